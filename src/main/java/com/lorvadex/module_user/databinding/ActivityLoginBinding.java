package com.lorvadex.module_user.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.lorvadex.module_user.weight.MyActionBar;

/**
 * Binding for the activity_login layout: each field is a view of that layout, found through its id.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final MyActionBar myActionBar;

  @Nullable
  protected View.OnClickListener mOnClickListener;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etCode, EditText etPhone, MyActionBar myActionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.myActionBar = myActionBar;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
