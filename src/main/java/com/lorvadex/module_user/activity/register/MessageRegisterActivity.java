/*
 * Registration screen where the user enters a phone number twice, a password twice and an SMS
 * code, then submits them through UserViewModel. initView observes the view model's
 * registerSuccess and phoneCode LiveData and wires the back icon and the send-code button.
 * bindEvent attaches text watchers that keep four completeness flags, so the register button is
 * enabled only while all four account fields are non-blank. A non-empty phoneCode value starts a
 * one-second RxJava interval that counts down from 60 on the main thread and hides the send button
 * until it ends. That subscription is disposed before any restart and in onDestroy.
 */
package com.lorvadex.module_user.activity.register;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.StringUtils;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.AppConfigInfo;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.utils.VtbLogUtil;
import com.brarefen.modulenet.listener.BaseClickListener;
import com.lorvadex.module_user.R;
import com.lorvadex.module_user.activity.UserViewModelBaseActivity;
import com.lorvadex.module_user.databinding.ActivityRegisterMessageBinding;
import com.lorvadex.module_user.entity.UserInfoEntity;
import com.lorvadex.module_user.model.BaseViewModel;
import com.lorvadex.module_user.model.UserViewModel;
import com.lorvadex.module_user.utils.AppPackageInfo;
import com.lorvadex.module_user.utils.SnowFlake;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class MessageRegisterActivity extends UserViewModelBaseActivity<ActivityRegisterMessageBinding, BasePresenter> {

    /**
     * One flag per required field, each true while that field's trimmed text is non-empty.
     * changeButtonStatus reads all four together, and they start false, so no field counts as
     * filled until its watcher fires.
     */
    private boolean phoneIsInputComplete = false;
    private boolean passwordIsInputComplete = false;
    private boolean phoneIsConfirmInputComplete = false;
    private boolean passwordIsConfirmInputComplete = false;

    /**
     * Generated once per activity instance and passed unchanged to registerPhoneCode, so repeated
     * register taps on this screen reuse the same value.
     */
    private String uuid = SnowFlake.getUUID();

    /**
     * The same instance is returned from setBaseViewModel and used for every request and observer
     * below.
     */
    private final UserViewModel userViewModel = new UserViewModel();

    @Override
    public BaseViewModel setBaseViewModel() {
        return userViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_register_message);
    }

    @Override
    public void initView() {
        // LiveData observers are tied to this activity's lifecycle, so they run only while it is
        // active and are removed when it is destroyed; a successful registration only logs and
        // toasts, and the screen stays open.
        userViewModel.registerSuccess.observe(this, new Observer<UserInfoEntity>() {
            @Override
            public void onChanged(UserInfoEntity userInfoEntity) {
                VtbLogUtil.d("注册成功了--------------》");
                Toast.makeText(MessageRegisterActivity.this, "注册成功", Toast.LENGTH_SHORT).show();
            }
        });
        userViewModel.phoneCode.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // A null or empty code means nothing was sent, so there is no toast and no
                // countdown, and the send button stays visible for another try.
                if (!StringUtils.isEmpty(s)) {
                    ToastUtils.showShort("验证码发送成功");
                    startCountdown();
                }
            }
        });

        binding.myActionBar.setLeftIconClick(new BaseClickListener<Integer>() {
            @Override
            public void onClick(Integer integer) {
                finish();
            }
        });
        binding.tvSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both the phone field and the confirm-phone field are passed trimmed; no
                // comparison between them is done here.
                userViewModel.sendPhoneCode(MessageRegisterActivity.this,
                        binding.etInputPhone.getText().toString().trim(),
                        binding.etConfirmInputPhone.getText().toString().trim(),
                        AppConfigInfo.APPLICATION_ID);
            }
        });

    }


    /**
     * isStart gates the tick handler: once the count reaches zero, later ticks are ignored while
     * the interval keeps running until it is disposed. startTime holds the seconds left to show.
     */
    boolean isStart = false;
    int startTime = 60;

    // 验证码发送后开始 60 秒倒计时，结束后重新显示发送按钮
    private void startCountdown() {
        // Hiding the send button first stops a second request while the countdown runs; INVISIBLE
        // keeps its layout space, so the time text takes its place without shifting the row.
        binding.tvSendTime.setVisibility(View.VISIBLE);
        binding.tvSendCode.setVisibility(View.INVISIBLE);
        startTime = 60;
        isStart = true;
        // Disposing any earlier interval keeps a single timer decrementing startTime; two live
        // timers would count down twice as fast.
        if (countdown != null) {
            countdown.dispose();
            countdown = null;
        }
        // interval first emits after one second, so ticks 1 to 59 show 59 down to 1, and tick 60
        // brings startTime to 0 and restores the button, 60 seconds in all. observeOn the main
        // thread is required because the handler touches views.
        countdown = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Throwable {
                                if (isStart) {
                                    startTime--;
                                    if (startTime > 0) {
                                        binding.tvSendTime.setText(startTime + "");
                                    } else {
                                        // After this the handler does nothing on later ticks, but
                                        // the subscription stays alive until the next
                                        // startCountdown or onDestroy.
                                        isStart = false;
                                        binding.tvSendTime.setVisibility(View.INVISIBLE);
                                        binding.tvSendCode.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }

                );
    }

    /**
     * The current countdown subscription, or null when none has been started or it was disposed.
     */
    Disposable countdown = null;

    @Override
    public void bindEvent() {
        setTextChangeListener();
        // The activity itself is the click listener, and the register button's id is matched in
        // onClickCallback.
        binding.btnRegister.setOnClickListener(this);
    }


    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.btnRegister) {
            register();
        } else {
            v.getId();
        }

    }

    private void changeButtonStatus() {
        // All four fields must be non-blank: with phone, confirm phone and password filled but
        // confirm password blank, the button stays disabled. Contents are not compared here.
        if (passwordIsInputComplete && phoneIsInputComplete && phoneIsConfirmInputComplete && passwordIsConfirmInputComplete) {
            binding.btnRegister.setEnabled(true);
        } else {
            binding.btnRegister.setEnabled(false);
        }
    }

    private void register() {
        if (userViewModel != null) {
            String packageName= AppPackageInfo.getPackageName(this);
            // All arguments after the context are Strings, so the order must match
            // registerPhoneCode's parameters exactly: package name, phone, password, confirm
            // phone, confirm password, uuid, code. A swap would still compile.
            userViewModel.registerPhoneCode(
                    MessageRegisterActivity.this,
                    packageName,
                    binding.etInputPhone.getText().toString().trim(),
                    binding.etInputPassword.getText().toString().trim(),
                    binding.etConfirmInputPhone.getText().toString().trim(),
                    binding.etConfirmInputPassword.getText().toString().trim(),
                    uuid,
                    binding.etCode.getText().toString().trim()
            );
        }
    }


    /**
     * Each of the four watchers recomputes its own flag from the trimmed text after every edit,
     * then re-evaluates the button. Whitespace-only input such as "   " trims to empty and counts
     * as not filled.
     */
    private void setTextChangeListener() {
        binding.etInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    phoneIsInputComplete = false;
                } else {
                    phoneIsInputComplete = true;
                }
                changeButtonStatus();

            }
        });

        binding.etInputPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    passwordIsInputComplete = false;
                } else {
                    passwordIsInputComplete = true;
                }
                changeButtonStatus();

            }
        });

        binding.etConfirmInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    phoneIsConfirmInputComplete = false;
                } else {
                    phoneIsConfirmInputComplete = true;
                }
                changeButtonStatus();

            }
        });

        binding.etConfirmInputPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    passwordIsConfirmInputComplete = false;
                } else {
                    passwordIsConfirmInputComplete = true;
                }
                changeButtonStatus();

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing here stops the interval from touching binding views after the activity is
        // gone.
        if (countdown != null) {
            countdown.dispose();
            countdown = null;
        }
    }
}
