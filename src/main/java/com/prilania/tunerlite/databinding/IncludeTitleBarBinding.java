package com.prilania.tunerlite.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the include_title_bar layout: each field is a view of that layout, found through its id.
 */
public abstract class IncludeTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeftBack;

  /**
   * Null until setOnClickListener is called. It is stored here for a binding pass to apply.
   */
  @Nullable
  protected View.OnClickListener mOnClickListener;

  /**
   * Holds the text given to setTitleStr. There is no public view field for the title.
   */
  @Nullable
  protected String mTitleStr;

  /**
   * Only the back icon is passed in as a view. The title is reached through setTitleStr instead.
   */
  protected IncludeTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLeftBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeftBack = ivLeftBack;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  public abstract void setTitleStr(@Nullable String titleStr);
}
