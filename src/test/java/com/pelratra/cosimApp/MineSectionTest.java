/*
 * Robolectric tests for the app's Mine-section screens, run against a BackendStub that each test
 * starts and whose store the assertions read back. Most tests first sign in through the real login
 * screen with the login helper, then walk from screen to screen with AppRunner.follow. They check
 * both what the UI shows and what the app wrote to the backend store. The remaining helpers click
 * views, read list rows, drag a list up for its next page, call a page's JavaScript bridge, or
 * offer a URL to a browser's WebViewClient. Each of these pauses through AppRunner.run after
 * acting.
 */
package com.pelratra.cosimApp;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelratra.cosimApp.add.ui.NewUserRegisterActivity;
import com.pelratra.cosimApp.common.activity.BottomActivity;
import com.pelratra.cosimApp.common.activity.BrowserActivity;
import com.pelratra.cosimApp.common.interf.IBrowserInterface;
import com.pelratra.cosimApp.common.utils.FirstGuideUtils;
import com.pelratra.cosimApp.common.utils.PrefUtils;
import com.pelratra.cosimApp.common.utils.UpdateManager;
import com.pelratra.cosimApp.home.ui.LoginBrowserActivity;
import com.pelratra.cosimApp.home.ui.MyBrowserActivity;
import com.pelratra.cosimApp.mine.ui.Login2Activity;
import com.pelratra.cosimApp.mine.ui.ProjectAskActivity;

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

import server.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Mine section: messages, feedback centre and threads, about pages, consultation form, browsers. */
@RunWith(RobolectricTestRunner.class)
public class MineSectionTest {
    /**
     * A new backend is started for every test, so the store's seeded rows (messages, feedbacks,
     * replies, consultations) begin the same in each test and its writes are checked directly.
     */
    private BackendStub backend;
    /**
     * Tracks the activities the test starts; tearDown closes them.
     */
    private final AppRunner app = new AppRunner();

    @Before
    public void setUp() throws Exception {
        backend = BackendStub.start();
        // Clearing preferences drops any token saved by an earlier test, so every test begins
        // signed out.
        PrefUtils.getInstance(RuntimeEnvironment.getApplication()).clear();
        // Marks the first-run guide as already seen, so starting a screen does not first route
        // through the guide.
        FirstGuideUtils.getInstance(RuntimeEnvironment.getApplication()).setIsFirst(false);
    }

    @After
    public void tearDown() {
        // The app's screens are closed before the backend stops.
        app.close();
        backend.stop();
    }

    /** Logs in on the login screen; returns the Home screen it opens, its Home tab loaded. */
    private Activity login(String account, String password) throws Exception {
        // The login screen is started with the "personal" argument to createIntent.
        Activity login = app.start(Login2Activity.class, Login2Activity.createIntent(RuntimeEnvironment.getApplication(), "personal"));
        ((EditText) login.findViewById(R.id.id_edt)).setText(account);
        ((EditText) login.findViewById(R.id.pd_edt)).setText(password);
        login.findViewById(R.id.login_btn).performClick();
        // follow returns the screen the login click started, normally Home; login gets a larger
        // wait value (2000) than open (1000).
        Activity home = app.follow(login, 2000);
        // A further pause lets the Home tab finish loading before the caller reads its views.
        AppRunner.run(500);
        return home;
    }

    private static void click(View v) {
        v.performClick();
        // The pause after the click lets any request, toast or list reload it starts finish before
        // the next assertion.
        AppRunner.run(500);
    }

    /** Opens the screen that a click on the view starts. */
    private Activity open(Activity from, View v) throws Exception {
        v.performClick();
        // Returns the activity started from the current screen by the click.
        Activity next = app.follow(from, 1000);
        AppRunner.run(400);
        return next;
    }

