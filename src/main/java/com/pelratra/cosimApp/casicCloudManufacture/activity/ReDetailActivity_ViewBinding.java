/*
 * Injects the 42 view fields of the inquiry detail activity by id and clears them again. The
 * constructor looks up every id under a root view and writes each typed view straight into the
 * activity's package-visible field. The one-argument form uses the activity window's decor view as
 * that root. unbind nulls the same fields and the stored target, so the activity no longer holds
 * the views, and it may be called only once per binding.
 */
package com.pelratra.cosimApp.casicCloudManufacture.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

public class ReDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. The constructor sets it, and unbind nulls it and uses that null to
     * detect a repeated call.
     */
    private ReDetailActivity target;

    public ReDetailActivity_ViewBinding(ReDetailActivity target) {
        // The decor view is the root of the activity's whole window, so the content layout has to
        // be attached before this runs or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Looks up each id under source. findRequiredViewAsType throws an IllegalStateException whose
     * message includes the quoted field description when an id is missing or the view is not of
     * the requested class.
     */
    public ReDetailActivity_ViewBinding(ReDetailActivity target, View source) {
        this.target = target;

        target.tvRequestTheme = Utils.findRequiredViewAsType(source, R.id.tv_request_theme, "field 'tvRequestTheme'", TextView.class);
        target.llReTitle = Utils.findRequiredViewAsType(source, R.id.ll_re_title, "field 'llReTitle'", RelativeLayout.class);
        target.tvRequestCode = Utils.findRequiredViewAsType(source, R.id.tv_request_code, "field 'tvRequestCode'", TextView.class);
        target.llReCode = Utils.findRequiredViewAsType(source, R.id.ll_re_code, "field 'llReCode'", RelativeLayout.class);
        target.tvRequestSortTitle = Utils.findRequiredViewAsType(source, R.id.tv_request_sort_title, "field 'tvRequestSortTitle'", TextView.class);
        target.llReSort = Utils.findRequiredViewAsType(source, R.id.ll_re_sort, "field 'llReSort'", RelativeLayout.class);
        target.tvRequestInquiryNumber = Utils.findRequiredViewAsType(source, R.id.tv_request_inquiry_number, "field 'tvRequestInquiryNumber'", TextView.class);
        target.tvRequestDepartment = Utils.findRequiredViewAsType(source, R.id.tv_request_department, "field 'tvRequestDepartment'", TextView.class);
        target.tvRequestGiveDate = Utils.findRequiredViewAsType(source, R.id.tv_request_give_date, "field 'tvRequestGiveDate'", TextView.class);
        target.tvRequestQuoteDate = Utils.findRequiredViewAsType(source, R.id.tv_request_quote_date, "field 'tvRequestQuoteDate'", TextView.class);
        target.tvRequestHopePrice = Utils.findRequiredViewAsType(source, R.id.tv_request_hope_price, "field 'tvRequestHopePrice'", TextView.class);
        target.tvRequestInquiryTheme = Utils.findRequiredViewAsType(source, R.id.tv_request_inquiry_theme, "field 'tvRequestInquiryTheme'", TextView.class);
        target.tvRequestPay = Utils.findRequiredViewAsType(source, R.id.tv_request_pay, "field 'tvRequestPay'", TextView.class);
        target.tvRequestRelease = Utils.findRequiredViewAsType(source, R.id.tv_request_release, "field 'tvRequestRelease'", TextView.class);
        target.tvRequestCellphone = Utils.findRequiredViewAsType(source, R.id.tv_request_cellphone, "field 'tvRequestCellphone'", TextView.class);
        target.tvRequestEmail = Utils.findRequiredViewAsType(source, R.id.tv_request_email, "field 'tvRequestEmail'", TextView.class);
        target.tvRequestCreate = Utils.findRequiredViewAsType(source, R.id.tv_request_create, "field 'tvRequestCreate'", TextView.class);
        target.tvRequestShipAddress = Utils.findRequiredViewAsType(source, R.id.tv_request_ship_address, "field 'tvRequestShipAddress'", TextView.class);
        target.tvRequestFare = Utils.findRequiredViewAsType(source, R.id.tv_request_fare, "field 'tvRequestFare'", TextView.class);
        target.tvRequestShowPrice = Utils.findRequiredViewAsType(source, R.id.tv_request_show_price, "field 'tvRequestShowPrice'", TextView.class);
        target.tvRequestInquiryDate = Utils.findRequiredViewAsType(source, R.id.tv_request_inquiry_date, "field 'tvRequestInquiryDate'", TextView.class);
        target.tvRequestInvoice = Utils.findRequiredViewAsType(source, R.id.tv_request_invoice, "field 'tvRequestInvoice'", TextView.class);
        target.tvRequestContact = Utils.findRequiredViewAsType(source, R.id.tv_request_contact, "field 'tvRequestContact'", TextView.class);
        target.tvRequestFixedPhone = Utils.findRequiredViewAsType(source, R.id.tv_request_fixed_phone, "field 'tvRequestFixedPhone'", TextView.class);
        target.tvRequestFax = Utils.findRequiredViewAsType(source, R.id.tv_request_fax, "field 'tvRequestFax'", TextView.class);
        target.tvRequestCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_request_create_date, "field 'tvRequestCreateDate'", TextView.class);
        target.tvRequestRemark = Utils.findRequiredViewAsType(source, R.id.tv_request_remark, "field 'tvRequestRemark'", TextView.class);
        target.tvRequestExtra = Utils.findRequiredViewAsType(source, R.id.tv_request_extra, "field 'tvRequestExtra'", TextView.class);
        target.tvRequestDeliver = Utils.findRequiredViewAsType(source, R.id.tv_request_deliver, "field 'tvRequestDeliver'", TextView.class);
        target.tvRequestHurry = Utils.findRequiredViewAsType(source, R.id.tv_request_hurry, "field 'tvRequestHurry'", TextView.class);
        // Views driven by the mall-mode flag: initView relabels firstTitle and remark and shows
        // rlDeal, rlDpa, rlCheckAgain and rlAccept.
        target.firstTitle = Utils.findRequiredViewAsType(source, R.id.first_title, "field 'firstTitle'", TextView.class);
        target.deal = Utils.findRequiredViewAsType(source, R.id.deal, "field 'deal'", TextView.class);
        target.rlDeal = Utils.findRequiredViewAsType(source, R.id.rl_deal, "field 'rlDeal'", RelativeLayout.class);
        target.dpa = Utils.findRequiredViewAsType(source, R.id.dpa, "field 'dpa'", TextView.class);
        target.rlDpa = Utils.findRequiredViewAsType(source, R.id.rl_dpa, "field 'rlDpa'", RelativeLayout.class);
        target.checkAgain = Utils.findRequiredViewAsType(source, R.id.check_again, "field 'checkAgain'", TextView.class);
        target.rlCheckAgain = Utils.findRequiredViewAsType(source, R.id.rl_check_again, "field 'rlCheckAgain'", RelativeLayout.class);
        target.accept = Utils.findRequiredViewAsType(source, R.id.accept, "field 'accept'", TextView.class);
        target.rlAccept = Utils.findRequiredViewAsType(source, R.id.rl_accept, "field 'rlAccept'", RelativeLayout.class);
        target.orderUrgent = Utils.findRequiredViewAsType(source, R.id.order_urgent, "field 'orderUrgent'", TextView.class);
        // remark is bound to tv_request_remark_f, a different id from tvRequestRemark's
        // tv_request_remark. Swapping the two would put the label and the value in each other's
        // place.
        target.remark = Utils.findRequiredViewAsType(source, R.id.tv_request_remark_f, "field 'remark'", TextView.class);
        target.rlOrderUrgent = Utils.findRequiredViewAsType(source, R.id.rl_order_urgent, "field 'rlOrderUrgent'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ReDetailActivity target = this.target;
        // A second call finds target already null and throws instead of clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference lets the activity be collected even if this binding object is
        // kept alive.
        this.target = null;

        // Nulling each field releases the activity's references to the view tree. Any later use of
        // these fields in the activity, such as a late network callback writing text, would meet
        // null.
        target.tvRequestTheme = null;
        target.llReTitle = null;
        target.tvRequestCode = null;
        target.llReCode = null;
        target.tvRequestSortTitle = null;
        target.llReSort = null;
        target.tvRequestInquiryNumber = null;
        target.tvRequestDepartment = null;
        target.tvRequestGiveDate = null;
        target.tvRequestQuoteDate = null;
        target.tvRequestHopePrice = null;
        target.tvRequestInquiryTheme = null;
        target.tvRequestPay = null;
        target.tvRequestRelease = null;
        target.tvRequestCellphone = null;
        target.tvRequestEmail = null;
        target.tvRequestCreate = null;
        target.tvRequestShipAddress = null;
        target.tvRequestFare = null;
        target.tvRequestShowPrice = null;
        target.tvRequestInquiryDate = null;
        target.tvRequestInvoice = null;
        target.tvRequestContact = null;
        target.tvRequestFixedPhone = null;
        target.tvRequestFax = null;
        target.tvRequestCreateDate = null;
        target.tvRequestRemark = null;
        target.tvRequestExtra = null;
        target.tvRequestDeliver = null;
        target.tvRequestHurry = null;
        target.firstTitle = null;
        target.deal = null;
        target.rlDeal = null;
        target.dpa = null;
        target.rlDpa = null;
        target.checkAgain = null;
        target.rlCheckAgain = null;
        target.accept = null;
        target.rlAccept = null;
        target.orderUrgent = null;
        target.remark = null;
        target.rlOrderUrgent = null;
    }
}
