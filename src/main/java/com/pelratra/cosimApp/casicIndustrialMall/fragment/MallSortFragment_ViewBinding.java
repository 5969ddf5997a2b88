/*
 * Binds and releases the three view fields of MallSortFragment: the constructor looks each view up
 * by id in the inflated layout, and unbind clears them again.
 */
package com.pelratra.cosimApp.casicIndustrialMall.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class MallSortFragment_ViewBinding implements Unbinder {
  private MallSortFragment target;

  public MallSortFragment_ViewBinding(MallSortFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // belongs to another view type.
    target.fragmentTv = Utils.findRequiredViewAsType(source, R.id.fragment_tv, "field 'fragmentTv'", TextView.class);
    target.fragmentGridview = Utils.findRequiredViewAsType(source, R.id.fragment_gridview, "field 'fragmentGridview'", GridView.class);
    target.fragmentListView = Utils.findRequiredViewAsType(source, R.id.fragment_list_view, "field 'fragmentListView'", ListView.class);
  }

  @Override
  public void unbind() {
    MallSortFragment target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentTv = null;
    target.fragmentGridview = null;
    target.fragmentListView = null;
  }
}
