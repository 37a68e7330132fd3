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
import com.prilania.tunerlite.databinding.ActivityMetronomeCourseTabBinding;

/**
 * Static metronome practice page; its only action is back.
 */
public class MetronomeCourseTabActivity extends BaseActivity<ActivityMetronomeCourseTabBinding, BasePresenter> {

    @Override
    public void bindEvent() {
        // Registers the handler on both the page and the title bar layout.
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.includeTitleBar.ivLeftBack.setColorFilter(ContextCompat.getColor(mContext, R.color.white));
        // Non-VIP users get the ad when the page opens.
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
            default:
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(com.whys.gdbz.R.layout.activity_metronome_course_tab);

        // The status bar font is set light for the dark page.
        ImmersionBar.with(this).statusBarDarkFont(false)
                .init();
    }
}
