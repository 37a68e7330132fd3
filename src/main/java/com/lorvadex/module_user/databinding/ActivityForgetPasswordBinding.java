/*
 * Abstract binding for the forget-password layout. Its fields hold the layout's views, given once
 * through the constructor by the generated subclass and read directly by whoever inflates it.
 */
package com.lorvadex.module_user.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.lorvadex.module_user.weight.MyActionBar;

/**
 * Binding for the activity_forget_password layout: each field is a view of that layout, found through its id.
 */
public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
  /**
   * The fields are public and final, so callers reach the views through them instead of looking
   * them up by id.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etConfirmInputPassword;

  @NonNull
  public final EditText etInputCode;

  @NonNull
  public final EditText etInputPassword;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final TextView tvSendCode;

  /**
   * _localFieldCount is the number of observable fields the binding watches.
   * ActivityForgetPasswordBindingImpl passes 0 because it declares none.
   */
  protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnConfirm, EditText etConfirmInputPassword, EditText etInputCode, EditText etInputPassword, EditText etInputPhone, MyActionBar myActionBar, TextView tvSendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etConfirmInputPassword = etConfirmInputPassword;
    this.etInputCode = etInputCode;
    this.etInputPassword = etInputPassword;
    this.etInputPhone = etInputPhone;
    this.myActionBar = myActionBar;
    this.tvSendCode = tvSendCode;
  }
}
