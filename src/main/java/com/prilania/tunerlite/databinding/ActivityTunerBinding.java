/*
 * Exposes the tuner screen's chart view, included title bar, auto switch, and the instrument and
 * mode texts. It requires subclasses to accept a click listener that they attach when they rebind.
 */
package com.prilania.tunerlite.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.prilania.tunerlite.ui.mime.tuner.view.InstrumentCharView;

/**
 * Binding for the activity_tuner layout: each field is a view of that layout, found through its id.
 */
public abstract class ActivityTunerBinding extends ViewDataBinding {
  /**
   * A custom view from the tuner package; the binding only holds the reference and does not
   * configure it.
   */
  @NonNull
  public final InstrumentCharView charView;

  @NonNull
  public final IncludeTitleBarBinding includeTitleBar;

  /**
   * The binding itself attaches no listener to this switch.
   */
  @NonNull
  public final Switch swAuto;

  @NonNull
  public final TextView tvInstrument;

  @NonNull
  public final TextView tvMode;

  @Nullable
  protected View.OnClickListener mOnClickListener;

  protected ActivityTunerBinding(Object _bindingComponent, View _root, int _localFieldCount, InstrumentCharView charView, IncludeTitleBarBinding includeTitleBar, Switch swAuto, TextView tvInstrument, TextView tvMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.charView = charView;
    this.includeTitleBar = includeTitleBar;
    this.swAuto = swAuto;
    this.tvInstrument = tvInstrument;
    this.tvMode = tvMode;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
