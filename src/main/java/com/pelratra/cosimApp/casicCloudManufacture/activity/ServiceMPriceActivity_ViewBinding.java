/*
 * Binds ServiceMPriceActivity's ten view fields to views with matching ids and clears them in
 * unbind. The one-argument constructor searches the window's decor view. The two-argument
 * constructor searches the given root and assigns each typed result directly into the activity's
 * package-private fields. unbind nulls target before clearing the fields, so a second call throws.
 */
package com.pelratra.cosimApp.casicCloudManufacture.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;
import com.kyleduo.switchbutton.SwitchButton;

public class ServiceMPriceActivity_ViewBinding implements Unbinder {
    private ServiceMPriceActivity target;

    public ServiceMPriceActivity_ViewBinding(ServiceMPriceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ServiceMPriceActivity_ViewBinding(ServiceMPriceActivity target, View source) {
        this.target = target;

        // A missing id or a wrong view type fails here, and the field name in the description
        // string appears in the error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.commonHomeEnsure = Utils.findRequiredViewAsType(source, R.id.common_home_ensure, "field 'commonHomeEnsure'", TextView.class);
        target.llEnsure = Utils.findRequiredViewAsType(source, R.id.ll_ensure, "field 'llEnsure'", LinearLayout.class);
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
        target.rlLayoutRequestDetail = Utils.findRequiredViewAsType(source, R.id.rl_layout_request_detail, "field 'rlLayoutRequestDetail'", RelativeLayout.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        // Looked up as the third-party SwitchButton, so the layout must use that widget class for
        // sb_price.
        target.sbPrice = Utils.findRequiredViewAsType(source, R.id.sb_price, "field 'sbPrice'", SwitchButton.class);
        target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", RelativeLayout.class);
        target.tvPriceForward = Utils.findRequiredViewAsType(source, R.id.tv_price_forward, "field 'tvPriceForward'", TextView.class);
        target.edtPrice = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'edtPrice'", EditText.class);
    }

    @Override
    public void unbind() {
        ServiceMPriceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, commonHomeEnsure, tvBack, sbPrice and edtPrice, which initData and onClick
        // use, are all null.
        target.tvTitle = null;
        target.commonHomeEnsure = null;
        target.llEnsure = null;
        target.tvBack = null;
        target.rlLayoutRequestDetail = null;
        target.tvPrice = null;
        target.sbPrice = null;
        target.llPrice = null;
        target.tvPriceForward = null;
        target.edtPrice = null;
    }
}
