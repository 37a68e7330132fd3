package com.brarefen.basecore;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

/**
 * Stand-in for the ad SDK's ad manager (the SDK can't be had): shows no ad.
 */
public class AdManager {
    private static final AdManager instance = new AdManager();

    public static AdManager getInstance() {
        return instance;
    }

    public void showAd(Activity activity) {
        Log.d("AdManager", "no ad for " + activity.getClass().getSimpleName());
    }

    public void showAdInContainer(Activity activity, ViewGroup container) {
        Log.d("AdManager", "no ad in " + activity.getClass().getSimpleName());
    }
}
