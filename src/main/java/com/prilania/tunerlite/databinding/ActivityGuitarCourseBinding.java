package com.prilania.tunerlite.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_guitar_course layout: each field is a view of that layout, found through its id.
 */
public abstract class ActivityGuitarCourseBinding extends ViewDataBinding {
  /**
   * This is the only view the binding exposes. The subclass sets its title on each rebind.
   */
  @NonNull
  public final IncludeTitleBarBinding includeTitleBar;

  /**
   * Null until set. No view of this layout receives it.
   */
  @Nullable
  protected View.OnClickListener mOnClickListener;

  protected ActivityGuitarCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitleBarBinding includeTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
