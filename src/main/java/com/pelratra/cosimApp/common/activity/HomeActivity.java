/*
 * Runs the app's main screen: a four-tab bottom bar whose tab content classes are chosen once, in
 * initTab, from the stored login flag and account identity, plus a title bar whose text and
 * company-data button change with the tab and the role. PrefUtils is the shared state: login flag,
 * identity, tokens, login time and company details, some of which this activity rewrites from
 * network callbacks. initView pads the layout, publishes the static instance, checks for updates
 * and fetches company info. initData builds the tabs and wires the clicks. onClick then keeps the
 * shown tab, the highlighted label and the title in step. Back needs two presses within two
 * seconds to post an exit event, and the permission and activity results resume a pending APK
 * install.
 */
package com.pelratra.cosimApp.common.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.pelratra.cosimApp.HtywApplication;
import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.api.Add2ApiClient;
import com.pelratra.cosimApp.add.fragment.BrowerH5Fragment;
import com.pelratra.cosimApp.add.fragment.EquGoCloudFragment;
import com.pelratra.cosimApp.add.fragment.NoLoginEquGoCloudFragment;
import com.pelratra.cosimApp.add.ui.SearchCompanyNameActivity;
import com.pelratra.cosimApp.add.utils.AutoUpdateUtils;
import com.pelratra.cosimApp.add.utils.LoginUtils;
import com.pelratra.cosimApp.add.utils.SystemUtils;
import com.pelratra.cosimApp.add.utils.UmengEventUtils;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.UserInfoApiClient;
import com.pelratra.cosimApp.common.base.BaseActivity;
import com.pelratra.cosimApp.common.dto.LoginDTO;
import com.pelratra.cosimApp.common.eventbus.ErrorEvent;
import com.pelratra.cosimApp.common.eventbus.ExitAppEvent;
import com.pelratra.cosimApp.common.fragment.HomeFragment;
import com.pelratra.cosimApp.common.utils.LogUtils;
import com.pelratra.cosimApp.common.utils.PrefUtils;
import com.pelratra.cosimApp.common.utils.ToastUtils;
import com.pelratra.cosimApp.common.widget.MyFragmentTabManager;
import com.pelratra.cosimApp.home.eventbus.AppEvent;
import com.pelratra.cosimApp.home.result.CompanyInfoResult;
import com.pelratra.cosimApp.home.result.LoginResult;
import com.pelratra.cosimApp.home.utils.PermissionUtils;
import com.pelratra.cosimApp.mine.fragment.MineFragment;
import com.pelratra.cosimApp.mine.utils.UpdateUtils;
import com.pelratra.cosimApp.mine.utils.UrlLoginUtils;
import com.pelratra.cosimApp.platform.fragment.PlatformFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.tablemanager.Connector;

public class HomeActivity extends BaseActivity {

    /**
     * These view fields are package-private so that HomeActivity_ViewBinding can assign them from
     * the layout ids; unbind sets them back to null.
     */
    TextView mTabHome;
    LinearLayout mTabHomeLayout;
    TextView mTabOrg;
    LinearLayout mTabAppLayout;
    TextView mTabApp;
    TextView mTabMine;
    LinearLayout mTabOrgLayout;
    LinearLayout mTabMineLayout;
    TextView mCommit;
    TextView mTitle;
    LinearLayout mLayout;
    TextView baseTitleBarBack;
    RelativeLayout layoutTitle;

    /**
     * waitTime is the double-press back window in milliseconds. touchTime is the time of the last
     * counted first press; it starts at 0, so the first press after launch always falls outside
     * the window.
     */
    private long waitTime = 2000;
    private long touchTime = 0;

    private TabHost tabHost;
    private MyFragmentTabManager tabManager;

