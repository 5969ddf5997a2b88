/*
 * Connects MallMineFragment's annotated view fields to the views of an inflated layout and later
 * disconnects them. The constructor looks up each id in source, writes the result straight into
 * the fragment's fields and keeps a reference to the fragment. unbind nulls those same fields so
 * the fragment no longer holds the views. Each construction allows one unbind call.
 */
package com.pelratra.cosimApp.casicIndustrialMall.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MallMineFragment_ViewBinding implements Unbinder {
  /**
   * This stays non-null between construction and the first unbind, and a null here marks the
   * bindings as cleared.
   */
  private MallMineFragment target;

  /**
   * source must be the root of the inflated fragment_mall_mine layout. Each required lookup throws
   * an exception naming the field when the id is missing, and the typed lookups also throw when
   * the view is not of the given class, so the layout and the field types must agree.
   */
  public MallMineFragment_ViewBinding(MallMineFragment target, View source) {
    this.target = target;

    // profileImage is looked up as CircleImageView, so the layout must use that widget for
    // profile_image.
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", CircleImageView.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    target.rlLayoutMine = Utils.findRequiredViewAsType(source, R.id.rl_layout_mine, "field 'rlLayoutMine'", RelativeLayout.class);
    target.ivRequest = Utils.findRequiredViewAsType(source, R.id.iv_request, "field 'ivRequest'", ImageView.class);
    target.requestSide = Utils.findRequiredViewAsType(source, R.id.request_side, "field 'requestSide'", RelativeLayout.class);
    target.ivService = Utils.findRequiredViewAsType(source, R.id.iv_service, "field 'ivService'", ImageView.class);
    target.serviceSide = Utils.findRequiredViewAsType(source, R.id.service_side, "field 'serviceSide'", RelativeLayout.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.ivVersion = Utils.findRequiredViewAsType(source, R.id.iv_version, "field 'ivVersion'", ImageView.class);
    target.tvMineVersion = Utils.findRequiredViewAsType(source, R.id.tv_mine_version, "field 'tvMineVersion'", TextView.class);
    target.rlMineVersion = Utils.findRequiredViewAsType(source, R.id.rl_mine_version, "field 'rlMineVersion'", RelativeLayout.class);
    // The three divider fields are declared as plain View, so they use the untyped lookup and
    // accept any view class.
    target.viewVersion = Utils.findRequiredView(source, R.id.view_version, "field 'viewVersion'");
    target.ivCache = Utils.findRequiredViewAsType(source, R.id.iv_cache, "field 'ivCache'", ImageView.class);
    target.tvMineCache = Utils.findRequiredViewAsType(source, R.id.tv_mine_cache, "field 'tvMineCache'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rlMineCache = Utils.findRequiredViewAsType(source, R.id.rl_mine_cache, "field 'rlMineCache'", RelativeLayout.class);
    target.viewClean = Utils.findRequiredView(source, R.id.view_clean, "field 'viewClean'");
    target.ivCompany = Utils.findRequiredViewAsType(source, R.id.iv_company, "field 'ivCompany'", ImageView.class);
    target.tvMineCompany = Utils.findRequiredViewAsType(source, R.id.tv_mine_company, "field 'tvMineCompany'", TextView.class);
    target.ivCompanyRight = Utils.findRequiredViewAsType(source, R.id.iv_company_right, "field 'ivCompanyRight'", ImageView.class);
    target.rlMineCompany = Utils.findRequiredViewAsType(source, R.id.rl_mine_company, "field 'rlMineCompany'", RelativeLayout.class);
    target.viewCompany = Utils.findRequiredView(source, R.id.view_company, "field 'viewCompany'");
    target.ivAbout = Utils.findRequiredViewAsType(source, R.id.iv_about, "field 'ivAbout'", ImageView.class);
    target.tvMineAbout = Utils.findRequiredViewAsType(source, R.id.tv_mine_about, "field 'tvMineAbout'", TextView.class);
    target.ivAboutRight = Utils.findRequiredViewAsType(source, R.id.iv_about_right, "field 'ivAboutRight'", ImageView.class);
    target.rlMineAbout = Utils.findRequiredViewAsType(source, R.id.rl_mine_about, "field 'rlMineAbout'", RelativeLayout.class);
    target.mineQuoteManager = Utils.findRequiredViewAsType(source, R.id.mine_quote_manager, "field 'mineQuoteManager'", RelativeLayout.class);
    target.ivVersion3 = Utils.findRequiredViewAsType(source, R.id.iv_version_3, "field 'ivVersion3'", ImageView.class);
    target.mineBuyManager = Utils.findRequiredViewAsType(source, R.id.mine_buy_manager, "field 'mineBuyManager'", RelativeLayout.class);
    target.mineSaleManager = Utils.findRequiredViewAsType(source, R.id.mine_sale_manager, "field 'mineSaleManager'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MallMineFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own fragment reference first, and the local copy is then used to clear
    // the fields.
    this.target = null;

    // Every field assigned in the constructor is reset here in the same order. A field added to
    // one list must be added to the other, or its view stays referenced after unbind.
    target.profileImage = null;
    target.tvLogin = null;
    target.rlLayoutMine = null;
    target.ivRequest = null;
    target.requestSide = null;
    target.ivService = null;
    target.serviceSide = null;
    target.llLayout = null;
    target.ivVersion = null;
    target.tvMineVersion = null;
    target.rlMineVersion = null;
    target.viewVersion = null;
    target.ivCache = null;
    target.tvMineCache = null;
    target.ivRight = null;
    target.rlMineCache = null;
    target.viewClean = null;
    target.ivCompany = null;
    target.tvMineCompany = null;
    target.ivCompanyRight = null;
    target.rlMineCompany = null;
    target.viewCompany = null;
    target.ivAbout = null;
    target.tvMineAbout = null;
    target.ivAboutRight = null;
    target.rlMineAbout = null;
    target.mineQuoteManager = null;
    target.ivVersion3 = null;
    target.mineBuyManager = null;
    target.mineSaleManager = null;
  }
}
