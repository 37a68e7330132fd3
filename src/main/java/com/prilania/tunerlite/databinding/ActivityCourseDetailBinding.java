/*
 * Holds the course detail screen's views: a frame container, the included title bar binding and a
 * linear container, each assigned once in the constructor. The subclass decides what
 * setOnClickListener does with the listener.
 */
package com.prilania.tunerlite.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_course_detail layout: each field is a view of that layout, found through its id.
 */
public abstract class ActivityCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final IncludeTitleBarBinding includeTitleBar;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Last listener passed to setOnClickListener, possibly null, kept for the subclass's binding
   * step to read.
   */
  @Nullable
  protected View.OnClickListener mOnClickListener;

  protected ActivityCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, IncludeTitleBarBinding includeTitleBar, LinearLayout llContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.includeTitleBar = includeTitleBar;
    this.llContainer = llContainer;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
