/*
 * Binds the GridAppAdapter row holder's views by id and clears them again on unbind.
 */
package com.pelratra.cosimApp.platform.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class GridAppAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GridAppAdapter.ViewHolder target;

  /**
   * Each lookup throws if the id is missing or the view has the wrong type, and the quoted field
   * name appears in that error.
   */
  public GridAppAdapter$ViewHolder_ViewBinding(GridAppAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivApp = Utils.findRequiredViewAsType(source, R.id.iv_app, "field 'ivApp'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.rl_layout_1, "field 'layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GridAppAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivApp = null;
    target.tvTitle = null;
    target.layout = null;
  }
}
