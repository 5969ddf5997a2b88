/*
 * Shows one app's detail page. On start it fetches the app's details, specifications and detail
 * sections, fills the header, price and tabbed sections, and asks a separate sign endpoint whether
 * to show the sign button. A bottom popup lets the user pick a specification and a quantity, and
 * these set the shown price. The buy button switches between opening that popup and placing the
 * order: a zero total goes through a purchase check, and a non-zero total goes to an
 * order-confirmation screen. The specification fields, the static mPosition index and the app
 * fields copied from the detail response are shared by the popup, the order intents and the
 * zero-price order call. Collecting, a company popup with a CALL_PHONE-gated dial action, and a
 * floating tab bar that follows the scroll position complete the page.
 */
package com.pelratra.cosimApp.add.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.adapter.SpecPopupAdapter;
import com.pelratra.cosimApp.add.api.Add2ApiClient;
import com.pelratra.cosimApp.add.api.OfficialApiClient;
import com.pelratra.cosimApp.add.dto.AppsDTO;
import com.pelratra.cosimApp.add.result.AppsCompanyResult;
import com.pelratra.cosimApp.add.result.SignResult;
import com.pelratra.cosimApp.add.utils.SignUtils;
import com.pelratra.cosimApp.add.view.AnchorView;
import com.pelratra.cosimApp.add.view.HoverScrollView;
import com.pelratra.cosimApp.add.view.MyTabView;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.CommonApiClient;
import com.pelratra.cosimApp.common.api.NewApiClient;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.common.utils.DialogUtils;
import com.pelratra.cosimApp.common.utils.PhoneUtils;
import com.pelratra.cosimApp.common.utils.PrefUtils;
import com.pelratra.cosimApp.common.utils.ToastUtils;
import com.pelratra.cosimApp.common.widget.NoScrollListView;
import com.pelratra.cosimApp.home.dto.AddUserDTO;
import com.pelratra.cosimApp.home.dto.AppDetailDTO;
import com.pelratra.cosimApp.home.dto.CollectDTO;
import com.pelratra.cosimApp.home.dto.MakeOrderDTO;
import com.pelratra.cosimApp.home.entity.AppDetail;
import com.pelratra.cosimApp.home.entity.Specification;
import com.pelratra.cosimApp.home.result.AppDetailResult;
import com.pelratra.cosimApp.home.result.MakeOrderResult;
import com.pelratra.cosimApp.home.result.VerifyResult;
import com.pelratra.cosimApp.home.ui.AppZeroOrderDetailsActivity;
import com.pelratra.cosimApp.home.ui.OrderEnsureActivity;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * PermissionsDispatcher generates AppsInfosNewActivityPermissionsDispatcher from this annotation
 * and the CALL_PHONE handlers below. That class is used by the telephone click and by
 * onRequestPermissionsResult.
 */
@RuntimePermissions
public class AppsInfosNewActivity extends BaseTitleActivity {

    /**
     * Index of the specification row picked in the popup. It is read when the order intents are
     * built. Because it is static, every instance of this activity shares it, and initView resets
     * it to 0 so each new page starts on the first specification.
     */
    public static int mPosition = 0;

