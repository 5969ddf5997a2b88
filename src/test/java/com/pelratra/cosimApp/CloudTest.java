/*
 * End-to-end tests of the cloud-manufacturing screens, run through AppRunner and the CloudScreens
 * helpers against the data held in BackendStub's store. Each test starts an activity directly or
 * follows one started by a click, settles so replies are shown, then checks visible texts, adapter
 * names, toasts, started intents and, for quoting and asking a service, the records the stub
 * stored. Tests needing a company log in with login; where a test checks the guest path too, that
 * check runs first, while the logged-out state left by setUp still holds.
 */
package com.pelratra.cosimApp;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelratra.cosimApp.casicCloudManufacture.activity.CloudHomeActivity;
import com.pelratra.cosimApp.casicCloudManufacture.activity.CommonMall2Activity;
import com.pelratra.cosimApp.casicCloudManufacture.activity.FromHomeActivity;
import com.pelratra.cosimApp.casicCloudManufacture.activity.InquiryActivity;
import com.pelratra.cosimApp.casicCloudManufacture.activity.ProductSortsActivity;
import com.pelratra.cosimApp.casicCloudManufacture.activity.PublishRequestActivity;
import com.pelratra.cosimApp.casicCloudManufacture.activity.QuoteActivity;
import com.pelratra.cosimApp.casicCloudManufacture.activity.RequestDetailActivity;
import com.pelratra.cosimApp.casicCloudManufacture.activity.SelectSort2Activity;
import com.pelratra.cosimApp.casicCloudManufacture.activity.ServiceDetailActivity;
import com.pelratra.cosimApp.casicCloudManufacture.view.PinnedHeaderListView;
import com.pelratra.cosimApp.common.base.BaseGridFragment2;
import com.pelratra.cosimApp.home.ui.SearchActivity;
import com.pelratra.cosimApp.home.ui.SearchResultActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Cloud manufacturing: the shell and home, the demand and service malls, the category
 * browser and picker, filtered and search results, quoting a demand and asking a service, against
 * the backend stand-in (companies 华东精密 = zhangsan, 北方重工 = qianqi).
 */
@RunWith(RobolectricTestRunner.class)
public class CloudTest extends CloudScreens {
    // ---- shell and home ----

