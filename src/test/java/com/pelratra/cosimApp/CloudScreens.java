/*
 * Base class for the cloud-manufacturing Robolectric tests: before each test it starts a fresh
 * BackendStub, clears PrefUtils and marks the first-run guide as seen; after each test it closes
 * the started activities and stops the stub. Helpers drive screens as a user would: login fills
 * the personal log-in form, settle runs the main looper until BaseApiClient's OkHttp dispatcher
 * has stayed idle, and click, tap, pickDate and pickCategory each end with settle so replies are
 * shown before a test asserts. names reads item titles by reflection, and the pickers operate the
 * app's month calendar, the platform date dialog and the two-pane category picker.
 */
package com.pelratra.cosimApp;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelratra.cosimApp.casicCloudManufacture.eventbus.SortEvent;
import com.pelratra.cosimApp.common.api.BaseApiClient;
import com.pelratra.cosimApp.common.utils.FirstGuideUtils;
import com.pelratra.cosimApp.common.utils.PrefUtils;
import com.pelratra.cosimApp.mine.ui.Login2Activity;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import server.BackendStub;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Helpers shared by the cloud-manufacturing tests: the stand-in, log-in, waiting, pickers. */
abstract class CloudScreens {
    /**
     * A new stub per test, so records a test writes into its store do not reach the next test.
     */
    protected BackendStub backend;
    protected final AppRunner app = new AppRunner();
    /**
     * Cleared in setUp, so nothing an earlier test saved here carries over.
     */
    protected PrefUtils prefs;

    @Before
    public void setUp() throws Exception {
        backend = BackendStub.start();
        prefs = PrefUtils.getInstance(RuntimeEnvironment.getApplication());
        prefs.clear();
        // Marks the first-run guide as already seen.
        FirstGuideUtils.getInstance(RuntimeEnvironment.getApplication()).setIsFirst(false);
    }

    @After
    public void tearDown() {
        app.close();
        backend.stop();
    }

    // ---- helpers ----

    /** Logs in on the personal form and lets the home screen fetch the company. */
    protected void login(String account, String password) throws Exception {
        // The "personal" argument selects the personal log-in form whose fields are filled below.
        Activity login = app.start(Login2Activity.class, Login2Activity.createIntent(RuntimeEnvironment.getApplication(), "personal"));
        ((EditText) login.findViewById(R.id.id_edt)).setText(account);
        ((EditText) login.findViewById(R.id.pd_edt)).setText(password);
        click(login, R.id.login_btn);
        // Fails the test unless log-in starts another activity within 2 s; settle then lets that
        // screen's calls finish.
        assertNotNull(app.follow(login, 2000));
        settle();
    }

