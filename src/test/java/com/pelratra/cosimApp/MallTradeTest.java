/*
 * Robolectric tests that drive the industrial mall screens as a signed-in buyer company and a
 * supplier company. They fill in forms, tap list rows and confirm dialogs, then check toasts and
 * screen text. They also check the records held in the backend store lists mallQuotes,
 * mallInquiries, mallOrders and exchangeRequests. The helpers share one pattern: each tap is
 * followed by AppRunner.run so replies and started screens settle before the next step reads them.
 * Tests keep the JsonObjects returned by where or buyNow and read later status changes from them,
 * and some write pay_status into them directly to put an order into a state the app itself cannot
 * reach. Switching accounts within a test clears PrefUtils first and then logs in again through
 * mine.
 */
package com.pelratra.cosimApp;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelratra.cosimApp.casicCloudManufacture.activity.CreateOrderActivity;
import com.pelratra.cosimApp.casicCloudManufacture.activity.GoodSelectActivity;
import com.pelratra.cosimApp.casicCloudManufacture.activity.GoodSelectInfoActivity;
import com.pelratra.cosimApp.casicCloudManufacture.activity.InquiryListActivity;
import com.pelratra.cosimApp.casicCloudManufacture.activity.SelectSort2Activity;
import com.pelratra.cosimApp.casicIndustrialMall.ui.MallAddInquiryActivity;
import com.pelratra.cosimApp.casicIndustrialMall.ui.MallBuyDetailActivity;
import com.pelratra.cosimApp.casicIndustrialMall.ui.MallBuyerActivity;
import com.pelratra.cosimApp.casicIndustrialMall.ui.MallHomeActivity;
import com.pelratra.cosimApp.casicIndustrialMall.ui.MallPublishBuyActivity;
import com.pelratra.cosimApp.casicIndustrialMall.ui.MallQuoteActivity;
import com.pelratra.cosimApp.casicIndustrialMall.ui.BackActivity;
import com.pelratra.cosimApp.casicIndustrialMall.ui.CancelOrderActivity;
import com.pelratra.cosimApp.casicIndustrialMall.ui.ExChangeSelectActivity;
import com.pelratra.cosimApp.casicIndustrialMall.ui.ExchangeDetailsActivity;
import com.pelratra.cosimApp.casicIndustrialMall.ui.ExchangeMustActivity;
import com.pelratra.cosimApp.casicIndustrialMall.ui.LeaseDetailsActivity;
import com.pelratra.cosimApp.casicIndustrialMall.ui.MallSaleAllActivity;
import com.pelratra.cosimApp.casicIndustrialMall.ui.MallSalerActivity;
import com.pelratra.cosimApp.casicIndustrialMall.ui.NewsListActivity;
import com.pelratra.cosimApp.mine.ui.AboutCompanyActivity;
import com.pelratra.cosimApp.mine.ui.AboutUsActivity;
import com.pelratra.cosimApp.common.activity.BrowserActivity;
import com.pelratra.cosimApp.casicIndustrialMall.ui.OrderDetailsActivity;
import com.pelratra.cosimApp.casicIndustrialMall.ui.MallProductDetailActivity;
import com.pelratra.cosimApp.casicIndustrialMall.ui.MineBuyOrderActivity;
import com.pelratra.cosimApp.casicIndustrialMall.ui.MineSaleOrderActivity;
import com.pelratra.cosimApp.casicIndustrialMall.ui.PActivity;
import com.pelratra.cosimApp.casicIndustrialMall.ui.SendProActivity;
import com.pelratra.cosimApp.common.utils.PrefUtils;
import com.pelratra.cosimApp.mine.ui.Login2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Industrial mall: purchase requests and quotes, products, exchange, lease, orders, mine tab, news. */
@RunWith(RobolectricTestRunner.class)
public class MallTradeTest extends MallScreens {

    /**
     * True when AppRunner.texts, which gathers the texts shown by the activity, contains the given
     * text; used where no single view id identifies the label, such as status words in list rows.
     */
    private static boolean shows(Activity a, String text) {
        return AppRunner.texts(a).contains(text);
    }

    /** Picks a date in the date dialog that a tap on the row opens. */
    private static void pickDate(Activity a, int row, int year, int month, int day) {
        // The tap on the row must open a DatePickerDialog, or the cast below fails with
        // ClassCastException.
        click(a, row);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months run from zero, so the one-based month is shifted down: month 2 becomes
        // index 1, February.
        dialog.updateDate(year, month - 1, day);
        // Pressing the positive button makes the dialog report the date to the screen's listener,
        // which fills in the row's text.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.run(100);
    }

    /** Scrolls the wheel of the latest wheel dialog to a row and confirms it. */
    private static void wheel(int index) {
        // Works on whatever dialog opened last, so the caller must have just tapped the row that
        // shows the wheel.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        android.view.ViewGroup wheel = dialog.findViewById(R.id.wv_pay);
        // Runs the looper first so the wheel has laid out its rows; before layout the row height
        // below would be zero and the scroll would go nowhere.
        AppRunner.run(100);
        // Scrolls by index times the height of the first row, so index 1 moves exactly one row
        // down and index 0 stays on the first entry.
        wheel.scrollTo(0, index * ((android.view.ViewGroup) wheel.getChildAt(0)).getChildAt(0).getHeight());
        // A lone ACTION_UP makes the wheel treat the scroll as a finished gesture, so it settles
        // on the row under its centre.
        wheel.onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
        // Idles the main looper for half a second so any settling the wheel posts after the
        // release finishes before the ensure button reads the selected row.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        dialog.findViewById(R.id.item_tv_ensure).performClick();
        AppRunner.run(100);
    }

