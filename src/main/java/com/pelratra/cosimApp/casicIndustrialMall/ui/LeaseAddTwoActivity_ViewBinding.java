/*
 * Assigns each @BindView field of LeaseAddTwoActivity from a view tree and later clears them. The
 * constructor looks up every id under a root view, checks the view's class and stores it on the
 * activity. unbind nulls the same fields and drops the activity reference, so the activity no
 * longer holds those views. Each binding can be cleared once; a second unbind throws.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Holds the activity between binding and unbind; null afterwards marks the bindings as cleared.
 */
public class LeaseAddTwoActivity_ViewBinding implements Unbinder {
    private LeaseAddTwoActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's content must already be
     * set or the required lookups fail.
     */
    @UiThread
    public LeaseAddTwoActivity_ViewBinding(LeaseAddTwoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredViewAsType call throws if the id is missing or the view has another class,
     * and the quoted field name appears in that error. Lookups run in field order, so a failure
     * stops at the first bad view and leaves later fields unset.
     */
    @UiThread
    public LeaseAddTwoActivity_ViewBinding(LeaseAddTwoActivity target, View source) {
        this.target = target;

        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", SwitchButton.class);
        target.leasePrice = Utils.findRequiredViewAsType(source, R.id.lease_price, "field 'leasePrice'", EditText.class);
        target.layoutPrice = Utils.findRequiredViewAsType(source, R.id.layout_price, "field 'layoutPrice'", RelativeLayout.class);
        target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", EditText.class);
        target.leaseCheckbox = Utils.findRequiredViewAsType(source, R.id.lease_checkbox, "field 'leaseCheckbox'", SwitchButton.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", EditText.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", EditText.class);
        target.service = Utils.findRequiredViewAsType(source, R.id.service, "field 'service'", EditText.class);
        target.bei = Utils.findRequiredViewAsType(source, R.id.bei, "field 'bei'", EditText.class);
        // R.id.lease is stored in the leaseMin field.
        target.leaseMin = Utils.findRequiredViewAsType(source, R.id.lease, "field 'leaseMin'", EditText.class);
        target.newOld = Utils.findRequiredViewAsType(source, R.id.new_old, "field 'newOld'", TextView.class);
        target.layoutNewOld = Utils.findRequiredViewAsType(source, R.id.layout_new_old, "field 'layoutNewOld'", RelativeLayout.class);
        target.contact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contact'", EditText.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
        target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
        target.leasePriceF = Utils.findRequiredViewAsType(source, R.id.lease_price_f, "field 'leasePriceF'", TextView.class);
        target.priceUnit = Utils.findRequiredViewAsType(source, R.id.price_unit, "field 'priceUnit'", TextView.class);
        target.timeF = Utils.findRequiredViewAsType(source, R.id.time_f, "field 'timeF'", TextView.class);
        target.layoutPriceUnit = Utils.findRequiredViewAsType(source, R.id.layout_price_unit, "field 'layoutPriceUnit'", RelativeLayout.class);
        target.btnSaveDraft = Utils.findRequiredViewAsType(source, R.id.btn_save_draft, "field 'btnSaveDraft'", Button.class);
        target.btnRelease = Utils.findRequiredViewAsType(source, R.id.btn_release, "field 'btnRelease'", Button.class);
        target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LeaseAddTwoActivity target = this.target;
        // Reads and clears target first, so a repeated unbind fails at once instead of nulling the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled here; a field added to one list needs
        // the matching line in the other.
        target.checkbox = null;
        target.leasePrice = null;
        target.layoutPrice = null;
        target.number = null;
        target.leaseCheckbox = null;
        target.money = null;
        target.time = null;
        target.service = null;
        target.bei = null;
        target.leaseMin = null;
        target.newOld = null;
        target.layoutNewOld = null;
        target.contact = null;
        target.phone = null;
        target.remark = null;
        target.leasePriceF = null;
        target.priceUnit = null;
        target.timeF = null;
        target.layoutPriceUnit = null;
        target.btnSaveDraft = null;
        target.btnRelease = null;
        target.llLayout = null;
    }
}
