/*
 * Connects each @BindView field of MallBuyDetailActivity to its view and clears the fields again.
 * The one-argument constructor searches from the activity window's decor view; the two-argument
 * one looks up each id under the given view, casts the view to the field's type and assigns it.
 * unbind drops the activity reference and sets every bound field to null, and it may be called
 * only once.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.widget.HeaderViewPager;

public class MallBuyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards; unbind checks this to detect a second call.
   */
  private MallBuyDetailActivity target;

  public MallBuyDetailActivity_ViewBinding(MallBuyDetailActivity target) {
    // The decor view is the window's root, so every view in the activity's content can be found
    // under it; the content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MallBuyDetailActivity_ViewBinding(MallBuyDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is missing under source or the view has
    // another type. The quoted field name goes into that message, so a layout that drops an id
    // fails here rather than leaving a null field.
    target.productImg = Utils.findRequiredViewAsType(source, R.id.product_img, "field 'productImg'", ImageView.class);
    target.detailHeaderPager = Utils.findRequiredViewAsType(source, R.id.detail_header_pager, "field 'detailHeaderPager'", HeaderViewPager.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
    target.detailReserveF = Utils.findRequiredViewAsType(source, R.id.detail_reserve_f, "field 'detailReserveF'", TextView.class);
    target.requestName = Utils.findRequiredViewAsType(source, R.id.request_name, "field 'requestName'", TextView.class);
    target.detailF = Utils.findRequiredViewAsType(source, R.id.detail_f, "field 'detailF'", TextView.class);
    target.publishTime = Utils.findRequiredViewAsType(source, R.id.publish_time, "field 'publishTime'", TextView.class);
    target.productF = Utils.findRequiredViewAsType(source, R.id.product_f, "field 'productF'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
    target.detailForward = Utils.findRequiredViewAsType(source, R.id.detail_forward, "field 'detailForward'", TextView.class);
    target.buyClass = Utils.findRequiredViewAsType(source, R.id.buy_class, "field 'buyClass'", TextView.class);
    target.detailCompanyF = Utils.findRequiredViewAsType(source, R.id.detail_company_f, "field 'detailCompanyF'", TextView.class);
    target.payMethod = Utils.findRequiredViewAsType(source, R.id.pay_method, "field 'payMethod'", TextView.class);
    target.proF = Utils.findRequiredViewAsType(source, R.id.pro_f, "field 'proF'", TextView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.proCodeF = Utils.findRequiredViewAsType(source, R.id.pro_code_f, "field 'proCodeF'", TextView.class);
    target.productCode = Utils.findRequiredViewAsType(source, R.id.product_code, "field 'productCode'", TextView.class);
    target.needF = Utils.findRequiredViewAsType(source, R.id.need_f, "field 'needF'", TextView.class);
    target.needNumber = Utils.findRequiredViewAsType(source, R.id.need_number, "field 'needNumber'", TextView.class);
    target.needDecF = Utils.findRequiredViewAsType(source, R.id.need_dec_f, "field 'needDecF'", TextView.class);
    target.needDec = Utils.findRequiredViewAsType(source, R.id.need_dec, "field 'needDec'", TextView.class);
    target.payF = Utils.findRequiredViewAsType(source, R.id.pay_f, "field 'payF'", TextView.class);
    target.payMethod2 = Utils.findRequiredViewAsType(source, R.id.pay_method2, "field 'payMethod2'", TextView.class);
    target.detailDecF = Utils.findRequiredViewAsType(source, R.id.detail_dec_f, "field 'detailDecF'", TextView.class);
    target.detailExplain = Utils.findRequiredViewAsType(source, R.id.detail_explain, "field 'detailExplain'", TextView.class);
    target.giveF = Utils.findRequiredViewAsType(source, R.id.give_f, "field 'giveF'", TextView.class);
    target.delivery = Utils.findRequiredViewAsType(source, R.id.delivery, "field 'delivery'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    target.btnQuote = Utils.findRequiredViewAsType(source, R.id.btn_quote, "field 'btnQuote'", Button.class);
  }

  @Override
  public void unbind() {
    MallBuyDetailActivity target = this.target;
    // Rejects a repeat call: the first call sets target to null just below, so this check fails on
    // any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity no longer references its views, and any code that reads these
    // fields sees null.
    target.productImg = null;
    target.detailHeaderPager = null;
    target.orderNumber = null;
    target.detailReserveF = null;
    target.requestName = null;
    target.detailF = null;
    target.publishTime = null;
    target.productF = null;
    target.endTime = null;
    target.detailForward = null;
    target.buyClass = null;
    target.detailCompanyF = null;
    target.payMethod = null;
    target.proF = null;
    target.productName = null;
    target.proCodeF = null;
    target.productCode = null;
    target.needF = null;
    target.needNumber = null;
    target.needDecF = null;
    target.needDec = null;
    target.payF = null;
    target.payMethod2 = null;
    target.detailDecF = null;
    target.detailExplain = null;
    target.giveF = null;
    target.delivery = null;
    target.back = null;
    target.btnQuote = null;
  }
}
