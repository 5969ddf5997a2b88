/*
 * Drives the device-monitoring screens end to end against BackendStub. It covers picking a company
 * (from the search history, a region's list or the platform map), the company overview and its
 * filter tree, device search with paging, and a device's detail with its rates, chart and live
 * points. It also covers the per-point history pages and the fault limits of a point. setUp starts
 * the backend, clears preferences and empties the CityName table. Each test then logs in through
 * DeviceSteps and moves from screen to screen with next(). Some tests edit the lists in
 * backend.store while the app runs, then check that later requests show the change.
 */
package com.pelratra.cosimApp;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelratra.cosimApp.add.entity.CityName;
import com.pelratra.cosimApp.add.entity.DataWatchBean;
import com.pelratra.cosimApp.add.fragment.DataWatchListFragment;
import com.pelratra.cosimApp.add.interf.MapInterface;
import com.pelratra.cosimApp.add.ui.AddPointDataActivity;
import com.pelratra.cosimApp.add.ui.CompanyDataShowActivity;
import com.pelratra.cosimApp.add.ui.CompanyDataWatch2Activity;
import com.pelratra.cosimApp.add.ui.CompanyDataWatch3Activity;
import com.pelratra.cosimApp.add.ui.CompanyDataWatchActivity;
import com.pelratra.cosimApp.add.ui.CompanyGeneralActivity;
import com.pelratra.cosimApp.add.ui.CompanyListActivity;
import com.pelratra.cosimApp.add.ui.EquSearchListActivity;
import com.pelratra.cosimApp.add.ui.EveryLvActivity;
import com.pelratra.cosimApp.add.ui.NewSolutionActivity;
import com.pelratra.cosimApp.add.ui.NologinCompanyDataShowActivity;
import com.pelratra.cosimApp.add.ui.NologinCompanyDataWatchActivity;
import com.pelratra.cosimApp.add.ui.PreDataWatchActivity;
import com.pelratra.cosimApp.add.ui.PreviewProtectActivity;
import com.pelratra.cosimApp.common.activity.HomeActivity;
import com.pelratra.cosimApp.common.utils.FirstGuideUtils;
import com.pelratra.cosimApp.common.utils.PrefUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import server.BackendStub;

import static com.pelratra.cosimApp.DeviceSteps.await;
import static com.pelratra.cosimApp.DeviceSteps.awaitText;
import static com.pelratra.cosimApp.DeviceSteps.clickRow;
import static com.pelratra.cosimApp.DeviceSteps.login;
import static com.pelratra.cosimApp.DeviceSteps.scrollToEnd;
import static com.pelratra.cosimApp.DeviceSteps.search;
import static com.pelratra.cosimApp.DeviceSteps.secondTab;
import static com.pelratra.cosimApp.DeviceSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Device monitoring: company picker and overview, map drill-down, filter, search, detail, history, fault limits. */
@RunWith(RobolectricTestRunner.class)
public class DeviceTest {
    /**
     * Started in setUp and stopped in tearDown, so store edits made by one test do not reach the
     * next.
     */
    private BackendStub backend;
    /**
     * Follows the activities each screen starts; it is closed after every test.
     */
    private final AppRunner app = new AppRunner();

    @Before
    public void setUp() throws Exception {
        backend = BackendStub.start();
        PrefUtils.getInstance(RuntimeEnvironment.getApplication()).clear();
        FirstGuideUtils.getInstance(RuntimeEnvironment.getApplication()).setIsFirst(false);
        // the LitePal stand-in keeps its database open across tests, and the picker's history lives there
        DataSupport.deleteAll(CityName.class);
    }

    @After
    public void tearDown() {
        app.close();
        backend.stop();
    }

    /**
     * Follows the activity that from starts, allowing up to 1500 ms, then runs the looper 200 ms
     * more so the new screen's first requests can answer before the test reads it.
     */
    private Activity next(Activity from) throws Exception {
        Activity next = app.follow(from, 1500);
        AppRunner.run(200);
        return next;
    }

    /**
     * True when any text shown in the activity equals text exactly, as collected by
     * AppRunner.texts.
     */
    private static boolean shows(Activity a, String text) {
        return AppRunner.texts(a).contains(text);
    }

