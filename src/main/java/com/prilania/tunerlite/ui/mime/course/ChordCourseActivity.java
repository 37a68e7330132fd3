/*
 * Menu page for chord lessons, built from the chord course layout with light status bar icons.
 * initView tints the back arrow white and shows an ad when the user is not VIP. onClickCallback
 * routes taps by view id: back closes the page, the first entry opens ChordCourseDetailActivity,
 * and the second opens TunerCourseDetailActivity with a background image, two titles, an empty
 * third text and body text, all read from resources.
 */
package com.prilania.tunerlite.ui.mime.course;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.kwad.sdk.R;
import com.brarefen.basecore.AdManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.modulepay.util.VTBUserVipUtil;
import com.prilania.tunerlite.databinding.ActivityChordCourseBinding;

public class ChordCourseActivity extends BaseActivity<ActivityChordCourseBinding, BasePresenter> {

    @Override
    public void bindEvent() {
        // The layout's click variable and the included title bar both get the same handler, so the
        // back arrow inside the bar reaches onClickCallback as well.
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.includeTitleBar.ivLeftBack.setColorFilter(ContextCompat.getColor(mContext, R.color.white));
        // VIP users skip the ad; everyone else gets one each time the page sets up its views.
        if (!VTBUserVipUtil.isVip()) {
            AdManager.getInstance().showAd(this);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case com.whys.gdbz.R.id.iv_left_back:
                finish();
                break;

            case com.whys.gdbz.R.id.tv_1:
                skipAct(ChordCourseDetailActivity.class);
                break;
            case com.whys.gdbz.R.id.tv_2:
                // The strings are looked up at click time, and the fourth text argument is
                // deliberately an empty string.
                TunerCourseDetailActivity.start(ChordCourseActivity.this, com.whys.gdbz.R.mipmap.icon_tyq_jc_bg_1,
                        getResources().getString(com.whys.gdbz.R.string.course_title_09),
                        getResources().getString(com.whys.gdbz.R.string.course_title_10),
                        "",
                        getResources().getString(com.whys.gdbz.R.string.course_content_06)
                );
                break;
            default:
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(com.whys.gdbz.R.layout.activity_chord_course);

        // Light status bar icons match the white-tinted back arrow on the page's dark header.
        ImmersionBar.with(this).statusBarDarkFont(false)
                .init();
    }
}
