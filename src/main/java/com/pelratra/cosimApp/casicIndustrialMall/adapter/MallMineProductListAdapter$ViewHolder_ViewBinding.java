/*
 * Binds a MallMineProductListAdapter.ViewHolder to the twenty views of one row and releases them
 * on unbind. The views are seventeen TextViews, two RelativeLayouts and one LinearLayout. The
 * constructor runs when ButterKnife.bind is called from the holder's constructor and either fills
 * every field or throws. unbind undoes this exactly once, since its second call fails.
 */
package com.pelratra.cosimApp.casicIndustrialMall.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class MallMineProductListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Its null state is what makes a second unbind
   * fail.
   */
  private MallMineProductListAdapter.ViewHolder target;

  public MallMineProductListAdapter$ViewHolder_ViewBinding(
      MallMineProductListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Lookups run in field order and stop at the first failure with an IllegalStateException
    // naming the field. A holder therefore cannot be built over a layout missing any of these
    // twenty ids.
    target.tvOrderF = Utils.findRequiredViewAsType(source, R.id.tv_order_f, "field 'tvOrderF'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvF = Utils.findRequiredViewAsType(source, R.id.tv_f, "field 'tvF'", TextView.class);
    target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'tvClassify'", TextView.class);
    target.tvInquiryNumberF = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_number_f, "field 'tvInquiryNumberF'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    // rlLayoutCode and rlLayout are bound as RelativeLayout and llLayoutAll as LinearLayout. A
    // view of another type under those ids fails the type check with the same exception.
    target.rlLayoutCode = Utils.findRequiredViewAsType(source, R.id.rl_layout_code, "field 'rlLayoutCode'", RelativeLayout.class);
    target.tvNumberF = Utils.findRequiredViewAsType(source, R.id.tv_number_f, "field 'tvNumberF'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvPriceF = Utils.findRequiredViewAsType(source, R.id.tv_price_f, "field 'tvPriceF'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDateF = Utils.findRequiredViewAsType(source, R.id.tv_date_f, "field 'tvDateF'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.llLayoutAll = Utils.findRequiredViewAsType(source, R.id.ll_layout_all, "field 'llLayoutAll'", LinearLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the field be cleared before the twenty holder fields are nulled. After
    // this, the holder must not be used to reach row views.
    MallMineProductListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderF = null;
    target.tvTitle = null;
    target.tvStatus = null;
    target.tvF = null;
    target.tvClassify = null;
    target.tvInquiryNumberF = null;
    target.tvCode = null;
    target.rlLayoutCode = null;
    target.tvNumberF = null;
    target.tvNumber = null;
    target.tvPriceF = null;
    target.tvPrice = null;
    target.tvDateF = null;
    target.tvCreateTime = null;
    target.llLayoutAll = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.rlLayout = null;
  }
}
