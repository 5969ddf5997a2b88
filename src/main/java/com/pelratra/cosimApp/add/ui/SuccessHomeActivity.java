/*
 * Hosts the four-tab main screen that users land on. initView pads the root layout below the
 * status bar, starts the update check and opens the LitePal database; initData builds the tabs and
 * registers click handlers. Tab content comes from one of two fragment lists, which differ only at
 * index 1, chosen by the login flag when the tabs are built. Each tab click keeps three things in
 * step: the highlighted tab text, the title text and the TabHost's current tag. A second back
 * press within two seconds posts an ExitAppEvent on the default EventBus instead of closing only
 * this screen.
 */
package com.pelratra.cosimApp.add.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.fragment.BrowerH5Fragment;
import com.pelratra.cosimApp.add.fragment.EquGoCloudFragment;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.UserInfoApiClient;
import com.pelratra.cosimApp.common.base.BaseActivity;
import com.pelratra.cosimApp.common.eventbus.ErrorEvent;
import com.pelratra.cosimApp.common.eventbus.ExitAppEvent;
import com.pelratra.cosimApp.common.fragment.HomeFragment;
import com.pelratra.cosimApp.common.utils.LogUtils;
import com.pelratra.cosimApp.common.utils.PrefUtils;
import com.pelratra.cosimApp.common.utils.UpdateManager;
import com.pelratra.cosimApp.common.widget.MyFragmentTabManager;
import com.pelratra.cosimApp.home.eventbus.AppEvent;
import com.pelratra.cosimApp.mine.fragment.MineFragment;
import com.pelratra.cosimApp.mine.result.UpdateResult;
import com.pelratra.cosimApp.mine.utils.UpdateUtils;
import com.pelratra.cosimApp.platform.fragment.PlatformFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.tablemanager.Connector;

/**
 * 首页
 */
public class SuccessHomeActivity extends BaseActivity {

    @BindView(R.id.common_home_tab_home)
    TextView mTabHome;
    @BindView(R.id.common_home_tab_home_layout)
    LinearLayout mTabHomeLayout;
    @BindView(R.id.common_home_tab_org)
    TextView mTabOrg;
    @BindView(R.id.common_home_tab_app_layout)
    LinearLayout mTabAppLayout;
    @BindView(R.id.common_home_tab_app)
    TextView mTabApp;
    @BindView(R.id.common_home_tab_mine)
    TextView mTabMine;
    @BindView(R.id.common_home_tab_org_layout)
    LinearLayout mTabOrgLayout;
    @BindView(R.id.common_home_tab_mine_layout)
    LinearLayout mTabMineLayout;
    @BindView(R.id.common_home_commit)
    TextView mCommit;
    @BindView(R.id.common_home_title)
    TextView mTitle;
    @BindView(R.id.common_home_layout)
    LinearLayout mLayout;
    @BindView(R.id.base_title_bar_back)
    TextView baseTitleBarBack;
    @BindView(R.id.layout_title)
    RelativeLayout layoutTitle;

    /**
     * Found by the framework id android.R.id.tabhost in initTab, so the layout must contain a
     * TabHost with that id.
     */
    private TabHost tabHost;

    private MyFragmentTabManager tabManager;
    /**
     * Window in milliseconds within which a second back press counts as an exit request.
     */
    private long waitTime = 2000;
    /**
     * Time of the last back press that showed the toast; starting at 0 means the first press
     * always shows the toast.
     */
    private long touchTime = 0;

    /**
     * Tags are index-matched to the fragment arrays and to positions 0 to 3 in setTextViewSelected
     * and initHomeTitle, so all these must keep the same order and length.
     */
    private String[] tabs = {"1", "2", "3", "4"};
    private Class<?>[] classes = new Class[]{
            HomeFragment.class,
            BrowerH5Fragment.class,
            PlatformFragment.class,
            MineFragment.class
    };

    private Class<?>[] noLoginClasses = new Class[]{
            HomeFragment.class,
            EquGoCloudFragment.class,
            PlatformFragment.class,
            MineFragment.class
    };


    /**
     * All four entries stay null, so no tab fragment receives arguments from here.
     */
    private Bundle[] bundles = new Bundle[4];
    /**
     * Static handle to the most recently initialised instance, set in initView.
     */
    public static Activity activity;
    private boolean isTest=true;

    public static Intent createIntent(Context context) {
        return new Intent(context, SuccessHomeActivity.class);
    }

    /**
     * addFlags ORs the given flags onto the intent, so a combined value such as two launch flags
     * can be passed as one int.
     */
    public static Intent createIntent(Context context, int flag) {
        Intent intent = new Intent(context, SuccessHomeActivity.class);
        intent.addFlags(flag);
        return intent;
    }

