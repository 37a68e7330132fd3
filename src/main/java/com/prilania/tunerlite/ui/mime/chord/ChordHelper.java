package com.prilania.tunerlite.ui.mime.chord;

import com.example.guitar.SoundPlayManager;
import com.example.guitar.chord.Chord;
import com.prilania.tunerlite.entitys.ChordEntity;

/**
 * Builds a Chord from a stored voicing and turns a chord's notes into loaded sounds.
 */
public class ChordHelper {

    /**
     * Frets are comma-separated integers with spaces trimmed. An empty or non-numeric part throws
     * NumberFormatException.
     */
    public static Chord toChord(ChordEntity entity) {
        String[] parts = entity.getFrets().split(",");
        int[] frets = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            frets[i] = Integer.parseInt(parts[i].trim());
        }
        return new Chord(entity.getName(), entity.getKey(), frets);
    }

    /** One sound id per note, each note clamped to the sampled range. */
    public static int[] getFrequencies(int[] notes, int[] soundIds) {
        int[] ids = new int[notes.length];
        for (int i = 0; i < notes.length; i++) {
            // For example, FIRST_NOTE + 2 takes soundIds[2]. Notes below FIRST_NOTE take the first
            // id, and notes past the end take the last.
            int index = notes[i] - SoundPlayManager.FIRST_NOTE;
            ids[i] = soundIds[Math.max(0, Math.min(soundIds.length - 1, index))];
        }
        return ids;
    }
}
