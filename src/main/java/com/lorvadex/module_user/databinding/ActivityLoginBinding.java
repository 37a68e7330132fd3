/*
 * Abstract binding for the login layout. Its public fields give pages the views they read or
 * toggle. A single click listener, stored in mOnClickListener, is handed on by the subclass to the
 * layout's clickable views.
 */
package com.lorvadex.module_user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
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
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final TextView tvSwitch;

  /**
   * This is null until setOnClickListener is called, and the subclass reads it when bindings
   * execute.
   */
  @Nullable
  protected View.OnClickListener mOnClickListener;

  /**
   * The generated subclass passes each view cast from its mapBindings slot. The argument order
   * here is alphabetical, not slot order.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etCode, EditText etPassword, EditText etPhone, LinearLayout llCode, MyActionBar myActionBar, TextView tvSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.llCode = llCode;
    this.myActionBar = myActionBar;
    this.tvSwitch = tvSwitch;
  }

  /**
   * Implementations store the listener and schedule a rebind instead of attaching it at once.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
