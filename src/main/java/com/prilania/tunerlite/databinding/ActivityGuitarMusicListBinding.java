/*
 * Holds the music list screen's views, the included title bar binding and a list, each assigned
 * once in the constructor. What setOnClickListener does is left to the subclass.
 */
package com.prilania.tunerlite.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the activity_guitar_music_list layout: each field is a view of that layout, found through its id.
 */
public abstract class ActivityGuitarMusicListBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleBarBinding includeTitleBar;

  @NonNull
  public final RecyclerView rv;

  /**
   * Last listener passed to setOnClickListener, possibly null, kept here for the subclass's
   * binding step.
   */
  @Nullable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is handed to ViewDataBinding; the subclass passes 0, since it observes no
   * fields.
   */
  protected ActivityGuitarMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitleBarBinding includeTitleBar, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.rv = rv;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
