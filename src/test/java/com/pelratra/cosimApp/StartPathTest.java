/*
 * Robolectric tests of the start path against a BackendStub. On a first run the splash screen
 * opens the guide, and on later runs it opens Home. Home shows the backend's content even when
 * replies come late, the skip button closes the splash with nothing opened, and two back presses
 * leave Home. Preferences are not cleared here, so tests that depend on the first-run flag set it
 * themselves.
 */
package com.pelratra.cosimApp;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import com.pelratra.cosimApp.common.activity.HomeActivity;
import com.pelratra.cosimApp.common.activity.SplashActivity;
import com.pelratra.cosimApp.common.utils.FirstGuideUtils;
import com.pelratra.cosimApp.mine.ui.WelcomeGuideActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The start path: splash, first-run guide, Home tab with the backend's content, exit. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {
    private BackendStub backend;
    private final AppRunner app = new AppRunner();

    @Before
    public void setUp() throws Exception {
        backend = BackendStub.start();
    }

    @After
    public void tearDown() {
        app.close();
        backend.stop();
    }

    private Activity launch() {
        return app.start(SplashActivity.class, AppStart.launcherIntent());
    }

    @Test
    public void firstLaunchShowsGuideThenLaterLaunchesGoHome() throws Exception {
        FirstGuideUtils.getInstance(RuntimeEnvironment.getApplication()).setIsFirst(true);
        // follow waits up to 5000 ms for the splash to start its next screen, here the guide
        // because the flag marks a first run.
        Activity guide = app.follow(launch(), 5000);
        assertEquals(WelcomeGuideActivity.class, guide.getClass());

        guide.findViewById(R.id.jump).performClick();
        Activity home = app.follow(guide, 2000);
        assertEquals(HomeActivity.class, home.getClass());
        // Skipping the guide clears the first-run flag, so the second launch below goes straight
        // to Home.
        assertFalse(FirstGuideUtils.getInstance(guide).isFirst());

        assertEquals(HomeActivity.class, app.follow(launch(), 5000).getClass());
    }

    @Test
    public void homeTabShowsBackendContent() throws Exception {
        FirstGuideUtils.getInstance(RuntimeEnvironment.getApplication()).setIsFirst(false);
        Activity home = app.follow(launch(), 5000);
        AppRunner.run(1500);
        assertTrue(AppRunner.texts(home).contains("平台新增百家入驻企业"));
        assertTrue(AppRunner.texts(home).contains("工业品采购与共享"));
    }

    @Test
    public void leavingHomeBeforeItsRepliesArriveKeepsItsData() throws Exception {
        Activity home;
        synchronized (backend.store) { // the stand-in answers once the lock is free: a slow network
            // The Mine tab is opened while the lock is held, so Home's replies arrive only after
            // it has left the Home tab; switching back must still show the news title.
            home = app.start(HomeActivity.class, new Intent());
            home.findViewById(R.id.common_home_tab_mine_layout).performClick();
            AppRunner.run(200);
        }
        AppRunner.run(1500);
        home.findViewById(R.id.common_home_tab_home_layout).performClick();
        AppRunner.run(100);
        assertTrue(AppRunner.texts(home).contains("平台新增百家入驻企业"));
    }

    @Test
    public void skipClosesSplash() throws Exception {
        Activity splash = launch();
        splash.findViewById(R.id.jump_five).performClick();
        assertTrue(splash.isFinishing());
        assertNull(app.follow(splash, 4000)); // nothing opens once the delay ends
    }

    @Test
    public void doubleBackExitsHome() {
        Activity home = app.start(HomeActivity.class, new Intent());
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The same back event is sent twice, 50 ms apart: the first leaves Home open and the
        // second finishes it.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        AppRunner.run(50);
        assertFalse(home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        AppRunner.run(50);
        assertTrue(home.isFinishing());
    }
}
