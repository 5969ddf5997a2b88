/*
 * Checks how AsyncCallBack turns an OkHttp reply, or a missing network, into calls on a CallBack
 * and ErrorEvents on the default EventBus. The test registers itself on the bus before each test
 * and unregisters after it, so every ErrorEvent status lands in events while the callback records
 * its outcomes in calls, and each test compares both lists. reply builds a Response by hand,
 * passes it straight to onResponse, then runs the main looper briefly so that anything handed to
 * it has run before the lists are checked.
 */
package com.pelratra.cosimApp;

import android.content.Context;
import android.net.ConnectivityManager;

import com.pelratra.cosimApp.common.api.AsyncCallBack;
import com.pelratra.cosimApp.common.api.BaseApiClient;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.common.eventbus.ErrorEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** AsyncCallBack / BaseApiClient: how replies and failures reach the callback and EventBus. */
@RunWith(RobolectricTestRunner.class)
public class ApiLayerTest {
    /**
     * Statuses of received ErrorEvents, in arrival order; compared as a whole list, so an extra or
     * missing event fails the test.
     */
    private final List<Integer> events = new ArrayList<Integer>();
    /**
     * Callback outcomes as "success <status>" or "error <code>", so one list shows both which
     * branch ran and its number.
     */
    private final List<String> calls = new ArrayList<String>();
    private Context context;

    /**
     * Only called while this instance is registered on the default bus.
     */
    @Subscribe
    public void onEvent(ErrorEvent event) {
        events.add(event.getStatus());
    }

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Without this registration onEvent never runs and events stays empty, so every events
        // assertion would fail.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // The default bus is shared by all tests, so a registration left behind would keep
        // collecting events for a finished test instance.
        EventBus.getDefault().unregister(this);
    }

    /**
     * A fresh AsyncCallBack per reply, parsing into Result.class and recording into calls.
     */
    private AsyncCallBack<Result> callBack() {
        return new AsyncCallBack<Result>(context, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                calls.add("success " + result.getStatus());
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                calls.add("error " + errorCode);
            }
        }, Result.class);
    }

    private void reply(int code, String body) throws Exception {
        Request request = new Request.Builder().url("http://api.cloudplatform.example/x").build();
        Response response = new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("m")
                .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        // The Call argument is null because no request is sent; onResponse sees only the
        // hand-built response.
        callBack().onResponse(null, response);
        AppRunner.run(20);
    }

    @Test
    public void emptyOrBrokenBodyIs1001() throws Exception {
        reply(200, "");
        reply(200, "{not json");
        assertEquals(java.util.Arrays.asList(1001, 1001), events);
        assertEquals(java.util.Arrays.asList("error 1001", "error 1001"), calls);
    }

    @Test
    public void nonSuccessReplyIs1002() throws Exception {
        reply(500, "{}");
        assertEquals(java.util.Collections.singletonList(1002), events);
        assertEquals(java.util.Collections.singletonList("error 1002"), calls);
    }

    @Test
    public void serverStatusOtherThan200PostsErrorEventAndStillDelivers() throws Exception {
        // Trace: HTTP 200 whose body parses with status 226 gives events [226] and calls ["success
        // 226"], so the event is posted and onSuccess still runs.
        reply(200, "{\"status\":226,\"msg\":\"not registered\"}");
        assertEquals(java.util.Collections.singletonList(226), events);
        assertEquals(java.util.Collections.singletonList("success 226"), calls);
    }

    @Test
    public void offlineIs1003WithoutSending() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the client is expected to report 1003 on both the bus and the
        // callback.
        shadowOf(cm).setActiveNetworkInfo(null);
        BaseApiClient.post(context, "http://api.cloudplatform.example/x", null, callBack());
        AppRunner.run(20);
        assertEquals(java.util.Collections.singletonList(1003), events);
        assertEquals(java.util.Collections.singletonList("error 1003"), calls);
    }
}
