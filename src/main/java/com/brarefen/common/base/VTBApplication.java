package com.brarefen.common.base;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * The app's Application; gives code without a context the application instance.
 */
public class VTBApplication extends Application {
    private static VTBApplication instance;

    public static VTBApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // instance stays null until onCreate runs. It is set before Utils.init.
        instance = this;
        Utils.init(this);
    }
}
