/*
 * Gives page JavaScript a method that turns a string from the page into a JsEvent. The event is
 * posted on the default EventBus, and subscribers react to it there.
 */
package com.pelratra.cosimApp.common.interf;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.pelratra.cosimApp.common.base.BaseActivity;
import com.pelratra.cosimApp.mine.eventbus.JsEvent;

import org.greenrobot.eventbus.EventBus;

public class IBrowserInterface {

    private BaseActivity context;
    private Context mContext;
    private String cityName;

    public IBrowserInterface(BaseActivity context){
        this.context=context;
    }
    public IBrowserInterface(Context context){
        this.mContext = context;
    }

    /**
     * Only the exact value register_success passes through unchanged; any other string is posted
     * as apply_ask.
     */
    @JavascriptInterface
    public void actionFromJsWithParam(String param){
        if(param.equals("register_success")){
            EventBus.getDefault().post(new JsEvent("register_success"));
        }else{
            //申请人工服务
            EventBus.getDefault().post(new JsEvent("apply_ask"));

        }
    }
}
