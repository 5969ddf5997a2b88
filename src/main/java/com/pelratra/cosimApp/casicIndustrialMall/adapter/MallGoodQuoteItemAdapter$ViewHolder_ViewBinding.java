/*
 * Binds the twelve view fields of MallGoodQuoteItemAdapter.ViewHolder to views found by id under a
 * row and nulls them on unbind. The twelve are ten TextViews, one LinearLayout and one
 * RelativeLayout. The constructor fills the holder directly, and unbind can succeed only once per
 * binding object.
 */
package com.pelratra.cosimApp.casicIndustrialMall.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class MallGoodQuoteItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind, and that null is what makes a second unbind throw.
     */
    private MallGoodQuoteItemAdapter.ViewHolder target;

    public MallGoodQuoteItemAdapter$ViewHolder_ViewBinding(MallGoodQuoteItemAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view has the wrong type, so the row
        // layout must contain all twelve ids with compatible view classes.
        target.productTitle = Utils.findRequiredViewAsType(source, R.id.product_title, "field 'productTitle'", TextView.class);
        target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
        target.productCode = Utils.findRequiredViewAsType(source, R.id.product_code, "field 'productCode'", TextView.class);
        target.productClass = Utils.findRequiredViewAsType(source, R.id.product_class, "field 'productClass'", TextView.class);
        target.productPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'productPrice'", TextView.class);
        target.productNumber = Utils.findRequiredViewAsType(source, R.id.product_number, "field 'productNumber'", TextView.class);
        target.productAll = Utils.findRequiredViewAsType(source, R.id.product_all, "field 'productAll'", TextView.class);
        target.companyNumber = Utils.findRequiredViewAsType(source, R.id.company_number, "field 'companyNumber'", TextView.class);
        target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
        // The two action views are typed as TextView, so the layout may use either a plain
        // TextView or a Button for them, because Button extends TextView.
        target.btnQuote = Utils.findRequiredViewAsType(source, R.id.btn_quote, "field 'btnQuote'", TextView.class);
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", TextView.class);
        target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MallGoodQuoteItemAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so this object stops keeping the holder reachable.
        this.target = null;

        target.productTitle = null;
        target.productName = null;
        target.productCode = null;
        target.productClass = null;
        target.productPrice = null;
        target.productNumber = null;
        target.productAll = null;
        target.companyNumber = null;
        target.llLayout = null;
        target.btnQuote = null;
        target.btnBack = null;
        target.rlLayout = null;
    }
}
