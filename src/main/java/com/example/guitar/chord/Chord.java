package com.example.guitar.chord;

/**
 * A chord voicing on a six-string guitar in standard tuning: frets run low E to high E, -1 muted.
 */
public class Chord {
    /** MIDI notes of the open strings, low E (E2) to high E (E4). */
    public static final int[] OPEN_STRINGS = {40, 45, 50, 55, 59, 64};

    private final String name;
    private final String key;
    /**
     * Holds one entry per string, up to six, in the same order as OPEN_STRINGS.
     */
    private final int[] frets;

    public Chord(String name, String key, int[] frets) {
        this.name = name;
        this.key = key;
        this.frets = frets;
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }

    public int[] getFrets() {
        return frets;
    }

    /** The MIDI notes the chord sounds, low string first; muted strings are left out. */
    public int[] getNotes() {
        // The first pass counts the sounding strings so the array is sized exactly.
        int count = 0;
        for (int fret : frets) {
            count += fret >= 0 ? 1 : 0;
        }
        int[] notes = new int[count];
        for (int i = 0, n = 0; i < frets.length; i++) {
            if (frets[i] >= 0) {
                // For example, frets {-1,3,2,0,1,0} give {48,52,55,60,64}: A 45+3, D 50+2, G 55, B
                // 59+1, E 64.
                notes[n++] = OPEN_STRINGS[i] + frets[i];
            }
        }
        return notes;
    }
}
