/*
 * Builds the home screen. onCreate settles push setup for a logged-in user. initData then wires
 * the click handlers, the scroll-driven title bar and an embedded activity page, and starts
 * separate asynchronous requests for the unread-message count, news headlines, banners, the icon
 * grid and hot recommendations. Each request fills an adapter or view that exists before the reply
 * arrives. Item taps open an in-app screen or a browser screen, usually with a URL passed through
 * UrlLoginUtils. The banners list, the isHaveMsg flag and the three app-id fields are shared
 * between the callbacks, the listeners and onClick, and onForceRefresh reruns all of initData.
 */
package com.pelratra.cosimApp.common.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.adapter.GridIconsAdapter;
import com.pelratra.cosimApp.add.adapter.RecommendItemAdapter;
import com.pelratra.cosimApp.add.api.Add2ApiClient;
import com.pelratra.cosimApp.add.api.OfficialApiClient;
import com.pelratra.cosimApp.add.result.IconListResult;
import com.pelratra.cosimApp.add.result.NewNewsListResult;
import com.pelratra.cosimApp.add.result.NewsTablesResult;
import com.pelratra.cosimApp.add.ui.AppShoppingMallActivity;
import com.pelratra.cosimApp.add.ui.AppsInfosNewActivity;
import com.pelratra.cosimApp.add.ui.NewNewsActivity;
import com.pelratra.cosimApp.add.ui.NewSolutionActivity;
import com.pelratra.cosimApp.add.utils.JumpAddressUtils;
import com.pelratra.cosimApp.add.utils.LoginUtils;
import com.pelratra.cosimApp.add.utils.UmengEventUtils;
import com.pelratra.cosimApp.add.utils.UmengUtil;
import com.pelratra.cosimApp.casicCloudManufacture.activity.PublishRequestActivity;
import com.pelratra.cosimApp.casicCloudManufacture.activity.PublishServiceActivity;
import com.pelratra.cosimApp.casicIndustrialMall.ui.MallHomeActivity;
import com.pelratra.cosimApp.cloud.ui.AllAppsActivty;
import com.pelratra.cosimApp.common.activity.BottomActivity;
import com.pelratra.cosimApp.common.activity.BrowserActivity;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.UserInfoApiClient;
import com.pelratra.cosimApp.common.base.BaseFragment;
import com.pelratra.cosimApp.common.entity.HotNews;
import com.pelratra.cosimApp.common.eventbus.ErrorEvent;
import com.pelratra.cosimApp.common.utils.DensityUtils;
import com.pelratra.cosimApp.common.utils.LogUtils;
import com.pelratra.cosimApp.common.utils.NetUtils;
import com.pelratra.cosimApp.common.utils.PrefUtils;
import com.pelratra.cosimApp.common.utils.ToastUtils;
import com.pelratra.cosimApp.common.widget.BaseAutoScrollUpTextView;
import com.pelratra.cosimApp.common.widget.MainScrollUpAdvertisementView;
import com.pelratra.cosimApp.common.widget.ObservableScrollView;
import com.pelratra.cosimApp.home.adapter.ActivityItemAdapter;
import com.pelratra.cosimApp.home.adapter.AppGridViewAdapter;
import com.pelratra.cosimApp.home.adapter.Banner2Holder;
import com.pelratra.cosimApp.home.adapter.BannerNewHolder;
import com.pelratra.cosimApp.home.adapter.HotAppItemAdapter;
import com.pelratra.cosimApp.home.cache.AppDev2Cache;
import com.pelratra.cosimApp.home.cache.AppDev3Cache;
import com.pelratra.cosimApp.home.cache.AppDevCache;
import com.pelratra.cosimApp.home.cache.DevsNum;
import com.pelratra.cosimApp.home.dto.AdviseDTO;
import com.pelratra.cosimApp.home.entity.ActivityEntity;
import com.pelratra.cosimApp.home.entity.App2Market;
import com.pelratra.cosimApp.home.entity.AppMarket;
import com.pelratra.cosimApp.home.entity.Banner;
import com.pelratra.cosimApp.home.result.BannerList2Result;
import com.pelratra.cosimApp.home.ui.ActivityDetailsActivity;
import com.pelratra.cosimApp.home.ui.ActivityListActivity;
import com.pelratra.cosimApp.home.ui.CtdLoginCloudActivity;
import com.pelratra.cosimApp.home.utils.PermissionUtils;
import com.pelratra.cosimApp.home.view.AutoGridView;
import com.pelratra.cosimApp.home.view.AutoListView;
import com.pelratra.cosimApp.mine.dto.MsgDTO;
import com.pelratra.cosimApp.mine.eventbus.MsgEvent;
import com.pelratra.cosimApp.mine.result.MsgCountRsult;
import com.pelratra.cosimApp.mine.ui.AdviseCenterActivity;
import com.pelratra.cosimApp.mine.ui.MyMsgActivity;
import com.pelratra.cosimApp.mine.utils.UrlLoginUtils;
import com.umeng.analytics.MobclickAgent;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

