/*
 * Connects each view field of MallPublishBuyActivity to its view in the layout, and releases them
 * all through butterknife's Unbinder. The one-argument constructor searches the activity's decor
 * view, so the content view must already be set; the two-argument form accepts any root view.
 * Every field is looked up with findRequiredViewAsType, so a missing id or a view of another class
 * fails while the binding is built, not later when the field is used. unbind drops the target
 * first and then nulls every field, so a second call throws IllegalStateException.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.widget.NoScrollListView;
import com.kyleduo.switchbutton.SwitchButton;

public class MallPublishBuyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null marks the binding as already cleared.
   */
  private MallPublishBuyActivity target;

  public MallPublishBuyActivity_ViewBinding(MallPublishBuyActivity target) {
    // Using the decor view as the root lets the lookups reach every view in the window's
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public MallPublishBuyActivity_ViewBinding(MallPublishBuyActivity target, View source) {
    this.target = target;

    // classEdt is bound as a TextView, not an EditText, despite the _edt suffix on its id. Its
    // enclosing row is llRequestSort, a RelativeLayout.
    target.classEdt = Utils.findRequiredViewAsType(source, R.id.tv_request_class_edt, "field 'classEdt'", TextView.class);
    target.llRequestSort = Utils.findRequiredViewAsType(source, R.id.ll_request_sort, "field 'llRequestSort'", RelativeLayout.class);
    target.tvRequestTheme = Utils.findRequiredViewAsType(source, R.id.tv_request_theme, "field 'tvRequestTheme'", TextView.class);
    // themeEdt is an EditText. The theme and date entries each follow the same pattern of a label
    // TextView, a value view and an enclosing RelativeLayout.
    target.themeEdt = Utils.findRequiredViewAsType(source, R.id.tv_request_theme_edt, "field 'themeEdt'", EditText.class);
    target.llRequestTheme = Utils.findRequiredViewAsType(source, R.id.ll_request_theme, "field 'llRequestTheme'", RelativeLayout.class);
    target.tvRequestDate = Utils.findRequiredViewAsType(source, R.id.tv_request_date, "field 'tvRequestDate'", TextView.class);
    // overTime and deliveryDate are TextViews, so their values can only be set from code, not
    // typed in.
    target.overTime = Utils.findRequiredViewAsType(source, R.id.over_time, "field 'overTime'", TextView.class);
    target.llRequestDate = Utils.findRequiredViewAsType(source, R.id.ll_request_date, "field 'llRequestDate'", RelativeLayout.class);
    target.deliveryDate = Utils.findRequiredViewAsType(source, R.id.delivery_date, "field 'deliveryDate'", TextView.class);
    target.llLayoutGive = Utils.findRequiredViewAsType(source, R.id.ll_layout_give, "field 'llLayoutGive'", RelativeLayout.class);
    // From here the number and description fields are EditTexts, so their text comes from user
    // input.
    target.requestNumber = Utils.findRequiredViewAsType(source, R.id.request_number, "field 'requestNumber'", EditText.class);
    target.myRequestNumber = Utils.findRequiredViewAsType(source, R.id.my_request_number, "field 'myRequestNumber'", EditText.class);
    target.industryNumber = Utils.findRequiredViewAsType(source, R.id.industry_number, "field 'industryNumber'", EditText.class);
    target.requestCtd = Utils.findRequiredViewAsType(source, R.id.request_ctd, "field 'requestCtd'", EditText.class);
    target.productCtd = Utils.findRequiredViewAsType(source, R.id.product_ctd, "field 'productCtd'", EditText.class);
    // orderUrgent is a TextView inside the llOrder row, not an input.
    target.orderUrgent = Utils.findRequiredViewAsType(source, R.id.order_urgent, "field 'orderUrgent'", TextView.class);
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", RelativeLayout.class);
    // These SwitchButton fields use the com.kyleduo.switchbutton widget. The layout must declare
    // that same class, or the typed lookup fails.
    target.sbCheckAgain = Utils.findRequiredViewAsType(source, R.id.sb_check_again, "field 'sbCheckAgain'", SwitchButton.class);
    target.sbDpa = Utils.findRequiredViewAsType(source, R.id.sb_dpa, "field 'sbDpa'", SwitchButton.class);
    target.sbCheckOut = Utils.findRequiredViewAsType(source, R.id.sb_check_out, "field 'sbCheckOut'", SwitchButton.class);
    // NoScrollListView is the app's own widget class. It is bound both here and for the supplier
    // list further down, under different ids.
    target.noScrollListView = Utils.findRequiredViewAsType(source, R.id.noScrollListView, "field 'noScrollListView'", NoScrollListView.class);
    // In the product block, proNumber, proCode, product, productEx and mathUnit are display-only
    // TextViews, while needNum and expectPrice are EditTexts.
    target.proNumber = Utils.findRequiredViewAsType(source, R.id.pro_number, "field 'proNumber'", TextView.class);
    target.proCode = Utils.findRequiredViewAsType(source, R.id.pro_code, "field 'proCode'", TextView.class);
    target.product = Utils.findRequiredViewAsType(source, R.id.product, "field 'product'", TextView.class);
    target.productEx = Utils.findRequiredViewAsType(source, R.id.product_ex, "field 'productEx'", TextView.class);
    target.needNum = Utils.findRequiredViewAsType(source, R.id.need_num, "field 'needNum'", EditText.class);
    target.mathUnit = Utils.findRequiredViewAsType(source, R.id.math_unit, "field 'mathUnit'", TextView.class);
    target.expectPrice = Utils.findRequiredViewAsType(source, R.id.expect_price, "field 'expectPrice'", EditText.class);
    // ivLeft and ivFor are ImageViews, and rlLayoutDelete is a RelativeLayout row.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.rlLayoutDelete = Utils.findRequiredViewAsType(source, R.id.rl_layout_delete, "field 'rlLayoutDelete'", RelativeLayout.class);
    target.ivFor = Utils.findRequiredViewAsType(source, R.id.iv_for, "field 'ivFor'", ImageView.class);
    target.tvRequestAdd = Utils.findRequiredViewAsType(source, R.id.tv_request_add, "field 'tvRequestAdd'", TextView.class);
    target.llRequestAdd = Utils.findRequiredViewAsType(source, R.id.ll_request_add, "field 'llRequestAdd'", RelativeLayout.class);
    // sbProductExpect is bound apart from the other switches but needs the same SwitchButton
    // class.
    target.sbProductExpect = Utils.findRequiredViewAsType(source, R.id.sb_product_expect, "field 'sbProductExpect'", SwitchButton.class);
    // tvRequestClass is a separate view from classEdt above, with its own id.
    target.tvRequestClass = Utils.findRequiredViewAsType(source, R.id.tv_request_class, "field 'tvRequestClass'", TextView.class);
    // Each of deal, payStyle, fa, send and release is a TextView paired with a RelativeLayout row;
    // fa also has the ImageView ivFaRight.
    target.deal = Utils.findRequiredViewAsType(source, R.id.deal, "field 'deal'", TextView.class);
    target.llDealStyle = Utils.findRequiredViewAsType(source, R.id.ll_deal_style, "field 'llDealStyle'", RelativeLayout.class);
    target.payStyle = Utils.findRequiredViewAsType(source, R.id.pay_style, "field 'payStyle'", TextView.class);
    target.llPayStyle = Utils.findRequiredViewAsType(source, R.id.ll_pay_style, "field 'llPayStyle'", RelativeLayout.class);
    target.fa = Utils.findRequiredViewAsType(source, R.id.fa, "field 'fa'", TextView.class);
    target.ivFaRight = Utils.findRequiredViewAsType(source, R.id.iv_fa_right, "field 'ivFaRight'", ImageView.class);
    target.llFaStyle = Utils.findRequiredViewAsType(source, R.id.ll_fa_style, "field 'llFaStyle'", RelativeLayout.class);
    target.send = Utils.findRequiredViewAsType(source, R.id.send, "field 'send'", TextView.class);
    target.llSendStyle = Utils.findRequiredViewAsType(source, R.id.ll_send_style, "field 'llSendStyle'", RelativeLayout.class);
    // shippingAddress, edtRequestDec and progress2 are all EditTexts.
    target.shippingAddress = Utils.findRequiredViewAsType(source, R.id.shipping_address, "field 'shippingAddress'", EditText.class);
    target.edtRequestDec = Utils.findRequiredViewAsType(source, R.id.edt_request_dec, "field 'edtRequestDec'", EditText.class);
    target.progress2 = Utils.findRequiredViewAsType(source, R.id.progress2, "field 'progress2'", EditText.class);
    target.release = Utils.findRequiredViewAsType(source, R.id.release, "field 'release'", TextView.class);
    target.llReleaseStyle = Utils.findRequiredViewAsType(source, R.id.ll_release_style, "field 'llReleaseStyle'", RelativeLayout.class);
    // llLayoutOne is the only LinearLayout among these fields; the other rows are RelativeLayouts.
    target.llLayoutOne = Utils.findRequiredViewAsType(source, R.id.ll_layout_one, "field 'llLayoutOne'", LinearLayout.class);
    // The contact, mobile, fixPhone, email and fax fields are all EditTexts.
    target.contact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contact'", EditText.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", EditText.class);
    target.fixPhone = Utils.findRequiredViewAsType(source, R.id.fix_phone, "field 'fixPhone'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.fax = Utils.findRequiredViewAsType(source, R.id.fax, "field 'fax'", EditText.class);
    // Here the field names differ from the ids: btn maps to btn_release, supplierListView to
    // listView_supplier and addSuppliser to ll_add_supplier. Renaming a layout id means changing
    // the R.id reference, not the field.
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn_release, "field 'btn'", Button.class);
    target.btnDraft = Utils.findRequiredViewAsType(source, R.id.btn_draft, "field 'btnDraft'", Button.class);
    target.supplierListView = Utils.findRequiredViewAsType(source, R.id.listView_supplier, "field 'supplierListView'", NoScrollListView.class);
    target.addSuppliser = Utils.findRequiredViewAsType(source, R.id.ll_add_supplier, "field 'addSuppliser'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is cleared before the views are released. This
    // makes any later call fail the null check.
    MallPublishBuyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were bound. Any field assigned in the constructor
    // and left out here keeps its view reachable from the activity after unbind.
    target.classEdt = null;
    target.llRequestSort = null;
    target.tvRequestTheme = null;
    target.themeEdt = null;
    target.llRequestTheme = null;
    target.tvRequestDate = null;
    target.overTime = null;
    target.llRequestDate = null;
    target.deliveryDate = null;
    target.llLayoutGive = null;
    target.requestNumber = null;
    target.myRequestNumber = null;
    target.industryNumber = null;
    target.requestCtd = null;
    target.productCtd = null;
    target.orderUrgent = null;
    target.llOrder = null;
    target.sbCheckAgain = null;
    target.sbDpa = null;
    target.sbCheckOut = null;
    target.noScrollListView = null;
    target.proNumber = null;
    target.proCode = null;
    target.product = null;
    target.productEx = null;
    target.needNum = null;
    target.mathUnit = null;
    target.expectPrice = null;
    target.ivLeft = null;
    target.rlLayoutDelete = null;
    target.ivFor = null;
    target.tvRequestAdd = null;
    target.llRequestAdd = null;
    target.sbProductExpect = null;
    target.tvRequestClass = null;
    target.deal = null;
    target.llDealStyle = null;
    target.payStyle = null;
    target.llPayStyle = null;
    target.fa = null;
    target.ivFaRight = null;
    target.llFaStyle = null;
    target.send = null;
    target.llSendStyle = null;
    target.shippingAddress = null;
    target.edtRequestDec = null;
    target.progress2 = null;
    target.release = null;
    target.llReleaseStyle = null;
    target.llLayoutOne = null;
    target.contact = null;
    target.mobile = null;
    target.fixPhone = null;
    target.email = null;
    target.fax = null;
    target.btn = null;
    target.btnDraft = null;
    target.supplierListView = null;
    target.addSuppliser = null;
  }
}
