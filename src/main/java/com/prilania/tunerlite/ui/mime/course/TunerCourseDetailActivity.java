package com.prilania.tunerlite.ui.mime.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.brarefen.basecore.AdManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.modulepay.util.VTBUserVipUtil;
import com.prilania.tunerlite.databinding.ActivityTunerCourseDetailBinding;
import com.whys.gdbz.R;

/**
 * A course card page: hosts CourseFragment with the given background, titles and content, and
 * starts its panel where the fragment reports the card's line.
 */
public class TunerCourseDetailActivity extends BaseActivity<ActivityTunerCourseDetailBinding, BasePresenter> {

    public static void start(Context context, int bgResId, String title1, String title2, String title3, String content) {
        context.startActivity(new Intent(context, TunerCourseDetailActivity.class)
                .putExtra(CourseFragment.EXTRA_BG, bgResId)
                .putExtra(CourseFragment.EXTRA_TITLE_1, title1)
                .putExtra(CourseFragment.EXTRA_TITLE_2, title2)
                .putExtra(CourseFragment.EXTRA_TITLE_3, title3)
                .putExtra(CourseFragment.EXTRA_CONTENT, content));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_tuner_course_detail);
    }

    @Override
    public void initView() {
        CourseFragment fragment = CourseFragment.newInstance(getIntent().getExtras());
        fragment.setListener(location -> {
            int[] own = new int[2];
            binding.vPanel.getRootView().getLocationOnScreen(own);
            ((FrameLayout.LayoutParams) binding.vPanel.getLayoutParams()).topMargin = location[1] - own[1];
            binding.vPanel.requestLayout();
        });
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commitNow();
        if (!VTBUserVipUtil.isVip()) {
            AdManager.getInstance().showAd(this);
        }
    }

    @Override
    public void bindEvent() {
        binding.includeTitleBar.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_left_back) {
            finish();
        }
    }
}
