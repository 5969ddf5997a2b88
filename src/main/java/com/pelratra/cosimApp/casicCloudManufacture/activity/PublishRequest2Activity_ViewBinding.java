/*
 * Binds the views of a request-publishing layout to fields of a PublishRequest2Activity and later
 * clears them again, following the ButterKnife Unbinder pattern. The constructor finds each view
 * by resource id under a root view, checks it against the declared class and stores it in the
 * activity's field; unbind sets those same fields back to null. The only state is the target
 * reference, which is set during construction and cleared on the first unbind. Calls must come in
 * order: bind after the activity's layout is inflated, then unbind once when the views are no
 * longer wanted.
 */
package com.pelratra.cosimApp.casicCloudManufacture.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.widget.NoScrollListView;

/**
 * Holds one activity between binding and unbinding; one instance serves one activity for one
 * bind/unbind cycle.
 */
public class PublishRequest2Activity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null is the marker that unbind checks to
   * reject a second call.
   */
  private PublishRequest2Activity target;

  /**
   * Uses the window's decor view as the search root so the whole activity hierarchy is covered;
   * the content view must already be set, or the required lookups below find nothing and throw.
   */
  public PublishRequest2Activity_ViewBinding(PublishRequest2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Stores the target before any lookup, so the reference exists even though a failed lookup below
   * aborts construction partway.
   */
  public PublishRequest2Activity_ViewBinding(PublishRequest2Activity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call searches source for the id and throws
    // IllegalStateException, quoting the description string, when the view is absent or not of the
    // given class. For example, if tv_request_pay were missing, construction stops here and no
    // field of the activity is assigned.
    target.tvRequestPay = Utils.findRequiredViewAsType(source, R.id.tv_request_pay, "field 'tvRequestPay'", TextView.class);
    target.tvRequestPayEdt = Utils.findRequiredViewAsType(source, R.id.tv_request_pay_edt, "field 'tvRequestPayEdt'", TextView.class);
    target.ivSortRight = Utils.findRequiredViewAsType(source, R.id.iv_sort_right, "field 'ivSortRight'", ImageView.class);
    target.llRequestPay = Utils.findRequiredViewAsType(source, R.id.ll_request_pay, "field 'llRequestPay'", RelativeLayout.class);
    target.tvRequestType = Utils.findRequiredViewAsType(source, R.id.tv_request_type, "field 'tvRequestType'", TextView.class);
    target.tvRequestTypeEdt = Utils.findRequiredViewAsType(source, R.id.tv_request_type_edt, "field 'tvRequestTypeEdt'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.llRequestType = Utils.findRequiredViewAsType(source, R.id.ll_request_type, "field 'llRequestType'", RelativeLayout.class);
    target.tvRequestTransport = Utils.findRequiredViewAsType(source, R.id.tv_request_transport, "field 'tvRequestTransport'", TextView.class);
    // The description string must name the field exactly as declared, capital T included, because
    // it only feeds the error message and does not drive the assignment.
    target.TvRequestTransportEdt = Utils.findRequiredViewAsType(source, R.id.tv_request_transport_edt, "field 'TvRequestTransportEdt'", TextView.class);
    target.ivDateRight = Utils.findRequiredViewAsType(source, R.id.iv_date_right, "field 'ivDateRight'", ImageView.class);
    target.llRequestTransport = Utils.findRequiredViewAsType(source, R.id.ll_request_transport, "field 'llRequestTransport'", RelativeLayout.class);
    target.tvRequestMission = Utils.findRequiredViewAsType(source, R.id.tv_request_mission, "field 'tvRequestMission'", TextView.class);
    target.tvRequestMissionEdt = Utils.findRequiredViewAsType(source, R.id.tv_request_mission_edt, "field 'tvRequestMissionEdt'", TextView.class);
    target.ivRequestMissionRight = Utils.findRequiredViewAsType(source, R.id.iv_request_mission_right, "field 'ivRequestMissionRight'", ImageView.class);
    target.llRequestMission = Utils.findRequiredViewAsType(source, R.id.ll_request_mission, "field 'llRequestMission'", RelativeLayout.class);
    target.tvRequestAddress = Utils.findRequiredViewAsType(source, R.id.tv_request_address, "field 'tvRequestAddress'", TextView.class);
    // This field is bound as an EditText although the other text fields are TextViews; the class
    // passed here must match the widget in the layout, or the lookup throws instead of casting
    // silently.
    target.tvRequestAddressEdt = Utils.findRequiredViewAsType(source, R.id.tv_request_address_edt, "field 'tvRequestAddressEdt'", EditText.class);
    target.llRequestAddress = Utils.findRequiredViewAsType(source, R.id.ll_request_address, "field 'llRequestAddress'", RelativeLayout.class);
    target.tvRequestDec = Utils.findRequiredViewAsType(source, R.id.tv_request_dec, "field 'tvRequestDec'", TextView.class);
    target.llRequestDec = Utils.findRequiredViewAsType(source, R.id.ll_request_dec, "field 'llRequestDec'", RelativeLayout.class);
    target.tvRequestDeliver = Utils.findRequiredViewAsType(source, R.id.tv_request_deliver, "field 'tvRequestDeliver'", TextView.class);
    target.tvRequestDeliverEdt = Utils.findRequiredViewAsType(source, R.id.tv_request_deliver_edt, "field 'tvRequestDeliverEdt'", EditText.class);
    target.llRequestDeliver = Utils.findRequiredViewAsType(source, R.id.ll_request_deliver, "field 'llRequestDeliver'", RelativeLayout.class);
    target.tvRequestRelease = Utils.findRequiredViewAsType(source, R.id.tv_request_release, "field 'tvRequestRelease'", TextView.class);
    target.tvRequestReleaseEdt = Utils.findRequiredViewAsType(source, R.id.tv_request_release_edt, "field 'tvRequestReleaseEdt'", TextView.class);
    target.ivReleaseRight = Utils.findRequiredViewAsType(source, R.id.iv_release_right, "field 'ivReleaseRight'", ImageView.class);
    target.llRequestRelease = Utils.findRequiredViewAsType(source, R.id.ll_request_release, "field 'llRequestRelease'", RelativeLayout.class);
    // The custom list widget is looked up like any other view; the class argument must stay in
    // step with the field's declared type.
    target.noScrollListView = Utils.findRequiredViewAsType(source, R.id.noScrollListView, "field 'noScrollListView'", NoScrollListView.class);
    target.ivFor = Utils.findRequiredViewAsType(source, R.id.iv_for, "field 'ivFor'", ImageView.class);
    target.tvRequestSupplier = Utils.findRequiredViewAsType(source, R.id.tv_request_supplier, "field 'tvRequestSupplier'", TextView.class);
    target.llRequestAddSupplier = Utils.findRequiredViewAsType(source, R.id.ll_request_add_supplier, "field 'llRequestAddSupplier'", RelativeLayout.class);
    target.tvRequestContact = Utils.findRequiredViewAsType(source, R.id.tv_request_contact, "field 'tvRequestContact'", TextView.class);
    target.tvRequestContactEdt = Utils.findRequiredViewAsType(source, R.id.tv_request_contact_edt, "field 'tvRequestContactEdt'", EditText.class);
    target.llRequestContact = Utils.findRequiredViewAsType(source, R.id.ll_request_contact, "field 'llRequestContact'", RelativeLayout.class);
    target.tvRequestPhone = Utils.findRequiredViewAsType(source, R.id.tv_request_phone, "field 'tvRequestPhone'", TextView.class);
    target.tvRequestPhoneEdt = Utils.findRequiredViewAsType(source, R.id.tv_request_phone_edt, "field 'tvRequestPhoneEdt'", EditText.class);
    target.llRequestPhone = Utils.findRequiredViewAsType(source, R.id.ll_request_phone, "field 'llRequestPhone'", RelativeLayout.class);
    target.tvRequestFixedPhone = Utils.findRequiredViewAsType(source, R.id.tv_request_fixed_phone, "field 'tvRequestFixedPhone'", TextView.class);
    target.tvRequestFixedPhoneEdt = Utils.findRequiredViewAsType(source, R.id.tv_request_fixed_phone_edt, "field 'tvRequestFixedPhoneEdt'", EditText.class);
    target.llRequestFixedPhone = Utils.findRequiredViewAsType(source, R.id.ll_request_fixed_phone, "field 'llRequestFixedPhone'", RelativeLayout.class);
    target.tvRequestEmail = Utils.findRequiredViewAsType(source, R.id.tv_request_email, "field 'tvRequestEmail'", TextView.class);
    target.tvRequestEmailEdt = Utils.findRequiredViewAsType(source, R.id.tv_request_email_edt, "field 'tvRequestEmailEdt'", EditText.class);
    target.llRequestEmail = Utils.findRequiredViewAsType(source, R.id.ll_request_email, "field 'llRequestEmail'", RelativeLayout.class);
    target.tvRequestFax = Utils.findRequiredViewAsType(source, R.id.tv_request_fax, "field 'tvRequestFax'", TextView.class);
    target.tvRequestFaxEdt = Utils.findRequiredViewAsType(source, R.id.tv_request_fax_edt, "field 'tvRequestFaxEdt'", EditText.class);
    target.llRequestFax = Utils.findRequiredViewAsType(source, R.id.ll_request_fax, "field 'llRequestFax'", RelativeLayout.class);
    // The two action buttons are bound as TextView, so the layout may use any TextView subclass
    // for them.
    target.btnRelease = Utils.findRequiredViewAsType(source, R.id.btn_release, "field 'btnRelease'", TextView.class);
    // Binding is by id, not by name: the field btnDraft maps to btn_save_draft, so renaming either
    // side means changing this line.
    target.btnDraft = Utils.findRequiredViewAsType(source, R.id.btn_save_draft, "field 'btnDraft'", TextView.class);
    // Lookups are independent of one another, so their order does not change the result; only on
    // failure does order matter, since fields bound before the failing lookup stay assigned.
    target.tvRequestDecEdt = Utils.findRequiredViewAsType(source, R.id.tv_request_dec_edt, "field 'tvRequestDecEdt'", EditText.class);
    target.btnExtraRelease = Utils.findRequiredViewAsType(source, R.id.btn_extra_release, "field 'btnExtraRelease'", TextView.class);
    target.llExtraLayout = Utils.findRequiredViewAsType(source, R.id.ll_extra_layout, "field 'llExtraLayout'", LinearLayout.class);
    // The last lookup; after it returns, every view field the activity uses is non-null until
    // unbind runs.
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
  }

  /**
   * Releases the view references so the views can be garbage-collected once the activity no longer
   * needs them; the activity must not touch these fields afterwards.
   */
  @Override
  public void unbind() {
    // Copies the reference to a local so the instance field can be cleared first while the fields
    // are still reachable through the copy.
    PublishRequest2Activity target = this.target;
    // A second unbind, or an unbind after a failed bind that was already cleared, fails here
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing before nulling the fields makes any later unbind call hit the check above.
    this.target = null;

    // Each field assigned in the constructor is nulled here in the same order; a new binding needs
    // a matching line in both places, or its view stays referenced after unbind.
    target.tvRequestPay = null;
    target.tvRequestPayEdt = null;
    target.ivSortRight = null;
    target.llRequestPay = null;
    target.tvRequestType = null;
    target.tvRequestTypeEdt = null;
    target.ivRight = null;
    target.llRequestType = null;
    target.tvRequestTransport = null;
    target.TvRequestTransportEdt = null;
    target.ivDateRight = null;
    target.llRequestTransport = null;
    target.tvRequestMission = null;
    target.tvRequestMissionEdt = null;
    target.ivRequestMissionRight = null;
    target.llRequestMission = null;
    target.tvRequestAddress = null;
    target.tvRequestAddressEdt = null;
    target.llRequestAddress = null;
    target.tvRequestDec = null;
    target.llRequestDec = null;
    target.tvRequestDeliver = null;
    target.tvRequestDeliverEdt = null;
    target.llRequestDeliver = null;
    target.tvRequestRelease = null;
    target.tvRequestReleaseEdt = null;
    target.ivReleaseRight = null;
    target.llRequestRelease = null;
    target.noScrollListView = null;
    target.ivFor = null;
    target.tvRequestSupplier = null;
    target.llRequestAddSupplier = null;
    target.tvRequestContact = null;
    target.tvRequestContactEdt = null;
    target.llRequestContact = null;
    target.tvRequestPhone = null;
    target.tvRequestPhoneEdt = null;
    target.llRequestPhone = null;
    target.tvRequestFixedPhone = null;
    target.tvRequestFixedPhoneEdt = null;
    target.llRequestFixedPhone = null;
    target.tvRequestEmail = null;
    target.tvRequestEmailEdt = null;
    target.llRequestEmail = null;
    target.tvRequestFax = null;
    target.tvRequestFaxEdt = null;
    target.llRequestFax = null;
    target.btnRelease = null;
    target.btnDraft = null;
    target.tvRequestDecEdt = null;
    target.btnExtraRelease = null;
    target.llExtraLayout = null;
    // After this line the activity holds no view references from this binding, and the instance
    // cannot be used again.
    target.llLayout = null;
  }
}
