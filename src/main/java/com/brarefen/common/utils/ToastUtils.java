package com.brarefen.common.utils;

/**
 * Short toasts from anywhere.
 */
public class ToastUtils {
    /**
     * The text shows for the short duration.
     */
    public static void showShort(String msg) {
        com.blankj.utilcode.util.ToastUtils.showShort(msg);
    }
}
