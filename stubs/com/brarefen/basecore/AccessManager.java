package com.brarefen.basecore;

import android.app.Activity;

/**
 * Stand-in for the ad SDK's gate (the SDK can't be had): shows no ad, then runs the callback.
 */
public class AccessManager {
    private static final AccessManager instance = new AccessManager();

    public static AccessManager getInstance() {
        return instance;
    }

    public void requestAccess(Activity activity, AccessCallback callback) {
        callback.onAccessGranted();
    }

    public interface AccessCallback {
        void onAccessGranted();
    }
}