/**
 * The package-private view fields are never assigned in this class, yet initView and every later
 * method dereference them without null checks. They must therefore be populated before initView
 * runs.
 */
public class HomeFragment extends BaseFragment {
    ObservableScrollView ObscrollView;
    MZBannerView bannerNormal;
    TextView textView;
    LinearLayout layoutNews;
    ImageView iv;
    MainScrollUpAdvertisementView newsQuickView;
    MainScrollUpAdvertisementView newsQuickView2;
    GridView gvScene;
    /**
     * The headline list is split in two by arrival order: this list takes the even-indexed items
     * and newsList2 takes the odd-indexed ones, one list for each scrolling view.
     */
    private List<HotNews> newsList = new ArrayList<>();
    private List<HotNews> newsList2 = new ArrayList<>();
    private List<AppMarket> appMarketList = new ArrayList<>();
    /**
     * Half the screen width in pixels. This is the scroll distance over which the title bar goes
     * from transparent to opaque white.
     */
    private int imageHeight;
    private HotAppItemAdapter hotAppItemAdapter;
    LinearLayout btnAllApplication, btnBusiness, btnChan;
    TextView tvHotMore, tvCloudMore, tvMarketMore, tvSceneMore;
    ImageView ivAdvise;
    private AppGridViewAdapter gridViewAdapter;
    AutoListView autoListView;
    private ActivityItemAdapter itemAdapter;
    /**
     * Shared by the banner request callback, which refills it, and the page click listener, which
     * uses the clicked page index as an index into this list.
     */
    List<Banner> banners = new ArrayList<>();
    AutoGridView hotGridView;
    private RecommendItemAdapter recommendItemAdapter;
    LinearLayout layoutZz, layoutIntelligentManage, layoutIntelligentServer;
    ImageView homeTitleLogo, imgCloud, imgLife, ivActivityOne, ivActivityTwo, homeTitleMsg, imgRequire, imgAble, onePic;
    /**
     * Set to true by getMsgCount or by a MsgEvent, and never set back to false in this class. The
     * scroll listener reads it to choose between the message icons with and without a dot.
     */
    private boolean isHaveMsg = false;
    View viewline;
    TextView tvMarketOne, tvMarketTwo, tvMarketThree, tvActivityMore;
    GridView gridIcons;
    private GridIconsAdapter gridIconsAdapter;
    /**
     * These three ids stay null unless setLitePalCache finds a cached row. onClick treats a null
     * id as a network problem or a hidden app.
     */
    private String e_appId;
    private String p_appId;
    private String b_appId;
    /**
     * Filled from the first three cached App2Market rows in setLitePalCache, as the app id turned
     * into a string.
     */
    private String fid1;
    private String fid2;
    private String fid3;
    LinearLayout layoutQuickNews;
    TextView ablePublish, requirePublish, lifeManage,cloudAfterSale;
    private String activityNews;
    RelativeLayout rlLayoutTab,layoutLife,layoutIntelligent,layoutCloud,layoutRequest,layoutDigital,layoutAble;
    WebView wv_act;
    /**
     * Holds the most recent link opened from the activity web page, after UrlLoginUtils has
     * processed it.
     */
    private String hotUrl;
    TextView tvIntelligent,tvDigital,topTxtOne,topTxtTwo,topTxtThree;
    TextView tvEquipmentNumber;
    TextView tvCtdNumber;
    ImageView ivCtdCloud;
    ImageView ivMarketOne;
    ImageView ivMarketTwo;
    ImageView ivMarketThree;
    RelativeLayout layoutLoginCloud;
    TextView tvCtdName;
    ImageView ivInvisible;
    ImageView ivIntelligent;
    ImageView ivDigital;
    LinearLayout btnEquipment;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PermissionUtils.isDownLoadPermission(getActivity(), 2850);
        // A logged-in user whose alias is already registered only has push resumed. Otherwise the
        // alias is set from the stored account.
        if (PrefUtils.getInstance(getActivity()).isLogin()) {
            if (PrefUtils.getInstance(getActivity()).isAlias()) {
                UmengUtil.resumePush();
            } else {
                UmengUtil.setAlias(PrefUtils.getInstance(getActivity()).getAccount());
            }
        }
        NetUtils.setNetError(getActivity(), "网络连接不畅，请检查网络后退出APP重试");
    }

    /**
     * Sets fixed labels on the three market entries and the three top buttons. setLitePalCache
     * writes the same market labels again.
     */
    @Override
    public void initView(View view) {
        tvMarketOne.setText("互联网企业");
        tvMarketTwo.setText("企业");
        tvMarketThree.setText("产线");

        topTxtOne.setText(R.string.home_btn_1);
        topTxtTwo.setText(R.string.home_btn_2);
        topTxtThree.setText(R.string.home_btn_3);
    }

    /**
     * Click handlers and the scroll and web-view setup always run. The remote loads run only when
     * the network check passes, so a refresh repeats every step here.
     */
    @Override
    public void initData() {
        ivAdvise.setOnClickListener(this);
        layoutNews.setOnClickListener(this);
        btnEquipment.setOnClickListener(this);
        btnAllApplication.setOnClickListener(this);
        btnBusiness.setOnClickListener(this);
        btnChan.setOnClickListener(this);
        layoutCloud.setOnClickListener(this);
        layoutLife.setOnClickListener(this);
        tvCloudMore.setOnClickListener(this);
        tvMarketMore.setOnClickListener(this);
        tvSceneMore.setOnClickListener(this);
        tvHotMore.setOnClickListener(this);
        layoutZz.setOnClickListener(this);
        ivActivityOne.setOnClickListener(this);
        ivActivityTwo.setOnClickListener(this);
        tvSceneMore.setOnClickListener(this);
        layoutAble.setOnClickListener(this);
        layoutRequest.setOnClickListener(this);
        layoutIntelligentServer.setOnClickListener(this);
        layoutIntelligentManage.setOnClickListener(this);
        homeTitleMsg.setOnClickListener(this);
        tvActivityMore.setOnClickListener(this);
        // Puts icon_right2 in the left drawable slot of tvCloudMore at its intrinsic size. The
        // other three slots are cleared.
        tvCloudMore.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_right2),null,null,null);
        initListeners();
        setHotActivity();
        // The loads run only for network statuses 0 and 1. Any other status calls onShowContent
        // instead and leaves the lists empty. The loads do not depend on each other, so their
        // callbacks may finish in any order.
        if (NetUtils.getNetStatus(getActivity()) == 1 || NetUtils.getNetStatus(getActivity()) == 0) {
            getMsgCount();
            getNewsList();
            initBannerList();
            initHoritalView();
            getGridIcons();
            getHotRecommend();
        } else {
            onShowContent();
        }
    }

    /**
     * Creates a new adapter on each call, so a forced refresh starts from an empty grid rather
     * than adding to old items.
     */
    private void getHotRecommend() {
        recommendItemAdapter = new RecommendItemAdapter(getActivity());
        hotGridView.setAdapter(recommendItemAdapter);
        AdviseDTO dto = new AdviseDTO();
        dto.setTerminal(LoginUtils.ANDROID);
        Add2ApiClient.getGraphicList(getActivity(), dto, new CallBack<IconListResult>() {
            @Override
            public void onSuccess(IconListResult result) {
                // A non-200 status or an empty or null list leaves the grid empty without any
                // message.
                if (result.getStatus() == 200) {
                    if (result.getIconsItemList() == null || result.getIconsItemList().size() == 0) {
                        return;
                    }
                    // Shows at most four items. With seven returned, only indices 0 to 3 are
                    // added; with three, all of them are added.
                    if (result.getIconsItemList().size() > 4) {
                        for (int i = 0; i < 4; i++) {
                            recommendItemAdapter.add(result.getIconsItemList().get(i));
                        }
                    } else {
                        recommendItemAdapter.addAll(result.getIconsItemList());
                    }
                }
            }
        });

        // The position indexes recommendItemAdapter directly. If JumpAddressUtils rejects the jump
        // address, a toast is shown and nothing opens.
        hotGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                UmengEventUtils.addUmengEvent(getActivity(), "home_hot_app", recommendItemAdapter.getItem(position).getGraphicTitle());
                if(!JumpAddressUtils.isHeaderHttpsHttp(recommendItemAdapter.getItem(position).getJumpAddress())){
                    ToastUtils.showToastShort("跳转地址有误,请检查地址配置");
                    return;
                }
                String UrlLogin = UrlLoginUtils.getUrlLogin(getActivity(),
                        recommendItemAdapter.getItem(position).getJumpAddress());
                // An item whose title matches the work_resource_sharing string opens
                // MallHomeActivity natively. Every other item opens its login-processed address in
                // BrowserActivity.
                if(recommendItemAdapter.getItem(position).getGraphicTitle().equals(getString(R.string.work_resource_sharing))){
                    startActivity(MallHomeActivity.createIntent(getActivity()));
                }else {
                    startActivity(BrowserActivity.createIntent(getActivity(), UrlLogin, recommendItemAdapter.getItem(position).getGraphicTitle()));
                }
            }
        });
    }

    /**
     * Loads a fixed landing page with JavaScript off and DOM storage on. Every link tapped inside
     * it is caught by the client below instead of loading in place.
     */
    private void setHotActivity() {
        wv_act.getSettings().setJavaScriptEnabled(false);
        wv_act.getSettings().setSavePassword(false);
        wv_act.getSettings().setDomStorageEnabled(true);
        wv_act.loadUrl("http://home.platform.example/app/hdzq.html");

        wv_act.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Returning false for a null URL lets the WebView handle the load itself.
                if (url == null) {
                    return false;
                }
                // Links with the listed non-web schemes are handed to the system as an ACTION_VIEW
                // intent. If no installed app can handle one, startActivity throws, and the catch
                // returns true so the link is swallowed quietly.
                try {
                    // 自定义scheme交给系统处理
                    if (url.startsWith("weixin://")
                            || url.startsWith("alipays://")
                            || url.startsWith("mailto:")
                            || url.startsWith("tel:")
                            || url.startsWith("dianping://")   // 大众点评
                            || url.startsWith("tbopen://")  // 淘宝
                            || url.startsWith("openapp.jdmobile://")//京东
                            || url.startsWith("tmast://")
                            || url.startsWith("orpheus://")
                            ) {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) { // 防止crash (如果手机上没有安装处理某个scheme开头的url的APP,
                    // 会导致crash)
                    return true;// 没有安装该app时，返回true，表示拦截自定义链接，但不跳转
                }
                // Any other link is logged as an analytics event and opened in NewSolutionActivity
                // with a fixed title and a false flag, after passing through UrlLoginUtils.
                UmengEventUtils.addUmengEvent(getActivity(), "home_hotActivity");
                hotUrl = UrlLoginUtils.getUrlLogin(getActivity(), url);
                startActivity(NewSolutionActivity.createIntent(getActivity(),
                        hotUrl, "活动专区", false));
                LogUtils.i("hotActivity", url);
                // Reloads the landing page so the embedded view stays on its start page after a
                // link has been sent elsewhere.
                wv_act.loadUrl("http://home.platform.example/app/hdzq.html");
                wv_act.getSettings().setSavePassword(false);
                return true;
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                LogUtils.i("hotActivity", s);
            }
        });
    }

    /**
     * Same pattern as getHotRecommend but without the four-item cap. A fresh adapter is attached
     * before the request and all returned icons are added.
     */
    private void getGridIcons() {
        gridIconsAdapter = new GridIconsAdapter(getActivity());
        gridIcons.setAdapter(gridIconsAdapter);
        AdviseDTO dto = new AdviseDTO();
        dto.setTerminal(LoginUtils.ANDROID);
        Add2ApiClient.getIconsList(getActivity(), dto, new CallBack<IconListResult>() {
            @Override
            public void onSuccess(IconListResult result) {
                if (result.getStatus() == 200) {
                    if (result.getIconsItemList() == null || result.getIconsItemList().size() == 0) {
                        return;
                    }
                    gridIconsAdapter.addAll(result.getIconsItemList());
                }
            }
        });
        gridIcons.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes gridIconsAdapter. An address rejected by JumpAddressUtils
                // shows a toast instead of opening the browser.
                UmengEventUtils.addUmengEvent(getActivity(), "home_four_icon", gridIconsAdapter.getItem(position).getIconName());
                if (JumpAddressUtils.isHeaderHttpsHttp(gridIconsAdapter.getItem(position).getJumpAddress())) {
                    String UrlLogin = UrlLoginUtils.getUrlLogin(getActivity(), gridIconsAdapter.getItem(position).getJumpAddress());
                    startActivity(BrowserActivity.createIntent(getActivity(), UrlLogin, gridIconsAdapter.getItem(position).getIconName()));
                    LogUtils.i("UrlLogin 1",UrlLogin);
                } else {
                    ToastUtils.showToastShort("跳转地址有误,请检查地址配置");
                }
            }
        });
    }


    /**
     * Runs only for a logged-in user. The stored user id goes through Long.parseLong, so a
     * non-numeric id throws NumberFormatException before any request is sent.
     */
    private void getMsgCount() {
        if (PrefUtils.getInstance(getActivity()).isLogin()) {
            MsgDTO dto = new MsgDTO();
            dto.setUserId(Long.parseLong(PrefUtils.getInstance(getActivity()).getUserId()));
            dto.setApp_key("wenp");
            dto.setStatus("0");
            UserInfoApiClient.msgCount(getActivity(), dto, new CallBack<MsgCountRsult>() {
                @Override
                public void onSuccess(MsgCountRsult rsult) {
                    if (rsult.getStatus() == 200) {
                        // A count of zero leaves the icon as it was; only a positive count sets
                        // the flag and the dot icon.
                        if (rsult.getMsgCount() > 0) {
                            isHaveMsg = true;
                            homeTitleMsg.setImageResource(R.drawable.navbar_btn_message_dot);
                        }
                    }
                }
            });
        }
    }


    /**
     * 初始化banner条
     */
    private void initBannerList() {
        // Cleared synchronously before the request, so a refresh does not add the new banners to
        // stale ones.
        banners.clear();
        AdviseDTO dto = new AdviseDTO();
        dto.setTerminal(LoginUtils.ANDROID);
        Add2ApiClient.bannerListReq(getActivity(), dto, new CallBack<BannerList2Result>() {
            @Override
            public void onSuccess(BannerList2Result result) {
                if (result.getStatus() == 200) {
                    if (result.getBanners() == null || result.getBanners().size() == 0) {
                        return;
                    } else {
                        banners.addAll(result.getBanners());
                    }
                    // Exactly one banner is shown as a static image in onePic, loaded by Glide
                    // from the image host plus its imgUrl, and the carousel is hidden. Because an
                    // empty list returned earlier, the else branch always has two or more banners,
                    // which go into the carousel built with Banner2Holder.
                    if (result.getBanners().size() == 1) {
                        onePic.setVisibility(View.VISIBLE);
                        bannerNormal.setVisibility(View.GONE);
                        Glide.with(getActivity()).load("https://images.platform.example/" + banners.get(0).getImgUrl()).placeholder(R.drawable.icon_default).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(onePic);
                    } else {
                        onePic.setVisibility(View.GONE);
                        bannerNormal.setVisibility(View.VISIBLE);
                        if (banners.size() >= 1) {
                            bannerNormal.setPages(banners, new MZHolderCreator() {
                                @Override
                                public MZViewHolder createViewHolder() {
                                    return new Banner2Holder();
                                }
                            });
                            bannerNormal.start();
                        }
                    }
                }
            }
        });
        // The indicator, click listener and five-second page delay are set right away, before any
        // data arrives. They apply once pages are set.
        bannerNormal.setIndicatorRes(R.drawable.shape_indicator_selected, R.drawable.shape_indicator_normal);
        bannerNormal.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {

            @Override
            public void onPageClick(View view, int i) {
                UmengEventUtils.addUmengEvent(getActivity(), "banner", banners.get(i).getTitle());
                if (banners.get(i).getJumpAddress().equals("http://appstore.com")) {
                    startActivity(AppShoppingMallActivity.createIntent(getActivity()));
                } else {
                    if (JumpAddressUtils.isHeaderHttpsHttp(banners.get(i).getJumpAddress())) {
                        startActivity(BrowserActivity.createIntent(getActivity(), UrlLoginUtils.getUrlLogin(getActivity(), banners.get(i).getJumpAddress()), banners.get(i).getTitle()));
                    } else {
                        ToastUtils.showToastShort("跳转地址有误,请检查地址配置");
                    }
                }
            }
        });
        bannerNormal.setDelayedTime(5000);
        bannerNormal.setIndicatorVisible(true);
    }

    /**
     * Shows the content area and then repeats all of initData. The listeners are registered again,
     * and every request is sent again if the network check passes.
     */
    @Override
    protected void onForceRefresh() {
        super.onForceRefresh();
        onShowContent();
        initData();
    }

    /**
     * Works in two steps: fetch the news tables, then fetch page 0 of the first table's URL. The
     * two lists are cleared only after the tables request returns code "200", and nothing is
     * fetched when there are no tables.
     */
    private void getNewsList() {
        OfficialApiClient.getNewsTable(getActivity(), new CallBack<NewsTablesResult>() {
            @Override
            public void onSuccess(NewsTablesResult result) {
                // This endpoint reports its result as a string code, unlike the others, which
                // compare an integer status with 200.
                if (result.getCode().equals("200")) {
                    newsList.clear();
                    newsList2.clear();
                    if (result.getNewsTables().size() > 0) {
                        OfficialApiClient.getNewsList(getActivity(), result.getNewsTables().get(0).getUrl(), 0, new CallBack<NewNewsListResult>() {
                            @Override
                            public void onSuccess(NewNewsListResult result) {
                                if (result.getCode().equals("200")) {
                                    // Items alternate between the two lists. With five items,
                                    // indices 0, 2 and 4 go to newsList and indices 1 and 3 go to
                                    // newsList2.
                                    for (int i = 0; i < result.getNewsList().getNewsInfoBeans().size(); i++) {
                                        if (i % 2 == 0) {
                                            HotNews hotNews = new HotNews();
                                            hotNews.setTitle(result.getNewsList().getNewsInfoBeans().get(i).getTitle());
                                            newsList.add(hotNews);
                                        } else {
                                            HotNews hotNews = new HotNews();
                                            hotNews.setTitle(result.getNewsList().getNewsInfoBeans().get(i).getTitle());
                                            newsList2.add(hotNews);
                                        }
                                    }
                                    setJDView();
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Both scrolling views get the same setup: text size 13 and a 2000 ms timer. A tap on any
     * headline opens the news list screen whatever its position.
     */
    private void setJDView() {
        newsQuickView.setData(newsList);
        newsQuickView.setTextSize(13);
        newsQuickView.setOnItemClickListener(new BaseAutoScrollUpTextView.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                UmengEventUtils.addUmengEvent(getActivity(), "home_news");
                startActivity(NewNewsActivity.createIntent(getActivity()));
            }
        });
        newsQuickView.setTimer(2 * 1000);
        newsQuickView.start();

        newsQuickView2.setData(newsList2);
        newsQuickView2.setTextSize(13);
        newsQuickView2.setOnItemClickListener(new BaseAutoScrollUpTextView.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                UmengEventUtils.addUmengEvent(getActivity(), "home_news");
                startActivity(NewNewsActivity.createIntent(getActivity()));
            }
        });
        newsQuickView2.setTimer(2 * 1000);
        newsQuickView2.start();
    }


    /**
     * The alpha is the scroll offset divided by imageHeight, times 255. For example, on a 1080 px
     * wide screen imageHeight is 540, and y = 270 gives a scale of 0.5 and an alpha of 127.5, cast
     * to 127.
     */
    private void initListeners() {
        imageHeight = DensityUtils.getScreenWidth(getActivity()) / 2;
        ObscrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // At the top the bar is fully transparent, the divider is hidden, and the white
                // logo and white message icon are shown.
                if (y <= 0) {   //滑动到顶部
                    viewline.setVisibility(View.GONE);
                    homeTitleLogo.setImageResource(R.drawable.icon_white_logo);
                    if (isHaveMsg) {
                        homeTitleMsg.setImageResource(R.drawable.navbar_btn_message_dot);
                    } else {
                        homeTitleMsg.setImageResource(R.drawable.navbar_btn_message);
                    }
                    rlLayoutTab.setBackgroundColor(Color.argb(0, 255, 255, 255));
                } else if (y > 0 && y <= imageHeight) {
                    float scale = (float) y / imageHeight;
                    float alpha = (255 * scale);
                    rlLayoutTab.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    viewline.setVisibility(View.GONE);
                } else {
                    rlLayoutTab.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    viewline.setVisibility(View.VISIBLE);
                    homeTitleLogo.setImageResource(R.drawable.img_logo_normal);
                    if (isHaveMsg) {
                        homeTitleMsg.setImageResource(R.drawable.navbar_btn_message1_dot);
                    } else {
                        homeTitleMsg.setImageResource(R.drawable.icon_msg_normal);
                    }
                }
            }
        });
    }


    /**
     * Lays four local images out as a single horizontal row. The number of columns equals the
     * number of images.
     */
    private void initHoritalView() {
        List<Integer> mList = new ArrayList<>();
        mList.add(R.drawable.bg_one);
        mList.add(R.drawable.bg_two);
        mList.add(R.drawable.bg_three);
        mList.add(R.drawable.bg_four);
        int size = mList.size();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;
        // Each item is given 254 dp of grid width for a 250 dp column. At density 3.0 that makes 4
        // × 254 × 3 = 3048 px for the grid and 750 px for each column.
        int gridviewWidth = (int) (size * (254) * density);
        int itemWidth = (int) (250 * density);
        LogUtils.v("itemWidth1", gridviewWidth + "");
        LogUtils.v("itemWidth2", itemWidth + "");
        LogUtils.v("itemWidth3", density + "");
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                gridviewWidth, LinearLayout.LayoutParams.MATCH_PARENT);
        gvScene.setLayoutParams(params);
        gvScene.setGravity(Gravity.CENTER_VERTICAL);
        gvScene.setColumnWidth(itemWidth);
        gvScene.setHorizontalSpacing(0);
        gvScene.setStretchMode(GridView.NO_STRETCH);
        gvScene.setNumColumns(mList.size());
        gridViewAdapter = new AppGridViewAdapter(getActivity());
        gridViewAdapter.addAll(mList);
        gvScene.setAdapter(gridViewAdapter);
        // Any image tap opens the same solutions page, whatever its position.
        gvScene.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                UmengEventUtils.addUmengEvent(getActivity(), "home_solution");
                String UrlLogin = UrlLoginUtils.getUrlLogin(getActivity(), "http://home.platform.example/solutions/index.html");
                startActivity(NewSolutionActivity.createIntent(getActivity(), UrlLogin));
            }
        });
    }

    /**
     * Restarts the banner carousel and opens the analytics page record. onPause pauses the
     * carousel and closes the record with the same page name, so the two names must stay
     * identical.
     */
    @Override
    public void onResume() {
        super.onResume();
        bannerNormal.start();
        MobclickAgent.onPageStart("首页");
    }

    @Override
    public void onPause() {
        super.onPause();
        bannerNormal.pause();
        MobclickAgent.onPageEnd("首页");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_business:
                // The three buttons here depend on app ids, which are assigned only in
                // setLitePalCache. For a null id, status 2 shows a network-settings message and
                // falls through to break. Any other status shows a hidden-app message and returns.
                if (b_appId == null) {
                    if (NetUtils.getNetStatus(getContext()) == 2) {
                        showMsg("请检查网络设置");
                    } else {
                        showMsg("该应用已经隐藏");
                        return;
                    }
                } else {
                    // Only this button's target goes through UrlLoginUtils. The other two open
                    // fixed addresses directly.
                    String UrlLogin2 = UrlLoginUtils.getUrlLogin(getActivity(), "http://relief.platform.example/");
                    startActivity(BrowserActivity.createIntent(getActivity(), UrlLogin2, "产能地图"));
                }
                break;
            case R.id.btn_chan:
                if (p_appId == null) {
                    if (NetUtils.getNetStatus(getContext()) == 2) {
                        showMsg("请检查网络设置");
                    } else {
                        showMsg("该应用已经隐藏");
                        return;
                    }
                } else {
                    startActivity(BrowserActivity.createIntent(getActivity(), "http://relief.platform.example/antiepidemicNeed/searchNeed.ht", "防疫需求"));
                }
                break;
            case R.id.btn_equipment:
                if (e_appId == null) {
                    if (NetUtils.getNetStatus(getContext()) == 2) {
                        showMsg("请检查网络设置");
                    } else {
                        showMsg("该应用已经隐藏");
                        return;
                    }
                } else {
                    startActivity(BrowserActivity.createIntent(getActivity(), "http://relief.platform.example/antiepidemicSupply/viewList.ht", "防疫供给"));
                }
                break;
            // Opens BottomActivity with the login-processed relief address and a contact-us title.
            case R.id.btn_all_application:
                String UrlLogin = UrlLoginUtils.getUrlLogin(getActivity(), "http://relief.platform.example/");
                startActivity(BottomActivity.createIntent(getActivity(), UrlLogin, "联系我们"));
                break;
            // This entry, layout_zz, layout_intelligent_manage and layout_intelligent_server all
            // log the same "home_appstore" event and open the same store screen.
            case R.id.tv_market_more:
                UmengEventUtils.addUmengEvent(getActivity(), "home_appstore");
                startActivity(AppShoppingMallActivity.createIntent(getActivity()));
                break;
            case R.id.tv_scene_more:
                UmengEventUtils.addUmengEvent(getActivity(), "home_solution");
                String UrlLogin2 = UrlLoginUtils.getUrlLogin(getActivity(), "http://home.platform.example/solutions/index.html");
                startActivity(NewSolutionActivity.createIntent(getActivity(), UrlLogin2));
                break;
            case R.id.tv_hot_more:
                UmengEventUtils.addUmengEvent(getActivity(), "home_hot_app", tvHotMore.getText().toString());
                startActivity(new Intent(getActivity(), AllAppsActivty.class).putExtra("title", getString(R.string.home_hot_apps)));
                break;
            // Opens CtdLoginCloudActivity directly, with no analytics event or login check.
            case R.id.tv_cloud_more:
                startActivity(CtdLoginCloudActivity.createIntent(getActivity()));
                break;
            // The message and feedback entries send a logged-out user to the login screen instead
            // of the target.
            case R.id.home_title_msg:
                UmengEventUtils.addUmengEvent(getActivity(), "home_message");
                if (PrefUtils.getInstance(getActivity()).isLogin()) {
                    startActivity(MyMsgActivity.createIntent(getActivity()));
                } else {
                    LoginUtils.startToLoginActivity(getActivity());
                }
                break;
            case R.id.iv_advise:
                UmengEventUtils.addUmengEvent(getActivity(), "home_feedback");
                if (PrefUtils.getInstance(getActivity()).isLogin()) {
                    startActivity(AdviseCenterActivity.createIntent(getActivity()));
                } else {
                    LoginUtils.startToLoginActivity(getActivity());
                }
                break;
            // Note the swap: activity two uses index 0 of activity_html and activity one uses
            // index 1. The array needs at least two entries, or getStringArray indexing throws
            // ArrayIndexOutOfBoundsException.
            case R.id.iv_activity_two:
                String act2 = "http://market.platform.example/" + getResources().getStringArray(R.array.activity_html)[0];
                startActivity(BrowserActivity.createIntent(getActivity(), act2, "活动详情"));
                break;
            case R.id.iv_activity_one:
                String act1 = "http://market.platform.example/" + getResources().getStringArray(R.array.activity_html)[1];
                startActivity(BrowserActivity.createIntent(getActivity(), act1, "活动详情"));
                break;
            case R.id.layout_zz:
                UmengEventUtils.addUmengEvent(getActivity(), "home_appstore");
                startActivity(AppShoppingMallActivity.createIntent(getActivity()));
                break;
            // Both tiles open AppsInfosNewActivity with a fixed app identifier and skip any login
            // check.
            case R.id.layout_cloud:
                startActivity(AppsInfosNewActivity.createIntent(getActivity(), "c0847f461a0d488fa1b47a4c3112e35b"));
                break;
            case R.id.layout_life:
                startActivity(AppsInfosNewActivity.createIntent(getActivity(), "5fca8c99b58f4a61bc5d8a8f171ddde4"));
                break;
            case R.id.tv_activity_more:
                startActivity(ActivityListActivity.createIntent(getActivity()));
                break;
            // Publishing a request or a service requires login. Otherwise the login screen is
            // opened instead.
            case R.id.layout_request:
                if (PrefUtils.getInstance(getActivity()).isLogin()) {
                    startActivity(PublishRequestActivity.createIntent(getActivity()));
                } else {
                    LoginUtils.startToLoginActivity(getActivity());
                }
                break;
            case R.id.layout_able:
                if (PrefUtils.getInstance(getActivity()).isLogin()) {
                    startActivity(PublishServiceActivity.createIntent(getActivity()));
                } else {
                    LoginUtils.startToLoginActivity(getActivity());
                }
                break;
            case R.id.layout_intelligent_manage:
                UmengEventUtils.addUmengEvent(getActivity(), "home_appstore");
                startActivity(AppShoppingMallActivity.createIntent(getActivity()));
                break;
            case R.id.layout_intelligent_server:
                UmengEventUtils.addUmengEvent(getActivity(), "home_appstore");
                startActivity(AppShoppingMallActivity.createIntent(getActivity()));
                break;
        }
    }

    /**
     * Fills the screen from the local LitePal tables. It returns at once if there are no DevsNum
     * rows.
     */
    private void setLitePalCache() {
        List<DevsNum> numCache = DataSupport.findAll(DevsNum.class);
        if (numCache.size() == 0) {
            return;
        }
        // The first DevsNum row supplies the ctd count and the last row supplies the device count.
        // With a single cached row, both come from the same row.
        DevsNum ctdNum = DataSupport.findFirst(DevsNum.class);

        tvCtdNumber.setText(ctdNum.getCtds());
        DevsNum devsNum = DataSupport.findLast(DevsNum.class);
        tvEquipmentNumber.setText(devsNum.getDevs());

        // The banner carousel is rebuilt from the cached Banner table with BannerNewHolder, not
        // Banner2Holder. It replaces any pages set from the network.
        bannerNormal.setPages(DataSupport.findAll(Banner.class), new MZHolderCreator() {
            @Override
            public MZViewHolder createViewHolder() {
                return new BannerNewHolder();
            }
        });
        bannerNormal.start();

        List<App2Market> app2Markets = DataSupport.findAll(App2Market.class);
        tvMarketOne.setText("互联网企业");
        tvMarketTwo.setText("企业");
        tvMarketThree.setText("产线");
        // Reads indices 0 to 2 without a size check, so fewer than three cached App2Market rows
        // throws IndexOutOfBoundsException.
        fid1 = "" + app2Markets.get(0).getAppId();
        fid2 = "" + app2Markets.get(1).getAppId();
        fid3 = "" + app2Markets.get(2).getAppId();

        itemAdapter = new ActivityItemAdapter(getActivity());
        itemAdapter.addAll(DataSupport.findAll(ActivityEntity.class));
        autoListView.setAdapter(itemAdapter);
        autoListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes the tapped entry's title, creation time and content to the details
                // screen.
                startActivity(ActivityDetailsActivity.createIntent(getActivity(), itemAdapter.getItem(position).getTitle(), itemAdapter.getItem(position).getCreateTime(), itemAdapter.getItem(position).getContext()));
            }
        });
        // Each id is taken from the first row of its cache table only when that table has rows;
        // otherwise the field keeps its current value.
        if (DataSupport.findAll(AppDevCache.class).size() > 0) {
            e_appId = DataSupport.findFirst(AppDevCache.class).getAppId();
        }
        if (DataSupport.findAll(AppDev2Cache.class).size() > 0) {
            p_appId = DataSupport.findFirst(AppDev2Cache.class).getAppId();
        }
        if (DataSupport.findAll(AppDev3Cache.class).size() > 0) {
            b_appId = DataSupport.findFirst(AppDev3Cache.class).getAppId();
        }
    }

    /**
     * EventBus delivers this on the main thread, so the icon can be changed directly. Only the
     * exact value "haveMsg" sets the dot; any other value leaves the flag unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MsgEvent event) {
        if (event.getMsgCount().equals("haveMsg")) {
            isHaveMsg = true;
            homeTitleMsg.setImageResource(R.drawable.navbar_btn_message_dot);
        }
    }

    /**
     * Overrides the base handler with an empty body, so error events have no effect on this
     * screen.
     */
    @Override
    public void onEventMainThread(ErrorEvent event) {

    }

}
