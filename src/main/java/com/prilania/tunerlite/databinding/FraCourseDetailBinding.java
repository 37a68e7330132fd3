/*
 * Holds the five mapped views of the fra_course_detail layout as public final fields, plus a
 * listener field for subclasses. The concrete subclass supplies the views from its bindings array
 * and implements setOnClickListener.
 */
package com.prilania.tunerlite.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the fra_course_detail layout: each field is a view of that layout, found through its id.
 */
public abstract class FraCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitl3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBg;

  /**
   * Written by the subclass's setOnClickListener; null until that is called.
   */
  @Nullable
  protected View.OnClickListener mOnClickListener;

  /**
   * Each view is stored once here, and the fields are final, so they stay tied to this inflated
   * root.
   */
  protected FraCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTopBg, TextView tvContent, TextView tvTitl3, TextView tvTitle, View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopBg = ivTopBg;
    this.tvContent = tvContent;
    this.tvTitl3 = tvTitl3;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
