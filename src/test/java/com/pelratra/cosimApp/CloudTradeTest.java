/*
 * Drives the cloud manufacturing screens through Robolectric as a buyer login and a supplier login
 * would, then checks both what the screens show and what ended up in the backend's JSON store.
 * Each test logs in, opens screens with app.start or by clicking and catching the started activity
 * with app.follow, and calls settle after actions before asserting. Private helpers work the
 * latest dialog, a wheel picker, rows of adapter-backed lists and the per-tab fragment lists
 * inside paged screens. toasted resets ShadowToast after each match, so every check only sees
 * toasts raised since the one before. An After hook empties FileProvider's static root cache so
 * one test's temporary folders don't leak into the next.
 */
package com.pelratra.cosimApp;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelratra.cosimApp.casicCloudManufacture.activity.AddInquiryActivity;
import com.pelratra.cosimApp.casicCloudManufacture.activity.CloudHomeActivity;
import com.pelratra.cosimApp.casicCloudManufacture.activity.PublishRequest2Activity;
import com.pelratra.cosimApp.casicCloudManufacture.activity.PublishRequestActivity;
import com.pelratra.cosimApp.casicCloudManufacture.activity.GalleryActivity;
import com.pelratra.cosimApp.casicCloudManufacture.activity.InquiryListActivity;
import com.pelratra.cosimApp.casicCloudManufacture.activity.PublishServiceActivity;
import com.pelratra.cosimApp.casicCloudManufacture.activity.ReDetailActivity;
import com.pelratra.cosimApp.casicCloudManufacture.entity.Bimp;
import com.pelratra.cosimApp.common.utils.CameraUtils;
import com.pelratra.cosimApp.home.view.WheelView;
import com.pelratra.cosimApp.mine.ui.Login2Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Cloud manufacturing: publishing demands and services, my demands and services, quotes to
 * order, orders, quote management and the cloud mine tab, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudTradeTest extends CloudScreens {

    /** Scrolls the wheel of the latest wheel dialog to a row and confirms it. */
    private static void wheel(int index) {
        // Only the most recent dialog is used, so the wheel dialog must have been opened by the
        // click just before this call.
        Dialog dialog = ShadowDialog.getLatestDialog();
        WheelView wheel = dialog.findViewById(R.id.wv_pay);
        settle();
        // Row height comes from the first row view inside the wheel's first child and is read
        // after settle, because before layout it is 0 and every index would scroll to 0; with 40
        // px rows, index 1 scrolls to y = 40.
        int row = ((android.view.ViewGroup) wheel.getChildAt(0)).getChildAt(0).getHeight();
        wheel.scrollTo(0, index * row);
        // An ACTION_UP event makes the wheel react to the scroll as if a finger had lifted, and
        // 500 ms of main-looper time lets whatever it posts run before the ensure button reads the
        // selection.
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        dialog.findViewById(R.id.item_tv_ensure).performClick();
        settle();
    }

    /** Clicks a button of the row with this title in an adapter view, the way the row was bound. */
    private static void row(AdapterView<?> list, String name, int button) {
        // indexOf gives -1 when the title is absent, and the assertion message then lists every
        // title actually present.
        int i = names(list).indexOf(name);
        assertTrue(name + " in " + names(list), i >= 0);
        // getView with a null convert view builds a fresh row carrying the listeners the adapter
        // binds, so the click reaches the same handler as the on-screen row without that row
        // having to be laid out or visible.
        list.getAdapter().getView(i, null, list).findViewById(button).performClick();
        settle();
    }

    /** Asserts that the toast was shown since the last check. */
    private static void toasted(String text) {
        assertTrue(text + " not shown", ShadowToast.showedToast(text));
        // Resetting means a later check for the same text, such as two deletions in one test,
        // cannot pass on the earlier toast.
        ShadowToast.reset();
    }

    /** Confirms the latest dialog with its positive button. */
    private static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Screens build their confirmations with either the support v7 or the framework
        // AlertDialog, and the two share no getButton type, so the branch picks the cast; any
        // other dialog type fails with a ClassCastException.
        if (dialog instanceof android.support.v7.app.AlertDialog) {
            ((android.support.v7.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        settle();
    }

    /** The list of the fragment in the container whose arguments hold this value (or the only one). */
    private static ListView list(FragmentActivity a, String argument) {
        // Fragments are scanned in manager order and the first one with a view wins; with a null
        // argument that is simply the first fragment that has a view, otherwise its "which"
        // argument must equal the given tab title.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && (argument == null || f.getArguments() != null
                    && argument.equals(f.getArguments().getString("which")))) {
                return f.getView().findViewById(R.id.load_more_list_view);
            }
        }
        // Thrown as an AssertionError so a missing list shows up as a test failure naming the tab.
        throw new AssertionError("no list for " + argument);
    }

    /** Opens the cloud shell's mine tab and taps one of its rows. */
    private Activity fromMineTab(int row) throws Exception {
        // Each call starts a fresh shell, so a test can call this several times, for example once
        // per mine-tab row, and every call begins from the home tab.
        Activity shell = app.start(CloudHomeActivity.class, CloudHomeActivity.createIntent(RuntimeEnvironment.getApplication()));
        settle(); // the home strips must have loaded: switching tabs before that crashes (see the report)
        click(shell, R.id.common_home_tab_mine_layout);
        click(shell, row);
        // The row's click starts the next screen from the shell, and follow returns that started
        // activity for the caller.
        Activity next = app.follow(shell, 1000);
        settle();
        return next;
    }

    private String text(Activity a, int id) {
        // The cast assumes the view is a TextView or a subclass such as EditText.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private String status(String list, String id) {
        JsonObject o = backend.store.find(list, "id", id);
        // Returns null when no record with that id remains, which the deletion checks compare
        // against directly.
        return o == null ? null : o.get("status").getAsString();
    }

    /** Searches on the chooser that AddInquiryActivity opens and taps the named result. */
    private Activity choose(Activity chooser, String term, String pick) throws Exception {
        // The chooser's rl_layout opens a search screen; the term is typed and the IME search
        // action fired, which opens a results list where the named row is tapped.
        click(chooser, R.id.rl_layout);
        Activity search = app.follow(chooser, 1000);
        EditText box = search.findViewById(R.id.common_home_title_search_edt);
        box.setText(term);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity results = app.follow(search, 1000);
        settle();
        tap((AdapterView<?>) results.findViewById(R.id.load_more_list_view), pick);
        // Returned so callers can check the results screen finished after the pick.
        return results;
    }

    // ---- publish a demand ----

    @Test
    public void buyerPublishesADemandToAnInvitedSupplier() throws Exception {
        login("zhangsan", "Zs123456");
        Activity shell = app.start(CloudHomeActivity.class, CloudHomeActivity.createIntent(RuntimeEnvironment.getApplication()));
        click(shell, R.id.common_home_tab_more);
        // In the dialog opened by the "more" tab, the first entry leads to publishing a demand,
        // and the service test uses the second.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tv_one).performClick();
        Activity step1 = app.follow(shell, 1000);
        assertEquals(PublishRequestActivity.class, step1.getClass());

        click(step1, R.id.ll_request_sort);
        Activity picker = app.follow(step1, 1000);
        pickCategory(picker, "制造", "阳极氧化");
        assertEquals("制造>表面处理>阳极氧化", ((TextView) step1.findViewById(R.id.tv_request_class_edt)).getText().toString());
        type(step1, R.id.tv_request_theme_edt, "电机支架阳极氧化");
        // Dates are counted from today so they stay in the future whenever the test runs: the
        // deadline is today plus 15 days and the delivery date 30 days after that, 45 in all.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 15);
        click(step1, R.id.ll_request_date);
        // Calendar.MONTH is zero-based, so January comes back as 0 and is passed on as 1.
        pickDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
        day.add(Calendar.DAY_OF_MONTH, 30);
        click(step1, R.id.ll_give_date);
        pickDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
        click(step1, R.id.ll_layout_deal);
        android.support.v7.app.AlertDialog deal = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Picks the list item at position 1 before confirming, the same way a user ticks an option
        // and presses OK.
        deal.getListView().performItemClick(null, 1, 1);
        deal.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();

        click(step1, R.id.ll_request_add);
        Activity chooser = app.follow(step1, 1000);
        assertEquals(AddInquiryActivity.class, chooser.getClass());
        Activity products = choose(chooser, "支架", "电机支架");
        // Picking a product closes the results list and fills the product code on the first form
        // step.
        assertTrue(products.isFinishing());
        assertEquals("DJZJ-01", ((TextView) step1.findViewById(R.id.product_code)).getText().toString());
        type(step1, R.id.need_num, "200");
        type(step1, R.id.expect_price, "12");
        type(step1, R.id.remark, "硬质氧化，膜厚25μm");
        shown(step1, "cloud_publish_step1");
        click(step1, R.id.rl_layout_next);
        Activity step2 = app.follow(step1, 1000);
        assertEquals(PublishRequest2Activity.class, step2.getClass());

        type(step2, R.id.tv_request_dec_edt, "批量阳极氧化，需提供检测报告");
        type(step2, R.id.tv_request_deliver_edt, "分两批交付");
        click(step2, R.id.ll_request_release);
        // Row 1 of the release-mode wheel is the one the next assertion expects to read "邀请供应商".
        wheel(1);
        assertEquals("邀请供应商", ((TextView) step2.findViewById(R.id.tv_request_release_edt)).getText().toString());
        click(step2, R.id.ll_request_add_supplier);
        choose(app.follow(step2, 1000), "北方", "北方重工");
        shown(step2, "cloud_publish_step2");
        // Releasing closes both form steps, which is checked after the toast.
        click(step2, R.id.btn_release);
        settle();
        toasted("发布成功");
        assertTrue(step1.isFinishing());
        assertTrue(step2.isFinishing());

        JsonObject stored = backend.store.find("cloudDemands", "name", "电机支架阳极氧化");
        assertEquals("1", stored.get("status").getAsString());
        // The invited supplier is stored by id, and the product line keeps the amount typed and
        // the id of the product picked in the chooser.
        assertEquals("20002", stored.getAsJsonArray("invited").get(0).getAsString());
        assertEquals("制造>表面处理>阳极氧化", stored.get("classify").getAsString());
        JsonObject line = stored.getAsJsonArray("product_list").get(0).getAsJsonObject();
        assertEquals(200, line.get("amount").getAsInt());
        assertEquals(8002L, line.get("product_id").getAsLong());

        // the invited supplier finds it among the inquiries waiting for its quote
        prefs.clear();
        // The supplier logs in only after prefs is cleared, so it does not take over anything the
        // buyer's login left behind.
        login("qianqi", "Qq123456");
        Activity manage = fromMineTab(R.id.mine_quote_manager);
        assertTrue(themes(list((FragmentActivity) manage, null)).contains("电机支架阳极氧化"));
    }

    @Test
    public void demandFormsCheckTheirFieldsAndADraftReopensForEditing() throws Exception {
        login("zhangsan", "Zs123456");
        Activity empty = app.start(PublishRequestActivity.class, PublishRequestActivity.createIntent(RuntimeEnvironment.getApplication()));
        // With every field empty, the first complaint shown is about the missing deadline date.
        click(empty, R.id.rl_layout_next);
        toasted("请选择截止日期");

        // Sets an offer price on the draft's first product line, which the reopened form is then
        // expected to show as 12.5.
        demand(3007).getAsJsonArray("product_list").get(0).getAsJsonObject().addProperty("offerprice", 12.5);
        Activity mine = fromMineTab(R.id.request_side);
        ((ViewPager) mine.findViewById(R.id.id_view_pager)).setCurrentItem(1);
        settle();
        // Page 1 of the pager is the "草稿" tab, and that row's tv_3 button opens the draft in the
        // publish form.
        row(list((FragmentActivity) mine, "草稿"), "控制面板外观设计草案", R.id.tv_3);
        Activity step1 = app.follow(mine, 1000);
        settle();
        assertEquals("控制面板外观设计草案", text(step1, R.id.tv_request_theme_edt));
        assertEquals("电控柜外壳", text(step1, R.id.product));
        assertEquals("12.5", text(step1, R.id.expect_price));
        click(step1, R.id.rl_layout_next);
        Activity step2 = app.follow(step1, 1000);
        settle();
        assertEquals("<p>提供外观方案与效果图</p>", text(step2, R.id.tv_request_dec_edt));
        click(step2, R.id.ll_request_release);
        wheel(1);
        click(step2, R.id.ll_request_add_supplier);
        choose(app.follow(step2, 1000), "华东", "华东精密");
        // Inviting the logged-in company itself is refused with a toast, so the invitee list stays
        // empty and releasing is refused next.
        toasted("不能邀请自己");
        click(step2, R.id.btn_extra_release);
        toasted("请添加一个供应商");

        click(step2, R.id.ll_request_add_supplier);
        choose(app.follow(step2, 1000), "北方", "北方重工");
        type(step2, R.id.tv_request_dec_edt, "外观方案两版");
        // The reopened draft is saved through btn_extra_release, not btn_release.
        click(step2, R.id.btn_extra_release);
        toasted("更新成功");
        assertTrue(step1.isFinishing());
        JsonObject draft = demand(3007);
        // Status stays "0" while the release mode, invitee, details and the earlier offer price
        // are all written back.
        assertEquals("0", draft.get("status").getAsString());
        assertEquals("1", draft.get("release_mode").getAsString());
        assertEquals("20002", draft.getAsJsonArray("invited").get(0).getAsString());
        assertEquals("外观方案两版", draft.get("details").getAsString());
        assertEquals(12.5, draft.getAsJsonArray("product_list").get(0).getAsJsonObject().get("offerprice").getAsDouble(), 0);
    }

    // ---- publish a service with a photo ----

    @Test
    public void supplierPublishesAServiceWithAnUploadedPhoto() throws Exception {
        login("qianqi", "Qq123456");
        // Storage and camera permissions are granted up front so the photo flow is not stopped by
        // a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        Activity shell = app.start(CloudHomeActivity.class, CloudHomeActivity.createIntent(RuntimeEnvironment.getApplication()));
        click(shell, R.id.common_home_tab_more);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tv_two).performClick();
        Activity form = app.follow(shell, 1000);
        assertEquals(PublishServiceActivity.class, form.getClass());

        click(form, R.id.ll_publish_service_class);
        Activity picker = app.follow(form, 1000);
        pickCategory(picker, "制造", "折弯成型");
        type(form, R.id.edt_title, "数控折弯加工");
        type(form, R.id.edt_code, "FW-ZW01");
        type(form, R.id.edt_dec, "4米数控折弯机");
        type(form, R.id.edt_unit, "件");
        click(form, R.id.ll_inquiry_price);
        Activity price = app.follow(form, 1000);
        type(price, R.id.edt_price, "6");
        click(price, R.id.common_home_ensure);
        assertEquals("6", text(form, R.id.tv_price_edt));
        type(form, R.id.edt_number, "5000");
        type(form, R.id.edt_price_dec, "按件计价");
        type(form, R.id.edt_publish_detail, "板厚0.5-8mm");
        click(form, R.id.btn_release);
        // Releasing with no photo attached is refused even though every text field is filled.
        toasted("上传至少一张图片");

        GridView photos = form.findViewById(R.id.GridView);
        // Tapping the first grid cell while it is empty opens the source dialog, and its item 1
        // leads to the gallery picker checked below.
        photos.performItemClick(null, 0, 0);
        android.support.v7.app.AlertDialog source = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        source.getListView().performItemClick(null, 1, 1);
        settle();
        // Robolectric records the started intent instead of running it, so the test writes the
        // chosen file itself and feeds the result back.
        android.content.Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(android.content.Intent.ACTION_PICK, pick.getAction());
        java.io.File picked = new java.io.File(form.getCacheDir(), "picked.jpg");
        writeJpeg(picked);
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(picked)));
        // Receiving the picked image makes the form start a crop request next.
        android.content.Intent crop = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop result comes back with null data, so the cropped image is written to
        // CameraUtils.mCurrentFile, the file the form reads after RESULT_OK.
        writeJpeg(CameraUtils.mCurrentFile);
        shadowOf(form).receiveResult(crop, Activity.RESULT_OK, null);
        settle();
        assertEquals(1, Bimp.tempSelectBitmap.size());
        // The selected image's path holds the uploaded URL, compared below with the stored picture
        // and the service's image list.
        String url = Bimp.tempSelectBitmap.get(0).getPath();
        // With one image present, cell 0 now opens the gallery preview instead of the source
        // dialog.
        photos.performItemClick(null, 0, 0);
        Activity preview = app.follow(form, 1000);
        assertEquals(GalleryActivity.class, preview.getClass());
        assertEquals("1/1", text(preview, R.id.base_titlebar_text));
        // The stored size matches the crop output's length, showing that the cropped file, not the
        // picked one, was uploaded.
        assertEquals(CameraUtils.mCurrentFile.length(),
                backend.store.find("cloudPictures", "img_url", url).get("size").getAsLong());
        click(form, R.id.btn_release);
        toasted("服务发布成功");
        assertTrue(form.isFinishing());

        JsonObject stored = backend.store.find("cloudServices", "name", "数控折弯加工");
        assertEquals("3", stored.get("status").getAsString());
        assertEquals(6, stored.get("price").getAsInt());
        // The stored classification is the full path from the top category down to the picked
        // leaf.
        assertEquals("制造>钣金加工>折弯成型", stored.get("classify").getAsString());
        assertEquals(url, stored.getAsJsonArray("image_list").get(0).getAsJsonObject().get("imgUrl").getAsString());
        Activity mine = fromMineTab(R.id.service_side);
        assertEquals(0, names(list((FragmentActivity) mine, null)).indexOf("数控折弯加工")); // newest first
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

    private static void writeJpeg(java.io.File file) throws Exception {
        // The parent folders are created first because the target, such as the crop output file,
        // may sit in a folder that does not exist yet.
        file.getParentFile().mkdirs();
        // A 40 by 40 solid-colour bitmap compressed as JPEG at quality 90 gives a small file that
        // decodes as a real image.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    // ---- my services ----

    @Test
    public void myServicesChangeStatusAndADraftIsEdited() throws Exception {
        login("zhangsan", "Zs123456");
        Activity mine = fromMineTab(R.id.service_side);
        shown(mine, "cloud_my_services");
        ListView services = list((FragmentActivity) mine, null);
        // The fixture's services for this login appear in exactly this order, with the draft
        // first.
        assertEquals(java.util.Arrays.asList("小批量精密车削（草稿）", "精密数控车削", "五轴数控铣削加工"), names(services));

        // The same tv_2 button flips the status both ways: the first press stores "2", the second
        // stores "3" again.
        row(services, "精密数控车削", R.id.tv_2);
        confirm();
        toasted("下架成功");
        assertEquals("2", status("cloudServices", "5002"));
        row(services, "精密数控车削", R.id.tv_2);
        confirm();
        assertEquals("3", status("cloudServices", "5002"));
        // tv_1 deletes after confirming; the record is then gone from the store and the open list
        // drops the row without reopening.
        row(services, "精密数控车削", R.id.tv_1);
        confirm();
        toasted("删除成功");
        assertEquals(null, status("cloudServices", "5002"));
        assertFalse(names(services).contains("精密数控车削"));

        tap(services, "小批量精密车削（草稿）");
        Activity details = app.follow(mine, 1000);
        settle();
        assertTrue(AppRunner.texts(details).contains("编辑"));
        // On a draft's details screen the title bar's ensure button, which shows "编辑", opens the
        // edit form.
        details.findViewById(R.id.base_titlebar_ensure).performClick();
        Activity edit = app.follow(details, 1000);
        settle();
        shown(edit, "cloud_edit_service");
        assertEquals("小批量精密车削（草稿）", text(edit, R.id.edt_title));
        assertEquals("价格面议", text(edit, R.id.tv_price_edt));
        type(edit, R.id.edt_title, "小批量精密车削");
        click(edit, R.id.btn_save_draft);
        toasted("更新成功");
        // Saving the draft closes the details screen and renames both the stored record and its
        // row in the open list.
        assertTrue(details.isFinishing());
        assertEquals("小批量精密车削", backend.store.find("cloudServices", "id", "5006").get("name").getAsString());
        assertTrue(names(services).contains("小批量精密车削"));
    }

    // ---- my demands ----

    @Test
    public void myDemandsRowActionsChangeTheStatus() throws Exception {
        login("zhangsan", "Zs123456");
        Activity mine = fromMineTab(R.id.request_side);
        shown(mine, "cloud_my_demands");
        ListView all = list((FragmentActivity) mine, "全部");
        assertTrue(names(all).containsAll(java.util.Arrays.asList("控制面板外观设计草案", "减速器壳体结构设计", "液压阀块加工", "机架焊接工艺评定")));
        // A demand that exists in the store but is absent from this login's "全部" tab.
        assertFalse(names(all).contains("焊接工艺设计"));

        // tv_4 publishes the draft straight from its row.
        row(all, "控制面板外观设计草案", R.id.tv_4);
        confirm();
        toasted("发布成功");
        assertEquals("3", status("cloudDemands", "3007"));
        // tv_1 first revokes the published demand, then on the same, now revoked, row it deletes
        // it.
        row(all, "减速器壳体结构设计", R.id.tv_1);
        confirm();
        toasted("撤销成功");
        assertEquals("0", status("cloudDemands", "3001"));
        row(all, "减速器壳体结构设计", R.id.tv_1);
        confirm();
        toasted("删除成功");
        assertEquals(null, status("cloudDemands", "3001"));

        ((ViewPager) mine.findViewById(R.id.id_view_pager)).setCurrentItem(7);
        settle();
        // Page 7 of the pager is the "已截止" tab, where tv_2 closes the demand.
        row(list((FragmentActivity) mine, "已截止"), "机架焊接工艺评定", R.id.tv_2);
        confirm();
        toasted("关闭成功");
        assertEquals("5", status("cloudDemands", "3012"));

        // On this row tv_1 opens the detail screen instead of changing the status.
        row(list((FragmentActivity) mine, "全部"), "液压阀块加工", R.id.tv_1);
        Activity detail = app.follow(mine, 1000);
        settle();
        assertEquals(ReDetailActivity.class, detail.getClass());
        assertTrue(AppRunner.texts(detail).containsAll(java.util.Arrays.asList("液压阀块", "YYF-10", "40")));
    }

    // ---- quotes to order ----

    @Test
    public void preferredQuoteBecomesAnOrder() throws Exception {
        login("zhangsan", "Zs123456");
        Activity mine = fromMineTab(R.id.request_side);
        // On this row tv_2 opens the inquiry's product list, which shows how many suppliers have
        // quoted.
        row(list((FragmentActivity) mine, "全部"), "电控柜外观设计", R.id.tv_2);
        Activity products = app.follow(mine, 1000);
        settle();
        assertEquals(InquiryListActivity.class, products.getClass());
        assertTrue(AppRunner.texts(products).contains("已有2人报价"));
        // Clicking btn_back on the product row opens that product's quote list.
        row(list((FragmentActivity) products, null), "电控柜外壳", R.id.btn_back);
        Activity quotes = shown(app.follow(products, 1000), "cloud_quote_list");
        ListView quoteList = list((FragmentActivity) quotes, null);
        assertEquals(2, quoteList.getAdapter().getCount());

        // reject 西南电子's quote: the list closes and the count drops
        int west = companies(quoteList).indexOf("西南电子");
        // The quote to reject is found by company name because the order of the two quotes is not
        // fixed.
        quoteList.getAdapter().getView(west, null, quoteList).findViewById(R.id.btn_back).performClick();
        confirm();
        toasted("驳回成功");
        assertEquals("4", backend.store.find("cloudQuotes", "quote_id", "6004").get("status").getAsString());
        // Rejecting closes the quote list, and the product list now reports one quote.
        assertTrue(quotes.isFinishing());
        assertTrue(AppRunner.texts(products).contains("已有1人报价"));

        row(list((FragmentActivity) products, null), "电控柜外壳", R.id.btn_back);
        quotes = app.follow(products, 1000);
        settle();
        quoteList = list((FragmentActivity) quotes, null);
        // Only one quote remains, so position 0 is the one to prefer.
        quoteList.getAdapter().getView(0, null, quoteList).findViewById(R.id.btn_quote).performClick();
        Activity select = app.follow(quotes, 1000);
        settle();
        type(select, R.id.edt_good_explain, "方案最完整");
        // A preferred quantity of 6 is refused as larger than the quoted quantity, while 5 is
        // accepted.
        type(select, R.id.tv_num, "6");
        click(select, R.id.btn_ensure);
        toasted("优选数量不能大于报价数量");
        type(select, R.id.tv_num, "5");
        click(select, R.id.btn_ensure);
        toasted("优选成功");
        assertTrue(products.isFinishing());
        assertEquals("2", status("cloudDemands", "3002"));

        row(list((FragmentActivity) mine, "全部"), "电控柜外观设计", R.id.tv_2);
        // Once a quote is preferred, the same tv_2 button opens the preference summary instead of
        // the product list.
        Activity info = shown(app.follow(mine, 1000), "cloud_prefer_info");
        assertTrue(AppRunner.texts(info).containsAll(java.util.Arrays.asList("北方重工", "电控柜外壳", "方案最完整", "15000.0")));
        click(info, R.id.btn_ensure);
        Activity order = app.follow(info, 1000);
        settle();
        shown(order, "cloud_create_order");
        type(order, R.id.post_code, "buyer@example.com");
        click(order, R.id.btn_ensure);
        toasted("生成订单成功");
        assertTrue(info.isFinishing());
        assertEquals("4", status("cloudDemands", "3002"));
        JsonObject created = backend.store.find("cloudOrders", "inquiry_id", "3002");
        assertEquals("20002", created.get("supplier_id").getAsString());
        // The order's total amount equals the preferred quantity of 5 typed earlier.
        assertEquals("5", created.get("total_amount").getAsString());
        assertEquals("buyer@example.com", created.get("email").getAsString());
    }

    private static List<String> companies(ListView quotes) {
        List<String> out = new ArrayList<String>();
        for (int i = 0; i < quotes.getAdapter().getCount(); i++) {
            // Each adapter item is cast to InquiryProduct, so this only works on the quote list's
            // adapter.
            out.add(((com.pelratra.cosimApp.casicCloudManufacture.entity.InquiryProduct) quotes.getAdapter().getItem(i)).getCompanyName());
        }
        return out;
    }

    // ---- orders ----

    @Test
    public void supplierConfirmsAndBuyerCompletesOrders() throws Exception {
        login("zhangsan", "Zs123456");
        Activity bought = fromMineTab(R.id.mine_request_order);
        ListView orders = list((FragmentActivity) bought, null);
        // The first row of the buyer's order list opens its detail screen.
        orders.performItemClick(null, 0, 0);
        Activity detail = shown(app.follow(bought, 1000), "cloud_order_detail");
        assertTrue(AppRunner.texts(detail).containsAll(java.util.Arrays.asList("北方重工", "待完成", "完成订单")));
        click(detail, R.id.btn_ensure);
        confirm();
        toasted("完成订单成功");
        JsonObject done = backend.store.find("cloudOrders", "id", "7001");
        // Completing an order on the buyer side sets buyer_status to "3" and leaves
        // supplier_status at "2".
        assertEquals("3", done.get("buyer_status").getAsString());
        assertEquals("2", done.get("supplier_status").getAsString());

        // Still logged in as the buyer, the mine tab's supplier-order row opens a list whose first
        // order awaits confirmation.
        Activity supplied = fromMineTab(R.id.mine_service_order);
        list((FragmentActivity) supplied, null).performItemClick(null, 0, 0);
        Activity toConfirm = app.follow(supplied, 1000);
        settle();
        assertTrue(AppRunner.texts(toConfirm).contains("确认订单"));
        click(toConfirm, R.id.btn_ensure);
        confirm();
        toasted("确认订单成功");
        // Confirming on the supplier side sets supplier_status to "1" and leaves buyer_status at
        // "2".
        assertEquals("1", backend.store.find("cloudOrders", "id", "7002").get("supplier_status").getAsString());
        assertEquals("2", backend.store.find("cloudOrders", "id", "7002").get("buyer_status").getAsString());

        Activity mine = fromMineTab(R.id.request_side);
        // For a demand that already has an order, tv_2 opens the order information.
        row(list((FragmentActivity) mine, "全部"), "液压阀块加工", R.id.tv_2);
        Activity orderInfo = app.follow(mine, 1000);
        settle();
        assertTrue(AppRunner.texts(orderInfo).containsAll(java.util.Arrays.asList("液压阀块", "北方重工", "34000.0")));
    }

    // ---- quote management ----

    @Test
    public void supplierQuotesFromTheWaitingList() throws Exception {
        login("qianqi", "Qq123456");
        Activity manage = fromMineTab(R.id.mine_quote_manager);
        shown(manage, "cloud_quote_manage");
        ListView waiting = list((FragmentActivity) manage, null);
        assertTrue(names(waiting).containsAll(java.util.Arrays.asList("华东精密", "华东精密")));
        List<String> themes = themes(waiting);
        assertTrue(themes.contains("减速器壳体结构设计"));
        // A demand this supplier has already quoted does not appear among those waiting for its
        // quote.
        assertFalse(themes.contains("电控柜外观设计"));
        int i = themes.indexOf("减速器壳体结构设计");
        // The row's tv_quote button opens the quote form for that inquiry.
        waiting.getAdapter().getView(i, null, waiting).findViewById(R.id.tv_quote).performClick();
        Activity quote = app.follow(manage, 1000);
        settle();
        assertEquals("减速器壳体", text(quote, R.id.tv_quote_name));
        type(quote, R.id.edt_quote_dan, "480");
        click(quote, R.id.ll_quote_date);
        pickFutureDay((TextView) quote.findViewById(R.id.tv_request_date_edt));
        type(quote, R.id.edt_time_remark, "25天");
        click(quote, R.id.btn_submit);
        toasted("报价成功");
        assertTrue(quote.isFinishing());
        // After quoting, the inquiry drops out of the waiting list that is still open.
        assertFalse(themes(waiting).contains("减速器壳体结构设计"));
        JsonObject stored = backend.store.find("cloudQuotes", "inquiry_id", "3001");
        assertEquals(480.0, stored.get("price").getAsDouble(), 0);

        // The header buttons switch the same screen to the supplier's own quotes and then to its
        // orders, and list() finds the list of whichever tab is showing.
        click(manage, R.id.service_mine_quote);
        List<String> mineQuotes = themes(list((FragmentActivity) manage, null));
        assertTrue(mineQuotes.containsAll(java.util.Arrays.asList("减速器壳体结构设计", "电控柜外观设计")));
        click(manage, R.id.service_order);
        assertEquals(1, list((FragmentActivity) manage, null).getAdapter().getCount());
    }

    private static List<String> themes(ListView list) {
        List<String> out = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each adapter item is cast to ServiceWaitList, so this only works on the
            // quote-management lists.
            out.add(((com.pelratra.cosimApp.casicCloudManufacture.entity.ServiceWaitList) list.getAdapter().getItem(i)).getTheme());
        }
        return out;
    }

    // ---- the mine tab ----

    @Test
    public void mineTabNeedsLoginThenShowsCompanyAndClearsCache() throws Exception {
        Activity shell = app.start(CloudHomeActivity.class, CloudHomeActivity.createIntent(RuntimeEnvironment.getApplication()));
        settle();
        click(shell, R.id.common_home_tab_mine_layout);
        // Without a login, the mine tab shows "未登录" and its rows only toast a request to log in.
        assertTrue(AppRunner.texts(shell).contains("未登录"));
        click(shell, R.id.request_side);
        toasted("请先登录");
        click(shell, R.id.tv_login);
        // The login link's intent is only recorded, so the next started activity can be checked
        // without opening it.
        assertEquals(Login2Activity.class.getName(), shadowOf(shell).getNextStartedActivity().getComponent().getClassName());

        java.io.File cached = new java.io.File(shell.getCacheDir(), "old.tmp");
        // 2048 bytes in the cache folder are reported as "2.0KB", that is 2048 / 1024 = 2.0, and
        // the file is deleted.
        java.nio.file.Files.write(cached.toPath(), new byte[2048]);
        click(shell, R.id.rl_mine_cache);
        toasted("清除2.0KB缓存成功");
        assertFalse(cached.exists());

        login("zhangsan", "Zs123456");
        Activity company = fromMineTab(R.id.rl_mine_company);
        assertTrue(AppRunner.texts(company).contains("企业名称：华东精密"));
        // A fresh shell started after login shows the company name on the mine tab.
        Activity shell2 = app.start(CloudHomeActivity.class, CloudHomeActivity.createIntent(RuntimeEnvironment.getApplication()));
        settle();
        click(shell2, R.id.common_home_tab_mine_layout);
        assertTrue(AppRunner.texts(shell2).contains("华东精密"));
        click(shell2, R.id.rl_mine_about);
        assertEquals("关于我们", text(app.follow(shell2, 1000), R.id.base_titlebar_text));
    }
}
