/*
 * Callback that receives a tone name together with its frequency value.
 */
package com.prilania.tunerlite.callback;

public interface ToneListener {
    void onInstrumentTone(String tone, double frequency);
}
