/*
 * Binds the views of one row in the exchange selection list into its holder by layout id and
 * expected type through ButterKnife's required lookup, and clears them on unbind; a row layout
 * missing any of these ids fails when the holder is created.
 */
package com.pelratra.cosimApp.casicIndustrialMall.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class ExChangeSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind.
   */
  private ExChangeSelectAdapter.ViewHolder target;

  @UiThread
  public ExChangeSelectAdapter$ViewHolder_ViewBinding(ExChangeSelectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cbLeft = Utils.findRequiredViewAsType(source, R.id.cb_left, "field 'cbLeft'", CheckBox.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.rlLayout1 = Utils.findRequiredViewAsType(source, R.id.rl_layout_1, "field 'rlLayout1'", RelativeLayout.class);
    target.tvPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_price_old, "field 'tvPriceOld'", TextView.class);
  }

  @Override
  public void unbind() {
    ExChangeSelectAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first clears target before nulling the holder's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbLeft = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.rlLayout1 = null;
    target.tvPriceOld = null;
  }
}
