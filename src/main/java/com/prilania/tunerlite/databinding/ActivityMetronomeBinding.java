/*
 * Exposes the title bar binding and the two metronome text views, and requires subclasses to take
 * a click listener that they attach when they rebind.
 */
package com.prilania.tunerlite.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_metronome layout: each field is a view of that layout, found through its id.
 */
public abstract class ActivityMetronomeBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleBarBinding includeTitleBar;

  @NonNull
  public final TextView tvBpm;

  @NonNull
  public final TextView tvStart;

  /**
   * Null until set; the subclass reads it in executeBindings and passes it to the views, and a
   * null value there removes any earlier listener.
   */
  @Nullable
  protected View.OnClickListener mOnClickListener;

  protected ActivityMetronomeBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitleBarBinding includeTitleBar, TextView tvBpm, TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.tvBpm = tvBpm;
    this.tvStart = tvStart;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
