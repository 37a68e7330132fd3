/*
 * Shows the membership agreement text with the app name and company, both read from the intent
 * extras that startActivity sets. The page binds its layout in onCreate and fills the text in
 * initView.
 */
package com.brarefen.modulepay.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.modulepay.R$layout;
import com.brarefen.modulepay.databinding.ActivityPayNoticeBinding;
import com.whys.gdbz.R;

/**
 * The membership agreement, naming the app and its company.
 */
public class PayNoticeActivity extends BaseActivity<ActivityPayNoticeBinding, BasePresenter> {
    private static final String EXTRA_APP_NAME = "appName";
    private static final String EXTRA_COMPANY = "company";

    /**
     * Callers should start the page through this method, so that the extra keys match what
     * initView reads.
     */
    public static void startActivity(Context context, String appName, String company) {
        context.startActivity(new Intent(context, PayNoticeActivity.class)
                .putExtra(EXTRA_APP_NAME, appName).putExtra(EXTRA_COMPANY, company));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R$layout.activity_pay_notice);
    }

    @Override
    public void initView() {
        binding.includeTitleBar.setTitleStr("会员服务协议");
        // The app name fills the string's first argument and the company its second. If the extras
        // are missing, getStringExtra returns null and the text shows "null" in those places.
        binding.tvNotice.setText(getString(R.string.vip_agreement,
                getIntent().getStringExtra(EXTRA_APP_NAME), getIntent().getStringExtra(EXTRA_COMPANY)));
    }

    @Override
    public void bindEvent() {
        binding.includeTitleBar.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_left_back) {
            // Closing the page returns to the screen that opened it.
            finish();
        }
    }
}
