/*
 * Shows one marketplace app's details, picked by the "appId" intent extra, and drives its free
 * trial, purchase and favourite actions. initData fills the screen in one of two ways: from
 * AppMarketCache when the device reports no network, or from appDetails followed by getSpec and,
 * for a logged-in user, VerifyIsCollect. Those calls fill the order fields that makeOrderData
 * sends or that are passed on to OrderEnsureActivity. The ListView holds two headers, the app card
 * and an in-list tab strip, then one row per detail section, and a separate tab bar appears once
 * the card scrolls away. Tab taps set isTab so onScroll leaves the highlight alone until the user
 * drags. The public static mPosition and clickItem hold the chosen spec and the chosen section.
 */
package com.pelratra.cosimApp.home.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.utils.LoginUtils;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.CommonApiClient;
import com.pelratra.cosimApp.common.api.NewApiClient;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.common.utils.DensityUtils;
import com.pelratra.cosimApp.common.utils.LogUtils;
import com.pelratra.cosimApp.common.utils.NetUtils;
import com.pelratra.cosimApp.common.utils.PrefUtils;
import com.pelratra.cosimApp.common.widget.NoScrollListView;
import com.pelratra.cosimApp.home.adapter.AppDetailAdapter;
import com.pelratra.cosimApp.home.adapter.DetailItemAdapter;
import com.pelratra.cosimApp.home.adapter.PopWindowAdapter;
import com.pelratra.cosimApp.home.cache.AppMarketCache;
import com.pelratra.cosimApp.home.dto.AppDetailDTO;
import com.pelratra.cosimApp.home.dto.CollectDTO;
import com.pelratra.cosimApp.home.dto.MakeOrderDTO;
import com.pelratra.cosimApp.home.entity.AppDetail;
import com.pelratra.cosimApp.home.entity.DetailItem;
import com.pelratra.cosimApp.home.entity.Specification;
import com.pelratra.cosimApp.home.result.AppDetailResult;
import com.pelratra.cosimApp.home.result.MakeOrderResult;
import com.pelratra.cosimApp.home.result.SpecificationResult;
import com.pelratra.cosimApp.home.result.VerifyResult;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * Implements OnScrollListener so the ListView reports its first visible row to onScroll and drag
 * starts to onScrollStateChanged. Every view registered in initView reports taps to the single
 * onClick dispatcher.
 */
