/*
 * Finds each view that AppsInfosNewActivity needs by resource id under a root view and stores it
 * in the activity's matching field, then sets those fields back to null in unbind. The
 * one-argument constructor searches the window's decor view, so the activity's content must
 * already be in the window when it runs. The two-argument constructor searches any root it is
 * given. The object can unbind only once: a second call to unbind throws IllegalStateException.
 */
package com.pelratra.cosimApp.add.ui;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.view.HoverScrollView;

public class AppsInfosNewActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; null once unbind has run, and the guard in unbind
   * checks for exactly that.
   */
  private AppsInfosNewActivity target;

  public AppsInfosNewActivity_ViewBinding(AppsInfosNewActivity target) {
    // The decor view is the root of the whole window, so every id below is looked up across all of
    // the window's content.
    this(target, target.getWindow().getDecorView());
  }

  public AppsInfosNewActivity_ViewBinding(AppsInfosNewActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent under source or the view
    // cannot be cast to the given class, and the quoted field text names the field in that error.
    // Every later line has the same rule.
    target.holderTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_holder, "field 'holderTabLayout'", TabLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.realTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_real, "field 'realTabLayout'", TabLayout.class);
    // The view at scrollView must be a HoverScrollView or a subclass, or the cast check fails
    // while binding.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", HoverScrollView.class);
    target.imgApp = Utils.findRequiredViewAsType(source, R.id.img_app, "field 'imgApp'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvZero = Utils.findRequiredViewAsType(source, R.id.tv_zero, "field 'tvZero'", TextView.class);
    target.tvCollect1 = Utils.findRequiredViewAsType(source, R.id.tv_collect1, "field 'tvCollect1'", TextView.class);
    // Although the name starts with tv, this field is bound as a CheckBox, so the layout must
    // declare a CheckBox at tv_collect.
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", CheckBox.class);
    target.mCompany = Utils.findRequiredViewAsType(source, R.id.m_company, "field 'mCompany'", TextView.class);
    target.ivCtdRight = Utils.findRequiredViewAsType(source, R.id.iv_ctd_right, "field 'ivCtdRight'", ImageView.class);
    target.layoutCompany = Utils.findRequiredViewAsType(source, R.id.layout_company, "field 'layoutCompany'", RelativeLayout.class);
    target.tvSpecification = Utils.findRequiredViewAsType(source, R.id.tv_specification, "field 'tvSpecification'", TextView.class);
    target.tvSpecificationHint = Utils.findRequiredViewAsType(source, R.id.tv_specification_hint, "field 'tvSpecificationHint'", TextView.class);
    target.ivServerRight = Utils.findRequiredViewAsType(source, R.id.iv_server_right, "field 'ivServerRight'", ImageView.class);
    target.layoutServerLine = Utils.findRequiredViewAsType(source, R.id.layout_server_line, "field 'layoutServerLine'", RelativeLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.layoutBuy = Utils.findRequiredViewAsType(source, R.id.layout_buy, "field 'layoutBuy'", LinearLayout.class);
    target.btnStateSign = Utils.findRequiredViewAsType(source, R.id.btnStateSign, "field 'btnStateSign'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before any view field, so a
    // repeated unbind hits the guard instead of clearing twice.
    AppsInfosNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views; code that touches
    // these fields after unbind will get null.
    target.holderTabLayout = null;
    target.container = null;
    target.realTabLayout = null;
    target.scrollView = null;
    target.imgApp = null;
    target.tvTitle = null;
    target.tvInfo = null;
    target.tvZero = null;
    target.tvCollect1 = null;
    target.tvCollect = null;
    target.mCompany = null;
    target.ivCtdRight = null;
    target.layoutCompany = null;
    target.tvSpecification = null;
    target.tvSpecificationHint = null;
    target.ivServerRight = null;
    target.layoutServerLine = null;
    target.tvPrice = null;
    target.tvBuy = null;
    target.layoutBuy = null;
    target.btnStateSign = null;
  }
}
