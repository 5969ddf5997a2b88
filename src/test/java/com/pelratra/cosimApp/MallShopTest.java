/*
 * Exercises the industrial mall as a shopper under Robolectric against the backend stub
 * MallScreens starts: the route into the mall from the app's home grid, the centre, category and
 * search lists, product detail, the cart and its LitePal copy, checkout of single and cart
 * purchases, and the address book. Screens are checked through shows(), which also inflates every
 * adapter row, while product(), ordersOf() and addressCount() read the backend store directly. The
 * cart lives both in the static ShoppingCarUtils lists and in LitePal's Product table, so
 * emptyCart() clears both before each test. The last group covers refusals: a guest, a negotiable
 * price, low stock, products whose buy buttons are disabled, a checkout the backend rejects and a
 * buyer with no address.
 */
package com.pelratra.cosimApp;

import android.view.ViewGroup;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelratra.cosimApp.casicCloudManufacture.activity.FromHomeActivity;
import com.pelratra.cosimApp.casicIndustrialMall.entity.Product;
import com.pelratra.cosimApp.casicIndustrialMall.ui.AddAddressActivity;
import com.pelratra.cosimApp.casicIndustrialMall.ui.BuyProductListActivity;
import com.pelratra.cosimApp.casicIndustrialMall.ui.MallActivity;
import com.pelratra.cosimApp.casicIndustrialMall.ui.MallHomeActivity;
import com.pelratra.cosimApp.casicIndustrialMall.ui.MallMyAddressListActivity;
import com.pelratra.cosimApp.casicIndustrialMall.ui.MallProductDecActivity;
import com.pelratra.cosimApp.casicIndustrialMall.ui.MallProductDetailActivity;
import com.pelratra.cosimApp.casicIndustrialMall.ui.MallProductSortsActivity;
import com.pelratra.cosimApp.casicIndustrialMall.ui.MallTakeItActivity;
import com.pelratra.cosimApp.casicIndustrialMall.ui.TakeItActivity;
import com.pelratra.cosimApp.casicIndustrialMall.ui.UpdateAddressActivity;
import com.pelratra.cosimApp.casicIndustrialMall.utils.ShoppingCarUtils;
import com.pelratra.cosimApp.common.activity.SplashActivity;
import com.pelratra.cosimApp.home.ui.SearchActivity;
import com.pelratra.cosimApp.home.ui.SearchResultActivity;
import com.pelratra.cosimApp.mine.ui.Login2Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Industrial mall: shell and home, centres and categories, product detail, cart and checkout, addresses. */
@RunWith(RobolectricTestRunner.class)
public class MallShopTest extends MallScreens {

    /**
     * Runs after MallScreens.setUp; MallProductDetailActivity.activity is a static screen
     * reference, cleared so no detail screen from an earlier test can still be reached through it.
     */
    @Before
    public void emptyCart() {
        // The cart lives in statics and in LitePal's database, which outlast one test here.
        ShoppingCarUtils.carList.clear();
        ShoppingCarUtils.buyList.clear();
        DataSupport.deleteAll(Product.class);
        MallProductDetailActivity.activity = null;
    }

    private MallHomeActivity mallHome() {
        MallHomeActivity mall = app.start(MallHomeActivity.class, MallHomeActivity.createIntent(RuntimeEnvironment.getApplication()));
        // Waits for the home rows to load before callers read the mall's lists or badge.
        AppRunner.run(600);
        return mall;
    }

    /**
     * Starts the detail screen directly with a product id and name, without going through a list.
     */
    private Activity productDetail(long id, String name) {
        Activity detail = app.start(MallProductDetailActivity.class,
                MallProductDetailActivity.createIntent(RuntimeEnvironment.getApplication(), id, name));
        AppRunner.run(400);
        return detail;
    }

    /** The screen shows the text, in its views or in a row of one of its lists. */
    private static boolean shows(Activity a, String text) {
        // True when the text is in a shown view or in any adapter row, even one not laid out.
        return AppRunner.texts(a).contains(text) || inRows(a.getWindow().getDecorView(), text);
    }

