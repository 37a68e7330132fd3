/*
 * Builds account requests to the user server through a Retrofit API from RetrofitClient and
 * reports each result through LiveData. Every request goes through call, which sends success to a
 * given consumer and any failure to message, so pages observe a single error channel. Input checks
 * run before any request; when one fails it sets message and nothing is sent. modifyPassword
 * chains a second request behind an account check.
 */
package com.lorvadex.module_user.model;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.brarefen.modulenet.net.RetrofitClient;
import com.google.gson.Gson;
import com.lorvadex.module_user.api.UserApi;
import com.lorvadex.module_user.entity.UserInfoEntity;
import com.lorvadex.module_user.utils.UserInfoUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.HttpException;

/**
 * Account calls to the user server. phoneIsRegister answers true when a checked phone has no
 * account; phoneCode gets the server's answer once a code is sent; registerSuccess and
 * loginSuccess the user.
 */
public class UserViewModel extends BaseViewModel {
    public final MutableLiveData<Boolean> phoneIsRegister = new MutableLiveData<>();
    public final MutableLiveData<UserInfoEntity> registerSuccess = new MutableLiveData<>();
    public final MutableLiveData<String> phoneCode = new MutableLiveData<>();
    public final MutableLiveData<UserInfoEntity> loginSuccess = new MutableLiveData<>();

    /**
     * A fresh UserApi is created on each call, and the context is handed to RetrofitClient
     * unchanged.
     */
    private static UserApi api(Context context) {
        return RetrofitClient.create(context, UserApi.class);
    }

    /**
     * For an HTTP error the page shows the server's error body text. Any other failure shows a
     * generic network-error message.
     */
    private <T> void call(Observable<T> observable, Consumer<T> onResult) {
        observable.subscribe(onResult, e -> message.setValue(e instanceof HttpException
                ? ((HttpException) e).response().errorBody().string() : "网络错误"));
    }

    /**
     * Returns a mutable map so that callers can add the remaining fields before sending it.
     */
    private static Map<String, Object> phone(String phone) {
        Map<String, Object> body = new HashMap<>();
        body.put("phone", phone);
        return body;
    }

    private static Observable<Boolean> accountExists(Context context, String phone) {
        // Sends {"phone": phone} as a JSON body built with Gson, rather than handing the map to
        // Retrofit.
        return api(context).checkAccountExists(RequestBody.create(MediaType.get("application/json"), new Gson().toJson(phone(phone))));
    }

    public void checkPhoneIsRegister(Context context, String phone) {
        // The value is inverted: phoneIsRegister becomes true when the account does not exist,
        // meaning the number is free to register.
        call(accountExists(context, phone), exists -> phoneIsRegister.setValue(!exists));
    }

    public void sendPhoneCode(Context context, String phone, String confirmPhone, String appId) {
        // The empty check comes first, so an empty phone never reaches the comparison.
        if (phone.isEmpty()) {
            message.setValue("请输入手机号");
        } else if (!phone.equals(confirmPhone)) {
            message.setValue("两次输入的手机号不一致");
        } else {
            // phoneCode receives the raw reply body as text.
            call(api(context).sendPhoneCode(phone, appId), body -> phoneCode.setValue(body.string()));
        }
    }

    /**
     * Unlike sendPhoneCode, this runs no empty check on the phone, code or password.
     */
    public void registerPhoneCode(Context context, String packageName, String phone, String password,
                                  String confirmPhone, String confirmPassword, String uuid, String code) {
        if (!phone.equals(confirmPhone)) {
            message.setValue("两次输入的手机号不一致");
        } else if (!password.equals(confirmPassword)) {
            message.setValue("两次输入的密码不一致");
        } else {
            Map<String, Object> body = phone(phone);
            body.put("password", password);
            body.put("code", code);
            body.put("uuid", uuid);
            body.put("packageName", packageName);
            call(api(context).postToUrlWithBody("users/registerByPhone", body), registerSuccess::setValue);
        }
    }

    public void loginPhoneCode(Context context, String phone, String code) {
        Map<String, Object> body = phone(phone);
        body.put("code", code);
        login(context, "users/loginByPhoneCode", body);
    }

    public void loginPassword(Context context, String phone, String password) {
        Map<String, Object> body = phone(phone);
        body.put("password", password);
        login(context, "users/loginByPassword", body);
    }

    private void login(Context context, String url, Map<String, Object> body) {
        call(api(context).postToUrlWithBody(url, body), user -> {
            // The user is stored before loginSuccess fires, so an observer that closes the page
            // finds the user already saved.
            UserInfoUtils.getInstance().setUserInfoEntity(user);
            loginSuccess.setValue(user);
        });
    }

    public void modifyPassword(Context context, String packageName, String phone, String code, String password, String confirmPassword) {
        if (!password.equals(confirmPassword)) {
            message.setValue("两次输入的密码不一致");
            return;
        }
        // phoneIsRegister is set from the check whether or not the account exists. The password
        // request starts only after an existing account is confirmed.
        call(accountExists(context, phone), exists -> {
            phoneIsRegister.setValue(!exists);
            if (exists) {
                // This body is a String map, unlike the Object maps the other requests send.
                Map<String, String> body = new HashMap<>();
                body.put("phone", phone);
                body.put("code", code);
                body.put("password", password);
                body.put("packageName", packageName);
                call(api(context).modifyPassword(body), (ResponseBody ok) -> message.setValue("密码修改成功"));
            }
        });
    }
}
