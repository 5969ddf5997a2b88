/*
 * Fills the ivApp, tvTitle and checkBox fields of a WorkSpecialAppAdapter.ViewHolder with views
 * found by id in a row view, and nulls them again on unbind.
 */
package com.pelratra.cosimApp.platform.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class WorkSpecialAppAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkSpecialAppAdapter.ViewHolder target;

  public WorkSpecialAppAdapter$ViewHolder_ViewBinding(WorkSpecialAppAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivApp = Utils.findRequiredViewAsType(source, R.id.iv_app, "field 'ivApp'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The lookup throws when cb_selected is absent or is not a CheckBox, and names checkBox in the
    // message.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_selected, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    WorkSpecialAppAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivApp = null;
    target.tvTitle = null;
    target.checkBox = null;
  }
}
