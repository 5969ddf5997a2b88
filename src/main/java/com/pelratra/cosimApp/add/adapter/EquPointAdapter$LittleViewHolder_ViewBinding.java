/*
 * Connects the name, value and rate text views of a view_equ_point row to
 * EquPointAdapter.LittleViewHolder, and clears them again in unbind.
 */
package com.pelratra.cosimApp.add.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class EquPointAdapter$LittleViewHolder_ViewBinding implements Unbinder {
  private EquPointAdapter.LittleViewHolder target;

  public EquPointAdapter$LittleViewHolder_ViewBinding(EquPointAdapter.LittleViewHolder target,
      View source) {
    this.target = target;

    // All three views are required. If the layout lacks one, binding throws with that field's
    // name.
    target.mName = Utils.findRequiredViewAsType(source, R.id.m_name, "field 'mName'", TextView.class);
    target.mValue = Utils.findRequiredViewAsType(source, R.id.m_value, "field 'mValue'", TextView.class);
    target.mLv = Utils.findRequiredViewAsType(source, R.id.m_lv, "field 'mLv'", TextView.class);
  }

  @Override
  public void unbind() {
    EquPointAdapter.LittleViewHolder target = this.target;
    // unbind is single-use: target is nulled first, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mValue = null;
    target.mLv = null;
  }
}
