/*
 * Drives two screens under Robolectric: the chord library, where the root strip, the chord list
 * and the voicings dialog are read by view id and a voicing click is traced into the chord view,
 * and the metronome, where the BPM dialog's bounds are tried and the beat spacing is timed from
 * the sound pool shadow's playback log. Neither test runs the main looper on its own, so each idle
 * call after a click decides what state the next assertion sees.
 */
package com.prilania.tunerlite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.guitar.SoundPlayManager;
import com.example.guitar.chord.ChordView;
import com.prilania.tunerlite.ui.mime.chord.ChordLibraryActivity;
import com.prilania.tunerlite.ui.mime.metronome.MetronomeActivity;
import com.whys.gdbz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    /**
     * Reads the tv_name label of one list row, so the RecyclerView must already have laid that row
     * out.
     */
    private static String name(View item) {
        return ((TextView) item.findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void libraryGroupsByRootAndListsOtherVoicings() throws Exception {
        ChordLibraryActivity library = Robolectric.setupActivity(ChordLibraryActivity.class);
        ViewGroup roots = library.findViewById(R.id.ll_roots);
        Await.until(() -> roots.getChildCount() > 0);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < roots.getChildCount(); i++) {
            names.add(((TextView) roots.getChildAt(i)).getText().toString());
        }
        assertEquals(List.of("C", "D", "E", "F", "G", "A", "B", "F#", "G#"), names);
        RecyclerView chords = library.findViewById(R.id.rv_chords);
        // Running the pending main-looper work lets the RecyclerView create its rows before
        // getChildAt reads them.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(7, chords.getAdapter().getItemCount());
        assertEquals("C dim", name(chords.getChildAt(1)));

        // The first row opens a dialog of its other voicings, one here; clicking it loads that
        // six-fret shape into the library's chord view.
        chords.getChildAt(0).performClick();
        Dialog subset = ShadowDialog.getLatestDialog();
        RecyclerView voicings = subset.findViewById(R.id.rv_chord_subset);
        Await.until(() -> voicings.getChildCount() == 1);
        assertEquals("C maj", ((TextView) subset.findViewById(R.id.tv_title)).getText().toString());
        voicings.getChildAt(0).performClick();
        assertArrayEquals(new int[]{-1, 3, 5, 5, 5, 3}, ((ChordView) library.findViewById(R.id.chordView)).getChord().getFrets());
        subset.findViewById(R.id.iv_close).performClick();
        assertFalse(subset.isShowing());

        // The second row, C dim, has no other voicings, so its dialog must show the empty-state
        // view.
        chords.getChildAt(1).performClick();
        Dialog none = ShadowDialog.getLatestDialog();
        Await.until(() -> none.findViewById(R.id.tv_subset_empty).getVisibility() == View.VISIBLE);

        // A null menu result must leave the root strip empty rather than fail.
        library.getChordMenuSuccess(null);
        assertEquals(0, roots.getChildCount());
    }

    /** Steps the clock 1 ms at a time until the n-th click has sounded, and tells when. */
    private static long beatAt(ShadowSoundPool pool, int n) {
        // Each idleFor advances the uptime clock by 1 ms, so the time returned is the first
        // millisecond by which the n-th click has played.
        while (pool.getResourcePlaybacks(R.raw.note_76).size() < n) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        }
        return SystemClock.uptimeMillis();
    }

    @Test
    public void bpmInputBoundsAndTheMetronomeBeat() throws Exception {
        MetronomeActivity metronome = Robolectric.setupActivity(MetronomeActivity.class);
        TextView bpm = metronome.findViewById(R.id.tv_bpm);
        assertEquals("120", bpm.getText().toString());
        bpm.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.et_content);
        // An empty entry and 59, one under the floor, are each refused with the range toast while
        // the dialog stays open.
        for (String refused : new String[]{"", "59"}) {
            input.setText(refused);
            dialog.findViewById(R.id.tv_confirm).performClick();
            Await.toast("请输入BPM值(60-400)");
            assertTrue(dialog.isShowing());
            ShadowDialog.reset();
        }
        // The field clamps as it is typed: 999 already reads 400, the ceiling.
        input.setText("999");
        assertEquals("400", input.getText().toString());
        input.setText("90");
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("90", bpm.getText().toString());

        SoundPlayManager sounds = SoundPlayManager.getInstance(RuntimeEnvironment.getApplication());
        // The private soundPool field is read so its shadow's per-resource playback log can be
        // counted.
        ShadowSoundPool pool = shadowOf((SoundPool) ReflectionHelpers.getField(sounds, "soundPool"));
        int before = pool.getResourcePlaybacks(R.raw.note_76).size();
        metronome.findViewById(R.id.tv_start).performClick();
        long second = beatAt(pool, before + 2);
        // At 90 BPM the second-to-third gap must be 60000 / 90 = 666 ms by integer division;
        // timing from the second click keeps any start-up delay out.
        assertEquals(60000 / 90, beatAt(pool, before + 3) - second);
        // A second click stops the metronome, and two idle seconds, room for three beats at 666
        // ms, must add no click.
        metronome.findViewById(R.id.tv_start).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(before + 3, pool.getResourcePlaybacks(R.raw.note_76).size());
    }
}
