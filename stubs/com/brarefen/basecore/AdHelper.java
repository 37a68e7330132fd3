package com.brarefen.basecore;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the ad SDK's ad helper (the SDK can't be had): shows no ad, then runs the callback.
 */
public class AdHelper {
    private static final AdHelper instance = new AdHelper();

    public static AdHelper getInstance() {
        return instance;
    }

    public void showAdThen(Activity activity, AdCallback callback) {
        callback.onFinish();
    }

    public void showPageAd(Activity activity) {
        Log.d("AdHelper", "no page ad for " + activity.getClass().getSimpleName());
    }

    public interface AdCallback {
        void onFinish();
    }
}
