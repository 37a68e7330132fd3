/*
 * Caches the signed-in user in one lazily created instance. The constructor loads the user from
 * the preferences JSON stored under a single key. Each set updates both the cached field and that
 * JSON, so the last saved user is back after a restart.
 */
package com.lorvadex.module_user.utils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lorvadex.module_user.entity.UserInfoEntity;

/**
 * Keeps the signed-in user, in memory and in preferences; null when nobody is signed in.
 */
public class UserInfoUtils {
    private static final String KEY_USER = "user_info";
    private static UserInfoUtils instance;
    private UserInfoEntity userInfoEntity;

    private UserInfoUtils() {
        String json = SPUtils.getInstance().getString(KEY_USER, null);
        userInfoEntity = json == null ? null : GsonUtils.fromJson(json, UserInfoEntity.class);
    }

    public static synchronized UserInfoUtils getInstance() {
        if (instance == null) {
            instance = new UserInfoUtils();
        }
        return instance;
    }

    public UserInfoEntity getUserInfoEntity() {
        return userInfoEntity;
    }

    public void setUserInfoEntity(UserInfoEntity entity) {
        userInfoEntity = entity;
        SPUtils.getInstance().put(KEY_USER, GsonUtils.toJson(entity));
    }

    public boolean isVip() {
        // Gives false when no user is cached, so callers need no null check.
        return userInfoEntity != null && userInfoEntity.isVip();
    }
}