    private static boolean inRows(View v, String text) {
        // For a list, every adapter position is inflated afresh with getView(i, null, list), so
        // rows scrolled out or never laid out still count; a list without an adapter is skipped.
        if (v instanceof AdapterView && ((AdapterView<?>) v).getAdapter() != null) {
            AdapterView<?> list = (AdapterView<?>) v;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                View row = list.getAdapter().getView(i, null, (ViewGroup) list);
                if (rowHas(row, text)) {
                    return true;
                }
            }
        }
        // The children of an AdapterView are not walked, since its rows were already checked
        // through the adapter above.
        if (v instanceof ViewGroup && !(v instanceof AdapterView)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (inRows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean rowHas(View v, String text) {
        // Matches the whole text only, so 离心泵 is not found inside 多级离心泵; the home test relies on
        // this to tell the published pump from the draft.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (rowHas(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private JsonObject product(long id) {
        // Products are keyed by product_id as a string, so the numeric id is converted.
        return backend.store.find("mallProducts", "product_id", String.valueOf(id));
    }

    private List<JsonObject> ordersOf(String buyerOrg) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonElement e : backend.store.list("mallOrders")) {
            // Each stored order must carry tenantId_buyer; Gson's get returns null for a missing
            // member and the call would fail.
            if (e.getAsJsonObject().get("tenantId_buyer").getAsString().equals(buyerOrg)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private int addressCount(String userId) {
        int n = 0;
        for (JsonElement e : backend.store.list("addresses")) {
            // Counts every stored address of the user, not just the ones a screen shows.
            if (e.getAsJsonObject().get("user_id").getAsString().equals(userId)) {
                n++;
            }
        }
        return n;
    }

    // ---- screens ----

    @Test
    public void mallOpensFromHomeRecommendationWithRowsTilesSearchAndMenu() throws Exception {
        // The splash screen forwards to the home screen, followed for up to 5000.
        Activity home = app.follow(app.start(SplashActivity.class, AppStart.launcherIntent()), 5000);
        AppRunner.run(800);
        GridView hot = home.findViewById(R.id.hot_grid_view);
        int sharing = -1;
        // The tile is found by its title, not by position; the last match wins, and sharing stays
        // -1 if the grid lacks that tile.
        for (int i = 0; i < hot.getAdapter().getCount(); i++) {
            View cell = hot.getAdapter().getView(i, null, hot);
            if (((TextView) cell.findViewById(R.id.title_name)).getText().toString().equals("资源共享")) {
                sharing = i;
            }
        }
        Activity mall = openItem(home, hot, sharing);
        assertEquals(MallHomeActivity.class, mall.getClass());
        AppRunner.run(400);
        // the purchase-request row ("新材料") and the product row ("机械设备") come from the stand-in
        assertTrue(shows(mall, "采购特种钢材一批") && shows(mall, "铝合金型材采购"));
        assertTrue(shows(mall, "离心泵") && shows(mall, "不锈钢闸阀"));
        assertFalse(shows(mall, "多级离心泵")); // a draft is not listed
        AppRunner.screenshot(mall, "mall-1-home");

        Activity tile = open(mall, R.id.rl_produce_two); // purchase tile "零部件"
        assertEquals(FromHomeActivity.class, tile.getClass());
        assertTrue(shows(tile, "深沟球轴承采购"));
        // The tile lists only its own category, so a request from the new-materials row is absent.
        assertFalse(shows(tile, "采购特种钢材一批"));

        assertEquals(SearchActivity.class, open(mall, R.id.common_home_title_search_edt).getClass());

        click(mall, R.id.common_home_tab_car_layout);
        // No one is logged in here, and the cart tab shows its empty layout.
        assertEquals(View.VISIBLE, mall.findViewById(R.id.rl_layout_empty).getVisibility());
        click(mall, R.id.common_home_tab_mine_layout);
        assertTrue(shows(mall, "我是买家"));

        click(mall, R.id.common_home_tab_more_layout);
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu.isShowing());
        menu.findViewById(R.id.dialog_tv_one).performClick();
        // The publish menu needs a logged-in account, so its first entry only shows a toast.
        assertEquals("请先登录账户", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void centresCategoriesAndSearchListWhatTheStandInFilters() throws Exception {
        MallHomeActivity mall = mallHome();
        Activity products = open(mall, R.id.rl_layout_request);
        assertEquals(MallActivity.class, products.getClass());
        assertTrue(shows(products, "数字示波器") && shows(products, "32位微控制器芯片") && shows(products, "离心泵"));

        Activity sorts = open(products, R.id.common_home_commit);
        assertEquals(MallProductSortsActivity.class, sorts.getClass());
        // Opening the categories closes the product list behind it.
        assertTrue(products.isFinishing());
        AppRunner.run(500);
        assertTrue(shows(sorts, "电子元器件") && shows(sorts, "通用机械") && shows(sorts, "机床"));
        AppRunner.screenshot(sorts, "mall-2-sorts");
        // Category row 0 opens a tabbed product list whose tabs are the category's children.
        Activity tabs = openItem(sorts, (ListView) sorts.findViewById(R.id.fragment_list_view), 0);
        assertEquals(MallActivity.class, tabs.getClass());
        assertTrue(shows(tabs, "泵") && shows(tabs, "阀门") && shows(tabs, "压缩机"));
        GridView firstTab = tabs.findViewById(R.id.load_more_grid_view);
        assertEquals(1, firstTab.getAdapter().getCount()); // only the published pump of "机械设备>通用机械>泵"
        AppRunner.screenshot(tabs, "mall-2-tabs");

        Activity search = open(tabs, R.id.common_home_title_search_tv);
        EditText box = search.findViewById(R.id.common_home_title_search_edt);
        box.setText("闸阀");
        // The search starts from the keyboard's search action, not from a button.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity result = app.follow(search, 3000);
        AppRunner.run(400);
        assertEquals(SearchResultActivity.class, result.getClass());
        assertTrue(shows(result, "不锈钢闸阀"));
        // Only products whose names contain the query come back.
        assertFalse(shows(result, "离心泵"));

        // Each centre row opens its own list screen from the same mall home.
        Activity buy = open(mall, R.id.rl_layout_service);
        assertTrue(shows(buy, "离心泵询价") && shows(buy, "深沟球轴承采购"));
        Activity exchange = open(mall, R.id.rl_layout_exchange);
        assertTrue(shows(exchange, "闲置空压机") && shows(exchange, "库存传感器"));
        Activity lease = open(mall, R.id.rl_layout_lease);
        assertTrue(shows(lease, "螺杆空压机") && shows(lease, "三坐标测量机"));
        Activity tile = open(mall, R.id.rl_layout_two); // product tile "电子元器件"
        assertTrue(shows(tile, "32位微控制器芯片"));
        // The component tile lists electronic components only.
        assertFalse(shows(tile, "离心泵"));
    }

    @Test
    public void productDetailAddsToCartAndBuyNowStoresAnOrder() throws Exception {
        // The organisation account logs in first, so the detail screen allows buying.
        login("zhangsan", "Zs123456");
        MallHomeActivity mall = mallHome();
        GridView products = mall.findViewById(R.id.grid);
        Activity detail = openItem(mall, products, 1); // newest first: 数控车床, 不锈钢闸阀, 离心泵
        assertEquals(MallProductDetailActivity.class, detail.getClass());
        assertEquals("350.5", text(detail, R.id.money));
        assertEquals("200", text(detail, R.id.number));
        // The detail screen shows the supplier's company name.
        assertEquals("江南阀门制造有限公司", text(detail, R.id.detail_ctd));
        AppRunner.screenshot(detail, "mall-3-detail");

        assertEquals(MallProductDecActivity.class, open(detail, R.id.pro_dec).getClass());

        // One tap raises the quantity to 2, which is both what the cart saves and what buy-now
        // charges.
        click(detail, R.id.tv_add);
        click(detail, R.id.add_shopping_car);
        assertEquals(1, ShoppingCarUtils.carList.size());
        // Adding to the cart also saves the product to LitePal with its quantity.
        List<Product> saved = DataSupport.findAll(Product.class);
        assertEquals(1, saved.size());
        assertEquals(2, saved.get(0).getAmount());
        assertEquals("1", text(mall, R.id.shop_car_num)); // ShopCarEvent reaches the mall's badge

        Activity buy = open(detail, R.id.add_take_it);
        assertEquals(TakeItActivity.class, buy.getClass());
        assertEquals("上海市上海市浦东新区张江路100号", text(buy, R.id.contact_address)); // default address
        // 350.5 per item times the quantity 2 gives the total 701.0.
        assertEquals("701.0", text(buy, R.id.price_all));
        AppRunner.screenshot(buy, "mall-3-buy-now");
        click(buy, R.id.btn_submit);
        AppRunner.run(500);
        assertEquals("订单已生成", ShadowToast.getTextOfLatestToast());
        // Placing the order closes both the buy-now screen and the detail screen behind it.
        assertTrue(buy.isFinishing() && detail.isFinishing());

        List<JsonObject> orders = ordersOf("20001");
        assertEquals(1, orders.size());
        // 20003 is the supplier organisation of this product, stored apart from the buyer 20001.
        assertEquals("20003", orders.get(0).get("tenantId_supp").getAsString());
        assertEquals("701.0", orders.get(0).get("total_price").getAsString());
        assertEquals("2", orders.get(0).get("invoice_type").getAsString()); // "不开发票"
        // The order takes its quantity off stock: 200 − 2 = 198.
        assertEquals(198, product(50002).get("amount").getAsInt());
    }

    @Test
    public void cartRemovesOneProductAndChecksOutTheOther() throws Exception {
        login("zhangsan", "Zs123456");
        MallHomeActivity mall = mallHome();
        click(productDetail(50001, "离心泵"), R.id.add_shopping_car);
        click(productDetail(50004, "32位微控制器芯片"), R.id.add_shopping_car);
        // Two different products give the badge a count of 2.
        assertEquals("2", text(mall, R.id.shop_car_num));

        click(mall, R.id.common_home_tab_car_layout);
        ListView rows = mall.findViewById(R.id.shop_car_list);
        assertEquals(2, rows.getAdapter().getCount());
        click(mall, R.id.base_titlebar_ensure); // 编辑: batch delete
        assertEquals("删除", text(mall, R.id.detail_billing));
        // Row 0 holds 离心泵, added first, as the chip left after the delete shows.
        rows.getChildAt(0).findViewById(R.id.shop_checkbox).performClick();
        click(mall, R.id.detail_billing);
        assertEquals(1, rows.getAdapter().getCount());
        // Deleting from the cart also removes the product's saved copy.
        assertEquals(1, DataSupport.findAll(Product.class).size());
        assertEquals("32位微控制器芯片", ShoppingCarUtils.carList.get(0).getGoods_name());
        assertEquals("1", text(mall, R.id.shop_car_num));

        click(mall, R.id.base_titlebar_ensure); // back to checkout
        click(mall, R.id.detail_billing);
        // Checkout with no row selected is refused.
        assertEquals("不能结算", ShadowToast.getTextOfLatestToast()); // nothing selected
        click(mall, R.id.detail_checkbox);
        // The select-all box picks the one remaining row, giving its total of 12.5.
        assertEquals("12.5", text(mall, R.id.detail_total_money));
        AppRunner.screenshot(mall, "mall-4-cart");
        Activity checkout = open(mall, R.id.detail_billing);
        assertEquals(MallTakeItActivity.class, checkout.getClass());
        // The checkout screen shows the same total with a currency sign.
        assertEquals("¥12.5", text(checkout, R.id.all_money_number));
        Activity items = open(checkout, R.id.rl_layout_grid);
        assertEquals(BuyProductListActivity.class, items.getClass());
        assertTrue(shows(items, "32位微控制器芯片"));
        AppRunner.screenshot(checkout, "mall-4-checkout");

        click(checkout, R.id.btn_submit);
        AppRunner.run(500);
        assertTrue(checkout.isFinishing());
        List<JsonObject> orders = ordersOf("20001");
        assertEquals(1, orders.size());
        assertEquals("32位微控制器芯片", orders.get(0).get("capAndproName").getAsString());
        assertEquals("0", orders.get(0).get("invoice_type").getAsString()); // "不开发票" as this screen maps it
        // A placed cart order empties both the saved cart and the static list.
        assertEquals(0, DataSupport.findAll(Product.class).size());
        assertEquals(0, ShoppingCarUtils.carList.size());
        assertEquals(View.VISIBLE, mall.findViewById(R.id.rl_layout_empty).getVisibility());
        // The mall's badge is hidden once the cart is empty.
        assertEquals(View.GONE, mall.findViewById(R.id.shop_car_num).getVisibility());
    }

    @Test
    public void savedCartShowsOnProductDetailAndKeepsItsProductsOnce() throws Exception {
        login("zhangsan", "Zs123456");
        click(productDetail(50001, "离心泵"), R.id.add_shopping_car);
        ShoppingCarUtils.carList.clear(); // the app starts again: only the saved cart is left
        Activity detail = productDetail(50001, "离心泵");
        // The badge count comes from the saved cart even though the static list is empty.
        assertEquals("1", text(detail, R.id.shop_car_num));
        click(detail, R.id.add_shopping_car);
        assertEquals("购物车中已经有了", ShadowToast.getTextOfLatestToast());
        // The repeated add is refused, so the saved cart keeps one copy of the product.
        assertEquals(1, DataSupport.findAll(Product.class).size());
    }

    @Test
    public void addressesArePickedAddedEditedAndDeleted() throws Exception {
        login("zhangsan", "Zs123456");
        // A blank product gives the checkout screen a non-empty cart to work with.
        ShoppingCarUtils.carList.add(new Product());
        Activity checkout = app.start(MallTakeItActivity.class, MallTakeItActivity.createIntent(RuntimeEnvironment.getApplication()));
        AppRunner.run(400);
        Activity list = open(checkout, R.id.rl_layout_new_address);
        assertEquals(MallMyAddressListActivity.class, list.getClass());
        ListView rows = list.findViewById(R.id.address_list_view);
        // The account starts with two stored addresses.
        assertEquals(2, rows.getAdapter().getCount());
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        AppRunner.run(200);
        // Picking an address closes the list and hands the choice back to checkout.
        assertTrue(list.isFinishing());
        assertEquals("北京市北京市海淀区中关村大街1号", text(checkout, R.id.contact_address));

        list = open(checkout, R.id.rl_layout_new_address);
        rows = list.findViewById(R.id.address_list_view);
        Activity add = open(list, R.id.add);
        assertEquals(AddAddressActivity.class, add.getClass());
        type(add, R.id.contact, "王五");
        type(add, R.id.mobile, "13900000005");
        click(add, R.id.rl_layout_direct);
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        picker.findViewById(R.id.box_btn_ok).performClick();
        // Confirming the picker without turning it keeps its first region, shown as 北京市北京市东城区.
        assertEquals("北京市北京市东城区", text(add, R.id.address_main));
        click(add, R.id.btn_ensure);
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());
        // The refused save stores nothing; the account still has its two addresses.
        assertEquals(2, addressCount("10001"));
        type(add, R.id.address_details, "东直门大街2号");
        ((android.widget.CheckBox) add.findViewById(R.id.iv_left)).setChecked(true);
        AppRunner.screenshot(add, "mall-5-add-address");
        click(add, R.id.btn_ensure);
        AppRunner.run(300);
        assertTrue(add.isFinishing());
        assertEquals(3, addressCount("10001"));
        JsonObject added = backend.store.find("addresses", "address", "北京市北京市东城区东直门大街2号");
        assertEquals("1", added.get("is_default").getAsString());
        // Saving the new address as default takes the default mark off address 90001.
        assertEquals("0", backend.store.find("addresses", "id", "90001").get("is_default").getAsString());
        assertEquals(3, rows.getAdapter().getCount()); // RefreshEvent reloaded the list
        AppRunner.screenshot(list, "mall-5-addresses");

        View row = rows.getAdapter().getView(2, null, rows);
        row.findViewById(R.id.edit).performClick();
        // The edit button starts its screen through the application, so the intent is taken from
        // the application's shadow and started with app.start.
        Activity edit = app.start(UpdateAddressActivity.class, org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        AppRunner.run(500);
        assertEquals("北京市北京市东城区", text(edit, R.id.address_main));
        assertEquals("东直门大街2号", text(edit, R.id.address_details));
        type(edit, R.id.contact, "王五一");
        click(edit, R.id.btn_ensure);
        // The test relies on the store's find returning the stored object itself, so the earlier
        // lookup already shows the edited contact.
        assertEquals("王五一", added.get("contact").getAsString());

        edit = app.start(UpdateAddressActivity.class, UpdateAddressActivity.createIntent(RuntimeEnvironment.getApplication(),
                added.get("id").getAsLong(), "王五一", "13900000005", "", "", "1", "北京市北京市东城区", "东直门大街2号"));
        AppRunner.run(300);
        // The title bar's action on the edit screen deletes the address after a confirm dialog.
        click(edit, R.id.base_titlebar_ensure);
        android.support.v7.app.AlertDialog confirm = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.run(300);
        assertTrue(edit.isFinishing());
        assertEquals(2, addressCount("10001"));
        // The open address list reloads after the delete, from 3 rows to 2.
        assertEquals(2, rows.getAdapter().getCount());

        for (long id : new long[]{90001, 90002}) { // the last addresses go too
            edit = app.start(UpdateAddressActivity.class, UpdateAddressActivity.createIntent(RuntimeEnvironment.getApplication(),
                    id, "张三", "13800000001", "", "", "0", "北京市北京市海淀区", "中关村大街1号"));
            AppRunner.run(300);
            click(edit, R.id.base_titlebar_ensure);
            ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppRunner.run(300);
        }
        assertEquals(0, addressCount("10001"));
        // With every address deleted the list shows no rows.
        assertEquals(0, rows.getAdapter().getCount());
    }

    // ---- rules and error paths the screens rest on ----

    @Test
    public void guestSeesDetailButMustLogInToBuy() throws Exception {
        Activity detail = productDetail(50001, "离心泵");
        // A guest can see the detail and its price, written as 1200.0.
        assertEquals("1200.0", text(detail, R.id.money));
        detail.findViewById(R.id.add_shopping_car).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // Adding to the cart as a guest sends the user to the login screen instead.
        assertEquals(Login2Activity.class.getName(),
                org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, ShoppingCarUtils.carList.size());
    }

    @Test
    public void negotiableOutOfStockAndOwnProductsCannotBeBought() throws Exception {
        login("zhangsan", "Zs123456");
        Activity negotiable = productDetail(50003, "数控车床");
        assertEquals("价格面议", text(negotiable, R.id.money));
        click(negotiable, R.id.add_take_it);
        // Negotiated-price products cannot be bought now from the phone.
        assertEquals("手机端暂时不支持面议产品", ShadowToast.getTextOfLatestToast());

        Activity empty = productDetail(50006, "数字示波器");
        click(empty, R.id.add_shopping_car);
        // A product with no stock cannot go into the cart.
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());

        Activity few = productDetail(50001, "离心泵");
        ((TextView) few.findViewById(R.id.tv_num)).setText("51");
        click(few, R.id.add_take_it);
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        // A quantity of 51 for the pump is refused too, and neither the cart nor the buy list has
        // gained a row.
        assertEquals(0, ShoppingCarUtils.carList.size() + ShoppingCarUtils.buyList.size());

        Activity own = productDetail(50005, "PA66工程塑料粒子");
        // Both buy buttons are disabled on this product's detail screen.
        assertFalse(own.findViewById(R.id.add_shopping_car).isEnabled());
        assertFalse(own.findViewById(R.id.add_take_it).isEnabled());
    }

    @Test
    public void refusedCheckoutKeepsTheCartAndShowsTheReason() throws Exception {
        login("zhangsan", "Zs123456");
        MallHomeActivity mall = mallHome();
        click(productDetail(50001, "离心泵"), R.id.add_shopping_car);
        product(50001).addProperty("amount", 0); // sold out meanwhile
        click(mall, R.id.common_home_tab_car_layout);
        click(mall, R.id.detail_checkbox);
        Activity checkout = open(mall, R.id.detail_billing);
        click(checkout, R.id.btn_submit);
        AppRunner.run(300);
        // The backend refuses the order with the product's name in the message.
        assertEquals("离心泵库存不足", ShadowToast.getTextOfLatestToast());
        assertFalse(checkout.isFinishing());
        assertEquals(1, DataSupport.findAll(Product.class).size());
        // After the refusal the saved cart keeps the product and no order is stored.
        assertEquals(0, backend.store.list("mallOrders").size());
    }

    @Test
    public void buyNowWithoutAnyAddressAsksForOne() throws Exception {
        login("lisi", "Ls123456"); // a personal account: no organisation, no address yet
        Activity buy = open(productDetail(50002, "不锈钢闸阀"), R.id.add_take_it);
        assertEquals(TakeItActivity.class, buy.getClass());
        click(buy, R.id.btn_submit);
        // Without any address the order is refused on the screen, before anything is sent.
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.store.list("mallOrders").size());
    }
}
