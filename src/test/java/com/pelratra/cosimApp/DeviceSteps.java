package com.pelratra.cosimApp;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pelratra.cosimApp.common.api.BaseApiClient;
import com.pelratra.cosimApp.mine.ui.Login2Activity;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Steps of the device-monitoring tests: log in, open the second tab, type, search, tap, scroll. */
final class DeviceSteps {
    private DeviceSteps() {
    }

    /** Logs in on the personal form as a user would and returns the Home screen that opens. */
    static Activity login(AppRunner app, String account, String password) throws Exception {
        Activity login = app.start(Login2Activity.class, Login2Activity.createIntent(RuntimeEnvironment.getApplication(), "personal"));
        ((EditText) login.findViewById(R.id.id_edt)).setText(account);
        ((EditText) login.findViewById(R.id.pd_edt)).setText(password);
        login.findViewById(R.id.login_btn).performClick();
        AppRunner.run(100);
        return app.follow(login, 3000);
    }

    /** Taps the second bottom tab and waits for its figures. */
    static Activity secondTab(Activity home) {
        // lets the Home tab's own requests answer first: its fragment touches its views when they
        // do, and would find them gone once another tab has replaced it
        await(() -> BaseApiClient.client.dispatcher().runningCallsCount() + BaseApiClient.client.dispatcher().queuedCallsCount() == 0);
        AppRunner.run(100);
        home.findViewById(R.id.common_home_tab_app_layout).performClick();
        AppRunner.run(300);
        return home;
    }

    /** Runs the looper until the condition holds (at most 3 s). */
    static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 3000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            AppRunner.run(20);
        }
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Waits until the view shows the text and returns what it shows. */
    static String awaitText(Activity a, int id, String expected) {
        await(() -> text(a, id).equals(expected));
        return text(a, id);
    }

    /** Types into a search box and presses the keyboard's search key. */
    static void search(Activity a, int id, String text) {
        EditText box = a.findViewById(id);
        box.setText(text);
        box.requestFocus();
        // Robolectric's activity reports the focus set through its shadow, not the focused view.
        shadowOf(a).setCurrentFocus(box);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRunner.run(100);
    }

    static void clickRow(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppRunner.run(100);
    }

    static void clickRow(ListView list, int position) {
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, list.getItemIdAtPosition(position));
        AppRunner.run(100);
    }

    /** Flings a list to its end as a user would, so its end-of-list listener loads the next page. */
    static void scrollToEnd(RecyclerView list) {
        list.smoothScrollBy(0, 10000);
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        AppRunner.run(300);
    }
}
