/*
 * Declares the activity_chord_library views as public final fields set once by the constructor.
 * They are a ChordView, the included title bar, a LinearLayout, a RecyclerView and a TextView.
 * There is no click listener field.
 */
package com.prilania.tunerlite.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.example.guitar.chord.ChordView;

/**
 * Binding for the activity_chord_library layout: each field is a view of that layout, found through its id.
 */
public abstract class ActivityChordLibraryBinding extends ViewDataBinding {
  @NonNull
  public final ChordView chordView;

  @NonNull
  public final IncludeTitleBarBinding includeTitleBar;

  @NonNull
  public final LinearLayout llRoots;

  @NonNull
  public final RecyclerView rvChords;

  @NonNull
  public final TextView tvChordName;

  /**
   * Argument order follows the slot casts in the subclass, where the chord view is slot 1 and the
   * title bar slot 2.
   */
  protected ActivityChordLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount, ChordView chordView, IncludeTitleBarBinding includeTitleBar, LinearLayout llRoots, RecyclerView rvChords, TextView tvChordName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chordView = chordView;
    this.includeTitleBar = includeTitleBar;
    this.llRoots = llRoots;
    this.rvChords = rvChords;
    this.tvChordName = tvChordName;
  }
}
