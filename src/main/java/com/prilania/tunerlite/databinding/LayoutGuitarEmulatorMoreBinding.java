package com.prilania.tunerlite.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the layout_guitar_emulator_more layout: each field is a view of that layout, found through its id.
 */
public abstract class LayoutGuitarEmulatorMoreBinding extends ViewDataBinding {
  /**
   * Set only through setOnClickListener, which also schedules the rebind that hands it to both
   * icons.
   */
  @Nullable
  protected View.OnClickListener mOnClickListener;

  protected LayoutGuitarEmulatorMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
