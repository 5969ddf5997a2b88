/*
 * Binds PlatformFragment's five grid and list fields to their views by id in the constructor, and
 * clears them in unbind. findRequiredViewAsType fails when a view is missing or has another type.
 * unbind may be called only once: a second call throws because the target has already been set to
 * null.
 */
package com.pelratra.cosimApp.platform.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.home.view.AutoGridView;
import com.pelratra.cosimApp.home.view.AutoListView;

public class PlatformFragment_ViewBinding implements Unbinder {
  private PlatformFragment target;

  public PlatformFragment_ViewBinding(PlatformFragment target, View source) {
    this.target = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", AutoGridView.class);
    target.gridMyApp = Utils.findRequiredViewAsType(source, R.id.grid_my_app, "field 'gridMyApp'", AutoGridView.class);
    target.gridOutside = Utils.findRequiredViewAsType(source, R.id.grid_outside, "field 'gridOutside'", AutoGridView.class);
    target.gridShare = Utils.findRequiredViewAsType(source, R.id.grid_share, "field 'gridShare'", AutoGridView.class);
    target.autoListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'autoListView'", AutoListView.class);
  }

  @Override
  public void unbind() {
    PlatformFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.gridMyApp = null;
    target.gridOutside = null;
    target.gridShare = null;
    target.autoListView = null;
  }
}
