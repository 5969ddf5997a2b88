/*
 * Wires a MallLeaseListAdapter.ViewHolder to the image, title, price and address views of one row
 * and clears those fields on unbind. The constructor, reached through ButterKnife.bind, throws if
 * any of the four ids is missing or has another view type.
 */
package com.pelratra.cosimApp.casicIndustrialMall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class MallLeaseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind nulls it, and a second call then throws IllegalStateException.
   */
  private MallLeaseListAdapter.ViewHolder target;

  public MallLeaseListAdapter$ViewHolder_ViewBinding(MallLeaseListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivProductImg = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'ivProductImg'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
  }

  @Override
  public void unbind() {
    MallLeaseListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProductImg = null;
    target.title = null;
    target.price = null;
    target.address = null;
  }
}
