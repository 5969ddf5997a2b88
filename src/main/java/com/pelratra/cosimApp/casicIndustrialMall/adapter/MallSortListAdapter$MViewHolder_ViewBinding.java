/*
 * Binds the single text view of a MallSortListAdapter row to its holder and clears it on unbind. A
 * second unbind throws.
 */
package com.pelratra.cosimApp.casicIndustrialMall.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class MallSortListAdapter$MViewHolder_ViewBinding implements Unbinder {
  private MallSortListAdapter.MViewHolder target;

  public MallSortListAdapter$MViewHolder_ViewBinding(MallSortListAdapter.MViewHolder target,
      View source) {
    this.target = target;

    // A missing sort_item_tv or a non-TextView view makes ButterKnife throw.
    target.sortItemTv = Utils.findRequiredViewAsType(source, R.id.sort_item_tv, "field 'sortItemTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MallSortListAdapter.MViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sortItemTv = null;
  }
}
