/*
 * Retrofit interface for user-account endpoints. Each method returns an AndroidObservable of the
 * decoded response, with paths resolved against the base URL of the Retrofit instance that creates
 * it. JSON endpoints take either a prebuilt RequestBody or a Map serialized by the configured
 * converter. sendPhoneCode sends phone and appId as query parameters and returns the raw
 * ResponseBody. Token-based calls send the token in a header named token, and the postToUrl
 * methods take a caller-supplied @Url in place of a fixed path.
 */
package com.lorvadex.module_user.api;

import com.brarefen.modulenet.net.AndroidObservable;
import com.lorvadex.module_user.entity.UserInfoEntity;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface UserApi {

    /**
     * 发送验证码
     */
    @Headers("Content-Type: application/json")
    @POST("sendCode")
    AndroidObservable<String> sendRegisterCode(@Body RequestBody parameter);


    /**
     * 获取图形验证码
     *
     * @param uuid 唯一标识
     * @return 验证码图片
     */
    @GET("validata/code/{uuid}")
    AndroidObservable<ResponseBody> getValidateCode(
            @Path("uuid") String uuid);

    /**
     * The response is decoded as a Boolean.
     */
    @Headers("Content-Type: application/json")
    @POST("users/accountExists")
    AndroidObservable<Boolean> checkAccountExists(
          @Body RequestBody parameter);

    @Headers("Content-Type:application/json")
    @POST
    AndroidObservable<UserInfoEntity> postToUrlWithBody(@Url String url, @Body Map<String, Object> params);

    /**
     * The value travels in the query string under the name param, and no body is sent.
     */
    @Headers("Content-Type:application/json")
    @POST
    AndroidObservable<UserInfoEntity> postToUrlWithQuery(@Url String url, @Query("param") String param);

    @Headers("Content-Type: application/json")
    @POST
    AndroidObservable<UserInfoEntity> postToUrlWithParam(@Url String url, @Query("param") String param);

    /**
     * 发送手机验证码
     */
    @GET("v2/sendPhoneCode")
    AndroidObservable<ResponseBody> sendPhoneCode(
            @Query("phone") String phone, @Query("appId") String appId);


    /**
     * 修改密码
     */
    @Headers("Content-Type: application/json")
    @POST("modifyPassword")
    AndroidObservable<ResponseBody> modifyPassword(@Body Map<String,String> param);


    /**
     * 第三方账号注销
     * @param token
     */
    @DELETE("users/delThirdAccount")
    @Headers("Content-Type: application/json")
    AndroidObservable<String> deleteThirdAccount(
            @Header("token") String token);

    /**
     * The uniqueId argument becomes the account query parameter, and visitToken becomes
     * third_token.
     */
    @DELETE("users/thirdSignOut")
    @Headers("Content-Type: application/json")
    AndroidObservable<String> thirdSignOut(@Header("token") String token,
                                           @Query("third_type") String thirdType,
                                           @Query("account") String uniqueId,
                                           @Query("third_token") String visitToken);

    @HTTP(method = "DELETE", path = "logoff", hasBody = true)
    @Headers("Content-Type: application/json")
    AndroidObservable<String> logoff(@Body RequestBody parameter);

    @GET("getUserInfo")
    AndroidObservable<UserInfoEntity> getUserInfo(@Header("token") String token);


}
