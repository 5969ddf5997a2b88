/*
 * Fills the view fields of a PublishRequestActivity from its layout and later clears them again.
 * The constructor finds each required view by resource id, casts it to its declared widget type
 * and stores it directly in the activity's field. unbind sets those same fields to null and drops
 * the reference to the activity. The two steps share only the target field, so they must run once
 * each, binding first.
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
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Implements ButterKnife's Unbinder so the activity can keep this object and release its views
 * when it is torn down.
 */
public class PublishRequestActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the activity. It becomes null after unbind, and that null is
   * what marks the bindings as already cleared.
   */
  private PublishRequestActivity target;

  /**
   * Searches the whole window, because the decor view is the root of whatever the activity set as
   * its content. The activity must therefore have called setContentView before this runs, or every
   * lookup below fails.
   */
  public PublishRequestActivity_ViewBinding(PublishRequestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes the lookup root explicitly, so any view hierarchy that contains all these ids will work.
   */
  public PublishRequestActivity_ViewBinding(PublishRequestActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception quoting the field description if the id is missing from
    // source or the view is not of the given class. A layout edit that renames or retypes a view
    // therefore fails here, not later as a null pointer. The class argument must match the field's
    // declared type in the activity.
    target.tvRequestClass = Utils.findRequiredViewAsType(source, R.id.tv_request_class, "field 'tvRequestClass'", TextView.class);
    target.tvRequestClassEdt = Utils.findRequiredViewAsType(source, R.id.tv_request_class_edt, "field 'tvRequestClassEdt'", TextView.class);
    target.ivSortRight = Utils.findRequiredViewAsType(source, R.id.iv_sort_right, "field 'ivSortRight'", ImageView.class);
    target.llRequestSort = Utils.findRequiredViewAsType(source, R.id.ll_request_sort, "field 'llRequestSort'", RelativeLayout.class);
    target.tvRequestTheme = Utils.findRequiredViewAsType(source, R.id.tv_request_theme, "field 'tvRequestTheme'", TextView.class);
    target.tvRequestThemeEdt = Utils.findRequiredViewAsType(source, R.id.tv_request_theme_edt, "field 'tvRequestThemeEdt'", EditText.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.llRequestTheme = Utils.findRequiredViewAsType(source, R.id.ll_request_theme, "field 'llRequestTheme'", RelativeLayout.class);
    target.tvRequestDate = Utils.findRequiredViewAsType(source, R.id.tv_request_date, "field 'tvRequestDate'", TextView.class);
    target.tvRequestDateEdt = Utils.findRequiredViewAsType(source, R.id.tv_request_date_edt, "field 'tvRequestDateEdt'", TextView.class);
    target.ivDateRight = Utils.findRequiredViewAsType(source, R.id.iv_date_right, "field 'ivDateRight'", ImageView.class);
    target.llRequestDate = Utils.findRequiredViewAsType(source, R.id.ll_request_date, "field 'llRequestDate'", RelativeLayout.class);
    target.tvRequestShow = Utils.findRequiredViewAsType(source, R.id.tv_request_show, "field 'tvRequestShow'", TextView.class);
    target.sbRequestNeed = Utils.findRequiredViewAsType(source, R.id.sb_request_need, "field 'sbRequestNeed'", SwitchButton.class);
    target.llInquiryShow = Utils.findRequiredViewAsType(source, R.id.ll_inquiry_show, "field 'llInquiryShow'", RelativeLayout.class);
    target.tvPublishUrgent = Utils.findRequiredViewAsType(source, R.id.tv_publish_urgent, "field 'tvPublishUrgent'", TextView.class);
    target.sbRequestUrgent = Utils.findRequiredViewAsType(source, R.id.sb_request_urgent, "field 'sbRequestUrgent'", SwitchButton.class);
    target.llInquiryUrgent = Utils.findRequiredViewAsType(source, R.id.ll_inquiry_urgent, "field 'llInquiryUrgent'", RelativeLayout.class);
    target.ivFor = Utils.findRequiredViewAsType(source, R.id.iv_for, "field 'ivFor'", ImageView.class);
    target.tvRequestAdd = Utils.findRequiredViewAsType(source, R.id.tv_request_add, "field 'tvRequestAdd'", TextView.class);
    target.llRequestAdd = Utils.findRequiredViewAsType(source, R.id.ll_request_add, "field 'llRequestAdd'", RelativeLayout.class);
    // NoScrollListView is this app's own widget, so the layout must declare that exact class at
    // this id. A plain ListView there would fail the type check.
    target.noScrollListView = Utils.findRequiredViewAsType(source, R.id.noScrollListView, "field 'noScrollListView'", NoScrollListView.class);
    target.rlLayoutNext = Utils.findRequiredViewAsType(source, R.id.rl_layout_next, "field 'rlLayoutNext'", RelativeLayout.class);
    target.tvGiveDateEdt = Utils.findRequiredViewAsType(source, R.id.tv_give_date_edt, "field 'tvGiveDateEdt'", TextView.class);
    target.llGiveDate = Utils.findRequiredViewAsType(source, R.id.ll_give_date, "field 'llGiveDate'", RelativeLayout.class);
    target.tvGiveDate = Utils.findRequiredViewAsType(source, R.id.tv_give_date, "field 'tvGiveDate'", TextView.class);
    target.ivGiveRight = Utils.findRequiredViewAsType(source, R.id.iv_give_right, "field 'ivGiveRight'", ImageView.class);
    target.product = Utils.findRequiredViewAsType(source, R.id.product, "field 'product'", TextView.class);
    target.productCode = Utils.findRequiredViewAsType(source, R.id.product_code, "field 'productCode'", TextView.class);
    // needNum, expectPrice and remark are bound as EditText so the activity can read user input
    // from them. Changing them to TextView in the layout breaks the cast.
    target.needNum = Utils.findRequiredViewAsType(source, R.id.need_num, "field 'needNum'", EditText.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
    target.expectPrice = Utils.findRequiredViewAsType(source, R.id.expect_price, "field 'expectPrice'", EditText.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.rlLayoutDelete = Utils.findRequiredViewAsType(source, R.id.rl_layout_delete, "field 'rlLayoutDelete'", RelativeLayout.class);
    // cloudLayout is the only LinearLayout binding, while the other containers are RelativeLayout.
    // Each field's declared type must keep matching its element in the layout.
    target.cloudLayout = Utils.findRequiredViewAsType(source, R.id.cloud_layout, "field 'cloudLayout'", LinearLayout.class);
    target.dealMethod = Utils.findRequiredViewAsType(source, R.id.deal_method, "field 'dealMethod'", TextView.class);
    target.llLayoutDeal = Utils.findRequiredViewAsType(source, R.id.ll_layout_deal, "field 'llLayoutDeal'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local variable so the field can be cleared first while the activity stays
    // reachable for the nulling below.
    PublishRequestActivity target = this.target;
    // A second call throws instead of silently succeeding, so each binder can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference lets the activity be garbage-collected even if this binder outlives
    // it.
    this.target = null;

    // Nulling every view field releases the view tree the activity holds. After this, any activity
    // code that touches these fields gets a NullPointerException, so it must not run after unbind.
    target.tvRequestClass = null;
    target.tvRequestClassEdt = null;
    target.ivSortRight = null;
    target.llRequestSort = null;
    target.tvRequestTheme = null;
    target.tvRequestThemeEdt = null;
    target.ivRight = null;
    target.llRequestTheme = null;
    target.tvRequestDate = null;
    target.tvRequestDateEdt = null;
    target.ivDateRight = null;
    target.llRequestDate = null;
    target.tvRequestShow = null;
    target.sbRequestNeed = null;
    target.llInquiryShow = null;
    target.tvPublishUrgent = null;
    target.sbRequestUrgent = null;
    target.llInquiryUrgent = null;
    target.ivFor = null;
    target.tvRequestAdd = null;
    target.llRequestAdd = null;
    target.noScrollListView = null;
    target.rlLayoutNext = null;
    target.tvGiveDateEdt = null;
    target.llGiveDate = null;
    target.tvGiveDate = null;
    target.ivGiveRight = null;
    target.product = null;
    target.productCode = null;
    target.needNum = null;
    target.unit = null;
    target.expectPrice = null;
    target.remark = null;
    target.ivLeft = null;
    target.rlLayoutDelete = null;
    target.cloudLayout = null;
    target.dealMethod = null;
    // Any new field bound in the constructor needs a matching null here, or its view stays
    // reachable from the activity after unbind.
    target.llLayoutDeal = null;
  }
}
