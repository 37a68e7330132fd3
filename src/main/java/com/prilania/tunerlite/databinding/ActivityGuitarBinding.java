/*
 * Holds the guitar screen's views: the guitar view, the included title bar, a more button, a chord
 * name group and a music name label, each assigned once in the constructor. The click listener is
 * stored here for the subclass to apply.
 */
package com.prilania.tunerlite.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.example.guitar.GuitarView;

/**
 * Binding for the activity_guitar layout: each field is a view of that layout, found through its id.
 */
public abstract class ActivityGuitarBinding extends ViewDataBinding {
  @NonNull
  public final GuitarView guitarView;

  @NonNull
  public final IncludeTitleBarBinding includeTitleBar;

  /**
   * Typed as plain View; in the subclass it is the one view that receives the click listener.
   */
  @NonNull
  public final View ivMore;

  @NonNull
  public final LinearLayout llChordNameGroup;

  @NonNull
  public final TextView tvMusicName;

  /**
   * Last listener passed to setOnClickListener, possibly null, read by the subclass when it
   * rebinds.
   */
  @Nullable
  protected View.OnClickListener mOnClickListener;

  protected ActivityGuitarBinding(Object _bindingComponent, View _root, int _localFieldCount, GuitarView guitarView, IncludeTitleBarBinding includeTitleBar, View ivMore, LinearLayout llChordNameGroup, TextView tvMusicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guitarView = guitarView;
    this.includeTitleBar = includeTitleBar;
    this.ivMore = ivMore;
    this.llChordNameGroup = llChordNameGroup;
    this.tvMusicName = tvMusicName;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
