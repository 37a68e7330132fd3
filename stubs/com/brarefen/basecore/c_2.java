package com.brarefen.basecore;

/**
 * Stand-in for the ad/config SDK's remote switches (the SDK can't be had). u() is "VIP mode on":
 * it answers true, so the free-first-use and VIP/login path is in force; only a test's own call
 * to setVipMode changes it.
 */
public class c_2 {
    private static final c_2 instance = new c_2();
    private boolean vipMode = true;

    public static c_2 d() {
        return instance;
    }

    public boolean u() {
        return vipMode;
    }

    public void setVipMode(boolean vipMode) {
        this.vipMode = vipMode;
    }
}
