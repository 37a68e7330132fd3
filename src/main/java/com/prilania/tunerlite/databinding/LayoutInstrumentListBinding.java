/*
 * Holds the four instrument labels of layout_instrument_list as public fields, plus the click
 * listener that the concrete subclass applies to them. Callers set the listener only through
 * setOnClickListener.
 */
package com.prilania.tunerlite.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the layout_instrument_list layout: each field is a view of that layout, found through its id.
 */
public abstract class LayoutInstrumentListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBassGuitar;

  @NonNull
  public final TextView tvGuitar;

  @NonNull
  public final TextView tvUkulele;

  @NonNull
  public final TextView tvViolin;

  @Nullable
  protected View.OnClickListener mOnClickListener;

  /**
   * The arguments come in the order bass, guitar, ukulele, violin. The concrete subclass passes
   * bindings[1] to bindings[4] in this order, matching the indexes it gives those ids.
   */
  protected LayoutInstrumentListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBassGuitar, TextView tvGuitar, TextView tvUkulele, TextView tvViolin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBassGuitar = tvBassGuitar;
    this.tvGuitar = tvGuitar;
    this.tvUkulele = tvUkulele;
    this.tvViolin = tvViolin;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
