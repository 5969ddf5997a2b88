/*
 * Butter Knife binding for SelectSort2Activity. The constructors look up the left ListView and the
 * pinned-header list by id, then assign them to the activity's fields, failing if a view is
 * missing or of the wrong type. unbind nulls both fields and throws IllegalStateException on a
 * second call.
 */
package com.pelratra.cosimApp.casicCloudManufacture.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.view.PinnedHeaderListView;

public class SelectSort2Activity_ViewBinding implements Unbinder {
  private SelectSort2Activity target;

  /**
   * Uses the window's decor view as the root for both lookups.
   */
  public SelectSort2Activity_ViewBinding(SelectSort2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectSort2Activity_ViewBinding(SelectSort2Activity target, View source) {
    this.target = target;

    target.sortListView = Utils.findRequiredViewAsType(source, R.id.sort_list_view, "field 'sortListView'", ListView.class);
    target.pinnedListView = Utils.findRequiredViewAsType(source, R.id.pinnedListView, "field 'pinnedListView'", PinnedHeaderListView.class);
  }

  @Override
  public void unbind() {
    SelectSort2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sortListView = null;
    target.pinnedListView = null;
  }
}
