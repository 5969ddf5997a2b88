/*
 * Drives the industrial mall's three publish forms end to end under Robolectric: a product form, a
 * two-step exchange form and a two-step lease form, each opened from the mall home's more-menu
 * dialog after logging in. Every form gets its photos through photo(), which answers the
 * album-pick and crop requests the form starts and leaves the cropped file in
 * CameraUtils.mCurrentFile for the form to upload. Photos live in the static
 * Bimp.tempSelectBitmap, so the grid positions used by photo(), uploaded() and remove() all follow
 * its current order. After publishing, each test reads the saved record back from the backend
 * store and finds the item again on the screen that lists it; the last two tests cover form
 * checks, a refused personal account and a lease saved as a draft.
 */
package com.pelratra.cosimApp;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelratra.cosimApp.casicCloudManufacture.entity.Bimp;
import com.pelratra.cosimApp.casicIndustrialMall.ui.ExChangeAddOneActivity;
import com.pelratra.cosimApp.casicIndustrialMall.ui.ExChangeAddTwoActivity;
import com.pelratra.cosimApp.casicIndustrialMall.ui.ExchangeDetailsActivity;
import com.pelratra.cosimApp.casicIndustrialMall.ui.LeaseAddOneActivity;
import com.pelratra.cosimApp.casicIndustrialMall.ui.LeaseAddTwoActivity;
import com.pelratra.cosimApp.casicIndustrialMall.ui.MallHomeActivity;
import com.pelratra.cosimApp.casicIndustrialMall.ui.MallPublishProductActivity;
import com.pelratra.cosimApp.casicIndustrialMall.ui.MallSalerActivity;
import com.pelratra.cosimApp.common.utils.CameraUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Industrial mall, publishing: a product, an exchange item and a lease, each with a photo
 * picked, cropped and uploaded, from the mall's "more" menu, stored by the stand-in and listed
 * where the app lists it.
 */
@RunWith(RobolectricTestRunner.class)
public class MallPublishTest extends CloudScreens {
    /**
     * Mall home started by fromMenu; the publishing tests later reuse it to open the mine tab or a
     * centre row, so fromMenu must run before mine or centre() is used.
     */
    private MallHomeActivity mall;

    // ---- helpers ----

    /** Logs in, opens the mall and starts an entry of its "more" publish menu. */
    private Activity fromMenu(String account, String password, int entry) throws Exception {
        login(account, password);
        // Storage and camera access are granted before the mall starts, so the forms' photo steps
        // find them already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        mall = app.start(MallHomeActivity.class, MallHomeActivity.createIntent(RuntimeEnvironment.getApplication()));
        settle(); // the home rows must have arrived before the screen is left
        click(mall, R.id.common_home_tab_more_layout);
        // The menu is a dialog, and the entry id passed in picks the form: dialog_tv_one opens the
        // product form, dialog_three the exchange form, dialog_four the lease form; app.follow
        // then waits, with a limit of 1000, for the activity the click started.
        ShadowDialog.getLatestDialog().findViewById(entry).performClick();
        Activity form = app.follow(mall, 1000);
        settle();
        return form;
    }

    /** Picks a photo from the album for the form's photo grid; the form crops and uploads it. */
    private static void photo(Activity form) throws Exception {
        GridView photos = form.findViewById(R.id.grid_view);
        // Position tempSelectBitmap.size() is the cell just after the last photo, for example 0
        // with no photos and 2 after two; the test treats it as the add cell, whose dialog item 1
        // is the album, as the ACTION_PICK check below confirms.
        photos.performItemClick(null, Bimp.tempSelectBitmap.size(), 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        settle();
        // Results are fed back by hand with receiveResult: first the picked file for the album
        // request, then an empty result for the crop request the form starts next.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picked = new File(form.getCacheDir(), "picked.jpg");
        // A real JPEG is written so the picked file has bytes the form can read.
        writeJpeg(picked);
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop result carries no data, so the cropped picture is expected at
        // CameraUtils.mCurrentFile; it has to be written before RESULT_OK is delivered, or the
        // form would find nothing to upload.
        writeJpeg(CameraUtils.mCurrentFile);
        shadowOf(form).receiveResult(crop, Activity.RESULT_OK, null);
        settle();
    }

    private static void writeJpeg(File file) throws Exception {
        // mkdirs because the target folder, such as the one holding mCurrentFile, is not known to
        // exist yet.
        file.getParentFile().mkdirs();
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888);
        // Same size, colour and quality on every call, so every written file has the same length;
        // uploaded() relies on this when it compares any photo's stored size with the last cropped
        // file.
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /**
     * FileProvider keeps the roots it resolved (under this test's temporary folders) for the whole
     * sandbox, while later tests in it have other folders.
     */
    @After
    public void forgetFileProviderRoots() {
        ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(
                android.support.v4.content.FileProvider.class, "sCache")).clear();
    }

