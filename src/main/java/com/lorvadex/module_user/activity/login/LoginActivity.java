/*
 * Login page that reads the phone number and either a password or a code from its binding and
 * hands them to UserViewModel. The model's LiveData answers come back as toasts, and a successful
 * login closes the page. phoneCodeMode records which input is showing, and the click handler reads
 * it to choose the login call.
 */
package com.lorvadex.module_user.activity.login;

import android.os.Bundle;
import android.view.View;

import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.AppConfigInfo;
import com.lorvadex.module_user.R;
import com.lorvadex.module_user.activity.UserViewModelBaseActivity;
import com.lorvadex.module_user.activity.forget.ModifyPasswordActivity;
import com.lorvadex.module_user.activity.register.MessageRegisterActivity;
import com.lorvadex.module_user.databinding.ActivityLoginBinding;
import com.lorvadex.module_user.model.BaseViewModel;
import com.lorvadex.module_user.model.UserViewModel;

/**
 * Log in with a password, or with a phone code when the extra isPhoneCode is true; one tap switches
 * between the two. Links to register and to reset the password.
 */
public class LoginActivity extends UserViewModelBaseActivity<ActivityLoginBinding, BasePresenter> {
    /**
     * Created with the activity and returned from setBaseViewModel, so the base class observes
     * this same model's messages.
     */
    private final UserViewModel userViewModel = new UserViewModel();
    private boolean phoneCodeMode;

    @Override
    public BaseViewModel setBaseViewModel() {
        return userViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so that the base class registers its message observer on
        // userViewModel.
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_login);
    }

    @Override
    public void initView() {
        // The toast confirms that the code was sent; the server's reply text itself is not shown.
        userViewModel.phoneCode.observe(this, s -> showToast("验证码发送成功"));
        userViewModel.loginSuccess.observe(this, user -> {
            showToast("登录成功");
            finish();
        });
        binding.myActionBar.setLeftIconClick(id -> finish());
        // The extra defaults to false, so the page opens in password mode unless a caller asks for
        // code mode.
        showMode(getIntent().getBooleanExtra("isPhoneCode", false));
    }

    private void showMode(boolean phoneCode) {
        phoneCodeMode = phoneCode;
        binding.llCode.setVisibility(phoneCode ? View.VISIBLE : View.GONE);
        binding.etPassword.setVisibility(phoneCode ? View.GONE : View.VISIBLE);
        // The switch label names the mode that the next tap switches to.
        binding.tvSwitch.setText(phoneCode ? "密码登录" : "验证码登录");
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        String phone = binding.etPhone.getText().toString().trim();
        int id = v.getId();
        if (id == R.id.tv_send_code) {
            // The phone goes in as both the number and its confirmation, so the model's mismatch
            // check never fires here and only the empty-number check applies.
            userViewModel.sendPhoneCode(this, phone, phone, AppConfigInfo.APPLICATION_ID);
        } else if (id == R.id.btn_login && phoneCodeMode) {
            userViewModel.loginPhoneCode(this, phone, binding.etCode.getText().toString().trim());
        } else if (id == R.id.btn_login) {
            userViewModel.loginPassword(this, phone, binding.etPassword.getText().toString().trim());
        } else if (id == R.id.tv_switch) {
            showMode(!phoneCodeMode);
        } else if (id == R.id.tv_register) {
            skipAct(MessageRegisterActivity.class);
        } else if (id == R.id.tv_forget_password) {
            skipAct(ModifyPasswordActivity.class);
        }
    }
}
