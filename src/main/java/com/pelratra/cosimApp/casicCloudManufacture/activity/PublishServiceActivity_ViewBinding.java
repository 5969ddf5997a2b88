/*
 * Connects the fields of PublishServiceActivity to the views in its layout, and later clears them.
 * The one-argument constructor searches the activity window's decor view; the two-argument
 * constructor searches any root view passed in. The constructor looks up each field by its
 * resource id with Utils.findRequiredViewAsType, casts the view to the declared class and assigns
 * it straight into the activity's field. unbind drops the activity reference and sets every one of
 * those fields back to null. After that the activity must not touch its views through these
 * fields.
 */
package com.pelratra.cosimApp.casicCloudManufacture.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class PublishServiceActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It stays non-null from construction until unbind, and
     * unbind uses null as its "already cleared" marker.
     */
    private PublishServiceActivity target;

    /**
     * Uses the window's decor view as the search root, so any view in the activity's whole
     * hierarchy can be found by id. The window must already hold the content view when this runs,
     * or the required lookups below fail.
     */
    public PublishServiceActivity_ViewBinding(PublishServiceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is required: Utils.findRequiredViewAsType throws if the id is absent under
     * source or the view is not of the given class. A layout that drops any of these ids therefore
     * fails here, at binding time, rather than later with a null field.
     */
    public PublishServiceActivity_ViewBinding(PublishServiceActivity target, View source) {
        this.target = target;

        // The quoted text ("field 'tvPublishDate'") only names the field in the error message when
        // the lookup fails. It has no effect when binding succeeds.
        target.tvPublishDate = Utils.findRequiredViewAsType(source, R.id.tv_publish_date, "field 'tvPublishDate'", TextView.class);
        target.tvClassifyEdt = Utils.findRequiredViewAsType(source, R.id.tv_service_classify_edt, "field 'tvClassifyEdt'", TextView.class);
        target.ivPublishRight = Utils.findRequiredViewAsType(source, R.id.iv_publish_right, "field 'ivPublishRight'", ImageView.class);
        target.llPublishServiceClass = Utils.findRequiredViewAsType(source, R.id.ll_publish_service_class, "field 'llPublishServiceClass'", RelativeLayout.class);
        target.tvTitleForward = Utils.findRequiredViewAsType(source, R.id.tv_title_forward, "field 'tvTitleForward'", TextView.class);
        target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edtTitle'", EditText.class);
        target.tvCodeForward = Utils.findRequiredViewAsType(source, R.id.tv_code_forward, "field 'tvCodeForward'", TextView.class);
        target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
        target.tvDecForward = Utils.findRequiredViewAsType(source, R.id.tv_dec_forward, "field 'tvDecForward'", TextView.class);
        target.edtDec = Utils.findRequiredViewAsType(source, R.id.edt_dec, "field 'edtDec'", EditText.class);
        target.tvUnitForward = Utils.findRequiredViewAsType(source, R.id.tv_unit_forward, "field 'tvUnitForward'", TextView.class);
        target.edtUnit = Utils.findRequiredViewAsType(source, R.id.edt_unit, "field 'edtUnit'", EditText.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvPriceEdt = Utils.findRequiredViewAsType(source, R.id.tv_price_edt, "field 'tvPriceEdt'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.llInquiryPrice = Utils.findRequiredViewAsType(source, R.id.ll_inquiry_price, "field 'llInquiryPrice'", RelativeLayout.class);
        target.tvNumberForward = Utils.findRequiredViewAsType(source, R.id.tv_number_forward, "field 'tvNumberForward'", TextView.class);
        target.edtNumber = Utils.findRequiredViewAsType(source, R.id.edt_number, "field 'edtNumber'", EditText.class);
        target.tvPriceDec = Utils.findRequiredViewAsType(source, R.id.tv_price_dec, "field 'tvPriceDec'", TextView.class);
        target.edtPriceDec = Utils.findRequiredViewAsType(source, R.id.edt_price_dec, "field 'edtPriceDec'", EditText.class);
        target.llPriceDec = Utils.findRequiredViewAsType(source, R.id.ll_price_dec, "field 'llPriceDec'", RelativeLayout.class);
        target.tvPublishDetail = Utils.findRequiredViewAsType(source, R.id.tv_publish_detail, "field 'tvPublishDetail'", TextView.class);
        target.edtPublishDetail = Utils.findRequiredViewAsType(source, R.id.edt_publish_detail, "field 'edtPublishDetail'", EditText.class);
        target.llPublishDetail = Utils.findRequiredViewAsType(source, R.id.ll_publish_detail, "field 'llPublishDetail'", RelativeLayout.class);
        // This field is bound to the id R.id.GridView and checked only as a GridView. The
        // activity's field type must accept that class.
        target.noScrollGridView = Utils.findRequiredViewAsType(source, R.id.GridView, "field 'noScrollGridView'", GridView.class);
        target.tvPublishAddress = Utils.findRequiredViewAsType(source, R.id.tv_publish_address, "field 'tvPublishAddress'", TextView.class);
        target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edtAddress'", EditText.class);
        target.llPublishAddress = Utils.findRequiredViewAsType(source, R.id.ll_publish_address, "field 'llPublishAddress'", RelativeLayout.class);
        target.tvPublishContact = Utils.findRequiredViewAsType(source, R.id.tv_publish_contact, "field 'tvPublishContact'", TextView.class);
        target.edtPublishContact = Utils.findRequiredViewAsType(source, R.id.edt_publish_contact, "field 'edtPublishContact'", EditText.class);
        target.llPublishContacts = Utils.findRequiredViewAsType(source, R.id.ll_publish_contacts, "field 'llPublishContacts'", RelativeLayout.class);
        target.tvPublishInformation = Utils.findRequiredViewAsType(source, R.id.tv_publish_information, "field 'tvPublishInformation'", TextView.class);
        target.edtPublishInformation = Utils.findRequiredViewAsType(source, R.id.edt_publish_information, "field 'edtPublishInformation'", EditText.class);
        target.llPublishInformation = Utils.findRequiredViewAsType(source, R.id.ll_publish_information, "field 'llPublishInformation'", RelativeLayout.class);
        target.tvPublishPayDec = Utils.findRequiredViewAsType(source, R.id.tv_publish_pay_dec, "field 'tvPublishPayDec'", TextView.class);
        target.edtPublishPayDec = Utils.findRequiredViewAsType(source, R.id.edt_publish_pay_dec, "field 'edtPublishPayDec'", EditText.class);
        target.llPublishPayDec = Utils.findRequiredViewAsType(source, R.id.ll_publish_pay_dec, "field 'llPublishPayDec'", RelativeLayout.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        // The save-draft and release controls are bound and checked as TextView. A layout that
        // uses a Button, a TextView subclass, still passes the type check.
        target.btnSaveDraft = Utils.findRequiredViewAsType(source, R.id.btn_save_draft, "field 'btnSaveDraft'", TextView.class);
        target.btnRelease = Utils.findRequiredViewAsType(source, R.id.btn_release, "field 'btnRelease'", TextView.class);
    }

    /**
     * Every field assigned in the constructor must also be cleared here. A new binding added above
     * needs a matching null below, or the activity keeps a reference to that view after unbinding.
     */
    @Override
    public void unbind() {
        // Copies the target to a local and clears this.target before nulling the fields. A second
        // call to unbind then finds null and throws IllegalStateException instead of silently
        // repeating the work.
        PublishServiceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPublishDate = null;
        target.tvClassifyEdt = null;
        target.ivPublishRight = null;
        target.llPublishServiceClass = null;
        target.tvTitleForward = null;
        target.edtTitle = null;
        target.tvCodeForward = null;
        target.edtCode = null;
        target.tvDecForward = null;
        target.edtDec = null;
        target.tvUnitForward = null;
        target.edtUnit = null;
        target.tvPrice = null;
        target.tvPriceEdt = null;
        target.ivRight = null;
        target.llInquiryPrice = null;
        target.tvNumberForward = null;
        target.edtNumber = null;
        target.tvPriceDec = null;
        target.edtPriceDec = null;
        target.llPriceDec = null;
        target.tvPublishDetail = null;
        target.edtPublishDetail = null;
        target.llPublishDetail = null;
        target.noScrollGridView = null;
        target.tvPublishAddress = null;
        target.edtAddress = null;
        target.llPublishAddress = null;
        target.tvPublishContact = null;
        target.edtPublishContact = null;
        target.llPublishContacts = null;
        target.tvPublishInformation = null;
        target.edtPublishInformation = null;
        target.llPublishInformation = null;
        target.tvPublishPayDec = null;
        target.edtPublishPayDec = null;
        target.llPublishPayDec = null;
        target.tvHint = null;
        target.btnSaveDraft = null;
        target.btnRelease = null;
    }
}
