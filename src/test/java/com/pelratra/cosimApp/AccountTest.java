/*
 * Robolectric tests that drive the account screens against BackendStub, whose store the tests read
 * for issued tokens, sent SMS codes and user records. Each test starts from cleared preferences
 * with the first-run flag off. tearDown closes the screens AppRunner opened and then stops the
 * backend. The helpers type into fields, click and then let AppRunner run queued work for a fixed
 * time. follow returns the screen opened next, and the tests read a null from it as no screen
 * opened.
 */
package com.pelratra.cosimApp;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.widget.EditText;

import com.pelratra.cosimApp.add.ui.NewUserRegisterActivity;
import com.pelratra.cosimApp.add.ui.ResetPdActivity;
import com.pelratra.cosimApp.add.utils.LoginUtils;
import com.pelratra.cosimApp.common.activity.HomeActivity;
import com.pelratra.cosimApp.common.activity.SplashActivity;
import com.pelratra.cosimApp.common.utils.FirstGuideUtils;
import com.pelratra.cosimApp.common.utils.PrefUtils;
import com.pelratra.cosimApp.mine.ui.Login2Activity;
import com.pelratra.cosimApp.mine.ui.SettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Log in three ways, register, reset the password, stay logged in, log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private BackendStub backend;
    private final AppRunner app = new AppRunner();
    private PrefUtils prefs;

    @Before
    public void setUp() throws Exception {
        backend = BackendStub.start();
        prefs = PrefUtils.getInstance(RuntimeEnvironment.getApplication());
        // Clearing the preferences removes any login saved by an earlier test, so each test starts
        // logged out.
        prefs.clear();
        // With the first-run flag off, the app treats each test as a later launch rather than a
        // first one.
        FirstGuideUtils.getInstance(RuntimeEnvironment.getApplication()).setIsFirst(false);
    }

    @After
    public void tearDown() {
        app.close();
        backend.stop();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Clicks usually start requests, and the 300 ms run gives the reply and its callbacks time
        // to land before the next assertion.
        AppRunner.run(300);
    }

    private Activity openLogin() {
        // "personal" selects the personal login form, which passwordLogin fills in.
        return app.start(Login2Activity.class, Login2Activity.createIntent(RuntimeEnvironment.getApplication(), "personal"));
    }

    /** Logs in with account and password on the personal form; returns the screen opened next. */
    private Activity passwordLogin(String account, String password) throws Exception {
        Activity login = openLogin();
        type(login, R.id.id_edt, account);
        type(login, R.id.pd_edt, password);
        click(login, R.id.login_btn);
        // Gives the login 2000 ms to open its next screen; a refused login opens none, and the
        // tests check for that null.
        return app.follow(login, 2000);
    }

    /** Asks for an SMS code on a screen and returns the code the stand-in sent. */
    private String smsCode(Activity screen, int mobileField, String mobile, int button) {
        type(screen, mobileField, mobile);
        click(screen, button);
        AppRunner.run(500);
        // The code is read from the backend's store rather than from an SMS, and null means no
        // code was sent to that number.
        return backend.store.smsCodes.get(mobile);
    }

    @Test
    public void personalLoginStoresSessionAndRoleThenOpensHome() throws Exception {
        Activity home = passwordLogin("zhangsan", "Zs123456");
        assertEquals(HomeActivity.class, home.getClass());
        assertTrue(prefs.isLogin());
        assertEquals("10001", prefs.getUserId());
        // The personal form is used, yet this account must be saved with the COMPANY identity.
        assertEquals(LoginUtils.COMPANY, prefs.getAccountIdentity());
        // The saved token must be one the backend actually issued.
        assertTrue(backend.store.tokens.containsKey(prefs.getToken()));
    }

    @Test
    public void wrongPasswordAndEmptyFieldShowTheirMessages() throws Exception {
        // A refused password opens no screen, shows the error toast and leaves the user logged
        // out.
        assertEquals(null, passwordLogin("zhangsan", "wrong1234"));
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs.isLogin());

        Activity login = openLogin();
        // With both fields empty, the toast asks for the account number.
        click(login, R.id.login_btn);
        assertEquals(login.getString(R.string.login_input_number), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void companyLoginJoinsCodeAndName() throws Exception {
        Activity login = openLogin();
        // switch_login shows the company-code field. The saved account joins code and name with an
        // underscore, e.g. "HDJM" and "wangwu" give "HDJM_wangwu".
        click(login, R.id.switch_login);
        type(login, R.id.ctd_edt, "HDJM");
        type(login, R.id.id_edt, "wangwu");
        type(login, R.id.pd_edt, "Ww123456");
        click(login, R.id.login_btn);
        assertEquals(HomeActivity.class, app.follow(login, 2000).getClass());
        assertEquals("HDJM_wangwu", prefs.getAccount());
    }

    @Test
    public void smsCodeLoginChecksTheSentCodeAndUnknownPhone() throws Exception {
        Activity login = openLogin();
        TabLayout tabs = login.findViewById(R.id.tab_layout);
        // Tab 1 is the SMS-code login.
        tabs.getTabAt(1).select();
        assertNotNull(smsCode(login, R.id.verify_mobile, "13800000002", R.id.btn_verify_code));
        type(login, R.id.verify_number, backend.store.smsCodes.get("13800000002"));
        click(login, R.id.login_btn);
        assertEquals(HomeActivity.class, app.follow(login, 2000).getClass());
        assertEquals("10002", prefs.getUserId());
        // A phone login with this number is saved with the PERSONAL identity.
        assertEquals(LoginUtils.PERSONAL, prefs.getAccountIdentity());

        Activity again = openLogin();
        ((TabLayout) again.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // An unknown number gets no code and the mobile_no_exist message.
        assertEquals(null, smsCode(again, R.id.verify_mobile, "13900000009", R.id.btn_verify_code));
        assertEquals(again.getString(R.string.mobile_no_exist), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void registeredUserCanLogIn() throws Exception {
        Activity register = app.start(NewUserRegisterActivity.class, NewUserRegisterActivity.createIntent(RuntimeEnvironment.getApplication()));
        String code = smsCode(register, R.id.edtMobile, "13700000007", R.id.btnCode);
        type(register, R.id.edtNumber, code);
        type(register, R.id.edtName, "赵六");
        type(register, R.id.edtPw, "Zl123456");
        register.findViewById(R.id.cbAgree).performClick();
        click(register, R.id.btnRegister);
        // A successful registration finishes the screen and leaves a user record findable by
        // mobile number.
        assertTrue(register.isFinishing());
        assertNotNull(backend.store.find("users", "mobile", "13700000007"));

        // The new user logs in with the mobile number as the account, and the saved name is the
        // one given at registration.
        assertEquals(HomeActivity.class, passwordLogin("13700000007", "Zl123456").getClass());
        assertEquals("赵六", prefs.getUserName());
    }

    @Test
    public void resetPasswordReplacesTheOldOne() throws Exception {
        Activity reset = app.start(ResetPdActivity.class, ResetPdActivity.createIntent(RuntimeEnvironment.getApplication()));
        String code = smsCode(reset, R.id.verify_mobile, "13800000002", R.id.btn_verify_code);
        type(reset, R.id.verify_number, code);
        type(reset, R.id.reset_pd, "New12345");
        click(reset, R.id.btn_reset_pd);
        assertTrue(reset.isFinishing());

        // After the reset through 13800000002, the account "lisi" refuses its old password and
        // accepts the new one.
        assertEquals(null, passwordLogin("lisi", "Ls123456"));
        assertEquals(HomeActivity.class, passwordLogin("lisi", "New12345").getClass());
    }

    @Test
    public void splashRefreshesAnOldTokenAndARefusedRefreshLogsOut() throws Exception {
        passwordLogin("zhangsan", "Zs123456");
        String oldToken = prefs.getToken();
        // Backdating the login by 9 hours makes the splash treat the token as old and refresh it.
        prefs.setLoginTime(System.currentTimeMillis() - 9 * 3600 * 1000L);
        app.follow(app.start(SplashActivity.class, new Intent()), 5000);
        // The refresh must replace the token with a new one the backend knows.
        assertFalse(oldToken.equals(prefs.getToken()));
        assertTrue(backend.store.tokens.containsKey(prefs.getToken()));

        // The backend refuses this refresh token, so the splash must log out and start
        // Login2Activity.
        prefs.setRefreshToken("revoked");
        prefs.setLoginTime(System.currentTimeMillis() - 9 * 3600 * 1000L);
        Activity splash = app.start(SplashActivity.class, new Intent());
        // This runs for a fixed 800 ms instead of following, and then checks the started intent
        // directly.
        AppRunner.run(800);
        assertFalse(prefs.isLogin());
        Intent next = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Login2Activity.class.getName(), next.getComponent().getClassName());
        assertNotNull(splash);
    }

    @Test
    public void logoutClearsTheSessionAndRestartsHomeAsGuest() throws Exception {
        passwordLogin("zhangsan", "Zs123456");
        Activity settings = app.start(SettingsActivity.class, new Intent());
        click(settings, R.id.layout_quit_id);
        // The logout button first asks for confirmation, and the positive button confirms it.
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.run(100);
        assertFalse(prefs.isLogin());
        assertTrue(settings.isFinishing());
        assertEquals(HomeActivity.class, app.follow(settings, 1000).getClass());
    }

    @Test
    public void updateCheckDownloadsTheNewVersionAndAsksToInstallIt() throws Exception {
        // Sets the backend's reported Android version number to "2", which the update check must
        // see as newer than the installed build.
        backend.store.root.getAsJsonObject("appVersion").addProperty("androidVersionNumber", "2");
        // On a device the public Download folder lies inside external storage; make the host agree.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(
                android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        // The storage permissions are granted up front so the download can write its file.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity settings = app.start(SettingsActivity.class, new Intent());
        click(settings, R.id.layout_app_version);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // btn_update starts the download service rather than downloading inside the activity.
        dialog.findViewById(R.id.btn_update).performClick();

        Intent download = org.robolectric.Shadows.shadowOf(settings).getNextStartedService();
        // Robolectric records started services without running them, so the test builds
        // UpdateService with the captured intent and calls handleIntent itself.
        org.robolectric.Robolectric.buildIntentService(com.pelratra.cosimApp.common.service.UpdateService.class, download)
                .create().handleIntent();
        AppRunner.run(200);
        // A non-empty path shows that the download saved a file.
        assertTrue(com.pelratra.cosimApp.mine.utils.UpdateUtils.getFilePath().length() > 0);
        Intent install = org.robolectric.Shadows.shadowOf(settings).getNextStartedActivity();
        // The install step must open the saved file with the APK MIME type.
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}
