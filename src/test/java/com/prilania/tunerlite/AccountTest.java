package com.prilania.tunerlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.lorvadex.module_user.activity.forget.ModifyPasswordActivity;
import com.lorvadex.module_user.activity.login.LoginActivity;
import com.lorvadex.module_user.activity.register.MessageRegisterActivity;
import com.lorvadex.module_user.utils.UserInfoUtils;
import com.lorvadex.userserver.UserServer;
import com.whys.gdbz.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void startServer() throws Exception {
        UserServer.start(RuntimeEnvironment.getApplication().getString(R.string.user_server_url));
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void toast(String text) throws InterruptedException {
        Await.toast(text);
    }

    /** Registers a phone through the register page: code sent, countdown, success. */
    static void register(String phone) throws InterruptedException {
        MessageRegisterActivity activity = Robolectric.setupActivity(MessageRegisterActivity.class);
        View button = activity.findViewById(R.id.btnRegister);
        type(activity, R.id.etInputPhone, phone);
        type(activity, R.id.etConfirmInputPhone, phone);
        type(activity, R.id.etInputPassword, "secret1");
        assertFalse(button.isEnabled());
        type(activity, R.id.etConfirmInputPassword, "secret1");
        assertTrue(button.isEnabled());
        activity.findViewById(R.id.tv_send_code).performClick();
        toast("验证码发送成功");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_send_time).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.tv_send_code).getVisibility());
        type(activity, R.id.etCode, UserServer.lastCode(phone));
        button.performClick();
        toast("注册成功");
    }

    /** Logs in on the page the launcher opens: password login. */
    private static void logIn(String phone, String password) {
        UserInfoUtils.getInstance().setUserInfoEntity(null);
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        assertEquals(View.GONE, login.findViewById(R.id.ll_code).getVisibility());
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, password);
        login.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void registerThenLogInAndResetPassword() throws Exception {
        register("13800000001");
        logIn("13800000001", "wrong");
        toast("密码错误");
        assertNull(UserInfoUtils.getInstance().getUserInfoEntity());
        logIn("13800000001", "secret1");
        Await.until(() -> UserInfoUtils.getInstance().getUserInfoEntity() != null);

        // the gate opens code login; one tap switches to password login and back
        UserInfoUtils.getInstance().setUserInfoEntity(null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("isPhoneCode", true)).setup().get();
        assertEquals(View.GONE, login.findViewById(R.id.et_password).getVisibility());
        login.findViewById(R.id.tv_switch).performClick();
        assertEquals(View.GONE, login.findViewById(R.id.ll_code).getVisibility());
        login.findViewById(R.id.tv_switch).performClick();
        type(login, R.id.et_phone, "13800000001");
        login.findViewById(R.id.tv_send_code).performClick();
        toast("验证码发送成功");
        type(login, R.id.et_code, UserServer.lastCode("13800000001"));
        login.findViewById(R.id.btn_login).performClick();
        Await.until(() -> UserInfoUtils.getInstance().getUserInfoEntity() != null);
        assertEquals("13800000001", UserInfoUtils.getInstance().getUserInfoEntity().getPhone());
        assertFalse(UserInfoUtils.getInstance().isVip());

        ModifyPasswordActivity reset = Robolectric.setupActivity(ModifyPasswordActivity.class);
        type(reset, R.id.etInputPhone, "13900000009");
        reset.findViewById(R.id.tv_send_code).performClick();
        toast("该手机号未注册！");
        assertNull(UserServer.lastCode("13900000009"));
        ShadowToast.reset();
        type(reset, R.id.etInputCode, "123456");
        type(reset, R.id.etInputPassword, "newpass");
        type(reset, R.id.etConfirmInputPassword, "newpass");
        reset.findViewById(R.id.btnConfirm).performClick();
        toast("该手机号未注册！");
        type(reset, R.id.etInputPhone, "13800000001");
        reset.findViewById(R.id.tv_send_code).performClick();
        toast("验证码发送成功");
        type(reset, R.id.etInputCode, UserServer.lastCode("13800000001"));
        reset.findViewById(R.id.btnConfirm).performClick();
        toast("密码修改成功");
        logIn("13800000001", "newpass");
        Await.until(() -> UserInfoUtils.getInstance().getUserInfoEntity() != null);
    }

    @Test
    public void mismatchedConfirmationIsRefusedBeforeAnyRequest() throws Exception {
        MessageRegisterActivity activity = Robolectric.setupActivity(MessageRegisterActivity.class);
        type(activity, R.id.etInputPhone, "13800000002");
        type(activity, R.id.etConfirmInputPhone, "13800000003");
        activity.findViewById(R.id.tv_send_code).performClick();
        toast("两次输入的手机号不一致");
        assertNull(UserServer.lastCode("13800000002"));
    }
}
