/*
 * Looks up each view of a quotation form by resource id under a root view and stores it in the
 * matching field of a Quote2Activity, then undoes that in unbind. The short constructor passes the
 * activity window's decor view as the root, so it must be called after the layout is set or the
 * lookups fail. Every field set in the binding constructor is nulled again in unbind. The target
 * reference is cleared first, so a second unbind throws instead of running twice.
 */
package com.pelratra.cosimApp.casicCloudManufacture.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;
import com.kyleduo.switchbutton.SwitchButton;

public class Quote2Activity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private Quote2Activity target;

  /**
   * Searches the whole window hierarchy, so every id below must already be present in the content
   * view set on the activity.
   */
  public Quote2Activity_ViewBinding(Quote2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any given root, such as an inflated layout, instead of the window.
   */
  public Quote2Activity_ViewBinding(Quote2Activity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // field name is used only in that error message.
    target.tvQuoteName = Utils.findRequiredViewAsType(source, R.id.tv_quote_name, "field 'tvQuoteName'", TextView.class);
    target.llQuoteName = Utils.findRequiredViewAsType(source, R.id.ll_quote_name, "field 'llQuoteName'", RelativeLayout.class);
    target.tvQuoteCode = Utils.findRequiredViewAsType(source, R.id.tv_quote_code, "field 'tvQuoteCode'", TextView.class);
    target.llQuoteCode = Utils.findRequiredViewAsType(source, R.id.ll_quote_code, "field 'llQuoteCode'", RelativeLayout.class);
    target.detailBuy = Utils.findRequiredViewAsType(source, R.id.detail_buy, "field 'detailBuy'", TextView.class);
    target.tvReduce = Utils.findRequiredViewAsType(source, R.id.tv_reduce, "field 'tvReduce'", TextView.class);
    // The quantity view is cast to EditText here, so the layout's tv_num must be an EditText or a
    // subclass of it.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", EditText.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.tvQuoteDan = Utils.findRequiredViewAsType(source, R.id.tv_quote_dan, "field 'tvQuoteDan'", TextView.class);
    target.edtQuoteDan = Utils.findRequiredViewAsType(source, R.id.edt_quote_dan, "field 'edtQuoteDan'", EditText.class);
    target.edtQuoteAll = Utils.findRequiredViewAsType(source, R.id.edt_quote_all, "field 'edtQuoteAll'", TextView.class);
    target.tvQuoteDate = Utils.findRequiredViewAsType(source, R.id.tv_quote_date, "field 'tvQuoteDate'", TextView.class);
    target.tvRequestDateEdt = Utils.findRequiredViewAsType(source, R.id.tv_request_date_edt, "field 'tvRequestDateEdt'", TextView.class);
    target.ivDateRight = Utils.findRequiredViewAsType(source, R.id.iv_date_right, "field 'ivDateRight'", ImageView.class);
    target.llQuoteDate = Utils.findRequiredViewAsType(source, R.id.ll_quote_date, "field 'llQuoteDate'", RelativeLayout.class);
    target.tvCtd = Utils.findRequiredViewAsType(source, R.id.tv_ctd, "field 'tvCtd'", TextView.class);
    target.edtContact = Utils.findRequiredViewAsType(source, R.id.edt_contact, "field 'edtContact'", EditText.class);
    target.edtQuotePhone = Utils.findRequiredViewAsType(source, R.id.edt_quote_phone, "field 'edtQuotePhone'", EditText.class);
    target.edtQuoteFix = Utils.findRequiredViewAsType(source, R.id.edt_quote_fix, "field 'edtQuoteFix'", EditText.class);
    target.edtQuoteAddress = Utils.findRequiredViewAsType(source, R.id.edt_quote_address, "field 'edtQuoteAddress'", EditText.class);
    target.edtQuoteFax = Utils.findRequiredViewAsType(source, R.id.edt_quote_fax, "field 'edtQuoteFax'", EditText.class);
    // Toggle from the kyleduo SwitchButton library.
    target.sbNeed = Utils.findRequiredViewAsType(source, R.id.sb_need, "field 'sbNeed'", SwitchButton.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.edtTimeRemark = Utils.findRequiredViewAsType(source, R.id.edt_time_remark, "field 'edtTimeRemark'", EditText.class);
    target.tvQuoteRemark = Utils.findRequiredViewAsType(source, R.id.tv_quote_remark, "field 'tvQuoteRemark'", TextView.class);
    target.edtQuoteRemark = Utils.findRequiredViewAsType(source, R.id.edt_quote_remark, "field 'edtQuoteRemark'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  public void unbind() {
    Quote2Activity target = this.target;
    // Guards against double unbinding, for example when teardown runs twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    // Dropping the view references lets the view hierarchy be garbage-collected even if the
    // activity object outlives it.
    target.tvQuoteName = null;
    target.llQuoteName = null;
    target.tvQuoteCode = null;
    target.llQuoteCode = null;
    target.detailBuy = null;
    target.tvReduce = null;
    target.tvNum = null;
    target.tvAdd = null;
    target.tvQuoteDan = null;
    target.edtQuoteDan = null;
    target.edtQuoteAll = null;
    target.tvQuoteDate = null;
    target.tvRequestDateEdt = null;
    target.ivDateRight = null;
    target.llQuoteDate = null;
    target.tvCtd = null;
    target.edtContact = null;
    target.edtQuotePhone = null;
    target.edtQuoteFix = null;
    target.edtQuoteAddress = null;
    target.edtQuoteFax = null;
    target.sbNeed = null;
    target.tvTime = null;
    target.edtTimeRemark = null;
    target.tvQuoteRemark = null;
    target.edtQuoteRemark = null;
    target.btnSubmit = null;
  }
}
