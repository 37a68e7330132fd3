package com.prilania.tunerlite.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_guitar_course layout: each field is a view of that layout, found through its id.
 */
public abstract class ActivityGuitarCourseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final IncludeTitleBarBinding includeTitleBar;

  @Nullable
  protected View.OnClickListener mOnClickListener;

  protected ActivityGuitarCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer, IncludeTitleBarBinding includeTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.includeTitleBar = includeTitleBar;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
