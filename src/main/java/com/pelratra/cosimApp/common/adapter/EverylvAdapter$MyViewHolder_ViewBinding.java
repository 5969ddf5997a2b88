/*
 * Binds the six row views of an EverylvAdapter holder by id and clears them again on unbind.
 * unbind may run only once per binding, because a second call finds the target already null and
 * throws.
 */
package com.pelratra.cosimApp.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class EverylvAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private EverylvAdapter.MyViewHolder target;

  public EverylvAdapter$MyViewHolder_ViewBinding(EverylvAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has a different type, and the quoted field
    // name appears in that error.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", ImageView.class);
    target.equName = Utils.findRequiredViewAsType(source, R.id.equ_name, "field 'equName'", TextView.class);
    target.id = Utils.findRequiredViewAsType(source, R.id.id, "field 'id'", TextView.class);
    target.equId = Utils.findRequiredViewAsType(source, R.id.equ_id, "field 'equId'", TextView.class);
    target.ctd = Utils.findRequiredViewAsType(source, R.id.ctd, "field 'ctd'", TextView.class);
    target.equCtd = Utils.findRequiredViewAsType(source, R.id.equ_ctd, "field 'equCtd'", TextView.class);
  }

  @Override
  public void unbind() {
    EverylvAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.equName = null;
    target.id = null;
    target.equId = null;
    target.ctd = null;
    target.equCtd = null;
  }
}
