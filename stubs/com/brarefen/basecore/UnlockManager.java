package com.brarefen.basecore;

import android.app.Activity;

/**
 * Stand-in for the ad SDK's gate (the SDK can't be had): shows no ad, then runs the callback.
 */
public class UnlockManager {
    private static final UnlockManager instance = new UnlockManager();

    public static UnlockManager getInstance() {
        return instance;
    }

    public void unlock(Activity activity, UnlockCallback callback) {
        callback.onUnlocked();
    }

    public interface UnlockCallback {
        void onUnlocked();
    }
}