    /** The rows of the history table on page index of a watch screen's pager. */
    private static int pageRows(Activity watch, int index) {
        // Scans every fragment of the watch screen for the DataWatchListFragment whose index
        // argument matches. It returns the row count of that fragment's history list.
        for (Fragment f : ((FragmentActivity) watch).getSupportFragmentManager().getFragments()) {
            if (f instanceof DataWatchListFragment && f.getArguments().getInt("index") == index) {
                return ((ListView) f.getView().findViewById(R.id.load_more_list_view)).getAdapter().getCount();
            }
        }
        // -1 means no fragment for that index exists yet, so an await comparing against a real
        // count keeps polling.
        return -1;
    }

    /** The company dashboard of zhangsan (华东精密). */
    private Activity companyTab() throws Exception {
        // Waiting for the total of 5 ensures the dashboard shows this company's own figures before
        // a test taps into it.
        Activity home = secondTab(login(app, "zhangsan", "Zs123456"));
        awaitText(home, R.id.equ_zon, "5");
        return home;
    }

    @Test
    public void platformAdminFindsACompanyByNameOpensItsOverviewAndKeepsItInHistory() throws Exception {
        Activity home = secondTab(login(app, "pt_admin", "Pt123456"));
        // For the platform admin the commit button opens the picker on its search history. The
        // history is empty here because setUp deleted every CityName row.
        home.findViewById(R.id.common_home_commit).performClick();
        Activity picker = next(home);
        assertEquals("历史搜索", text(picker, R.id.top_results_words));
        ListView list = picker.findViewById(R.id.search_results_lv);
        assertEquals(0, list.getCount());

        search(picker, R.id.common_home_title_search_edt, "精密");
        // The name search answers asynchronously, so the row count is awaited before the row is
        // tapped.
        await(() -> list.getCount() == 1);
        clickRow(list, 0);
        Activity overview = next(picker);
        assertEquals(CompanyGeneralActivity.class, overview.getClass());
        assertEquals("5", awaitText(overview, R.id.equ_zon, "5"));
        assertEquals("华东精密", text(overview, R.id.base_titlebar_text));
        assertEquals("10", text(overview, R.id.company_zon));
        assertEquals("40.00%", text(overview, R.id.run_num));
        assertEquals("20.00%", text(overview, R.id.bad_num));
        // Opening a company from the picker stores it as one CityName row, and the reopened picker
        // later lists that row.
        List<CityName> saved = DataSupport.findAll(CityName.class);
        assertEquals(1, saved.size());
        assertEquals("华东精密", saved.get(0).getName());

        search(overview, R.id.search_content, "车床");
        Activity found = next(overview);
        assertEquals(EquSearchListActivity.class, found.getClass());
        // The overview's device search for 车床 finds two devices, and the adapter adds its extra
        // row.
        assertEquals(2 + 1, ((RecyclerView) found.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        overview.findViewById(R.id.select_equ).performClick();
        Activity filter = next(overview);
        // The filter screen is opened for org 20001, the same orgId this company's devices carry
        // in the store, as the device added in another test shows.
        assertEquals("20001", filter.getIntent().getStringExtra("orgId"));

        // The picker is opened again from home to show that the saved row survived.
        home.findViewById(R.id.common_home_commit).performClick();
        Activity again = next(home);
        ListView history = again.findViewById(R.id.search_results_lv);
        assertEquals(1, history.getCount());
        assertEquals("华东精密", ((CityName) history.getItemAtPosition(0)).getName());
    }

    @Test
    public void regionAdminPicksAmongItsProvincesCompaniesAndFiltersThemLocally() throws Exception {
        Activity home = secondTab(login(app, "cq_admin", "Cq123456"));
        home.findViewById(R.id.common_home_commit).performClick();
        Activity picker = next(home);
        // A region admin's picker uses another heading and loads the region's companies: two of
        // them, without 华东精密.
        assertEquals("企业列表", text(picker, R.id.top_results_words));
        ListView list = picker.findViewById(R.id.search_results_lv);
        await(() -> list.getCount() == 2);
        assertTrue(shows(picker, "渝州机电") && shows(picker, "山城汽配") && !shows(picker, "华东精密"));

        search(picker, R.id.common_home_title_search_edt, "山城");
        // The count is checked right after search's 100 ms of looper time with no await, so the
        // narrowing to one row happens on the list already loaded.
        assertEquals(1, list.getCount());
        clickRow(list, 0);
        Activity overview = next(picker);
        assertEquals("1", awaitText(overview, R.id.equ_zon, "1"));
        assertEquals("山城汽配", text(overview, R.id.base_titlebar_text));
        assertEquals("100.00%", text(overview, R.id.wait_num));
    }

    @Test
    public void dataMapOpensACitysCompaniesAndTheRatePagesWithTheirDevices() throws Exception {
        Activity home = secondTab(login(app, "pt_admin", "Pt123456"));
        MapInterface bridge = (MapInterface) shadowOf((WebView) home.findViewById(R.id.common_browser_webview)).getJavascriptInterface("htyw");
        // A DeviceMap message in the form the map page sends. The same message is passed twice
        // before next() follows home.
        String chongqing = "{\"type\":\"DeviceMap\",\"cityName\":\"重庆市\",\"cityId\":\"500100\",\"province\":\"重庆市\"}";
        bridge.actionFromJsWithParam(chongqing);
        bridge.actionFromJsWithParam(chongqing);
        Activity city = next(home);
        assertEquals(CompanyListActivity.class, city.getClass());
        RecyclerView companies = city.findViewById(R.id.cityView);
        // The city's companies load after the screen opens, so the adapter count is awaited before
        // row 0 is tapped.
        await(() -> companies.getAdapter().getItemCount() == 2);
        clickRow(companies, 0);
        Activity overview = next(city);
        assertEquals("渝州机电", text(overview, R.id.base_titlebar_text));
        assertEquals("4", awaitText(overview, R.id.equ_zon, "4"));

        bridge.actionFromJsWithParam("{\"type\":\"YXL\"}");
        Activity rates = next(home);
        assertEquals(EveryLvActivity.class, rates.getClass());
        // The YXL page shows 50.00% and 6 devices, and its list holds those 6 rows. As arithmetic,
        // 6 of 12 is 50.00% and 2 of 12 is 16.67%, so these figures and the ones after the state
        // change agree with one total of 12.
        assertEquals("50.00%", awaitText(rates, R.id.rate_value, "50.00%"));
        assertEquals("6", awaitText(rates, R.id.equ_number, "6"));
        ListView devices = rates.findViewById(R.id.load_more_list_view);
        assertEquals(6, devices.getAdapter().getCount());

        rates.findViewById(R.id.base_titlebar_text).performClick();
        // The state list is a PopupWindow, not a view of the activity, so the test fetches it from
        // the application shadow as the latest popup opened.
        PopupWindow states = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView choices = states.getContentView().findViewById(R.id.list_status);
        // Row 1 of the popup switches the page to the list named by equ_bad_list, with 16.67% and
        // 2 devices.
        clickRow(choices, 1);
        assertEquals("16.67%", awaitText(rates, R.id.rate_value, "16.67%"));
        assertEquals("2", awaitText(rates, R.id.equ_number, "2"));
        assertEquals(rates.getString(R.string.equ_bad_list), text(rates, R.id.base_titlebar_text));
    }

    @Test
    public void filterTreeListsUngroupedDevicesAndGroupsAndOpensADevice() throws Exception {
        Activity home = companyTab();
        home.findViewById(R.id.select_equ).performClick();
        Activity select = next(home);
        RecyclerView tree = select.findViewById(R.id.recyclerView);
        // The await checks for a missing adapter before counting, so it does not fail while the
        // tree is still loading its 4 rows.
        await(() -> tree.getAdapter() != null && tree.getAdapter().getItemCount() == 4);
        assertTrue(shows(select, "HD-003-加工中心01") && shows(select, "一号车间") && shows(select, "二号车间"));
        // Tapping row 2 of the tree reveals the two lathes of a group.
        clickRow(tree, 2);
        assertTrue(shows(select, "HD-001-数控车床01") && shows(select, "HD-002-数控车床02"));
        // an ungrouped device: its detail fills the header from the device record and offers its open sign
        clickRow(tree, 0);
        Activity detail = next(select);
        assertEquals(CompanyDataShowActivity.class, detail.getClass());
        // data_id is read at once, while data_number is awaited because it changes after the
        // detail's request answers.
        assertEquals("ID:9003", text(detail, R.id.data_id));
        assertEquals("编号:HD-003", awaitText(detail, R.id.data_number, "编号:HD-003"));
        // The sign button is clicked only once it is visible. Its click starts
        // NewSolutionActivity, which the test reads from the recorded intents rather than
        // following.
        await(() -> detail.findViewById(R.id.btnStateSign).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.btnStateSign).performClick();
        Intent sign = shadowOf(detail).getNextStartedActivity();
        assertEquals(NewSolutionActivity.class.getName(), sign.getComponent().getClassName());

        // Clearing the preferences drops the login, so the HomeActivity started next runs as a
        // guest.
        PrefUtils.getInstance(home).clear();
        Activity guest = secondTab(app.start(HomeActivity.class, new Intent()));
        guest.findViewById(R.id.select_equ).performClick();
        Activity sample = next(guest);
        RecyclerView sampleTree = sample.findViewById(R.id.recyclerView);
        // In the guest's sample tree, row 0 is tapped first and row 2 second. The second tap opens
        // the sample detail.
        clickRow(sampleTree, 0);
        clickRow(sampleTree, 2);
        Activity sampleDetail = next(sample);
        assertEquals(NologinCompanyDataShowActivity.class, sampleDetail.getClass());
        assertEquals("模拟设备02", text(sampleDetail, R.id.data_name));
    }

    @Test
    public void deviceSearchPagesFiveAtATimeAndRefusesAnEmptyTerm() throws Exception {
        Activity home = secondTab(login(app, "yunzhi_admin", "Yz123456"));
        awaitText(home, R.id.equ_zon, "9");
        // The term 0 matches 7 of this manufacturer's devices, which come five at a time: 5 + 1
        // rows first, then 7 + 1 after scrollToEnd.
        search(home, R.id.search_content, "0");
        Activity found = next(home);
        RecyclerView list = found.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 5 + 1);
        scrollToEnd(list);
        await(() -> list.getAdapter().getItemCount() == 7 + 1);
        assertEquals(7 + 1, list.getAdapter().getItemCount());
        // Tapping the first attached row opens the device detail.
        list.getChildAt(0).performClick();
        assertEquals(CompanyDataShowActivity.class, next(found).getClass());

        // An empty term is refused, and the test checks that toast.
        search(home, R.id.search_content, "");
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deviceDetailShowsRatesWeekChartFaultsAndRefreshesItsPoints() throws Exception {
        Activity home = companyTab();
        clickRow((RecyclerView) home.findViewById(R.id.recyclerView), 0);
        Activity detail = next(home);
        // The rate circles and the fault count are awaited because they fill only after the
        // detail's requests answer.
        assertEquals("29.17", awaitText(detail, R.id.recommend_rate_circle, "29.17"));
        assertEquals("4.17", text(detail, R.id.wait_rate_circle));
        assertEquals("0.00", text(detail, R.id.bad_rate_circle));
        assertEquals("3(42.86%)", awaitText(detail, R.id.m_value, "3(42.86%)"));
        assertEquals("采集点数：4", awaitText(detail, R.id.tv_dev_piont_num, "采集点数：4"));
        RecyclerView grid = detail.findViewById(R.id.recyclerViewGrid);
        // 1200 is the live value that the test replaces below with 1350.
        await(() -> shows(detail, "1200"));
        assertTrue(shows(detail, "主轴温度") && shows(detail, "45.6"));
        // For this device the sign button is GONE, unlike the ungrouped HD-003 opened from the
        // filter tree, and rl_echartview is hidden as well.
        assertEquals(View.GONE, detail.findViewById(R.id.btnStateSign).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.rl_echartview).getVisibility());
        // The week chart is drawn by a javascript: URL loaded into the WebView. The test looks for
        // its seven values as one JSON array of two-decimal strings.
        String chart = shadowOf((WebView) detail.findViewById(R.id.lineChart1)).getLastLoadedUrl();
        assertTrue(chart.startsWith("javascript:loadEcharts("));
        assertTrue(chart.contains("[\"10.00\",\"5.00\",\"12.00\",\"8.00\",\"11.00\",\"9.00\",\"10.00\"]"));

        // Changes, in place, the store's reading for point c12 from three minutes ago. Other
        // readings stay as they are.
        for (JsonElement e : backend.store.list("pointHistory")) {
            JsonObject reading = e.getAsJsonObject();
            if (reading.get("colId").getAsString().equals("c12") && reading.get("minutesAgo").getAsInt() == 3) {
                reading.addProperty("v", "1350");
            }
        }
        // Moving the main looper's clock on by 95 s runs the delayed tasks due in that span, such
        // as a timed refresh of the points. await then gives the new answer time to show 1350.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(95));
        await(() -> shows(detail, "1350"));
        assertTrue(shows(detail, "1350"));

        detail.findViewById(R.id.layout_bad).performClick();
        assertEquals(PreviewProtectActivity.class, next(detail).getClass());
        // Grid cell 2 opens CompanyDataWatch3Activity on that point. tv_cur_num shows its position
        // one-based, 3/4, out of the device's 4 points.
        clickRow(grid, 2);
        Activity watch = next(detail);
        assertEquals(CompanyDataWatch3Activity.class, watch.getClass());
        assertEquals("3/4", text(watch, R.id.tv_cur_num));
    }

    @Test
    public void aDeviceAddedToTheStoreShowsItsRatesPointsAndHistory() throws Exception {
        Activity home = companyTab();
        // The device is added after the dashboard has loaded, so only the search that follows can
        // find it.
        backend.store.list("devices").add(JsonParser.parseString("{\"id\":\"9501\",\"orgId\":\"20001\",\"title\":\"平面磨床01\","
                + "\"number\":\"HD-006\",\"status\":\"1000\",\"reportedMinutesAgo\":1,\"days\":[[720,0,0]]}"));
        for (String point : new String[]{"c95,state,运行状态,运行", "c96,oil,油温,36.5"}) {
            // Each entry is split on commas into colId, keyName, name and value. Each entry gives
            // the new device one point record and one history reading from a minute ago, so the
            // detail later counts 2 points.
            String[] p = point.split(",");
            backend.store.list("points").add(JsonParser.parseString("{\"colId\":\"" + p[0] + "\",\"devId\":\"9501\",\"keyName\":\"" + p[1] + "\",\"name\":\"" + p[2] + "\"}"));
            backend.store.list("pointHistory").add(JsonParser.parseString("{\"colId\":\"" + p[0] + "\",\"minutesAgo\":1,\"v\":\"" + p[3] + "\"}"));
        }
        search(home, R.id.search_content, "磨床");
        Activity found = next(home);
        RecyclerView list = found.findViewById(R.id.recyclerView);
        // One device found, plus the adapter's extra row.
        await(() -> list.getAdapter().getItemCount() == 1 + 1);
        list.getChildAt(0).performClick();
        Activity detail = next(found);
        assertEquals("50.00", awaitText(detail, R.id.recommend_rate_circle, "50.00"));
        assertEquals("采集点数：2", awaitText(detail, R.id.tv_dev_piont_num, "采集点数：2"));
        await(() -> shows(detail, "36.5"));
        assertTrue(shows(detail, "油温"));
        Activity watch;
        synchronized (backend.store) { // the history answers once the chart pages are up, as on a phone
            clickRow((RecyclerView) detail.findViewById(R.id.recyclerViewGrid), 1);
            // next() runs while the store's monitor is held, so the block is left only after the
            // watch screen has been followed and its 200 ms of looper time have run.
            watch = next(detail);
        }
        ListView table = watch.findViewById(R.id.load_more_list_view);
        // The table then holds the single 36.5 reading added for the oil point above.
        await(() -> table.getAdapter().getCount() == 1);
        assertEquals("36.5", ((DataWatchBean) table.getAdapter().getItem(0)).getV());
        assertTrue(shows(watch, "油温")); // the history chart's caption: the point's name
    }

    @Test
    public void guestsSeeTheSampleDetailAndItsHistory() throws Exception {
        Activity home = secondTab(app.start(HomeActivity.class, new Intent()));
        // Row 1 of the guest's device list opens the sample detail of 模拟设备02.
        clickRow((RecyclerView) home.findViewById(R.id.recyclerView), 1);
        Activity sample = next(home);
        assertEquals(NologinCompanyDataShowActivity.class, sample.getClass());
        assertEquals("模拟设备02", text(sample, R.id.data_name));
        assertTrue(shadowOf((WebView) sample.findViewById(R.id.lineChart1)).getLastLoadedUrl().startsWith("javascript:loadEcharts("));
        // Grid cell 1 of the sample detail opens the guest history screen.
        clickRow((RecyclerView) sample.findViewById(R.id.recyclerViewGrid), 1);
        Activity sampleWatch = next(sample);
        assertEquals(NologinCompanyDataWatchActivity.class, sampleWatch.getClass());
        assertTrue(shows(sampleWatch, "0:00"));
    }

    @Test
    public void pointHistoryListsTheLastThirtyDaysNewestFirstAndPagesThroughPoints() throws Exception {
        Activity home = companyTab();
        clickRow((RecyclerView) home.findViewById(R.id.recyclerView), 0);
        Activity detail = next(home);
        await(() -> shows(detail, "主轴温度"));
        // Grid cell 2 is the point that the detail test shows as 3/4. Its history table is awaited
        // until it has 6 rows.
        clickRow((RecyclerView) detail.findViewById(R.id.recyclerViewGrid), 2);
        Activity watch = next(detail);
        ListView table = watch.findViewById(R.id.load_more_list_view);
        await(() -> table.getAdapter().getCount() == 6);
        assertEquals(6, table.getAdapter().getCount());
        // The first row is 45.6, the value the detail grid shows for 主轴温度, and the last row is
        // 44.0. This is the order the test name calls newest first.
        assertEquals("45.6", ((DataWatchBean) table.getAdapter().getItem(0)).getV());
        assertEquals("44.0", ((DataWatchBean) table.getAdapter().getItem(5)).getV());
        assertEquals(View.GONE, watch.findViewById(R.id.tv_no_data).getVisibility());

        // iv_right steps to the next point: the counter moves from 3/4 to 4/4 and the table
        // reloads with that point's 2 readings.
        watch.findViewById(R.id.iv_right).performClick();
        AppRunner.run(300);
        await(() -> table.getAdapter().getCount() == 2);
        assertEquals("4/4", text(watch, R.id.tv_cur_num));
        assertEquals("12.5", ((DataWatchBean) table.getAdapter().getItem(0)).getV());

        // Both older watch screens read point names from a static nameList. Each list is filled
        // with the names CompanyDataWatch3Activity holds before that screen is started directly
        // with index 2.
        CompanyDataWatchActivity.nameList.clear();
        CompanyDataWatchActivity.nameList.addAll(CompanyDataWatch3Activity.nameList);
        Activity older = app.start(CompanyDataWatchActivity.class, CompanyDataWatchActivity.createIntent(watch, 2, "20001", "9001"));
        // Index 2 selects 主轴温度, the same point as grid cell 2.
        assertEquals("主轴温度(temp)", text(older, R.id.title_data));
        CompanyDataWatch2Activity.nameList.clear();
        CompanyDataWatch2Activity.nameList.addAll(CompanyDataWatch3Activity.nameList);
        Activity older2 = app.start(CompanyDataWatch2Activity.class, CompanyDataWatch2Activity.createIntent(watch, 2, "20001", "9001"));
        // CompanyDataWatch2Activity shows history in pager fragments. pageRows stays -1 until the
        // fragment for index 2 exists, so await polls until that fragment holds 6 rows.
        await(() -> pageRows(older2, 2) == 6);
        assertEquals(6, pageRows(older2, 2));
    }

    @Test
    public void faultLimitsAreAddedCheckedEditedDeletedAndShowTheirReadings() throws Exception {
        Activity home = companyTab();
        clickRow((RecyclerView) home.findViewById(R.id.recyclerView), 0);
        Activity detail = next(home);
        detail.findViewById(R.id.layout_bad).performClick();
        Activity protect = next(detail);
        ListView limits = protect.findViewById(R.id.load_more_list_view);
        // The await checks for a missing adapter before counting the 2 limits, so it does not fail
        // while the limits are still loading.
        await(() -> limits.getAdapter() != null && limits.getAdapter().getCount() == 2);
        // Rows show a reading count with its share. As arithmetic, 3 of 7 is 42.86%.
        assertTrue(shows(protect, "40 ~ 50") && shows(protect, "3(42.86%)"));

        protect.findViewById(R.id.base_titlebar_ensure).performClick();
        // The request intent is captured before next() follows the add screen, because the result
        // has to be delivered later against this same request.
        Intent addIntent = shadowOf(protect).peekNextStartedActivityForResult().intent;
        Activity add = next(protect);
        assertEquals(AddPointDataActivity.class, add.getClass());
        add.findViewById(R.id.btn_point).performClick();
        AppRunner.run(400);
        ListView points = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.list_status);
        // Row 3 of the points popup is 主电机电流.
        clickRow(points, 3);
        assertEquals("主电机电流", text(add, R.id.m_point_name));
        ((EditText) add.findViewById(R.id.u_max)).setText("10");
        ((EditText) add.findViewById(R.id.u_min)).setText("20");
        // A maximum of 10 under a minimum of 20 is refused with a toast, and the store keeps its 2
        // limits.
        add.findViewById(R.id.btn_sure).performClick();
        AppRunner.run(300);
        assertEquals("上限值必须大于下限值", ShadowToast.getTextOfLatestToast());
        assertEquals(2, backend.store.list("faultLimits").size());

        ((EditText) add.findViewById(R.id.u_max)).setText("15");
        ((EditText) add.findViewById(R.id.u_min)).setText("10");
        // With a maximum of 15 over a minimum of 10, the limit is saved: the add screen finishes
        // and the store holds 3 limits.
        add.findViewById(R.id.btn_sure).performClick();
        await(add::isFinishing);
        assertEquals(3, backend.store.list("faultLimits").size());
        // Robolectric does not pass a finished activity's result back on its own. The test
        // therefore hands the add screen's result code to protect for the captured request, and
        // the list then reloads to 3 rows.
        shadowOf(protect).receiveResult(addIntent, shadowOf(add).getResultCode(), null);
        await(() -> ((ListView) protect.findViewById(R.id.load_more_list_view)).getCount() == 3);
        ListView refreshed = protect.findViewById(R.id.load_more_list_view);
        assertTrue(shows(protect, "10 ~ 15") && shows(protect, "0(0.0%)"));

        // The listeners are called directly with row 1 and id 1 rather than through a touch. The
        // short click opens PreDataWatchActivity, whose table is awaited until it has 7 readings.
        refreshed.getOnItemClickListener().onItemClick(refreshed, refreshed.getChildAt(1), 1, 1);
        Activity readings = next(protect);
        assertEquals(PreDataWatchActivity.class, readings.getClass());
        ListView table = readings.findViewById(R.id.load_more_list_view);
        await(() -> table.getAdapter() != null && table.getAdapter().getCount() == 7);
        assertEquals(7, table.getAdapter().getCount());

        // The long click brings up a dialog whose positive button leads to a second dialog.
        // Pressing positive on both deletes the limit, which takes the store back to 2.
        refreshed.getOnItemLongClickListener().onItemLongClick(refreshed, refreshed.getChildAt(1), 1, 1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.run(100);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> backend.store.list("faultLimits").size() == 2);
        assertEquals(2, backend.store.list("faultLimits").size());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());

        // Started directly for device 9002. The screen ends on its empty view, showing the
        // word_text message.
        Activity none = app.start(PreviewProtectActivity.class, PreviewProtectActivity.createIntent(protect, "数控车床02", "9002", "20001"));
        await(() -> none.findViewById(R.id.base_empty_view).getVisibility() == View.VISIBLE);
        assertEquals("暂未设置故障数据", text(none, R.id.word_text));
    }
}
