/*
 * Sets up a screen's layout binding and routes its clicks and its loading spinner. A subclass
 * calls setDataBindingLayout from onCreate. That call stores the binding and then runs initView
 * and bindEvent, in that order. A view given this activity as its click listener ends up in
 * onClickCallback.
 */
package com.brarefen.common.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.brarefen.common.utils.ToastUtils;

/**
 * Base of every screen: binds the layout, then calls initView and bindEvent; clicks passed to it
 * go to onClickCallback.
 */
public abstract class BaseActivity<BD extends ViewDataBinding, T extends BasePresenter> extends FragmentActivity implements View.OnClickListener {
    protected BD binding;
    protected Activity mContext;
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext is only set here, so it is null until onCreate has run.
        mContext = this;
    }

    protected void setDataBindingLayout(int layoutId) {
        // The binding is stored before initView and bindEvent run, so both can read the binding's
        // views.
        binding = DataBindingUtil.setContentView(this, layoutId);
        initView();
        bindEvent();
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void skipAct(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    /** Shows a modal spinner until hideLoading. */
    public void showLoadingDialog() {
        // The dialog is made once, on first use, and reused; a tap outside or the back key cannot
        // dismiss it.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(new ProgressBar(this));
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    public void hideLoading() {
        // Calling this before any show does nothing.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
