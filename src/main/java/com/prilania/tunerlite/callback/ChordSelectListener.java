/*
 * Callback that receives a view and the Chord chosen through it.
 */
package com.prilania.tunerlite.callback;

import android.view.View;

import com.example.guitar.chord.Chord;

public interface ChordSelectListener {
    void onChordSelected(View view, Chord chord);
}
