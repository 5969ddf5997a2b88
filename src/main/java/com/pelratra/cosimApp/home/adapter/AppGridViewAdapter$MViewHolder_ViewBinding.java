/*
 * Finds the img_home_scene image view for an AppGridViewAdapter.MViewHolder and stores it in the
 * holder's img field; unbind drops that reference and throws if called twice.
 */
package com.pelratra.cosimApp.home.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class AppGridViewAdapter$MViewHolder_ViewBinding implements Unbinder {
  private AppGridViewAdapter.MViewHolder target;

  public AppGridViewAdapter$MViewHolder_ViewBinding(AppGridViewAdapter.MViewHolder target,
      View source) {
    this.target = target;

    // The holder field is img while the layout id is img_home_scene; the string only names the
    // field in errors.
    target.img = Utils.findRequiredViewAsType(source, R.id.img_home_scene, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    AppGridViewAdapter.MViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
  }
}
