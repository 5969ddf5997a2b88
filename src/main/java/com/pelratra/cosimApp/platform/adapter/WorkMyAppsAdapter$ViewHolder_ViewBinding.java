/*
 * Fills the ivApp, tvTitle and linearLayout fields of a WorkMyAppsAdapter.ViewHolder with views
 * found by id in a row view, and sets them back to null on unbind.
 */
package com.pelratra.cosimApp.platform.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class WorkMyAppsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkMyAppsAdapter.ViewHolder target;

  public WorkMyAppsAdapter$ViewHolder_ViewBinding(WorkMyAppsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, and the
    // quoted field name goes into that error message.
    target.ivApp = Utils.findRequiredViewAsType(source, R.id.iv_app, "field 'ivApp'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout_1, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WorkMyAppsAdapter.ViewHolder target = this.target;
    // Unbind works once: the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivApp = null;
    target.tvTitle = null;
    target.linearLayout = null;
  }
}
