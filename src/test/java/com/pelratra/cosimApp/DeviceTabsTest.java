/*
 * Checks what the second bottom tab of HomeActivity shows for each kind of account: a guest, a
 * personal login, a company login, a manufacturer, a custom admin and a platform admin. setUp
 * starts BackendStub and clears saved preferences before each test. Each test then drives the
 * screens through DeviceSteps (login, secondTab, search, clickRow, scrollToEnd) and through
 * AppRunner, which follows the activities a screen starts and runs the main looper. Assertions
 * read view text, adapter counts, the WebView's last loaded URL and its JavaScript bridge, and the
 * intents Robolectric records. tearDown closes the runner before it stops the backend.
 */
package com.pelratra.cosimApp;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelratra.cosimApp.add.entity.CityName;
import com.pelratra.cosimApp.add.fragment.BrowerH5Fragment;
import com.pelratra.cosimApp.add.interf.MapInterface;
import com.pelratra.cosimApp.add.ui.CompanyListActivity;
import com.pelratra.cosimApp.add.ui.EquSearchListActivity;
import com.pelratra.cosimApp.add.ui.EveryLvActivity;
import com.pelratra.cosimApp.add.ui.PleaseSelectActivity;
import com.pelratra.cosimApp.add.ui.SearchCompanyNameActivity;
import com.pelratra.cosimApp.common.activity.HomeActivity;
import com.pelratra.cosimApp.common.utils.FirstGuideUtils;
import com.pelratra.cosimApp.common.utils.PrefUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLEncoder;

import q.rorbin.badgeview.QBadgeView;
import server.BackendStub;

import static com.pelratra.cosimApp.DeviceSteps.awaitText;
import static com.pelratra.cosimApp.DeviceSteps.clickRow;
import static com.pelratra.cosimApp.DeviceSteps.login;
import static com.pelratra.cosimApp.DeviceSteps.scrollToEnd;
import static com.pelratra.cosimApp.DeviceSteps.search;
import static com.pelratra.cosimApp.DeviceSteps.secondTab;
import static com.pelratra.cosimApp.DeviceSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The second home tab for each account role. */
@RunWith(RobolectricTestRunner.class)
public class DeviceTabsTest {
    /**
     * Started in setUp and stopped in tearDown, so each test gets its own backend.
     */
    private BackendStub backend;
    /**
     * Shared by all steps of one test: it starts activities and follows the ones they open, and it
     * is closed after each test.
     */
    private final AppRunner app = new AppRunner();

    @Before
    public void setUp() throws Exception {
        backend = BackendStub.start();
        // Clearing the preferences leaves no saved login, so a test that starts HomeActivity
        // without logging in runs as a guest.
        PrefUtils.getInstance(RuntimeEnvironment.getApplication()).clear();
        // Sets the first-run flag to false before any activity starts.
        FirstGuideUtils.getInstance(RuntimeEnvironment.getApplication()).setIsFirst(false);
    }

    @After
    public void tearDown() {
        app.close();
        backend.stop();
    }

