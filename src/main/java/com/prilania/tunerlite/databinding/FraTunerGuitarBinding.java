/*
 * Holds the six mapped tone TextViews of the fra_tuner_guitar layout as public final fields, plus
 * the listener that the subclass applies to all six.
 */
package com.prilania.tunerlite.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the fra_tuner_guitar layout: each field is a view of that layout, found through its id.
 */
public abstract class FraTunerGuitarBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvToneA;

  @NonNull
  public final TextView tvToneB;

  @NonNull
  public final TextView tvToneD;

  /**
   * tvToneE2 and tvToneE4 are separate views, from ids tv_tone_e2 and tv_tone_e4, and both get the
   * shared listener.
   */
  @NonNull
  public final TextView tvToneE2;

  @NonNull
  public final TextView tvToneE4;

  @NonNull
  public final TextView tvToneG;

  @Nullable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameter order must match the slot order the subclass passes: A, B, D, E2, E4, G from slots 1
   * to 6.
   */
  protected FraTunerGuitarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvToneA, TextView tvToneB, TextView tvToneD, TextView tvToneE2, TextView tvToneE4, TextView tvToneG) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvToneA = tvToneA;
    this.tvToneB = tvToneB;
    this.tvToneD = tvToneD;
    this.tvToneE2 = tvToneE2;
    this.tvToneE4 = tvToneE4;
    this.tvToneG = tvToneG;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
