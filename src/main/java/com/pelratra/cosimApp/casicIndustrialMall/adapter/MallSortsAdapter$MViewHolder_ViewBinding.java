/*
 * Binds and releases the two TextViews of a MallSortsAdapter.MViewHolder. The constructor looks up
 * each required id in the row view and stores it in the holder, and unbind nulls both fields.
 */
package com.pelratra.cosimApp.casicIndustrialMall.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class MallSortsAdapter$MViewHolder_ViewBinding implements Unbinder {
  private MallSortsAdapter.MViewHolder target;

  public MallSortsAdapter$MViewHolder_ViewBinding(MallSortsAdapter.MViewHolder target,
      View source) {
    this.target = target;

    target.tvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'tvBar'", TextView.class);
    target.sortItemTv = Utils.findRequiredViewAsType(source, R.id.sort_item_tv, "field 'sortItemTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MallSortsAdapter.MViewHolder target = this.target;
    // A second unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBar = null;
    target.sortItemTv = null;
  }
}
