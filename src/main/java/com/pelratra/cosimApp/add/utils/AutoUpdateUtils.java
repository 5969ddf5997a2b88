/*
 * Asks the server through Add2ApiClient for the latest Android release and handles the answer in
 * an asynchronous callback. When the server's version number exceeds the installed version code
 * from UpdateManager, the release fields go to UpdateUtils.dialogShow. Otherwise a "newest
 * version" toast appears, but only when the calling activity is SettingsActivity.
 */
package com.pelratra.cosimApp.add.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.api.Add2ApiClient;
import com.pelratra.cosimApp.add.results.AutoUpdateResult;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.utils.LogUtils;
import com.pelratra.cosimApp.common.utils.ToastUtils;
import com.pelratra.cosimApp.common.utils.UpdateManager;
import com.pelratra.cosimApp.mine.ui.SettingsActivity;
import com.pelratra.cosimApp.mine.utils.UpdateUtils;

public class AutoUpdateUtils {
    public static void getAutoUpdate(final Activity activity) {
        Add2ApiClient.getAutoUpdate(activity, new CallBack<AutoUpdateResult>() {
            @Override
            public void onSuccess(AutoUpdateResult result) {
                // Only status 200 is handled; any other status falls through the switch and
                // nothing is shown.
                switch (result.getStatus()) {
                    case 200:
                       // The version number arrives as a string, so parseInt throws
                       // NumberFormatException if it is not an integer. Example: server 12 against
                       // installed 11 opens the dialog, while 11 against 11 does not.
                       if(Integer.parseInt(result.getAutoUpdate().getAndroidVersionNumber())>UpdateManager.getVersionCode(activity)) {
                           String url = result.getAutoUpdate().getUrl();
                           String remark = result.getAutoUpdate().getUpdateContent();
                           // The label joins name and number, so name X with number 12 gives
                           // X(12).
                           String newVersion = result.getAutoUpdate().getAndroidVersion() + "(" + result.getAutoUpdate().getAndroidVersionNumber() + ")";
                           String time = result.getAutoUpdate().getUpdateTime();
                           LogUtils.i("downLoadUrl", result.getAutoUpdate().getUrl());
                           if (!TextUtils.isEmpty(remark)) {
                                LogUtils.v("remark:", remark);
                           }else{
                                // An empty or null remark is replaced with a fixed default text,
                                // so the dialog never shows blank notes.
                                remark="示例平台，全新升级";
                           }
                           UpdateUtils.dialogShow(activity, url, remark, newVersion, time);
                       }
                       else {
                           // 只在设置页手动检查时提示已是最新版本
                           if(activity instanceof SettingsActivity){
                               ToastUtils.showToastShort(activity.getString(R.string.the_newest_version));
                           }
                       }
                       break;
                }
            }
        });
    }
}
