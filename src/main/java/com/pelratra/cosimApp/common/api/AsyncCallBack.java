/*
 * Adapts an OkHttp callback to the app's CallBack. The response body is parsed with Gson into the
 * requested class, treated as a Result and passed on as a success, while every failure both posts
 * an ErrorEvent on EventBus and calls sendFailMessage. Code 1001 covers an empty body or malformed
 * JSON. Code 1002 covers a network failure, a null parse, a body read error or a non-2xx HTTP
 * status. A parsed result whose status is not 200 still goes to success, after an ErrorEvent
 * carrying that status and message is posted.
 */
package com.pelratra.cosimApp.common.api;

import android.content.Context;
import android.text.TextUtils;

import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.common.eventbus.ErrorEvent;
import com.pelratra.cosimApp.common.utils.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class AsyncCallBack<T> implements Callback {
    private Object tag;
    private Context context;
    private Class<T> clazz;
    private CallBack<T> callback;
    private Gson gson;

    /**
     * Leaves callback, tag and Gson null; the setters must supply them before the callback is
     * used.
     */
    public AsyncCallBack() {

    }

    public AsyncCallBack(Context context, Object tag, CallBack<T> callback, Class<T> clazz) {
        super();
        this.callback = callback;
        this.context = context;
        this.tag = tag;
        this.clazz = clazz;
        gson = new Gson();
    }

    public AsyncCallBack(Context context, CallBack<T> callBack, Class<T> clazz) {
        // The context doubles as the tag, so cancelling by that context cancels every call started
        // this way from it.
        this(context, context, callBack, clazz);

    }

    private void sendErrorMsg(Context context, Object tag, Result result) {
        int statue = result.getStatus();
        String msg = result.getMsg();
        if (statue != 200) {
            EventBus.getDefault().post(new ErrorEvent(statue, msg, tag, context));
        }
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Class<T> getClazz() {
        return clazz;
    }

    public void setClazz(Class<T> clazz) {
        this.clazz = clazz;
    }

    public CallBack<T> getCallback() {
        return callback;
    }

    public void setCallback(CallBack<T> callback) {
        this.callback = callback;
    }

    public Gson getGson() {
        return gson;
    }

    public void setGson(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        e.getMessage();
        // A cancelled call reports nothing: no event and no failure message.
        if (!call.isCanceled()) {
            EventBus.getDefault().post(new ErrorEvent(1002, tag, context));
            callback.sendFailMessage(1002, "");
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        LogUtils.i("errors:" + response.message());
        if (response.isSuccessful()) {

            try {

                // The body can be read only once, so it is kept in res for both the log and the
                // parse.
                String res = response.body().string();
                LogUtils.i("result:" + res);
                if (!TextUtils.isEmpty(res)) {
                    // T must extend Result, because the parsed object is cast to it before
                    // delivery.
                    T result = gson.fromJson(res, clazz);
                    if (result != null) {
                        sendErrorMsg(context, tag, (Result) result);
                        callback.sendSuccessMessage(result);
                    } else {
                        EventBus.getDefault().post(new ErrorEvent(1002, tag, context));
                        callback.sendFailMessage(1002, "");
                    }
                } else {
                    EventBus.getDefault().post(new ErrorEvent(1001, tag, context));     //error entity
                    callback.sendFailMessage(1001, "");
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                EventBus.getDefault().post(new ErrorEvent(1001, tag, context));
                callback.sendFailMessage(1001, "");
            } catch (JsonIOException e) {
                e.printStackTrace();
                EventBus.getDefault().post(new ErrorEvent(1001, tag, context));
                callback.sendFailMessage(1001, "");
            } catch (IOException e) {
                e.printStackTrace();
                // A read error after cancellation is also kept silent.
                if (!call.isCanceled()) {
                    EventBus.getDefault().post(new ErrorEvent(1002, tag, context));
                    callback.sendFailMessage(1002, "");
                }
            }
        } else {
            // Closing the unread body releases the connection before the failure is reported.
            response.body().close();
            EventBus.getDefault().post(new ErrorEvent(1002, tag, context));
            callback.sendFailMessage(1002, "");
        }
    }
}