    @Override
    public void initView() {
        setStatusBarSpace();//空出状态栏的位置
        // The update check below passes false, so the autoUpdate branch runs, not autoUpdateTest.
        activity = this;
        //获取版本更新

        getAppUpdate(false);

        // LitePal creates or upgrades its database on this first call, so later model queries find
        // the tables ready.
        Connector.getDatabase();
    }

    /**
     * 空出状态栏位置
     */
    private void setStatusBarSpace() {
        // API 19 is where translucent status bars start, so only then is the content pushed down
        // by the status bar height from the base class's tint manager.
        if (Build.VERSION.SDK_INT >= 19) {
            //获取状态栏高度
            int statusBarHeight = tintManager.getConfig().getStatusBarHeight();
            mLayout.setPadding(0, statusBarHeight, 0, 0);
        }
    }

    @Override
    public void initData() {
        // Tabs must exist before the listeners fire, since each click calls setCurrentTabByTag on
        // tabHost.
        initTab();
        mTabAppLayout.setOnClickListener(this);
        mTabHomeLayout.setOnClickListener(this);
        mTabOrgLayout.setOnClickListener(this);
        mTabMineLayout.setOnClickListener(this);
        mCommit.setOnClickListener(this);

    }


    //修改标题
    private void initHomeTitle(int what) {

        // Any value outside 0 to 3 leaves the title unchanged.
        if (what == 0) {
            mTitle.setText("首页");
        } else if (what == 1) {
            // Tab 1 shows a different fragment when logged out, so its title also follows the
            // login flag.
            if (PrefUtils.getInstance(this).isLogin()) {
                mTitle.setText("平台数据总览");
            } else {
                mTitle.setText("模拟企业");
            }

        } else if (what == 2) {
            mTitle.setText("工作台");
        } else if (what == 3) {
            mTitle.setText("我的");
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.common_home_activity;
    }

    private void initTab() {
        Resources resources = getResources();
        // setCompoundDrawables draws with each drawable's own bounds, which getIconDrawabld sets
        // from the tab icon dimensions; without them the icons would not show.
        mTabHome.setCompoundDrawables(null, getIconDrawabld(resources, R.drawable.common_tab_home), null, null);
        mTabApp.setCompoundDrawables(null, getIconDrawabld(resources, R.drawable.common_tab_app), null, null);
        mTabOrg.setCompoundDrawables(null, getIconDrawabld(resources, R.drawable.common_tab_org), null, null);
        mTabMine.setCompoundDrawables(null, getIconDrawabld(resources, R.drawable.common_tab_mine), null, null);

        tabHost = (TabHost) findViewById(android.R.id.tabhost);
        tabManager = new MyFragmentTabManager(this, tabHost, android.R.id.tabcontent);
        // The login state is read once here, so logging in or out later does not swap the tab 1
        // fragment until the tabs are built again.
        if (PrefUtils.getInstance(this).isLogin()) {
            tabManager.setUpIntent(classes, tabs, bundles);
        } else {
            tabManager.setUpIntent(noLoginClasses, tabs, bundles);
        }


        // Opens on the fourth tab, tag "4", and highlights it to match; the title is not set here.
        tabHost.setCurrentTabByTag(tabs[3]);

        setTextViewSelected(3);

    }

    private Drawable getIconDrawabld(Resources resources, int id) {
        // The returned drawable is changed by setBounds below, so each call loads it again through
        // getDrawable for its own tab.
        Drawable drawable = resources.getDrawable(id);
        drawable.setBounds(0, 0,
                getResources().getDimensionPixelSize(R.dimen.common_home_tab_icon_width),
                getResources().getDimensionPixelSize(R.dimen.common_home_tab_icon_height));
        return drawable;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.common_home_tab_app_layout:
                // Only a logged-in user whose org id equals "8170984" gets the title bar with the
                // commit button; the two later branches cover every other case and both hide them.
                if (PrefUtils.getInstance(this).isLogin() && PrefUtils.getInstance(this).getOrgId().equals("8170984")) {
                    layoutTitle.setVisibility(View.VISIBLE);
                    mCommit.setVisibility(View.VISIBLE);
                    mCommit.setText("查看企业数据");
                } else if (!PrefUtils.getInstance(this).isLogin()) {
                    layoutTitle.setVisibility(View.GONE);
                    mCommit.setVisibility(View.GONE);
                }
                else if(PrefUtils.getInstance(this).isLogin()&&!PrefUtils.getInstance(this).getOrgId().equals("8170984")) {
                    layoutTitle.setVisibility(View.GONE);
                    mCommit.setVisibility(View.GONE);
                }
                // Title, highlight and visible fragment are updated together; the other tab cases
                // do the same for their own index.
                initHomeTitle(1);
                setTextViewSelected(1);
                tabHost.setCurrentTabByTag(tabs[1]);
                break;
            case R.id.common_home_tab_home_layout:
                layoutTitle.setVisibility(View.GONE);
                setTextViewSelected(0);
                tabHost.setCurrentTabByTag(tabs[0]);
                initHomeTitle(0);
                break;
            case R.id.common_home_commit:
                // The commit button is only made visible on tab 1 for the matching org id, so this
                // path is reached from there.
                startActivity(SearchCompanyNameActivity.createIntent(this));
                break;
            case R.id.common_home_tab_org_layout:
                layoutTitle.setVisibility(View.GONE);
                initHomeTitle(2);
                setTextViewSelected(2);
                tabHost.setCurrentTabByTag(tabs[2]);
                break;
            case R.id.common_home_tab_mine_layout:
                layoutTitle.setVisibility(View.GONE);
                initHomeTitle(3);
                setTextViewSelected(3);
                tabHost.setCurrentTabByTag(tabs[3]);

                break;
            default:
                break;

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Exactly one tab text is marked selected for positions 0 to 3, so selector drawables and
     * colours switch; any other value clears all four.
     */
    private void setTextViewSelected(int position) {
        mTabHome.setSelected(position == 0);
        mTabApp.setSelected(position == 1);
        mTabOrg.setSelected(position == 2);
        mTabMine.setSelected(position == 3);
    }


    @Override
    protected void onResume() {
        // Runs on every resume, so the soft keyboard stays hidden whenever this screen comes back
        // to the front.
        hideInputMode();
        super.onResume();
    }


    private void hideInputMode() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AppEvent event) {
        event.getName();
    }


    @Override
    public void onEventMainThread(ErrorEvent event) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down event of the back key is handled; all other keys and actions fall
        // through to the base class.
        if (event.getAction() == KeyEvent.ACTION_DOWN && KeyEvent.KEYCODE_BACK == keyCode) {
            long currentTime = System.currentTimeMillis();
            // Example: touchTime 0 and a press at 10000 ms gives 10000, at least 2000, so the
            // toast shows and touchTime becomes 10000; a press at 11500 gives 1500, so the exit
            // event is posted.
            if ((currentTime - touchTime) >= waitTime) {
                Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
                touchTime = currentTime;
            } else {
                ExitAppEvent event1 = new ExitAppEvent(true);
                EventBus.getDefault().post(event1);
            }
            // Returning true consumes the back key in both branches, so the activity is never
            // finished by the default back handling here.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 获取App更新
     */
    private void getAppUpdate(boolean isTest) {
        // Both branches handle the result the same way and differ only in which client method
        // fetches it.
        if (isTest) {
            UserInfoApiClient.autoUpdateTest(this, new CallBack<UpdateResult>() {
                @Override
                public void onSuccess(UpdateResult updateResult) {
                    // The server version is parsed as a whole number, so a value such as "1.2"
                    // makes parseInt throw inside the callback.
                    int version = Integer.parseInt(updateResult.getVersion());
                    // The dialog shows only when the server version is strictly greater; for
                    // example server 12 against installed 11 shows it, and 11 against 11 does
                    // nothing.
                    if (version > UpdateManager.getVersionCode(SuccessHomeActivity.this)) {
                        String url = updateResult.getDirect_install_url();
                        LogUtils.v("remark:", updateResult.getChangelog());
                        UpdateUtils.dialogShow(SuccessHomeActivity.this, url, updateResult.getChangelog());
                    }
                }
            });
        } else {

            UserInfoApiClient.autoUpdate(this, new CallBack<UpdateResult>() {
                @Override
                public void onSuccess(UpdateResult updateResult) {
                    int version = Integer.parseInt(updateResult.getVersion());
                    if (version > UpdateManager.getVersionCode(SuccessHomeActivity.this)) {
                        String url = updateResult.getDirect_install_url();
                        LogUtils.v("remark:", updateResult.getChangelog());
                        UpdateUtils.dialogShow(SuccessHomeActivity.this, url, updateResult.getChangelog());
                    }
                }
            });
        }
    }

    /**权限处理*/
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 9850 is handled, and only its first result is checked, so with several
        // permissions the message reflects just the first one.
        if (requestCode == 9850 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showMsg("权限授予成功");
            } else {
                showMsg("权限被禁止, 请到应用管理中修改");
            }
        }

    }
}
