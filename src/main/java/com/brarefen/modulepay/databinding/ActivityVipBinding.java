/*
 * Exposes typed, final references to the views of the activity_vip layout, plus static factories
 * that either bind an already inflated view or inflate the layout. A subclass finds the views and
 * passes them to the protected constructor, which stores each one once. The one-argument-family
 * factories forward to the deprecated overloads, passing DataBindingUtil's default component.
 * Those overloads call ViewDataBinding's bind or inflateInternal with the activity_vip layout id
 * and cast the result to this type.
 */
package com.brarefen.modulepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.common.widget.view.StatusBarView;
import com.brarefen.modulepay.R$layout;

public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clVipTool;

  @NonNull
  public final ConstraintLayout clVipToolHead;

  @NonNull
  public final ConstraintLayout clVipTop;

  @NonNull
  public final ConstraintLayout clbottom;

  @NonNull
  public final ConstraintLayout clzhifu;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTouxiang;

  /**
   * Typed as a plain View, unlike the other iv-prefixed fields, which are ImageView, so only View
   * methods are available on it.
   */
  @NonNull
  public final View ivVipToolHead;

  @NonNull
  public final ImageView ivWxSe;

  @NonNull
  public final ImageView ivZfbSe;

  /**
   * Declared as a ConstraintLayout despite its name, so LinearLayout-specific methods do not
   * apply.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final LinearLayout llPayTool;

  @NonNull
  public final RecyclerView rvPayProduct;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * A LinearLayout rather than a TextView, so TextView methods such as setText are not available
   * on it; the same holds for tvWxPay.
   */
  @NonNull
  public final LinearLayout tvAliPay;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPayDetail;

  @NonNull
  public final TextView tvVipStatus;

  @NonNull
  public final TextView tvVipTips;

  @NonNull
  public final TextView tvVipToolIcon;

  @NonNull
  public final LinearLayout tvWxPay;

  /**
   * Arguments are assigned to fields purely by position. Many parameters share a type, so two
   * swapped ConstraintLayout or TextView arguments would still compile but attach the wrong view
   * to a field.
   */
  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clVipTool, ConstraintLayout clVipToolHead, ConstraintLayout clVipTop,
      ConstraintLayout clbottom, ConstraintLayout clzhifu, ConstraintLayout constraintLayout,
      ImageView imageView11, ImageView ivBack, ImageView ivTouxiang, View ivVipToolHead,
      ImageView ivWxSe, ImageView ivZfbSe, ConstraintLayout linearLayout2, LinearLayout llPayTool,
      RecyclerView rvPayProduct, StatusBarView statusBarView, TextView textView2, TextView textView3,
      LinearLayout tvAliPay, TextView tvNickName, TextView tvPayDetail, TextView tvVipStatus,
      TextView tvVipTips, TextView tvVipToolIcon, LinearLayout tvWxPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVipTool = clVipTool;
    this.clVipToolHead = clVipToolHead;
    this.clVipTop = clVipTop;
    this.clbottom = clbottom;
    this.clzhifu = clzhifu;
    this.constraintLayout = constraintLayout;
    this.imageView11 = imageView11;
    this.ivBack = ivBack;
    this.ivTouxiang = ivTouxiang;
    this.ivVipToolHead = ivVipToolHead;
    this.ivWxSe = ivWxSe;
    this.ivZfbSe = ivZfbSe;
    this.linearLayout2 = linearLayout2;
    this.llPayTool = llPayTool;
    this.rvPayProduct = rvPayProduct;
    this.statusBarView = statusBarView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvAliPay = tvAliPay;
    this.tvNickName = tvNickName;
    this.tvPayDetail = tvPayDetail;
    this.tvVipStatus = tvVipStatus;
    this.tvVipTips = tvVipTips;
    this.tvVipToolIcon = tvVipToolIcon;
    this.tvWxPay = tvWxPay;
  }

  /**
   * Binds an existing view using the default component; the view is expected to be the root of an
   * inflated activity_vip layout.
   */
  public static ActivityVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the parent is used only to resolve the root's layout params, and the
   * caller adds the view itself; with true, it is attached to the parent immediately.
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the activity_vip layout id mapping to a binding of this type.
   */
  @Deprecated
  public static ActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVipBinding)bind(component, view, R$layout.activity_vip);
  }

  /**
   * Inflates activity_vip through ViewDataBinding.inflateInternal and casts the result; an
   * explicit component replaces the default one.
   */
  @Deprecated
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityVipBinding)inflateInternal(inflater, R$layout.activity_vip, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes are not resolved
   * against any parent.
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, the same choice as the single-argument overload.
    return (ActivityVipBinding)inflateInternal(inflater, R$layout.activity_vip, null, false, component);
  }
}
