/*
 * Drives a reset-password form where four text watchers track whether the phone, code, password
 * and confirm-password fields hold non-blank text, and the confirm button is enabled only when all
 * four do. Sending a code is a two-step exchange: the send-code tap sets codeRequested and asks
 * the view model whether the phone is registered. The registration observer then sends the code
 * and starts a 60-second countdown. The confirm button passes all four trimmed fields and the
 * package name to the view model, and userViewModel is the single instance both observed and
 * called.
 */
package com.lorvadex.module_user.activity.forget;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.AppConfigInfo;
import com.brarefen.modulenet.listener.OnClickCallback;
import com.lorvadex.module_user.R;
import com.lorvadex.module_user.activity.UserViewModelBaseActivity;
import com.lorvadex.module_user.databinding.ActivityForgetPasswordBinding;
import com.lorvadex.module_user.model.BaseViewModel;
import com.lorvadex.module_user.model.UserViewModel;
import com.lorvadex.module_user.utils.AppPackageInfo;

public class ModifyPasswordActivity extends UserViewModelBaseActivity<ActivityForgetPasswordBinding, BasePresenter> {

    /**
     * Completion flags, one per input field, set by the text watchers; confirmPwdComplete is
     * declared further down but works the same way.
     */
    private boolean phoneIsInputComplete = false;
    private boolean codeMsgComplete = false;
    private boolean passwordComplete = false;

    private final UserViewModel userViewModel = new UserViewModel();
    /**
     * Seconds left in the resend countdown, lowered by one on each timer tick.
     */
    private int timeCount = 60;
    private Thread timeThread = null;
    /** Set by a tap on the send-code control: the phone check that follows then sends the code. */
    private boolean codeRequested = false;

    /**
     * Returns the same instance whose LiveData initView observes, so results of the calls made
     * here reach those observers.
     */
    @Override
    public BaseViewModel setBaseViewModel() {
        return userViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_forget_password);
    }

    @Override
    public void bindEvent() {
        binding.etInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes whitespace-only input count as empty, so three spaces leave the
                // flag false; the other three watchers follow the same pattern and every change
                // rechecks the button.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    phoneIsInputComplete = false;
                } else {
                    phoneIsInputComplete = true;
                }
                changeButtonStatus();
            }
        });
        // Clicks are routed to onClickCallback, which handles btnConfirm and the send-code control.
        binding.btnConfirm.setOnClickListener(this);
        binding.tvSendCode.setOnClickListener(this);

        binding.etInputCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    codeMsgComplete = false;
                } else {
                    codeMsgComplete = true;
                }
                changeButtonStatus();
            }
        });

        binding.etInputPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    passwordComplete = false;
                } else {
                    passwordComplete = true;
                }
                changeButtonStatus();
            }
        });

        binding.etConfirmInputPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    confirmPwdComplete = false;
                } else {
                    confirmPwdComplete = true;
                }
                changeButtonStatus();
            }
        });
    }

    @Override
    public void initView() {
        userViewModel.phoneIsRegister.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A true value means the phone is not registered, so a toast is shown and no code
                // is sent. A false value sends the code only if a send-code tap came before it.
                // The flag is cleared after every emission, so a later false value not caused by a
                // tap sends nothing.
                if (aBoolean) {
                    ToastUtils.showShort("该手机号未注册！");
                } else if (codeRequested) {
                    startGetCodeMsg();
                }
                codeRequested = false;
            }
        });
        // Shows the success toast for each value posted to phoneCode; the value itself is ignored.
        userViewModel.phoneCode.observe(this, s -> showToast("验证码发送成功"));

        binding.myActionBar.setLeftIconClick(new OnClickCallback<Integer>() {
            @Override
            public void onClick(Integer s) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.btnConfirm) {
            request();
        } else if (view.getId() == R.id.tv_send_code) {
            // The flag must be set before checkPhone, because the registration observer reads it
            // to decide whether to send.
            codeRequested = true;
            checkPhone(binding.etInputPhone.getText().toString().trim());
        }
    }

    private boolean confirmPwdComplete = false;

    /**
     * Swaps the background along with the enabled state so a disabled button looks inactive; with
     * phone, code and password filled but confirm blank, the button stays disabled.
     */
    private void changeButtonStatus() {
        if (passwordComplete && phoneIsInputComplete && confirmPwdComplete && codeMsgComplete) {
            binding.btnConfirm.setBackgroundResource(R.drawable.aa_user_common_btn);
            binding.btnConfirm.setEnabled(true);
        } else {
            binding.btnConfirm.setBackgroundResource(R.drawable.shape_btn_not_use_bg);
            binding.btnConfirm.setEnabled(false);
        }
    }

    private void checkPhone(String phone) {
        if (userViewModel != null) {
            userViewModel.checkPhoneIsRegister(ModifyPasswordActivity.this, phone);
        }
    }

    /**
     * 发起请求
     */
    private void request() {
        String phone = binding.etInputPhone.getText().toString().trim();
        String code = binding.etInputCode.getText().toString().trim();
        String password = binding.etInputPassword.getText().toString().trim();
        String confirmPassword = binding.etConfirmInputPassword.getText().toString().trim();
        // Values are trimmed the same way the watchers judge completeness, and the app's package
        // name is sent along with them.
        userViewModel.modifyPassword(this, AppPackageInfo.getPackageName(this), phone, code, password, confirmPassword);
    }

    /**
     * 模拟发送时间监听
     */
    private void startGetCodeMsg() {
        // Relies on the watcher flag rather than re-reading the field; with a blank phone it shows
        // a toast and neither sends a code nor starts the timer.
        if (!phoneIsInputComplete) {
            showToast("请输入手机号");
            return;
        }
        // Asks the server for the code, as the register page does.
        String phone = binding.etInputPhone.getText().toString().trim();
        // The phone is passed for both of the first two string parameters.
        userViewModel.sendPhoneCode(this, phone, phone, AppConfigInfo.APPLICATION_ID);
        // A 60000 ms total with a 1000 ms interval gives about one tick per second for a minute;
        // the ticks only lower timeCount, and onFinish does nothing.
        CountDownTimer timer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeCount--;
            }

            @Override
            public void onFinish() {

            }
        };
        timer.start();
    }
}
