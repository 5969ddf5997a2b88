/*
 * Binds ServiceDetailActivity's view fields to views in its layout and clears them again. The
 * one-argument constructor uses the window's decor view as the root. The two-argument constructor
 * looks up each id under the given view and assigns the cast result straight into the activity's
 * fields, which is why those fields are package-private. unbind reverses this: afterwards the
 * activity's view fields are null, and a second call throws. The activity reaches this class
 * through ButterKnife.bind(this) in onCreate.
 */
package com.pelratra.cosimApp.casicCloudManufacture.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.widget.HeaderViewPager;
import com.pelratra.cosimApp.common.widget.ObservableScrollView;

public class ServiceDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null so a repeated unbind can be detected.
     */
    private ServiceDetailActivity target;

    public ServiceDetailActivity_ViewBinding(ServiceDetailActivity target) {
        // Using the decor view means ids are searched across the whole window rather than one
        // subtree.
        this(target, target.getWindow().getDecorView());
    }

    public ServiceDetailActivity_ViewBinding(ServiceDetailActivity target, View source) {
        this.target = target;

        // Each lookup passes a description naming the field. ButterKnife puts it in the exception
        // raised when the id is missing or the view has another type, so a layout change that
        // drops or retypes one of these ids fails here at bind time.
        target.ivInfo = Utils.findRequiredViewAsType(source, R.id.iv_info, "field 'ivInfo'", ImageView.class);
        target.tvTitleDetail = Utils.findRequiredViewAsType(source, R.id.tv_title_detail, "field 'tvTitleDetail'", TextView.class);
        target.tvTitleDetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_title_detail_price, "field 'tvTitleDetailPrice'", TextView.class);
        target.tvCompanyForward = Utils.findRequiredViewAsType(source, R.id.tv_company_forward, "field 'tvCompanyForward'", TextView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.tvBusinessForward = Utils.findRequiredViewAsType(source, R.id.tv_business_forward, "field 'tvBusinessForward'", TextView.class);
        target.tvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'tvBusinessName'", TextView.class);
        target.tvContactForward = Utils.findRequiredViewAsType(source, R.id.tv_contact_forward, "field 'tvContactForward'", TextView.class);
        target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
        target.tvContactInformationForward = Utils.findRequiredViewAsType(source, R.id.tv_contact_information_forward, "field 'tvContactInformationForward'", TextView.class);
        target.tvContactInformation = Utils.findRequiredViewAsType(source, R.id.tv_contact_information, "field 'tvContactInformation'", TextView.class);
        target.tvServiceCodeForward = Utils.findRequiredViewAsType(source, R.id.tv_service_code_forward, "field 'tvServiceCodeForward'", TextView.class);
        target.tvServiceCode = Utils.findRequiredViewAsType(source, R.id.tv_service_code, "field 'tvServiceCode'", TextView.class);
        target.tvServiceNumberForward = Utils.findRequiredViewAsType(source, R.id.tv_service_number_forward, "field 'tvServiceNumberForward'", TextView.class);
        target.tvServiceNumber = Utils.findRequiredViewAsType(source, R.id.tv_service_number, "field 'tvServiceNumber'", TextView.class);
        target.tvServiceDecForward = Utils.findRequiredViewAsType(source, R.id.tv_service_dec_forward, "field 'tvServiceDecForward'", TextView.class);
        target.tvHistoryEvlForward = Utils.findRequiredViewAsType(source, R.id.tv_history_evl_forward, "field 'tvHistoryEvlForward'", TextView.class);
        target.tvHistoryEvl = Utils.findRequiredViewAsType(source, R.id.tv_history_evl, "field 'tvHistoryEvl'", TextView.class);
        target.obScroll = Utils.findRequiredViewAsType(source, R.id.ob_scroll, "field 'obScroll'", ObservableScrollView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.commonHomeCommit = Utils.findRequiredViewAsType(source, R.id.common_home_commit, "field 'commonHomeCommit'", TextView.class);
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
        target.rlLayoutRequestDetail = Utils.findRequiredViewAsType(source, R.id.rl_layout_request_detail, "field 'rlLayoutRequestDetail'", RelativeLayout.class);
        // viewLine is declared as a plain View, so the untyped lookup is used and no cast is
        // needed.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", RelativeLayout.class);
        target.wvHtml = Utils.findRequiredViewAsType(source, R.id.wv_html, "field 'wvHtml'", WebView.class);
        target.homeHeaderImages = Utils.findRequiredViewAsType(source, R.id.home_header_images, "field 'homeHeaderImages'", HeaderViewPager.class);
        // The quote Button is bound to rl_layout_inquiry, the same id the activity's onClick
        // switch tests. Changing the id on either side stops the quote click from being handled.
        target.btnQuote = Utils.findRequiredViewAsType(source, R.id.rl_layout_inquiry, "field 'btnQuote'", Button.class);
    }

    @Override
    public void unbind() {
        ServiceDetailActivity target = this.target;
        // Clearing target before the fields makes this guard trip on any second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each field the constructor assigned, so the activity holds no view references
        // after unbind, and any later use of these fields sees null.
        target.ivInfo = null;
        target.tvTitleDetail = null;
        target.tvTitleDetailPrice = null;
        target.tvCompanyForward = null;
        target.tvCompanyName = null;
        target.tvBusinessForward = null;
        target.tvBusinessName = null;
        target.tvContactForward = null;
        target.tvContactName = null;
        target.tvContactInformationForward = null;
        target.tvContactInformation = null;
        target.tvServiceCodeForward = null;
        target.tvServiceCode = null;
        target.tvServiceNumberForward = null;
        target.tvServiceNumber = null;
        target.tvServiceDecForward = null;
        target.tvHistoryEvlForward = null;
        target.tvHistoryEvl = null;
        target.obScroll = null;
        target.tvTitle = null;
        target.commonHomeCommit = null;
        target.tvBack = null;
        target.rlLayoutRequestDetail = null;
        target.viewLine = null;
        target.llLayout = null;
        target.wvHtml = null;
        target.homeHeaderImages = null;
        target.btnQuote = null;
    }
}
