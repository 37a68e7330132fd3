/*
 * Callback that receives one int array per call.
 */
package com.prilania.tunerlite.callback;

public interface IntArrayListener {
    void onIntArray(int[] array);
}
