/*
 * Binds WatchCommonFragment's RecyclerView and four TextViews from the inflated layout by id, and
 * nulls them again on unbind. findRequiredViewAsType throws when an id is missing or its view has
 * another type. echartView is not set here but in the fragment's initView.
 */
package com.pelratra.cosimApp.add.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class WatchCommonFragment_ViewBinding implements Unbinder {
  private WatchCommonFragment target;

  public WatchCommonFragment_ViewBinding(WatchCommonFragment target, View source) {
    this.target = target;

    // The field named recyclerView is taken from the recyclerViewLiner id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewLiner, "field 'recyclerView'", RecyclerView.class);
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", TextView.class);
    target.middle = Utils.findRequiredViewAsType(source, R.id.middle, "field 'middle'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
    target.titleData = Utils.findRequiredViewAsType(source, R.id.title_data, "field 'titleData'", TextView.class);
  }

  @Override
  public void unbind() {
    WatchCommonFragment target = this.target;
    // unbind works once per binding; a second call throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.left = null;
    target.middle = null;
    target.right = null;
    target.titleData = null;
  }
}
