package com.prilania.tunerlite.ui.mime.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.modulepay.activity.VipActivity;
import com.brarefen.modulepay.util.VTBUserVipUtil;
import com.lorvadex.module_user.activity.login.LoginActivity;
import com.prilania.tunerlite.databinding.ActivityMainBinding;
import com.prilania.tunerlite.ui.mime.chord.ChordLearnCourseActivity;
import com.prilania.tunerlite.ui.mime.chord.ChordLibraryActivity;
import com.prilania.tunerlite.ui.mime.chord.ChordPracticeCourseActivity;
import com.prilania.tunerlite.ui.mime.chord.ListeningPracticeCourseActivity;
import com.prilania.tunerlite.ui.mime.course.ChordCourseActivity;
import com.prilania.tunerlite.ui.mime.course.GuitarCourseActivity;
import com.prilania.tunerlite.ui.mime.course.GuitarEmulatorCourseActivity;
import com.prilania.tunerlite.ui.mime.course.MetronomeCourseActivity;
import com.prilania.tunerlite.ui.mime.guitar.GuitarActivity;
import com.prilania.tunerlite.ui.mime.metronome.MetronomeActivity;
import com.prilania.tunerlite.ui.mime.tuner.TunerActivity;
import com.whys.gdbz.R;

/**
 * The launcher: one labelled entry per top-level screen.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> {
    /** Label and screen of each entry, in the order shown. */
    static final Object[][] ENTRIES = {
            {"调音器", TunerActivity.class},
            {"和弦学习", ChordLearnCourseActivity.class},
            {"和弦练习", ChordPracticeCourseActivity.class},
            {"听力练习", ListeningPracticeCourseActivity.class},
            {"和弦面板", GuitarActivity.class},
            {"和弦库", ChordLibraryActivity.class},
            {"节拍器", MetronomeActivity.class},
            {"吉他课程", GuitarCourseActivity.class},
            {"和弦课程", ChordCourseActivity.class},
            {"节拍器课程", MetronomeCourseActivity.class},
            {"和弦面板教程", GuitarEmulatorCourseActivity.class},
            {"登录", LoginActivity.class},
            {"会员", VipActivity.class},
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        binding.includeTitleBar.ivLeftBack.setVisibility(View.GONE);
        binding.includeTitleBar.setTitleStr(getString(R.string.app_name));
        for (Object[] entry : ENTRIES) {
            TextView item = (TextView) LayoutInflater.from(this).inflate(R.layout.item_course, binding.llEntries, false);
            item.setText((String) entry[0]);
            item.setTag(entry[1]);
            item.setOnClickListener(this);
            binding.llEntries.addView(item);
        }
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View v) {
        // the VIP page is reached as a member-only page is: through the VIP check, which sends a
        // non-VIP user to log in or to the VIP page; a VIP user's tap opens it here
        if (v.getTag() != VipActivity.class || VTBUserVipUtil.userIsVipLevel(this)) {
            startActivity(new Intent(this, (Class<?>) v.getTag()));
        }
    }
}
