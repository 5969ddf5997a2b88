/*
 * Connects HomeFragment's fields to views in an inflated layout and later disconnects them. The
 * constructor looks up each view under source by its R.id, checks its class and writes it into the
 * matching field of target; unbind sets every one of those fields back to null and drops the
 * target. The constructor must run before unbind, and unbind may run only once, since a second
 * call throws. The class implements Butter Knife's Unbinder, so it can be held and released
 * through that interface.
 */
package com.pelratra.cosimApp.common.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.widget.MainScrollUpAdvertisementView;
import com.pelratra.cosimApp.common.widget.ObservableScrollView;
import com.pelratra.cosimApp.home.view.AutoGridView;
import com.pelratra.cosimApp.home.view.AutoListView;
import com.zhouwei.mzbanner.MZBannerView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private HomeFragment target;

  /**
   * Each lookup uses Butter Knife's Utils.findRequiredViewAsType, which throws when the id is
   * absent under source or the view is not of the given class; the quoted string names the field
   * in that error. Lookups run top to bottom, so a failure partway leaves the earlier fields
   * assigned and the later ones untouched.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // The banner is typed as MZBannerView from the mzbanner library, so the element with id
    // banner_view in the layout must be that class.
    target.bannerNormal = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerNormal'", MZBannerView.class);
    target.homeTitleLogo = Utils.findRequiredViewAsType(source, R.id.home_title_logo, "field 'homeTitleLogo'", ImageView.class);
    target.onePic = Utils.findRequiredViewAsType(source, R.id.one_pic, "field 'onePic'", ImageView.class);
    target.homeTitleMsg = Utils.findRequiredViewAsType(source, R.id.home_title_msg, "field 'homeTitleMsg'", ImageView.class);
    target.rlLayoutTab = Utils.findRequiredViewAsType(source, R.id.rl_layout_tab, "field 'rlLayoutTab'", RelativeLayout.class);
    // Field iv is bound to id iv_, not iv; renaming either side means editing this argument.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv_, "field 'iv'", ImageView.class);
    target.tvCtdNumber = Utils.findRequiredViewAsType(source, R.id.tv_ctd_number, "field 'tvCtdNumber'", TextView.class);
    target.tvEquipmentNumber = Utils.findRequiredViewAsType(source, R.id.tv_equipment_number, "field 'tvEquipmentNumber'", TextView.class);
    // btnEquipment, btnChan and btnBusiness are typed as LinearLayout, so the class argument here,
    // the layout element and the field must all agree; a Button element in the layout would fail
    // the check.
    target.btnEquipment = Utils.findRequiredViewAsType(source, R.id.btn_equipment, "field 'btnEquipment'", LinearLayout.class);
    target.btnChan = Utils.findRequiredViewAsType(source, R.id.btn_chan, "field 'btnChan'", LinearLayout.class);
    target.btnBusiness = Utils.findRequiredViewAsType(source, R.id.btn_business, "field 'btnBusiness'", LinearLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.btnAllApplication = Utils.findRequiredViewAsType(source, R.id.btn_all_application, "field 'btnAllApplication'", LinearLayout.class);
    // Two separate MainScrollUpAdvertisementView instances are bound, from news_quick_view and
    // news_quick_view2; each id must exist on its own in the layout.
    target.newsQuickView = Utils.findRequiredViewAsType(source, R.id.news_quick_view, "field 'newsQuickView'", MainScrollUpAdvertisementView.class);
    target.newsQuickView2 = Utils.findRequiredViewAsType(source, R.id.news_quick_view2, "field 'newsQuickView2'", MainScrollUpAdvertisementView.class);
    target.layoutQuickNews = Utils.findRequiredViewAsType(source, R.id.layout_quick_news, "field 'layoutQuickNews'", LinearLayout.class);
    target.tvHotMore = Utils.findRequiredViewAsType(source, R.id.tv_hot_more, "field 'tvHotMore'", TextView.class);
    target.imgAble = Utils.findRequiredViewAsType(source, R.id.img_able, "field 'imgAble'", ImageView.class);
    target.ablePublish = Utils.findRequiredViewAsType(source, R.id.able_publish, "field 'ablePublish'", TextView.class);
    target.layoutAble = Utils.findRequiredViewAsType(source, R.id.layout_able, "field 'layoutAble'", RelativeLayout.class);
    target.imgRequire = Utils.findRequiredViewAsType(source, R.id.img_require, "field 'imgRequire'", ImageView.class);
    target.requirePublish = Utils.findRequiredViewAsType(source, R.id.require_publish, "field 'requirePublish'", TextView.class);
    target.layoutRequest = Utils.findRequiredViewAsType(source, R.id.layout_request, "field 'layoutRequest'", RelativeLayout.class);
    target.imgCloud = Utils.findRequiredViewAsType(source, R.id.img_cloud, "field 'imgCloud'", ImageView.class);
    target.cloudAfterSale = Utils.findRequiredViewAsType(source, R.id.cloud_after_sale, "field 'cloudAfterSale'", TextView.class);
    target.layoutCloud = Utils.findRequiredViewAsType(source, R.id.layout_cloud, "field 'layoutCloud'", RelativeLayout.class);
    target.imgLife = Utils.findRequiredViewAsType(source, R.id.img_life, "field 'imgLife'", ImageView.class);
    target.lifeManage = Utils.findRequiredViewAsType(source, R.id.life_manage, "field 'lifeManage'", TextView.class);
    target.layoutLife = Utils.findRequiredViewAsType(source, R.id.layout_life, "field 'layoutLife'", RelativeLayout.class);
    target.tvMarketMore = Utils.findRequiredViewAsType(source, R.id.tv_market_more, "field 'tvMarketMore'", TextView.class);
    target.ivMarketOne = Utils.findRequiredViewAsType(source, R.id.iv_market_one, "field 'ivMarketOne'", ImageView.class);
    target.tvMarketOne = Utils.findRequiredViewAsType(source, R.id.tv_market_one, "field 'tvMarketOne'", TextView.class);
    target.ivMarketTwo = Utils.findRequiredViewAsType(source, R.id.iv_market_two, "field 'ivMarketTwo'", ImageView.class);
    target.tvMarketTwo = Utils.findRequiredViewAsType(source, R.id.tv_market_two, "field 'tvMarketTwo'", TextView.class);
    target.ivMarketThree = Utils.findRequiredViewAsType(source, R.id.iv_market_three, "field 'ivMarketThree'", ImageView.class);
    target.tvMarketThree = Utils.findRequiredViewAsType(source, R.id.tv_market_three, "field 'tvMarketThree'", TextView.class);
    target.tvSceneMore = Utils.findRequiredViewAsType(source, R.id.tv_scene_more, "field 'tvSceneMore'", TextView.class);
    // gvScene is a plain GridView, while hotGridView below uses the AutoGridView class; each id
    // must map to the matching class in the layout.
    target.gvScene = Utils.findRequiredViewAsType(source, R.id.gv_scene, "field 'gvScene'", GridView.class);
    target.tvCloudMore = Utils.findRequiredViewAsType(source, R.id.tv_cloud_more, "field 'tvCloudMore'", TextView.class);
    target.ivCtdCloud = Utils.findRequiredViewAsType(source, R.id.iv_ctd_cloud, "field 'ivCtdCloud'", ImageView.class);
    target.tvCtdName = Utils.findRequiredViewAsType(source, R.id.tv_ctd_name, "field 'tvCtdName'", TextView.class);
    target.layoutLoginCloud = Utils.findRequiredViewAsType(source, R.id.layout_login_cloud, "field 'layoutLoginCloud'", RelativeLayout.class);
    target.layoutDigital = Utils.findRequiredViewAsType(source, R.id.layout_digital, "field 'layoutDigital'", RelativeLayout.class);
    target.ivDigital = Utils.findRequiredViewAsType(source, R.id.iv_digital, "field 'ivDigital'", ImageView.class);
    target.tvDigital = Utils.findRequiredViewAsType(source, R.id.tv_digital, "field 'tvDigital'", TextView.class);
    target.ivIntelligent = Utils.findRequiredViewAsType(source, R.id.iv_intelligent, "field 'ivIntelligent'", ImageView.class);
    target.tvIntelligent = Utils.findRequiredViewAsType(source, R.id.tv_intelligent, "field 'tvIntelligent'", TextView.class);
    target.layoutIntelligent = Utils.findRequiredViewAsType(source, R.id.layout_intelligent, "field 'layoutIntelligent'", RelativeLayout.class);
    target.tvActivityMore = Utils.findRequiredViewAsType(source, R.id.tv_activity_more, "field 'tvActivityMore'", TextView.class);
    target.ivActivityOne = Utils.findRequiredViewAsType(source, R.id.iv_activity_one, "field 'ivActivityOne'", ImageView.class);
    target.ivActivityTwo = Utils.findRequiredViewAsType(source, R.id.iv_activity_two, "field 'ivActivityTwo'", ImageView.class);
    target.ivAdvise = Utils.findRequiredViewAsType(source, R.id.iv_advise, "field 'ivAdvise'", ImageView.class);
    target.ivInvisible = Utils.findRequiredViewAsType(source, R.id.iv_invisible, "field 'ivInvisible'", ImageView.class);
    target.layoutNews = Utils.findRequiredViewAsType(source, R.id.layout_news, "field 'layoutNews'", LinearLayout.class);
    // ObscrollView, capitalized as declared, is bound to id scrollView and checked against
    // ObservableScrollView rather than the platform ScrollView.
    target.ObscrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'ObscrollView'", ObservableScrollView.class);
    // findRequiredView does no class check and returns a plain View, so the header_line element
    // may be any View type; it still throws if the id is missing.
    target.viewline = Utils.findRequiredView(source, R.id.header_line, "field 'viewline'");
    target.layoutZz = Utils.findRequiredViewAsType(source, R.id.layout_zz, "field 'layoutZz'", LinearLayout.class);
    target.layoutIntelligentServer = Utils.findRequiredViewAsType(source, R.id.layout_intelligent_server, "field 'layoutIntelligentServer'", LinearLayout.class);
    target.layoutIntelligentManage = Utils.findRequiredViewAsType(source, R.id.layout_intelligent_manage, "field 'layoutIntelligentManage'", LinearLayout.class);
    // autoListView comes from id activity_list_view, whose name differs from the field; the id
    // string is what must exist in the layout.
    target.autoListView = Utils.findRequiredViewAsType(source, R.id.activity_list_view, "field 'autoListView'", AutoListView.class);
    target.hotGridView = Utils.findRequiredViewAsType(source, R.id.hot_grid_view, "field 'hotGridView'", AutoGridView.class);
    target.topTxtOne = Utils.findRequiredViewAsType(source, R.id.top_txt_one, "field 'topTxtOne'", TextView.class);
    target.topTxtTwo = Utils.findRequiredViewAsType(source, R.id.top_txt_two, "field 'topTxtTwo'", TextView.class);
    target.topTxtThree = Utils.findRequiredViewAsType(source, R.id.top_txt_three, "field 'topTxtThree'", TextView.class);
    // wv_act holds a WebView; its underscore name is used as declared, both in the field and in
    // the error text.
    target.wv_act = Utils.findRequiredViewAsType(source, R.id.wv_act, "field 'wv_act'", WebView.class);
    // gridIcons is the last lookup; a field added to the fragment needs a line here and a matching
    // null assignment in unbind.
    target.gridIcons = Utils.findRequiredViewAsType(source, R.id.grid_icons, "field 'gridIcons'", GridView.class);
  }

  /**
   * Releases the bindings: after the null check it clears this.target first, so the binding stops
   * holding the fragment, then sets each bound field to null so the fragment no longer references
   * views from the layout passed to the constructor.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second call to unbind lands here, because the first call left target null; each binding
    // allows exactly one successful unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in the same order they were assigned, one null per lookup in the
    // constructor, so both lists must stay in step.
    target.bannerNormal = null;
    target.homeTitleLogo = null;
    target.onePic = null;
    target.homeTitleMsg = null;
    target.rlLayoutTab = null;
    target.iv = null;
    target.tvCtdNumber = null;
    target.tvEquipmentNumber = null;
    target.btnEquipment = null;
    target.btnChan = null;
    target.btnBusiness = null;
    target.textView = null;
    target.btnAllApplication = null;
    target.newsQuickView = null;
    target.newsQuickView2 = null;
    target.layoutQuickNews = null;
    target.tvHotMore = null;
    target.imgAble = null;
    target.ablePublish = null;
    target.layoutAble = null;
    target.imgRequire = null;
    target.requirePublish = null;
    target.layoutRequest = null;
    target.imgCloud = null;
    target.cloudAfterSale = null;
    target.layoutCloud = null;
    target.imgLife = null;
    target.lifeManage = null;
    target.layoutLife = null;
    target.tvMarketMore = null;
    target.ivMarketOne = null;
    target.tvMarketOne = null;
    target.ivMarketTwo = null;
    target.tvMarketTwo = null;
    target.ivMarketThree = null;
    target.tvMarketThree = null;
    target.tvSceneMore = null;
    target.gvScene = null;
    target.tvCloudMore = null;
    target.ivCtdCloud = null;
    target.tvCtdName = null;
    target.layoutLoginCloud = null;
    target.layoutDigital = null;
    target.ivDigital = null;
    target.tvDigital = null;
    target.ivIntelligent = null;
    target.tvIntelligent = null;
    target.layoutIntelligent = null;
    target.tvActivityMore = null;
    target.ivActivityOne = null;
    target.ivActivityTwo = null;
    target.ivAdvise = null;
    target.ivInvisible = null;
    target.layoutNews = null;
    // ObscrollView and viewline are cleared like the rest; nothing here removes listeners or stops
    // views, it only drops references.
    target.ObscrollView = null;
    target.viewline = null;
    target.layoutZz = null;
    target.layoutIntelligentServer = null;
    target.layoutIntelligentManage = null;
    target.autoListView = null;
    target.hotGridView = null;
    target.topTxtOne = null;
    target.topTxtTwo = null;
    target.topTxtThree = null;
    // Only the reference to the WebView is dropped; no WebView method is called here.
    target.wv_act = null;
    target.gridIcons = null;
  }
}