public class AppDetailsActivity extends BaseTitleActivity implements AbsListView.OnScrollListener {
    /**
     * Main list. Position 0 is the app card header, position 1 is the in-list tab strip header,
     * and section rows start at position 2, which is why tab taps scroll to index + 2.
     */
    @BindView(R.id.lv_detail_scroll)
    ListView detailScroll;
    @BindView(R.id.top)
    LinearLayout top;
    /**
     * Tab bar outside the list. onScroll shows it once position 1 is the first visible row and
     * hides it at position 0. Its fixed tabs are ll_new, ll_second and ll_third, and its dynamic
     * tabs live in gvDetailItem.
     */
    @BindView(R.id.tab)
    LinearLayout tab;
    LinearLayout tab2;
    @BindView(R.id.ll_new)
    LinearLayout llNew;
    @BindView(R.id.ll_second)
    LinearLayout llSecond;
    @BindView(R.id.ll_third)
    LinearLayout llThird;
    @BindView(R.id.tv_f_title)
    TextView tvFTitle;
    @BindView(R.id.line_f)
    TextView lineF;
    @BindView(R.id.tv_s_title)
    TextView tvSTitle;
    @BindView(R.id.line_s)
    TextView lineS;
    @BindView(R.id.tv_t_title)
    TextView tvTTitle;
    @BindView(R.id.line_t)
    TextView lineT;
    /**
     * Purchase sheet holding the spec list, quantity and price. It is visible while tvBuy reads
     * ensure_order and gone after top or img_cancel resets tvBuy to buy.
     */
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.img_cancel)
    ImageView imgCancel;
    @BindView(R.id.lv_spec)
    NoScrollListView specListView;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    /**
     * Quantity field. The TextWatcher and the add/reduce buttons parse its text as a number each
     * time they re-price.
     */
    @BindView(R.id.tv_num)
    EditText tvNum;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_reduce)
    TextView tvReduce;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.ll_top)
    HorizontalScrollView mHorizontalScrollView;
    @BindView(R.id.view_single_line)
    TextView textView2;
    /**
     * Dynamic tab grid inside the separate tab bar, filled by appDetail together with
     * detailItemAdapter2. getGvDetailItem2 is its counterpart inside the list header.
     */
    @BindView(R.id.gv_detail_item)
    GridView gvDetailItem;
    @BindView(R.id.ll_layout_top)
    LinearLayout layoutBuy;
    @BindView(R.id.rl_single_layout)
    RelativeLayout layoutBottom;
    @BindView(R.id.layout_bottom)
    LinearLayout bottom;
    private int rb_px;
    private ImageView mImageView;
    private List<Specification> speclist = new ArrayList<>();
    private Dialog myDialog;
    /**
     * Copied from the app detail and passed into the trial order. It is only meaningful after
     * appDetail or getCacheContent has run.
     */
    private String Authorization;
    /**
     * These four come from the selected spec. They start from the first spec and change on each
     * spec tap.
     */
    private String ficationId;
    private String days;
    private String commission;
    private String unit;
    private PopupWindow pop;
    private int number = 0;
    private int screenWidth;
    /**
     * Slide animations for the purchase sheet: in is used when it opens, out when it closes.
     */
    private Animation in;
    private Animation out;

    private PopWindowAdapter popAdapter;

    private DetailItemAdapter detailItemAdapter;

    /**
     * Unit price of the selected spec. Every price label is quantity × onePrice, so 3 × 9.5 shows
     * "¥28.5". It stays 0 until a spec has loaded.
     */
    private double onePrice = 0;

    private TextView title, info, zero;
    private CheckBox collect;

    /**
     * Index of the chosen spec in popAdapter. It is public static, so initView resets it, and the
     * buy path reads popAdapter.getItem(mPosition) to fill the order screen.
     */
    public static int mPosition = 0;
    /**
     * Index of the highlighted dynamic section. It is set by the header grid's tap and by
     * onScroll, and each time it is followed by a refresh of detailItemAdapter2.
     */
    public static int clickItem = 0;
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private TextView line1;
    private TextView line2;
    private TextView line3;

    private View view1;
    private View view2;
    private LinearLayout layout1;
    private LinearLayout layout2;
    private LinearLayout layout3;
    private GridView getGvDetailItem2;

    private DetailItemAdapter detailItemAdapter2;

    /**
     * True right after a tab tap has scrolled the list. onScroll skips its highlight updates while
     * it is set, and onScrollStateChanged clears it when the user starts dragging, so the tapped
     * tab keeps its highlight through the jump.
     */
    private boolean isTab = false;
    /**
     * Non-null only after the modelStatus 0 or null branches of appDetail. onScroll chooses
     * dynamic or fixed three-tab highlighting by whether this list is non-empty.
     */
    private List<AppDetail> detailList = null;


    /**
     * Builds the launch intent. Every request and cache lookup in this class reads the "appId"
     * extra back through getIntent().
     */
    public static Intent createIntent(Context context, String appId) {
        Intent intent = new Intent();
        intent.putExtra("appId", appId);
        intent.setClass(context, AppDetailsActivity.class);
        return intent;
    }

    /**
     * Binds both list headers, registers this activity as click listener, and locks the quantity
     * controls until a spec other than the trial is picked.
     */
    @Override
    public void initView() {
        // These fields are static and outlive any one instance, so they are zeroed here. Otherwise
        // a reopened screen would start with the previous spec and section selected.
        mPosition = 0;
        clickItem = 0;
        setTitleText(getString(R.string.app_details));
        LayoutInflater localInflater = LayoutInflater.from(this);
        // Inflated without a parent because addHeaderView attaches them below. view1 is the app
        // card, and view2 is the in-list tab strip whose title and line ids match the separate tab
        // bar.
        view1 = localInflater.inflate(R.layout.head_view_one, null);
        view2 = localInflater.inflate(R.layout.head_view_two, null);
        layout1 = view2.findViewById(R.id.ll_new_t);
        layout2 = view2.findViewById(R.id.ll_second_t);
        layout3 = view2.findViewById(R.id.ll_third_t);
        getGvDetailItem2 = view2.findViewById(R.id.gv_detail_item_2);
        tv1 = view2.findViewById(R.id.tv_f_title);
        tv2 = view2.findViewById(R.id.tv_s_title);
        tv3 = view2.findViewById(R.id.tv_t_title);
        line1 = view2.findViewById(R.id.line_f);
        line2 = view2.findViewById(R.id.line_s);
        line3 = view2.findViewById(R.id.line_t);


        title = (TextView) view1.findViewById(R.id.tv_title);
        info = (TextView) view1.findViewById(R.id.tv_info);
        zero = (TextView) view1.findViewById(R.id.tv_zero);
        collect = (CheckBox) view1.findViewById(R.id.tv_collect);
        mImageView = view1.findViewById(R.id.img_app);
        llSpec = view1.findViewById(R.id.layout_server_line);
        tvSpec = view1.findViewById(R.id.tv_specification_hint);
        // Header order fixes the list positions: view1 is 0 and view2 is 1, so the first section
        // row is 2.
        detailScroll.addHeaderView(view1);
        detailScroll.addHeaderView(view2);
        detailScroll.setOnScrollListener(this);
        zero.setOnClickListener(this);
        collect.setOnClickListener(this);
        llNew.setOnClickListener(this);
        llSecond.setOnClickListener(this);
        llThird.setOnClickListener(this);
        layout1.setOnClickListener(this);
        layout2.setOnClickListener(this);
        layout3.setOnClickListener(this);
        llSpec.setOnClickListener(this);
        tvBuy.setOnClickListener(this);
        top.setOnClickListener(this);
        imgCancel.setOnClickListener(this);
        tvReduce.setOnClickListener(this);
        tvAdd.setOnClickListener(this);
        // Must come after setOnClickListener, because registering a click listener makes a view
        // clickable again. This keeps add and reduce inert until a paid spec enables them.
        tvReduce.setClickable(false);
        tvAdd.setClickable(false);
        tvNum.setFocusable(false);
        tvNum.setFocusableInTouchMode(false);
    }

    /**
     * Builds the tab grid inside the list header as a single row with one column per item. The
     * list must not be empty, because screeWidth / columnSize throws ArithmeticException on zero;
     * both callers pass at least one item.
     */
    private void getGridView(List<DetailItem> list) {
        List<AppDetail> lists = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            AppDetail detail = new AppDetail();
            detail.setAppname(list.get(i).getNavname());
            detail.setAppinfo(list.get(i).getContext());
            lists.add(detail);
        }
        int columnSize = list.size();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screeWidth = dm.widthPixels;
        float scale = dm.density;
        // Grid width is 124dp per column while each column is 120dp wide. At density 2.0 with
        // three items the grid is 744 px wide with 240 px columns.
        int itemWidth = (int) (124 * columnSize * scale);
        int itemWidth1 = screeWidth / columnSize;
        int itemWidth2 = (int) (120 * scale);
        LogUtils.v("itemWidth1", itemWidth + "");
        LogUtils.v("itemWidth2", itemWidth2 + "");
        LogUtils.v("itemWidth3", scale + "");
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.MATCH_PARENT);
        getGvDetailItem2.setLayoutParams(params);
        getGvDetailItem2.setGravity(Gravity.CENTER_VERTICAL);
        getGvDetailItem2.setColumnWidth(itemWidth2);
        getGvDetailItem2.setHorizontalSpacing(0);
        // NO_STRETCH keeps every column exactly itemWidth2 wide instead of spreading columns over
        // the grid's width.
        getGvDetailItem2.setStretchMode(GridView.NO_STRETCH);
        getGvDetailItem2.setNumColumns(columnSize);
        detailItemAdapter = new DetailItemAdapter(this);
        detailItemAdapter.addAll(lists);
        getGvDetailItem2.setAdapter(detailItemAdapter);
        screenWidth = screeWidth;
        // Taps set clickItem and refresh detailItemAdapter2, the separate bar's adapter. appDetail
        // creates that adapter before calling this method, so it is non-null here.
        getGvDetailItem2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LogUtils.v("位置多少", (position + 2) + "");
                // Section i sits at list position i + 2 because of the two headers. The second
                // argument leaves 40dp between the row and the list's top edge.
                detailScroll.setSelectionFromTop(position + 2, DensityUtils.dip2px(AppDetailsActivity.this, 40));
                tab.setVisibility(View.VISIBLE);
                isTab = true;
                clickItem = position;
                detailItemAdapter2.notifyDataSetChanged();
            }
        });
    }

    /**
     * Creates both adapters before any data arrives, because getCacheContent and the appDetail
     * callback add rows to them.
     */
    @Override
    public void initData() {
        // top is the area whose tap closes the purchase sheet; it is drawn half transparent.
        top.setAlpha(0.5f);
        popAdapter = new PopWindowAdapter(this);
        mAdapter = new AppDetailAdapter(this);

        // Status 2 takes the cache path. It renders only if an earlier online visit stored this
        // app's detail; otherwise the screen stays empty.
        if (NetUtils.getNetStatus(this) == 2) {
            //没网络
            if (AppMarketCache.AppDetailMap.get(getIntent().getStringExtra("appId")) != null) {
                getCacheContent();
            }
        } else {
            //有网络
            appDetail(getIntent().getStringExtra("appId"));
        }

        out = AnimationUtils.loadAnimation(this, R.anim.push_bottom_out);
        in = AnimationUtils.loadAnimation(this, R.anim.push_bottom_in);

        // Keeps the price label in step with every edit of the quantity, whether from typing,
        // add/reduce or a spec change.
        tvNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text is replaced by "1". That setText re-enters this method with "1" and
                // prices one unit, and then the outer call prices it again with the same result.
                // Non-empty text is parsed whole as a long, so "4" at 12.5 gives "¥50.0".
                if (!TextUtils.isEmpty(s)) {
                    Long num = Long.parseLong(tvNum.getText().toString());
                    tvPrice.setText("¥" + (num * (onePrice)));
                } else {
                    tvNum.setText("1");
                    Long num = Long.parseLong(tvNum.getText().toString());
                    tvPrice.setText("¥" + (num * (onePrice)));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Offline rendering. It always shows the three fixed sections and builds no tab grid, so
     * detailList stays null and onScroll uses the fixed three-tab colouring. Spec fields are filled
     * only when AppMarketCache.specilMap holds a non-empty spec list for this app. getSpec stores
     * one only when the server returned at least one spec.
     */
    private void getCacheContent() {
        // The only caller checks that the map holds this appId, so cache is non-null here.
        AppDetail cache = AppMarketCache.AppDetailMap.get(getIntent().getStringExtra("appId"));
        Authorization = cache.getAuthorization();
        List<AppDetail> list = new ArrayList<>();
        AppDetail detail = new AppDetail();
        detail.setAppname("应用简介");
        detail.setAppinfo(cache.getAppinfo());
        AppDetail detail2 = new AppDetail();
        detail2.setAppname("解决方案");
        detail2.setAppinfo(cache.getSolution());
        AppDetail detail3 = new AppDetail();
        detail3.setAppname("服务支持");
        detail3.setAppinfo(cache.getSupport());
        list.add(detail);
        list.add(detail2);
        list.add(detail3);
        // Section rows follow the two headers, so these three land at positions 2, 3 and 4, the
        // targets of the fixed tabs in onClick.
        mAdapter.addAll(list);
        LogUtils.v("数量是几个", mAdapter.getCount() + "");
        detailScroll.setAdapter(mAdapter);

        // placeholder shows icon_default while the image loads, and DiskCacheStrategy.RESOURCE
        // keeps the transformed image in Glide's disk cache.
        Glide.with(this).load(cache.getImgurl()).placeholder(R.drawable.icon_default)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(mImageView);
        title.setText(cache.getAppname());
        info.setText(cache.getSynopsis());
        Authorization = cache.getAuthorization();
        // These order fields are stored as strings. Numeric values are turned into text by
        // concatenating with "".
        ServiceOrgId = cache.getOrgid() + "";
        feedback = cache.getFeedback() + "";
        Appname = cache.getAppname();
        appAccount = cache.getDlup();
        AppPwd = cache.getPassword();
        AppDlurl = cache.getDlurl();
        appurl = cache.getAppurl();
        appManageUrl = cache.getBackurl();
        payways = cache.getPayways() + "";
        List<Specification> adlist = AppMarketCache.specilMap.get(getIntent().getStringExtra("appId"));
        if (adlist == null || adlist.isEmpty()) {
            return;
        }
        // The first spec is the default selection. Its id, days, name, commission, unit and price
        // fill the order fields and labels before the user opens the sheet.
        ficationId = adlist.get(0).getId() + "";
        days = adlist.get(0).getDays() + "";
        version = adlist.get(0).getName();
        commission = adlist.get(0).getCommission() + "";
        unit = adlist.get(0).getUnit();
        tvSpec.setText(adlist.get(0).getName());
        tvPrice.setText("¥" + adlist.get(0).getPrice());
        onePrice = adlist.get(0).getPrice();
        speclist = adlist;
        popAdapter.addAll(adlist);
        specListView.setAdapter(popAdapter);
        // Same selection handler as the one getSpec installs for online loading.
        specListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mPosition = position;
                popAdapter.notifyDataSetChanged();
                // The spec whose name equals "0元试用" locks quantity at 1 and disables add, reduce
                // and typing. Any other spec unlocks them and moves focus to the field.
                if (popAdapter.getItem(position).getName().equals("0元试用")) {
                    tvReduce.setClickable(false);
                    tvAdd.setClickable(false);
                    tvNum.setFocusable(false);
                    tvNum.setFocusableInTouchMode(false);
                    // This setText fires the TextWatcher, which still prices with the previous
                    // onePrice. The last line of this handler re-prices after onePrice is updated.
                    tvNum.setText("1");
                } else {
                    tvReduce.setClickable(true);
                    tvAdd.setClickable(true);
                    tvNum.setFocusable(true);
                    tvNum.setFocusableInTouchMode(true);
                    tvNum.requestFocus();
                }
                ficationId = popAdapter.getItem(position).getId() + "";
                days = popAdapter.getItem(position).getDays() + "";
                version = popAdapter.getItem(position).getName();
                onePrice = popAdapter.getItem(position).getPrice();
                unit = popAdapter.getItem(position).getUnit();
                commission = popAdapter.getItem(position).getCommission() + "";
                // Re-prices with the new spec's price, so quantity 2 of a 30.0 spec shows "¥60.0".
                tvPrice.setText("¥" + (Long.parseLong(tvNum.getText().toString()) * onePrice));
            }
        });
    }

    /**
     * Actions that reach the server first check network and login. Buying also waits until a spec
     * has loaded.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Trial button. It needs network and login, then verifyApp decides whether a trial
            // order may be created.
            case R.id.tv_zero:
                if (NetUtils.getNetStatus(this) == 2) {
                    showMsg("请检查网络设置");
                    return;
                }
                if (!PrefUtils.getInstance(this).isLogin()) {
                    LoginUtils.startToLoginActivity(this);
                    return;
                }
                verifyApp();
                break;
            // The list-header tab and its twin in the separate bar behave the same. Each jumps to
            // its section, shows the bar, sets isTab so onScroll keeps this highlight, and
            // recolours the bar's fixed tabs. The fixed section rows are at positions 2, 3 and 4.
            case R.id.ll_new_t:
                detailScroll.setSelectionFromTop(2, DensityUtils.dip2px(this, 40));
                number = 2;
                tab.setVisibility(View.VISIBLE);
                isTab = true;
                setColor(tvFTitle, lineF, tvSTitle, lineS, tvTTitle, lineT);
                break;
            case R.id.ll_new:
                detailScroll.setSelectionFromTop(2, DensityUtils.dip2px(this, 40));
                number = 2;
                tab.setVisibility(View.VISIBLE);
                isTab = true;
                setColor(tvFTitle, lineF, tvSTitle, lineS, tvTTitle, lineT);
                break;
            case R.id.ll_second_t:
                detailScroll.setSelectionFromTop(3, DensityUtils.dip2px(this, 40));
                number = 3;
                tab.setVisibility(View.VISIBLE);
                isTab = true;
                setColor(tvSTitle, lineS, tvFTitle, lineF, tvTTitle, lineT);
                break;
            case R.id.ll_second:
                detailScroll.setSelectionFromTop(3, DensityUtils.dip2px(this, 40));
                number = 3;
                tab.setVisibility(View.VISIBLE);
                isTab = true;
                setColor(tvSTitle, lineS, tvFTitle, lineF, tvTTitle, lineT);
                break;
            case R.id.ll_third_t:
                detailScroll.setSelectionFromTop(4, DensityUtils.dip2px(this, 40));
                number = 4;
                tab.setVisibility(View.VISIBLE);
                isTab = true;
                setColor(tvTTitle, lineT, tvFTitle, lineF, tvSTitle, lineS);
                break;
            case R.id.ll_third:
                detailScroll.setSelectionFromTop(4, DensityUtils.dip2px(this, 40));
                number = 4;
                tab.setVisibility(View.VISIBLE);
                isTab = true;
                setColor(tvTTitle, lineT, tvFTitle, lineF, tvSTitle, lineS);
                break;
            // Tapping top or the cancel icon closes the sheet and resets tvBuy to buy, so the next
            // buy tap only reopens the sheet.
            case R.id.top:
                rlLayout.setVisibility(View.GONE);
                rlLayout.setAnimation(out);
                tvBuy.setText("" + getString(R.string.buy) + "");
                break;
            case R.id.img_cancel:
                rlLayout.setVisibility(View.GONE);
                rlLayout.setAnimation(out);
                tvBuy.setText("" + getString(R.string.buy) + "");
                break;
            // Buying takes two taps. The first tap, with text buy, opens the sheet and switches
            // the text to ensure_order; a second tap with the sheet open places the order. Empty
            // tvSpec means no spec has loaded yet, so the tap does nothing.
            case R.id.tv_buy:
                if (NetUtils.getNetStatus(this) == 2) {
                    showMsg("请检查网络设置");
                    return;
                }
                if (!PrefUtils.getInstance(this).isLogin()) {
                    LoginUtils.startToLoginActivity(this);
                    return;
                }
                if (TextUtils.isEmpty(tvSpec.getText().toString())) {
                    return;
                }
                rlLayout.setVisibility(View.VISIBLE);
                rlLayout.setAnimation(in);
                if (tvBuy.getText().equals(getString(R.string.ensure_order))) {
                    String str = tvPrice.getText().toString();
                    // The price label starts with the currency sign, which substring(1) drops.
                    // Only text that is exactly "0" goes through the trial check; any other text
                    // opens the order confirmation screen.
                    if (str.substring(1, str.length()).equals("0")) {
                        verifyApp();
                    } else {
                        // Passes the spec at mPosition along with the quantity text, the unit
                        // price and the formatted total.
                        startActivity(
                                OrderEnsureActivity.createIntent(this, getIntent().getStringExtra("appId"),
                                        title.getText().toString(), version, unit, tvNum.getText().toString(),
                                        onePrice + "", tvPrice.getText().toString(),
                                        popAdapter.getItem(mPosition).getId() + "", popAdapter.getItem(mPosition).getDays() + "",
                                        popAdapter.getItem(mPosition).getCommission() + ""));
                    }
                }
                tvBuy.setText("" + getString(R.string.ensure_order) + "");
                break;
            // Favourite toggle. The CheckBox flips its checked state before this listener runs, so
            // isChecked already holds the state the user wants.
            case R.id.tv_collect:
                // 收藏
                if (NetUtils.getNetStatus(this) == 2) {
                    showMsg("请检查网络设置");
                    return;
                }
                if (!PrefUtils.getInstance(this).isLogin()) {
                    // Reverting before the login screen keeps the box from showing a favourite
                    // that was never saved.
                    collect.setChecked(false);
                    LoginUtils.startToLoginActivity(this);
                    return;
                }
                // Checked means save, unchecked means delete. A rejected request in either method
                // flips the box back.
                if (collect.isChecked()) {
                    saveCollect();
                } else {
                    deleteCollect();
                }
                break;
            // This button never takes the quantity below 1: 3 becomes 2 and the label shows 2 ×
            // onePrice. The setText also triggers the watcher, which prices the same value.
            case R.id.tv_reduce:
                if (Integer.valueOf(tvNum.getText().toString()) > 1) {
                    tvNum.setText((Integer.valueOf(tvNum.getText().toString()) - 1) + "");
                    Long num = Long.parseLong(tvNum.getText().toString());
                    tvPrice.setText("¥" + (num * (onePrice)));
                }
                break;
            case R.id.tv_add:
                // No upper limit is applied here. Both the watcher and the line below re-price the
                // new count.
                tvNum.setText((Integer.valueOf(tvNum.getText().toString()) + 1) + "");
                Long num = Long.parseLong(tvNum.getText().toString());
                tvPrice.setText("¥" + (num * (onePrice)));
                break;
            // The spec row in the app card opens the sheet directly in its ensure_order state,
            // skipping the first buy tap. Like buy, it does nothing until a spec has loaded.
            case R.id.layout_server_line:
                if (TextUtils.isEmpty(tvSpec.getText().toString())) {
                    return;
                }
                rlLayout.setVisibility(View.VISIBLE);
                rlLayout.setAnimation(in);
                tvBuy.setText("" + getString(R.string.ensure_order) + "");
                break;
        }
    }

    /**
     * 验证是否可以进行试用
     */
    private void verifyApp() {
        CollectDTO dto = new CollectDTO();
        dto.setAppId(getIntent().getStringExtra("appId"));
        dto.setOrgid(PrefUtils.getInstance(this).getOrgId());
        dto.setUserId(PrefUtils.getInstance(this).getUserId());
        // No loading dialog is shown for this check, unlike the order and favourite requests.
        NewApiClient.validateIsBuy(this, dto, new CallBack<VerifyResult>() {

            @Override
            public void onSuccess(VerifyResult result) {
                if (result.getStatus() == 200) {
                    // isStatus "1" means a trial may be created and leads to makeOrderData. Any
                    // other value means the user already holds trial access.
                    if (result.getIsStatus().equals("1")) {
                        makeOrderData();
                    } else {
                        showMsg("您已经拥有应用试用权限，无需重复申请");
                    }
                } else {
                    showMsg(result.getMsg());
                }
            }
        });
    }

    /**
     * Creates a free trial order. Price, money and quantity are fixed at "0", "0" and "1" and
     * tryFlag at "0"; the other fields come from the app detail, the selected spec and the stored
     * user. The loading dialog is hidden on both success and error.
     */
    private void makeOrderData() {
        showDialogLoading();
        MakeOrderDTO dto = new MakeOrderDTO();

        dto.setAppId(getIntent().getStringExtra("appId"));
        dto.setPrice("0");
        dto.setMoney("0");
        dto.setQuantity("1");
        dto.setAuthorization(Authorization);
        dto.setDays(days);
        dto.setCommission(commission);
        dto.setServiceOrgId(ServiceOrgId);
        dto.setComments("");
        dto.setFeedback(feedback);
        dto.setAppname(title.getText().toString());
        dto.setFicationName(version);
        dto.setFicationId(ficationId);
        dto.setAppAccount(appAccount);
        dto.setAppPwd(AppPwd);
        dto.setAppDlurl(AppDlurl);
        dto.setAppurl(appurl);
        dto.setAppManageUrl(appManageUrl);
        dto.setPayways(payways);

        dto.setOrgid(PrefUtils.getInstance(this).getOrgId());
        dto.setTryFlag("0");
        dto.setUserId(PrefUtils.getInstance(this).getUserId());
        dto.setUserName(PrefUtils.getInstance(this).getUserName());
        NewApiClient.createOrder(this, dto, new CallBack<MakeOrderResult>() {
            @Override
            public void onSuccess(MakeOrderResult result) {
                hideDialogLoading();
                if (result.getStatus() == 200) {
                    // On success this opens the zero-price order screen with the new order id and
                    // closes this screen, so back does not return here.
                    startActivity(AppZeroOrderDetailsActivity.createIntent(AppDetailsActivity.this, result.getOrders().getOrderId() + "", "0"));
                    finish();
                } else {
                    showMsg(result.getMsg());
                }
            }

            @Override
            public void onError(int resultCode, String msg) {
                hideDialogLoading();
                super.onError(resultCode, msg);
            }
        });
    }

    /**
     * 取消收藏
     */
    private void deleteCollect() {
        // Each favourite request shows the loading dialog and hides it in both callbacks.
        showDialogLoading();
        CollectDTO dto = new CollectDTO();
        dto.setAppId(getIntent().getStringExtra("appId"));
        dto.setOrgid(PrefUtils.getInstance(this).getOrgId());
        dto.setUserId(PrefUtils.getInstance(this).getUserId());
        NewApiClient.delApplyCollect(this, dto, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                hideDialogLoading();
                if (result.getStatus() == 200) {
                    showMsg("取消收藏成功");
                    // The label text is kept in step with the checked state.
                    collect.setText("收藏");
                } else {
                    showMsg(result.getMsg());
                    // The tap unchecked the box, so a rejected removal checks it again.
                    collect.setChecked(true);
                }
            }

            @Override
            public void onError(int resultCode, String msg) {
                hideDialogLoading();
                super.onError(resultCode, msg);
            }
        });
    }

    /**
     * 添加收藏
     */
    private void saveCollect() {
        showDialogLoading();
        CollectDTO dto = new CollectDTO();
        dto.setAppId(getIntent().getStringExtra("appId"));
        dto.setOrgid(PrefUtils.getInstance(this).getOrgId());
        dto.setUserId(PrefUtils.getInstance(this).getUserId());
        NewApiClient.saveApplyCollect(this, dto, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                hideDialogLoading();
                if (result.getStatus() == 200) {
                    showMsg("添加收藏成功");
                    // Label and checked state now both read as a favourite.
                    collect.setText("已收藏");
                } else {
                    showMsg(result.getMsg());
                    // A rejected save unchecks the box again, undoing the tap.
                    collect.setChecked(false);
                }
            }

            @Override
            public void onError(int resultCode, String msg) {
                hideDialogLoading();
                super.onError(resultCode, msg);
            }
        });
    }

    /**
     * Order fields filled from the app detail by appDetail and getCacheContent and sent by
     * makeOrderData.
     */
    private String AppDlurl;
    private String appAccount;
    private String AppPwd;
    private String feedback;
    private String Feedback;
    private String comments;
    private String Appname;
    private String appurl;
    private String appManageUrl;
    private String payways;


    /**
     * Name of the selected spec, sent as the order's spec name and passed to the confirmation
     * screen.
     */
    private String version;
    private String ServiceOrgId;
    private String serviceOrgId;
    /**
     * Spec label in the app card. Empty text signals that no spec is loaded and blocks opening the
     * sheet.
     */
    private TextView tvSpec;
    private RelativeLayout llSpec;
    /**
     * Adapter for the section rows of the main list, created in initData.
     */
    private AppDetailAdapter mAdapter;

    /**
     * Fetches the app's purchase specs. A non-empty list is cached in AppMarketCache.specilMap for
     * offline use, its first entry becomes the default, and popAdapter is bound to the sheet's
     * list. With status 200 it then checks the favourite state for a logged-in user even when no
     * spec came back; any other status skips both steps.
     */
    private void getSpec(String appId) {
        AppDetailDTO requestSpecDTO = new AppDetailDTO();
        requestSpecDTO.setAppId(appId);
        CommonApiClient.appinfospecifications(this, requestSpecDTO, new CallBack<SpecificationResult>() {
            @Override
            public void onSuccess(SpecificationResult specificationResult) {
                if (specificationResult.getStatus() == 200) {
                    if (specificationResult.getList() != null && specificationResult.getList().size() != 0) {
                        AppMarketCache.specilMap.put(appId, specificationResult.getList());
                        ficationId = specificationResult.getList().get(0).getId() + "";
                        days = specificationResult.getList().get(0).getDays() + "";
                        version = specificationResult.getList().get(0).getName();
                        commission = specificationResult.getList().get(0).getCommission() + "";
                        unit = specificationResult.getList().get(0).getUnit();
                        tvSpec.setText(specificationResult.getList().get(0).getName());
                        tvPrice.setText("¥" + specificationResult.getList().get(0).getPrice());
                        onePrice = specificationResult.getList().get(0).getPrice();
                        speclist = specificationResult.getList();
                        popAdapter.addAll(speclist);
                        specListView.setAdapter(popAdapter);
                        // Same selection handler as in getCacheContent, installed for the online
                        // path.
                        specListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                mPosition = position;
                                popAdapter.notifyDataSetChanged();
                                // The spec named "0元试用" locks the quantity at 1; every other spec
                                // unlocks editing and focuses the field.
                                if (popAdapter.getItem(position).getName().equals("0元试用")) {
                                    tvReduce.setClickable(false);
                                    tvAdd.setClickable(false);
                                    tvNum.setFocusable(false);
                                    tvNum.setFocusableInTouchMode(false);
                                    // setText fires the watcher with the old onePrice. The
                                    // handler's last line re-prices with the new one.
                                    tvNum.setText("1");
                                } else {
                                    tvReduce.setClickable(true);
                                    tvAdd.setClickable(true);
                                    tvNum.setFocusable(true);
                                    tvNum.setFocusableInTouchMode(true);
                                    tvNum.requestFocus();
                                }
                                ficationId = popAdapter.getItem(position).getId() + "";
                                days = popAdapter.getItem(position).getDays() + "";
                                version = popAdapter.getItem(position).getName();
                                onePrice = popAdapter.getItem(position).getPrice();
                                unit = popAdapter.getItem(position).getUnit();
                                commission = popAdapter.getItem(position).getCommission() + "";
                                tvPrice.setText("¥" + (Long.parseLong(tvNum.getText().toString()) * onePrice));
                            }
                        });
                    }
                    // Favourite state is only looked up from here, so it depends on the detail and
                    // spec requests both succeeding.
                    if (PrefUtils.getInstance(AppDetailsActivity.this).isLogin()) {
                        //登录情况下
                        VerifyIsCollect();
                    }
                }
            }
        });
    }


    /**
     * 查询是否已收藏
     */
    private void VerifyIsCollect() {
        String appId = getIntent().getStringExtra("appId");
        CollectDTO dto = new CollectDTO();
        dto.setAppId(appId);
        dto.setOrgid(PrefUtils.getInstance(this).getOrgId());
        dto.setUserId(PrefUtils.getInstance(this).getUserId());
        NewApiClient.validateIsCollect(this, dto, new CallBack<VerifyResult>() {

            @Override
            public void onSuccess(VerifyResult result) {
                if (result.getStatus() == 200) {
                    // isStatus "1" means the app is not yet a favourite, so the box is cleared.
                    // Any other value marks it as a favourite.
                    if (result.getIsStatus().equals("1")) {

                        collect.setChecked(false);
                        collect.setText("收藏");
                    } else {
                        collect.setChecked(true);
                        collect.setText("已收藏");
                    }
                } else {
                    showMsg(result.getMsg());
                }
            }

        });
    }

    /**
     * 获取App详情及下面的简介，解决方案，服务支持信息
     */
    private void appDetail(final String appId) {
        AppDetailDTO requestDTO = new AppDetailDTO();
        requestDTO.setAppId(appId);
        CommonApiClient.appDetails(this, requestDTO, new CallBack<AppDetailResult>() {
            @Override
            public void onSuccess(AppDetailResult result) {
                // The detail is cached before rendering so a later offline visit can use
                // getCacheContent. Exactly one layout runs. modelStatus 0 with a non-empty item
                // list builds dynamic sections; any other non-null value shows three fixed
                // sections with no tab grid; null shows three fixed sections and also builds both
                // grids. modelStatus 0 with no items renders nothing and skips getSpec.
                if (result.getStatus() == 200) {
                    AppMarketCache.AppDetailMap.put(appId, result.getDetail());
                    if (result.getDetail().getModelStatus() != null) {
                        if (result.getDetail().getModelStatus() == 0) {
                            if (result.getDetail().getDetailItemList() != null && result.getDetail().getDetailItemList().size() != 0) {
                                // detailList feeds both the list rows and the separate bar's grid.
                                // Its being non-empty switches onScroll to dynamic highlighting.
                                detailList = new ArrayList<>();
                                for (int i = 0; i < result.getDetail().getDetailItemList().size(); i++) {
                                    AppDetail detail = new AppDetail();
                                    detail.setAppname(result.getDetail().getDetailItemList().get(i).getNavname());
                                    detail.setAppinfo(result.getDetail().getDetailItemList().get(i).getContext());
                                    detailList.add(detail);
                                }
                                mAdapter.addAll(detailList);
                                LogUtils.v("数量是几个", mAdapter.getCount() + "");
                                detailScroll.setAdapter(mAdapter);
                                // The separate bar's grid uses the same sizing as getGridView. For
                                // example, 4 items at density 3.0 give a 1488 px grid with 360 px
                                // columns.
                                int columnSize = result.getDetail().getDetailItemList().size();
                                DisplayMetrics dm = new DisplayMetrics();
                                getWindowManager().getDefaultDisplay().getMetrics(dm);
                                float scale = dm.density;
                                int itemWidth = (int) (124 * columnSize * scale);
                                int itemWidth2 = (int) (120 * scale);
                                LogUtils.v("itemWidth1", itemWidth + "");
                                LogUtils.v("itemWidth2", itemWidth2 + "");
                                LogUtils.v("itemWidth3", scale + "");
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.MATCH_PARENT);
                                gvDetailItem.setLayoutParams(params);
                                gvDetailItem.setGravity(Gravity.CENTER_VERTICAL);
                                gvDetailItem.setColumnWidth(itemWidth2);
                                gvDetailItem.setHorizontalSpacing(0);
                                gvDetailItem.setStretchMode(GridView.NO_STRETCH);
                                gvDetailItem.setNumColumns(columnSize);
                                detailItemAdapter2 = new DetailItemAdapter(AppDetailsActivity.this);
                                detailItemAdapter2.addAll(detailList);
                                gvDetailItem.setAdapter(detailItemAdapter2);
                                // This grid recolours its own child views on tap. The tapped
                                // column gets a blue title and a visible l_f view, the rest turn
                                // gray with l_f hidden, and clickItem is left unchanged.
                                gvDetailItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        detailScroll.setSelectionFromTop(position + 2, DensityUtils.dip2px(AppDetailsActivity.this, 40));
                                        tab.setVisibility(View.VISIBLE);
                                        isTab = true;
                                        LogUtils.v("位置多少", (position + 2) + "");
                                        for (int i = 0; i < gvDetailItem.getCount(); i++) {
                                            if (i == position) {
                                                ((TextView) gvDetailItem.getChildAt(i).findViewById(R.id.f_title)).setTextColor(getResources().getColor(R.color.blue));
                                                gvDetailItem.getChildAt(i).findViewById(R.id.l_f).setVisibility(View.VISIBLE);
                                            } else {
                                                ((TextView) gvDetailItem.getChildAt(i).findViewById(R.id.f_title)).setTextColor(getResources().getColor(R.color.gray_33));

                                                gvDetailItem.getChildAt(i).findViewById(R.id.l_f).setVisibility(View.INVISIBLE);
                                            }
                                        }
                                    }
                                });
                                // Runs after detailItemAdapter2 exists, because the header grid's
                                // tap handler refreshes that adapter.
                                getGridView(result.getDetail().getDetailItemList());
                                Glide.with(AppDetailsActivity.this).load(result.getDetail().getImgurl()).placeholder(R.drawable.icon_default)
                                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(mImageView);
                                title.setText(result.getDetail().getAppname());
                                info.setText(result.getDetail().getSynopsis());
                                Authorization = result.getDetail().getAuthorization();
                                ServiceOrgId = result.getDetail().getOrgid() + "";
                                feedback = result.getDetail().getFeedback() + "";
                                Appname = result.getDetail().getAppname();
                                appAccount = result.getDetail().getDlup();
                                AppPwd = result.getDetail().getPassword();
                                AppDlurl = result.getDetail().getDlurl();
                                appurl = result.getDetail().getAppurl();
                                appManageUrl = result.getDetail().getBackurl();
                                payways = result.getDetail().getPayways() + "";
                                // Spec loading, and through it the favourite check, starts only
                                // after the card and section rows have been filled.
                                getSpec(getIntent().getStringExtra("appId"));
                            }
                        } else {
                            // Non-zero modelStatus: three fixed sections and no tab grid.
                            // detailList stays null, so onScroll uses the fixed three-tab
                            // colouring.
                            List<AppDetail> list = new ArrayList<>();
                            AppDetail detail = new AppDetail();
                            detail.setAppname("应用简介");
                            detail.setAppinfo(result.getDetail().getAppinfo());
                            AppDetail detail2 = new AppDetail();
                            detail2.setAppname("解决方案");
                            detail2.setAppinfo(result.getDetail().getSolution());
                            AppDetail detail3 = new AppDetail();
                            detail3.setAppname("服务支持");
                            detail3.setAppinfo(result.getDetail().getSupport());
                            list.add(detail);
                            list.add(detail2);
                            list.add(detail3);
                            mAdapter.addAll(list);
                            LogUtils.v("数量是几个", mAdapter.getCount() + "");
                            detailScroll.setAdapter(mAdapter);

                            Glide.with(AppDetailsActivity.this).load(result.getDetail().getImgurl()).placeholder(R.drawable.icon_default)
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(mImageView);
                            title.setText(result.getDetail().getAppname());
                            info.setText(result.getDetail().getSynopsis());
                            Authorization = result.getDetail().getAuthorization();
                            ServiceOrgId = result.getDetail().getOrgid() + "";
                            feedback = result.getDetail().getFeedback() + "";
                            Appname = result.getDetail().getAppname();
                            appAccount = result.getDetail().getDlup();
                            AppPwd = result.getDetail().getPassword();
                            AppDlurl = result.getDetail().getDlurl();
                            appurl = result.getDetail().getAppurl();
                            appManageUrl = result.getDetail().getBackurl();
                            payways = result.getDetail().getPayways() + "";
                            getSpec(getIntent().getStringExtra("appId"));
                        }
                    }
                    // A null modelStatus adds the three fixed sections as rows, as the branch
                    // above does, but here they also become tabs in both grids. detailList is set
                    // so onScroll highlights through clickItem.
                    if (result.getDetail().getModelStatus() == null) {
                        List<AppDetail> list = new ArrayList<>();
                        AppDetail detail = new AppDetail();
                        detail.setAppname("应用简介");
                        detail.setAppinfo(result.getDetail().getAppinfo());
                        AppDetail detail2 = new AppDetail();
                        detail2.setAppname("解决方案");
                        detail2.setAppinfo(result.getDetail().getSolution());
                        AppDetail detail3 = new AppDetail();
                        detail3.setAppname("服务支持");
                        detail3.setAppinfo(result.getDetail().getSupport());
                        list.add(detail);
                        list.add(detail2);
                        list.add(detail3);
                        detailList = new ArrayList<>();
                        detailList.addAll(list);
                        mAdapter.addAll(list);
                        LogUtils.v("数量是几个", mAdapter.getCount() + "");
                        detailScroll.setAdapter(mAdapter);
                        int columnSize = list.size();
                        DisplayMetrics dm = new DisplayMetrics();
                        getWindowManager().getDefaultDisplay().getMetrics(dm);
                        float density = dm.density;
                        int itemWidth = (int) (columnSize * 124 * density);
                        int itemWidth2 = (int) (120 * density);
                        LogUtils.v("itemWidth1", itemWidth + "");
                        LogUtils.v("itemWidth2", itemWidth2 + "");
                        LogUtils.v("itemWidth3", density + "");
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.MATCH_PARENT);
                        gvDetailItem.setLayoutParams(params);
                        gvDetailItem.setGravity(Gravity.CENTER_VERTICAL);
                        gvDetailItem.setColumnWidth(itemWidth2);
                        gvDetailItem.setHorizontalSpacing(0);
                        gvDetailItem.setStretchMode(GridView.NO_STRETCH);
                        gvDetailItem.setNumColumns(columnSize);
                        detailItemAdapter2 = new DetailItemAdapter(AppDetailsActivity.this);
                        detailItemAdapter2.addAll(list);
                        gvDetailItem.setAdapter(detailItemAdapter2);
                        gvDetailItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                detailScroll.setSelectionFromTop(position + 2, DensityUtils.dip2px(AppDetailsActivity.this, 40));
                                tab.setVisibility(View.VISIBLE);
                                isTab = true;
                                LogUtils.v("位置多少", (position + 2) + "");
                                for (int i = 0; i < gvDetailItem.getCount(); i++) {
                                    if (i == position) {
                                        ((TextView) gvDetailItem.getChildAt(i).findViewById(R.id.f_title)).setTextColor(getResources().getColor(R.color.blue));
                                        gvDetailItem.getChildAt(i).findViewById(R.id.l_f).setVisibility(View.VISIBLE);
                                    } else {
                                        ((TextView) gvDetailItem.getChildAt(i).findViewById(R.id.f_title)).setTextColor(getResources().getColor(R.color.gray_33));

                                        gvDetailItem.getChildAt(i).findViewById(R.id.l_f).setVisibility(View.INVISIBLE);
                                    }
                                }
                            }
                        });
                        // getGridView takes DetailItem objects, so the three rows are converted
                        // back: navname comes from appname and context from appinfo.
                        List<DetailItem> itemList = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            DetailItem detailItem = new DetailItem();
                            detailItem.setNavname(list.get(i).getAppname());
                            detailItem.setContext(list.get(i).getAppinfo());
                            itemList.add(detailItem);
                        }
                        getGridView(itemList);
                        Glide.with(AppDetailsActivity.this).load(result.getDetail().getImgurl()).placeholder(R.drawable.icon_default)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(mImageView);
                        title.setText(result.getDetail().getAppname());
                        info.setText(result.getDetail().getSynopsis());
                        Authorization = result.getDetail().getAuthorization();
                        ServiceOrgId = result.getDetail().getOrgid() + "";
                        feedback = result.getDetail().getFeedback() + "";
                        Appname = result.getDetail().getAppname();
                        appAccount = result.getDetail().getDlup();
                        AppPwd = result.getDetail().getPassword();
                        AppDlurl = result.getDetail().getDlurl();
                        appurl = result.getDetail().getAppurl();
                        appManageUrl = result.getDetail().getBackurl();
                        payways = result.getDetail().getPayways() + "";
                        getSpec(getIntent().getStringExtra("appId"));

                    }
                }
            }
        });
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_app_details;
    }

    /**
     * Only the start of a finger drag clears isTab. Jumps from setSelectionFromTop do not report
     * this state, so highlight updates resume only once the user touches the list.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
            if (isTab) {
                isTab = false;
            }
        }
    }

    /**
     * Highlights the first title/line pair in blue with its line shown, and greys the other two
     * with their lines hidden. Callers pass the chosen tab first, so the second tab is selected
     * with (tvSTitle, lineS, tvFTitle, lineF, tvTTitle, lineT).
     */
    private void setColor(TextView tvFTitle, TextView lineF, TextView tvSTitle, TextView lineS, TextView tvTTitle, TextView lineT) {
        tvFTitle.setTextColor(getResources().getColor(R.color.blue));
        lineF.setBackgroundColor(getResources().getColor(R.color.blue));

        tvSTitle.setTextColor(getResources().getColor(R.color.gray_61));
        lineS.setBackgroundColor(getResources().getColor(R.color.white));

        tvTTitle.setTextColor(getResources().getColor(R.color.gray_61));
        lineT.setBackgroundColor(getResources().getColor(R.color.white));

        lineF.setVisibility(View.VISIBLE);

        lineS.setVisibility(View.INVISIBLE);
        lineT.setVisibility(View.INVISIBLE);
    }

    /**
     * Runs on every scroll change. A first visible item of 0 means the app card is at the top, so
     * the separate bar hides; 1 means the card has scrolled off, so the bar shows. Larger values
     * leave its visibility alone.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (firstVisibleItem == 1) {
            tab.setVisibility(View.VISIBLE);
        }
        if (firstVisibleItem == 0) {
            tab.setVisibility(View.GONE);
        }
        // Dynamic sections: like the fixed tabs, first visible position i + 1 (the row under the
        // pinned bar) selects section i. The method returns here, so the log lines at the end run
        // only for the fixed-tab layout.
        if (detailList != null && detailList.size() > 0) {
            for (int i = 0; i < detailList.size(); i++) {
                if (firstVisibleItem == i + 1) {
                    // A tapped tab keeps its highlight until the user drags.
                    if (!isTab) {
                        clickItem = i;
                        detailItemAdapter2.notifyDataSetChanged();
                    }
                }
            }
            return;
        } else {
            // Fixed layout: first visible 1, 2 or 3 highlights the first, second or third tab, one
            // below the section row positions 2, 3 and 4. Nothing changes while isTab holds a
            // tapped selection.
            if (firstVisibleItem == 1) {
                if (!isTab) {
                    setColor(tvFTitle, lineF, tvSTitle, lineS, tvTTitle, lineT);
                }
            } else if (firstVisibleItem == 2) {
                if (!isTab) {
                    setColor(tvSTitle, lineS, tvFTitle, lineF, tvTTitle, lineT);
                }
            } else if (firstVisibleItem == 3) {
                if (!isTab) {
                    setColor(tvTTitle, lineT, tvFTitle, lineF, tvSTitle, lineS);
                }
            }
        }

        // Scroll positions are logged for the fixed-tab layout only.
        LogUtils.v("visible_firstVisibleItem", firstVisibleItem + "");
        LogUtils.v("visible_visibleItemCount", visibleItemCount + "");
        LogUtils.v("visible_totalItemCount", totalItemCount + "");
    }


}
