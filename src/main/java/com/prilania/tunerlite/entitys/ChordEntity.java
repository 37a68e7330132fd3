package com.prilania.tunerlite.entitys;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.example.guitar.chord.Chord;

/**
 * One voicing of a chord. name is root, one space, quality ("F# maj"); code is the name without the
 * space and names the chord in a saved sequence; key names this voicing alone; alternative is the
 * chord's other spelling, if it has one; frets runs low E to high E, -1 muted ("-1,3,2,0,1,0").
 */
@Entity(tableName = "chord")
public class ChordEntity {
    /**
     * Left at 0 on a new entity so Room assigns the row id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String name;
    private String root;
    private String code;
    /**
     * The column is named chord_key rather than key. Renaming it changes the table schema.
     */
    @ColumnInfo(name = "chord_key")
    private String key;
    private String alternative;
    private String frets;
    /**
     * Not stored, so it is null after a load until setChord is called.
     */
    @Ignore
    private Chord chord;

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

    public String getRoot() {
        return root;
    }

    public void setRoot(String root) {
        this.root = root;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getAlternative() {
        return alternative;
    }

    public void setAlternative(String alternative) {
        this.alternative = alternative;
    }

    public String getFrets() {
        return frets;
    }

    public void setFrets(String frets) {
        this.frets = frets;
    }

    public Chord getChord() {
        return chord;
    }

    public void setChord(Chord chord) {
        this.chord = chord;
    }

    /** Two entities are equal when they are the same row. */
    @Override
    public boolean equals(Object o) {
        // Rows not yet inserted all have id 0 and therefore compare equal. hashCode follows the
        // same id.
        return o instanceof ChordEntity && ((ChordEntity) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
