/*
 * Data binding class for activity_register_message that exposes each view with an id as a public
 * final field. Those fields are set only through the protected constructor, which the concrete
 * Impl subclass calls with views taken from the inflated hierarchy. The static inflate and bind
 * overloads all funnel into ViewDataBinding.inflateInternal or bind with this layout id. The
 * shorter overloads fill in DataBindingUtil's default component.
 */
package com.lorvadex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.common.widget.view.StatusBarView;
import com.lorvadex.module_user.R;
import com.lorvadex.module_user.weight.MyActionBar;

public abstract class ActivityRegisterMessageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etConfirmInputPassword;

  @NonNull
  public final EditText etConfirmInputPhone;

  @NonNull
  public final EditText etInputPassword;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final StatusBarView statusbarview;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final View vline1;

  @NonNull
  public final View vline2;

  @NonNull
  public final View vline3;

  @NonNull
  public final View vline4;

  @NonNull
  public final View vline5;

  /**
   * Parameters arrive in the same order as the fields they set; _localFieldCount is the number of
   * observable fields the subclass tracks, which Impl passes as 0.
   */
  protected ActivityRegisterMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRegister, EditText etCode,
      EditText etConfirmInputPassword, EditText etConfirmInputPhone, EditText etInputPassword,
      EditText etInputPhone, ImageView imageView2, ImageView imageView3, ImageView imageView4,
      ImageView imageView5, ImageView ivLogo, LinearLayout linearLayout2, MyActionBar myActionBar,
      StatusBarView statusbarview, TextView tvSendCode, TextView tvSendTime, View vline1,
      View vline2, View vline3, View vline4, View vline5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.etCode = etCode;
    this.etConfirmInputPassword = etConfirmInputPassword;
    this.etConfirmInputPhone = etConfirmInputPhone;
    this.etInputPassword = etInputPassword;
    this.etInputPhone = etInputPhone;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.ivLogo = ivLogo;
    this.linearLayout2 = linearLayout2;
    this.myActionBar = myActionBar;
    this.statusbarview = statusbarview;
    this.tvSendCode = tvSendCode;
    this.tvSendTime = tvSendTime;
    this.vline1 = vline1;
    this.vline2 = vline2;
    this.vline3 = vline3;
    this.vline4 = vline4;
    this.vline5 = vline5;
  }

  @NonNull
  public static ActivityRegisterMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that passes a null root and attachToRoot false, so no parent
    // layout params are applied to the inflated root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast is needed because inflateInternal is generic; the layout id selects which generated
    // binding is built.
    return (ActivityRegisterMessageBinding)ViewDataBinding.<ActivityRegisterMessageBinding>inflateInternal(inflater, R.layout.activity_register_message, null, false, bindingComponent);
  }

  public static ActivityRegisterMessageBinding bind(@NonNull View view) {
    // Binds an already-inflated view, which must be the root of this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The full form that every inflate overload reaches, passing root and attachToRoot through.
    return (ActivityRegisterMessageBinding)ViewDataBinding.<ActivityRegisterMessageBinding>inflateInternal(inflater, R.layout.activity_register_message, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static ActivityRegisterMessageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind looks up the binding for this layout id and returns it cast to this type.
    return (ActivityRegisterMessageBinding)bind(bindingComponent, view, R.layout.activity_register_message);
  }
}
