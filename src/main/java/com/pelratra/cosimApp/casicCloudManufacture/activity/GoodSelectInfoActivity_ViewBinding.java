/*
 * Connects the views in GoodSelectInfoActivity's layout to that activity's package-private fields
 * by resource id, and later releases them. Both constructors look up every field once. unbind
 * clears the stored target and sets each bound field back to null. unbind works only once per
 * binding, because a second call throws.
 */
package com.pelratra.cosimApp.casicCloudManufacture.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class GoodSelectInfoActivity_ViewBinding implements Unbinder {
  private GoodSelectInfoActivity target;

  public GoodSelectInfoActivity_ViewBinding(GoodSelectInfoActivity target) {
    // Uses the window's decor view as the root for the lookups, so any view in the activity's
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public GoodSelectInfoActivity_ViewBinding(GoodSelectInfoActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // the view has the wrong type, so a layout change that drops or retypes a view fails here, at
    // bind time.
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
    target.goodNumber = Utils.findRequiredViewAsType(source, R.id.good_number, "field 'goodNumber'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.priceF = Utils.findRequiredViewAsType(source, R.id.price_f, "field 'priceF'", TextView.class);
    target.rlLayoutGoodNumber = Utils.findRequiredViewAsType(source, R.id.rl_layout_good_number, "field 'rlLayoutGoodNumber'", RelativeLayout.class);
    target.quoteGoodExplanation = Utils.findRequiredViewAsType(source, R.id.quote_good_explanation, "field 'quoteGoodExplanation'", TextView.class);
    // Several field names differ from their ids: goodexplain maps to tv_good_explain, smallAll to
    // tv_all, newLayout to new_rl_good_layout and goodLine to line_good.
    target.goodexplain = Utils.findRequiredViewAsType(source, R.id.tv_good_explain, "field 'goodexplain'", TextView.class);
    target.goodmyNumber = Utils.findRequiredViewAsType(source, R.id.good_my_number, "field 'goodmyNumber'", TextView.class);
    target.smallAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'smallAll'", TextView.class);
    target.rlLayoutGoodExplain = Utils.findRequiredViewAsType(source, R.id.rl_layout_good_explain, "field 'rlLayoutGoodExplain'", RelativeLayout.class);
    target.newLayout = Utils.findRequiredViewAsType(source, R.id.new_rl_good_layout, "field 'newLayout'", RelativeLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'linearLayout'", LinearLayout.class);
    target.edtGoodExplain = Utils.findRequiredViewAsType(source, R.id.edt_good_explain, "field 'edtGoodExplain'", EditText.class);
    target.btnEnsure = Utils.findRequiredViewAsType(source, R.id.btn_ensure, "field 'btnEnsure'", Button.class);
    // These two dividers are bound as plain View with no type check, because the activity only
    // toggles their visibility.
    target.lastLine = Utils.findRequiredView(source, R.id.last_line, "field 'lastLine'");
    target.goodLine = Utils.findRequiredView(source, R.id.line_good, "field 'goodLine'");
  }

  @Override
  public void unbind() {
    GoodSelectInfoActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields are, so the guard above trips on any later
    // call even if releasing the fields fails.
    this.target = null;

    // Setting every field to null drops the activity's references to its views; after this, any
    // activity code that touches one of these fields gets null.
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
    target.goodNumber = null;
    target.tvNum = null;
    target.tvAdd = null;
    target.priceF = null;
    target.rlLayoutGoodNumber = null;
    target.quoteGoodExplanation = null;
    target.goodexplain = null;
    target.goodmyNumber = null;
    target.smallAll = null;
    target.rlLayoutGoodExplain = null;
    target.newLayout = null;
    target.linearLayout = null;
    target.edtGoodExplain = null;
    target.btnEnsure = null;
    target.lastLine = null;
    target.goodLine = null;
  }
}
