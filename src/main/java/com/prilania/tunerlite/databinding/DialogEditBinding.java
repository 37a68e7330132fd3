package com.prilania.tunerlite.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the dialog_edit layout: each field is a view of that layout, found through its id.
 */
public abstract class DialogEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stays null until setOnClickListener is called. It is stored here and applied to views only
   * during a binding pass.
   */
  @Nullable
  protected View.OnClickListener mOnClickListener;

  /**
   * DialogEditBindingImpl passes 0 for _localFieldCount because it watches no observable fields.
   */
  protected DialogEditBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
