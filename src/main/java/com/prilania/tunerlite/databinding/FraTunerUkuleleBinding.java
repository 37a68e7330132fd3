/*
 * Holds the four mapped tone TextViews of the fra_tuner_ukulele layout as public final fields,
 * plus the listener field that the subclass applies to them.
 */
package com.prilania.tunerlite.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the fra_tuner_ukulele layout: each field is a view of that layout, found through its id.
 */
public abstract class FraTunerUkuleleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvToneA4;

  @NonNull
  public final TextView tvToneC4;

  @NonNull
  public final TextView tvToneE4;

  @NonNull
  public final TextView tvToneG4;

  /**
   * Null until the subclass's setOnClickListener stores a value.
   */
  @Nullable
  protected View.OnClickListener mOnClickListener;

  /**
   * Argument order is A4, C4, E4, G4, matching slots 1 to 4 in the subclass's sViewsWithIds.
   */
  protected FraTunerUkuleleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvToneA4, TextView tvToneC4, TextView tvToneE4, TextView tvToneG4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvToneA4 = tvToneA4;
    this.tvToneC4 = tvToneC4;
    this.tvToneE4 = tvToneE4;
    this.tvToneG4 = tvToneG4;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
