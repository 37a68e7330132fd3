/*
 * Checks the course screens. The guitar course list opens a detail screen keyed by the "courseId"
 * extra, and that screen rebuilds its content blocks from a database row. The chord and metronome
 * course pages route their buttons to detail activities. Detail content loads off the main thread,
 * so block counts are polled; one case inserts its own "course" row to test an image placed after
 * the text.
 */
package com.prilania.tunerlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilania.tunerlite.dao.DatabaseManager;
import com.prilania.tunerlite.ui.mime.course.ChordCourseActivity;
import com.prilania.tunerlite.ui.mime.course.ChordCourseDetailActivity;
import com.prilania.tunerlite.ui.mime.course.CourseDetailActivity;
import com.prilania.tunerlite.ui.mime.course.GuitarCourseActivity;
import com.prilania.tunerlite.ui.mime.course.MetronomeCourseActivity;
import com.prilania.tunerlite.ui.mime.course.MetronomeCourseDetailActivity;
import com.prilania.tunerlite.ui.mime.course.MetronomeCourseTabActivity;
import com.prilania.tunerlite.ui.mime.course.TunerCourseDetailActivity;
import com.whys.gdbz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CourseTest {

    /**
     * Pops the next started intent and asserts its target class; the intent is returned so the
     * caller can launch the target with the same extras. If nothing was started, the null intent
     * fails the test.
     */
    private static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void courseListOpensADetailWithImagesAndTextInOrder() throws Exception {
        GuitarCourseActivity list = Robolectric.setupActivity(GuitarCourseActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv);
        // The list shows three rows once loading is done.
        Await.until(() -> rows.getChildCount() == 3);
        assertEquals("认识吉他", ((TextView) rows.getChildAt(0)).getText().toString());
        rows.getChildAt(0).performClick();
        Intent intent = next(list, CourseDetailActivity.class);
        // The first row carries courseId 1; the default of 0 would show that the extra was
        // missing.
        assertEquals(1, intent.getIntExtra("courseId", 0));
        CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup().get();
        LinearLayout blocks = detail.findViewById(R.id.ll_container);
        // Four blocks are expected in the order image, text, image, text; each text block keeps
        // its trailing newline, and the second text also keeps a leading one.
        Await.until(() -> blocks.getChildCount() == 4);
        assertTrue(blocks.getChildAt(0) instanceof ImageView);
        assertEquals("吉他有六根弦，从细到粗依次是一弦到六弦。\n标准调弦从六弦到一弦是 E A D G B E。\n",
                ((TextView) blocks.getChildAt(1)).getText().toString());
        assertTrue(blocks.getChildAt(2) instanceof ImageView);
        assertEquals("\n左手按弦，右手拨弦或扫弦。\n", ((TextView) blocks.getChildAt(3)).getText().toString());
        detail.findViewById(R.id.iv_left_back).performClick();
        assertTrue(detail.isFinishing());

        // Without a courseId extra, nothing is added. The code has no change to poll for, so a
        // fixed sleep and an idle give the load time to run before counting zero children.
        CourseDetailActivity none = Robolectric.setupActivity(CourseDetailActivity.class);
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((LinearLayout) none.findViewById(R.id.ll_container)).getChildCount());

        ContentValues course = new ContentValues();
        course.put("title", "图在最后");
        // The content is a JSON array of typed blocks, here a type "1" text followed by a type "0"
        // asset path. The test expects the ImageView first.
        course.put("content", "[{\"type\":\"1\",\"content\":\"先读这段。\"},{\"type\":\"0\",\"content\":\"file:///android_asset/course/course_1.png\"}]");
        // CONFLICT_REPLACE insert; the returned row id, cast to int, becomes the courseId that the
        // detail screen looks up.
        long id = DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase()
                .insert("course", SQLiteDatabase.CONFLICT_REPLACE, course);
        CourseDetailActivity imageLast = Robolectric.buildActivity(CourseDetailActivity.class,
                new Intent(list, CourseDetailActivity.class).putExtra("courseId", (int) id)).setup().get();
        LinearLayout lastBlocks = imageLast.findViewById(R.id.ll_container);
        Await.until(() -> lastBlocks.getChildCount() == 2);
        assertTrue(lastBlocks.getChildAt(0) instanceof ImageView);
        assertEquals("先读这段。\n", ((TextView) lastBlocks.getChildAt(1)).getText().toString());
    }

    @Test
    public void chordAndMetronomeCoursePagesOpenTheirDetails() {
        ChordCourseActivity chord = Robolectric.setupActivity(ChordCourseActivity.class);
        chord.findViewById(R.id.tv_1).performClick();
        next(chord, ChordCourseDetailActivity.class);
        chord.findViewById(R.id.tv_2).performClick();
        Intent intent = next(chord, TunerCourseDetailActivity.class);
        // The second chord-course button leads to the tuner detail card, which is checked against
        // string resources rather than literal text.
        TunerCourseDetailActivity card = Robolectric.buildActivity(TunerCourseDetailActivity.class, intent).setup().get();
        View page = card.findViewById(R.id.fl_container);
        assertEquals(card.getString(R.string.course_title_10), ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(card.getString(R.string.course_content_06), ((TextView) card.findViewById(R.id.tv_content)).getText().toString());
        // tv_titl3 is expected to be GONE on this card.
        assertEquals(View.GONE, card.findViewById(R.id.tv_titl3).getVisibility());

        MetronomeCourseActivity metronome = Robolectric.setupActivity(MetronomeCourseActivity.class);
        metronome.findViewById(R.id.tv_1).performClick();
        next(metronome, MetronomeCourseDetailActivity.class);
        metronome.findViewById(R.id.tv_2).performClick();
        next(metronome, MetronomeCourseTabActivity.class);
        metronome.findViewById(R.id.iv_left_back).performClick();
        assertTrue(metronome.isFinishing());
    }
}
