/*
 * Launches the manifest's launcher activity with BackendStub running and walks the chain of
 * screens it starts, printing each screen's class and visible texts and saving a PNG through
 * AppRunner. The loop lets each screen run, shows it, then waits for it to start another activity;
 * if none starts, it clicks the R.id.jump view when there is one and waits again, and stops when
 * neither step produces a screen. setUp starts the stub before any activity exists; tearDown
 * closes the activities and then stops the stub.
 */
package com.pelratra.cosimApp;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import server.BackendStub;

import static org.junit.Assert.assertNotNull;

/**
 * The README's start command: launches the manifest's launcher activity with the backend stand-in
 * running, follows the screens it starts (skipping the first-run guide as a user would) and prints
 * each screen with its visible texts, saving a PNG of each under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * Started fresh in setUp, so the first screen's calls have something to answer them.
     */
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

    /** The activity that the manifest declares for MAIN / LAUNCHER. */
    public static Intent launcherIntent() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        // Takes the first match; a manifest without a MAIN/LAUNCHER activity leaves found empty
        // and get(0) throws.
        return main.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
    }

    @Test
    public void start() throws Exception {
        Intent launcher = launcherIntent();
        @SuppressWarnings("unchecked")
        Activity screen = app.start((Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName()), launcher);
        int n = 0;
        while (screen != null) {
            // About 1.5 s of looper time lets background calls answer before texts and the
            // screenshot are taken.
            AppRunner.run(1500);
            show(++n, screen);
            // Up to 5 s for the screen to start its successor on its own.
            Activity next = app.follow(screen, 5000);
            if (next == null) {
                // Only screens containing R.id.jump get the skip click; any other screen that
                // starts nothing ends the walk.
                View skip = screen.findViewById(R.id.jump);
                // A finishing screen is not clicked, since it will not start anything else.
                if (skip == null || screen.isFinishing()) {
                    break;
                }
                System.out.println("-- tapping 跳过 (skip)");
                skip.performClick();
                next = app.follow(screen, 2000);
            }
            screen = next;
        }
        // Passes when at least one screen was shown: n > 0 yields a non-null "" and n == 0 yields
        // null.
        assertNotNull("no screen shown", n > 0 ? "" : null);
    }

    private static void show(int n, Activity screen) throws Exception {
        System.out.println("== screen " + n + ": " + screen.getClass().getName());
        System.out.println("   texts: " + AppRunner.texts(screen));
        // PNG names combine counter and class, so screen 2 of class Foo is saved as 2-Foo.png and
        // screens never overwrite each other within one run.
        System.out.println("   png:   " + AppRunner.screenshot(screen, n + "-" + screen.getClass().getSimpleName()));
    }
}
