/*
 * Declares the activity_chord_practice views as public final fields set once by the constructor.
 * They are a ChordView, the included title bar, a LinearLayout, a ProgressBar and four TextViews.
 * The nullable listener field is stored by the subclass setter and applied by its rebind.
 */
package com.prilania.tunerlite.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.example.guitar.chord.ChordView;

/**
 * Binding for the activity_chord_practice layout: each field is a view of that layout, found through its id.
 */
public abstract class ActivityChordPracticeBinding extends ViewDataBinding {
  /**
   * This is one of the two views the subclass gives the click listener; tvNext is the other.
   */
  @NonNull
  public final ChordView chordView;

  @NonNull
  public final IncludeTitleBarBinding includeTitleBar;

  @NonNull
  public final LinearLayout llChordNameGroup;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvChordName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvProgress;

  @Nullable
  protected View.OnClickListener mOnClickListener;

  /**
   * Arguments must arrive in the slot order 1 to 8 that the subclass casts, with the chord view
   * first and the title bar second.
   */
  protected ActivityChordPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount, ChordView chordView, IncludeTitleBarBinding includeTitleBar, LinearLayout llChordNameGroup, ProgressBar progressBar, TextView tvChordName, TextView tvName, TextView tvNext, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chordView = chordView;
    this.includeTitleBar = includeTitleBar;
    this.llChordNameGroup = llChordNameGroup;
    this.progressBar = progressBar;
    this.tvChordName = tvChordName;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvProgress = tvProgress;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
