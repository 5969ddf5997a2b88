/*
 * Binds InquiryListActivity's listView and fragmentContent fields to the list_view and
 * fragment_content views under a root view. unbind sets both back to null, exactly once.
 */
package com.pelratra.cosimApp.casicCloudManufacture.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class InquiryListActivity_ViewBinding implements Unbinder {
  private InquiryListActivity target;

  /**
   * Uses the window's decor view as the root, so both ids must exist in the activity's content
   * view.
   */
  public InquiryListActivity_ViewBinding(InquiryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InquiryListActivity_ViewBinding(InquiryListActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.fragmentContent = Utils.findRequiredViewAsType(source, R.id.fragment_content, "field 'fragmentContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    InquiryListActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.fragmentContent = null;
  }
}
