/*
 * Builds and sends the app's HTTP requests through one shared OkHttpClient. Most helpers wrap the
 * payload in a BaseJson, using an empty object as data when none is given, serialise it with the
 * callback's Gson, and tag the Request with the callback's tag. enqueue drops the call when the
 * context is null and reports error 1003 without sending when NetUtils reports status 2; otherwise
 * it queues the call with the AsyncCallBack. cancelCall later finds calls by that same tag. The
 * token goes in a header for the plain post, and into the BaseJson when validate is set.
 */
package com.pelratra.cosimApp.common.api;

import android.content.Context;
import android.util.Log;

import com.pelratra.cosimApp.Config;
import com.pelratra.cosimApp.add.dto.DeviceDTO;
import com.pelratra.cosimApp.casicCloudManufacture.dto.PicDTO;
import com.pelratra.cosimApp.common.entity.BaseJson;
import com.pelratra.cosimApp.common.eventbus.ErrorEvent;
import com.pelratra.cosimApp.common.utils.LogUtils;
import com.pelratra.cosimApp.common.utils.NetUtils;
import com.pelratra.cosimApp.common.utils.PrefUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseApiClient {
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * All requests share one client, so cancelCall can reach every call through its dispatcher.
     * Connect, write and read each wait up to five minutes, and failed connections are retried.
     */
    public static final OkHttpClient client = new OkHttpClient().newBuilder()
            .connectTimeout(5, TimeUnit.MINUTES)
            .writeTimeout(5, TimeUnit.MINUTES)
            .readTimeout(5, TimeUnit.MINUTES)
            .retryOnConnectionFailure(true)
            .build();

    public static <T> void enqueue(Context context, Request request, AsyncCallBack<T> callback) {
        if (context == null) {
            // With no context the request is dropped and the callback is never called.
            return;
        }
        LogUtils.i("http_request_url:" + request.url().toString());
        // 2: no network connection
        if (NetUtils.getNetStatus(context) == 2) {
            // Reported synchronously on the caller's thread, before the event is posted, and the
            // request is never sent.
            callback.getCallback().sendFailMessage(1003, "");
            EventBus.getDefault().post(new ErrorEvent(1003, callback.getTag(), context));
        } else {
            client.newCall(request).enqueue(callback);
        }
    }

    public static <T> void post(Context context, String url, Object data, AsyncCallBack<T> callBack) {
        BaseJson baseJson = new BaseJson();
        if (data == null) {
            // A null payload still sends a data field, which Gson serialises as an empty object.
            baseJson.setData(new Object());
        } else {
            baseJson.setData(data);
        }
        String jsonInfo = callBack.getGson().toJson(baseJson);
        LogUtils.i("request:" + jsonInfo);
        PrefUtils info = PrefUtils.getInstance(context);
        // This overload carries the stored token as a header rather than inside the JSON body.
        enqueue(context, new Request.Builder()
                .tag(callBack.getTag())
                .header("Content-Type", "application/json")
                .addHeader("token", info.getToken())
                .url(url)
                .post(RequestBody.create(JSON, jsonInfo))
                .build(), callBack);
    }

    public static <T> void get(Context context, String url, Object data, AsyncCallBack<T> callBack, boolean validate) {
        BaseJson baseJson = new BaseJson();
        PrefUtils info = PrefUtils.getInstance(context);
        if (data == null) {
            baseJson.setData(new Object());
        } else {
            baseJson.setData(data);
        }
        if (validate) {
            // When validate is set, the stored token goes into the BaseJson rather than into a
            // header.
            baseJson.setAccess_token(info.getToken());
        }
        LogUtils.i("request:" + callBack.getGson().toJson(baseJson));
        Request.Builder builder = new Request.Builder();
        builder.tag(callBack.getTag());
        builder.header("Content-Type", "application/json");
        builder.url(url);
        enqueue(context, builder.build(), callBack);
    }

    /**
     * Sends only the inner data object. The wrapper is serialised, parsed back and its data member
     * extracted, so wrapper fields such as the token are not sent. Example: a wrapper serialised
     * as {"data":{"a":1}} is posted as {"a":1}.
     */
    public static <T> void postNoData(Context context, String url, Object data, AsyncCallBack<T> callBack, boolean validate) {
        BaseJson baseJson = new BaseJson();
        PrefUtils info = PrefUtils.getInstance(context);
        if (data == null) {
            baseJson.setData(new Object());
        } else {
            baseJson.setData(data);
        }
        if (validate) {
            baseJson.setAccess_token(info.getToken());
        }
        String jsonString = null;
        jsonString = callBack.getGson().toJson(baseJson);
        JSONObject jObject = null;
        try {
            jObject = new JSONObject(jsonString);
            JSONObject object = jObject.getJSONObject("data");
            jsonString = object.toString();
        } catch (JSONException e) {
            // If data is not a JSON object, the exception is printed and the full wrapper is
            // posted instead.
            e.printStackTrace();
        }
        LogUtils.i("request:" + jsonString);
        Request.Builder builder = new Request.Builder();
        builder.tag(callBack.getTag());
        builder.header("Content-Type", "application/json");
        builder.url(url);
        builder.post(RequestBody.create(JSON, jsonString));
        enqueue(context, builder.build(), callBack);
    }

    public static <T> void postFORMImage(Context context, String url, PicDTO data, AsyncCallBack<T> callBack) {
        // The file is sent as a single multipart form part named image, with the image path as its
        // filename. The multipart body sets its own content type, so no JSON header is added.
        MediaType MEDIA_TYPE_PNG = MediaType.parse("image/jpg");
        RequestBody avatarBody = RequestBody.create(MEDIA_TYPE_PNG, data.getFile());
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart(
                        "image",
                        data.getImagepath(),
                        avatarBody)
                .build();
        Request.Builder builder = new Request.Builder();
        builder.tag(callBack.getTag());
        builder.url(url);
        builder.post(multipartBody);
        enqueue(context, builder.build(), callBack);
    }

    public static <T> void post(Context context, String url, Object data, AsyncCallBack<T> callBack, boolean validate) {
        BaseJson baseJson = new BaseJson();
        PrefUtils info = PrefUtils.getInstance(context);
        if (data == null) {
            baseJson.setData(new Object());
        } else {
            baseJson.setData(data);
        }
        if (validate) {
            baseJson.setAccess_token(info.getToken());
        }
        String jsonInfo = callBack.getGson().toJson(baseJson);
        LogUtils.i("request:" + jsonInfo);
        Request.Builder builder = new Request.Builder();
        builder.tag(callBack.getTag());
        builder.header("Content-Type", "application/json");
        builder.url(url);
        builder.post(RequestBody.create(JSON, jsonInfo));
        enqueue(context, builder.build(), callBack);
    }

    public static <T> void getUrl(Context context, String url, DeviceDTO data, AsyncCallBack<T> callBack, boolean validate) {
        String jsonInfo = callBack.getGson().toJson(data);
        LogUtils.i("request:" + jsonInfo);
        Request.Builder builder = new Request.Builder();
        builder.tag(callBack.getTag());
        builder.header("Content-Type", "application/json");
        builder.url(url);
        builder.get();
        enqueue(context, builder.build(), callBack);
    }

    public static <T> void post(Context context, String url, AsyncCallBack<T> callBack) {
        // Posts an empty data object.
        post(context, url, null, callBack);
    }

    public static String getAbsoluteUrl(String url) {
        // Prepends the configured base host, so url is expected to be a path relative to it.
        return Config.BASE_HOST_URL + url;
    }

    public static void cancelCall(Object tag) {
        // Both queued and running calls are checked, so a call is cancelled at whichever stage it
        // has reached; tag must be non-null. Cancelled calls reach AsyncCallBack.onFailure with
        // isCanceled true and report nothing.
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }


    public static <T> void postVersion(Context context, String url, Object data, AsyncCallBack<T> callBack) {
        BaseJson baseJson = new BaseJson();
        if (data != null) {
            baseJson.setData(data);
        } else {
            baseJson.setData(new Object());
        }
        String jsonInfo = callBack.getGson().toJson(baseJson);
        Log.v("requestVersion:", jsonInfo);
        Log.v("versionUrl:", url);
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        enqueue(context, builder.build(), callBack);
    }


}
