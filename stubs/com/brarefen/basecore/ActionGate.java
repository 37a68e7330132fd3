package com.brarefen.basecore;

import android.app.Activity;

/**
 * Stand-in for the ad SDK's gate (the SDK can't be had): shows no ad, then runs the callback.
 */
public class ActionGate {
    private static final ActionGate instance = new ActionGate();

    public static ActionGate getInstance() {
        return instance;
    }

    public void runAfterGate(Activity activity, Callback callback) {
        callback.onContinue();
    }

    public interface Callback {
        void onContinue();
    }
}
