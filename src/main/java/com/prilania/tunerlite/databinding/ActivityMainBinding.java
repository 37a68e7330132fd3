package com.prilania.tunerlite.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_main layout: each field is a view of that layout, found through its id.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Title bar binding from include_title_bar.
   */
  @NonNull
  public final IncludeTitleBarBinding includeTitleBar;

  /**
   * Container for the entry views. It sits at slot 2 of the concrete binding.
   */
  @NonNull
  public final LinearLayout llEntries;

  /**
   * Local field count 0: this layout observes no fields.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitleBarBinding includeTitleBar, LinearLayout llEntries) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.llEntries = llEntries;
  }
}
