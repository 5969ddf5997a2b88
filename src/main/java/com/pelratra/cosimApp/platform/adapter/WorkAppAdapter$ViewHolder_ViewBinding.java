/*
 * Binds the WorkAppAdapter row holder's icon and title views by id, and clears them on unbind.
 */
package com.pelratra.cosimApp.platform.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class WorkAppAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkAppAdapter.ViewHolder target;

  /**
   * Each lookup throws if the id is missing or the view is of another type, with the field name in
   * the error.
   */
  public WorkAppAdapter$ViewHolder_ViewBinding(WorkAppAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivApp = Utils.findRequiredViewAsType(source, R.id.iv_app, "field 'ivApp'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkAppAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivApp = null;
    target.tvTitle = null;
  }
}
