/*
 * Robolectric tests that drive the Workbench tab, the my-apps screen and the Mine tab against a
 * BackendStub. Each test runs either as a guest, with Home opened directly, or as the company user
 * zhangsan or the personal user lisi, logged in through the login screen. Every test starts from a
 * fresh backend, cleared preferences, the first-run guide marked as seen and emptied static app
 * caches. Grids are read through their adapters by titles and clicked by clickCell. The screens a
 * click opens are taken off the activity's shadow queue by next, and backend changes are checked
 * in the stub's store.
 */
package com.pelratra.cosimApp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelratra.cosimApp.add.ui.AppsInfosNewActivity;
import com.pelratra.cosimApp.casicCloudManufacture.activity.PublishRequestActivity;
import com.pelratra.cosimApp.casicIndustrialMall.ui.MallPublishBuyActivity;
import com.pelratra.cosimApp.common.activity.HomeActivity;
import com.pelratra.cosimApp.common.utils.FirstGuideUtils;
import com.pelratra.cosimApp.common.utils.PrefUtils;
import com.pelratra.cosimApp.home.cache.AppMarketCache;
import com.pelratra.cosimApp.home.ui.MyCollectsActivity;
import com.pelratra.cosimApp.mine.ui.AboutCompanyActivity;
import com.pelratra.cosimApp.mine.ui.AboutUsActivity;
import com.pelratra.cosimApp.mine.ui.AdviseCenterActivity;
import com.pelratra.cosimApp.mine.ui.Login2Activity;
import com.pelratra.cosimApp.mine.ui.MyAppsActivity;
import com.pelratra.cosimApp.mine.ui.MyMsgActivity;
import com.pelratra.cosimApp.mine.ui.OrderManageActivity;
import com.pelratra.cosimApp.mine.ui.SettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Workbench tab, my apps and Mine tab, for a guest, a personal and a company account. */
@RunWith(RobolectricTestRunner.class)
public class MineTabsTest {
    /**
     * Started anew in setUp for every test and stopped in tearDown; tests read and change its
     * store directly.
     */
    private BackendStub backend;
    private final AppRunner app = new AppRunner();

    @Before
    public void setUp() throws Exception {
        backend = BackendStub.start();
        // Emptied preferences and a false first-run flag let Home and the login screen open
        // without the welcome guide in between.
        PrefUtils.getInstance(RuntimeEnvironment.getApplication()).clear();
        FirstGuideUtils.getInstance(RuntimeEnvironment.getApplication()).setIsFirst(false);
        // The three AppMarketCache lists are static, so they are emptied here; otherwise apps
        // cached by one test's login could fill the guest test's grids, which must stay empty.
        AppMarketCache.useApp.clear();
        AppMarketCache.myApp.clear();
        AppMarketCache.qucikApp.clear();
    }

    @After
    public void tearDown() {
        app.close();
        backend.stop();
    }

    /** Logs in on the login screen as a user would; returns the Home screen it opens. */
    private Activity login(String account, String password) throws Exception {
        Activity login = app.start(Login2Activity.class, Login2Activity.createIntent(RuntimeEnvironment.getApplication(), "personal"));
        ((EditText) login.findViewById(R.id.id_edt)).setText(account);
        ((EditText) login.findViewById(R.id.pd_edt)).setText(password);
        login.findViewById(R.id.login_btn).performClick();
        // follow gives the activity that the login screen starts within 2000 ms, here Home, and
        // the extra 500 ms lets Home's first loads finish before a tab is clicked.
        Activity home = app.follow(login, 2000);
        AppRunner.run(500);
        return home;
    }

    /** Starts Home and lets its Home tab finish loading (it must not be left mid-load). */
    private Activity home() {
        Activity home = app.start(HomeActivity.class, new Intent());
        AppRunner.run(500);
        return home;
    }

