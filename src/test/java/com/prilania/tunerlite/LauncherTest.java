/*
 * Resolves the launch intent through the package manager and builds that activity, so the test
 * follows the manifest rather than a fixed class. Entries are compared in order against the label
 * array, and each entry's tag is taken as the activity class its tap should start.
 */
package com.prilania.tunerlite;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarefen.modulepay.activity.VipActivity;
import com.lorvadex.module_user.activity.login.LoginActivity;
import com.lorvadex.module_user.utils.UserInfoUtils;
import com.whys.gdbz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /** The manifest's launcher shows one labelled entry per screen, and an entry opens its screen. */
    @Test
    public void launcherShowsEntriesThatOpenTheirScreens() throws Exception {
        // Clearing the user puts the session in the signed-out state that the VIP entry's
        // expectation relies on.
        UserInfoUtils.getInstance().setUserInfoEntity(null);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        LinearLayout entries = activity.findViewById(R.id.ll_entries);
        String[] labels = {"调音器", "和弦学习", "和弦练习", "听力练习", "和弦面板", "和弦库", "节拍器", "吉他课程", "和弦课程", "节拍器课程", "和弦面板教程", "登录", "会员"};
        // The count must match exactly, so an extra or missing entry fails before any label is
        // compared.
        assertEquals(labels.length, entries.getChildCount());
        for (int i = 0; i < labels.length; i++) {
            TextView entry = (TextView) entries.getChildAt(i);
            assertEquals(labels[i], entry.getText().toString());
            // Each tap's intent is popped right away, so the next entry's check sees only its own
            // start.
            entry.performClick();
            // the VIP page is behind the VIP check, which sends a signed-out user to log in
            assertEquals(entry.getTag() == VipActivity.class ? LoginActivity.class : entry.getTag(),
                    classOf(shadowOf(activity).getNextStartedActivity()));
        }
    }

    /**
     * Loads the started component's class by name so it can be compared with the Class in the
     * entry's tag; a name not on the classpath throws.
     */
    private static Class<?> classOf(Intent intent) throws ClassNotFoundException {
        return Class.forName(intent.getComponent().getClassName());
    }
}
