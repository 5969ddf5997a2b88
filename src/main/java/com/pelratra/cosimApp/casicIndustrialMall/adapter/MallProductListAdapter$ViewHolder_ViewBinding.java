/*
 * Connects a MallProductListAdapter holder to the image and two text views of one product cell.
 * The constructor looks up each view by id, and unbind releases them once.
 */
package com.pelratra.cosimApp.casicIndustrialMall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class MallProductListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MallProductListAdapter.ViewHolder target;

  public MallProductListAdapter$ViewHolder_ViewBinding(MallProductListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a wrong view type makes ButterKnife throw, naming the field in the message.
    target.ivProductImg = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'ivProductImg'", ImageView.class);
    target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tvProductTitle'", TextView.class);
    target.tvProductAddress = Utils.findRequiredViewAsType(source, R.id.tv_product_address, "field 'tvProductAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    MallProductListAdapter.ViewHolder target = this.target;
    // Calling unbind again throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProductImg = null;
    target.tvProductTitle = null;
    target.tvProductAddress = null;
  }
}
