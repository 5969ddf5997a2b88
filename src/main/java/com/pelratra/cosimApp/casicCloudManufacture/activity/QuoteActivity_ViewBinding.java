/*
 * Connects QuoteActivity to its layout by finding each form view by resource id and assigning it
 * to the activity's package-private field. The one-argument constructor searches the window decor
 * view, so it depends on the content view being set first. unbind reverses this. It clears its own
 * target reference, which makes a repeat call throw, and then nulls every view field so the
 * activity holds no views after teardown.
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

public class QuoteActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between binding and unbind.
   */
  private QuoteActivity target;

  /**
   * Convenience path for activities: the root is the full window hierarchy.
   */
  public QuoteActivity_ViewBinding(QuoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts an explicit root so the lookups can run against any view tree that contains these ids.
   */
  public QuoteActivity_ViewBinding(QuoteActivity target, View source) {
    this.target = target;

    // Each call throws IllegalStateException when the id is missing from the tree or the view is
    // not an instance of the given class; the quoted string only labels the field in that message.
    target.tvQuoteName = Utils.findRequiredViewAsType(source, R.id.tv_quote_name, "field 'tvQuoteName'", TextView.class);
    target.llQuoteName = Utils.findRequiredViewAsType(source, R.id.ll_quote_name, "field 'llQuoteName'", RelativeLayout.class);
    target.tvQuoteCode = Utils.findRequiredViewAsType(source, R.id.tv_quote_code, "field 'tvQuoteCode'", TextView.class);
    target.llQuoteCode = Utils.findRequiredViewAsType(source, R.id.ll_quote_code, "field 'llQuoteCode'", RelativeLayout.class);
    target.detailBuy = Utils.findRequiredViewAsType(source, R.id.detail_buy, "field 'detailBuy'", TextView.class);
    target.tvReduce = Utils.findRequiredViewAsType(source, R.id.tv_reduce, "field 'tvReduce'", TextView.class);
    // The quantity is bound as a TextView, matching QuoteActivity's field type, so a layout view
    // of that class or any subclass fits.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.tvQuoteDan = Utils.findRequiredViewAsType(source, R.id.tv_quote_dan, "field 'tvQuoteDan'", TextView.class);
    // This is the unit-price input whose text watcher in QuoteActivity drives the total written
    // into edt_quote_all.
    target.edtQuoteDan = Utils.findRequiredViewAsType(source, R.id.edt_quote_dan, "field 'edtQuoteDan'", EditText.class);
    // The total is bound as a plain TextView; QuoteActivity writes it but never reads it.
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
    // The switch whose checked state QuoteActivity turns into "1" or "0".
    target.sbNeed = Utils.findRequiredViewAsType(source, R.id.sb_need, "field 'sbNeed'", SwitchButton.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.edtTimeRemark = Utils.findRequiredViewAsType(source, R.id.edt_time_remark, "field 'edtTimeRemark'", EditText.class);
    target.tvQuoteRemark = Utils.findRequiredViewAsType(source, R.id.tv_quote_remark, "field 'tvQuoteRemark'", TextView.class);
    target.edtQuoteRemark = Utils.findRequiredViewAsType(source, R.id.edt_quote_remark, "field 'edtQuoteRemark'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  public void unbind() {
    QuoteActivity target = this.target;
    // A second unbind fails fast here rather than nulling an already cleared activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the check above catches any later call.
    this.target = null;

    // Nulling the references lets the destroyed view tree be reclaimed even while the activity
    // object is still reachable, for example through a listener.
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
