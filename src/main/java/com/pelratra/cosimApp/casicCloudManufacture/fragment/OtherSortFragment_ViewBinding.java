/*
 * Looks up the three views of an OtherSortFragment by id and type and stores them in its fields,
 * and unbind() clears them. The layout must contain every id, or the constructor throws.
 */
package com.pelratra.cosimApp.casicCloudManufacture.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class OtherSortFragment_ViewBinding implements Unbinder {
  private OtherSortFragment target;

  public OtherSortFragment_ViewBinding(OtherSortFragment target, View source) {
    this.target = target;

    target.fragmentTv = Utils.findRequiredViewAsType(source, R.id.fragment_tv, "field 'fragmentTv'", TextView.class);
    target.fragmentGridview = Utils.findRequiredViewAsType(source, R.id.fragment_gridview, "field 'fragmentGridview'", GridView.class);
    target.fragmentListView = Utils.findRequiredViewAsType(source, R.id.fragment_list_view, "field 'fragmentListView'", ListView.class);
  }

  @Override
  public void unbind() {
    // Nulls this.target first, so a second unbind throws instead of clearing again.
    OtherSortFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentTv = null;
    target.fragmentGridview = null;
    target.fragmentListView = null;
  }
}