    @BindView(R.id.money)
    TextView tvInfo;
    @BindView(R.id.names)
    TextView tvTitle;
    @BindView(R.id.userPhoto)
    ImageView imgApp;
    @BindView(R.id.scrollView)
    HoverScrollView scrollView;
    @BindView(R.id.tab_layout_real)
    TabLayout realTabLayout;
    @BindView(R.id.tab_layout_holder)
    TabLayout holderTabLayout;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_collect)
    CheckBox tvCollect;
    @BindView(R.id.tv_zero)
    TextView tvZero;
    @BindView(R.id.layout_company)
    RelativeLayout layoutCompany;
    @BindView(R.id.tv_company)
    TextView mCompany;
    @BindView(R.id.layout_buy)
    LinearLayout layoutBuy;
    @BindView(R.id.tv_specification)
    TextView tvSpecification;
    @BindView(R.id.tv_specification_hint)
    TextView tvSpecificationHint;
    @BindView(R.id.iv_cpt_right)
    ImageView ivCtdRight;
    @BindView(R.id.layout_server_line)
    RelativeLayout layoutServerLine;
    @BindView(R.id.tv_collect1)
    TextView tvCollect1;
    @BindView(R.id.iv_server_right)
    ImageView ivServerRight;

    @BindView(R.id.btnStateSign)
    RelativeLayout btnStateSign;

    /**
     * Set to true on each touch-down in the scroll view and to false when a tab is selected. While
     * it is false, scroll changes still move the floating tab bar but do not change the
     * highlighted tab, so the smooth scroll started by a tab tap does not re-highlight tabs on its
     * way.
     */
    private boolean isScroll;

    /**
     * Kept in a field so that onGlobalLayout can remove this same instance after its first run.
     */
    private ViewTreeObserver.OnGlobalLayoutListener listener;
    /**
     * Pixel offset that is used three times over (246 * 3 = 738) both when a tab scrolls to its
     * section and when the scroll position picks a tab. The two uses must stay equal, or a tab tap
     * would land where the scroll tracking highlights a different tab.
     */
    private int mTopHeight = 246;

    @Override
    protected int getContentResId() {
        return R.layout.activity_scroll_apps_details;
    }

    private String appId = "";

    /**
     * Unit price of the selected specification. Every displayed total is the quantity multiplied
     * by this value, and the popup's dismiss listener shows it alone again.
     */
    private double onePrice = 0d;
    private String days;
    private String unit;
    private String version;
    private String ficationId;

    private String[] tabTxt = {"客厅", "卧室", "餐厅", "书房", "阳台", "儿童房"};
    /**
     * Section views, added by initTabLayout in the same order as the tabs, so tab position i
     * scrolls to anchorList.get(i) and scroll tracking maps section i back to tab i.
     */
    private List<MyTabView> anchorList = new ArrayList<>();
    /**
     * Last tab index passed to setScrollPos. It is used to skip indicator updates when the
     * position has not changed.
     */
    private int lastPos = 0;
    private String Authorization;
    private String commission;
    private String ServiceOrgId;
    private String Feedback;
    private String feedback;
    private String comments;
    private String Appname;
    private String appAccount;
    private String AppPwd;
    private String AppDlurl;
    private String appurl;
    private String appManageUrl;
    private String payways;
    private String tvMyNumber;
    private String orgId;

    /**
     * 打开收藏
     */
    private static int COLLECTED = 9;
    /**
     * 取消收藏
     */
    private static int UNCOLLECTED = 19;

    /**
     * Holds the specification list, filled once from the detail response. Item 0 is the default
     * selection, and mPosition indexes into it when an order is built.
     */
    private SpecPopupAdapter popAdapter;

    // 视图
    private TextView mName;
    private TextView mTime;
    private TextView mApps;
    private TextView mContact;
    private TextView mTelephone;

    private LinearLayout layoutTelephone;

    private String serviceOrgId;

    /**
     * The appId extra is read in initView and read again from the intent by the order,
     * purchase-check and collect calls.
     */
    public static Intent createIntent(Context context, String appId) {
        Intent intent = new Intent();
        intent.putExtra("appId", appId);
        intent.setClass(context, AppsInfosNewActivity.class);
        return intent;
    }

    @Override
    public void initView() {
        mPosition = 0;
        setTitleText("应用详情");
        appId = getIntent().getStringExtra("appId");
        initAdapter();
    }

    @Override
    public void initData() {
        tvPrice.setText("¥0");
        stateSignReq(appId);
    }


    /**
     * Shows btnStateSign only when the response code is "1". INVISIBLE keeps the button's layout
     * space, so the page does not shift when it is hidden.
     */
    private void stateSignReq(final String appId) {
        AddUserDTO dto = new AddUserDTO();
        dto.setId(appId);

        Add2ApiClient.hangSignReq(AppsInfosNewActivity.this, dto, new CallBack<SignResult>() {
            @Override
            public void onSuccess(SignResult result) {
                if (result.getResponseCode().equals("1")) {
                    btnStateSign.setVisibility(View.VISIBLE);
                } else {
                    btnStateSign.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * The adapter is created before getAppInfos so that the detail response has somewhere to add
     * the specifications.
     */
    private void initAdapter() {
        layoutCompany.setOnClickListener(this);
        layoutServerLine.setOnClickListener(this);
        tvCollect.setOnClickListener(this);
        tvZero.setOnClickListener(this);
        tvBuy.setOnClickListener(this);
        btnStateSign.setOnClickListener(this);

        // 适配器
        popAdapter = new SpecPopupAdapter(this);
        getAppInfos(appId);
    }


    @SuppressLint("CheckResult")
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btnStateSign:
                // Opens NewSolutionActivity on SignUtils.toURL followed by this app's id, titled
                // with the state_net_mark2 string.
                startActivity(NewSolutionActivity.createIntent(AppsInfosNewActivity.this, SignUtils.toURL + appId, getString(R.string.state_net_mark2), false));
                break;
            case R.id.layout_company:
                companyPopupWindow();
                break;
            case R.id.layout_server_line:
                // The ensure_order text marks the popup as open, so the next tap on tv_buy places
                // the order instead of opening another popup.
                tvBuy.setText(R.string.ensure_order);
                formatPopupWindow();
                break;
            case R.id.tv_buy:
                // A label equal to ensure_order means the popup is open, so the order is placed.
                // Any other label reopens the popup in order mode.
                if (tvBuy.getText().equals(getString(R.string.ensure_order))) {
                    if (!PrefUtils.getInstance(AppsInfosNewActivity.this).isLogin()) {
                        ToastUtils.showToastShort("请先登录");
                    } else {
                        String temp = tvPrice.getText().toString();
                        // This drops the leading "¥", so "¥12.5" gives "12.5". A zero amount
                        // ("¥0" or "¥0.0") takes the zero-price path through verifyApp.
                        String amountValue = temp.substring(1, temp.length());
                        if (Double.parseDouble(amountValue) == 0) {
                            verifyApp(false);
                        } else {
                            int count = popAdapter.getCount();
                            // Paid path: sends the unit price, the "¥"-prefixed total, and the id,
                            // days and commission of the specification at mPosition to the
                            // confirmation screen.
                            startActivity(OrderEnsureActivity.createIntent(AppsInfosNewActivity.this,
                                    getIntent().getStringExtra("appId"),
                                    tvTitle.getText().toString(),
                                    version,
                                    unit,
                                    tvNum.getText().toString(),
                                    "" + onePrice,
                                    tvPrice.getText().toString(),
                                    "" + popAdapter.getItem(mPosition).getId(),
                                    "" + popAdapter.getItem(mPosition).getDays(),
                                    "" + popAdapter.getItem(mPosition).getCommission()));
                        }
                    }
                } else {
                    tvBuy.setText(R.string.ensure_order);
                    formatPopupWindow();
                }
                break;
            case R.id.tv_collect:
                if (!PrefUtils.getInstance(AppsInfosNewActivity.this).isLogin()) {
                    // The click has already toggled the checkbox, so it is unchecked again when
                    // the user is not logged in.
                    tvCollect.setChecked(false);
                    ToastUtils.showToastShort("请先登录");
                } else {
                    // isChecked already holds the state after the tap, so checked means add to
                    // collection and unchecked means remove.
                    if (tvCollect.isChecked()) {
                        saveOrDeleteCollect(COLLECTED);
                    } else {
                        saveOrDeleteCollect(UNCOLLECTED);
                    }
                }
                break;
            case R.id.tv_zero:
                if (!PrefUtils.getInstance(AppsInfosNewActivity.this).isLogin()) {
                    ToastUtils.showToastShort("请先登录");
                } else {
                    // isFromDetails = true makes verifyApp place the zero-price trial order
                    // (makeOrderData) instead of reading tvNum, which is still null if the spec
                    // popup was never opened.
                    verifyApp(true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Installed only after initTabLayout has added at least one section, because onGlobalLayout
     * reads the last entry of anchorList. It wires the one-time layout pass, touch tracking,
     * scroll tracking and tab taps.
     */
    private void initListener() {

        listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int screenHeight = getScreenHeight();
                int statusHeight = getStatusBarHeight(AppsInfosNewActivity.this);
                int rtTabHeight = holderTabLayout.getHeight();
                // Example: a 1920 px screen, a 72 px status bar and a 120 px tab bar give 1920 -
                // 72 - 120 - 48 = 1680. A shorter last section is stretched to this height so the
                // page can scroll far enough to bring it under the tab bar.
                int contentMinHeight = screenHeight - statusHeight - rtTabHeight - 48;
                MyTabView myTabView = anchorList.get(anchorList.size() - 1);
                if (myTabView.getHeight() < contentMinHeight) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.height = contentMinHeight;
                    myTabView.setLayoutParams(layoutParams);
                }
                // The floating tab bar starts exactly over the placeholder tab bar and becomes
                // visible only once the layout is measured.
                realTabLayout.setTranslationY(holderTabLayout.getTop());
                realTabLayout.setVisibility(View.VISIBLE);
                // Removed after the first pass so the stretching and placement happen only once
                // and are not repeated on later layouts.
                container.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
            }
        };
        container.getViewTreeObserver().addOnGlobalLayoutListener(listener);

        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int eventAction = event.getAction();
                switch (eventAction) {
                    case MotionEvent.ACTION_DOWN:
                        isScroll = true;
                        break;
                }
                // Returning false leaves the event to the scroll view. This listener only records
                // that the user touched it.
                return false;
            }
        });


        scrollView.setCallbacks(new HoverScrollView.Callbacks() {
            @Override
            public void onScrollChanged(int l, int scrollY, int oldl, int oldt) {
                // The tab bar stays at the placeholder's position until the scroll passes it, then
                // follows scrollY so it sticks to the top. With the holder at 600, scrollY 200
                // gives 600 and scrollY 900 gives 900.
                int deltaY = Math.max(scrollY, holderTabLayout.getTop());
                realTabLayout.setTranslationY(deltaY);
                if (isScroll) {
                    int size = anchorList.size() - 1;
                    // Walks from the last section to the first and stops at the first one whose
                    // top is below realY + 10. With scrollY 1500, realY is 762, and with tops 0,
                    // 500 and 1200 it picks index 1 because 762 > 490 but not > 1190.
                    for (int i = size; i >= 0; i--) {
                        int realY = scrollY - mTopHeight * 3;
                        int offsetTop = anchorList.get(i).getTop();
                        if (realY > offsetTop - 10) {
                            setScrollPos(i);
                            break;
                        }
                    }

                }
            }
        });


        realTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Turns scroll tracking off until the next touch-down, so the smooth scroll below
                // does not move the highlight through other tabs.
                isScroll = false;
                int pos = tab.getPosition();
                int offsettop = anchorList.get(pos).getTop();
                // Mirrors the realY offset in the scroll callback, so the target position maps
                // back to this same tab.
                scrollView.smoothScrollTo(0, offsettop + mTopHeight * 3);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Builds one AnchorView section per fixed label in tabTxt and adds a matching tab to both the
     * floating and the placeholder tab layouts.
     */
    private void initLayout() {

        int len = tabTxt.length;
        for (int i = 0; i < len; i++) {
            AnchorView anchorView = new AnchorView(this);
            anchorView.setAnchorTxt(tabTxt[i]);
            anchorView.setContentTxt(tabTxt[i]);
            container.addView(anchorView);
        }
        for (int i = 0; i < len; i++) {
            realTabLayout.addTab(realTabLayout.newTab().setText(tabTxt[i]));
            holderTabLayout.addTab(holderTabLayout.newTab().setText(tabTxt[i]));
        }

    }

    /**
     * Full display height in pixels, status bar included. That is why onGlobalLayout subtracts the
     * status bar separately.
     */
    private int getScreenHeight() {

        DisplayMetrics dMetrics = getResources().getDisplayMetrics();
        return dMetrics.heightPixels;
    }

    /**
     * Reads the platform dimen "status_bar_height". The result is 0 when the resource is not
     * found.
     */
    public int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Moves the tab indicator only when the position changes. lastPos is stored either way.
     */
    private void setScrollPos(int pos) {
        if (lastPos != pos) {
            realTabLayout.setScrollPosition(pos, 0, true);
        }
        lastPos = pos;
    }

    /**
     * Quantity field of the most recently inflated specification popup. It is null until
     * formatPopupWindow runs, and each call replaces it with the new popup's field.
     */
    private TextView tvNum;

    /**
     * Every call inflates a fresh popup but reuses popAdapter, so the specification list and the
     * selected index carry over between openings.
     */
    private void formatPopupWindow() {

        View view = LayoutInflater.from(this).inflate(R.layout.view_popup_specification, null);
        LinearLayout top = (LinearLayout) view.findViewById(R.id.top);
        ImageView imgCancel = (ImageView) view.findViewById(R.id.img_cancel);
        NoScrollListView specListView = (NoScrollListView) view.findViewById(R.id.spec_list_view);
        TextView tvReduce = (TextView) view.findViewById(R.id.tv_reduce);
        TextView tvAdd = (TextView) view.findViewById(R.id.tv_add);
        tvNum = (TextView) view.findViewById(R.id.tv_num);

        specListView.setAdapter(popAdapter);

        specListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AppsInfosNewActivity.mPosition = position;
                popAdapter.notifyDataSetChanged();
                Specification item = popAdapter.getItem(position);
                String itemName = item.getName();
                // The "0元试用" specification fixes the quantity at 1 and disables the minus and plus
                // buttons and typing. Any other specification turns them back on and focuses the
                // quantity.
                if (itemName.equals("0元试用")) {
                    tvReduce.setClickable(false);
                    tvAdd.setClickable(false);
                    tvNum.setFocusable(false);
                    tvNum.setFocusableInTouchMode(false);
                    tvNum.setText("1");
                } else {
                    tvReduce.setClickable(true);
                    tvAdd.setClickable(true);
                    tvNum.setFocusable(true);
                    tvNum.setFocusableInTouchMode(true);
                    tvNum.requestFocus();
                }

                // Copies the picked specification into the shared fields that the order intents
                // and makeOrderData read later.
                ficationId = popAdapter.getItem(position).getId() + "";
                days = popAdapter.getItem(position).getDays() + "";
                version = popAdapter.getItem(position).getName();
                onePrice = popAdapter.getItem(position).getPrice();
                unit = popAdapter.getItem(position).getUnit();
                commission = popAdapter.getItem(position).getCommission() + "";
                // The total is the current quantity times the unit price, for example 2 * 12.5
                // shown as "¥25.0".
                tvPrice.setText("¥" + Long.parseLong(tvNum.getText().toString()) * onePrice);
            }
        });

        // Local to this call, and the click and dismiss listeners below capture it, so each popup
        // closes only itself.
        PopupWindow popupWindow = new PopupWindow(this);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.top:
                        popupWindow.dismiss();
                        break;
                    case R.id.img_cancel:
                        popupWindow.dismiss();
                        break;
                    case R.id.tv_reduce:
                        // Minus stops at a quantity of 1, and each change recomputes the displayed
                        // total from onePrice.
                        if (Integer.valueOf(tvNum.getText().toString()) > 1) {
                            tvNum.setText(Integer.valueOf(tvNum.getText().toString()) - 1 + "");
                            Long number = Long.parseLong(tvNum.getText().toString());
                            tvPrice.setText("¥" + number * onePrice);
                        }
                        break;
                    case R.id.tv_add:
                        // Plus adds one to the quantity and recomputes the total the same way.
                        tvNum.setText(Integer.valueOf(tvNum.getText().toString()) + 1 + "");
                        Long number = Long.parseLong(tvNum.getText().toString());
                        tvPrice.setText("¥" + number * onePrice);
                        break;
                }
            }
        };

        top.setOnClickListener(listener);
        imgCancel.setOnClickListener(listener);
        tvReduce.setOnClickListener(listener);
        tvAdd.setOnClickListener(listener);

        // The top area is half transparent, so the page stays visible behind it, and tapping it
        // closes the popup.
        top.setAlpha(0.5f);
        popupWindow.setAnimationStyle(R.style.AnimationBottonInBottomOut);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        int layoutBottomHeight = getResources().getDimensionPixelSize(R.dimen.ds_132);
        // The popup is as tall as the scroll view plus the bottom bar's dimen, so it covers the
        // page content while sitting at the top of the window.
        int deHeight = scrollView.getHeight() + layoutBottomHeight;
        popupWindow.setHeight(deHeight);
        popupWindow.setContentView(view);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);

        // With showAtLocation and Gravity.TOP the position is relative to the window, and
        // layoutBuy only supplies the window token.
        popupWindow.showAtLocation(layoutBuy, Gravity.TOP, 0, 0);

        // Resetting the button text makes the next buy tap reopen the popup instead of ordering.
        // The price goes back to the selected unit price.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvBuy.setText(R.string.buy);
                tvPrice.setText("¥" + onePrice);
            }
        });
    }


    /**
     * 查询app基本信息
     *
     * @param appId
     */
    private void getAppInfos(String appId) {
        // A status of 200 fills the page. A specification list is needed for pricing, and detail
        // items are needed for the tabbed sections.
        showDialogLoading();
        AppDetailDTO appDetailDTO = new AppDetailDTO();
        appDetailDTO.setAppId(appId);
        CommonApiClient.appDetails(AppsInfosNewActivity.this, appDetailDTO, new CallBack<AppDetailResult>() {
            @Override
            public void onSuccess(AppDetailResult result) {
                hideDialogLoading();
                if (result.getStatus() == 200) {
                    //用户登陆后再去获取收藏信息
                    if (PrefUtils.getInstance(AppsInfosNewActivity.this).isLogin()) {
                        VerifyIsCollect();
                    }

                    // The first specification becomes the default selection: its fields, price and
                    // name fill the shared state, the price label and the hint. With an empty or
                    // null list these keep their earlier values.
                    List<Specification> specList = result.getDetail().getSpecificationList();
                    if (specList != null && result.getDetail().getSpecificationList().size() != 0) {
                        popAdapter.addAll(result.getDetail().getSpecificationList());
                        ficationId = popAdapter.getItem(0).getId() + "";
                        days = popAdapter.getItem(0).getDays() + "";
                        version = popAdapter.getItem(0).getName();
                        onePrice = popAdapter.getItem(0).getPrice();
                        unit = popAdapter.getItem(0).getUnit();
                        commission = popAdapter.getItem(0).getCommission() + "";
                        tvPrice.setText("¥" + popAdapter.getItem(0).getPrice());
                        tvSpecificationHint.setText(result.getDetail().getSpecificationList().get(0).getName());
                    }
                    Glide.with(AppsInfosNewActivity.this)
                            .load(result.getDetail().getImgurl())
                            .placeholder(R.drawable.icon_work_default)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(imgApp);
                    tvTitle.setText(result.getDetail().getAppname());
                    tvInfo.setText(result.getDetail().getSynopsis());
                    // App fields saved from the response so that makeOrderData can send them with
                    // a zero-price order.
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
                    // Each detail item becomes one AppDetail with its nav name as title and its
                    // context as content. Sections and tabs are built before the scroll listeners,
                    // which need at least one section.
                    if (result.getDetail().getDetailItemList() != null && result.getDetail().getDetailItemList().size() != 0) {
                        List<AppDetail> list = new ArrayList<>();
                        int length = result.getDetail().getDetailItemList().size();
                        for (int i = 0; i < length; i++) {
                            AppDetail detail = new AppDetail();
                            detail.setAppname(result.getDetail().getDetailItemList().get(i).getNavname());
                            detail.setAppinfo(result.getDetail().getDetailItemList().get(i).getContext());
                            list.add(detail);
                        }
                        initTabLayout(list);
                        initListener();
                    }
                    // Read by getCompanyInfos. It stays empty until this response arrives, so the
                    // company popup fills nothing before then.
                    orgId = "" + result.getDetail().getOrgid();
                }
            }
        });

    }

    /**
     * 验证app是否可以支持其他活动的0元体验
     */

    private void verifyApp(final boolean isFromDetails) {
        showDialogLoading();
        CollectDTO collectDTO = new CollectDTO();
        collectDTO.setAppId(getIntent().getStringExtra("appId"));
        collectDTO.setOrgid(PrefUtils.getInstance(this).getOrgId());
        collectDTO.setUserId(PrefUtils.getInstance(this).getUserId());
        NewApiClient.validateIsBuy(AppsInfosNewActivity.this, collectDTO, new CallBack<VerifyResult>() {
            @Override
            public void onSuccess(VerifyResult result) {
                hideDialogLoading();
                if (result.getStatus() == 200) {
                    if (result.getIsStatus().equals("1")) {
                        if (isFromDetails) {
                            // The "0元试用" button orders a quantity of 1 at zero price and opens
                            // the zero-price order details.
                            makeOrderData();
                            return;
                        } else {
                            // Non-trial path: the quantity comes from the specification popup that
                            // the buy tap was made from.
                            tvMyNumber = tvNum.getText().toString();
                        }
                        startActivity(OrderEnsureActivity.createIntent(AppsInfosNewActivity.this,
                                appId,
                                tvTitle.getText().toString(),
                                version,
                                unit,
                                tvMyNumber,
                                "" + onePrice,
                                tvPrice.getText().toString(),
                                "" + popAdapter.getItem(mPosition).getId(),
                                "" + popAdapter.getItem(mPosition).getDays(),
                                "" + popAdapter.getItem(mPosition).getCommission()));
                    } else {
                        DialogUtils.showSimpleDialog(AppsInfosNewActivity.this, "您已拥有应用试用权限，请前往pc端使用！", "确定");
                    }
                } else {
                    showMsg(result.getMsg());
                }
            }
        });
    }

    /**
     * 0元支付传递
     */
    private void makeOrderData() {
        // Builds a trial order at price 0, money 0 and quantity 1 with tryFlag "0", using the
        // detail fields and the selected specification's days, commission, name and id. On status
        // 200 it opens the zero-price order details for the returned order id and finishes this
        // page.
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
        dto.setAppname(tvTitle.getText().toString());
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
        NewApiClient.createOrder(AppsInfosNewActivity.this, dto, new CallBack<MakeOrderResult>() {
            @Override
            public void onSuccess(MakeOrderResult result) {
                hideDialogLoading();
                if (result.getStatus() == 200) {
                    startActivity(AppZeroOrderDetailsActivity.createIntent(AppsInfosNewActivity.this, "" + result.getOrders().getOrderId(), "0"));
                    finish();
                } else {
                    showMsg(result.getMsg());
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Network errors hide the loading dialog, which the success callback would
                // otherwise hide, and show the message as a toast.
                super.onError(code, msg);
                hideDialogLoading();
                ToastUtils.showToastShort(msg);
            }
        });
    }

    /**
     * 收藏
     */

    private void saveOrDeleteCollect(final int status) {
        // COLLECTED calls the save endpoint, and any other status calls the delete endpoint. On a
        // non-200 status or an error, the checkbox is put back to its state before the tap.
        showDialogLoading();
        CollectDTO collectDTO = new CollectDTO();
        collectDTO.setAppId(getIntent().getStringExtra("appId"));
        collectDTO.setOrgid(PrefUtils.getInstance(this).getOrgId());
        collectDTO.setUserId(PrefUtils.getInstance(this).getUserId());
        if (status == COLLECTED) {
            NewApiClient.saveApplyCollect(AppsInfosNewActivity.this, collectDTO, new CallBack<Result>() {
                @Override
                public void onSuccess(Result result) {
                    hideDialogLoading();
                    if (result.getStatus() == 200) {
                        showMsg("添加收藏成功");
                        tvCollect.setText("已收藏");
                    } else {
                        showMsg(result.getMsg());
                        // Undoes the tap's check, because the server did not record the
                        // collection.
                        tvCollect.setChecked(false);
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    hideDialogLoading();
                    tvCollect.setChecked(false);
                    super.onError(code, msg);
                }
            });
        } else {
            NewApiClient.delApplyCollect(AppsInfosNewActivity.this, collectDTO, new CallBack<Result>() {
                @Override
                public void onSuccess(Result result) {
                    hideDialogLoading();
                    if (result.getStatus() == 200) {
                        showMsg("取消收藏成功");
                        tvCollect.setText("收藏");
                    } else {
                        showMsg(result.getMsg());
                        // Undoes the tap's uncheck, because the collection was not removed.
                        tvCollect.setChecked(true);
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    hideDialogLoading();
                    tvCollect.setChecked(true);
                    super.onError(code, msg);
                }
            });
        }
    }

    /**
     * 查询是否收藏
     */
    private void VerifyIsCollect() {
        // Runs only for logged-in users after the detail loads. An isStatus of "1" means not
        // collected and shows "收藏", and any other value means collected and shows "已收藏".
        CollectDTO collectDTO = new CollectDTO();
        collectDTO.setAppId(appId);
        collectDTO.setOrgid(PrefUtils.getInstance(AppsInfosNewActivity.this).getOrgId());
        collectDTO.setUserId(PrefUtils.getInstance(AppsInfosNewActivity.this).getUserId());
        NewApiClient.validateIsCollect(AppsInfosNewActivity.this, collectDTO, new CallBack<VerifyResult>() {
            @Override
            public void onSuccess(VerifyResult result) {
                if (result.getStatus() == 200) {
                    if (result.getIsStatus().equals("1")) {
                        tvCollect.setChecked(false);
                        tvCollect.setText("收藏");
                    } else {
                        tvCollect.setChecked(true);
                        tvCollect.setText("已收藏");
                    }
                } else {
                    showMsg(result.getMsg());
                }
            }
        });
    }

    /**
     * Walks the list from last to first, so list [A, B, C] gives sections and tabs C, B, A. Adding
     * both in the same order keeps tab index i tied to anchorList index i.
     */
    private void initTabLayout(List<AppDetail> list) {
        int lens = list.size() - 1;
        for (int i = lens; i >= 0; i--) {
            MyTabView mMyTabView = new MyTabView(this);
            mMyTabView.setTitle(list.get(i).getAppname());
            mMyTabView.setContentTxt(list.get(i).getAppinfo());
            anchorList.add(mMyTabView);
            container.addView(mMyTabView);
        }
        for (int i = lens; i >= 0; i--) {
            realTabLayout.addTab(realTabLayout.newTab().setText(list.get(i).getAppname()));
            holderTabLayout.addTab(holderTabLayout.newTab().setText(list.get(i).getAppname()));
        }
    }

    /**
     * A full-screen popup built on each tap. The TextView fields are reassigned to the new popup's
     * views so that the asynchronous getCompanyInfos fills this popup.
     */
    private void companyPopupWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.view_company_popup, null);
        PopupWindow popupWindow = new PopupWindow(this);
        popupWindow.setAnimationStyle(R.style.AnimationBottonInBottomOut);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setContentView(view);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);

        popupWindow.showAtLocation(scrollView, Gravity.BOTTOM, 0, 0);

        LinearLayout bgGray = view.findViewById(R.id.bg_gray);
        bgGray.setAlpha(0.5f);


        // 视图
        mName = (TextView) view.findViewById(R.id.m_name);
        mTime = (TextView) view.findViewById(R.id.m_time);
        mApps = (TextView) view.findViewById(R.id.m_apps);
        mContact = (TextView) view.findViewById(R.id.m_contact);
        mTelephone = (TextView) view.findViewById(R.id.m_telephone);
        // Underlines the phone number to mark it as tappable, since the row around it dials it.
        mTelephone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        layoutTelephone = view.findViewById(R.id.layout_telephone);

        // 空白处
        bgGray.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        // 填充信息
        getCompanyInfos();

        // 电话
        layoutTelephone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The generated dispatcher calls callPhone once CALL_PHONE is granted, or first
                // shows the rationale dialog or the system request.
                AppsInfosNewActivityPermissionsDispatcher.callPhoneWithPermissionCheck(AppsInfosNewActivity.this);
            }
        });

    }

    /**
     * 获取公司信息
     */
    private void getCompanyInfos() {
        // Without an org id from the detail response there is nothing to look up, so the popup
        // keeps its layout defaults.
        if (TextUtils.isEmpty(orgId)) {
            return;
        }

        AppsDTO appsDTO = new AppsDTO();
        appsDTO.setOrgId(orgId);

        OfficialApiClient.getStoreInfo(AppsInfosNewActivity.this, appsDTO, new CallBack<AppsCompanyResult>() {
            @Override
            public void onSuccess(AppsCompanyResult result) {
                if (result.isSuccess()) {
                    // The name is set only when it is non-empty. The other labels always show
                    // their prefix, with the value appended when present, and an empty phone
                    // clears the field.
                    if (!TextUtils.isEmpty(result.getAppInfos().getOrgName())) {
                        mName.setText(result.getAppInfos().getOrgName());
                    }
                    if (TextUtils.isEmpty(result.getAppInfos().getCreateTime())) {
                        mTime.setText("入驻时间:");
                    } else {
                        mTime.setText("入驻时间:" + result.getAppInfos().getCreateTime());
                    }
                    if (TextUtils.isEmpty(result.getAppInfos().getAppCount())) {
                        mApps.setText("应用数量:");
                    } else {
                        mApps.setText("应用数量:" + result.getAppInfos().getAppCount());
                    }
                    if (TextUtils.isEmpty(result.getAppInfos().getContact())) {
                        mContact.setText("联系人:");
                    } else {
                        mContact.setText("联系人:" + result.getAppInfos().getContact());
                    }
                    if (TextUtils.isEmpty(result.getAppInfos().getMobile())) {
                        mTelephone.setText("");
                    } else {
                        mTelephone.setText(result.getAppInfos().getMobile());
                    }
                }
            }
        });
    }


    @NeedsPermission(Manifest.permission.CALL_PHONE)
    void callPhone() {
        // Dials whatever number the company popup's phone field holds at the moment of the tap.
        PhoneUtils.callPhone(this, mTelephone.getText().toString());
    }

    @OnShowRationale(Manifest.permission.CALL_PHONE)
    void showDialog(final PermissionRequest request) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setMessage("你要开启打电话这个权限吗,如果不开启将无法拨打电话");
        alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                request.proceed();  //继续当前拨打电话的权限
            }
        });
        alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                request.cancel();
            }
        });
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    @OnPermissionDenied(Manifest.permission.CALL_PHONE)
    void onShowDenied() {
        ToastUtils.showShort(this, "你已经拒绝了开启电话权限, 请在系统设置中开启");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        AppsInfosNewActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
