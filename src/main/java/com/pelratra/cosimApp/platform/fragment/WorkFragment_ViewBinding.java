/*
 * Binds WorkFragment's four grid fields to their views by id, failing when a view is missing or
 * has another type. unbind sets those fields to null and throws if it is called a second time.
 */
package com.pelratra.cosimApp.platform.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.home.view.AutoGridView;

public class WorkFragment_ViewBinding implements Unbinder {
  private WorkFragment target;

  public WorkFragment_ViewBinding(WorkFragment target, View source) {
    this.target = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", AutoGridView.class);
    target.gridMyApp = Utils.findRequiredViewAsType(source, R.id.grid_my_app, "field 'gridMyApp'", AutoGridView.class);
    target.gridOutside = Utils.findRequiredViewAsType(source, R.id.grid_outside, "field 'gridOutside'", AutoGridView.class);
    target.gridShare = Utils.findRequiredViewAsType(source, R.id.grid_share, "field 'gridShare'", AutoGridView.class);
  }

  @Override
  public void unbind() {
    WorkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.gridMyApp = null;
    target.gridOutside = null;
    target.gridShare = null;
  }
}
