/*
 * Declares the activity_chord_learn_course views, the included title bar and a RecyclerView, as
 * final fields set once by the constructor. It also holds a nullable listener that the subclass
 * stores.
 */
package com.prilania.tunerlite.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the activity_chord_learn_course layout: each field is a view of that layout, found through its id.
 */
public abstract class ActivityChordLearnCourseBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleBarBinding includeTitleBar;

  @NonNull
  public final RecyclerView rv;

  @Nullable
  protected View.OnClickListener mOnClickListener;

  /**
   * Argument order must match the subclass casts: the title bar from slot 1, then the list from
   * slot 2.
   */
  protected ActivityChordLearnCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitleBarBinding includeTitleBar, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.rv = rv;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
