/*
 * Looks up the two label views of an advice-list row and stores them in its holder, then clears
 * those references on unbind. The target field marks the state: it is non-null after construction
 * and null after unbind.
 */
package com.pelratra.cosimApp.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class AdviseItemAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AdviseItemAdapter.MyViewHolder target;

  public AdviseItemAdapter$MyViewHolder_ViewBinding(AdviseItemAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    AdviseItemAdapter.MyViewHolder target = this.target;
    // A second unbind call finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvTitle = null;
  }
}