    /**
     * The 400 ms run after the click lets a tab's requests and grids finish before the test reads
     * them.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        AppRunner.run(400);
    }

    /** Titles of the cells of a grid that show (a hidden app's cell content is gone). */
    static List<String> titles(GridView grid) {
        List<String> out = new ArrayList<String>();
        if (grid.getAdapter() != null) {
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                View cell = grid.getAdapter().getView(i, null, grid);
                if (cell.findViewById(R.id.rl_layout_1).getVisibility() == View.VISIBLE) {
                    out.add(((TextView) cell.findViewById(R.id.tv_title)).getText().toString());
                }
            }
        }
        return out;
    }

    static void clickCell(GridView grid, int position) {
        // The cell is built from the adapter as in titles, and its position also serves as the id.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        AppRunner.run(50);
    }

    /** The next screen or dial intent the activity started (the system's permission asks skipped). */
    static String next(Activity from) {
        Intent i;
        do {
            i = shadowOf(from).getNextStartedActivity();
        } while (i != null && i.getComponent() == null && i.getData() == null);
        return i == null ? null : i.getComponent() == null ? i.getAction() + " " + i.getData() : i.getComponent().getClassName();
    }

    @Test
    public void workbenchShowsTheOrganisationsRecentAppsTheUsersShownAppsAndQuickLinks() throws Exception {
        Activity home = login("zhangsan", "Zs123456");
        click(home, R.id.common_home_tab_org_layout);

        // The company's most recent three (a colleague's app first); the user's valid shown apps
        // among the first five, then "更多"; quick-link groups and links that are in service.
        assertEquals(Arrays.asList("安全巡检", "设备管家", "质量追溯"), titles((GridView) home.findViewById(R.id.grid_view)));
        GridView myApps = home.findViewById(R.id.grid_my_app);
        assertEquals(Arrays.asList("设备管家", "质量追溯", "能耗分析", "仓储管理", "更多"), titles(myApps));
        List<String> texts = AppRunner.texts(home);
        assertTrue(texts.containsAll(Arrays.asList("工业服务", "平台工具", "协同设计")));
        assertFalse(texts.contains("停用分组"));
        assertFalse(texts.contains("已下线工具"));

        // Cell 0 (设备管家) opens the app detail screen, and cell 4, the "更多" cell after four apps,
        // opens the full my-apps list.
        clickCell(myApps, 0);
        assertEquals(AppsInfosNewActivity.class.getName(), next(home));
        clickCell(myApps, 4);
        assertEquals(MyAppsActivity.class.getName(), next(home));
        clickCell((GridView) home.findViewById(R.id.grid_outside), 0);
        assertEquals(PublishRequestActivity.class.getName(), next(home));
        clickCell((GridView) home.findViewById(R.id.grid_share), 1);
        assertEquals(MallPublishBuyActivity.class.getName(), next(home));
    }

    @Test
    public void guestWorkbenchHasNoAppsAndAsksToLogInBeforePublishing() throws Exception {
        Activity home = home();
        click(home, R.id.common_home_tab_org_layout);
        assertTrue(titles((GridView) home.findViewById(R.id.grid_view)).isEmpty());
        assertTrue(titles((GridView) home.findViewById(R.id.grid_my_app)).isEmpty());
        assertTrue(AppRunner.texts(home).contains("工业服务"));

        // Both publish links are clicked: the latest toast is the login prompt, and next finds no
        // screen started by either click.
        clickCell((GridView) home.findViewById(R.id.grid_outside), 1);
        clickCell((GridView) home.findViewById(R.id.grid_share), 0);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertNull(next(home));
    }

    @Test
    public void offlineWorkbenchShowsTheAppsCachedByTheLastLoad() throws Exception {
        // An online, logged-in load first fills AppMarketCache; then the shadow
        // ConnectivityManager reports no active network for the new Home below.
        click(login("zhangsan", "Zs123456"), R.id.common_home_tab_org_layout);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);

        Activity home = home();
        click(home, R.id.common_home_tab_org_layout);
        // Offline, the organisation grid shows five cached apps, not the three shown online.
        assertEquals(Arrays.asList("安全巡检", "设备管家", "质量追溯", "能耗分析", "排产助手"),
                titles((GridView) home.findViewById(R.id.grid_view)));
        assertEquals(Arrays.asList("设备管家", "质量追溯", "能耗分析", "仓储管理", "更多"),
                titles((GridView) home.findViewById(R.id.grid_my_app)));
        assertTrue(AppRunner.texts(home).contains("平台工具"));
    }

    @Test
    public void myAppsCheckboxShowsOrHidesAnAppAndTheWorkbenchReloads() throws Exception {
        Activity home = login("zhangsan", "Zs123456");
        click(home, R.id.common_home_tab_org_layout);
        GridView workbenchApps = home.findViewById(R.id.grid_my_app);
        // The last cell of the grid is "更多", which opens MyAppsActivity; follow waits up to 1000
        // ms for it.
        clickCell(workbenchApps, workbenchApps.getAdapter().getCount() - 1);
        Activity myApps = app.follow(home, 1000);
        AppRunner.run(400);

        GridView used = myApps.findViewById(R.id.grid_use_apps);
        GridView bought = myApps.findViewById(R.id.grid_buy_apps);
        assertEquals(Arrays.asList("设备管家", "质量追溯", "协同设计"), titles(used));
        assertEquals(Arrays.asList("能耗分析", "排产助手", "仓储管理"), titles(bought));
        // getChildAt reads the laid-out cell that holds the real checkbox; index 1 of the bought
        // grid is 排产助手, app 3004, hidden at first.
        CheckBox scheduling = bought.getChildAt(1).findViewById(R.id.cb_selected);
        assertFalse(scheduling.isChecked());

        // Checking it stores applyStatus 0 for user 10001's app 3004, and unchecking 设备管家 (app
        // 3001) stores 1, so in the store 0 marks a shown app and 1 a hidden one.
        scheduling.performClick();
        AppRunner.run(500);
        assertEquals(0, app("10001", "3004").get("applyStatus").getAsInt());
        assertTrue(((CheckBox) bought.getChildAt(1).findViewById(R.id.cb_selected)).isChecked());
        ((CheckBox) used.getChildAt(0).findViewById(R.id.cb_selected)).performClick();
        AppRunner.run(500);
        assertEquals(1, app("10001", "3001").get("applyStatus").getAsInt());

        // The workbench reloaded its apps on MyAppEvent: all shown ones, without the five limit.
        assertEquals(Arrays.asList("质量追溯", "能耗分析", "排产助手", "仓储管理", "协同设计", "更多"),
                titles((GridView) home.findViewById(R.id.grid_my_app)));

        // Cell 2 is 仓储管理; the intent is read directly rather than by next because the test needs
        // its appId extra, "3005".
        clickCell(bought, 2);
        Intent detail = shadowOf(myApps).getNextStartedActivity();
        assertEquals("3005", detail.getStringExtra("appId"));
    }

    /**
     * Scans the stub store's "userApps" list for the record matching both ids, each compared as a
     * string, and gives null when none matches.
     */
    private JsonObject app(String userId, String appId) {
        for (com.google.gson.JsonElement e : backend.store.list("userApps")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("userId").getAsString().equals(userId) && a.get("id").getAsString().equals(appId)) {
                return a;
            }
        }
        return null;
    }

    @Test
    public void mineTabShowsTheCompanyUserAndEachRowOpensItsScreen() throws Exception {
        Activity home = login("zhangsan", "Zs123456");
        click(home, R.id.common_home_tab_mine_layout);
        List<String> texts = AppRunner.texts(home);
        assertTrue(texts.containsAll(Arrays.asList("张三", "13800000001", "已实名认证")));
        ImageView msg = home.findViewById(R.id.home_title_msg);
        assertEquals(R.drawable.navbar_btn_message_dot, shadowOf(msg.getDrawable()).getCreatedFromResId());

        // rows and screens are parallel arrays, so the row at index i must open the screen at
        // index i; each intent is consumed by next before the next row is clicked.
        int[] rows = {R.id.layout_ctd_detail, R.id.layout_advise_center, R.id.layout_about_us, R.id.layout_my_collect,
                R.id.layout_order_manage, R.id.layout_settings, R.id.home_title_msg};
        Class<?>[] screens = {AboutCompanyActivity.class, AdviseCenterActivity.class, AboutUsActivity.class,
                MyCollectsActivity.class, OrderManageActivity.class, SettingsActivity.class, MyMsgActivity.class};
        for (int i = 0; i < rows.length; i++) {
            home.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), next(home));
        }
        click(home, R.id.layout_server_line);
        assertEquals(Intent.ACTION_DIAL + " tel:4000000000", next(home));
    }

    @Test
    public void mineTabAsksAGuestToLogInExceptForAboutHotlineAndSettings() throws Exception {
        Activity home = home();
        click(home, R.id.common_home_tab_mine_layout);
        assertFalse(AppRunner.texts(home).contains("已实名认证"));
        // Showing the Mine tab to a guest must not make the backend issue any token.
        assertEquals(0, backend.store.tokens.size());
        for (int row : new int[]{R.id.layout_ctd_detail, R.id.layout_advise_center, R.id.layout_my_collect,
                R.id.layout_order_manage, R.id.home_title_msg, R.id.login_name}) {
            home.findViewById(row).performClick();
            assertEquals(Login2Activity.class.getName(), next(home));
        }
        home.findViewById(R.id.layout_about_us).performClick();
        assertEquals(AboutUsActivity.class.getName(), next(home));
        home.findViewById(R.id.layout_settings).performClick();
        assertEquals(SettingsActivity.class.getName(), next(home));
    }

    @Test
    public void personalAccountWithoutRealNameShowsNoBadgeAndItsOwnUnreadCount() throws Exception {
        // lisi has no real-name authentication, so the ensure_id badge is GONE while the unread
        // dot still shows.
        Activity home = login("lisi", "Ls123456");
        click(home, R.id.common_home_tab_mine_layout);
        assertTrue(AppRunner.texts(home).contains("李四"));
        assertEquals(View.GONE, home.findViewById(R.id.ensure_id).getVisibility());
        ImageView msg = home.findViewById(R.id.home_title_msg);
        assertEquals(R.drawable.navbar_btn_message_dot, shadowOf(msg.getDrawable()).getCreatedFromResId());

        // After message m12 gets status "1", lisi has nothing that shows the dot; a fresh Home is
        // started to read the count again.
        backend.store.find("messages", "id", "m12").addProperty("status", "1");
        Activity again = home();
        click(again, R.id.common_home_tab_mine_layout);
        ImageView none = again.findViewById(R.id.home_title_msg);
        assertFalse(shadowOf(none.getDrawable()).getCreatedFromResId() == R.drawable.navbar_btn_message_dot);
    }
}
