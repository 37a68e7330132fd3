/*
 * Guitar course page that places a FourMainFragment, created with true, into fl_container during
 * initView. It also tints the back arrow white, shows an ad when the user is not VIP, keeps status
 * bar icons light, and closes when the back arrow is tapped.
 */
package com.prilania.tunerlite.ui.mime.course;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.kwad.sdk.R;
import com.brarefen.basecore.AdManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.modulepay.util.VTBUserVipUtil;
import com.prilania.tunerlite.databinding.ActivityGuitarCourseBinding;
import com.prilania.tunerlite.ui.mime.main.fra.FourMainFragment;

public class GuitarCourseActivity extends BaseActivity<ActivityGuitarCourseBinding, BasePresenter> {

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.includeTitleBar.ivLeftBack.setColorFilter(ContextCompat.getColor(mContext, R.color.white));
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in fl_container, so running initView again does not
        // stack copies.
        fragmentTransaction.replace(com.whys.gdbz.R.id.fl_container, FourMainFragment.newInstance(true));
        // Runs the transaction at once, so the fragment is attached when initView returns, and
        // does not throw if state was already saved; that commit may be lost on restore.
        fragmentTransaction.commitNowAllowingStateLoss();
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
        setDataBindingLayout(com.whys.gdbz.R.layout.activity_guitar_course);

        ImmersionBar.with(this).statusBarDarkFont(false)
                .init();
    }
}
