/*
 * Connects MallQuoteActivity's annotated fields to the views in its layout through ButterKnife's
 * Unbinder contract. Construction finds each ID under the source view (the window's decor view by
 * default), checks its widget type and assigns it. unbind nulls the same fields and drops the
 * activity, and may be called only once.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class MallQuoteActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses the null to reject a second call.
     */
    private MallQuoteActivity target;

    public MallQuoteActivity_ViewBinding(MallQuoteActivity target) {
        // The decor view reaches the whole window, so the quote layout must already be set on the
        // activity.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * initView, initData, onClick and the text watchers all read these fields, so they work only
     * after this constructor has completed.
     */
    public MallQuoteActivity_ViewBinding(MallQuoteActivity target, View source) {
        this.target = target;

        // A missing ID or a view of the wrong class throws, with the quoted description naming the
        // field; the bindings after it are then skipped.
        target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
        target.tax = Utils.findRequiredViewAsType(source, R.id.tax, "field 'tax'", EditText.class);
        target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", EditText.class);
        target.priceDan = Utils.findRequiredViewAsType(source, R.id.price_dan, "field 'priceDan'", EditText.class);
        // priceDan2 is bound as a TextView, matching its declaration; an EditText at this ID would
        // still pass because EditText extends TextView.
        target.priceDan2 = Utils.findRequiredViewAsType(source, R.id.price_dan2, "field 'priceDan2'", TextView.class);
        target.freightStyle = Utils.findRequiredViewAsType(source, R.id.freight_style, "field 'freightStyle'", TextView.class);
        target.ivRight3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'ivRight3'", ImageView.class);
        target.rlLayoutQuote = Utils.findRequiredViewAsType(source, R.id.rl_layout_quote, "field 'rlLayoutQuote'", RelativeLayout.class);
        target.deliveryDate = Utils.findRequiredViewAsType(source, R.id.delivery_date, "field 'deliveryDate'", TextView.class);
        target.ivRight32 = Utils.findRequiredViewAsType(source, R.id.iv_right32, "field 'ivRight32'", ImageView.class);
        target.rlLayoutDeliver = Utils.findRequiredViewAsType(source, R.id.rl_layout_deliver, "field 'rlLayoutDeliver'", RelativeLayout.class);
        target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
        target.contact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contact'", EditText.class);
        target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", EditText.class);
        target.fixedPhone = Utils.findRequiredViewAsType(source, R.id.fixed_phone, "field 'fixedPhone'", EditText.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.rlLayoutAddress = Utils.findRequiredViewAsType(source, R.id.rl_layout_address, "field 'rlLayoutAddress'", RelativeLayout.class);
        target.fax = Utils.findRequiredViewAsType(source, R.id.fax, "field 'fax'", EditText.class);
        target.quoteNumber = Utils.findRequiredViewAsType(source, R.id.quote_number, "field 'quoteNumber'", EditText.class);
        target.quoteDec = Utils.findRequiredViewAsType(source, R.id.quote_dec, "field 'quoteDec'", EditText.class);
        target.btnQuote = Utils.findRequiredViewAsType(source, R.id.btn_quote, "field 'btnQuote'", Button.class);
    }

    @Override
    public void unbind() {
        MallQuoteActivity target = this.target;
        // Calling unbind twice throws, so the owner must call it once per binding instance.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After nulling, any watcher or click code that still runs would find these fields null.
        target.productName = null;
        target.tax = null;
        target.number = null;
        target.priceDan = null;
        target.priceDan2 = null;
        target.freightStyle = null;
        target.ivRight3 = null;
        target.rlLayoutQuote = null;
        target.deliveryDate = null;
        target.ivRight32 = null;
        target.rlLayoutDeliver = null;
        target.companyName = null;
        target.contact = null;
        target.mobile = null;
        target.fixedPhone = null;
        target.address = null;
        target.ivRight = null;
        target.rlLayoutAddress = null;
        target.fax = null;
        target.quoteNumber = null;
        target.quoteDec = null;
        target.btnQuote = null;
    }
}
