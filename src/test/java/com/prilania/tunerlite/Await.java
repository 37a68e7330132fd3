/*
 * Polls a condition while draining the Robolectric main looper, so tests can wait for background
 * work whose results are posted to the main thread, and builds a toast-text wait on the same poll.
 */
package com.prilania.tunerlite;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** Waits for work done on Rx's io threads and delivered on the main looper. */
public final class Await {
    private Await() {
    }

    /**
     * Runs up to 500 rounds of idling the main looper and sleeping 10 ms, about five seconds in
     * all, and stops early as soon as the condition holds.
     */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A last idle and check after the loop lets work posted in the final round count, and
        // turns a timeout into a failed assertion instead of a silent return.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /** Waits until the latest toast says text (a plain toast, or one whose view holds the text). */
    public static void toast(String text) throws InterruptedException {
        until(() -> {
            Toast toast = ShadowToast.getLatestToast();
            // Uses the shadow's recorded toast text when there is one; when it is null, as for a
            // toast with a custom view, it searches that view instead.
            return toast != null && text.equals(ShadowToast.getTextOfLatestToast() != null
                    ? ShadowToast.getTextOfLatestToast() : textOf(toast.getView()));
        });
    }

    /**
     * Depth-first search that returns the first TextView's text it reaches; a null view, or a view
     * that is neither TextView nor ViewGroup, yields null.
     */
    private static String textOf(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = textOf(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }
}
