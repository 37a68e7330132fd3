package com.prilania.tunerlite.utils;

import android.graphics.Bitmap;

public class BitmapUtils {
    /** The bitmap scaled to the given size. */
    public static Bitmap imageScale(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
