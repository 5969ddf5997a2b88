/*
 * Binds ExchangeMustActivity's layout views into fields of the activity and clears them again with
 * ButterKnife's Unbinder contract. The constructor looks up each view by resource id in a source
 * view, which defaults to the activity window's decor view, and assigns it to a field the activity
 * reads directly. unbind() nulls every one of those fields and the stored target. It may run only
 * once per binding.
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
import com.pelratra.cosimApp.common.widget.HeaderViewPager;
import com.pelratra.cosimApp.common.widget.ObservableScrollView;

public class ExchangeMustActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(). Its null value marks the binding as already cleared.
   */
  private ExchangeMustActivity target;

  /**
   * Searches the whole window by passing the decor view as the source, so every id below must be
   * in the activity's content view once it is set.
   */
  public ExchangeMustActivity_ViewBinding(ExchangeMustActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails fast: ButterKnife's findRequiredViewAsType throws IllegalStateException if
   * the id is absent or the view is not of the given class. The quoted field name appears only in
   * that error message.
   */
  public ExchangeMustActivity_ViewBinding(ExchangeMustActivity target, View source) {
    this.target = target;

    // The target fields are assigned directly rather than through setters, so they must not be
    // private in ExchangeMustActivity.
    target.ivInfo = Utils.findRequiredViewAsType(source, R.id.iv_info, "field 'ivInfo'", ImageView.class);
    target.homeHeaderImages = Utils.findRequiredViewAsType(source, R.id.home_header_images, "field 'homeHeaderImages'", HeaderViewPager.class);
    target.exTitleOld = Utils.findRequiredViewAsType(source, R.id.ex_title_old, "field 'exTitleOld'", TextView.class);
    target.exTitle = Utils.findRequiredViewAsType(source, R.id.ex_title, "field 'exTitle'", TextView.class);
    target.tvPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_price_old, "field 'tvPriceOld'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvExDate = Utils.findRequiredViewAsType(source, R.id.tv_ex_date, "field 'tvExDate'", TextView.class);
    target.tvExWhat = Utils.findRequiredViewAsType(source, R.id.tv_ex_what, "field 'tvExWhat'", TextView.class);
    target.rlLayoutSelect = Utils.findRequiredViewAsType(source, R.id.rl_layout_select, "field 'rlLayoutSelect'", RelativeLayout.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.exKaoPrice = Utils.findRequiredViewAsType(source, R.id.ex_kao_price, "field 'exKaoPrice'", TextView.class);
    target.exBuPrice = Utils.findRequiredViewAsType(source, R.id.ex_bu_price, "field 'exBuPrice'", TextView.class);
    target.rlLayoutBu = Utils.findRequiredViewAsType(source, R.id.rl_layout_bu, "field 'rlLayoutBu'", RelativeLayout.class);
    target.exCondition = Utils.findRequiredViewAsType(source, R.id.ex_condition, "field 'exCondition'", EditText.class);
    target.layoutSaleDetails = Utils.findRequiredViewAsType(source, R.id.layout_sale_details, "field 'layoutSaleDetails'", LinearLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.exName = Utils.findRequiredViewAsType(source, R.id.ex_name, "field 'exName'", TextView.class);
    target.exPhone = Utils.findRequiredViewAsType(source, R.id.ex_phone, "field 'exPhone'", TextView.class);
    target.exAddress = Utils.findRequiredViewAsType(source, R.id.ex_address, "field 'exAddress'", EditText.class);
    target.obScroll = Utils.findRequiredViewAsType(source, R.id.ob_scroll, "field 'obScroll'", ObservableScrollView.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.rlLayoutRequestDetail = Utils.findRequiredViewAsType(source, R.id.rl_layout_request_detail, "field 'rlLayoutRequestDetail'", RelativeLayout.class);
    // viewLine is typed as a plain View, so it uses findRequiredView, which checks only that the
    // id exists and does no cast.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.btnEnsure = Utils.findRequiredViewAsType(source, R.id.btn_ensure, "field 'btnEnsure'", Button.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.rlLayout1 = Utils.findRequiredViewAsType(source, R.id.rl_layout_1, "field 'rlLayout1'", RelativeLayout.class);
    // The field name does not follow the id here: R.id.tv_old feeds the field 'old'. A rename of
    // either one must keep this pairing.
    target.old = Utils.findRequiredViewAsType(source, R.id.tv_old, "field 'old'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the member, so the fields below can still be
    // nulled after this.target is reset.
    ExchangeMustActivity target = this.target;
    // A second call to unbind() on the same binding reaches this throw, because the first call
    // leaves this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding view references after unbind. Code
    // in the activity that runs later must expect these fields to be null.
    target.ivInfo = null;
    target.homeHeaderImages = null;
    target.exTitleOld = null;
    target.exTitle = null;
    target.tvPriceOld = null;
    target.tvPrice = null;
    target.tvExDate = null;
    target.tvExWhat = null;
    target.rlLayoutSelect = null;
    target.rlLayout = null;
    target.exKaoPrice = null;
    target.exBuPrice = null;
    target.rlLayoutBu = null;
    target.exCondition = null;
    target.layoutSaleDetails = null;
    target.textView = null;
    target.exName = null;
    target.exPhone = null;
    target.exAddress = null;
    target.obScroll = null;
    target.centerTitle = null;
    target.tvCommit = null;
    target.tvBack = null;
    target.rlLayoutRequestDetail = null;
    target.viewLine = null;
    target.btnEnsure = null;
    target.title = null;
    target.price = null;
    target.rlLayout1 = null;
    target.old = null;
  }
}
