/*
 * Binds ProductSortsActivity's category list and fragment frame to the views with matching ids,
 * and releases them under ButterKnife's Unbinder contract. The one-argument constructor searches
 * the window decor view. unbind clears the target before nulling both fields, so a second call
 * throws.
 */
package com.pelratra.cosimApp.casicCloudManufacture.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class ProductSortsActivity_ViewBinding implements Unbinder {
    private ProductSortsActivity target;

    @UiThread
    public ProductSortsActivity_ViewBinding(ProductSortsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductSortsActivity_ViewBinding(ProductSortsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type, naming the
        // field in its message.
        target.sortListview = Utils.findRequiredViewAsType(source, R.id.sort_listview, "field 'sortListview'", ListView.class);
        target.sortFramelayout = Utils.findRequiredViewAsType(source, R.id.sort_framelayout, "field 'sortFramelayout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductSortsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sortListview = null;
        target.sortFramelayout = null;
    }
}
