package com.brarefen.modulepay.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_pay_notice layout: each field is a view of that layout, found through its id.
 */
public abstract class ActivityPayNoticeBinding extends ViewDataBinding {
  /**
   * The included title bar comes as its own binding rather than a view, so its views are reached
   * through it.
   */
  @NonNull
  public final com.prilania.tunerlite.databinding.IncludeTitleBarBinding includeTitleBar;

  @NonNull
  public final TextView tvNotice;

  /**
   * Only the generated subclass calls this, passing views it has already looked up.
   */
  protected ActivityPayNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.prilania.tunerlite.databinding.IncludeTitleBarBinding includeTitleBar, TextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.tvNotice = tvNotice;
  }
}
