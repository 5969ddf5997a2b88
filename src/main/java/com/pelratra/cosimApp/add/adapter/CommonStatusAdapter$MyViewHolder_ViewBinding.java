/*
 * Connects the title text and check image of a CommonStatusAdapter.MyViewHolder to their views in
 * a status row, and clears them in unbind.
 */
package com.pelratra.cosimApp.add.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class CommonStatusAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CommonStatusAdapter.MyViewHolder target;

  public CommonStatusAdapter$MyViewHolder_ViewBinding(CommonStatusAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Both views are required. If the layout lacks title_name or img_yes, the lookup throws with
    // the field name in the message.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.imgYes = Utils.findRequiredViewAsType(source, R.id.img_yes, "field 'imgYes'", ImageView.class);
  }

  @Override
  public void unbind() {
    CommonStatusAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.imgYes = null;
  }
}