    /**
     * Returns the records of one store list whose field equals the value, in store order, or an
     * empty list when none match.
     */
    private List<JsonObject> where(String list, String key, String value) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonElement e : backend.store.list(list)) {
            JsonObject o = e.getAsJsonObject();
            // Records without the field, or with a JSON null there, are skipped instead of
            // throwing; getAsString also turns numbers into text, so a numeric 60001 matches
            // "60001".
            if (o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsString().equals(value)) {
                out.add(o);
            }
        }
        return out;
    }

    /** Shows a tab of a pager screen and returns that tab's list. */
    private static ListView tabList(Activity a, int tab) {
        // Only for screens that hold their tabs in a ViewPager with id id_view_pager whose adapter
        // is a FragmentPagerAdapter.
        android.support.v4.view.ViewPager pager = a.findViewById(R.id.id_view_pager);
        // Switches without animation so no scroll is pending; the run afterwards lets the tab's
        // fragment load its rows.
        pager.setCurrentItem(tab, false);
        AppRunner.run(400);
        // The fragment must already have a view, because getView is used without a null check; the
        // 400 run above gives it time to be created.
        android.support.v4.app.Fragment f = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(tab);
        return f.getView().findViewById(R.id.load_more_list_view);
    }

    /** Taps a button inside a row of a list. */
    private static void tapInRow(ListView list, int row, int id) {
        // Builds a fresh row view from the adapter, passing no recycled view, so the tap reaches
        // the click handlers the adapter set while binding that row even though the view is never
        // attached.
        android.view.View v = list.getAdapter().getView(row, null, list);
        v.findViewById(id).performClick();
        AppRunner.run(200);
    }

    /** Confirms the dialog showing now. */
    private static void confirm() {
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.run(300);
    }

    /**
     * Logs in, opens the mall home and switches to its mine tab, returning the home activity on
     * which the mine entries can be tapped.
     */
    private Activity mine(String account, String password) throws Exception {
        login(account, password);
        MallHomeActivity mall = app.start(MallHomeActivity.class, MallHomeActivity.createIntent(RuntimeEnvironment.getApplication()));
        AppRunner.run(1500); // the home rows arrive before the tab changes (a late reply to a left tab crashes)
        click(mall, R.id.common_home_tab_mine_layout);
        return mall;
    }

    /**
     * Picks up the screen that the last tap in the source activity started, then lets it load its
     * data.
     */
    private Activity started(Activity from) throws Exception {
        Activity next = app.follow(from, 3000);
        AppRunner.run(400);
        return next;
    }

    /** Buys one piece of a product now through its detail screen and returns the stored order. */
    private JsonObject buyNow(long productId, String name) throws Exception {
        // Opens the product's detail screen directly by id and name, without going through any
        // list.
        Activity detail = app.start(MallProductDetailActivity.class,
                MallProductDetailActivity.createIntent(RuntimeEnvironment.getApplication(), productId, name));
        AppRunner.run(400);
        // add_take_it opens the buy form, and submitting it stores one order.
        Activity buy = open(detail, R.id.add_take_it);
        click(buy, R.id.btn_submit);
        AppRunner.run(200);
        // Takes the last record of mallOrders as the new order, so the submit must have appended
        // exactly one; an empty list here would make the index -1 and throw.
        JsonElement last = backend.store.list("mallOrders").get(backend.store.list("mallOrders").size() - 1);
        return last.getAsJsonObject();
    }

    // ---- screens ----

    @Test
    public void supplierQuotesOnAPurchaseRequest() throws Exception {
        login("qianqi", "Qq123456"); // supplier company 20002
        MallHomeActivity mall = app.start(MallHomeActivity.class, MallHomeActivity.createIntent(RuntimeEnvironment.getApplication()));
        AppRunner.run(600);
        // Grid of open purchase requests on the home screen.
        GridView requests = mall.findViewById(R.id.test_grid_view2);
        Activity detail = openItem(mall, requests, 2); // newest first: 采购工程塑料, 铝合金型材采购 (own), 采购特种钢材一批
        assertEquals(MallBuyDetailActivity.class, detail.getClass());
        assertEquals("采购特种钢材一批", text(detail, R.id.request_name));
        assertEquals("Cr12MoV模具钢", text(detail, R.id.product_name));
        // The quote button is enabled because this request belongs to another company; compare the
        // own request checked at the end.
        assertTrue(detail.findViewById(R.id.btn_quote).isEnabled());
        AppRunner.screenshot(detail, "mall-11-1-request");

        Activity quote = open(detail, R.id.btn_quote);
        assertEquals(MallQuoteActivity.class, quote.getClass());
        // Unit price 5000 with a 13 percent tax gives 5000 × 1.13 = 5650, the tax-inclusive unit
        // price asserted below; the quantity of 2 does not enter it.
        type(quote, R.id.tax, "13");
        type(quote, R.id.number, "2");
        type(quote, R.id.price_dan, "5000");
        assertEquals(5650.0, Double.parseDouble(text(quote, R.id.price_dan2)), 0.001);
        // The first date goes to end_time in the stored quote; the second fills the delivery date
        // text checked next.
        pickDate(quote, R.id.rl_layout_quote, 2027, 1, 15);
        pickDate(quote, R.id.rl_layout_deliver, 2027, 2, 20);
        assertEquals("2027-02-20", text(quote, R.id.delivery_date));
        type(quote, R.id.mobile, "13800000011");
        // Clearing the address makes the submit stop with the address toast, and no quote is
        // stored by that attempt.
        type(quote, R.id.address, "");
        click(quote, R.id.btn_quote);
        assertEquals("请选择联系地址", ShadowToast.getTextOfLatestToast());
        type(quote, R.id.address, "北京市海淀区示例路8号");
        AppRunner.screenshot(quote, "mall-11-1-quote");
        click(quote, R.id.btn_quote);
        AppRunner.run(200);
        assertEquals("报价成功", ShadowToast.getTextOfLatestToast());
        // A successful quote closes the quote screen.
        assertTrue(quote.isFinishing());
        assertFalse(detail.findViewById(R.id.btn_quote).isEnabled()); // RefreshEvent

        // Exactly one quote on request 60001 shows the rejected attempt above did not store
        // anything.
        List<JsonObject> quotes = where("mallQuotes", "inquiry_id", "60001");
        assertEquals(1, quotes.size());
        assertEquals("20002", quotes.get(0).get("tenant_id").getAsString());
        assertEquals("2027-01-15", quotes.get(0).get("end_time").getAsString());
        JsonObject line = quotes.get(0).getAsJsonArray("goods_list").get(0).getAsJsonObject();
        // The quote line refers to the request line by its release_id, with the typed quantity of
        // 2.
        assertEquals(61001, line.get("release_id").getAsLong());
        assertEquals(2, line.get("amount").getAsInt());

        // The second request belongs to the supplier's own company, so the quote button is
        // disabled.
        Activity own = openItem(mall, requests, 1);
        assertEquals("铝合金型材采购", text(own, R.id.request_name));
        assertFalse(own.findViewById(R.id.btn_quote).isEnabled());
    }

    @Test
    public void buyerPublishesAPurchaseRequest() throws Exception {
        login("zhangsan", "Zs123456");
        MallHomeActivity mall = app.start(MallHomeActivity.class, MallHomeActivity.createIntent(RuntimeEnvironment.getApplication()));
        // The more tab shows a dialog whose second option leads to the purchase request form.
        click(mall, R.id.common_home_tab_more_layout);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tv_two).performClick();
        Activity form = app.follow(mall, 3000);
        AppRunner.run(300);
        assertEquals(MallPublishBuyActivity.class, form.getClass());

        Activity sorts = open(form, R.id.ll_request_sort);
        assertEquals(SelectSort2Activity.class, sorts.getClass());
        ListView second = sorts.findViewById(R.id.pinnedListView);
        // Position 1 in the pinned list is the first level-3 entry, so a sorts screen closes with
        // one category picked.
        second.performItemClick(second.getAdapter().getView(1, null, second), 1, 1); // first level-3 entry
        AppRunner.run(200);
        assertTrue(sorts.isFinishing());
        String category = text(form, R.id.tv_request_class_edt); // sections come in reply order
        // The category reads as three levels joined by ">", the first fixed, the other two
        // depending on reply order.
        assertTrue(category.matches("机械设备>[^>]+>[^>]+"));

        type(form, R.id.tv_request_theme_edt, "采购轴承一批");
        pickDate(form, R.id.ll_request_date, 2027, 1, 20);
        pickDate(form, R.id.ll_layout_give, 2027, 2, 28);

        click(form, R.id.ll_deal_style);
        android.support.v7.app.AlertDialog deal = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Ticks the second payment option in the multi-choice dialog before confirming it.
        deal.getListView().performItemClick(deal.getListView().getChildAt(1), 1, 1);
        deal.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.run(100);
        type(form, R.id.shipping_address, "上海市闵行区示例路1号");
        type(form, R.id.edt_request_dec, "用于主轴维修");
        type(form, R.id.progress2, "一次交付");
        type(form, R.id.contact, "张三");
        type(form, R.id.mobile, "13800000001");
        type(form, R.id.email, "zhangsan@example.com");
        type(form, R.id.expect_price, "35");
        type(form, R.id.need_num, "200");
        click(form, R.id.btn_release); // no product picked from the catalogue yet
        assertEquals("请选择产品", ShadowToast.getTextOfLatestToast());
        Activity catalogue = open(form, R.id.ll_request_add);
        assertEquals(MallAddInquiryActivity.class, catalogue.getClass());
        ListView items = catalogue.findViewById(R.id.list_view);
        assertEquals(3, items.getAdapter().getCount()); // zhangsan's company catalogue only
        items.getChildAt(0).findViewById(R.id.iv_left).performClick();
        click(catalogue, R.id.common_home_ensure);
        assertTrue(catalogue.isFinishing());
        assertEquals("深沟球轴承", text(form, R.id.product));
        assertEquals("62001", text(form, R.id.pro_number));
        // The product check comes before the quantity check, so only with a product chosen does an
        // empty quantity produce its toast.
        type(form, R.id.need_num, "");
        click(form, R.id.btn_release);
        assertEquals("请输入需求数量", ShadowToast.getTextOfLatestToast());
        type(form, R.id.need_num, "200");
        AppRunner.screenshot(form, "mall-11-2-publish");
        click(form, R.id.btn_release);
        AppRunner.run(200);
        assertEquals("发布采购成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());

        JsonObject stored = where("mallInquiries", "theme", "采购轴承一批").get(0);
        assertEquals("3", stored.get("status").getAsString()); // awaiting the platform's review
        assertEquals("20001", stored.get("tenant_id").getAsString());
        // The stored category is the same string the form showed.
        assertEquals(category, stored.get("classify_name").getAsString());
        // The chosen payment option is stored with a leading space and a trailing comma.
        assertEquals(" 银行转账, ", stored.get("account").getAsString());
        JsonObject line = stored.getAsJsonArray("release_list").get(0).getAsJsonObject();
        // The request line keeps the catalogue product id and the typed quantity of 200.
        assertEquals(62001, line.get("product_id").getAsLong());
        assertEquals(200, line.get("amount").getAsInt());
    }

    @Test
    public void buyerManagesPurchaseRequestsByStatus() throws Exception {
        Activity mall = mine("zhangsan", "Zs123456");
        Activity buyer = open(mall, R.id.request_side);
        assertEquals(MallBuyerActivity.class, buyer.getClass());
        // Tab 0 lists every request of the buyer's company; tab 1 holds drafts, tab 3 inquiring,
        // tab 4 preferred.
        ListView all = tabList(buyer, 0);
        assertEquals(3, all.getAdapter().getCount()); // 20001's requests: a draft and two inquiring
        AppRunner.screenshot(buyer, "mall-11-3-buyer");

        ListView drafts = tabList(buyer, 1);
        assertEquals(1, drafts.getAdapter().getCount());
        tapInRow(drafts, 0, R.id.tv_3); // 编辑
        Activity edit = started(buyer);
        assertEquals(MallPublishBuyActivity.class, edit.getClass());
        assertEquals("不锈钢板采购（草稿）", text(edit, R.id.tv_request_theme_edt));
        type(edit, R.id.tv_request_theme_edt, "不锈钢板采购");
        type(edit, R.id.need_num, "3");
        type(edit, R.id.expect_price, "9000");
        type(edit, R.id.progress2, "一次交付");
        type(edit, R.id.email, "zhangsan@example.com");
        type(edit, R.id.shipping_address, "上海市闵行区示例路1号");
        type(edit, R.id.edt_request_dec, "304不锈钢板");
        pickDate(edit, R.id.ll_layout_give, 2027, 3, 1);
        click(edit, R.id.ll_release_style);
        wheel(1); // 邀请供应商, with no supplier added yet
        click(edit, R.id.btn_draft);
        assertFalse(edit.isFinishing()); // the stand-in asks for the supplier first
        click(edit, R.id.ll_release_style);
        // Index 0 is the open release style, which needs no invited supplier, so saving the draft
        // goes through.
        wheel(0);
        click(edit, R.id.btn_draft);
        // showedToast checks every toast shown so far, not just the latest one.
        assertTrue(ShadowToast.showedToast("更新成功"));
        // Saving the draft updates record 60005 in place rather than adding a new one.
        JsonObject draft = where("mallInquiries", "inquiry_id", "60005").get(0);
        assertEquals("不锈钢板采购", draft.get("theme").getAsString());
        assertEquals(3, draft.getAsJsonArray("release_list").get(0).getAsJsonObject().get("amount").getAsInt());

        tapInRow(drafts, 0, R.id.tv_4); // 发布: an open request waits for the platform's review
        confirm();
        // Publishing moves the draft to status 3; the draft object read earlier shows the change.
        assertEquals("3", draft.get("status").getAsString());
        // With that status the request no longer appears in the drafts tab.
        assertEquals(0, tabList(buyer, 1).getAdapter().getCount());

        ListView inquiring = tabList(buyer, 3);
        assertEquals(2, inquiring.getAdapter().getCount());
        tapInRow(inquiring, 1, R.id.tv_1); // 撤销 the older one, 60001, back to a draft
        confirm();
        // Revoking sets status 0, the draft state, which is why the request shows up in the drafts
        // tab next.
        assertEquals("0", where("mallInquiries", "inquiry_id", "60001").get(0).get("status").getAsString());
        drafts = tabList(buyer, 1);
        assertEquals(1, drafts.getAdapter().getCount());
        tapInRow(drafts, 0, R.id.tv_1); // 删除
        confirm();
        // Deleting the draft removes record 60001 from the store entirely.
        assertTrue(where("mallInquiries", "inquiry_id", "60001").isEmpty());
    }

    @Test
    public void buyerRejectsPrefersAndOrdersAQuote() throws Exception {
        Activity mall = mine("zhangsan", "Zs123456");
        Activity buyer = open(mall, R.id.request_side);
        ListView inquiring = tabList(buyer, 3);
        tapInRow(inquiring, 0, R.id.tv_2); // 优选列表 of 60004
        Activity lines = started(buyer);
        assertEquals(InquiryListActivity.class, lines.getClass());
        ListView demand = lines.findViewById(R.id.load_more_list_view);
        // The row label carries the count of quotes received for that request line.
        assertEquals("已有2人报价", ((TextView) demand.getAdapter().getView(0, null, demand).findViewById(R.id.btn_back)).getText().toString());
        tapInRow(demand, 0, R.id.btn_back);
        Activity quotes = started(lines);
        ListView rows = quotes.findViewById(R.id.load_more_list_view);
        assertEquals(2, rows.getAdapter().getCount());
        AppRunner.screenshot(quotes, "mall-11-3-quotes");
        tapInRow(rows, 1, R.id.btn_back); // 驳回 江南阀门
        confirm();
        assertTrue(ShadowToast.showedToast("驳回成功"));
        // Rejecting sets the quote's status to 2 and drops it from the quote list at once.
        assertEquals("2", where("mallQuotes", "quote_id", "63002").get(0).get("status").getAsString());
        assertEquals(1, rows.getAdapter().getCount());

        // btn_quote on the remaining quote opens the preference screen for it.
        tapInRow(rows, 0, R.id.btn_quote);
        Activity select = started(quotes);
        assertEquals(GoodSelectActivity.class, select.getClass());
        click(select, R.id.btn_ensure);
        // A preference without an explanation is refused before anything is stored.
        assertEquals("请输入优选说明", ShadowToast.getTextOfLatestToast());
        type(select, R.id.edt_good_explain, "价格合适");
        click(select, R.id.tv_add); // prefer both quoted pieces
        click(select, R.id.btn_ensure);
        AppRunner.run(300);
        assertTrue(ShadowToast.showedToast("优选成功"));
        // Preferring a quote moves the request to status 2, which places it in the preferred tab
        // 4.
        assertEquals("2", where("mallInquiries", "inquiry_id", "60004").get(0).get("status").getAsString());

        ListView preferred = tabList(buyer, 4);
        tapInRow(preferred, 0, R.id.tv_2); // 优选信息
        Activity info = started(buyer);
        assertEquals(GoodSelectInfoActivity.class, info.getClass());
        assertEquals("北方重工机械有限公司", text(info, R.id.business_name));
        // From the preference info the ensure button opens the order form for the preferred quote.
        Activity order = open(info, R.id.btn_ensure);
        assertEquals(CreateOrderActivity.class, order.getClass());
        type(order, R.id.contact_name, "张三");
        type(order, R.id.contact_phone, "13800000001");
        type(order, R.id.take_delivery_address, "上海市闵行区示例路1号");
        AppRunner.screenshot(order, "mall-11-3-order");
        click(order, R.id.btn_ensure);
        AppRunner.run(300);
        assertTrue(ShadowToast.showedToast("生成订单-成功"));
        JsonObject stored = where("mallOrders", "inquiry_id", "60004").get(0);
        assertEquals("20002", stored.get("tenantId_supp").getAsString());
        // The total is stored as the text of a double, hence the trailing ".0".
        assertEquals("2300.0", stored.get("total_price").getAsString());
        // Creating the order moves the request on to status 4.
        assertEquals("4", where("mallInquiries", "inquiry_id", "60004").get(0).get("status").getAsString());
    }

    @Test
    public void supplierAnswersAnInvitationAndSeesItsQuotesAndProducts() throws Exception {
        Activity mall = mine("qianqi", "Qq123456");
        Activity manage = open(mall, R.id.mine_quote_manager);
        assertEquals(MallSaleAllActivity.class, manage.getClass());
        ListView invitations = manage.findViewById(R.id.load_more_list_view);
        assertEquals(1, invitations.getAdapter().getCount()); // the directed request of 江南阀门
        // The invitation row shows the directed request's title and the awaiting-quote label.
        assertTrue(shows(manage, "定向采购：铝合金型材") && shows(manage, "待报价"));
        AppRunner.screenshot(manage, "mall-11-4-invitations");
        tapInRow(invitations, 0, R.id.tv_quote);
        Activity quote = started(manage);
        assertEquals(MallQuoteActivity.class, quote.getClass());
        assertEquals("6061铝型材", text(quote, R.id.product_name));
        type(quote, R.id.tax, "13");
        type(quote, R.id.number, "300");
        type(quote, R.id.price_dan, "21");
        pickDate(quote, R.id.rl_layout_quote, 2027, 1, 10);
        pickDate(quote, R.id.rl_layout_deliver, 2027, 1, 30);
        type(quote, R.id.mobile, "13800000011");
        type(quote, R.id.address, "北京市海淀区示例路8号");
        click(quote, R.id.btn_quote);
        AppRunner.run(200);
        assertTrue(ShadowToast.showedToast("报价成功"));
        // The quote is stored against the invited request 60007.
        assertEquals(1, where("mallQuotes", "inquiry_id", "60007").size());

        // After quoting, the awaiting-quote filter is empty.
        click(manage, R.id.wait_quote);
        assertEquals(0, ((ListView) manage.findViewById(R.id.load_more_list_view)).getAdapter().getCount());
        click(manage, R.id.my_quote);
        ListView mine = manage.findViewById(R.id.load_more_list_view);
        assertEquals(2, mine.getAdapter().getCount()); // with the quote on 离心泵询价 from the seed
        // The new quote is listed under the supplier's own quotes with the awaiting-review label.
        assertTrue(shows(manage, "定向采购：铝合金型材") && shows(manage, "待审核"));
        click(manage, R.id.my_product);
        // My products lists four items, both drafts and published ones.
        assertEquals(4, ((ListView) manage.findViewById(R.id.load_more_list_view)).getAdapter().getCount());
        assertTrue(shows(manage, "草稿") && shows(manage, "已发布"));
    }

    @Test
    public void productOrderIsPaidShippedReceivedAndRatedByBothSides() throws Exception {
        login("zhangsan", "Zs123456");
        Activity detail = app.start(MallProductDetailActivity.class,
                MallProductDetailActivity.createIntent(RuntimeEnvironment.getApplication(), 50001, "离心泵"));
        AppRunner.run(400);
        Activity buy = open(detail, R.id.add_take_it);
        click(buy, R.id.btn_submit);
        AppRunner.run(200);
        // The first order sold by company 20002 is the one just placed.
        JsonObject order = where("mallOrders", "tenantId_supp", "20002").get(0);
        String id = order.get("id").getAsString();
        order.addProperty("pay_status", "1"); // paid offline; the payment is not part of the app

        // Clearing preferences drops the buyer's session so the supplier can log in next.
        PrefUtils.getInstance(RuntimeEnvironment.getApplication()).clear();
        Activity seller = open(mine("qianqi", "Qq123456"), R.id.mine_sale_manager);
        assertEquals(MineSaleOrderActivity.class, seller.getClass());
        // Tab 2 of the sales list holds paid orders waiting for shipment, status 1.
        ListView toShip = tabList(seller, 2);
        assertEquals(1, toShip.getAdapter().getCount());
        assertTrue(shows(seller, "待发货"));
        tapInRow(toShip, 0, R.id.tv_1); // 发货
        Activity ship = started(seller);
        assertEquals(SendProActivity.class, ship.getClass());
        click(ship, R.id.base_titlebar_ensure);
        // Shipping without a tracking number is refused.
        assertEquals("请输入物流单号", ShadowToast.getTextOfLatestToast());
        type(ship, R.id.wu_liu_number, "SF1234567890");
        click(ship, R.id.base_titlebar_ensure);
        AppRunner.run(200);
        assertTrue(ShadowToast.showedToast("发货成功"));
        // Shipping moves the order to status 2; the carrier is never chosen in this test, so its
        // value comes from the ship form itself.
        assertEquals("2", order.get("pay_status").getAsString());
        assertEquals("shunfeng", order.get("logistics_org").getAsString());

        PrefUtils.getInstance(RuntimeEnvironment.getApplication()).clear();
        Activity buyer = open(mine("zhangsan", "Zs123456"), R.id.mine_buy_manager);
        assertEquals(MineBuyOrderActivity.class, buyer.getClass());
        // Tab 3 of the buyer's list holds shipped orders waiting for receipt.
        ListView toReceive = tabList(buyer, 3);
        assertEquals(1, toReceive.getAdapter().getCount());
        assertTrue(shows(buyer, "待收货"));
        tapInRow(toReceive, 0, R.id.tv_1); // 确认收货
        confirm();
        // Confirming receipt moves the order to status 3.
        assertEquals("3", order.get("pay_status").getAsString());
        buyer.finish(); // the lists do not reload after a receipt; the buyer opens them again
        buyer = app.start(MineBuyOrderActivity.class, new android.content.Intent(RuntimeEnvironment.getApplication(), MineBuyOrderActivity.class));
        ListView all = tabList(buyer, 0);
        tapInRow(all, 0, R.id.tv_1); // 评价
        Activity rate = started(buyer);
        assertEquals(PActivity.class, rate.getClass());
        // Taps three rating images; the rating is still refused until a text is typed.
        click(rate, R.id.img5);
        click(rate, R.id.img9);
        click(rate, R.id.img15);
        click(rate, R.id.base_titlebar_ensure);
        assertEquals("请输入评价内容！", ShadowToast.getTextOfLatestToast());
        type(rate, R.id.editText, "发货及时，质量好");
        click(rate, R.id.base_titlebar_ensure);
        confirm();
        // The buyer's score is stored, but the status stays 3 until the seller has rated too.
        assertTrue(order.has("buyer_score"));
        assertEquals("3", order.get("pay_status").getAsString());
        // Reopening tab 0 reloads its rows so the rated label shows.
        tabList(buyer, 0);
        assertTrue(shows(buyer, "已评价"));
        AppRunner.screenshot(buyer, "mall-11-8-buyer-orders");

        PrefUtils.getInstance(RuntimeEnvironment.getApplication()).clear();
        seller = open(mine("qianqi", "Qq123456"), R.id.mine_sale_manager);
        all = tabList(seller, 0);
        // The seller's row now asks the seller to rate the buyer.
        assertTrue(shows(seller, "待评价"));
        tapInRow(all, 0, R.id.tv_1); // 评价 the buyer
        rate = started(seller);
        click(rate, R.id.img4);
        click(rate, R.id.img10);
        type(rate, R.id.editText, "付款及时");
        click(rate, R.id.base_titlebar_ensure);
        confirm();
        // With both sides rated the order reaches status 4 and is the only row in the seller's
        // finished tab 4.
        assertEquals("4", order.get("pay_status").getAsString());
        assertEquals(1, tabList(seller, 4).getAdapter().getCount());
        assertTrue(shows(seller, "订单完成"));
        AppRunner.screenshot(seller, "mall-11-9-seller-orders");
    }

    @Test
    public void buyerCancelsAnOrderSeesItsDetailsAndAsksForAReturn() throws Exception {
        login("zhangsan", "Zs123456");
        // Two separate orders of the same product, so one can be cancelled and the other returned.
        JsonObject cancelled = buyNow(50001, "离心泵");
        JsonObject received = buyNow(50001, "离心泵");
        // Writing the statuses straight into the stored records puts one order in the to-ship tab
        // and the other in the to-receive tab.
        cancelled.addProperty("pay_status", "1"); // both paid offline
        received.addProperty("pay_status", "2");  // and one shipped already
        received.addProperty("logistics_org", "shunfeng");
        received.addProperty("logistics_no", "SF0001");

        Activity mall = app.start(MallHomeActivity.class, MallHomeActivity.createIntent(RuntimeEnvironment.getApplication()));
        AppRunner.run(1500); // the home rows arrive before the tab changes (a late reply to a left tab crashes)
        click(mall, R.id.common_home_tab_mine_layout);
        Activity orders = open(mall, R.id.mine_buy_manager);
        ListView toShip = tabList(orders, 2);
        tapInRow(toShip, 0, R.id.tv_1); // 取消订单
        Activity cancel = started(orders);
        assertEquals(CancelOrderActivity.class, cancel.getClass());
        click(cancel, R.id.base_titlebar_ensure);
        assertEquals("请输入取消原因", ShadowToast.getTextOfLatestToast());
        type(cancel, R.id.ed_content, "重复下单");
        click(cancel, R.id.base_titlebar_ensure);
        confirm();
        // Cancelling stores status 7 together with the typed reason.
        assertEquals("7", cancelled.get("pay_status").getAsString());
        assertEquals("重复下单", cancelled.get("cancel_reason").getAsString());

        ListView toReceive = tabList(orders, 3);
        tapInRow(toReceive, 0, R.id.tv_2); // 查看明细
        Activity details = started(orders);
        assertEquals(OrderDetailsActivity.class, details.getClass());
        // The details screen shows the to-receive label and the carrier written into the record
        // above.
        assertEquals("待收货", text(details, R.id.d_status));
        assertEquals("shunfeng", text(details, R.id.d_express));
        AppRunner.screenshot(details, "mall-11-8-order-details");

        // The return request is made from the same to-receive row that opened the details.
        tapInRow(toReceive, 0, R.id.tv_first); // 退换货
        Activity back = started(orders);
        assertEquals(BackActivity.class, back.getClass());
        type(back, R.id.edt_content, "规格不符");
        click(back, R.id.base_titlebar_ensure);
        AppRunner.run(200);
        // A return request sets rec_status to 9 and stores its reason, leaving pay_status
        // untouched.
        assertEquals("9", received.get("rec_status").getAsString());
        assertEquals("规格不符", received.get("back_change_reason").getAsString());
    }

    @Test
    public void mineTabLinksGateOnLoginAndClearTheCache() throws Exception {
        // Starts with no one logged in.
        MallHomeActivity mall = app.start(MallHomeActivity.class, MallHomeActivity.createIntent(RuntimeEnvironment.getApplication()));
        AppRunner.run(1500); // the home rows arrive before the tab changes (a late reply to a left tab crashes)
        click(mall, R.id.common_home_tab_mine_layout);
        // The mine tab shows a version text starting with "v".
        assertTrue(text(mall, R.id.tv_mine_version).startsWith("v"));
        // While logged out, the buyer entry shows a login toast instead of opening its screen.
        click(mall, R.id.request_side);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(Login2Activity.class, open(mall, R.id.tv_login).getClass());

        // Logs in through the login screen itself rather than the login helper used elsewhere.
        Activity login = app.start(Login2Activity.class, Login2Activity.createIntent(RuntimeEnvironment.getApplication(), "personal"));
        type(login, R.id.id_edt, "zhangsan");
        type(login, R.id.pd_edt, "Zs123456");
        click(login, R.id.login_btn);
        app.follow(login, 3000); // the home screen loads the company of the account
        AppRunner.run(1000);
        mall = app.start(MallHomeActivity.class, MallHomeActivity.createIntent(RuntimeEnvironment.getApplication()));
        AppRunner.run(1500); // the home rows arrive before the tab changes (a late reply to a left tab crashes)
        click(mall, R.id.common_home_tab_mine_layout);
        // Once logged in, the login row shows the company's name and can no longer be tapped.
        assertEquals("华东精密", text(mall, R.id.tv_login));
        assertFalse(mall.findViewById(R.id.tv_login).isEnabled());
        AppRunner.screenshot(mall, "mall-11-10-mine");
        // Each mine entry opens its own screen once a session exists.
        assertEquals(MallBuyerActivity.class, open(mall, R.id.request_side).getClass());
        assertEquals(MallSalerActivity.class, open(mall, R.id.service_side).getClass());
        assertEquals(MallSaleAllActivity.class, open(mall, R.id.mine_quote_manager).getClass());
        assertEquals(MineBuyOrderActivity.class, open(mall, R.id.mine_buy_manager).getClass());
        assertEquals(MineSaleOrderActivity.class, open(mall, R.id.mine_sale_manager).getClass());
        assertEquals(AboutCompanyActivity.class, open(mall, R.id.rl_mine_company).getClass());
        assertEquals(AboutUsActivity.class, open(mall, R.id.rl_mine_about).getClass());
        // Writes a 2048-byte file into the cache directory so the clear below has something to
        // delete.
        java.io.File cached = new java.io.File(mall.getCacheDir(), "img.tmp");
        java.nio.file.Files.write(cached.toPath(), new byte[2048]);
        click(mall, R.id.rl_mine_cache);
        // The toast reports the clearing, and the file is gone afterwards.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("清除"));
        assertFalse(cached.exists());
    }

    @Test
    public void mallNewsListOpensAnArticle() throws Exception {
        Activity news = app.start(NewsListActivity.class, NewsListActivity.createIntent(RuntimeEnvironment.getApplication()));
        AppRunner.run(500);
        ListView list = news.findViewById(R.id.load_more_list_view);
        // The news list holds two articles.
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(shows(news, "平台采购成交额突破十亿元"));
        AppRunner.screenshot(news, "mall-11-11-news");
        Activity article = openItem(news, list, 1);
        assertEquals(BrowserActivity.class, article.getClass());
        // The article opens in the browser screen with the article's page path in its intent
        // extras.
        assertTrue(article.getIntent().getExtras().toString().contains("news/mall-deals.html"));
    }

    @Test
    public void buyerOffersOneOfItsGoodsInExchange() throws Exception {
        login("zhangsan", "Zs123456");
        MallHomeActivity mall = app.start(MallHomeActivity.class, MallHomeActivity.createIntent(RuntimeEnvironment.getApplication()));
        AppRunner.run(300);
        Activity centre = open(mall, R.id.rl_layout_exchange);
        GridView goods = centre.findViewById(R.id.load_more_grid_view);
        Activity own = openItem(centre, goods, 0); // newest first: my own 闲置数控铣床
        assertEquals("闲置数控铣床", text(own, R.id.ex_title));
        click(own, R.id.rl_layout_inquiry);
        // Asking to exchange one's own product is refused with a toast, and no exchange screen
        // opens.
        assertEquals("这是你自己发布的产品！", ShadowToast.getTextOfLatestToast());

        Activity detail = openItem(centre, goods, 2); // 闲置空压机 of 北方重工
        assertEquals(ExchangeDetailsActivity.class, detail.getClass());
        assertEquals("闲置空压机", text(detail, R.id.ex_title));
        // The detail screen shows the seller's name.
        assertEquals("钱七", text(detail, R.id.ex_sale_name));
        AppRunner.screenshot(detail, "mall-11-6-exchange");
        Activity must = open(detail, R.id.rl_layout_inquiry);
        assertEquals(ExchangeMustActivity.class, must.getClass());
        click(must, R.id.btn_ensure);
        // The exchange form refuses to submit until one of the buyer's own goods is chosen.
        assertEquals("请选择交换商品", ShadowToast.getTextOfLatestToast());
        Activity select = open(must, R.id.rl_layout_select);
        assertEquals(ExChangeSelectActivity.class, select.getClass());
        ListView mineList = select.findViewById(R.id.load_more_list_view);
        // The buyer's company has exactly one good to offer.
        assertEquals(1, mineList.getAdapter().getCount());
        ((android.widget.CheckBox) mineList.getChildAt(0).findViewById(R.id.cb_left)).setChecked(true);
        AppRunner.run(200);
        assertTrue(select.isFinishing());
        assertEquals("¥2000.0", text(must, R.id.ex_kao_price)); // 20000 against 18000
        type(must, R.id.ex_condition, "当面验货");
        type(must, R.id.ex_address, "上海市闵行区示例路1号");
        click(must, R.id.btn_ensure);
        confirm();
        assertTrue(ShadowToast.showedToast("交换成功"));
        // The request is the first record in exchangeRequests, so that list must be empty before
        // this test.
        JsonObject request = backend.store.list("exchangeRequests").get(0).getAsJsonObject();
        // The request links the offered good and the wanted good, plus the companies owning each.
        assertEquals("70003", request.get("myGoods_id").getAsString());
        assertEquals("70001", request.get("changeGoods_id").getAsString());
        assertEquals("20001", request.get("myCompany_id").getAsString());
        assertEquals("20002", request.get("changeCompany_id").getAsString());
    }

    @Test
    public void leaseDetailShowsTheSellerOnlyToSignedInUsers() throws Exception {
        MallHomeActivity mall = app.start(MallHomeActivity.class, MallHomeActivity.createIntent(RuntimeEnvironment.getApplication()));
        AppRunner.run(300);
        Activity centre = open(mall, R.id.rl_layout_lease);
        GridView leases = centre.findViewById(R.id.load_more_grid_view);
        Activity guest = openItem(centre, leases, 0); // 螺杆空压机
        assertEquals(LeaseDetailsActivity.class, guest.getClass());
        assertEquals("螺杆空压机", text(guest, R.id.ex_title));
        // The lease price is visible to guests.
        assertEquals("¥3000", text(guest, R.id.lease_price));
        // The seller section stays hidden while no one is logged in.
        assertEquals(android.view.View.GONE, guest.findViewById(R.id.layout_sale_details).getVisibility());

        login("zhangsan", "Zs123456");
        // The same list item is reopened after login, without restarting the lease centre.
        Activity member = openItem(centre, leases, 0);
        assertEquals(android.view.View.VISIBLE, member.findViewById(R.id.layout_sale_details).getVisibility());
        assertEquals("北方重工机械有限公司", text(member, R.id.ex_company));
        // The seller's company and contact number become visible after login.
        assertEquals("13800000011", text(member, R.id.ex_contact));
        AppRunner.screenshot(member, "mall-11-7-lease");
    }

    @Test
    public void aSecondQuoteFromTheSameCompanyIsRefused() throws Exception {
        login("qianqi", "Qq123456"); // 北方重工 has quoted on 离心泵询价 already
        MallHomeActivity mall = app.start(MallHomeActivity.class, MallHomeActivity.createIntent(RuntimeEnvironment.getApplication()));
        AppRunner.run(300);
        Activity centre = open(mall, R.id.rl_layout_service);
        // Opens the second request in the service centre grid, one the supplier's company has
        // already quoted on.
        Activity detail = openItem(centre, (GridView) centre.findViewById(R.id.load_more_grid_view), 1); // 离心泵询价
        assertEquals("离心泵询价", text(detail, R.id.request_name));
        Activity quote = open(detail, R.id.btn_quote);
        type(quote, R.id.tax, "13");
        type(quote, R.id.number, "2");
        type(quote, R.id.price_dan, "1100");
        pickDate(quote, R.id.rl_layout_quote, 2027, 1, 10);
        pickDate(quote, R.id.rl_layout_deliver, 2027, 1, 20);
        type(quote, R.id.mobile, "13800000011");
        type(quote, R.id.address, "北京市海淀区示例路8号");
        click(quote, R.id.btn_quote);
        AppRunner.run(200);
        // The repeated quote is refused with a toast and the quote screen stays open.
        assertEquals("您已报价", ShadowToast.getTextOfLatestToast());
        assertFalse(quote.isFinishing());
        // The store still holds just the two earlier quotes on request 60004.
        assertEquals(2, where("mallQuotes", "inquiry_id", "60004").size());
    }
}
