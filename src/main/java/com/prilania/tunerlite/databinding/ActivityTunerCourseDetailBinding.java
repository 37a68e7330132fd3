package com.prilania.tunerlite.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_tuner_course_detail layout: each field is a view of that layout, found through its id.
 */
public abstract class ActivityTunerCourseDetailBinding extends ViewDataBinding {
  /**
   * Title bar from include_title_bar. Its text is set on every rebind.
   */
  @NonNull
  public final IncludeTitleBarBinding includeTitleBar;

  /**
   * Plain View at slot 2 of the concrete binding. It is cast only to View.
   */
  @NonNull
  public final View vPanel;

  /**
   * Local field count 0: this layout observes no fields.
   */
  protected ActivityTunerCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitleBarBinding includeTitleBar, View vPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.vPanel = vPanel;
  }
}
