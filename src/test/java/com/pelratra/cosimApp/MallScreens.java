package com.pelratra.cosimApp;

import android.app.Activity;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.pelratra.cosimApp.common.activity.HomeActivity;
import com.pelratra.cosimApp.common.utils.FirstGuideUtils;
import com.pelratra.cosimApp.common.utils.PrefUtils;
import com.pelratra.cosimApp.mine.ui.Login2Activity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import server.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Helpers shared by the industrial-mall tests: the stand-in, log-in, typing and opening screens. */
abstract class MallScreens {
    protected BackendStub backend;
    protected final AppRunner app = new AppRunner();

    @Before
    public void setUp() throws Exception {
        backend = BackendStub.start();
        PrefUtils.getInstance(RuntimeEnvironment.getApplication()).clear();
        FirstGuideUtils.getInstance(RuntimeEnvironment.getApplication()).setIsFirst(false);
    }

    @After
    public void tearDown() {
        app.close();
        backend.stop();
    }

    // ---- helpers ----

    /** Logs in on the personal form; the session is stored, the home screen is not started. */
    protected void login(String account, String password) throws Exception {
        Activity login = app.start(Login2Activity.class, Login2Activity.createIntent(RuntimeEnvironment.getApplication(), "personal"));
        type(login, R.id.id_edt, account);
        type(login, R.id.pd_edt, password);
        login.findViewById(R.id.login_btn).performClick();
        // the session is stored once the app asks for its home screen; the home itself is not needed here
        long end = System.currentTimeMillis() + 3000;
        android.content.Intent home;
        while ((home = org.robolectric.Shadows.shadowOf(login).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            AppRunner.run(50);
        }
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(PrefUtils.getInstance(login).isLogin());
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        AppRunner.run(200);
    }

    /** Taps a view and waits for the screen it opens. */
    protected Activity open(Activity from, int id) throws Exception {
        from.findViewById(id).performClick();
        Activity next = app.follow(from, 3000);
        AppRunner.run(400);
        return next;
    }

    protected Activity openItem(Activity from, AdapterView<?> list, int position) throws Exception {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        Activity next = app.follow(from, 3000);
        AppRunner.run(400);
        return next;
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