    @Test
    public void homeShowsMallEntriesTilesAndBothStripsFromTheStore() throws Exception {
        // shown settles and saves the PNG before the texts are read.
        Activity shell = shown(app.start(CloudHomeActivity.class, CloudHomeActivity.createIntent(RuntimeEnvironment.getApplication())), "cloud_home");
        List<String> texts = AppRunner.texts(shell);
        // AppRunner.texts keeps on-screen order, so the indexOf comparison below checks the
        // strip's ordering.
        assertTrue(texts.containsAll(java.util.Arrays.asList("需求商城", "服务商城", "产品设计", "材料检测")));
        // design strip: open demands under 设计, newest first; the 制造 demand and the draft stay out
        assertTrue(texts.indexOf("焊接工艺设计") < texts.indexOf("减速器壳体结构设计"));
        assertFalse(texts.contains("数控车削加工"));
        assertFalse(texts.contains("控制面板外观设计草案"));
        // manufacturing strip: published services under 制造; the 检测 one and the taken-down one stay out
        assertTrue(texts.contains("五轴数控铣削加工"));
        assertFalse(texts.contains("高低温环境试验"));
        assertFalse(texts.contains("铝件喷砂处理"));

        TextView title = shell.findViewById(R.id.common_home_title);
        // Scrolled down, the title shows "云制造"; scrolled back to the top it is GONE again.
        shell.findViewById(R.id.scroll_view).scrollTo(0, 40);
        assertEquals("云制造", title.getText().toString());
        assertEquals(View.VISIBLE, title.getVisibility());
        shell.findViewById(R.id.scroll_view).scrollTo(0, 0);
        assertEquals(View.GONE, title.getVisibility());

        GridView design = shell.findViewById(R.id.test_grid_view2);
        tap(design, "传动轴强度仿真分析");
        Activity detail = app.follow(shell, 1000);
        assertEquals(RequestDetailActivity.class, detail.getClass());
        // The detail receives the tapped demand's id as a long extra; the default 0 would mean no
        // id was passed.
        assertEquals(3003L, detail.getIntent().getLongExtra("id", 0));

        // The mine tab switches content inside the same shell rather than starting an activity.
        click(shell, R.id.common_home_tab_mine_layout);
        assertTrue(AppRunner.texts(shell).contains("方案报价管理"));
        click(shell, R.id.common_home_tab_more);
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu.isShowing());
        // As a guest the first menu entry only shows a log-in toast.
        menu.findViewById(R.id.dialog_tv_one).performClick();
        assertEquals("请先登录账户", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void publishMenuOpensThePublishFormsWhenLoggedIn() throws Exception {
        login("zhangsan", "Zs123456");
        Activity shell = app.start(CloudHomeActivity.class, CloudHomeActivity.createIntent(RuntimeEnvironment.getApplication()));
        click(shell, R.id.common_home_tab_more);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tv_one).performClick();
        // Checked through the next started intent rather than follow, so the publish form itself
        // is never started.
        assertEquals(PublishRequestActivity.class.getName(), shadowOf(shell).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- the malls ----

    @Test
    public void demandMallPagesOpenDemandsAndServiceMallOpensADetail() throws Exception {
        // Six copies of demand 3001 with ids 3900 to 3905 and their own names and create_time
        // values are appended to the store, giving the mall more than one page.
        for (int i = 0; i < 6; i++) {
            JsonObject copy = demand(3001).deepCopy();
            copy.addProperty("id", 3900 + i);
            copy.addProperty("name", "批量需求" + i);
            copy.addProperty("create_time", "2026-10-0" + (i + 1));
            backend.store.list("cloudDemands").add(copy);
        }
        Activity home = app.start(CloudHomeActivity.class, CloudHomeActivity.createIntent(RuntimeEnvironment.getApplication()));
        settle();
        click(home, R.id.rl_layout_request);
        Activity mall = shown(app.follow(home, 1000), "cloud_demand_mall");
        GridView grid = grid(mall);
        // The first page holds 10 items, newest first.
        assertEquals(10, grid.getAdapter().getCount());
        assertEquals("数控车削加工", names(grid).get(0));
        // The fragment in R.id.fragment_content2 is the one backing the grid, so onGetMore loads
        // its next page.
        BaseGridFragment2<?> all = (BaseGridFragment2<?>) ((FragmentActivity) mall).getSupportFragmentManager().findFragmentById(R.id.fragment_content2);
        all.onGetMore();
        settle();
        // Paging adds two more for 12 in all, and the named demand stays out even after paging.
        assertEquals(12, grid.getAdapter().getCount());
        assertFalse(names(grid).contains("支架焊接工艺定向询价"));

        click(home, R.id.rl_layout_service);
        Activity services = shown(app.follow(home, 1000), "cloud_service_mall");
        assertEquals(5, grid(services).getAdapter().getCount());
        tap(grid(services), "激光切割加工");
        Activity detail = app.follow(services, 1000);
        assertEquals(ServiceDetailActivity.class, detail.getClass());
        // The service detail gets the id as the "itemid" extra, here 5003.
        assertEquals(5003L, detail.getIntent().getLongExtra("itemid", 0));
    }

    // ---- category browser and picker ----

    @Test
    public void categoryBrowserOpensTabsOfLevelThreeFilteredByTheStandIn() throws Exception {
        Activity mall = app.start(CommonMall2Activity.class, CommonMall2Activity.createIntent(RuntimeEnvironment.getApplication(), 2, true));
        settle();
        // The commit button in this mall's title bar opens the category browser.
        click(mall, R.id.common_home_commit);
        Activity sorts = shown(app.follow(mall, 1000), "cloud_sorts");
        assertEquals(ProductSortsActivity.class, sorts.getClass());
        // Tapping a level-1 entry on the left fills the right side with only its children.
        tap((AdapterView<?>) sorts.findViewById(R.id.sort_listview), "制造");
        settle();
        assertTrue(AppRunner.texts(sorts).contains("钣金加工"));
        assertFalse(AppRunner.texts(sorts).contains("产品设计"));
        tap((AdapterView<?>) sorts.findViewById(R.id.fragment_list_view), "机械加工");
        settle();
        Activity tabs = shown(app.follow(sorts, 1000), "cloud_sort_tabs");
        // Opening the tabs finishes the browser.
        assertTrue(sorts.isFinishing());
        assertTrue(AppRunner.texts(tabs).containsAll(java.util.Arrays.asList("数控车削", "数控铣削")));
        // first tab: 制造>机械加工>数控车削 holds only 精密数控车削
        assertEquals(java.util.Arrays.asList("精密数控车削"), names(grid(tabs)));
        ((ViewPager) tabs.findViewById(R.id.id_view_pager)).setCurrentItem(1);
        settle();
        assertTrue(AppRunner.texts(tabs).contains("五轴数控铣削加工"));
    }

    @Test
    public void pickerPostsThePathOfTheChosenCategory() throws Exception {
        SortCatcher catcher = new SortCatcher();
        // Registered only for this test; the finally block removes it so it does not stay on the
        // shared default bus.
        EventBus.getDefault().register(catcher);
        try {
            Activity picker = shown(app.start(SelectSort2Activity.class, SelectSort2Activity.createIntent(RuntimeEnvironment.getApplication())), "cloud_pick_sort");
            pickCategory(picker, "检测", "超声检测");
            assertTrue(AppRunner.texts(picker).contains("金相分析"));
            assertFalse(AppRunner.texts(picker).contains("机构设计"));
            // The picker posts the full path joined with ">" together with the level-3 id, then
            // finishes.
            assertEquals("检测>无损检测>超声检测", catcher.event.getName());
            assertEquals(1030301L, catcher.event.getId());
            assertTrue(picker.isFinishing());
        } finally {
            EventBus.getDefault().unregister(catcher);
        }
    }

    // ---- filtered and search results ----

    @Test
    public void tileAndMoreLinksListTheirCategory() throws Exception {
        Activity home = app.start(CloudHomeActivity.class, CloudHomeActivity.createIntent(RuntimeEnvironment.getApplication()));
        settle();
        // A home tile opens FromHomeActivity listing only its category.
        click(home, R.id.rl_layout_two);
        Activity tile = shown(app.follow(home, 1000), "cloud_tile_result");
        assertEquals(FromHomeActivity.class, tile.getClass());
        assertEquals(java.util.Arrays.asList("焊接工艺设计"), names(grid(tile)));
        tap(grid(tile), "焊接工艺设计");
        assertEquals(RequestDetailActivity.class, app.follow(tile, 1000).getClass());

        click(home, R.id.rl_produce_two);
        assertEquals(java.util.Arrays.asList("激光切割加工"), names(grid(shown(app.follow(home, 1000), "cloud_tile_service"))));
        // The "more" link lists 4 items.
        click(home, R.id.tv_recommend_hot_more);
        Activity more = app.follow(home, 1000);
        settle();
        assertEquals(4, grid(more).getAdapter().getCount());
    }

    @Test
    public void searchKeepsHistoryRefusesSymbolsAndNeedsLoginToOpen() throws Exception {
        Activity mall = app.start(CommonMall2Activity.class, CommonMall2Activity.createIntent(RuntimeEnvironment.getApplication(), 2, true));
        click(mall, R.id.common_home_title_search_tv);
        Activity search = app.follow(mall, 1000);
        assertEquals(SearchActivity.class, search.getClass());
        EditText box = search.findViewById(R.id.common_home_title_search_edt);
        // A term containing a symbol is refused with a toast and no result screen is started.
        box.setText("加工@");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("不允许输入特殊符号！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());

        box.setText("加工");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity result = shown(app.follow(search, 1000), "cloud_search_result");
        assertEquals(SearchResultActivity.class, result.getClass());
        // Results come in the order the stub returns them.
        assertEquals(java.util.Arrays.asList("激光切割加工", "五轴数控铣削加工"), names(grid(result)));
        tap(grid(result), "激光切割加工");
        // As a guest, tapping a result shows a log-in toast and starts nothing.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(result).getNextStartedActivity());

        // A new search screen lists past terms: the accepted term is kept and the refused one is
        // not.
        Activity again = app.start(SearchActivity.class, SearchActivity.createIntent(RuntimeEnvironment.getApplication(), 1));
        settle();
        assertTrue(AppRunner.texts(again).contains("加工"));
        assertFalse(AppRunner.texts(again).contains("加工@"));
    }

    // ---- demand detail and quote ----

    @Test
    public void supplierQuotesADemandThenItShowsAsQuoted() throws Exception {
        login("qianqi", "Qq123456");
        Activity detail = shown(app.start(RequestDetailActivity.class, RequestDetailActivity.createIntent(RuntimeEnvironment.getApplication(), 3001, "")), "cloud_demand_detail");
        assertTrue(AppRunner.texts(detail).containsAll(java.util.Arrays.asList("减速器壳体结构设计", "华东精密", "减速器壳体", "JSQ-01")));
        // The quote button is enabled because the demand belongs to another company.
        assertTrue(detail.findViewById(R.id.rl_layout_quote).isEnabled());
        click(detail, R.id.rl_layout_quote);
        Activity quote = app.follow(detail, 1000);
        assertEquals(QuoteActivity.class, quote.getClass());
        assertTrue(AppRunner.texts(quote).containsAll(java.util.Arrays.asList("减速器壳体", "北方重工")));

        // Submitting with no unit price is refused with a toast.
        click(quote, R.id.btn_submit);
        assertEquals("单价不能为空", ShadowToast.getTextOfLatestToast());
        // Two taps raise the amount to 3, so a unit price of 25 fills the total with 3 × 25 = 75.
        click(quote, R.id.tv_add);
        click(quote, R.id.tv_add);
        type(quote, R.id.edt_quote_dan, "25");
        assertEquals("75", ((TextView) quote.findViewById(R.id.edt_quote_all)).getText().toString());
        click(quote, R.id.ll_quote_date);
        // The picked day is kept to compare with the stored end_time.
        String date = pickFutureDay((TextView) quote.findViewById(R.id.tv_request_date_edt));
        assertFalse(date.isEmpty());
        type(quote, R.id.edt_time_remark, "下单后30天交付");
        // Toggling sb_need is what stores performance_satisfied as "1".
        quote.findViewById(R.id.sb_need).performClick();
        shown(quote, "cloud_quote_form");
        click(quote, R.id.btn_submit);
        settle();
        assertEquals("报价成功", ShadowToast.getTextOfLatestToast());
        // A successful quote finishes both the form and the demand detail behind it.
        assertTrue(quote.isFinishing());
        assertTrue(detail.isFinishing());

        // The stub stores the quote under the demand's inquiry_id, here "3001".
        JsonObject stored = backend.store.find("cloudQuotes", "inquiry_id", "3001");
        assertEquals(30011L, stored.get("product_id").getAsLong());
        assertEquals(3, stored.get("amount").getAsInt());
        assertEquals(25.0, stored.get("price").getAsDouble(), 0);
        assertEquals("北方重工", stored.get("tenant_name").getAsString());
        assertEquals("1", stored.get("performance_satisfied").getAsString());
        assertEquals(date, stored.get("end_time").getAsString());

        // A reopened detail shows the quote button disabled once this company has quoted.
        Activity reopened = app.start(RequestDetailActivity.class, RequestDetailActivity.createIntent(RuntimeEnvironment.getApplication(), 3001, ""));
        settle();
        assertFalse(reopened.findViewById(R.id.rl_layout_quote).isEnabled());
    }

    @Test
    public void quoteButtonStaysOffForOwnCompanyAndAsksGuestsToLogIn() throws Exception {
        // Demand 3004 is opened first as a guest: the click only shows a toast and starts nothing.
        Activity guest = app.start(RequestDetailActivity.class, RequestDetailActivity.createIntent(RuntimeEnvironment.getApplication(), 3004, ""));
        settle();
        click(guest, R.id.rl_layout_quote);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(guest).getNextStartedActivity());

        login("qianqi", "Qq123456");
        // After log-in the same demand belongs to the user's own company, so the button is
        // disabled.
        Activity own = shown(app.start(RequestDetailActivity.class, RequestDetailActivity.createIntent(RuntimeEnvironment.getApplication(), 3004, "")), "cloud_own_demand");
        assertFalse(own.findViewById(R.id.rl_layout_quote).isEnabled());
    }

    // ---- service detail and inquiry ----

    @Test
    public void buyerAsksAServiceAndTheSupplierIsInvited() throws Exception {
        login("zhangsan", "Zs123456");
        Activity detail = shown(app.start(ServiceDetailActivity.class, ServiceDetailActivity.createIntent(RuntimeEnvironment.getApplication(), 5005)), "cloud_service_detail");
        assertTrue(AppRunner.texts(detail).containsAll(java.util.Arrays.asList("高低温环境试验", "价格面议", "北方重工", "FW-5005")));
        click(detail, R.id.rl_layout_inquiry);
        Activity form = app.follow(detail, 1000);
        assertEquals(InquiryActivity.class, form.getClass());
        // The inquiry theme is prefilled with the service's name.
        assertEquals("高低温环境试验", ((TextView) form.findViewById(R.id.edt_inquiry_theme)).getText().toString());

        // End date is 10 days ahead; pickDate takes a 1-based month, hence the +1.
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_MONTH, 10);
        click(form, R.id.ll_inquiry_date);
        pickDate(end.get(Calendar.YEAR), end.get(Calendar.MONTH) + 1, end.get(Calendar.DAY_OF_MONTH));
        String endText = ((TextView) form.findViewById(R.id.tv_inquiry_date_edt)).getText().toString();
        click(form, R.id.rl_layout_inquiry_commit);
        // Submitting without a planned quantity is refused.
        assertEquals("请输入计划采购数量", ShadowToast.getTextOfLatestToast());

        type(form, R.id.edt_inquiry_plan, "3");
        // Adding 20 more days puts delivery 30 days from today, after the end date.
        end.add(Calendar.DAY_OF_MONTH, 20);
        click(form, R.id.ll_inquiry_delivery_date);
        pickDate(end.get(Calendar.YEAR), end.get(Calendar.MONTH) + 1, end.get(Calendar.DAY_OF_MONTH));
        click(form, R.id.ll_inquiry_deal);
        android.support.v7.app.AlertDialog deal = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Picks the second option (index 1) of the payment dialog, then confirms it.
        deal.getListView().performItemClick(deal.getListView().getChildAt(1), 1, 1);
        deal.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // The chosen method is shown padded with spaces and followed by a comma.
        assertEquals(" 银行转账, ", ((TextView) form.findViewById(R.id.deal_method)).getText().toString());
        shown(form, "cloud_inquiry_form");
        click(form, R.id.rl_layout_inquiry_commit);
        settle();
        assertEquals("询价成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        // Once asked, the inquiry button on the detail behind the form is disabled.
        assertFalse(detail.findViewById(R.id.rl_layout_inquiry).isEnabled());

        // Asking a service stores a new demand tagged with from_service, owned by the buyer's
        // tenant 20001 and inviting the service's tenant 20002.
        JsonObject asked = backend.store.find("cloudDemands", "from_service", "5005");
        assertEquals("20001", asked.get("tenant_id").getAsString());
        assertEquals("20002", asked.getAsJsonArray("invited").get(0).getAsString());
        assertEquals("1", asked.get("status").getAsString());
        assertEquals(endText, asked.get("end_time").getAsString());
        assertEquals(3, asked.getAsJsonArray("product_list").get(0).getAsJsonObject().get("amount").getAsInt());
        assertEquals("1", asked.get("release_mode").getAsString());
    }

    @Test
    public void ownServiceCannotBeAskedAndGuestsMustLogIn() throws Exception {
        Activity guest = app.start(ServiceDetailActivity.class, ServiceDetailActivity.createIntent(RuntimeEnvironment.getApplication(), 5003));
        settle();
        // Guests still see the service's price, here "8".
        assertEquals("8", ((TextView) guest.findViewById(R.id.tv_title_detail_price)).getText().toString());
        click(guest, R.id.rl_layout_inquiry);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());

        login("zhangsan", "Zs123456");
        Activity own = app.start(ServiceDetailActivity.class, ServiceDetailActivity.createIntent(RuntimeEnvironment.getApplication(), 5001));
        settle();
        // Service 5001 belongs to the logged-in company, so its inquiry button is disabled.
        assertFalse(own.findViewById(R.id.rl_layout_inquiry).isEnabled());
    }
}
