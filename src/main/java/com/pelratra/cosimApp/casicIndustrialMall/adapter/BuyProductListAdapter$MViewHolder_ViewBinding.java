/*
 * Fills a product row's holder with its views, found by layout id through ButterKnife's required
 * lookup, and clears those fields again on unbind.
 */
package com.pelratra.cosimApp.casicIndustrialMall.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class BuyProductListAdapter$MViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; null once unbound.
   */
  private BuyProductListAdapter.MViewHolder target;

  @UiThread
  public BuyProductListAdapter$MViewHolder_ViewBinding(BuyProductListAdapter.MViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.itemPrice = Utils.findRequiredViewAsType(source, R.id.item_price, "field 'itemPrice'", TextView.class);
    target.itemNumber = Utils.findRequiredViewAsType(source, R.id.item_number, "field 'itemNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    BuyProductListAdapter.MViewHolder target = this.target;
    // A second unbind throws, since the first sets target to null before clearing the holder's
    // fields; clearing lets the holder drop its references to the row's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.titleName = null;
    target.itemPrice = null;
    target.itemNumber = null;
  }
}
