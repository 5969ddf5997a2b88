package com.pelratra.cosimApp.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.widget.ObservableScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds MineFragment's view fields to the layout's views by id and clears them again on unbind.
 */
public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Each lookup throws if the id is absent from source or the view is not of the given class; the
   * quoted field name goes into that error message.
   */
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    target.imgBigAvatar = Utils.findRequiredViewAsType(source, R.id.img_big_avatar, "field 'imgBigAvatar'", CircleImageView.class);
    target.loginName = Utils.findRequiredViewAsType(source, R.id.login_name, "field 'loginName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // Ids and field names differ in places: title_bar_name feeds barName, txt_datum feeds mDatum,
    // scrollview feeds scrollView.
    target.barName = Utils.findRequiredViewAsType(source, R.id.title_bar_name, "field 'barName'", TextView.class);
    target.ivCtd = Utils.findRequiredViewAsType(source, R.id.iv_ctd, "field 'ivCtd'", ImageView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", CircleImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.layoutCtdDetail = Utils.findRequiredViewAsType(source, R.id.layout_ctd_detail, "field 'layoutCtdDetail'", RelativeLayout.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.tvCollectPoint = Utils.findRequiredViewAsType(source, R.id.tv_collect_point, "field 'tvCollectPoint'", CircleImageView.class);
    target.ivCollectRight = Utils.findRequiredViewAsType(source, R.id.iv_collect_right, "field 'ivCollectRight'", ImageView.class);
    target.layoutMyCollect = Utils.findRequiredViewAsType(source, R.id.layout_my_collect, "field 'layoutMyCollect'", RelativeLayout.class);
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
    target.tvOrderPoint = Utils.findRequiredViewAsType(source, R.id.tv_order_point, "field 'tvOrderPoint'", CircleImageView.class);
    target.ivOrderRight = Utils.findRequiredViewAsType(source, R.id.iv_order_right, "field 'ivOrderRight'", ImageView.class);
    target.layoutOrderManage = Utils.findRequiredViewAsType(source, R.id.layout_order_manage, "field 'layoutOrderManage'", RelativeLayout.class);
    target.ivAbout = Utils.findRequiredViewAsType(source, R.id.iv_about, "field 'ivAbout'", ImageView.class);
    target.tvAboutPoint = Utils.findRequiredViewAsType(source, R.id.tv_about_point, "field 'tvAboutPoint'", CircleImageView.class);
    target.ivAboutRight = Utils.findRequiredViewAsType(source, R.id.iv_about_right, "field 'ivAboutRight'", ImageView.class);
    target.layoutAboutUs = Utils.findRequiredViewAsType(source, R.id.layout_about_us, "field 'layoutAboutUs'", RelativeLayout.class);
    target.ivAdvise = Utils.findRequiredViewAsType(source, R.id.iv_advise, "field 'ivAdvise'", ImageView.class);
    target.tvAdvisePoint = Utils.findRequiredViewAsType(source, R.id.tv_advise_point, "field 'tvAdvisePoint'", CircleImageView.class);
    target.ivAdviseRight = Utils.findRequiredViewAsType(source, R.id.iv_advise_right, "field 'ivAdviseRight'", ImageView.class);
    target.layoutAdviseCenter = Utils.findRequiredViewAsType(source, R.id.layout_advise_center, "field 'layoutAdviseCenter'", RelativeLayout.class);
    target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layoutHeader'", RelativeLayout.class);
    target.ivServer = Utils.findRequiredViewAsType(source, R.id.iv_server, "field 'ivServer'", ImageView.class);
    // Unlike the other point views this one is a TextView, so the layout must declare
    // tv_server_point as a TextView or a subclass.
    target.tvServerPoint = Utils.findRequiredViewAsType(source, R.id.tv_server_point, "field 'tvServerPoint'", TextView.class);
    target.ivServerRight = Utils.findRequiredViewAsType(source, R.id.iv_server_right, "field 'ivServerRight'", ImageView.class);
    target.layoutServerLine = Utils.findRequiredViewAsType(source, R.id.layout_server_line, "field 'layoutServerLine'", RelativeLayout.class);
    target.ivSettings = Utils.findRequiredViewAsType(source, R.id.iv_settings, "field 'ivSettings'", ImageView.class);
    target.ivSettingsRight = Utils.findRequiredViewAsType(source, R.id.iv_settings_right, "field 'ivSettingsRight'", ImageView.class);
    target.layoutSettings = Utils.findRequiredViewAsType(source, R.id.layout_settings, "field 'layoutSettings'", RelativeLayout.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.mDatum = Utils.findRequiredViewAsType(source, R.id.txt_datum, "field 'mDatum'", TextView.class);
    target.homeTitleMsg = Utils.findRequiredViewAsType(source, R.id.home_title_msg, "field 'homeTitleMsg'", ImageView.class);
    target.rlLayoutTab = Utils.findRequiredViewAsType(source, R.id.rl_layout_tab, "field 'rlLayoutTab'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", ObservableScrollView.class);
    // Bound without a type check, as a plain View.
    target.viewline = Utils.findRequiredView(source, R.id.viewline, "field 'viewline'");
  }

  @Override
  public void unbind() {
    // The target is cleared before the views, so a second unbind call finds null and throws.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, code still holding the fragment, such as a late network callback, sees these
    // views as null.
    target.imgBigAvatar = null;
    target.loginName = null;
    target.tvPhone = null;
    target.barName = null;
    target.ivCtd = null;
    target.tvPoint = null;
    target.ivRight = null;
    target.layoutCtdDetail = null;
    target.ivCollect = null;
    target.tvCollectPoint = null;
    target.ivCollectRight = null;
    target.layoutMyCollect = null;
    target.ivOrder = null;
    target.tvOrderPoint = null;
    target.ivOrderRight = null;
    target.layoutOrderManage = null;
    target.ivAbout = null;
    target.tvAboutPoint = null;
    target.ivAboutRight = null;
    target.layoutAboutUs = null;
    target.ivAdvise = null;
    target.tvAdvisePoint = null;
    target.ivAdviseRight = null;
    target.layoutAdviseCenter = null;
    target.layoutHeader = null;
    target.ivServer = null;
    target.tvServerPoint = null;
    target.ivServerRight = null;
    target.layoutServerLine = null;
    target.ivSettings = null;
    target.ivSettingsRight = null;
    target.layoutSettings = null;
    target.imgAvatar = null;
    target.tvName = null;
    target.mDatum = null;
    target.homeTitleMsg = null;
    target.rlLayoutTab = null;
    target.scrollView = null;
    target.viewline = null;
  }
}
