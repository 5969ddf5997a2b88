/*
 * Drives the app's market screens end to end under Robolectric against a stub backend. Each test
 * opens a screen through AppRunner, acts on views as a user would, waits for backend-fed lists and
 * texts to settle, then checks both the UI and the records the backend keeps in its store. setUp
 * gives every test a fresh BackendStub and wipes stored preferences before any screen opens.
 * tearDown closes the runner before stopping the backend. The helpers share only the backend and
 * app fields, and most of them poll or let the app run rather than assume a request has already
 * answered.
 */
package com.pelratra.cosimApp;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelratra.cosimApp.add.entity.AppInfos;
import com.pelratra.cosimApp.add.ui.AppShoppingMallActivity;
import com.pelratra.cosimApp.add.ui.AppsInfosNewActivity;
import com.pelratra.cosimApp.add.ui.FileDisplayActivity;
import com.pelratra.cosimApp.add.ui.NewNewsActivity;
import com.pelratra.cosimApp.add.ui.NewSolutionActivity;
import com.pelratra.cosimApp.add.ui.NewsDetailsActivity;
import com.pelratra.cosimApp.add.ui.SearchAPPActivity;
import com.pelratra.cosimApp.add.ui.SearchAppResultActivity;
import com.pelratra.cosimApp.add.utils.SignUtils;
import com.pelratra.cosimApp.casicIndustrialMall.ui.MallHomeActivity;
import com.pelratra.cosimApp.cloud.ui.AllAppsActivty;
import com.pelratra.cosimApp.common.activity.BrowserActivity;
import com.pelratra.cosimApp.common.activity.HomeActivity;
import com.pelratra.cosimApp.common.utils.FirstGuideUtils;
import com.pelratra.cosimApp.common.utils.PrefUtils;
import com.pelratra.cosimApp.home.entity.ActivityEntity;
import com.pelratra.cosimApp.home.entity.OrderDetails;
import com.pelratra.cosimApp.home.ui.ActivityDetailsActivity;
import com.pelratra.cosimApp.home.ui.ActivityListActivity;
import com.pelratra.cosimApp.home.ui.AppOrderDetails2Activity;
import com.pelratra.cosimApp.home.ui.AppOrderDetailsActivity;
import com.pelratra.cosimApp.home.ui.AppZeroOrderDetailsActivity;
import com.pelratra.cosimApp.home.ui.CtdLoginCloudActivity;
import com.pelratra.cosimApp.home.ui.MyCollectsActivity;
import com.pelratra.cosimApp.home.ui.OrderEnsureActivity;
import com.pelratra.cosimApp.home.ui.OrderMangeAppOrderDetailsActivity;
import com.pelratra.cosimApp.mine.ui.Login2Activity;
import com.pelratra.cosimApp.mine.ui.OrderManageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app market: store, search, detail, buying, trial, hot apps, events, news; app orders and favourites. */
@RunWith(RobolectricTestRunner.class)
public class MarketTest {
    /**
     * Replaced in every setUp; its store is read directly by order, ordersOf and favourite to
     * check what the screens wrote.
     */
    private BackendStub backend;
    /**
     * One runner per test instance, used both to start screens from an Intent and, through follow,
     * to pick up the screen a click opened.
     */
    private final AppRunner app = new AppRunner();

    @Before
    public void setUp() throws Exception {
        backend = BackendStub.start();
        // Wipes preferences left by an earlier test so no test depends on another's state or on
        // test order.
        PrefUtils.getInstance(RuntimeEnvironment.getApplication()).clear();
        // Set before any screen starts, so the first-run guide state is the same in every test.
        FirstGuideUtils.getInstance(RuntimeEnvironment.getApplication()).setIsFirst(false);
    }

    @After
    public void tearDown() {
        // Screens are closed while the backend is still up; only then is the stub stopped.
        app.close();
        backend.stop();
    }

    // ---- helpers ----

    private static void waitFor(BooleanSupplier done) {
        // Polls until the condition holds or five seconds of wall-clock time pass, letting the app
        // run 30 between checks; e.g. a list that fills after three steps ends the wait early.
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            AppRunner.run(30);
        }
        // Re-checks after the loop, so a condition that became true on the last step passes and
        // one still false fails the test with "timed out" instead of returning quietly.
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Opens the home screen with no account and gives it a short run so its first loads can start
     * before callers click into it.
     */
    private Activity guestHome() {
        Activity home = app.start(HomeActivity.class, new Intent());
        AppRunner.run(100);
        return home;
    }

