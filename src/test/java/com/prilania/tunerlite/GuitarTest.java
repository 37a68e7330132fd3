/*
 * Exercises the chord-panel editor, the saved-sequence list and the guitar screen end to end
 * against the app's database. VIP mode is turned off before each test and back on after it; one
 * test turns it on itself to check the free first save. Helpers open the editor for a musicId,
 * pick chords from the scrolling list, fill the name dialog, and find saved rows by name through
 * the DAO. Results between activities are handed over by feeding a finished activity's result
 * intent to the caller with receiveResult.
 */
package com.prilania.tunerlite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basecore.c_2;
import com.example.guitar.GuitarView;
import com.lorvadex.module_user.activity.login.LoginActivity;
import com.lorvadex.module_user.utils.UserInfoUtils;
import com.prilania.tunerlite.dao.DatabaseManager;
import com.prilania.tunerlite.dao.MusicChordEntityDao;
import com.prilania.tunerlite.entitys.MusicChordEntity;
import com.prilania.tunerlite.ui.mime.guitar.CreationMusicActivity;
import com.prilania.tunerlite.ui.mime.guitar.GuitarActivity;
import com.prilania.tunerlite.ui.mime.guitar.GuitarMusicActivity;
import com.whys.gdbz.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GuitarTest {

    @Before
    public void vipModeOff() {
        // the gates then run through the ad SDK stand-in, which lets every call through
        c_2.d().setVipMode(false);
    }

    @After
    public void vipModeOn() {
        // Runs after every test, so aNewUsersFirstSaveIsFreeAndTheNextIsRefused also ends with VIP
        // mode on.
        c_2.d().setVipMode(true);
    }

    private static MusicChordEntityDao dao() {
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getMusicChordEntityDao();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps row i of the chord list, scrolling it into view first. */
    private static void pickChord(Activity activity, int i) {
        // findViewHolderForAdapterPosition returns null for rows not laid out, so the scroll and
        // idle must come first or the click throws.
        RecyclerView list = activity.findViewById(R.id.rv_chord);
        list.scrollToPosition(i);
        idle();
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
    }

    /**
     * The chord list fills asynchronously, so the activity is returned only once at least one row
     * is laid out.
     */
    private static CreationMusicActivity creation(int musicId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreationMusicActivity.class).putExtra("musicId", musicId);
        CreationMusicActivity activity = Robolectric.buildActivity(CreationMusicActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_chord);
        Await.until(() -> list.getChildCount() > 0);
        return activity;
    }

    /** Taps save, types the name into the name dialog and confirms it. */
    private static Dialog confirmName(Activity activity, String name) {
        // The dialog is returned so callers can check that it stays open when the name is refused.
        activity.findViewById(R.id.tv_confirm).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_content)).setText(name);
        dialog.findViewById(R.id.tv_confirm).performClick();
        return dialog;
    }

    private static void saveAs(Activity activity, String name) throws Exception {
        confirmName(activity, name);
        // The success toast is the signal that the background save has finished; without this
        // wait, reading the DAO could race the write.
        Await.toast("保存成功");
    }

    /**
     * Linear scan by name; returns null if no row matches, and the first match if names repeat.
     */
    private static MusicChordEntity find(String name) {
        for (MusicChordEntity music : dao().queryAll()) {
            if (music.getName().equals(name)) {
                return music;
            }
        }
        return null;
    }

    @Test
    public void createPlayListEditAndDeleteASequence() throws Exception {
        CreationMusicActivity create = creation(0);
        View add = create.findViewById(R.id.btn_add);
        GridView panel = create.findViewById(R.id.drag_grid_view);
        // Adding the same selected chord twice is refused with a toast, so the panel holds one
        // chord; picking row 1 and adding brings it to two.
        add.performClick();
        add.performClick();
        Await.toast("C maj已出现在和弦面板中");
        pickChord(create, 1);
        add.performClick();
        assertEquals(2, panel.getAdapter().getCount());
        // A name that is only a space is refused with a toast, and the dialog stays open.
        Dialog unnamed = confirmName(create, " ");
        Await.toast("请输入内容");
        assertTrue(unnamed.isShowing());
        unnamed.dismiss();
        saveAs(create, "我的练习");
        MusicChordEntity saved = find("我的练习");
        // Chords are stored as comma-joined names with no spaces, in panel order.
        assertEquals("Cmaj,Dm", saved.getChords());
        assertTrue(saved.isEditable());

        GuitarActivity guitar = Robolectric.setupActivity(GuitarActivity.class);
        idle();
        guitar.findViewById(R.id.iv_more).performClick();
        idle();
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        int[] menuAt = new int[2], moreAt = new int[2];
        menu.getLocationOnScreen(menuAt);
        guitar.findViewById(R.id.iv_more).getLocationOnScreen(moreAt);
        // The popup's top plus its height must equal the top of the more button, so its bottom
        // edge meets the button.
        assertEquals("the menu sits just above 更多", moreAt[1], menuAt[1] + menu.getHeight());
        menu.findViewById(R.id.iv_select_music).performClick();
        Intent pick = shadowOf(guitar).getNextStartedActivityForResult().intent;
        GuitarMusicActivity list = Robolectric.buildActivity(GuitarMusicActivity.class, pick).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv);
        // Waits until every DAO row is shown; the new sequence is expected as the last row.
        Await.until(() -> rows.getChildCount() == dao().queryAll().size());
        View row = rows.getChildAt(rows.getChildCount() - 1);
        assertEquals("我的练习", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        row.performClick();
        assertTrue(list.isFinishing());
        // The list finished with a result; it is handed to the guitar screen by hand.
        shadowOf(guitar).receiveResult(pick, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        ViewGroup buttons = guitar.findViewById(R.id.ll_chord_name_group);
        Await.until(() -> buttons.getChildCount() == 2);
        assertEquals("和弦面板「我的练习]", ((TextView) guitar.findViewById(R.id.tv_music_name)).getText().toString());
        buttons.getChildAt(1).performClick();
        // Tapping the second chord button, the one added second, sets these frets on the guitar
        // view.
        assertArrayEquals(new int[]{-1, -1, 0, 2, 3, 1}, ((GuitarView) guitar.findViewById(R.id.guitar_view)).getFrets());

        // Reuses the row from the list that is still open; its menu's edit action starts the
        // editor for the saved sequence, which loads its two chords.
        row.findViewById(R.id.iv_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_edit).performClick();
        Intent editIntent = shadowOf(list).getNextStartedActivity();
        CreationMusicActivity edit = Robolectric.buildActivity(CreationMusicActivity.class, editIntent).setup().get();
        GridView editPanel = edit.findViewById(R.id.drag_grid_view);
        Await.until(() -> editPanel.getAdapter().getCount() == 2);
        edit.findViewById(R.id.btn_add).performClick();
        Await.toast("C maj已出现在和弦面板中");
        pickChord(edit, 2);
        edit.findViewById(R.id.btn_add).performClick();
        saveAs(edit, "我的练习2");
        // Saving from the edit screen updates the same id rather than adding a row, so both the
        // name and the chords change under saved.getId().
        MusicChordEntity edited = dao().queryById(saved.getId());
        assertEquals("我的练习2", edited.getName());
        assertEquals("Cmaj,Dm,Em", edited.getChords());

        guitar.findViewById(R.id.iv_more).performClick();
        ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView())
                .findViewById(R.id.iv_select_music).performClick();
        Intent manage = shadowOf(guitar).getNextStartedActivityForResult().intent;
        // The guitar screen passes the id of the loaded sequence as "id" when it opens the list.
        assertEquals(saved.getId(), manage.getIntExtra("id", -1));
        GuitarMusicActivity manager = Robolectric.buildActivity(GuitarMusicActivity.class, manage).setup().get();
        RecyclerView managed = manager.findViewById(R.id.rv);
        Await.until(() -> managed.getChildCount() == dao().queryAll().size());
        managed.getChildAt(managed.getChildCount() - 1).findViewById(R.id.iv_right).performClick();
        // The first tap is on the row menu's delete; the second is on the dialog that has become
        // the latest, and only after it is the row gone.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        assertNull(dao().queryById(saved.getId()));
        // The deleted id comes back as "deleteId"; once it is delivered, the guitar screen drops
        // the chord buttons of the deleted sequence.
        assertEquals(saved.getId(), shadowOf(manager).getResultIntent().getIntExtra("deleteId", -1));
        shadowOf(guitar).receiveResult(manage, Activity.RESULT_OK, shadowOf(manager).getResultIntent());
        assertEquals(0, buttons.getChildCount());
    }

    @Test
    public void aNewUsersFirstSaveIsFreeAndTheNextIsRefused() throws Exception {
        // VIP mode on with no signed-in user puts the save behind the gate.
        c_2.d().setVipMode(true);
        UserInfoUtils.getInstance().setUserInfoEntity(null);
        CreationMusicActivity first = creation(0);
        first.findViewById(R.id.btn_add).performClick();
        saveAs(first, "免费保存");
        assertNotNull(find("免费保存"));

        CreationMusicActivity second = creation(0);
        second.findViewById(R.id.btn_add).performClick();
        Dialog dialog = confirmName(second, "再次保存");
        // The second save is sent to login instead of being stored, and the name dialog stays
        // open.
        assertEquals(LoginActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void panelRefusesTheThirteenthChordAndDragsReorderAndDelete() throws Exception {
        CreationMusicActivity create = creation(0);
        GridView panel = create.findViewById(R.id.drag_grid_view);
        // Rows 0 to 11 are each added once, which fills the panel to 12; the add from row 12 is
        // refused with a toast.
        for (int i = 0; i < 12; i++) {
            pickChord(create, i);
            create.findViewById(R.id.btn_add).performClick();
        }
        pickChord(create, 12);
        create.findViewById(R.id.btn_add).performClick();
        Await.toast("最多添加12个和弦");
        assertEquals(12, panel.getAdapter().getCount());
        idle();

        List<?> chords = ((com.prilania.tunerlite.ui.mime.guitar.adapter.ChordGridAdapter) panel.getAdapter()).getChords();
        Object first = chords.get(0);
        View cell0 = panel.getChildAt(0);
        View cell2 = panel.getChildAt(2);
        // Calls the long-click listener directly to start a drag on cell 0, which shows the delete
        // region.
        panel.getOnItemLongClickListener().onItemLongClick(panel, cell0, 0, 0);
        View region = create.findViewById(R.id.view_delete_region);
        assertEquals(View.VISIBLE, region.getVisibility());
        // Moving over cell 2's centre reorders the backing list during the drag, so the dragged
        // chord is already at index 2.
        touch(panel, MotionEvent.ACTION_MOVE, cell2.getLeft() + cell2.getWidth() / 2f, cell2.getTop() + cell2.getHeight() / 2f);
        assertEquals(first, chords.get(2));
        int[] grid = new int[2];
        int[] area = new int[2];
        panel.getLocationOnScreen(grid);
        region.getLocationOnScreen(area);
        // The region's screen position is made relative to the grid, since the event's coordinates
        // are in the panel's space. Releasing there removes the dragged chord, taking 12 chords to
        // 11, and hides the region.
        touch(panel, MotionEvent.ACTION_UP, area[0] - grid[0] + region.getWidth() / 2f, area[1] - grid[1] + region.getHeight() / 2f);
        assertEquals(11, chords.size());
        assertTrue(!chords.contains(first));
        assertEquals(View.INVISIBLE, region.getVisibility());
    }

    /**
     * Builds a one-pointer event with down time and event time both now, at view-local
     * coordinates, dispatches it and recycles it.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
