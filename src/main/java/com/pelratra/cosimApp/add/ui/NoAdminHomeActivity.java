/*
 * Hosts a four-tab bottom navigation screen: each tab tag is paired with a fragment class, and
 * MyFragmentTabManager swaps the visible fragment through a TabHost. initView and initData use the
 * bound view fields, so the views must be bound before they run. initData builds the tabs, opens
 * on the last one and routes taps on the tab layouts to onClick. onClick keeps the selected icons,
 * the title bar and the title text in step with the tab on show. An AppEvent received on the main
 * thread forces the second tab, and a second back press within two seconds posts an ExitAppEvent.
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

import com.pelratra.cosimApp.R;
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
import com.pelratra.cosimApp.platform.fragment.PlatformFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.tablemanager.Connector;

public class NoAdminHomeActivity extends BaseActivity {
    /**
     * Window in milliseconds within which a second back press exits; touchTime holds the time of
     * the last press that showed the prompt, and is 0 until then.
     */
    private long waitTime = 2000;
    private long touchTime = 0;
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

    private TabHost tabHost;
    private MyFragmentTabManager tabManager;
    /**
     * Tab tags, fragment classes and bundles are parallel arrays: index i of each describes tab i,
     * and setTextViewSelected and initHomeTitle use the same index, so all of them must keep the
     * same order and length. The bundles hold four null entries here.
     */
    private String tabs[] = {"1", "2", "3", "4"};
    private Class<?> classes[] = {HomeFragment.class, EquGoCloudFragment.class, PlatformFragment.class, MineFragment.class};
    private Bundle[] bundles = new Bundle[4];

    TextView baseTitleBarBack;
    RelativeLayout layoutTitle;
    /**
     * Set to the running instance in initView and not cleared anywhere in this class.
     */
    public static Activity activity;

    @Override
    protected int getLayoutResId() {
        return R.layout.common_home_activity;
    }

    @Override
    public void initView() {
        setStatusBarSpace();
        activity = this;
        // Opens the LitePal database, creating its tables if they do not yet exist.
        Connector.getDatabase();
    }

    private void setStatusBarSpace() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {

            // Pads the root layout by the status bar height so content starts below the status
            // bar; below KitKat no padding is added.
            int top = tintManager.getConfig().getStatusBarHeight();
            mLayout.setPadding(0, top, 0, 0);
        }
    }

    @Override
    public void initData() {
        // initTab must run before the listeners are attached so that tabHost exists when onClick
        // first switches tabs.
        initTab();
        mTabAppLayout.setOnClickListener(this);
        mTabHomeLayout.setOnClickListener(this);
        mTabOrgLayout.setOnClickListener(this);
        mTabMineLayout.setOnClickListener(this);
        mCommit.setOnClickListener(this);
    }

    private void initHomeTitle(int index) {
        switch (index) {
            case 0:
                mTitle.setText("首页");
                break;
            case 1:
                // The second tab's title depends on login state: a logged-in user whose org id
                // equals the fixed value gets the overview title, another logged-in user sees the
                // stored getCtdName value, and a logged-out user gets a default title.
                // Short-circuit evaluation means getOrgId is only read after isLogin returns true.
                if (PrefUtils.getInstance(this).isLogin() && PrefUtils.getInstance(this).getOrgId().equals("8170984")) {
                    mTitle.setText("平台数据总览");
                } else if (PrefUtils.getInstance(this).isLogin()) {
                    mTitle.setText(PrefUtils.getInstance(this).getCtdName());
                } else {
                    mTitle.setText("模拟企业");
                }
                break;
            case 2:
                mTitle.setText("工作台");
                break;
            case 3:
                mTitle.setText("我的");
                break;

        }
    }


    public static Intent createIntent(Context context) {
        return new Intent(context, NoAdminHomeActivity.class);
    }

    /**
     * Same as the one-argument form but adds the caller's launch flags to the intent.
     */
    public static Intent createIntent(Context context, int flags) {
        Intent intent = new Intent(context, NoAdminHomeActivity.class);
        intent.addFlags(flags);
        return intent;
    }

    /**
     * 初始化底部菜单
     */
    private void initTab() {
        Resources resource = getResources();
        // Each icon goes in the top compound slot, above the tab's text; getIconDrawabld has
        // already given it bounds.
        mTabHome.setCompoundDrawables(null, getIconDrawabld(resource, R.drawable.common_tab_home), null, null);
        mTabApp.setCompoundDrawables(null, getIconDrawabld(resource, R.drawable.common_tab_app), null, null);
        mTabOrg.setCompoundDrawables(null, getIconDrawabld(resource, R.drawable.common_tab_org), null, null);
        mTabMine.setCompoundDrawables(null, getIconDrawabld(resource, R.drawable.common_tab_mine), null, null);

        tabHost = (TabHost) findViewById(android.R.id.tabhost);
        tabManager = new MyFragmentTabManager(this, tabHost, android.R.id.tabcontent);
        tabManager.setUpIntent(classes, tabs, bundles);
        // Starts on the fourth tab, with tag "4", and setTextViewSelected(3) mirrors that in the
        // bottom bar. The title text is only set later, when a tab is tapped or an AppEvent
        // arrives.
        tabHost.setCurrentTabByTag(tabs[3]);
        setTextViewSelected(3);

    }

    private Drawable getIconDrawabld(Resources resource, int id) {
        // Width and height both come from dimension resources, so all four tab icons get the same
        // size whatever the drawable's intrinsic size.
        Drawable drawable = resource.getDrawable(id);
        //必须设置图片大小，否则不显示
        drawable.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.common_home_tab_icon_width), getResources().getDimensionPixelSize(R.dimen.common_home_tab_icon_height));
        return drawable;
    }

    @Override
    public void onClick(View view) {
        // super.onClick runs first so that BaseActivity's click handling still applies. Each tab
        // case then sets the title bar visibility, the title, the selected state and the current
        // tab for the same index.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.common_home_tab_home_layout:
                layoutTitle.setVisibility(View.GONE);
                setTextViewSelected(0);
                tabHost.setCurrentTabByTag(tabs[0]);
                initHomeTitle(0);
                break;
            case R.id.common_home_tab_app_layout:
                // Only the second tab shows the title bar. For the fixed org id the commit button
                // is shown with its text, otherwise it is hidden; when tapped, it opens
                // SearchCompanyNameActivity.
                layoutTitle.setVisibility(View.VISIBLE);
                if (PrefUtils.getInstance(this).isLogin() && PrefUtils.getInstance(this).getOrgId().equals("8170984")) {
                    mCommit.setVisibility(View.VISIBLE);
                    mCommit.setText("查看企业数据");
                } else {
                    mCommit.setVisibility(View.GONE);
                }
                initHomeTitle(1);
                setTextViewSelected(1);
                tabHost.setCurrentTabByTag(tabs[1]);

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
            case R.id.common_home_commit:
                startActivity(SearchCompanyNameActivity.createIntent(this));

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }

    //设置底部导航的选中状态
    private void setTextViewSelected(int index) {
        // Marks exactly one tab TextView as selected, which drives any state-list drawable or
        // colour it uses; an index outside 0..3 clears all four.
        mTabHome.setSelected(index == 0);
        mTabApp.setSelected(index == 1);
        mTabOrg.setSelected(index == 2);
        mTabMine.setSelected(index == 3);
    }

    /**
     * 隐藏键盘强制显示布局
     */
    private void hideInputMode() {

        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    protected void onResume() {
        // Resets the soft input mode to always hidden on every resume, so the keyboard stays
        // closed when the user returns to this screen.
        hideInputMode();
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AppEvent event) {
        // Any AppEvent with a non-null name switches to the second tab and shows its title bar.
        // Unlike the click path, it leaves the commit button's visibility unchanged.
        if (event.getName() != null) {

            layoutTitle.setVisibility(View.VISIBLE);

            initHomeTitle(1);
            setTextViewSelected(1);
            tabHost.setCurrentTabByTag(tabs[1]);
        }
    }

    @Override
    public void onEventMainThread(ErrorEvent event) {

    }

    //两次点击返回退出
    @Override
    public boolean onKeyDown(int keyCoder, KeyEvent event) {
        // Example: a first back press at 10000 ms shows the prompt and stores touchTime=10000. A
        // press at 11500 ms (1500 < 2000) posts ExitAppEvent, while one at 12500 ms prompts again
        // and restarts the window. Returning true consumes the back key, so this activity does not
        // finish itself here.
        if (event.getAction() == KeyEvent.ACTION_DOWN && KeyEvent.KEYCODE_BACK == keyCoder) {
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - touchTime >= waitTime) {
                Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
                touchTime = currentTimeMillis;
            } else {
                ExitAppEvent event1 = new ExitAppEvent(true);
                EventBus.getDefault().post(event1);
            }
            return true;

        }
        return super.onKeyDown(keyCoder, event);

    }

    //应用内升级
    private void getAppUpdate(boolean isTest) {

        // Picks the test or the normal update endpoint. On success it parses the server version as
        // an int, which throws NumberFormatException on a non-numeric value, and compares it with
        // the installed version code. When the server version is newer, it reads the install URL
        // and logs the changelog.
        if (isTest) {
            UserInfoApiClient.autoUpdateTest(this, new CallBack<UpdateResult>() {
                @Override
                public void onSuccess(UpdateResult updateResult) {
                    if (Integer.parseInt(updateResult.getVersion()) > UpdateManager.getVersionCode(NoAdminHomeActivity.this)) {
                        String path = updateResult.getDirect_install_url();
                        LogUtils.v("remark:", updateResult.getChangelog());
                    }
                }
            });
        } else {
            UserInfoApiClient.autoUpdate(this, new CallBack<UpdateResult>() {
                @Override
                public void onSuccess(UpdateResult updateResult) {
                    if (Integer.parseInt(updateResult.getVersion()) > UpdateManager.getVersionCode(NoAdminHomeActivity.this)) {
                        String path = updateResult.getDirect_install_url();
                        LogUtils.v("remark:", updateResult.getChangelog());
                    }
                }
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 2850 is handled, and only the first permission's result is checked. An
        // empty grantResults array, as after a cancelled request, counts as denied.
        switch (requestCode) {
            case 2850:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showMsg("权限授予成功");
                } else {
                    showMsg("权限被禁止, 请到应用管理中修改");
                }
                break;
        }
    }

}