    /**
     * Depth-first search of a view tree. It returns v if v is a badge, otherwise the first badge
     * found among the children in index order. It returns null when the tree holds no badge, and
     * also when v is null, because instanceof is false for null.
     */
    private static QBadgeView badgeIn(View v) {
        if (v instanceof QBadgeView) {
            return (QBadgeView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                QBadgeView found = badgeIn(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void guestSeesSampleCompanyWithFaultBadgeFilterAndSearch() throws Exception {
        // A guest: HomeActivity is started with an empty intent and no login, because setUp
        // cleared the preferences.
        Activity home = secondTab(app.start(HomeActivity.class, new Intent()));
        assertEquals("模拟企业", text(home, R.id.base_titlebar_text));
        assertEquals("4", text(home, R.id.equ_zon));
        assertEquals("48", text(home, R.id.company_zon));
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        assertEquals(5, tabs.getTabCount());
        // The badge is looked up inside the custom view of the fifth tab (index 4). A null here
        // means that tab carries no badge view at all.
        QBadgeView badge = badgeIn(tabs.getTabAt(4).getCustomView());
        assertNotNull(badge);
        assertEquals(View.VISIBLE, badge.getVisibility());

        // The filter button opens PleaseSelectActivity. Only its class is checked; the search that
        // follows is typed into home's own search box.
        home.findViewById(R.id.select_equ).performClick();
        assertEquals(PleaseSelectActivity.class, app.follow(home, 1000).getClass());
        search(home, R.id.search_content, "02");
        Activity found = app.follow(home, 1000);
        assertEquals(EquSearchListActivity.class, found.getClass());
        // The result list fills only after its own request answers, so the looper runs another 200
        // ms before its texts are read.
        AppRunner.run(200);
        assertTrue(AppRunner.texts(found).contains("模拟设备02"));
    }

    @Test
    public void personalAccountGetsTheSampleCompanyToo() throws Exception {
        Activity home = secondTab(login(app, "lisi", "Ls123456"));
        assertEquals("模拟企业", text(home, R.id.base_titlebar_text));
        // The personal account gets the same sample company as the guest, and the text view shows
        // the false_data2 string.
        assertEquals(home.getString(R.string.false_data2), text(home, R.id.text));
    }

    @Test
    public void companyAccountSeesItsTotalsRatesAndPagedDevices() throws Exception {
        Activity home = secondTab(login(app, "zhangsan", "Zs123456"));
        // awaitText waits for the company's own total because the figures change once the backend
        // answers. The other views are read only after that.
        assertEquals("5", awaitText(home, R.id.equ_zon, "5"));
        assertEquals("华东精密", text(home, R.id.base_titlebar_text));
        assertEquals("10", text(home, R.id.company_zon));
        assertEquals("40.00%", text(home, R.id.run_num));
        assertEquals("20.00%", text(home, R.id.wait_num));
        assertEquals("20.00%", text(home, R.id.bad_num));
        // Index 2 of getCompoundDrawables is the right-hand drawable. A company account's title
        // has none there, while the manufacturer's title opens a company picker when tapped.
        assertNull(((TextView) home.findViewById(R.id.base_titlebar_text)).getCompoundDrawables()[2]);

        RecyclerView devices = home.findViewById(R.id.recyclerView);
        // The adapter counts one row more than the devices loaded: 3 + 1 after the first page, and
        // 5 + 1 after scrollToEnd loads the next page.
        assertEquals(3 + 1, devices.getAdapter().getItemCount());
        scrollToEnd(devices);
        assertEquals(5 + 1, devices.getAdapter().getItemCount());
    }

    @Test
    public void manufacturerSwitchesToACompanyOfItsTree() throws Exception {
        Activity home = secondTab(login(app, "yunzhi_admin", "Yz123456"));
        assertEquals("9", awaitText(home, R.id.equ_zon, "9"));
        assertEquals("云智造装备", text(home, R.id.base_titlebar_text));

        home.findViewById(R.id.base_titlebar_text).performClick();
        Activity picker = app.follow(home, 1000);
        assertEquals(SearchCompanyNameActivity.class, picker.getClass());
        AppRunner.run(300);
        ListView companies = picker.findViewById(R.id.search_results_lv);
        // The manufacturer's picker lists two companies. Choosing row 1 finishes the picker.
        assertEquals(2, companies.getCount());
        assertEquals("渝州机电", ((CityName) companies.getItemAtPosition(1)).getName());
        clickRow(companies, 1);
        assertTrue(picker.isFinishing());

        // Back on home, the figures reload for the company that was picked: 4 devices instead of
        // 9.
        assertEquals("4", awaitText(home, R.id.equ_zon, "4"));
        assertEquals("渝州机电", text(home, R.id.base_titlebar_text));
        assertEquals("50.00%", text(home, R.id.run_num));
        assertEquals("25.00%", text(home, R.id.bad_num));
    }

    @Test
    public void customAdminWithoutMapStartsOnItsAreaAndPicksAnotherCompany() throws Exception {
        Activity home = secondTab(login(app, "zdy_admin", "Zd123456"));
        assertEquals("4", awaitText(home, R.id.equ_zon, "4"));
        // The title is awaited as well as the total, so the test does not depend on which of the
        // two views updates first.
        assertEquals("渝州机电", awaitText(home, R.id.base_titlebar_text, "渝州机电"));

        home.findViewById(R.id.base_titlebar_text).performClick();
        Activity picker = app.follow(home, 1000);
        AppRunner.run(300);
        ListView companies = picker.findViewById(R.id.search_results_lv);
        assertEquals(2, companies.getCount());
        // Row 1 of this picker leads to 山城汽配, whose total is 1 and whose wait rate is 100.00%.
        clickRow(companies, 1);
        assertEquals("1", awaitText(home, R.id.equ_zon, "1"));
        assertEquals("山城汽配", text(home, R.id.base_titlebar_text));
        assertEquals("100.00%", text(home, R.id.wait_num));
    }

    @Test
    public void platformAdminGetsTheDataMapWhoseBridgeOpensListsAndTheCompanyButton() throws Exception {
        Activity home = secondTab(login(app, "pt_admin", "Pt123456"));
        assertEquals("平台数据总览", text(home, R.id.common_home_title));
        WebView map = home.findViewById(R.id.common_browser_webview);
        // The data map's address appears URL-encoded inside the loaded URL, so the test encodes
        // DATA_OVERVIEW_URL in UTF-8 before it searches for it.
        assertTrue(shadowOf(map).getLastLoadedUrl().contains(URLEncoder.encode(BrowerH5Fragment.DATA_OVERVIEW_URL, "UTF-8")));
        // The page's JavaScript reaches the app through the interface registered as htyw. Calling
        // that interface directly acts as the map page would.
        MapInterface bridge = (MapInterface) shadowOf(map).getJavascriptInterface("htyw");

        bridge.actionFromJsWithParam("{\"type\":\"GZL\"}");
        // getNextStartedActivity removes the next recorded intent from Robolectric's queue, so
        // each check after a bridge call reads the intent that call produced.
        Intent rates = shadowOf(home).getNextStartedActivity();
        assertEquals(EveryLvActivity.class.getName(), rates.getComponent().getClassName());
        assertEquals(EveryLvActivity.GZL, rates.getStringExtra("state"));

        // A DeviceMap message carries the city. Only cityId is checked on the CompanyListActivity
        // intent.
        bridge.actionFromJsWithParam("{\"type\":\"DeviceMap\",\"cityName\":\"重庆市\",\"cityId\":\"500100\",\"province\":\"重庆\"}");
        Intent city = shadowOf(home).getNextStartedActivity();
        assertEquals(CompanyListActivity.class.getName(), city.getComponent().getClassName());
        assertEquals("500100", city.getStringExtra("cityId"));

        // For the platform admin, the commit button in the title opens the company picker.
        home.findViewById(R.id.common_home_commit).performClick();
        assertEquals(SearchCompanyNameActivity.class, app.follow(home, 1000).getClass());
    }
}
