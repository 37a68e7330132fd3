package com.prilania.tunerlite.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_tuner_course_detail layout: each field is a view of that layout, found through its id.
 */
public abstract class ActivityTunerCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final IncludeTitleBarBinding includeTitleBar;

  @NonNull
  public final View vPanel;

  protected ActivityTunerCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer, IncludeTitleBarBinding includeTitleBar, View vPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.includeTitleBar = includeTitleBar;
    this.vPanel = vPanel;
  }
}
