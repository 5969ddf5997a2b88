/*
 * Connects GoodSelectActivity's view fields to the views in its layout and later clears them,
 * following ButterKnife's Unbinder contract. The constructor finds each id under a root view and
 * assigns the typed view to the matching field. unbind sets those same fields to null and drops
 * the target. Every id here must exist in the layout with the widget type shown, or the lookup
 * throws.
 */
package com.pelratra.cosimApp.casicCloudManufacture.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class GoodSelectActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  private GoodSelectActivity target;

  @UiThread
  public GoodSelectActivity_ViewBinding(GoodSelectActivity target) {
    // The window's decor view serves as the root, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodSelectActivity_ViewBinding(GoodSelectActivity target, View source) {
    this.target = target;

    // The quoted field name goes into the exception that findRequiredViewAsType throws when the
    // view is missing or has a different type.
    target.businessName = Utils.findRequiredViewAsType(source, R.id.business_name, "field 'businessName'", TextView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.productUnit = Utils.findRequiredViewAsType(source, R.id.product_unit, "field 'productUnit'", TextView.class);
    target.productCode = Utils.findRequiredViewAsType(source, R.id.product_code, "field 'productCode'", TextView.class);
    target.productClassify = Utils.findRequiredViewAsType(source, R.id.product_classify, "field 'productClassify'", TextView.class);
    target.productOnlyPrice = Utils.findRequiredViewAsType(source, R.id.product_only_price, "field 'productOnlyPrice'", TextView.class);
    target.productQuoteNumber = Utils.findRequiredViewAsType(source, R.id.product_quote_number, "field 'productQuoteNumber'", TextView.class);
    target.productAllPrice = Utils.findRequiredViewAsType(source, R.id.product_all_price, "field 'productAllPrice'", TextView.class);
    target.productGoodNum = Utils.findRequiredViewAsType(source, R.id.product_good_num, "field 'productGoodNum'", TextView.class);
    target.tvReduce = Utils.findRequiredViewAsType(source, R.id.tv_reduce, "field 'tvReduce'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", EditText.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.rlLayoutGoodNumber = Utils.findRequiredViewAsType(source, R.id.rl_layout_good_number, "field 'rlLayoutGoodNumber'", RelativeLayout.class);
    target.quoteGoodExplanation = Utils.findRequiredViewAsType(source, R.id.quote_good_explanation, "field 'quoteGoodExplanation'", TextView.class);
    target.rlLayoutGoodExplain = Utils.findRequiredViewAsType(source, R.id.rl_layout_good_explain, "field 'rlLayoutGoodExplain'", RelativeLayout.class);
    target.edtGoodExplain = Utils.findRequiredViewAsType(source, R.id.edt_good_explain, "field 'edtGoodExplain'", EditText.class);
    target.btnEnsure = Utils.findRequiredViewAsType(source, R.id.btn_ensure, "field 'btnEnsure'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodSelectActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is set to null here, so the activity must not use these
    // views after unbind.
    target.businessName = null;
    target.productName = null;
    target.productUnit = null;
    target.productCode = null;
    target.productClassify = null;
    target.productOnlyPrice = null;
    target.productQuoteNumber = null;
    target.productAllPrice = null;
    target.productGoodNum = null;
    target.tvReduce = null;
    target.tvNum = null;
    target.tvAdd = null;
    target.rlLayoutGoodNumber = null;
    target.quoteGoodExplanation = null;
    target.rlLayoutGoodExplain = null;
    target.edtGoodExplain = null;
    target.btnEnsure = null;
  }
}
