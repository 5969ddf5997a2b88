/*
 * Assigns the bar and label views of an OtherSortsAdapter.MViewHolder from a row view when
 * MViewHolder calls ButterKnife.bind, and clears them on unbind.
 */
package com.pelratra.cosimApp.casicCloudManufacture.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class OtherSortsAdapter$MViewHolder_ViewBinding implements Unbinder {
  private OtherSortsAdapter.MViewHolder target;

  @UiThread
  public OtherSortsAdapter$MViewHolder_ViewBinding(OtherSortsAdapter.MViewHolder target,
      View source) {
    this.target = target;

    // Both views are required; a missing id or a wrong view type makes the lookup fail.
    target.tvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'tvBar'", TextView.class);
    target.sortItemTv = Utils.findRequiredViewAsType(source, R.id.sort_item_tv, "field 'sortItemTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherSortsAdapter.MViewHolder target = this.target;
    // unbind nulls target first, so calling it a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBar = null;
    target.sortItemTv = null;
  }
}
