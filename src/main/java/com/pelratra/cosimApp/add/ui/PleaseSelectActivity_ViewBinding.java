/*
 * Connects PleaseSelectActivity's recyclerView field to the layout view with id recyclerView, and
 * clears it again on unbind.
 */
package com.pelratra.cosimApp.add.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class PleaseSelectActivity_ViewBinding implements Unbinder {
  private PleaseSelectActivity target;

  public PleaseSelectActivity_ViewBinding(PleaseSelectActivity target) {
    // Without an explicit source view, the window's decor view is the root searched for the
    // RecyclerView.
    this(target, target.getWindow().getDecorView());
  }

  public PleaseSelectActivity_ViewBinding(PleaseSelectActivity target, View source) {
    this.target = target;

    // The lookup is required, so a missing view or one of the wrong type throws instead of leaving
    // the field null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PleaseSelectActivity target = this.target;
    // Unbinding twice throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
