/*
 * Binds each view field of LeaseDetailsActivity to its layout id and clears them all on unbind.
 * The one-argument constructor searches under the window's decor view, so it must run after the
 * content view is set. Every lookup is required: a missing id or a view of the wrong type makes
 * the lookup throw, leaving the fields assigned before it in place. unbind nulls all fields and
 * may succeed only once, since a second call throws IllegalStateException.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.widget.HeaderViewPager;
import com.pelratra.cosimApp.common.widget.ObservableScrollView;

public class LeaseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private LeaseDetailsActivity target;

  /**
   * Uses the decor view as the search root, so views anywhere in the window are found.
   */
  public LeaseDetailsActivity_ViewBinding(LeaseDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order of the field declarations; each one checks the found view against the
   * field's class before assigning it.
   */
  public LeaseDetailsActivity_ViewBinding(LeaseDetailsActivity target, View source) {
    this.target = target;

    target.ivInfo = Utils.findRequiredViewAsType(source, R.id.iv_info, "field 'ivInfo'", ImageView.class);
    target.homeHeaderImages = Utils.findRequiredViewAsType(source, R.id.home_header_images, "field 'homeHeaderImages'", HeaderViewPager.class);
    target.exTitle = Utils.findRequiredViewAsType(source, R.id.ex_title, "field 'exTitle'", TextView.class);
    target.leasePrice = Utils.findRequiredViewAsType(source, R.id.lease_price, "field 'leasePrice'", TextView.class);
    target.newOld = Utils.findRequiredViewAsType(source, R.id.new_old, "field 'newOld'", TextView.class);
    target.allNumberF = Utils.findRequiredViewAsType(source, R.id.all_number_f, "field 'allNumberF'", TextView.class);
    target.allNumber = Utils.findRequiredViewAsType(source, R.id.all_number, "field 'allNumber'", TextView.class);
    target.exSaleName = Utils.findRequiredViewAsType(source, R.id.ex_sale_name, "field 'exSaleName'", TextView.class);
    target.exCompany = Utils.findRequiredViewAsType(source, R.id.ex_company, "field 'exCompany'", TextView.class);
    target.exContact = Utils.findRequiredViewAsType(source, R.id.ex_contact, "field 'exContact'", TextView.class);
    target.layoutSaleDetails = Utils.findRequiredViewAsType(source, R.id.layout_sale_details, "field 'layoutSaleDetails'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
    target.brand = Utils.findRequiredViewAsType(source, R.id.brand, "field 'brand'", TextView.class);
    target.classes = Utils.findRequiredViewAsType(source, R.id.classes, "field 'classes'", TextView.class);
    target.styleNumber = Utils.findRequiredViewAsType(source, R.id.style_number, "field 'styleNumber'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.leaseNumber = Utils.findRequiredViewAsType(source, R.id.lease_number, "field 'leaseNumber'", TextView.class);
    target.leaseNumberF = Utils.findRequiredViewAsType(source, R.id.lease_number_f, "field 'leaseNumberF'", TextView.class);
    target.leaseBuy = Utils.findRequiredViewAsType(source, R.id.lease_buy, "field 'leaseBuy'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.professor = Utils.findRequiredViewAsType(source, R.id.professor, "field 'professor'", TextView.class);
    target.service = Utils.findRequiredViewAsType(source, R.id.service, "field 'service'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.wbDetails = Utils.findRequiredViewAsType(source, R.id.wb_details, "field 'wbDetails'", WebView.class);
    target.obScroll = Utils.findRequiredViewAsType(source, R.id.ob_scroll, "field 'obScroll'", ObservableScrollView.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.commonHomeCommit = Utils.findRequiredViewAsType(source, R.id.common_home_commit, "field 'commonHomeCommit'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.rlLayoutRequestDetail = Utils.findRequiredViewAsType(source, R.id.rl_layout_request_detail, "field 'rlLayoutRequestDetail'", RelativeLayout.class);
    // viewLine is declared as a plain View, so it is looked up without a type check.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared before the views are released, so a
    // second call sees null and throws.
    LeaseDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every reference lets the views be collected independently of this binding;
    // afterward the activity's view fields are all null, so any code that touches them after
    // unbind throws NullPointerException.
    target.ivInfo = null;
    target.homeHeaderImages = null;
    target.exTitle = null;
    target.leasePrice = null;
    target.newOld = null;
    target.allNumberF = null;
    target.allNumber = null;
    target.exSaleName = null;
    target.exCompany = null;
    target.exContact = null;
    target.layoutSaleDetails = null;
    target.name = null;
    target.unit = null;
    target.brand = null;
    target.classes = null;
    target.styleNumber = null;
    target.address = null;
    target.desc = null;
    target.leaseNumber = null;
    target.leaseNumberF = null;
    target.leaseBuy = null;
    target.money = null;
    target.time = null;
    target.date = null;
    target.professor = null;
    target.service = null;
    target.remark = null;
    target.wbDetails = null;
    target.obScroll = null;
    target.centerTitle = null;
    target.commonHomeCommit = null;
    target.tvBack = null;
    target.rlLayoutRequestDetail = null;
    target.viewLine = null;
    target.btnSubmit = null;
  }
}
