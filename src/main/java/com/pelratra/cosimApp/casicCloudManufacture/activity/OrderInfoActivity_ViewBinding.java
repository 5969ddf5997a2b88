/*
 * Connects OrderInfoActivity's eight TextView fields to the views with matching ids, and releases
 * them again under ButterKnife's Unbinder contract. The one-argument constructor searches the
 * activity's window decor view, and the two-argument one searches whatever root it is given.
 * unbind clears the stored target first and then nulls every field, so each binding can be
 * released only once.
 */
package com.pelratra.cosimApp.casicCloudManufacture.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class OrderInfoActivity_ViewBinding implements Unbinder {
    private OrderInfoActivity target;

    @UiThread
    public OrderInfoActivity_ViewBinding(OrderInfoActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderInfoActivity_ViewBinding(OrderInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is absent or the view is not
        // a TextView.
        target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
        target.supplierName = Utils.findRequiredViewAsType(source, R.id.supplier_name, "field 'supplierName'", TextView.class);
        target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
        target.productCode = Utils.findRequiredViewAsType(source, R.id.product_code, "field 'productCode'", TextView.class);
        target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
        target.productOnlyPrice = Utils.findRequiredViewAsType(source, R.id.product_only_price, "field 'productOnlyPrice'", TextView.class);
        target.priceAll = Utils.findRequiredViewAsType(source, R.id.price_all, "field 'priceAll'", TextView.class);
        target.giveTime = Utils.findRequiredViewAsType(source, R.id.give_time, "field 'giveTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderInfoActivity target = this.target;
        // A second call to unbind finds target already null and throws, so a double release shows
        // up at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orderNumber = null;
        target.supplierName = null;
        target.productName = null;
        target.productCode = null;
        target.number = null;
        target.productOnlyPrice = null;
        target.priceAll = null;
        target.giveTime = null;
    }
}
