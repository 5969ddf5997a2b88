/*
 * Connects a CloudMineFragment to the views of its inflated layout. The constructor looks up each
 * view by id under the given root and stores it in the matching fragment field, so those fields
 * are usable only after it runs. unbind() reverses this: it nulls every field it filled and then
 * refuses further calls. The fragment and this binder therefore share the view references, and the
 * order is construct, use, then unbind once.
 */
package com.pelratra.cosimApp.casicCloudManufacture.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CloudMineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is kept so unbind can clear that same instance, and
   * it is set to null once cleared so that a second unbind can be detected.
   */
  private CloudMineFragment target;

  /**
   * Each lookup searches the view tree under source by id and casts the result to the given class.
   * A missing id or a view of the wrong type throws, and the quoted field description appears in
   * the message. So the layout must contain every id listed here, with matching view types.
   */
  public CloudMineFragment_ViewBinding(CloudMineFragment target, View source) {
    this.target = target;

    // The profile picture must be a CircleImageView from the circleimageview library, not a plain
    // ImageView, or the cast check fails.
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", CircleImageView.class);
    target.rlLayoutMine = Utils.findRequiredViewAsType(source, R.id.rl_layout_mine, "field 'rlLayoutMine'", RelativeLayout.class);
    target.ivRequest = Utils.findRequiredViewAsType(source, R.id.iv_request, "field 'ivRequest'", ImageView.class);
    target.requestSide = Utils.findRequiredViewAsType(source, R.id.request_side, "field 'requestSide'", RelativeLayout.class);
    target.ivService = Utils.findRequiredViewAsType(source, R.id.iv_service, "field 'ivService'", ImageView.class);
    target.serviceSide = Utils.findRequiredViewAsType(source, R.id.service_side, "field 'serviceSide'", RelativeLayout.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.ivVersion = Utils.findRequiredViewAsType(source, R.id.iv_version, "field 'ivVersion'", ImageView.class);
    target.tvMineVersion = Utils.findRequiredViewAsType(source, R.id.tv_mine_version, "field 'tvMineVersion'", TextView.class);
    target.rlMineVersion = Utils.findRequiredViewAsType(source, R.id.rl_mine_version, "field 'rlMineVersion'", RelativeLayout.class);
    target.ivCache = Utils.findRequiredViewAsType(source, R.id.iv_cache, "field 'ivCache'", ImageView.class);
    target.tvMineCache = Utils.findRequiredViewAsType(source, R.id.tv_mine_cache, "field 'tvMineCache'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rlMineCache = Utils.findRequiredViewAsType(source, R.id.rl_mine_cache, "field 'rlMineCache'", RelativeLayout.class);
    target.ivCompany = Utils.findRequiredViewAsType(source, R.id.iv_company, "field 'ivCompany'", ImageView.class);
    target.tvMineCompany = Utils.findRequiredViewAsType(source, R.id.tv_mine_company, "field 'tvMineCompany'", TextView.class);
    target.ivCompanyRight = Utils.findRequiredViewAsType(source, R.id.iv_company_right, "field 'ivCompanyRight'", ImageView.class);
    target.rlMineCompany = Utils.findRequiredViewAsType(source, R.id.rl_mine_company, "field 'rlMineCompany'", RelativeLayout.class);
    target.ivAbout = Utils.findRequiredViewAsType(source, R.id.iv_about, "field 'ivAbout'", ImageView.class);
    target.tvMineAbout = Utils.findRequiredViewAsType(source, R.id.tv_mine_about, "field 'tvMineAbout'", TextView.class);
    target.ivAboutRight = Utils.findRequiredViewAsType(source, R.id.iv_about_right, "field 'ivAboutRight'", ImageView.class);
    target.rlMineAbout = Utils.findRequiredViewAsType(source, R.id.rl_mine_about, "field 'rlMineAbout'", RelativeLayout.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    target.mineRequestOrder = Utils.findRequiredViewAsType(source, R.id.mine_request_order, "field 'mineRequestOrder'", RelativeLayout.class);
    target.mineServiceOrder = Utils.findRequiredViewAsType(source, R.id.mine_service_order, "field 'mineServiceOrder'", RelativeLayout.class);
    target.mineQuoteManager = Utils.findRequiredViewAsType(source, R.id.mine_quote_manager, "field 'mineQuoteManager'", RelativeLayout.class);
    target.llLayoutAll = Utils.findRequiredViewAsType(source, R.id.ll_layout_all, "field 'llLayoutAll'", LinearLayout.class);
    // These three are fetched as plain View with no cast, so any view type at these ids is
    // accepted. Only their presence is required.
    target.viewVersion = Utils.findRequiredView(source, R.id.view_version, "field 'viewVersion'");
    target.viewClean = Utils.findRequiredView(source, R.id.view_clean, "field 'viewClean'");
    target.viewCompany = Utils.findRequiredView(source, R.id.view_company, "field 'viewCompany'");
  }

  @Override
  public void unbind() {
    // Copying the reference into a local lets this.target be nulled before the fields are cleared.
    // A repeated call then finds null and throws instead of touching the fragment again.
    CloudMineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference lets the views be released with their layout while the fragment
    // object itself lives on. From here on, every one of these fields is null until a new binder
    // is constructed.
    target.profileImage = null;
    target.rlLayoutMine = null;
    target.ivRequest = null;
    target.requestSide = null;
    target.ivService = null;
    target.serviceSide = null;
    target.llLayout = null;
    target.ivVersion = null;
    target.tvMineVersion = null;
    target.rlMineVersion = null;
    target.ivCache = null;
    target.tvMineCache = null;
    target.ivRight = null;
    target.rlMineCache = null;
    target.ivCompany = null;
    target.tvMineCompany = null;
    target.ivCompanyRight = null;
    target.rlMineCompany = null;
    target.ivAbout = null;
    target.tvMineAbout = null;
    target.ivAboutRight = null;
    target.rlMineAbout = null;
    target.tvLogin = null;
    target.mineRequestOrder = null;
    target.mineServiceOrder = null;
    target.mineQuoteManager = null;
    target.llLayoutAll = null;
    target.viewVersion = null;
    target.viewClean = null;
    target.viewCompany = null;
  }
}
