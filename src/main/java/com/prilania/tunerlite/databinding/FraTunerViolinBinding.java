/*
 * Holds the four mapped tone TextViews of the fra_tuner_violin layout as public final fields
 * numbered 1 to 4, plus the listener field that the subclass applies to all four.
 */
package com.prilania.tunerlite.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the fra_tuner_violin layout: each field is a view of that layout, found through its id.
 */
public abstract class FraTunerViolinBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTone1;

  @NonNull
  public final TextView tvTone2;

  @NonNull
  public final TextView tvTone3;

  @NonNull
  public final TextView tvTone4;

  /**
   * Written by the subclass's setOnClickListener and read in its executeBindings; may be null.
   */
  @Nullable
  protected View.OnClickListener mOnClickListener;

  protected FraTunerViolinBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTone1, TextView tvTone2, TextView tvTone3, TextView tvTone4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTone1 = tvTone1;
    this.tvTone2 = tvTone2;
    this.tvTone3 = tvTone3;
    this.tvTone4 = tvTone4;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
