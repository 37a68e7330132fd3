package com.example.guitar;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

/**
 * Plays short plucked-string samples through one SoundPool. soundIds holds one loaded sample per
 * MIDI note from FIRST_NOTE (E2) up, the samples being res/raw/note_NN.
 */
public class SoundPlayManager {
    /**
     * soundIds[i] holds note FIRST_NOTE + i, so notes 40 to 76 are covered. Look a note up with
     * note - FIRST_NOTE.
     */
    public static final int FIRST_NOTE = 40;
    public static final int NOTE_COUNT = 37;
    private static SoundPlayManager instance;

    public final int[] soundIds = new int[NOTE_COUNT];
    private final SoundPool soundPool;

    private SoundPlayManager(Context context) {
        // At most six streams play at once; starting another one stops a lower-priority or older
        // stream.
        soundPool = new SoundPool.Builder().setMaxStreams(6)
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build())
                .build();
        for (int i = 0; i < NOTE_COUNT; i++) {
            // The sample names must be note_40 up to note_76, matching the loop range.
            int raw = context.getResources().getIdentifier("note_" + (FIRST_NOTE + i), "raw", context.getPackageName());
            soundIds[i] = soundPool.load(context, raw, 1);
        }
    }

    public static synchronized SoundPlayManager getInstance(Context context) {
        if (instance == null) {
            // Uses the application context, so the shared pool never holds on to an activity.
            instance = new SoundPlayManager(context.getApplicationContext());
        }
        return instance;
    }

    /** Plays a loaded sample once; loop is SoundPool's loop count (0 plays it once). */
    public int play(int soundId, int loop) {
        // Returns SoundPool's stream id, which is 0 when the sample cannot play.
        return soundPool.play(soundId, 1f, 1f, 1, loop, 1f);
    }
}
