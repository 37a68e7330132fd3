package com.prilania.tunerlite.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the fra_four_main layout: each field is a view of that layout, found through its id.
 */
public abstract class FraFourMainBinding extends ViewDataBinding {
  /**
   * The only view field, filled from R.id.rv at slot 1. This binding sets neither its adapter nor
   * its layout manager.
   */
  @NonNull
  public final RecyclerView rv;

  protected FraFourMainBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }
}
