package com.prilania.tunerlite.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the layout_instrument_detail_list layout: each field is a view of that layout, found through its id.
 */
public abstract class LayoutInstrumentDetailListBinding extends ViewDataBinding {
  /**
   * Comes from slot 1 of the bindings. Unlike fl_background, it gets no click listener from the
   * binding.
   */
  @NonNull
  public final LinearLayout llContainer;

  /**
   * Handed only to fl_background when bindings run.
   */
  @Nullable
  protected View.OnClickListener mOnClickListener;

  protected LayoutInstrumentDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
