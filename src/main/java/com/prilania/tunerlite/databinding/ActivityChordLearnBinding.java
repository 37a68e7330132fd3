/*
 * Declares the activity_chord_learn views as public final fields, filled once by the constructor.
 * It also holds a nullable click listener field that the subclass binds.
 */
package com.prilania.tunerlite.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding for the activity_chord_learn layout: each field is a view of that layout, found through its id.
 */
public abstract class ActivityChordLearnBinding extends ViewDataBinding {
  /**
   * This is the included title bar's own binding, not a plain view.
   */
  @NonNull
  public final IncludeTitleBarBinding includeTitleBar;

  /**
   * The subclass's executeBindings gives the click listener to this view and to no other field
   * here.
   */
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llDot;

  @NonNull
  public final TextView tvChordName;

  @NonNull
  public final ViewPager2 viewPage;

  @Nullable
  protected View.OnClickListener mOnClickListener;

  /**
   * Argument order must match the subclass's slot casts: title bar, image, LinearLayout, TextView,
   * then pager.
   */
  protected ActivityChordLearnBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitleBarBinding includeTitleBar, ImageView ivPlay, LinearLayout llDot, TextView tvChordName, ViewPager2 viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.ivPlay = ivPlay;
    this.llDot = llDot;
    this.tvChordName = tvChordName;
    this.viewPage = viewPage;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