    /**
     * Fills the two fields of the login screen opened with "personal" and submits; the screen it
     * returns is whatever the login screen started within three seconds, which callers use as the
     * home screen.
     */
    private Activity login(String account, String password) throws Exception {
        Activity login = app.start(Login2Activity.class, Login2Activity.createIntent(RuntimeEnvironment.getApplication(), "personal"));
        ((EditText) login.findViewById(R.id.id_edt)).setText(account);
        ((EditText) login.findViewById(R.id.pd_edt)).setText(password);
        login.findViewById(R.id.login_btn).performClick();
        Activity home = app.follow(login, 3000);
        AppRunner.run(100);
        return home;
    }

    /** Clicks a view and starts the screen it opens. */
    private Activity open(Activity from, int id) throws Exception {
        // Clicks by view id and then follows into whatever screen that click started, waiting up
        // to three seconds.
        from.findViewById(id).performClick();
        return app.follow(from, 3000);
    }

    /**
     * Returns only once the title view has text, which the tests take as the sign that the detail
     * request has answered.
     */
    private Activity detail(String appId) {
        Activity detail = app.start(AppsInfosNewActivity.class, AppsInfosNewActivity.createIntent(RuntimeEnvironment.getApplication(), appId));
        waitFor(() -> ((TextView) detail.findViewById(R.id.tv_title)).length() > 0);
        return detail;
    }

