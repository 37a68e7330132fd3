/*
 * Gates features on VIP status and redirects when access is refused. A logged-in user, meaning one
 * with a user info entity, is sent to the VIP screen; anyone else goes to the login screen with
 * isPhoneCode set. useFunctionWithFirstFree also grants one free use, tracked by a single
 * shared-preferences boolean.
 */
package com.brarefen.modulepay.util;

import android.app.Activity;
import android.content.Intent;

import com.brarefen.basecore.c_2;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.brarefen.modulepay.activity.VipActivity;
import com.lorvadex.module_user.activity.login.LoginActivity;
import com.lorvadex.module_user.utils.UserInfoUtils;

public class VTBUserVipUtil {



    public static boolean isVip(){
        return UserInfoUtils.getInstance().isVip();
    }

    public static boolean needShowVip(){
        return c_2.d().u();
    }



    /**
     * Preference key; its stored boolean defaults to true until the free use is spent.
     */
    public static String isFirstUse = "is_First_Use";

    /**
     * A null activity allows the feature. For a non-VIP user, the first call reads true, writes
     * false and returns true; the next call reads false, redirects and returns false. A VIP passes
     * every time and also clears the flag.
     */
    public static boolean useFunctionWithFirstFree(Activity from) {
        if (from == null)
            return true;
        boolean isFirst =  SharedPreferencesUtil.getBoolean(from,isFirstUse,true);
        if (!UserInfoUtils.getInstance().isVip() && !isFirst){
            if (UserInfoUtils.getInstance().getUserInfoEntity() != null){
                Intent intent = new Intent(from, VipActivity.class);
                from.startActivity(intent);
            }else {
                Intent intent = new Intent(from, LoginActivity.class);
                intent.putExtra("isPhoneCode",true);
                from.startActivity(intent);
            }

            return false;
        }else {
            SharedPreferencesUtil.putBoolean(from,isFirstUse,false);
            return true;
        }


    }


    /**
     * The same redirect as above, but with no free first use; a null activity still allows the
     * feature.
     */
    public static boolean userIsVipLevel(Activity from) {
        if (from == null)
            return true;
        if (!UserInfoUtils.getInstance().isVip()) {

            if (UserInfoUtils.getInstance().getUserInfoEntity() != null){
                Intent intent = new Intent(from, VipActivity.class);
                from.startActivity(intent);
            }else {
                Intent intent = new Intent(from, LoginActivity.class);
                intent.putExtra("isPhoneCode",true);
                from.startActivity(intent);
            }

            return false;
        }else
            return true;
    }

}
