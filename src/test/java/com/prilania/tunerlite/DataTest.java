package com.prilania.tunerlite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;

import com.example.guitar.SoundPlayManager;
import com.example.guitar.chord.Chord;
import com.prilania.tunerlite.dao.ChordEntityDao;
import com.prilania.tunerlite.dao.DatabaseManager;
import com.prilania.tunerlite.entitys.ChordEntity;
import com.prilania.tunerlite.entitys.MusicChordEntity;
import com.prilania.tunerlite.ui.mime.chord.practice.ChordCourseData;
import com.prilania.tunerlite.ui.mime.chord.practice.ChordStringPlayer;
import com.prilania.tunerlite.ui.mime.guitar.ChordLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class DataTest {

    private static List<String> names(List<ChordEntity> chords) {
        List<String> names = new ArrayList<>();
        for (ChordEntity chord : chords) {
            assertNotNull(chord.getChord());
            names.add(chord.getName());
        }
        return names;
    }

    @Test
    public void courseDataResolvesLessonAndExerciseChordsFromTheSeed() {
        ChordCourseData data = new ChordCourseData();
        assertEquals(List.of("C maj", "D m", "E m", "F maj", "G maj", "A m", "B dim", "C dim", "D m7", "E m7", "F maj7", "G dim7"),
                names(data.getCourseChords(1)));
        assertEquals(List.of("G maj", "F maj", "B m", "D 5", "E 5", "C 5"), names(data.getExerciseChords(12)));
        assertTrue(data.getCourseChords(11).isEmpty());
    }

    @Test
    public void chordQueries() {
        ChordEntityDao dao = DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getChordEntityDao();
        assertNull(dao.findByName("Cmaj"));
        ChordEntity c = dao.findByName("C maj");
        assertArrayEquals(new int[]{-1, 3, 2, 0, 1, 0}, com.prilania.tunerlite.ui.mime.chord.ChordHelper.toChord(c).getFrets());
        List<ChordEntity> similar = dao.findSimilar(c.getKey(), c.getName(), c.getAlternative());
        assertEquals(1, similar.size());
        assertEquals("C maj", similar.get(0).getName());
        assertTrue(!c.getKey().equals(similar.get(0).getKey()));
        assertEquals("A m7", dao.findChord("Am7").getName());
    }

    @Test
    public void playChordSoundsEachStringThenReports() throws Exception {
        ChordStringPlayer player = new ChordStringPlayer(RuntimeEnvironment.getApplication());
        SoundPlayManager sounds = SoundPlayManager.getInstance(RuntimeEnvironment.getApplication());
        ShadowSoundPool pool = shadowOf((SoundPool) ReflectionHelpers.getField(sounds, "soundPool"));
        player.playChord(null, true, () -> {
            throw new AssertionError("no chord, no callback");
        });
        AtomicBoolean done = new AtomicBoolean();
        Chord c = new Chord("C maj", "C_maj_1", new int[]{-1, 3, 2, 0, 1, 0});
        player.playChord(c.getNotes(), true, () -> done.set(true));
        Await.until(done::get);
        int played = 0;
        for (int note = 40; note <= 76; note++) {
            played += pool.getResourcePlaybacks(RuntimeEnvironment.getApplication().getResources()
                    .getIdentifier("note_" + note, "raw", "com.whys.gdbz")).size();
        }
        assertEquals(5, played);
        // C3 is MIDI 48: the fifth string at the third fret
        assertTrue(pool.wasResourcePlayed(com.whys.gdbz.R.raw.note_48));
    }

    @Test
    public void chordLoaderKeepsTheSequenceOrder() throws Exception {
        List<ChordEntity> loaded = new ArrayList<>();
        MusicChordEntity music = new MusicChordEntity();
        music.setChords("Am,Cmaj,Am");
        new ChordLoader(loaded::addAll).loadChords(music);
        Await.until(() -> !loaded.isEmpty());
        assertEquals(List.of("A m", "C maj", "A m"), names(loaded));
    }
}
