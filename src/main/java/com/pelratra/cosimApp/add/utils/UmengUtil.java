/*
 * Reads string manifest meta-data and manages the JPush alias used to target this device. setAlias
 * and the handler form a retry loop: the shared callback records success in PrefUtils, and on
 * timeout code 6002 it posts the alias to mHandler, which calls setAlias again with the same
 * callback, repeating while timeouts continue. setAlias2 uses the sequence-based JPush call and
 * sets the flag at once without waiting for a result. removeAlias stops push, so resumePush or
 * either alias setter must run before pushes arrive again.
 */
package com.pelratra.cosimApp.add.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.pelratra.cosimApp.HtywApplication;
import com.pelratra.cosimApp.common.utils.LogUtils;
import com.pelratra.cosimApp.common.utils.PrefUtils;

import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UmengUtil {
    public static final String TAG = "UMENG_TAG";
    public static final String Tencent = "Tencent";
    /**
     * 获取Manifest中的AppMatadata
     *
     * @param simpleClsName meta-data 的键
     */
    public static String getAppMetaData(Context context, String simpleClsName) {
        // Null is returned for a null context, an empty key, absent meta-data or a missing
        // package; a non-string value also yields null.
        String result = null;
        if (null == context || TextUtils.isEmpty(simpleClsName)) {
            return result;
        }
        try {
            PackageManager pm = context.getPackageManager();
            if (null != pm) {
                ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (null != ai && null != ai.metaData) {
                    result = ai.metaData.getString(simpleClsName);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return result;
    }


    //设置别名
    public static void setAlias(String alias) {
        // Push is resumed first because removeAlias may have stopped it.
        JPushInterface.resumePush(HtywApplication.getInstance());
        JPushInterface.setAlias(HtywApplication.getInstance(), alias, mAliasCallback);
    }

    public static void setAlias2(Context context, String alias) {
        JPushInterface.resumePush(context);
        JPushInterface.setAlias(context, 9, alias);
        // The flag is set before JPush reports any outcome.
        PrefUtils.getInstance(context).setIsAlias(true);
    }

    public static void resumePush() {
        JPushInterface.resumePush(HtywApplication.getInstance());
    }

    //极光推送清除通知并停止推送
    public static void removeAlias() {
        JPushInterface.clearAllNotifications(HtywApplication.getInstance());
        JPushInterface.stopPush(HtywApplication.getInstance());
    }

    private static final int MSG_SET_ALIAS = 200;

    /**
     * Created as a static field, so it binds to the looper of the thread that first loads this
     * class.
     */
    private static final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    LogUtils.e(TAG, "Set alias in handler." + (String) msg.obj);
                    JPushInterface.setAlias(HtywApplication.getInstance(), (String) msg.obj, mAliasCallback);
                    break;
                default:
                    LogUtils.e(TAG, "Unhandled msg - " + msg.what);
            }
        }
    };


    private static TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            switch (code) {
                case 0:
                    LogUtils.i(TAG, "Set tag and alias success");
                    //添加Alias和Tags成功后设置标志
                    PrefUtils.getInstance(HtywApplication.getInstance()).setIsAlias(true);
                    break;
                case 6002:
                    LogUtils.i(TAG, "Failed to set alias and tags due to timeout. Try again after 60s.");
                    //延迟后调用Handler重新设置别名
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 6000L);
                    break;
                default:
                    LogUtils.e(TAG, "Failed with errorCode = " + code);
            }
        }

    };


    /**
     * 检查tags或者alias是否只含合法字符
     */
    public static boolean isValidTagAndAlias(String tagOrAlias) {
        // Accepts one or more characters from the CJK range, ASCII letters and digits, underscore
        // and the listed symbols; an empty string fails because of the + quantifier.
        Pattern p = Pattern.compile("^[\u4E00-\u9FA50-9a-zA-Z_!@#$&*+=.|]+$");
        Matcher m = p.matcher(tagOrAlias);
        return m.matches();
    }
}