    /** The list of the newest fragment (screens that stack a fragment per filter show the last one on top). */
    private static ListView list(Activity a) {
        // Walks the fragments from last to first so the newest one whose view holds a load-more
        // list wins.
        List<android.support.v4.app.Fragment> fragments = ((FragmentActivity) a).getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            View v = fragments.get(i).getView();
            if (v != null && v.findViewById(R.id.load_more_list_view) != null) {
                return v.findViewById(R.id.load_more_list_view);
            }
        }
        // Fallback for screens with no such fragment view yet or none at all; findViewById returns
        // null if the id is absent, so callers must allow a null list.
        return a.findViewById(R.id.load_more_list_view);
    }

    /**
     * Waits for an exact count, so after a pull-up the wait ends only once the next page has
     * arrived, e.g. 10 rows becoming 14.
     */
    private static ListView loaded(Activity a, int rows) {
        waitFor(() -> list(a) != null && list(a).getAdapter().getCount() == rows);
        return list(a);
    }

    /** Drags a list down from its top, as a user asks to reload it. */
    private static void pullDown(ListView lv) {
        // The events go to the list's parent view rather than the list; a down at y 50 and an up
        // at y 400 make a 350-pixel downward drag over 200 ms.
        View frame = (View) lv.getParent();
        long t = android.os.SystemClock.uptimeMillis();
        frame.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, 50, 0));
        frame.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 200, android.view.MotionEvent.ACTION_UP, 100, 400, 0));
    }

    /** Scrolls a list to its end and drags it up, as a user asks for the next page. */
    private static void pullUp(ListView lv) {
        // Moves the list to its last row first so the drag starts at the end; the events then run
        // from y 400 to y 50, the reverse of pullDown.
        lv.setSelection(lv.getCount() - 1);
        AppRunner.run(50);
        View frame = (View) lv.getParent();
        long t = android.os.SystemClock.uptimeMillis();
        frame.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, 400, 0));
        frame.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 200, android.view.MotionEvent.ACTION_UP, 100, 50, 0));
    }

    /**
     * Builds a fresh row view from the adapter instead of using an on-screen child, so rows
     * outside the visible area can be clicked; the position doubles as the row id.
     */
    private static void clickRow(ListView lv, int position) {
        lv.performItemClick(lv.getAdapter().getView(position, null, lv), position, position);
        AppRunner.run(50);
    }

    /**
     * Casts every adapter item to AppInfos, so it suits only lists of apps; any other item type
     * throws ClassCastException.
     */
    private static List<String> appNames(ListView lv) {
        List<String> out = new ArrayList<String>();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            out.add(((AppInfos) lv.getAdapter().getItem(i)).getAppname());
        }
        return out;
    }

    /**
     * Same pattern as appNames but for order lists, reading each OrderDetails' order number in
     * adapter order.
     */
    private static List<String> orderNos(ListView lv) {
        List<String> out = new ArrayList<String>();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            out.add(((OrderDetails) lv.getAdapter().getItem(i)).getOrderNo());
        }
        return out;
    }

    /**
     * Runs the app briefly so a popup shown by the preceding click is registered; if the click
     * showed none, the latest popup is an earlier one.
     */
    private static PopupWindow popup() {
        AppRunner.run(50);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Collects non-empty texts depth first in child order and skips any view that is not VISIBLE
     * along with its whole subtree; e.g. a row with a visible name and a GONE price yields only
     * the name.
     */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<String>();
        if (v.getVisibility() == View.VISIBLE) {
            if (v instanceof TextView && ((TextView) v).length() > 0) {
                out.add(((TextView) v).getText().toString());
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    out.addAll(texts(((ViewGroup) v).getChildAt(i)));
                }
            }
        }
        return out;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Assumes the latest dialog is a support AlertDialog; clicks its positive button and runs the
     * app so the action the button starts can begin.
     */
    private static void confirmLatestDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.run(100);
    }

    /**
     * False when no dialog was ever shown, when the latest one is closed, or when none of its
     * visible texts equals text exactly.
     */
    private static boolean dialogShows(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && texts(d.getWindow().getDecorView()).contains(text);
    }

    /** The next screen started (permission requests to the system skipped), or null. */
    private static Intent nextStarted(Activity from) {
        // Drains started intents with no component, such as system permission requests, but stops
        // at ACTION_CALL, which also lacks a component yet is a result the tests check; returns
        // null when nothing else was started.
        AppRunner.run(50);
        Intent next;
        while ((next = shadowOf(from).getNextStartedActivity()) != null && next.getComponent() == null
                && !Intent.ACTION_CALL.equals(next.getAction())) {
            AppRunner.run(0);
        }
        return next;
    }

    private JsonObject order(String key, String value) {
        // Finds one appOrders record by a field and its value in the backend store.
        return backend.store.find("appOrders", key, value);
    }

    private List<JsonObject> ordersOf(String appId) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        // Keeps every appOrders record whose appId string equals the given id; a record lacking
        // appId would make getAsString throw NullPointerException.
        for (JsonElement e : backend.store.list("appOrders")) {
            if (e.getAsJsonObject().get("appId").getAsString().equals(appId)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static String extra(Intent i, String key) {
        return i.getStringExtra(key);
    }

    // ---- the app market ----

    @Test
    public void storeListHonoursFieldAndIndustryFiltersAndSort() throws Exception {
        Activity mall = open(guestHome(), R.id.tv_market_more);
        assertEquals(AppShoppingMallActivity.class, mall.getClass());
        ListView lv = loaded(mall, 10);
        assertEquals("全生命周期管理", appNames(lv).get(0));
        pullUp(lv);
        loaded(mall, 14);

        mall.findViewById(R.id.m_field).performClick();
        ListView fields = popup().getContentView().findViewById(R.id.list_status);
        assertEquals(5, fields.getAdapter().getCount());
        // Two clicks in the same popup select both rows, and the label shows both choices joined
        // by a comma.
        clickRow(fields, 1);
        clickRow(fields, 2);
        popup().dismiss();
        // The list is read only after the popup is dismissed, and the wait requires exactly seven
        // rows.
        lv = loaded(mall, 7);
        assertEquals("研发设计,生产制造", text(mall, R.id.txt_all));

        mall.findViewById(R.id.m_industry).performClick();
        clickRow(popup().getContentView().findViewById(R.id.list_status), 3);
        popup().dismiss();
        lv = loaded(mall, 3);
        // The count stays at 3 through both taps, so the waits compare whole name lists; the
        // second tap reverses the first order.
        mall.findViewById(R.id.m_all_sale).performClick();
        waitFor(() -> appNames(list(mall)).equals(Arrays.asList("全生命周期管理", "协同设计云", "工艺知识库")));
        mall.findViewById(R.id.m_all_sale).performClick();
        waitFor(() -> appNames(list(mall)).equals(Arrays.asList("工艺知识库", "协同设计云", "全生命周期管理")));

        clickRow(list(mall), 0);
        Activity detail = app.follow(mall, 3000);
        assertEquals(AppsInfosNewActivity.class, detail.getClass());
        // After the second sort the top row is the one the expected id names.
        assertEquals("2007", extra(detail.getIntent(), "appId"));
    }

    @Test
    public void searchShowsHotAppsKeepsTenSearchesAndListsMatches() throws Exception {
        Activity mall = open(guestHome(), R.id.tv_market_more);
        Activity search = open(mall, R.id.m_search);
        assertEquals(SearchAPPActivity.class, search.getClass());
        ViewGroup tags = search.findViewById(R.id.id_flowlayout);
        waitFor(() -> tags.getChildCount() == 6);
        assertEquals("仓储管理", ((TextView) tags.getChildAt(0)).getText().toString());

        EditText box = search.findViewById(R.id.common_home_title_search_edt);
        // Focus is put on the box before the editor action, as when a user types in it.
        shadowOf(search).setCurrentFocus(box);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(search));

        for (int i = 1; i <= 10; i++) {
            box.setText("词" + i);
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        }
        // Each of the ten searches started a result screen; these are drained so the follow below
        // picks up only the screen from the final query.
        while (shadowOf(search).getNextStartedActivity() != null) {
            AppRunner.run(0);
        }
        box.setText("管理");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView history = search.findViewById(R.id.search_results_lv);
        // After 词1 to 词10 and then 管理, eleven entries are cut to ten: row 0 is the newest and row
        // 9 is 词2, so 词1 has dropped off.
        assertEquals(10, history.getAdapter().getCount());
        assertEquals(Arrays.asList("管理"), texts(history.getAdapter().getView(0, null, history)));
        assertEquals(Arrays.asList("词2"), texts(history.getAdapter().getView(9, null, history)));
        Activity results = app.follow(search, 3000);
        assertEquals(SearchAppResultActivity.class, results.getClass());
        assertEquals(Arrays.asList("全生命周期管理", "计量管理", "仓储管理"), appNames(loaded(results, 3)));

        // A tag tap searches with that tag's text and opens a result screen of its own.
        tags.getChildAt(1).performClick();
        Activity tagResults = app.follow(search, 3000);
        assertEquals(Arrays.asList("质量追溯"), appNames(loaded(tagResults, 1)));
        clickRow(list(tagResults), 0);
        assertEquals("2004", extra(nextStarted(tagResults), "appId"));
    }

    @Test
    public void detailShowsSectionsSpecPriceFavouriteCompanyAndSign() throws Exception {
        Activity home = login("zhangsan", "Zs123456");
        // the 云售后 tile (hot-app cards above it reuse the id layout_cloud)
        ((View) home.findViewById(R.id.cloud_after_sale).getParent()).performClick();
        Activity detail = app.follow(home, 3000);
        waitFor(() -> text(detail, R.id.tv_title).equals("云售后"));
        assertEquals(3, ((TabLayout) detail.findViewById(R.id.tablayout_real)).getTabCount());
        assertEquals("¥0.0", text(detail, R.id.tv_price));

        detail.findViewById(R.id.layout_server_line).performClick();
        View specs = popup().getContentView();
        // One tap on add raises the quantity from 1 to 2 before a spec row is chosen.
        specs.findViewById(R.id.tv_add).performClick();
        clickRow(specs.findViewById(R.id.spec_list_view), 1);
        assertEquals("2", text(specs, R.id.tv_num));
        assertEquals("¥398.0", text(detail, R.id.tv_price));
        popup().dismiss();
        assertEquals("¥199.0", text(detail, R.id.tv_price));

        detail.findViewById(R.id.tv_collect).performClick();
        // Waits on the label rather than the store, then checks the store, so both the UI and the
        // saved record are proved.
        waitFor(() -> text(detail, R.id.tv_collect).equals("已收藏"));
        assertTrue(favourite("10001", "c0847f461a0d488fa1b47a4c3112e35b"));
        detail.findViewById(R.id.tv_collect).performClick();
        waitFor(() -> text(detail, R.id.tv_collect).equals("收藏"));
        assertFalse(favourite("10001", "c0847f461a0d488fa1b47a4c3112e35b"));

        detail.findViewById(R.id.layout_company).performClick();
        View company = popup().getContentView();
        waitFor(() -> texts(company).contains("应用数量:5"));
        assertTrue(texts(company).contains("智造服务"));
        // CALL_PHONE is granted first so the phone row leads straight to an ACTION_CALL intent,
        // which nextStarted does not skip.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        company.findViewById(R.id.layout_telephone).performClick();
        Intent call = nextStarted(detail);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000012", call.getDataString());
        popup().dismiss();

        // Waited for rather than asserted, as the button may become visible after the detail first
        // renders.
        waitFor(() -> detail.findViewById(R.id.btnStateSign).getVisibility() == View.VISIBLE);
        Activity sign = open(detail, R.id.btnStateSign);
        assertEquals(NewSolutionActivity.class, sign.getClass());
        assertEquals(SignUtils.toURL + "c0847f461a0d488fa1b47a4c3112e35b", extra(sign.getIntent(), "url"));
    }

    /**
     * Overload of text for views, used for popup content that is not part of the activity's tree.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * True when any appFavourites record pairs the given user id and app id; both fields must be
     * present in every record scanned, or getAsString throws.
     */
    private boolean favourite(String userId, String appId) {
        for (JsonElement e : backend.store.list("appFavourites")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("userId").getAsString().equals(userId) && f.get("appId").getAsString().equals(appId)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void buyingCreatesAnUnpaidOrderThatCanBeCancelled() throws Exception {
        login("zhangsan", "Zs123456");
        Activity detail = detail("2001");
        detail.findViewById(R.id.tv_buy).performClick();
        popup().getContentView().findViewById(R.id.tv_add).performClick();
        Activity ensure = open(detail, R.id.tv_buy);
        assertEquals(OrderEnsureActivity.class, ensure.getClass());
        assertEquals(Arrays.asList("智能排产", "标准版", "2套", "¥99.0", "¥198.0"), Arrays.asList(text(ensure, R.id.pro_name),
                text(ensure, R.id.pro_version), text(ensure, R.id.pro_number), text(ensure, R.id.pro_price), text(ensure, R.id.pro_price_all)));
        ((EditText) ensure.findViewById(R.id.edt_order_mark)).setText("两个车间");
        // Lets the screen settle after typing the remark before the order button is pressed.
        AppRunner.run(300);
        Activity order = open(ensure, R.id.make_order);
        assertEquals(AppOrderDetailsActivity.class, order.getClass());
        waitFor(() -> text(order, R.id.order_status).equals("待支付"));
        assertEquals("¥198", text(order, R.id.order_money));
        // The order number shown on screen is the key used to find the record the app just
        // created.
        JsonObject made = order("orderNo", text(order, R.id.order_id));
        assertEquals(Arrays.asList("20001", "1", "198", "两个车间"), Arrays.asList(made.get("orgid").getAsString(),
                made.get("status").getAsString(), made.get("money").getAsString(), made.get("payComments").getAsString()));

        order.findViewById(R.id.tv_cancel_order).performClick();
        confirmLatestDialog();
        waitFor(order::isFinishing);
        assertEquals(-1, made.get("status").getAsInt());
    }

    @Test
    public void freeTrialMakesACompletedZeroOrderOnlyOnce() throws Exception {
        login("zhangsan", "Zs123456");
        Activity detail = detail("2002");
        Activity zero = open(detail, R.id.tv_zero);
        assertEquals(AppZeroOrderDetailsActivity.class, zero.getClass());
        waitFor(() -> text(zero, R.id.order_status).equals("已完成"));
        assertEquals("¥0", text(zero, R.id.order_money));
        assertEquals(View.GONE, zero.findViewById(R.id.tv_go_pay).getVisibility());
        assertEquals(2, ordersOf("2002").size());

        detail.findViewById(R.id.tv_zero).performClick();
        waitFor(() -> dialogShows("您已拥有应用试用权限，请前往pc端使用！"));
        assertNull(nextStarted(detail));
        assertEquals(2, ordersOf("2002").size());
    }

    @Test
    public void hotAppsAndCloudIntroOpenMallOrBrowser() throws Exception {
        Activity home = guestHome();
        Activity hot = open(home, R.id.tv_hot_more);
        assertEquals(AllAppsActivty.class, hot.getClass());
        ListView lv = loaded(hot, 4);
        clickRow(lv, 0);
        assertEquals(MallHomeActivity.class.getName(), nextStarted(hot).getComponent().getClassName());
        clickRow(lv, 1);
        Intent browser = nextStarted(hot);
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("云制造", extra(browser, "title"));

        Activity cloud = open(home, R.id.tv_cloud_more);
        assertEquals(CtdLoginCloudActivity.class, cloud.getClass());
        android.widget.GridView grid = cloud.findViewById(R.id.hot_grid_view);
        waitFor(() -> grid.getAdapter().getCount() == 4);
        grid.performItemClick(grid.getAdapter().getView(3, null, grid), 3, 3);
        assertEquals("企业上云", extra(nextStarted(cloud), "title"));
    }

    @Test
    public void eventsArePagedAndOpenTheirDetails() throws Exception {
        Activity events = open(guestHome(), R.id.tv_activity_more);
        assertEquals(ActivityListActivity.class, events.getClass());
        ListView lv = loaded(events, 10);
        pullUp(lv);
        lv = loaded(events, 12);
        for (int i = 0; i < 12; i++) {
            assertFalse(((ActivityEntity) lv.getAdapter().getItem(i)).getTitle().contains("草稿"));
        }
        clickRow(lv, 1);
        Activity detail = app.follow(events, 3000);
        assertEquals(ActivityDetailsActivity.class, detail.getClass());
        assertEquals("工业应用体验周第2期", text(detail, R.id.title));
        // The expected date is formatted yyyy-MM-dd in the test's default time zone from a fixed
        // instant less seven days of milliseconds (7 × 86400000).
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(1767225600000L - 7 * 86400000L)),
                text(detail, R.id.time));
    }

    @Test
    public void eventsOfflineComeFromTheLocalTable() {
        new com.google.gson.Gson().fromJson("{\"title\":\"离线缓存的活动\"}", ActivityEntity.class).save();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity events = app.start(ActivityListActivity.class, ActivityListActivity.createIntent(RuntimeEnvironment.getApplication()));
        ListView lv = loaded(events, 1);
        assertEquals("离线缓存的活动", ((ActivityEntity) lv.getAdapter().getItem(0)).getTitle());
    }

    @Test
    public void newsColumnsOpenArticlesOrFilesAndSolutionsOpenTheirPage() throws Exception {
        Activity home = guestHome();
        Activity solution = open(home, R.id.tv_scene_more);
        assertEquals(NewSolutionActivity.class, solution.getClass());
        assertEquals("http://home.platform.example/solutions/index.html", extra(solution.getIntent(), "url"));

        // Home must show the headline before the news block is tapped, so the news screen opens
        // with data already loaded.
        waitFor(() -> AppRunner.texts(home).contains("平台新增百家入驻企业"));
        Activity news = open(home, R.id.news_quick_view);
        assertEquals(NewNewsActivity.class, news.getClass());
        TabLayout tabs = news.findViewById(R.id.tab_layout);
        waitFor(() -> tabs.getTabCount() == 3);
        assertEquals(Arrays.asList("头条", "活动专区", "云网专刊"), Arrays.asList(tabs.getTabAt(0).getText().toString(),
                tabs.getTabAt(1).getText().toString(), tabs.getTabAt(2).getText().toString()));
        List<Intent> opened = new ArrayList<Intent>();
        for (int i = 0; i < 3; i++) {
            tabs.getTabAt(i).select();
            // Each column's fragment is fetched from the pager adapter by position, and its list
            // is waited on until it has rows.
            android.support.v4.app.Fragment column = ((android.support.v4.app.FragmentPagerAdapter)
                    ((android.support.v4.view.ViewPager) news.findViewById(R.id.view_pager)).getAdapter()).getItem(i);
            waitFor(() -> column.getView() != null && ((ListView) column.getView().findViewById(R.id.load_more_list_view)).getCount() > 0);
            ListView rows = column.getView().findViewById(R.id.load_more_list_view);
            clickRow(rows, 0);
            opened.add(nextStarted(news));
            // Only the first column is reloaded; after a pull-down and a run of 500 the row count
            // must equal the earlier count, so a refresh does not append duplicates.
            if (i == 0) {
                int shown = rows.getCount();
                pullDown(rows);
                AppRunner.run(500);
                assertEquals(shown, rows.getCount());
            }
        }
        assertEquals(NewsDetailsActivity.class.getName(), opened.get(0).getComponent().getClassName());
        assertEquals("平台新增百家入驻企业", extra(opened.get(0), "title"));
        assertEquals("活动专区", extra(opened.get(1), "title"));
        assertEquals("http://www.industry-portal.example/act/1212.html", extra(opened.get(1), "url"));
        assertEquals(FileDisplayActivity.class.getName(), opened.get(2).getComponent().getClassName());
        assertEquals("http://www.industry-portal.example/journal/2026-11.pdf", extra(opened.get(2), "url"));
    }

    @Test
    public void purchaseCheckCountsOnlyCompletedOrdersTheAppMade() throws Exception {
        login("zhangsan", "Zs123456");
        // zero-price spec through "buy": the check lets the first trial order pass, then stops the next
        Activity detail = detail("c0847f461a0d488fa1b47a4c3112e35b");
        detail.findViewById(R.id.tv_buy).performClick();
        Activity ensure = open(detail, R.id.tv_buy);
        assertEquals("0元试用", text(ensure, R.id.pro_version));
        AppRunner.run(300);
        Activity order = open(ensure, R.id.make_order);
        waitFor(() -> text(order, R.id.order_status).equals("已完成"));
        detail.findViewById(R.id.tv_buy).performClick();
        waitFor(() -> dialogShows("您已拥有应用试用权限，请前往pc端使用！"));
        assertNull(nextStarted(detail));

        // a completed order that the app did not create (seeded 9002) does not count
        assertEquals(0, order("id", "9002").get("status").getAsInt());
        // Opening the trial still reaches the zero-order screen, which shows 9002 was not counted.
        assertEquals(AppZeroOrderDetailsActivity.class, open(detail("2002"), R.id.tv_zero).getClass());

        // an unpaid order does not count; once a test marks it paid, it does
        Activity paid = detail("2010");
        paid.findViewById(R.id.tv_buy).performClick();
        Activity ensure2 = open(paid, R.id.tv_buy);
        AppRunner.run(300);
        Activity unpaid = open(ensure2, R.id.make_order);
        waitFor(() -> text(unpaid, R.id.order_status).equals("待支付"));
        // Edits the stored record directly to stand for a completed payment; the next trial tap
        // must then be refused.
        order("orderNo", text(unpaid, R.id.order_id)).addProperty("status", 0);
        paid.findViewById(R.id.tv_zero).performClick();
        waitFor(() -> dialogShows("您已拥有应用试用权限，请前往pc端使用！"));
        assertNull(nextStarted(paid));
        // Two orders for 2010 means the refused trial created none; the count includes the unpaid
        // one made above.
        assertEquals(2, ordersOf("2010").size());
    }

    @Test
    public void guestsAndPersonalAccountsCannotFavouriteOrOrder() throws Exception {
        Activity mall = open(guestHome(), R.id.tv_market_more);
        mall.findViewById(R.id.base_titlebar_ensure).performClick();
        assertEquals(Login2Activity.class.getName(), nextStarted(mall).getComponent().getClassName());
        Activity guest = detail("2001");
        guest.findViewById(R.id.tv_collect).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertFalse(((android.widget.CheckBox) guest.findViewById(R.id.tv_collect)).isChecked());

        login("lisi", "Ls123456");
        Activity detail = detail("2001");
        detail.findViewById(R.id.tv_buy).performClick();
        Activity ensure = open(detail, R.id.tv_buy);
        AppRunner.run(300);
        ensure.findViewById(R.id.make_order).performClick();
        waitFor(() -> "请以企业账号下单".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(nextStarted(ensure));
        assertEquals(2, ordersOf("2001").size());
    }

    // ---- app orders and favourites ----

    @Test
    public void orderManagementListsTheOrganisationsOrdersFiltersSortsAndCancels() throws Exception {
        Activity home = login("zhangsan", "Zs123456");
        // Switches home to the mine tab so the order-management entry is on screen before it is
        // clicked.
        home.findViewById(R.id.common_home_tab_mine_layout).performClick();
        AppRunner.run(100);
        Activity orders = open(home, R.id.layout_order_manage);
        assertEquals(OrderManageActivity.class, orders.getClass());
        ListView lv = loaded(orders, 5);
        assertEquals(Arrays.asList("APP20269006", "APP20269005", "APP20269004", "APP20269003", "APP20269002"), orderNos(lv));
        pullUp(lv);
        assertEquals("APP20269001", orderNos(loaded(orders, 6)).get(5));

        orders.findViewById(R.id.layout_order_status).performClick();
        clickRow(popup().getContentView().findViewById(R.id.list_status), 2);
        waitFor(() -> orderNos(list(orders)).equals(Arrays.asList("APP20269006", "APP20269001")));
        assertEquals("待支付", text(orders, R.id.order_status));
        orders.findViewById(R.id.layout_order_time).performClick();
        // The same two orders in the reverse order, proving the time sort and not a reload with
        // other data.
        waitFor(() -> orderNos(list(orders)).equals(Arrays.asList("APP20269001", "APP20269006")));

        clickRow(list(orders), 1);
        Activity detail = app.follow(orders, 3000);
        assertEquals(OrderMangeAppOrderDetailsActivity.class, detail.getClass());
        waitFor(() -> text(detail, R.id.order_status).equals("待支付"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        detail.findViewById(R.id.order_mobile).performClick();
        assertEquals("tel:13900000011", nextStarted(detail).getDataString());
        detail.findViewById(R.id.tv_cancel_order).performClick();
        confirmLatestDialog();
        waitFor(detail::isFinishing);
        assertEquals(-1, order("id", "9006").get("status").getAsInt());

        orders.findViewById(R.id.layout_order_status).performClick();
        clickRow(popup().getContentView().findViewById(R.id.list_status), 4);
        // 9006 now appears under the filter at row 4 next to 9003 because its status became -1 a
        // moment ago.
        waitFor(() -> orderNos(list(orders)).equals(Arrays.asList("APP20269006", "APP20269003")));
        orders.findViewById(R.id.layout_order_status).performClick();
        clickRow(popup().getContentView().findViewById(R.id.list_status), 1);
        waitFor(() -> orderNos(list(orders)).equals(Arrays.asList("APP20269002")));
        clickRow(list(orders), 0);
        Activity zero = app.follow(orders, 3000);
        assertEquals(AppOrderDetails2Activity.class, zero.getClass());
        waitFor(() -> text(zero, R.id.order_status).equals("已完成"));
        // On this detail the cancel slot holds a help label, so a completed zero-price order
        // cannot be cancelled there.
        assertEquals("如何使用", text(zero, R.id.tv_cancel_order));
    }

    @Test
    public void favouritesShowCountOpenTheAppAndDeleteOnLongPress() throws Exception {
        Activity home = login("zhangsan", "Zs123456");
        home.findViewById(R.id.common_home_tab_mine_layout).performClick();
        AppRunner.run(100);
        Activity collects = open(home, R.id.layout_my_collect);
        assertEquals(MyCollectsActivity.class, collects.getClass());
        ListView lv = loaded(collects, 2);
        assertEquals("收藏(2)", text(collects, R.id.base_titlebar_text));
        assertTrue(texts(lv).containsAll(Arrays.asList("协同设计云", "仓储管理")));

        clickRow(lv, 0);
        assertEquals("2003", extra(nextStarted(collects), "appId"));

        // Calls the long-click listener directly, passing the first on-screen child as the row
        // view and 0 as both position and id.
        lv.getOnItemLongClickListener().onItemLongClick(lv, lv.getChildAt(0), 0, 0);
        confirmLatestDialog();
        waitFor(() -> list(collects).getAdapter().getCount() == 1);
        assertEquals("收藏(1)", text(collects, R.id.base_titlebar_text));
        assertFalse(favourite("10001", "2003"));
        assertTrue(favourite("10001", "2006"));
    }
}
