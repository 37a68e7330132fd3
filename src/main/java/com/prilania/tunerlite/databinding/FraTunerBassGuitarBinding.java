/*
 * Holds the four mapped tone TextViews of the fra_tuner_bass_guitar layout as public final fields.
 * It also holds a listener field that the subclass's setOnClickListener writes and its
 * executeBindings applies to all four views.
 */
package com.prilania.tunerlite.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the fra_tuner_bass_guitar layout: each field is a view of that layout, found through its id.
 */
public abstract class FraTunerBassGuitarBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvToneA2;

  @NonNull
  public final TextView tvToneD2;

  @NonNull
  public final TextView tvToneE2;

  @NonNull
  public final TextView tvToneG1;

  /**
   * Null until setOnClickListener runs. All four tone views share one listener, so a handler that
   * needs to know which tone was tapped has to check the View it receives.
   */
  @Nullable
  protected View.OnClickListener mOnClickListener;

  protected FraTunerBassGuitarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvToneA2, TextView tvToneD2, TextView tvToneE2, TextView tvToneG1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvToneA2 = tvToneA2;
    this.tvToneD2 = tvToneD2;
    this.tvToneE2 = tvToneE2;
    this.tvToneG1 = tvToneG1;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
