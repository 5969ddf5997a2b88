/*
 * Robolectric tests against a BackendStub for the rest of the app: the push alias that Home sets
 * after a login, the notification landing screen and its deep-link parsing, and two fragments
 * hosted in CommonActivity. They also cover screens and a download service that are opened
 * straight from their own intents. Each test starts with a fresh backend, cleared preferences and
 * the first-run guide marked as seen.
 */
package com.pelratra.cosimApp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.pelratra.cosimApp.add.ui.CompanyDataWatch2Activity;
import com.pelratra.cosimApp.cloud.fragment.CloudAppFragment;
import com.pelratra.cosimApp.add.ui.CompanyDataWatchActivity;
import com.pelratra.cosimApp.add.ui.NoAdminHomeActivity;
import com.pelratra.cosimApp.add.ui.NotificationSolutionActivity;
import com.pelratra.cosimApp.add.ui.ReadPdfActivity;
import com.pelratra.cosimApp.add.ui.SuccessHomeActivity;
import com.pelratra.cosimApp.common.activity.CommonActivity;
import com.pelratra.cosimApp.common.activity.HomeActivity;
import com.pelratra.cosimApp.common.service.UpdateAppService;
import com.pelratra.cosimApp.common.utils.FirstGuideUtils;
import com.pelratra.cosimApp.common.utils.PrefUtils;
import com.pelratra.cosimApp.home.fragment.SortFragment;
import com.pelratra.cosimApp.mine.ui.Login2Activity;
import com.pelratra.cosimApp.mine.ui.LoginActivity;
import com.pelratra.cosimApp.mine.ui.LoginCtdActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import server.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Push alias and landing, and the screens that nothing in the app starts any more. */
@RunWith(RobolectricTestRunner.class)
public class RestOfTreeTest {
    private BackendStub backend;
    private final AppRunner app = new AppRunner();
    private PrefUtils prefs;

    @Before
    public void setUp() throws Exception {
        backend = BackendStub.start();
        prefs = PrefUtils.getInstance(RuntimeEnvironment.getApplication());
        prefs.clear();
        FirstGuideUtils.getInstance(RuntimeEnvironment.getApplication()).setIsFirst(false);
    }

    @After
    public void tearDown() {
        app.close();
        backend.stop();
    }

    @Test
    public void loggedInHomeSetsThePushAlias() throws Exception {
        Activity login = app.start(Login2Activity.class, Login2Activity.createIntent(RuntimeEnvironment.getApplication(), "personal"));
        ((android.widget.EditText) login.findViewById(R.id.id_edt)).setText("zhangsan");
        ((android.widget.EditText) login.findViewById(R.id.pd_edt)).setText("Zs123456");
        login.findViewById(R.id.login_btn).performClick();
        AppRunner.run(300);
        // Right after the click the alias flag is still false; it turns true only once Home has
        // opened and run for 200 ms.
        assertFalse(prefs.isAlias());
        Activity home = app.follow(login, 2000);
        assertEquals(HomeActivity.class, home.getClass());
        AppRunner.run(200);
        assertTrue(prefs.isAlias());
    }

    @Test
    public void pushLandingReadsItsLink() {
        // The link carries its fields as query parameters; parseNotificationDeepLinkUri reads them
        // from the Uri alone, with null as its second argument, and the landing screen must not
        // finish on this intent.
        Uri link = Uri.parse("htyw://notification?pageName=news&title=t1&content=c1&extraMsg=e1&keyValue=k1");
        Activity landing = app.start(NotificationSolutionActivity.class, new Intent(Intent.ACTION_VIEW, link));
        assertFalse(landing.isFinishing());
        Bundle parsed = NotificationSolutionActivity.parseNotificationDeepLinkUri(link, null);
        assertEquals("news", parsed.getString("pageName"));
        assertEquals("k1", parsed.getString("keyValue"));
    }

    @Test
    public void fragmentsThatNothingHostsShowWhatTheStandInServes() {
        CommonActivity host = app.start(CommonActivity.class, CommonActivity.createIntent(RuntimeEnvironment.getApplication()));
        // Both fragments go into android.R.id.content in one transaction, and commitNow attaches
        // them at once, so the 500 ms run covers their loading.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CloudAppFragment())
                .add(android.R.id.content, SortFragment.newsIntance("2", "2")).commitNow();
        AppRunner.run(500);
        List<String> texts = AppRunner.texts(host);
        // The absence of the network-failure text means the fragments' requests reached the stub,
        // whose data gives 设备接入 and 设备点检 but not 协同设计云.
        assertFalse(texts.contains("网络连接失败，请检查网络设置"));
        assertTrue(texts.contains("设备接入") && texts.contains("设备点检") && !texts.contains("协同设计云"));
    }

    @Test
    public void screensThatNothingStartsOpenFromTheirIntents() {
        android.content.Context c = RuntimeEnvironment.getApplication();
        // The older data-watch screens page over the points that the device detail screen lists.
        com.pelratra.cosimApp.add.entity.DataWatchBean point = new com.google.gson.Gson().fromJson(
                "{\"colId\":\"1\",\"temName\":\"温度\",\"k\":\"temp\"}", com.pelratra.cosimApp.add.entity.DataWatchBean.class);
        // The two data-watch screens read the static nameList of their own class, so one point is
        // added to each before their intents are started.
        CompanyDataWatchActivity.nameList.add(point);
        CompanyDataWatch2Activity.nameList.add(point);
        Intent[] intents = {
                SuccessHomeActivity.createIntent(c), NoAdminHomeActivity.createIntent(c), CommonActivity.createIntent(c),
                LoginActivity.createIntent(c), LoginCtdActivity.createIntent(c, "ctd"),
                ReadPdfActivity.createIntent(c, "file.pdf", "pdf"),
                CompanyDataWatchActivity.createIntent(c, 0, "20001", "30001"),
                CompanyDataWatch2Activity.createIntent(c, 0, "20001", "30001"),
        };
        for (Intent intent : intents) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type;
            try {
                // app.start needs the class, so it is loaded from the explicit component that each
                // createIntent sets; a missing class fails the test as an AssertionError carrying
                // the cause.
                type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
            Activity screen = app.start(type, intent);
            AppRunner.run(100);
            // The simple name is used as the message so that a failure shows which screen finished
            // on start.
            assertFalse(type.getSimpleName(), screen.isFinishing());
        }
        Intent download = new Intent(c, UpdateAppService.class).putExtra("Key_Down_Url", "http://download.cloudplatform.example/htyw_app.apk");
        // The update service is created, started with the download URL in its Key_Down_Url extra
        // and start id 1, then destroyed; nothing is asserted, so this passes as long as none of
        // these steps throws.
        Robolectric.buildService(UpdateAppService.class, download).create().startCommand(0, 1).destroy();
    }
}