    /** Runs the main looper until no call to the stand-in is open and the answers are shown. */
    protected static void settle() {
        // Hard cap of 5 s; after it settle returns even if calls are still open.
        long end = System.currentTimeMillis() + 5000;
        int quiet = 0;
        // quiet counts consecutive checks with no running or queued calls and resets on any busy
        // check, so three idle checks in a row (about 30 ms) are needed; a call that starts just
        // after a reply arrives is still waited for.
        while (quiet < 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            okhttp3.Dispatcher calls = BaseApiClient.client.dispatcher();
            quiet = calls.runningCallsCount() + calls.queuedCallsCount() == 0 ? quiet + 1 : 0;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // One last idle delivers answers posted after the final check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        settle();
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * Settles first so the saved PNG shows the answered screen.
     */
    protected Activity shown(Activity a, String png) throws Exception {
        settle();
        AppRunner.screenshot(a, png);
        return a;
    }

    /**
     * Depth-first, parent before children; a matching view that is not VISIBLE is skipped but its
     * children are still searched.
     */
    @SuppressWarnings("unchecked")
    protected static <V extends View> V first(View root, Class<V> type) {
        if (type.isInstance(root) && root.getVisibility() == View.VISIBLE) {
            return (V) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V v = first(((ViewGroup) root).getChildAt(i), type);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** The names of the items an adapter view holds (getName, or another getter of the row's title). */
    protected static List<String> names(AdapterView<?> list) {
        // For each item the getters are tried in order and the first one that exists supplies the
        // name; an item with none of them adds no entry.
        List<String> out = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            for (String getter : new String[]{"getName", "getSuppliersName", "getInquiry_theme", "getTheme"}) {
                try {
                    out.add((String) item.getClass().getMethod(getter).invoke(item));
                    break;
                } catch (NoSuchMethodException e) {
                    // try the next one
                } catch (ReflectiveOperationException e) {
                    // Failures other than a missing method, such as the getter throwing, fail the
                    // test.
                    throw new IllegalStateException(e);
                }
            }
        }
        return out;
    }

    protected static void tap(AdapterView<?> list, String name) {
        // indexOf takes the first item with that name; the assertion message lists every name when
        // it is absent.
        int i = names(list).indexOf(name);
        assertTrue(name + " in " + names(list), i >= 0);
        list.performItemClick(null, i, list.getAdapter().getItemId(i));
        settle();
    }

    protected static GridView grid(Activity a) {
        return first(a.getWindow().getDecorView(), GridView.class);
    }

    protected JsonObject demand(long id) {
        return backend.store.find("cloudDemands", "id", String.valueOf(id));
    }

    /** Picks a day after today in the app's own month calendar (DialogUtils.dialogShowTime). */
    protected static String pickFutureDay(TextView target) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        Calendar today = Calendar.getInstance();
        int day = today.get(Calendar.DAY_OF_MONTH) + 1;
        if (day > today.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            if (today.get(Calendar.MONTH) == Calendar.DECEMBER) {
                // dialogShowTime compares months only and fails on next January's dates: type it
                target.setText((today.get(Calendar.YEAR) + 1) + "-1-1");
                dialog.dismiss();
                return target.getText().toString();
            }
            day = 1;
            for (TextView t : texts(dialog.getWindow().getDecorView())) {
                if (t.getText().toString().equals("›")) {
                    t.performClick();
                }
            }
        }
        for (TextView t : texts(dialog.getWindow().getDecorView())) {
            // Day cells are found by an Integer tag equal to the day number, not by their text.
            if (Integer.valueOf(day).equals(t.getTag())) {
                t.performClick();
                break;
            }
        }
        // Returns target's text after the click, which tests compare with what the stub stored.
        return target.getText().toString();
    }

    /**
     * Unlike AppRunner.texts, collects every TextView including invisible and empty ones.
     */
    protected static List<TextView> texts(View root) {
        List<TextView> out = new ArrayList<TextView>();
        if (root instanceof TextView) {
            out.add((TextView) root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    /** Sets a date in the platform date dialog (DateTimeDialogUtils) and confirms it. */
    protected static void pickDate(int year, int month, int day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Callers pass a 1-based month while updateDate takes 0-based months, so pickDate(y, 3, 5)
        // sets month index 2.
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** Picks a level-3 category in SelectSort2Activity: its level 1 on the left, then its row on the right. */
    protected static void pickCategory(Activity picker, String level1, String level3) {
        // Settles before tapping so the level-1 list has been filled from the stub.
        settle();
        tap((AdapterView<?>) picker.findViewById(R.id.sort_list_view), level1);
        settle();
        AdapterView<?> right = picker.findViewById(R.id.pinnedListView);
        for (int i = 0; i < right.getAdapter().getCount(); i++) {
            // Rows are built through getView(i, null, right) and matched on their first visible
            // TextView, which holds the level-3 title.
            View row = right.getAdapter().getView(i, null, right);
            if (level3.equals(first(row, TextView.class).getText().toString())) {
                right.performItemClick(row, i, right.getAdapter().getItemId(i));
                settle();
                return;
            }
        }
        // Reached only when no row on the right carries that title.
        throw new AssertionError(level3 + " not offered");
    }

    /** Receives the category that the picker posts. */
    public static class SortCatcher {
        /**
         * Keeps only the most recent SortEvent; null until one is posted.
         */
        SortEvent event;

        @Subscribe
        public void on(SortEvent e) {
            event = e;
        }
    }

}
