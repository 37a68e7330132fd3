/*
 * Drives the chord lesson, practice, listening and locked-course screens under Robolectric, and
 * calls the chord player directly. Activities get their course through the "course" extra, and
 * background loading is awaited with Await.until before any assertion. The answer helper reads the
 * asked chord from tv_name and taps the button tagged with it, so the practice tests can run to
 * the end without knowing the button order.
 */
package com.prilania.tunerlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvadex.module_user.activity.login.LoginActivity;
import com.lorvadex.module_user.utils.UserInfoUtils;
import com.prilania.tunerlite.entitys.ChordLearnCourseEntity;
import com.prilania.tunerlite.ui.mime.chord.ChordLearnActivity;
import com.prilania.tunerlite.ui.mime.chord.ChordPracticeActivity;
import com.prilania.tunerlite.ui.mime.chord.ChordPracticeCourseActivity;
import com.prilania.tunerlite.ui.mime.chord.ListeningPracticeActivity;
import com.prilania.tunerlite.ui.mime.chord.practice.ChordCourseData;
import com.prilania.tunerlite.ui.mime.chord.practice.ChordStringPlayer;
import com.whys.gdbz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class ChordPracticeTest {

    /**
     * setup() runs create, start and resume, so the views exist when the activity is returned.
     */
    private static <T extends Activity> T open(Class<T> type, ChordLearnCourseEntity course) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("course", course);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the answer button whose tag is the chord being asked. */
    private static void answer(Activity activity) {
        ViewGroup buttons = activity.findViewById(R.id.ll_chord_name_group);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            // The button's tag must equal the displayed name as a String; a tag of any other type
            // never matches.
            if (text(activity, R.id.tv_name).equals(buttons.getChildAt(i).getTag())) {
                buttons.getChildAt(i).performClick();
                return;
            }
        }
        // Fails loudly if no button carries the asked name, rather than leaving the round
        // unanswered.
        throw new AssertionError("no button for " + text(activity, R.id.tv_name));
    }

    @Test
    public void lessonPagesHaveDotsThatFollowThePageAndPlay() throws Exception {
        ChordLearnActivity activity = open(ChordLearnActivity.class, new ChordCourseData().getCourses().get(0));
        LinearLayout dots = activity.findViewById(R.id.ll_dot);
        // The first course loads its pages asynchronously; 12 dots are expected, one per page, and
        // the adapter count then confirms it.
        Await.until(() -> dots.getChildCount() == 12);
        ViewPager2 pager = activity.findViewById(R.id.view_page);
        assertEquals(12, pager.getAdapter().getItemCount());
        // Without smooth scrolling the page changes at once; the idle lets the page-change
        // callback move the selected dot.
        pager.setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dots.getChildAt(3).isSelected());
        assertFalse(dots.getChildAt(0).isSelected());
        assertEquals("F maj", text(activity, R.id.tv_chord_name));
        View play = activity.findViewById(R.id.iv_play);
        // The play button stays selected while the chord plays; waiting for it to clear shows that
        // the end callback reached the main thread.
        play.performClick();
        assertTrue(play.isSelected());
        Await.until(() -> !play.isSelected());
    }

    @Test
    public void noChordPlaysNothingAndReportsNothing() {
        AtomicBoolean reported = new AtomicBoolean();
        // A null chord must not call the callback, even after all posted work has run.
        new ChordStringPlayer(RuntimeEnvironment.getApplication()).playChord(null, true, () -> reported.set(true));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(reported.get());
    }

    @Test
    public void aChordStartedDuringAnotherLetsEachEndOnce() throws Exception {
        ChordStringPlayer player = new ChordStringPlayer(RuntimeEnvironment.getApplication());
        AtomicInteger slow = new AtomicInteger(), fast = new AtomicInteger();
        // The second chord starts while the first is still playing. The test waits for the slow
        // one's callback, then sleeps 500 ms and idles, so a late duplicate callback would raise
        // either count above 1.
        player.playChord(new int[2], false, slow::incrementAndGet);
        player.playChord(new int[2], true, fast::incrementAndGet);
        Await.until(() -> slow.get() > 0);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, slow.get());
        assertEquals(1, fast.get());
    }

    @Test
    public void threeChordPracticeRunsToTheCompletionDialog() throws Exception {
        // Three chords given as a comma list. The practice first steps through them with next, and
        // the question rounds begin after the last one.
        ChordPracticeActivity activity = open(ChordPracticeActivity.class, new ChordLearnCourseEntity(9, "和弦练习：最小和弦", "A m, E m, D m", false));
        Await.until(() -> "A m".equals(text(activity, R.id.tv_chord_name)));
        activity.findViewById(R.id.tv_next).performClick();
        assertEquals("E m", text(activity, R.id.tv_chord_name));
        activity.findViewById(R.id.tv_next).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_chord_name_group).getVisibility());

        ViewGroup buttons = activity.findViewById(R.id.ll_chord_name_group);
        // Picks a button that is not the answer: button 0, unless its tag is the asked name, in
        // which case button 1.
        View wrong = buttons.getChildAt(0).getTag().equals(text(activity, R.id.tv_name)) ? buttons.getChildAt(1) : buttons.getChildAt(0);
        wrong.performClick();
        assertFalse(wrong.isEnabled());
        // A wrong tap disables that button; advancing the clock 600 ms lets the posted re-enable
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(wrong.isEnabled());

        // Each correct answer adds 10%: 1 answer, then 3 more, then 6 in the three-button round
        // make 10 answers, which is 100%.
        answer(activity);
        assertEquals("10%", text(activity, R.id.tv_progress));
        for (int i = 0; i < 3; i++) {
            answer(activity);
        }
        assertEquals("D m", text(activity, R.id.tv_chord_name));
        activity.findViewById(R.id.tv_next).performClick();
        // After the last chord is introduced, the round offers three buttons, one per chord in the
        // course.
        assertEquals(3, buttons.getChildCount());
        for (int i = 0; i < 6; i++) {
            answer(activity);
        }
        assertEquals("100%", text(activity, R.id.tv_progress));
        // Reaching 100% shows a completion dialog; its confirm button finishes the activity.
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());
        done.findViewById(R.id.tv_confirm).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void listeningRoundHidesTheNameAndAcceptsTheRightAnswer() throws Exception {
        ListeningPracticeActivity activity = open(ListeningPracticeActivity.class, new ChordLearnCourseEntity(9, "听力练习：最小和弦", "A m, E m, D m", false));
        Await.until(() -> "A m".equals(text(activity, R.id.tv_chord_name)));
        activity.findViewById(R.id.tv_next).performClick();
        activity.findViewById(R.id.tv_next).performClick();
        // The listening round shows "?" in place of the chord name, while tv_name still holds the
        // answer that the helper matches.
        assertEquals("?", text(activity, R.id.tv_chord_name));
        answer(activity);
        assertEquals("10%", text(activity, R.id.tv_progress));
    }

    @Test
    public void lockedExerciseOpensOnlyThroughTheGate() throws Exception {
        // Clears the stored user so the gate runs in its signed-out path.
        UserInfoUtils.getInstance().setUserInfoEntity(null);
        ChordPracticeCourseActivity activity = Robolectric.setupActivity(ChordPracticeCourseActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv);
        Await.until(() -> list.getChildCount() > 1);
        assertEquals("和弦练习：基本和弦Ⅰ", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        // Row 1 opens practice on the first tap but sends the user to login on the second, while
        // row 0 keeps opening practice.
        list.getChildAt(1).performClick();
        assertEquals(ChordPracticeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        list.getChildAt(1).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        list.getChildAt(0).performClick();
        assertEquals(ChordPracticeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
