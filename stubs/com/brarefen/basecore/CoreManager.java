package com.brarefen.basecore;

import android.app.Activity;

/**
 * Stand-in for the ad SDK's gate (the SDK can't be had): shows no ad, then runs the callback.
 */
public class CoreManager {
    private static final CoreManager instance = new CoreManager();

    public static CoreManager getInstance() {
        return instance;
    }

    public void execute(Activity activity, OnCompleteListener callback) {
        callback.onComplete();
    }

    public interface OnCompleteListener {
        void onComplete();
    }
}
