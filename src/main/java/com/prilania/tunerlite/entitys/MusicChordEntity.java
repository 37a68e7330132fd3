/*
 * A Room row in the music_chord table. Being Serializable, a whole row can be put into an Intent
 * or Bundle.
 */
package com.prilania.tunerlite.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A chord sequence: its name and its chords as comma-joined chord codes; presets are not editable.
 */
@Entity(tableName = "music_chord")
public class MusicChordEntity implements Serializable {
    /**
     * With autoGenerate, an id of 0 tells Room to assign a new id on insert. Rows built with new
     * and not yet saved therefore all share 0.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String name;
    /**
     * One string holds the whole sequence of chord codes. Changing a single chord means rewriting
     * it through setChords.
     */
    private String chords;
    private boolean editable;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getChords() {
        return chords;
    }

    public void setChords(String chords) {
        this.chords = chords;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }
}
