/*
 * Metronome lesson menu. The first entry opens MetronomeCourseDetailActivity, the second opens
 * MetronomeCourseTabActivity, and the back arrow closes the page. Neither target is passed any
 * extras. Like the other course pages, it tints the arrow white, uses light status bar icons and
 * shows an ad when the user is not VIP.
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
import com.prilania.tunerlite.databinding.ActivityMetronomeCourseBinding;

public class MetronomeCourseActivity extends BaseActivity<ActivityMetronomeCourseBinding, BasePresenter> {

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Both listeners go to one handler, so the title bar's back arrow and the two menu entries
        // are all routed by view id.
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.includeTitleBar.ivLeftBack.setColorFilter(ContextCompat.getColor(mContext, R.color.white));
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
                // skipAct is called with only a class, so the detail page opens with no extras.
                skipAct(MetronomeCourseDetailActivity.class);
                break;
            case com.whys.gdbz.R.id.tv_2:
                skipAct(MetronomeCourseTabActivity.class);
                break;
            default:
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(com.whys.gdbz.R.layout.activity_metronome_course);

        ImmersionBar.with(this).statusBarDarkFont(false)
                .init();
    }
}
