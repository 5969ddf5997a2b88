/*
 * Assigns the image, title and address views of a ProductList2Adapter.ViewHolder from a grid item
 * view when that holder calls ButterKnife.bind, and nulls them on unbind. Each lookup fails if the
 * id is missing or the view has another type.
 */
package com.pelratra.cosimApp.casicCloudManufacture.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class ProductList2Adapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductList2Adapter.ViewHolder target;

  @UiThread
  public ProductList2Adapter$ViewHolder_ViewBinding(ProductList2Adapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivProductImg = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'ivProductImg'", ImageView.class);
    target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tvProductTitle'", TextView.class);
    target.tvProductAddress = Utils.findRequiredViewAsType(source, R.id.tv_product_address, "field 'tvProductAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductList2Adapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a repeated unbind throws IllegalStateException
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProductImg = null;
    target.tvProductTitle = null;
    target.tvProductAddress = null;
  }
}