    /** Texts of a list's rows (views of the given id in each row). */
    private static List<String> rows(ListView list, int id) {
        List<String> out = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // getView is called with a null convert view, so a fresh row is built for each
            // position.
            View row = list.getAdapter().getView(i, null, list);
            // Rows without a view of this id are skipped, so the result can be shorter than the
            // adapter's count.
            if (row != null && row.findViewById(id) != null) {
                out.add(((TextView) row.findViewById(id)).getText().toString());
            }
        }
        return out;
    }

    /** Scrolls a list to its end and drags it up, as a user asks for the next page. */
    private static void pullUp(ListView list) {
        // Selecting the last position (count - 1) brings the end of the list into view first; for
        // 11 items that is position 10.
        list.setSelection(list.getAdapter().getCount() - 1);
        AppRunner.run(50);
        // The touch events go to the list's parent, which handles the pull gesture, not to the
        // ListView itself.
        View frame = (View) list.getParent();
        long t = SystemClock.uptimeMillis();
        // A press at y 400 followed 100 ms later by a release at y 50 is a 350-pixel upward drag
        // with no move events between.
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 50, 0));
        AppRunner.run(400);
    }

    private static String title(Activity a) {
        // Reads the shared title bar that these screens use.
        return ((TextView) a.findViewById(R.id.base_titlebar_text)).getText().toString();
    }

    /**
     * Looks up the object the page registered under the bridge name and calls it as the page's
     * JavaScript would, passing the action string.
     */
    private static void js(WebView web, String bridge, String param) {
        ((IBrowserInterface) shadowOf(web).getJavascriptInterface(bridge)).actionFromJsWithParam(param);
        AppRunner.run(100);
    }

    private static boolean link(Activity browser, String url) {
        WebView web = browser.findViewById(R.id.common_browser_webview);
        // Returns what the WebViewClient decides for the URL; true means the app handled the link
        // itself and the WebView does not load it.
        return shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url);
    }

    private static String next(Activity from) {
        // Uses MineTabsTest's helper; tests compare its result with a class name or with an action
        // followed by the data URI.
        return MineTabsTest.next(from);
    }

    @Test
    public void messagesPageByTenAndTappingAnUnreadOneMarksItRead() throws Exception {
        Activity home = login("zhangsan", "Zs123456");
        // The message icon on the Home title bar opens the message list.
        Activity msgs = open(home, home.findViewById(R.id.home_title_msg));
        ListView list = msgs.findViewById(R.id.load_more_list_view);
        List<String> page1 = rows(list, R.id.title);
        // The first page holds 10 rows, newest first. Another user's message is absent, and the
        // title count tracks rows loaded.
        assertEquals(10, page1.size());
        assertEquals(Arrays.asList("您购买的能耗分析已开通", "您的订单已支付"), page1.subList(0, 2));
        assertFalse(page1.contains("李四的订单已发货"));
        assertEquals("我的消息(10)", title(msgs));

        // Pulling up loads a second page with one more row, so there are 11 rows and the title
        // shows 11.
        pullUp(list);
        assertEquals("最早的一条未读通知", rows(list, R.id.title).get(10));
        assertEquals("我的消息(11)", title(msgs));

        // A read message sends nothing; an unread one is marked read and the list reloads.
        list.performItemClick(null, 2, 2);
        AppRunner.run(300);
        assertEquals(11, list.getAdapter().getCount());
        // Position 0 is unread message m2. Marking it read reloads only the first page, so the
        // count falls from 11 to 10.
        list.performItemClick(null, 0, 0);
        AppRunner.run(400);
        assertEquals("1", backend.store.find("messages", "id", "m2").get("status").getAsString());
        assertEquals(10, list.getAdapter().getCount());
        TextView first = list.getAdapter().getView(0, null, list).findViewById(R.id.title);
        // A read message's title is drawn in the gray_8a colour.
        assertEquals(msgs.getResources().getColor(R.color.gray_8a), first.getCurrentTextColor());
        assertEquals("我的消息(10)", title(msgs));
    }

    /** Opens the feedback centre from the Home tab's feedback icon. */
    private Activity adviseCenter() throws Exception {
        Activity home = login("zhangsan", "Zs123456");
        // The feedback icon on the Home tab opens the feedback centre.
        return open(home, home.findViewById(R.id.iv_advise));
    }

    private int feedbackCount(String userId) {
        // Counts the feedback rows stored for one user id; the seed has one for 10001.
        int n = 0;
        for (JsonElement e : backend.store.list("feedbacks")) {
            if (e.getAsJsonObject().get("userId").getAsString().equals(userId)) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void feedbackFormSubmitsTypeAndTextAndTheItemShowsInMyFeedback() throws Exception {
        Activity center = adviseCenter();
        // Submitting with empty text shows a toast and stores nothing, so the count stays at 1.
        click(center.findViewById(R.id.base_titlebar_ensure));
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertEquals(1, feedbackCount("10001"));

        EditText input = center.findViewById(R.id.edt_input);
        StringBuilder text = new StringBuilder();
        // 140 characters cycling through 0 to 9.
        for (int i = 0; i < 140; i++) {
            text.append(i % 10);
        }
        input.setText(text);
        input.setSelection(140);
        // The input is capped at 140 characters, so the extra character appended at the end is
        // dropped and the counter shows 0 left.
        input.append("多");
        assertEquals(text.toString(), input.getText().toString());
        assertEquals("还可以输入0个字", ((TextView) center.findViewById(R.id.tv_show_str)).getText().toString());

        // The rb_new category is stored as feedbackCategoryId "3".
        click(center.findViewById(R.id.rb_new));
        input.setText("希望增加设备告警推送");
        click(center.findViewById(R.id.base_titlebar_ensure));
        // A second pause gives the submit response and the list refresh time to land.
        AppRunner.run(500);
        assertEquals(2, feedbackCount("10001"));
        JsonObject saved = backend.store.list("feedbacks").get(backend.store.list("feedbacks").size() - 1).getAsJsonObject();
        assertEquals("3", saved.get("feedbackCategoryId").getAsString());
        assertEquals("希望增加设备告警推送", saved.get("feedbackContent").getAsString());

        // After a successful submit the centre switches to tab 1 (my feedback) and hides the
        // submit button.
        assertEquals(1, ((TabLayout) center.findViewById(R.id.advise_center_tabs)).getSelectedTabPosition());
        assertEquals(View.GONE, center.findViewById(R.id.base_titlebar_ensure).getVisibility());
        ListView mine = center.findViewById(R.id.load_more_list_view);
        assertEquals(Arrays.asList("希望增加设备告警推送", "应用商店搜索结果不准确"), rows(mine, R.id.title_on));
        // question_word shows the category name for each row, in the same order as the titles.
        assertEquals(Arrays.asList("希望新增功能", "产品改进"), rows(mine, R.id.question_word));
    }

    @Test
    public void myFeedbackLongPressDeletesTheItemAndItsReplies() throws Exception {
        Activity center = adviseCenter();
        ((TabLayout) center.findViewById(R.id.advise_center_tabs)).getTabAt(1).select();
        AppRunner.run(400);
        ListView mine = center.findViewById(R.id.load_more_list_view);
        assertEquals(Arrays.asList("应用商店搜索结果不准确"), rows(mine, R.id.title_on));

        // The long-click listener is called directly, with a null view, for position 0; it opens a
        // confirmation dialog.
        mine.getOnItemLongClickListener().onItemLongClick(mine, null, 0, 0);
        android.app.AlertDialog confirm = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.run(400);
        // Confirming removes both the feedback and every reply stored under it.
        assertNull(backend.store.find("feedbacks", "id", "f1"));
        assertNull(backend.store.find("feedbackReplies", "feedbackContentId", "f1"));
        assertEquals(0, mine.getAdapter().getCount());
    }

    @Test
    public void feedbackThreadMarksRepliesReadAndTakesAReplyOfAtMost120Characters() throws Exception {
        Activity center = adviseCenter();
        ((TabLayout) center.findViewById(R.id.advise_center_tabs)).getTabAt(1).select();
        AppRunner.run(400);
        ListView mine = center.findViewById(R.id.load_more_list_view);
        View row = mine.getAdapter().getView(0, null, mine);
        // The badge shows one unread reply on the seeded item.
        assertEquals("1", ((TextView) row.findViewById(R.id.un_read)).getText().toString());

        mine.performItemClick(row, 0, 0);
        // Clicking the row opens the thread screen for that feedback.
        Activity thread = app.follow(center, 1000);
        AppRunner.run(500);
        assertTrue(AppRunner.texts(thread).containsAll(Arrays.asList("应用商店搜索结果不准确", "产品改进", "2026-11-02 10:20:00")));
        ListView replies = thread.findViewById(R.id.load_more_list_view);
        // Replies are labelled by author: the user's own reply, then the platform's.
        assertEquals(Arrays.asList("我:", "星河平台:"), rows(replies, R.id.head_info));
        // Opening the thread marks the platform's reply r2 as read in the store.
        assertTrue(backend.store.find("feedbackReplies", "id", "r2").get("read").getAsBoolean());
        // The list behind took ReplyEvent 1220 and reloaded without the unread badge.
        assertEquals(View.INVISIBLE, mine.getAdapter().getView(0, null, mine).findViewById(R.id.un_read).getVisibility());

        // The screen's own add button follows the fragment container (the fragment's empty view has
        // an add_btn of its own).
        ViewGroup screen = (ViewGroup) thread.findViewById(R.id.container).getParent();
        // Clicks the sibling that follows the container in the screen's layout.
        click(screen.getChildAt(screen.indexOfChild(thread.findViewById(R.id.container)) + 1));
        // The add button opens a reply dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.btn_ensure));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // An empty reply only shows a toast and leaves the dialog open.
        assertTrue(dialog.isShowing());
        StringBuilder longText = new StringBuilder();
        // 130 characters, ten more than a reply keeps.
        for (int i = 0; i < 130; i++) {
            longText.append('好');
        }
        ((EditText) dialog.findViewById(R.id.edt_input)).setText(longText);
        click(dialog.findViewById(R.id.btn_ensure));
        AppRunner.run(400);
        List<String> messages = rows(replies, R.id.question_word);
        // The new reply is added after the two seeded ones, at index 2.
        assertEquals(3, messages.size());
        assertEquals(longText.substring(0, 120), messages.get(2));
        // Both the list and the stored message hold the first 120 characters, so the text is cut
        // to 120 before it is sent.
        assertEquals(longText.substring(0, 120), backend.store.list("feedbackReplies").get(2).getAsJsonObject().get("message").getAsString());
    }

    @Test
    public void aboutPagesShowTheCompanyCachedAtStartAndTheAppVersion() throws Exception {
        Activity home = login("zhangsan", "Zs123456");
        // Switching to the Mine tab brings the company and about entries into view.
        click(home.findViewById(R.id.common_home_tab_mine_layout));
        Activity company = open(home, home.findViewById(R.id.layout_ctd_detail));
        assertEquals("企业信息", title(company));
        // The company page shows the company details cached for the signed-in user.
        assertTrue(AppRunner.texts(company).containsAll(Arrays.asList("企业名称：华东精密", "联系人：张三", "邮编：201100")));

        Activity about = open(home, home.findViewById(R.id.layout_about_us));
        // The about page shows the app name and "版本号 " followed by the installed version name.
        assertTrue(AppRunner.texts(about).containsAll(Arrays.asList("关于我们", about.getString(R.string.app_name),
                "版本号 " + UpdateManager.getVersionName(about))));
    }

    @Test
    public void consultationFormFromABrowserPageChecksEachFieldAndStoresTheRequest() throws Exception {
        Activity home = login("zhangsan", "Zs123456");
        GridView icons = home.findViewById(R.id.grid_icons);
        // The first icon in the Home grid opens a browser titled 智能制造.
        icons.performItemClick(null, 0, 0);
        Activity browser = app.follow(home, 1000);
        AppRunner.run(300);
        assertEquals("智能制造", title(browser));
        // The page's "htyw" bridge, called with apply_ask, opens the consultation form.
        js(browser.findViewById(R.id.common_browser_webview), "htyw", "apply_ask");
        Activity ask = app.follow(browser, 1000);
        assertEquals(ProjectAskActivity.class, ask.getClass());

        // Fields are checked in order; with everything empty, the first complaint is about the
        // question.
        click(ask.findViewById(R.id.submit));
        assertEquals("请输入咨询问题", ShadowToast.getTextOfLatestToast());
        int[] fields = {R.id.edt_q, R.id.edt_name, R.id.edt_ctd, R.id.edt_job, R.id.edt_phone, R.id.edt_email};
        String[] values = {"如何接入产线设备", "张三", "华东精密", "设备主管", "13800000001", "zhangsan@example.com"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) ask.findViewById(fields[i])).setText(values[i]);
        }
        click(ask.findViewById(R.id.submit));
        // With all fields but the remark filled, the remark is reported missing and nothing is
        // stored.
        assertEquals("请输入备注", ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.store.list("consultations").size());

        ((EditText) ask.findViewById(R.id.edt_remark)).setText("下周可以上门");
        click(ask.findViewById(R.id.submit));
        AppRunner.run(300);
        assertEquals("方案咨询留言成功", ShadowToast.getTextOfLatestToast());
        // A successful submit shows a toast and closes the form.
        assertTrue(ask.isFinishing());
        JsonObject saved = backend.store.list("consultations").get(0).getAsJsonObject();
        // The request is named after the browser title it came from and records the signed-in
        // user's id as operator.
        assertEquals("智能制造", saved.get("consultName").getAsString());
        assertEquals("如何接入产线设备", saved.get("question").getAsString());
        assertEquals(10001, saved.get("operatorId").getAsLong());
    }

    @Test
    public void browserWrapsTheUrlForTheSessionAndSendsLoginAndRegisterLinksToTheirScreens() throws Exception {
        String page = "http://www.cloudplatform.example/zhizao.html";
        Activity guest = app.start(BrowserActivity.class, BrowserActivity.createIntent(RuntimeEnvironment.getApplication(), page, "智能制造"));
        // With nobody signed in, the page URL is loaded unchanged.
        assertEquals(page, shadowOf((WebView) guest.findViewById(R.id.common_browser_webview)).getLastLoadedUrl());
        // Login and register links are caught and opened as the app's own screens instead of
        // pages.
        assertTrue(link(guest, "http://sso.portal.example/login?service=x"));
        assertEquals(Login2Activity.class.getName(), next(guest));
        assertTrue(link(guest, "https://account.portal.example/new/user/register"));
        assertEquals(NewUserRegisterActivity.class.getName(), next(guest));
        // tel: links are handed to the system as ACTION_VIEW intents.
        assertTrue(link(guest, "tel:4000000000"));
        assertEquals(Intent.ACTION_VIEW + " tel:4000000000", next(guest));
        // Other links are loaded in the same WebView; the return value is not checked here.
        link(guest, "http://www.cloudplatform.example/other.html");
        assertEquals("http://www.cloudplatform.example/other.html", shadowOf((WebView) guest.findViewById(R.id.common_browser_webview)).getLastLoadedUrl());

        login("zhangsan", "Zs123456");
        Activity user = app.start(BrowserActivity.class, BrowserActivity.createIntent(RuntimeEnvironment.getApplication(), page, "智能制造"));
        String sso = shadowOf((WebView) user.findViewById(R.id.common_browser_webview)).getLastLoadedUrl();
        assertTrue(sso.startsWith("https://login.example/login?accessType=token&accessToken="
                + PrefUtils.getInstance(user).getToken() + "&revertUrl=http%3A%2F%2Fwww.cloudplatform.example"));
    }

    @Test
    public void contactUsPageDialsAndOpensTheConsultationForm() throws Exception {
        Activity home = login("zhangsan", "Zs123456");
        // btn_all_application opens the contact page, a BottomActivity titled 联系我们.
        Activity contact = open(home, home.findViewById(R.id.btn_all_application));
        assertEquals(BottomActivity.class, contact.getClass());
        assertEquals("联系我们", title(contact));
        WebView web = contact.findViewById(R.id.bottomWebview);
        // Its page is loaded through the same token wrapping, with its own encoded revertUrl.
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("revertUrl=http%3A%2F%2Frelief.platform.example%2F"));

        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:4000000000");
        assertEquals(Intent.ACTION_VIEW + " tel:4000000000", next(contact));
        // apply_ask from this page opens the consultation form with the page title passed as the
        // "solution" extra.
        js(web, "htyw", "apply_ask");
        Intent ask = shadowOf(contact).getNextStartedActivity();
        assertEquals(ProjectAskActivity.class.getName(), ask.getComponent().getClassName());
        assertEquals("联系我们", ask.getStringExtra("solution"));
    }

    @Test
    public void registrationPageSendsTheNewUserToLogin() throws Exception {
        String reg = "http://uc.signup-portal.example/user/reg_cloud.ht?systemId=100&from=app";
        Activity page = app.start(LoginBrowserActivity.class, LoginBrowserActivity.createIntent(RuntimeEnvironment.getApplication(), reg, "新用户注册"));
        WebView web = page.findViewById(R.id.common_browser_webview);
        assertEquals(reg, shadowOf(web).getLastLoadedUrl());
        // The registration page's register_success action shows a toast, opens login and closes
        // the page.
        js(web, "htyw", "register_success");
        assertEquals("恭喜您注册成功, 请登录", ShadowToast.getTextOfLatestToast());
        assertEquals(Login2Activity.class.getName(), next(page));
        assertTrue(page.isFinishing());
    }

    @Test
    public void solutionPageAsksAGuestToLogInBeforeTheForm() throws Exception {
        String url = "http://home.platform.example/solutions/1.html";
        Activity guest = app.start(MyBrowserActivity.class, MyBrowserActivity.createIntent(RuntimeEnvironment.getApplication(), url, "智慧工厂方案"));
        // The title bar shows the fixed text 解决方案详情, not the title passed in the intent.
        assertEquals("解决方案详情", title(guest));
        // For a signed-out user, apply_ask on the "YncNjt" bridge opens the login screen instead
        // of the form.
        js(guest.findViewById(R.id.common_browser_webview), "YncNjt", "apply_ask");
        assertEquals(Login2Activity.class.getName(), next(guest));
        // Closes the guest's screens before signing in.
        app.close();

        login("zhangsan", "Zs123456");
        Activity user = app.start(MyBrowserActivity.class, MyBrowserActivity.createIntent(RuntimeEnvironment.getApplication(), url, "智慧工厂方案"));
        // Signed in, apply_ask on the "htyw" bridge opens the form with the intent's title as the
        // "solution" extra.
        js(user.findViewById(R.id.common_browser_webview), "htyw", "apply_ask");
        Intent ask = shadowOf(user).getNextStartedActivity();
        assertEquals(ProjectAskActivity.class.getName(), ask.getComponent().getClassName());
        assertEquals("智慧工厂方案", ask.getStringExtra("solution"));
    }
}