    private static void toasted(String text) {
        assertTrue(text + " not shown", ShadowToast.showedToast(text));
        // Reset after the check so a later toasted() call cannot pass on this same toast.
        ShadowToast.reset();
    }

    /** Confirms the latest dialog with its positive button. */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Settles after the click so whatever the positive button started has finished before the
        // next step.
        settle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** One property of each item an adapter view holds, read through its getter. */
    private static List<String> column(AdapterView<?> list, String getter) throws Exception {
        List<String> out = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            // getMethod needs a public no-argument getter on the item's class, or it throws;
            // String.valueOf turns a null property into the text "null".
            out.add(String.valueOf(item.getClass().getMethod(getter).invoke(item)));
        }
        return out;
    }

    /** Opens a row of the mall home (exchange or lease centre) and returns the grid it shows. */
    private AdapterView<?> centre(int row) throws Exception {
        click(mall, row);
        // The row opens a new screen; its grid is read after settling so the loaded items are in
        // the adapter.
        Activity centre = app.follow(mall, 1000);
        settle();
        return centre.findViewById(R.id.load_more_grid_view);
    }

    /** The stored address of the photo at this place of the form's grid. */
    private String uploaded(int index) {
        // The grid entry's path is the address the upload returned; the cloudPictures row with
        // that img_url must record the same byte size as mCurrentFile, which matches any photo
        // here because writeJpeg writes identical files.
        String url = Bimp.tempSelectBitmap.get(index).getPath();
        assertEquals(CameraUtils.mCurrentFile.length(),
                backend.store.find("cloudPictures", "img_url", url).get("size").getAsLong());
        return url;
    }

    /** Long-presses a photo of the form's grid, which deletes it. */
    private static void remove(Activity form, int index) {
        GridView photos = form.findViewById(R.id.grid_view);
        // Calls the long-click listener directly with position and id both set to index and no
        // view, so index is counted from the first photo.
        photos.getOnItemLongClickListener().onItemLongClick(photos, null, index, index);
        settle();
    }

    private static List<String> images(JsonObject stored) {
        List<String> out = new ArrayList<String>();
        // Each image_list entry must be an object with imgUrl; the stored order is kept, so tests
        // can compare it with the grid order after removals.
        for (com.google.gson.JsonElement e : stored.getAsJsonArray("image_list")) {
            out.add(e.getAsJsonObject().get("imgUrl").getAsString());
        }
        return out;
    }

    /** The product form from the menu, filled in but for its photos. */
    private Activity productForm(String account, String password) throws Exception {
        Activity form = fromMenu(account, password, R.id.dialog_tv_one);
        assertEquals(MallPublishProductActivity.class, form.getClass());
        click(form, R.id.ll_publish_service_class);
        // pickCategory works on the category screen the click opened; the form then shows the full
        // path, which gains a middle level, as the first test's check of 机械设备>零部件>轴承 shows.
        pickCategory(app.follow(form, 1000), "机械设备", "轴承");
        type(form, R.id.product_name, "圆锥滚子轴承");
        type(form, R.id.size, "25x52x16.25");
        type(form, R.id.style, "30205");
        type(form, R.id.product_number, "ZC-30205");
        type(form, R.id.edt_pro_dec, "内径25mm，外径52mm");
        type(form, R.id.unit, "套");
        type(form, R.id.all_num, "500");
        // Stock 500 and minimum order 10; the refusal test raises the minimum to 600 to break the
        // rule that it may not exceed stock.
        type(form, R.id.book_number, "10");
        type(form, R.id.sale_price, "18.5");
        type(form, R.id.product_industry, "华东轴承厂");
        click(form, R.id.ll_layout_create_time);
        // pickDate(2026, 3, 1) shows as 2026-03-01, so the month passed here counts from 1.
        pickDate(2026, 3, 1);
        type(form, R.id.contact, "张三");
        type(form, R.id.mobile, "13800000001");
        type(form, R.id.details, "<p>整箱发货</p>");
        return form;
    }

    /** Step one of a lease from the menu (zhangsan), filled in but for its photos. */
    private Activity leaseStepOne(String device) throws Exception {
        // The lease form comes from the fourth menu entry and is filled for the organisation
        // account; callers give only the device name, which the store is later searched by.
        Activity one = fromMenu("zhangsan", "Zs123456", R.id.dialog_four);
        assertEquals(LeaseAddOneActivity.class, one.getClass());
        type(one, R.id.name, device);
        click(one, R.id.layout_class);
        pickCategory(app.follow(one, 1000), "机械设备", "加工中心");
        click(one, R.id.layout_time);
        pickDate(2023, 6, 1);
        type(one, R.id.brand, "海天");
        type(one, R.id.style, "机床");
        type(one, R.id.style_number, "VMC850");
        type(one, R.id.desc, "三轴，行程800mm");
        type(one, R.id.details, "含刀库");
        return one;
    }

    // ---- publish a product, then find it among my products ----

    @Test
    public void sellerPublishesAProductWithAPhotoAndFindsItAmongItsProducts() throws Exception {
        Activity form = productForm("zhangsan", "Zs123456");
        assertEquals("机械设备>零部件>轴承", text(form, R.id.tv_service_classify_edt));
        assertEquals("2026-03-01", text(form, R.id.create_time));
        click(form, R.id.btn_release);
        // Releasing with no photo is refused before anything is sent, so the photo check comes
        // before the upload.
        toasted("请选择一张图片");

        photo(form);
        photo(form);
        String url = uploaded(1);
        // Two photos, then the long press at position 0: the second photo's address, read
        // beforehand as uploaded(1), moves to position 0 and is the only image the record gets.
        remove(form, 0); // the photo deleted by a long press is not published
        assertEquals(1, Bimp.tempSelectBitmap.size());
        first(form.getWindow().getDecorView(), android.widget.ScrollView.class).scrollTo(0, 420);
        shown(form, "mall-publish-product");
        click(form, R.id.btn_release);
        toasted("发布成功");
        // A successful release closes the form.
        assertTrue(form.isFinishing());

        JsonObject stored = backend.store.find("mallProducts", "name", "圆锥滚子轴承");
        assertEquals("3", stored.get("status").getAsString()); // awaiting the platform's review
        // 20001 is the organisation of the logged-in account; MallShopTest checks the same id as
        // the buyer of its orders.
        assertEquals("20001", stored.get("tenant_id").getAsString());
        assertEquals("机械设备>零部件>轴承", stored.get("classify_name").getAsString());
        assertEquals(18.5, stored.get("price").getAsDouble(), 0.001);
        // min_number takes the book_number field (10) and price the sale_price field (18.5).
        assertEquals(10, stored.get("min_number").getAsInt());
        assertEquals(java.util.Collections.singletonList(url), images(stored));

        click(mall, R.id.common_home_tab_mine_layout);
        // The seller side is reached from the mine tab of the same mall screen fromMenu opened.
        click(mall, R.id.service_side);
        Activity mine = app.follow(mall, 1000);
        settle();
        assertEquals(MallSalerActivity.class, mine.getClass());
        AdapterView<?> products = mine.findViewById(R.id.load_more_list_view);
        assertEquals("圆锥滚子轴承", column(products, "getName").get(0)); // newest first
        // The new product's review state is shown on the seller's list as well as stored.
        assertTrue(AppRunner.texts(mine).contains("待审核"));
    }

    // ---- publish an exchange item in two steps, then find it in the exchange centre ----

    @Test
    public void memberPublishesAnExchangeItemInTwoSteps() throws Exception {
        Activity one = fromMenu("zhangsan", "Zs123456", R.id.dialog_three);
        assertEquals(ExChangeAddOneActivity.class, one.getClass());
        click(one, R.id.layout_class);
        pickCategory(app.follow(one, 1000), "机械设备", "数控机床");
        assertEquals("机械设备>机床>数控机床", text(one, R.id.class_name));
        type(one, R.id.edt_quote_dan, "二手数控车床");
        click(one, R.id.tv_add);
        // One tap of the add button takes the quantity to 2, which is stored as amount "2".
        assertEquals("2", text(one, R.id.tv_num));
        type(one, R.id.unit_name, "台");
        type(one, R.id.price, "80000");
        // The old_price field is stored as depreciation_price, 50000.
        type(one, R.id.old_price, "50000");
        type(one, R.id.ex_thing, "加工中心");
        type(one, R.id.ex_search_key, "车床");
        type(one, R.id.detail, "CK6140，运行正常");
        click(one, R.id.btn_submit);
        // The first step refuses to go on without a photo, so the photo must be added before step
        // two can open.
        toasted("请选择至少一张图片");
        photo(one);
        String url = uploaded(0);
        shown(one, "mall-publish-exchange-1");
        click(one, R.id.btn_submit);
        Activity two = app.follow(one, 1000);
        settle();
        assertEquals(ExChangeAddTwoActivity.class, two.getClass());

        click(two, R.id.btn_release);
        // Step two checks the item address before anything else it needs.
        toasted("请输入物品地址");
        type(two, R.id.thing_address, "上海市闵行区示例路1号");
        type(two, R.id.contact, "张三");
        type(two, R.id.cellphone, "13800000001");
        type(two, R.id.fix_phone, "021-66668888");
        shown(two, "mall-publish-exchange-2");
        click(two, R.id.btn_release);
        // Releasing asks for confirmation first; only the positive button sends the record.
        confirm();
        toasted("发布成功");
        // Success closes both steps, not just the second.
        assertTrue(one.isFinishing() && two.isFinishing());

        JsonObject stored = backend.store.find("exchangeGoods", "goods_name", "二手数控车床");
        assertEquals("1", stored.get("goods_status").getAsString());
        assertEquals("机械设备>机床>数控机床", stored.get("goods_class").getAsString());
        assertEquals("2", stored.get("amount").getAsString());
        assertEquals(50000, stored.get("depreciation_price").getAsInt());
        assertEquals("20001", stored.get("company_id").getAsString());
        // The fix_phone field is stored as other_link_method.
        assertEquals("021-66668888", stored.get("other_link_method").getAsString());
        assertEquals(java.util.Collections.singletonList(url), images(stored));

        AdapterView<?> goods = centre(R.id.rl_layout_exchange);
        assertEquals("二手数控车床", column(goods, "getGoods_name").get(0)); // newest first
        // Passing the row's own view lets the item click handler find the row's views.
        goods.performItemClick(goods.getAdapter().getView(0, null, goods), 0, 0);
        // The detail screen is started from the exchange centre, so it is followed from the grid's
        // activity, not from the mall.
        Activity detail = app.follow((Activity) goods.getContext(), 1000);
        settle();
        assertEquals(ExchangeDetailsActivity.class, detail.getClass());
        assertEquals("二手数控车床", text(detail, R.id.ex_title));
        assertEquals("无瑕疵", text(detail, R.id.ex_bad)); // published as 无缺陷
    }

    // ---- publish a lease in two steps, then find it in the lease centre ----

    @Test
    public void memberPublishesALeaseInTwoSteps() throws Exception {
        Activity one = leaseStepOne("立式加工中心");
        assertEquals("机械设备>机床>加工中心", text(one, R.id.class_name));
        click(one, R.id.btn_next);
        toasted("请选择至少一张图片");
        photo(one);
        photo(one);
        photo(one);
        // Three photos are taken and the first and third addresses kept; removing position 1
        // leaves exactly those two, in that order, for the record.
        List<String> urls = java.util.Arrays.asList(uploaded(0), uploaded(2));
        remove(one, 1);
        shown(one, "mall-publish-lease-1");
        click(one, R.id.btn_next);
        // Step two is left with back and reached again, so the second trip must still open step
        // two with the remaining photos kept, as the stored images check below confirms.
        app.follow(one, 1000).onBackPressed(); // back to step one, then on again
        settle();
        click(one, R.id.btn_next);
        Activity two = app.follow(one, 1000);
        settle();
        assertEquals(LeaseAddTwoActivity.class, two.getClass());

        type(two, R.id.number, "2");
        click(two, R.id.btn_release);
        // A quantity alone is not enough: release stops at the missing unit price.
        toasted("请输入租赁单价");
        type(two, R.id.lease_price, "1500");
        type(two, R.id.lease, "1");
        type(two, R.id.money, "20000");
        type(two, R.id.time, "90");
        type(two, R.id.service, "含安装调试");
        type(two, R.id.bei, "江苏省苏州市");
        type(two, R.id.contact, "张三");
        type(two, R.id.phone, "13800000001");
        shown(two, "mall-publish-lease-2");
        click(two, R.id.btn_release);
        confirm();
        toasted("发布成功");
        assertTrue(one.isFinishing() && two.isFinishing());

        JsonObject stored = backend.store.find("leases", "device_name", "立式加工中心");
        // A released lease is stored with status "1"; a draft gets "0", as the draft test shows.
        assertEquals("1", stored.get("status").getAsString());
        assertEquals("机械设备>机床>加工中心", stored.get("indestry").getAsString());
        assertEquals("2023-06-01", stored.get("production_time").getAsString());
        assertEquals("1500", stored.get("price").getAsString());
        assertEquals("天", stored.get("valuation_unit").getAsString());
        assertEquals(urls, images(stored));

        AdapterView<?> leases = centre(R.id.rl_layout_lease);
        List<String> names = column(leases, "getDevice_name"); // in the order published (the list asks no order)
        assertEquals("立式加工中心", names.get(names.size() - 1));
    }

    // ---- the rules these forms rest on ----

    @Test
    public void aProductIsCheckedOnTheFormAndRefusedToAPersonalAccount() throws Exception {
        // Same product form, filled in by the personal account.
        Activity form = productForm("lisi", "Ls123456");
        type(form, R.id.book_number, "600");
        click(form, R.id.btn_release);
        // A minimum of 600 against stock 500 is refused on the form itself, before any upload.
        toasted("起订量不能大于库存量");
        // With the minimum cleared the form check passes, so the next release reaches the backend.
        type(form, R.id.book_number, "");
        photo(form);
        click(form, R.id.btn_release);
        toasted("发布失败"); // the stand-in takes products from companies only
        // The refused form stays open and keeps its fields.
        assertFalse(form.isFinishing());
        assertNull(backend.store.find("mallProducts", "name", "圆锥滚子轴承"));
    }

    @Test
    public void aLeaseAtANegotiatedPriceIsSavedAsADraftOutOfTheCentre() throws Exception {
        // A second device name keeps this draft apart from the lease published in the other test.
        Activity one = leaseStepOne("卧式镗床");
        photo(one);
        click(one, R.id.btn_next);
        Activity two = app.follow(one, 1000);
        settle();
        type(two, R.id.number, "1");
        ((android.widget.CompoundButton) two.findViewById(R.id.checkbox)).setChecked(true); // 价格面议
        // Ticking the negotiated-price box hides the price fields, so no unit price is asked for.
        assertEquals(android.view.View.GONE, two.findViewById(R.id.layout_price).getVisibility());
        type(two, R.id.lease, "");
        click(two, R.id.btn_save_draft);
        // Saving a draft still checks the lease field and stops with its own toast when it is
        // empty.
        toasted("请输入起订量");
        type(two, R.id.lease, "1");
        click(two, R.id.btn_save_draft);
        // Draft saving also asks for confirmation before anything is stored.
        confirm();
        toasted("保存成功");
        assertTrue(one.isFinishing() && two.isFinishing());

        JsonObject stored = backend.store.find("leases", "device_name", "卧式镗床");
        assertEquals("0", stored.get("status").getAsString());
        // The negotiated price is stored as "-1" instead of a figure.
        assertEquals("-1", stored.get("price").getAsString());
        // A draft, with status "0", is not listed in the lease centre even though it is stored.
        assertFalse(column(centre(R.id.rl_layout_lease), "getDevice_name").contains("卧式镗床"));
    }
}
