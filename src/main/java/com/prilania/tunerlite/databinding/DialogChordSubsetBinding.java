/*
 * Holds the chord subset dialog's list, its tvSubsetEmpty text and its title text, with no title
 * bar include. It requires a subclass to take a click listener to apply when it rebinds.
 */
package com.prilania.tunerlite.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the dialog_chord_subset layout: each field is a view of that layout, found through its id.
 */
public abstract class DialogChordSubsetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvChordSubset;

  @NonNull
  public final TextView tvSubsetEmpty;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until a subclass's setOnClickListener stores a value.
   */
  @Nullable
  protected View.OnClickListener mOnClickListener;

  /**
   * The parent gets the binding component, the root and the local field count; the three views are
   * stored as passed, without checks.
   */
  protected DialogChordSubsetBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvChordSubset, TextView tvSubsetEmpty, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChordSubset = rvChordSubset;
    this.tvSubsetEmpty = tvSubsetEmpty;
    this.tvTitle = tvTitle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
