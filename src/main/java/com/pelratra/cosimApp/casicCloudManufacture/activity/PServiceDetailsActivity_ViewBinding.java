/*
 * Connects PServiceDetailsActivity's seventeen view fields to the views with matching ids, and
 * releases them under ButterKnife's Unbinder contract. The fields include text views, an image
 * view, a grid and a web view. The one-argument constructor searches the activity's window decor
 * view, and the two-argument one searches any root passed in. Each lookup checks both that the id
 * exists and that the view has the field's type. unbind drops the target reference before nulling
 * the fields, so it works once per binding.
 */
package com.pelratra.cosimApp.casicCloudManufacture.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class PServiceDetailsActivity_ViewBinding implements Unbinder {
    private PServiceDetailsActivity target;

    @UiThread
    public PServiceDetailsActivity_ViewBinding(PServiceDetailsActivity target) {
        // Needs the content view already set, because the decor view is the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PServiceDetailsActivity_ViewBinding(PServiceDetailsActivity target, View source) {
        this.target = target;

        target.tvPublishDate = Utils.findRequiredViewAsType(source, R.id.tv_publish_date, "field 'tvPublishDate'", TextView.class);
        // The field name differs from the id here. The message string uses the field name, so a
        // failed lookup reports classEdt rather than the id.
        target.classEdt = Utils.findRequiredViewAsType(source, R.id.classify_edt, "field 'classEdt'", TextView.class);
        target.ivPublishRight = Utils.findRequiredViewAsType(source, R.id.iv_publish_right, "field 'ivPublishRight'", ImageView.class);
        target.capName = Utils.findRequiredViewAsType(source, R.id.cap_name, "field 'capName'", TextView.class);
        target.capCode = Utils.findRequiredViewAsType(source, R.id.cap_code, "field 'capCode'", TextView.class);
        target.capDec = Utils.findRequiredViewAsType(source, R.id.cap_dec, "field 'capDec'", TextView.class);
        target.capUnit = Utils.findRequiredViewAsType(source, R.id.cap_unit, "field 'capUnit'", TextView.class);
        target.capPrice = Utils.findRequiredViewAsType(source, R.id.cap_price, "field 'capPrice'", TextView.class);
        target.capNumber = Utils.findRequiredViewAsType(source, R.id.cap_number, "field 'capNumber'", TextView.class);
        target.capPriceDec = Utils.findRequiredViewAsType(source, R.id.cap_price_dec, "field 'capPriceDec'", TextView.class);
        target.capPic = Utils.findRequiredViewAsType(source, R.id.cap_pic, "field 'capPic'", TextView.class);
        target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", GridView.class);
        // The details view is looked up as a WebView, so a layout with another view type under
        // this id makes the lookup throw.
        target.capDetails = Utils.findRequiredViewAsType(source, R.id.cap_details, "field 'capDetails'", WebView.class);
        target.capDetails2 = Utils.findRequiredViewAsType(source, R.id.cap_details2, "field 'capDetails2'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.contact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contact'", TextView.class);
        target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PServiceDetailsActivity target = this.target;
        // Throws on a second call, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the released views.
        target.tvPublishDate = null;
        target.classEdt = null;
        target.ivPublishRight = null;
        target.capName = null;
        target.capCode = null;
        target.capDec = null;
        target.capUnit = null;
        target.capPrice = null;
        target.capNumber = null;
        target.capPriceDec = null;
        target.capPic = null;
        target.gridView = null;
        target.capDetails = null;
        target.capDetails2 = null;
        target.address = null;
        target.contact = null;
        target.mobile = null;
    }
}