    /**
     * These are the tab tags. Index i here pairs with index i of whichever class array is used,
     * and onClick selects tabs by these tags, so tags and classes must keep the same order.
     */
    private String[] tabs = {"1", "2", "3", "4"};
    /**
     * This tab set is used for platform and region admins, and for custom admins whose map flag is
     * set.
     */
    private Class<?>[] classes = new Class<?>[]{
            HomeFragment.class, BrowerH5Fragment.class, PlatformFragment.class, MineFragment.class};

    /**
     * This tab set is used for personal accounts and for users who are not logged in.
     */
    private Class<?>[] noLoginClasses = new Class<?>[]{
            HomeFragment.class, NoLoginEquGoCloudFragment.class, PlatformFragment.class, MineFragment.class};

    /**
     * This tab set is used for company and manufacturer accounts, and for custom admins without
     * the map flag.
     */
    private Class<?>[] logingNoAdminlasses = new Class<?>[]{
            HomeFragment.class, EquGoCloudFragment.class, PlatformFragment.class, MineFragment.class};

    /**
     * The array is sized from classes (four) and passed to every setUpIntent call; no entry is
     * assigned here, so each tab receives a null Bundle.
     */
    private Bundle[] bundles = new Bundle[classes.length];
    /**
     * Static reference to the most recent instance, set in initView and cleared when that instance
     * is destroyed.
     */
    public static Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initIsNotification();
        LogUtils.v("accountId2", PrefUtils.getInstance(this).getAccountIdentity() + "");
        //手机品牌
        LogUtils.v("PHONE_Brand", SystemUtils.getDeviceBrand());
        String applicationId = getApplicationInfo().packageName;
        LogUtils.i("applicationId", applicationId);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtils.i("restart again");
        initRefreshToken();
    }

    /**
     * A refresh happens only for a logged-in user whose stored login time
     * UrlLoginUtils.beyondEightHours reports as past. Every other case does nothing.
     */
    private void initRefreshToken() {
        if (PrefUtils.getInstance(HtywApplication.getInstance()).isLogin()) {
            if (UrlLoginUtils.beyondEightHours(PrefUtils.getInstance(HtywApplication.getInstance()).getLoginTime())) {
                //已登录且登录时间超过8小时才刷新token
                refreshMyToken(HtywApplication.getInstance());
            }
        }

    }

    /**
     * The request sends the app key and secret with the stored access and refresh tokens. On
     * status 200, each non-empty returned token overwrites the stored one. The login time is reset
     * only when a new access token arrives, which restarts the eight-hour check in
     * initRefreshToken. Only onSuccess is overridden, so any other outcome leaves the stored
     * tokens as they were.
     */
    private void refreshMyToken(final Context context) {
        LoginDTO loginDTO = new LoginDTO();
        loginDTO.setApp_key("YOUR_APP_KEY");
        loginDTO.setApp_secret("YOUR_APP_SECRET");
        loginDTO.setAccess_token(PrefUtils.getInstance(context).getToken());
        loginDTO.setRefresh_token(PrefUtils.getInstance(context).getRefreshToken());
        Add2ApiClient.refreshToken(context, loginDTO, new CallBack<LoginResult>() {
            @Override
            public void onSuccess(LoginResult object) {
                if (object.getStatus() == 200) {
                    if (!TextUtils.isEmpty(object.getAccessToken().getRefresh_token())) {
                        PrefUtils.getInstance(context).setRefreshToken(object.getAccessToken().getRefresh_token());
                    }
                    if (!TextUtils.isEmpty(object.getAccessToken().getToken())) {
                        PrefUtils.getInstance(context).setToken(object.getAccessToken().getToken());
                        //记录本次登录的时间
                        PrefUtils.getInstance(context).setLoginTime(System.currentTimeMillis());
                    }
                }
            }
        });
    }


    @Override
    public void initView() {
        setStatusBarSpace();
        // onDestroy clears this field only while it still points at that instance, so an older
        // instance being destroyed does not wipe a newer one.
        activity = this;
        getAppUpdate();
        // Connector.getDatabase opens the LitePal database, creating it if needed.
        Connector.getDatabase();
        //调用获取企业信息
        if (PrefUtils.getInstance(this).isLogin()) {
            getCtdInfos();
        }
    }


    /**
     * tintManager comes from BaseActivity. The padding pushes the root layout's content below the
     * status bar by its height, on KitKat and later only.
     */
    private void setStatusBarSpace() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = tintManager.getConfig().getStatusBarHeight();
            mLayout.setPadding(0, statusBarHeight, 0, 0);
        }
    }

    @Override
    public void initData() {
        // initTab must run first because onClick relies on tabHost and tabs. Listeners are set on
        // the layout wrappers, not the labels, so onClick switches on the layout ids.
        initTab();
        mTabAppLayout.setOnClickListener(this);
        mTabHomeLayout.setOnClickListener(this);
        mTabOrgLayout.setOnClickListener(this);
        mTabMineLayout.setOnClickListener(this);
        mCommit.setOnClickListener(this);
    }

    /**
     * Sets the title for tab positions 0 to 3; any other value leaves it unchanged. For tab 1 the
     * text follows the identity. Both admin kinds get the platform data overview. Personal and
     * logged-out users get the simulated-enterprise text. Company and manufacturer accounts get
     * the stored company name. A custom admin gets the overview only when isZDYMapShow is true;
     * otherwise the previous title stays.
     */
    private void initHomeTitle(int fromPosition) {
        if (fromPosition == 0) {
            mTitle.setText("首页");
        } else if (fromPosition == 1) {
            if (PrefUtils.getInstance(this).isLogin()) {
                //拥有权限
                if (PrefUtils.getInstance(this).getAccountIdentity() == LoginUtils.PLATFORM_ADMIN) {
                    mTitle.setText("平台数据总览");
                } else if (PrefUtils.getInstance(this).getAccountIdentity() == LoginUtils.REGION_ADMIN) {
                    mTitle.setText("平台数据总览");
                } else if (PrefUtils.getInstance(this).getAccountIdentity() == LoginUtils.PERSONAL) {
                    mTitle.setText("模拟企业");
                } else if (PrefUtils.getInstance(this).getAccountIdentity() == LoginUtils.COMPANY) {
                    mTitle.setText(PrefUtils.getInstance(this).getCtdName());
                } else if (PrefUtils.getInstance(this).getAccountIdentity() == LoginUtils.MANUFACTURER) {
                    mTitle.setText(PrefUtils.getInstance(this).getCtdName());
                } else if (PrefUtils.getInstance(this).getAccountIdentity() == LoginUtils.CUSTOMIZE_ADMIN) {
                    boolean hasPropMap = PrefUtils.getInstance(this).isZDYMapShow();
                    if (hasPropMap) {
                        mTitle.setText("平台数据总览");
                    }
                }
            } else {
                //未登录
                mTitle.setText("模拟企业");
            }
        } else if (fromPosition == 2) {
            mTitle.setText("工作台");
        } else if (fromPosition == 3) {
            mTitle.setText("我的");
        }
    }

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        return intent;
    }

    /**
     * addFlags ORs flag into the intent's flags, so a caller can pass several flags combined in
     * one int.
     */
    public static Intent createIntent(Context context, int flag) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.addFlags(flag);
        return intent;
    }

    /**
     * Sets the four tab icons, builds the tab manager over the framework tabhost and tabcontent
     * ids, and registers one of the three class arrays. Because the choice is made only here, a
     * later change of login or identity affects the tabs only when initTab runs again.
     */
    private void initTab() {

        Resources res = getResources();
        mTabHome.setCompoundDrawables(null, getIconDrawabld(res, R.drawable.common_tab_home), null, null);
        mTabApp.setCompoundDrawables(null, getIconDrawabld(res, R.drawable.common_tab_app), null, null);
        mTabOrg.setCompoundDrawables(null, getIconDrawabld(res, R.drawable.common_tab_org), null, null);
        mTabMine.setCompoundDrawables(null, getIconDrawabld(res, R.drawable.common_tab_mine), null, null);

        tabHost = (TabHost) this.findViewById(android.R.id.tabhost);
        tabManager = new MyFragmentTabManager(this, tabHost, android.R.id.tabcontent);

        if (PrefUtils.getInstance(this).isLogin()) {
            //拥有权限
            if (PrefUtils.getInstance(this).getAccountIdentity() == LoginUtils.PLATFORM_ADMIN) {
                tabManager.setUpIntent(classes, tabs, bundles);
            } else if (PrefUtils.getInstance(this).getAccountIdentity() == LoginUtils.REGION_ADMIN) {
                tabManager.setUpIntent(classes, tabs, bundles);
            } else if (PrefUtils.getInstance(this).getAccountIdentity() == LoginUtils.PERSONAL) {
                tabManager.setUpIntent(noLoginClasses, tabs, bundles);
            } else if (PrefUtils.getInstance(this).getAccountIdentity() == LoginUtils.COMPANY) {
                tabManager.setUpIntent(logingNoAdminlasses, tabs, bundles);
            } else if (PrefUtils.getInstance(this).getAccountIdentity() == LoginUtils.MANUFACTURER) {
                tabManager.setUpIntent(logingNoAdminlasses, tabs, bundles);
            } else if (PrefUtils.getInstance(this).getAccountIdentity() == LoginUtils.CUSTOMIZE_ADMIN) {
                boolean hasPropMap = PrefUtils.getInstance(this).isZDYMapShow();
                if (hasPropMap) {
                    tabManager.setUpIntent(classes, tabs, bundles);
                } else {
                    tabManager.setUpIntent(logingNoAdminlasses, tabs, bundles);
                }
            }
        } else {
            //未登录
            tabManager.setUpIntent(noLoginClasses, tabs, bundles);
        }

        // The screen opens on the first tab with its label highlighted. The title text is set only
        // later, by initHomeTitle, when a tab is clicked.
        tabHost.setCurrentTabByTag(tabs[0]);
        setTextViewSelected(0);

    }

    /**
     * setCompoundDrawables draws only within a drawable's bounds, so each icon is given the tab
     * icon width and height dimensions before use.
     */
    private Drawable getIconDrawabld(Resources res, int iconId) {
        Drawable top = res.getDrawable(iconId);
        top.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.common_home_tab_icon_width), getResources().getDimensionPixelSize(R.dimen.common_home_tab_icon_height));
        return top;
    }

    /**
     * Each tab case records a tab event, sets the title bar's visibility, updates the title,
     * highlights the label and switches the tab by tag. All three calls must use the same index.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.common_home_tab_home_layout:
                UmengEventUtils.addUmengEvent(HomeActivity.this, "TabBar", mTabHome.getText().toString());
                layoutTitle.setVisibility(View.GONE);
                setTextViewSelected(0);
                tabHost.setCurrentTabByTag(tabs[0]);
                initHomeTitle(0);
                break;
            case R.id.common_home_tab_org_layout:
                UmengEventUtils.addUmengEvent(HomeActivity.this, "TabBar", mTabOrg.getText().toString());
                layoutTitle.setVisibility(View.GONE);
                initHomeTitle(2);
                setTextViewSelected(2);
                tabHost.setCurrentTabByTag(tabs[2]);
                break;
            // The title bar with the company-data button is shown on tab 1 only for platform and
            // region admins, and for custom admins with the map flag. Personal, company,
            // manufacturer, flagless custom-admin and logged-out users get both hidden.
            case R.id.common_home_tab_app_layout:
                UmengEventUtils.addUmengEvent(HomeActivity.this, "TabBar", mTabApp.getText().toString());
                if (PrefUtils.getInstance(this).isLogin()) {
                    //拥有权限
                    if (PrefUtils.getInstance(this).getAccountIdentity() == LoginUtils.PLATFORM_ADMIN) {
                        layoutTitle.setVisibility(View.VISIBLE);
                        mCommit.setVisibility(View.VISIBLE);
                        mCommit.setText("查看企业数据");
                    } else if (PrefUtils.getInstance(this).getAccountIdentity() == LoginUtils.REGION_ADMIN) {
                        layoutTitle.setVisibility(View.VISIBLE);
                        mCommit.setVisibility(View.VISIBLE);
                        mCommit.setText("查看企业数据");
                    } else if (PrefUtils.getInstance(this).getAccountIdentity() == LoginUtils.PERSONAL) {
                        layoutTitle.setVisibility(View.GONE);
                        mCommit.setVisibility(View.GONE);
                    } else if (PrefUtils.getInstance(this).getAccountIdentity() == LoginUtils.COMPANY) {
                        layoutTitle.setVisibility(View.GONE);
                        mCommit.setVisibility(View.GONE);
                    } else if (PrefUtils.getInstance(this).getAccountIdentity() == LoginUtils.MANUFACTURER) {
                        layoutTitle.setVisibility(View.GONE);
                        mCommit.setVisibility(View.GONE);
                    } else if (PrefUtils.getInstance(this).getAccountIdentity() == LoginUtils.CUSTOMIZE_ADMIN) {
                        boolean hasPropMap = PrefUtils.getInstance(this).isZDYMapShow();
                        if (hasPropMap) {
                            layoutTitle.setVisibility(View.VISIBLE);
                            mCommit.setVisibility(View.VISIBLE);
                            mCommit.setText("查看企业数据");
                        } else {
                            layoutTitle.setVisibility(View.GONE);
                            mCommit.setVisibility(View.GONE);
                        }
                    }
                } else {
                    //未登录
                    layoutTitle.setVisibility(View.GONE);
                    mCommit.setVisibility(View.GONE);
                }

                initHomeTitle(1);
                setTextViewSelected(1);
                tabHost.setCurrentTabByTag(tabs[1]);
                break;
            case R.id.common_home_tab_mine_layout:
                UmengEventUtils.addUmengEvent(HomeActivity.this, "TabBar", mTabMine.getText().toString());
                layoutTitle.setVisibility(View.GONE);
                initHomeTitle(3);
                setTextViewSelected(3);
                tabHost.setCurrentTabByTag(tabs[3]);

                break;

            // This button is visible only in the admin cases of the tab 1 branch above, and it
            // opens the company search screen.
            case R.id.common_home_commit:
                Intent intent = SearchCompanyNameActivity.createIntent(this);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This path is reached after the user returns from the unknown-app-sources settings screen
        // opened in onRequestPermissionsResult. The install is retried whatever resultCode is.
        if (requestCode == GET_UNKNOWN_APP_SOURCES) {
            UpdateUtils.installAPK(UpdateUtils.getFilePath(), HomeActivity.this);
        }
    }

    /**
     * Positions 0 to 3 highlight exactly one label; any other position clears all four.
     */
    private void setTextViewSelected(int position) {
        mTabHome.setSelected(position == 0);
        mTabApp.setSelected(position == 1);
        mTabOrg.setSelected(position == 2);
        mTabMine.setSelected(position == 3);
    }

    private void hideInputMode() {
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    protected void onResume() {
        // Setting the mode before super.onResume keeps the soft keyboard hidden each time the
        // screen comes back.
        hideInputMode();//隐藏输入键盘
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AppEvent appEvent) {
        appEvent.getName();
    }

    /**
     * The empty body replaces BaseActivity's handler, so error events cause no action in this
     * activity.
     */
    @Override
    public void onEventMainThread(ErrorEvent errorEvent) {

    }

    /**
     * Example: with touchTime 0, a back press at 10000 ms shows the toast and sets touchTime to
     * 10000. A press at 11500 gives 1500 < 2000, so ExitAppEvent(true) is posted. A press at 12500
     * instead gives 2500 >= 2000, so the toast shows again and the window restarts. Both paths
     * return true, so back never reaches the default handling; other keys go to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    long currentTime = System.currentTimeMillis();
                    if ((currentTime - touchTime) >= waitTime) {
                        Toast.makeText(HomeActivity.this, "再按一次退出", Toast.LENGTH_SHORT).show();
                        touchTime = currentTime;
                    } else {
                        ExitAppEvent exitAppEvent = new ExitAppEvent(true);
                        EventBus.getDefault().post(exitAppEvent);
                    }
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * This request code tags the settings screen started on a denied install permission, and
     * onActivityResult matches it.
     */
    public static int GET_UNKNOWN_APP_SOURCES = 818;

    private void getAppUpdate() {
        AutoUpdateUtils.getAutoUpdate(this);
    }

    /**
     * For request 2850, a grant shows the storage-granted message and a denial shows a 5000 ms
     * toast. For the install request, a grant installs the APK at once. A denial opens the
     * unknown-app-sources settings, and the install is retried in onActivityResult. An empty
     * grantResults, as from a cancelled request, counts as denied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 2850) {
            // 判断用户是否同意获取权限
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限已被授予
                showMsg(getString(R.string.storage_permission_granted));
            } else {
                // 权限被拒绝
                ToastUtils.showToastMillis(getString(R.string.write_storage_permission), 5000);
            }
        } else if (requestCode == UpdateUtils.INSTALL_APK_REQUESTCODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限已被授予
                UpdateUtils.installAPK(UpdateUtils.getFilePath(), HomeActivity.this);
            } else {
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                startActivityForResult(intent, GET_UNKNOWN_APP_SOURCES);
            }
        }
    }

    /**
     * A stored company name acts as the cache marker: when one exists, no request is made. On
     * status 200 with non-null data and name, nine company fields are copied into preferences.
     * Storing the name makes later calls return early. Null data or a null name is only logged.
     */
    private void getCtdInfos() {
        if (!TextUtils.isEmpty(PrefUtils.getInstance(this).getCtdName())) {
            return;
        } else {
            UserInfoApiClient.getCompanyInfos(this, new CallBack<CompanyInfoResult>() {
                @Override
                public void onSuccess(CompanyInfoResult object) {
                    if (object.getStatus() == 200) {
                        if (object.getData() == null || object.getData().getName() == null) {
                            LogUtils.v("changdu", "null");
                        } else {
                            if (object.getData() != null) {
                                PrefUtils.getInstance(HomeActivity.this).setContact(object.getData().getConnecter());
                                PrefUtils.getInstance(HomeActivity.this).setCtdFax(object.getData().getFax());
                                PrefUtils.getInstance(HomeActivity.this).setCtdHomePhone(object.getData().getHomephone());
                                PrefUtils.getInstance(HomeActivity.this).setCtdMobile(object.getData().getTel());
                                PrefUtils.getInstance(HomeActivity.this).setCtdName(object.getData().getName());
                                PrefUtils.getInstance(HomeActivity.this).setCtdPostcode(object.getData().getPostcode());
                                PrefUtils.getInstance(HomeActivity.this).setCtdAddress(object.getData().getAddress());
                                PrefUtils.getInstance(HomeActivity.this).setCtdEmail(object.getData().getEmail());
                                PrefUtils.getInstance(HomeActivity.this).setPublisher(object.getData().getFull_name());
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * The prompt appears only when notifications are disabled and PermissionUtils.thrityDaysLater
     * returns true for recordTime1.
     */
    private void initIsNotification() {
        if (!PermissionUtils.isNotificationEnabled(this)) {
            if (PermissionUtils.thrityDaysLater(PermissionUtils.recordTime1)) {
                PermissionUtils.isNoticePermission(this);
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.common_home_activity;
    }
}
