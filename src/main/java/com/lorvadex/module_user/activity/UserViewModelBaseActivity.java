package com.lorvadex.module_user.activity;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

/**
 * An account page driven by a view model; the model's messages are shown as toasts.
 */
public abstract class UserViewModelBaseActivity<BD extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<BD, P> {

    /**
     * Called once in onCreate, so it must return the page's model by then. Its message feeds
     * toasts for this activity's lifetime.
     */
    public abstract com.lorvadex.module_user.model.BaseViewModel setBaseViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The observer follows this activity's lifecycle, so no toast is shown once the page is
        // destroyed.
        setBaseViewModel().message.observe(this, this::showToast);
    }
}
