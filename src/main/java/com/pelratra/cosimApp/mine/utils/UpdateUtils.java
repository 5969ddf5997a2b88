/*
 * Handles in-app updates from prompt to install. dialogShow shows a dialog that cannot be
 * dismissed by Back and lists the update content, version and time. Its update button checks the
 * storage permission, deletes any old file, starts UpdateService with the URL and a
 * DownloadReceiver, and shows a horizontal progress dialog. The receiver moves that dialog along,
 * and at 100 hands Downloads/htyw_app.apk to exChangeApk, which either installs it or first asks
 * for the install permission. The static mActivity and mProgressDialog are shared by the dialog
 * and the receiver callbacks, so only the most recent update flow is tracked. refreshToken and
 * getFilePath stand apart from this flow.
 */
package com.pelratra.cosimApp.mine.utils;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.ResultReceiver;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.api.Add2ApiClient;
import com.pelratra.cosimApp.add.utils.SystemUtils;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.dto.LoginDTO;
import com.pelratra.cosimApp.common.service.UpdateAppService;
import com.pelratra.cosimApp.common.service.UpdateService;
import com.pelratra.cosimApp.common.utils.LogUtils;
import com.pelratra.cosimApp.common.utils.PrefUtils;
import com.pelratra.cosimApp.common.utils.ToastUtils;
import com.pelratra.cosimApp.home.result.LoginResult;
import com.pelratra.cosimApp.home.utils.FileUtil;
import com.pelratra.cosimApp.home.utils.PermissionUtils;

import java.io.File;

/**
 * 处理App更新的工具类
 */

public class UpdateUtils {
    /**
     * The request code passed to requestPermissions for the install permission, so the activity's
     * permission result can be matched to this request.
     */
    public static int INSTALL_APK_REQUESTCODE = 223;
    /**
     * Set by dialogShow and read later by DownloadReceiver, so the install uses the activity from
     * the latest dialogShow call.
     */
    private static Activity mActivity;
    /**
     * Created by setProgressDialog and updated, then dismissed, by DownloadReceiver.
     */
    private static ProgressDialog mProgressDialog;


    //显示版本更新的dialog (no version number or date given)
    public static void dialogShow(Activity activity, String appUpdateUrl, String updateContent) {
        // Passes empty strings, so the version and time labels show only their prefixes.
        dialogShow(activity, appUpdateUrl, updateContent, "", "");
    }

    //显示版本更新的dialog
    public static void dialogShow(final Activity activity, final String appUpdateUrl, String updateContent, String newVersion,
                                   String upDateTime) {
        // Stores the activity in the static field so the download callback can start the install
        // after this method has returned.
        mActivity = activity;
        //加载自定义view对象
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_view, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(activity, R.style.dialog).create();
        // 加载dialog，自定义样式
        Button btnUpdate = (Button) view.findViewById(R.id.btn_update);
        ImageView btnCancel = (ImageView) view.findViewById(R.id.btn_cancel);
        TextView tvUpdate = (TextView) view.findViewById(R.id.tv_update_content);
        TextView tvVersion = (TextView) view.findViewById(R.id.version);
        TextView tvUpdateTime = (TextView) view.findViewById(R.id.update_time);
        tvUpdate.setText(updateContent);
        tvVersion.setText("最新版本："+newVersion);
        tvUpdateTime.setText("更新时间："+upDateTime);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_update:
                        //没有存储权限时提示并返回
                        if (PermissionUtils.isDownLoadPermission(activity, 2850)){
                            ToastUtils.showToastMillis(activity.getString(R.string.write_storage_permission),5000);
                            break;
                        }
                        // An existing file at FileUtil.updateFile is deleted before a new download
                        // begins. Any failure is only printed, and the download goes ahead.
                        if (FileUtil.updateFile.exists() && FileUtil.updateFile.isFile()){
                            try {
                                FileUtil.updateFile.delete();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // The download service is started before the dialog closes, and
                        // intentNewService shows the progress dialog in its place.
                        intentNewService(appUpdateUrl,activity);
                        if (alertDialog != null) {
                            alertDialog.dismiss();
                        }
                        break;
                    case R.id.btn_cancel:
                        if (alertDialog != null) {
                            alertDialog.dismiss();
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        //添加按键监听事件
        btnUpdate.setOnClickListener(listener);
        btnCancel.setOnClickListener(listener);
        //点击Dialog框外无效，不隐藏
        alertDialog.setCancelable(false);
        alertDialog.setView(view);
        alertDialog.show();
        /** * 1.获取屏幕分辨率对象*/
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Reads the full display metrics to size the dialog from the screen width.
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        /** * 2.获取屏幕宽度*/ final int widthPixels = displayMetrics.widthPixels;
        /** * 3.获取dialog对应的窗体 */
        Window window = alertDialog.getWindow();
        /** * 4.独立获取或者设置窗体属性 */
        WindowManager.LayoutParams params = window.getAttributes();
        /** * 5.设置窗体属性 */
        /** * 5.1设置对话框宽度*/
        params.width = widthPixels - widthPixels / 6;
        /** * 5.2设置高度，所占界面的高度 */
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        /*** 5.3设置对话框停靠的位置*/
        params.gravity = Gravity.CENTER;
        // Applies a width of widthPixels - widthPixels / 6, about five sixths of the screen: a
        // 1080 px screen gives 1080 - 180 = 900 px. The height wraps the content, and the dialog
        // is centred.
        window.setAttributes(params);
    }

    /**
     * 启动下载的服务
     */
    private static void intentNewService(String urlDownload,Activity activity){
        //创建DownloadReceiver对象即传入的ResultReceiver对象,此对象为ResultReceiver的子类myReceiver
        DownloadReceiver myReceiver = new DownloadReceiver(new Handler());
        //初始化UpdateService的Intent对象
        Intent intent = new Intent(activity, UpdateService.class);
        //赋值Intent对象的URL_PATH变量,即包存APK的地址
        intent.putExtra("Key_Down_Url", urlDownload);
        //将receiver对象放入intent中UpdateService将取出使用
        intent.putExtra("receiver", myReceiver);
        //启动服务
        activity.startService(intent);
        // The receiver's Handler belongs to this same thread. Its callbacks are queued until this
        // call returns, so mProgressDialog exists before any progress arrives.
        setProgressDialog(activity, intent);
    }


    /**
     * 启动下载的服务
     */
    private static void intentService(String url,Context context){
        // Starts UpdateAppService with only the URL extra and shows a "downloading" toast. It
        // passes no receiver, so no progress is shown.
        Intent intent = new Intent(context, UpdateAppService.class);

        intent.putExtra("Key_Down_Url", url);
        context.startService(intent);
        Toast.makeText(context, R.string.is_downing, Toast.LENGTH_SHORT).show();
    }


    /**
     * 设置下载的ProgressDialog对象并初始化
     */
    private static void setProgressDialog(final Activity mActivity, final Intent intent) {
        // The parameter mActivity shadows the static field, so the cancel button below uses the
        // activity passed in here.
        mProgressDialog = new ProgressDialog(mActivity);
        mProgressDialog.setMessage("正在下载");
        // A determinate bar with ProgressDialog's default maximum of 100 matches the percentage
        // values the receiver sets, including the final check for 100.
        mProgressDialog.setIndeterminate(false);//设置进度条是否为不明确
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setCancelable(false);
        // Cancelling resends the same intent with the "cancel" action. A running service gets it
        // in another onStartCommand call, and the dialog is then dismissed.
        mProgressDialog.setButton(DialogInterface.BUTTON_POSITIVE, "取消下载", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                intent.putExtra("action","cancel");
                mActivity.startService(intent);
                mProgressDialog.dismiss();
            }
        });
        //显示下载对话框
        mProgressDialog.show();
    }


    /**
     * 继承ResultReceiver用于接收UpdateService的下载进度
     */
    private static class DownloadReceiver extends ResultReceiver {
        /**
         * onReceiveResult runs on the thread of the given Handler, so the dialog is updated from
         * the thread that started the download.
         */
        public DownloadReceiver(Handler handler) {
            super(handler);
        }
        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            super.onReceiveResult(resultCode, resultData);
            //下载进行中
            if (resultCode == 10555) {
                //从获取resultData包中获取进度信息
                int progress = resultData.getInt("progress");
                mProgressDialog.setProgress(progress);//更新对话框进度
                //下载完成
                if (progress == 100) {
                    //取消对话框
                    mProgressDialog.dismiss();
                    //指定APK文件位置
                    File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                    File apkfile = new File(file, "htyw_app.apk");
                    //安装APK文件
                    exChangeApk(apkfile, mActivity);
                }
            }
        }
    }

    /**
     * Opens the system installer for the file, and returns without doing anything if the file does
     * not exist. NEW_TASK lets the installer start as its own task.
     */
    public static void installAPK(File file, Activity mActivity) {
        //判断是否存在APK文件
        if (!file.exists()) return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        LogUtils.i("myfile", file.getAbsolutePath());
        //文件作为数据源
        //注意：android 7.0以上 需要使用FileProvider文件提供者的形式才能跳转两个新的安装界面，否则这个界面 闪退
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//7.0以上
            Uri contentUri = FileProvider.getUriForFile(
                    mActivity,
                    SystemUtils.getFileProviderAuthorities(mActivity),
                    file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            // Below API 24 a plain file Uri is accepted.
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        mActivity.startActivity(intent);
    }

    /**
     * Sends the stored access and refresh tokens to the refresh API. On status 200 it saves each
     * new token only if it is non-empty, so an empty value keeps the stored one, and any other
     * status changes nothing.
     */
    public static void refreshToken(Context context){
        LoginDTO loginDTO=new LoginDTO();
        loginDTO.setApp_key("YOUR_APP_KEY");
        loginDTO.setApp_secret("YOUR_APP_SECRET");
        loginDTO.setAccess_token(PrefUtils.getInstance(context).getToken());
        loginDTO.setRefresh_token(PrefUtils.getInstance(context).getRefreshToken());
        Add2ApiClient.refreshToken(context, loginDTO, new CallBack<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                if (loginResult.getStatus() == 200) {//验证成功
                    if (!TextUtils.isEmpty(loginResult.getAccessToken().getRefresh_token())) {
                        PrefUtils.getInstance(context).setRefreshToken(loginResult.getAccessToken().getRefresh_token());
                    }
                    if (!TextUtils.isEmpty(loginResult.getAccessToken().getToken())) {
                        PrefUtils.getInstance(context).setToken(loginResult.getAccessToken().getToken());
                    }
                }
            }
        });
    }


    /**
     * The brand must equal "Xiaomi" exactly, case included. Only those devices on API 26 and above
     * check the unknown-sources permission, and every other case installs at once.
     */
    private static void exChangeApk(File apkfile, Activity mActivity) {
        //Xiaomi为小米手机兼容8.0以上手机未知应用安装，不是小米手机继续使用原来的安装方法，是小米手机按照以下代码兼容未知应用安装
        if (SystemUtils.getDeviceBrand().equals("Xiaomi")) {
            //26
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // canRequestPackageInstalls exists from API 26, which is why the version check
                // comes first.
                boolean b = mActivity.getPackageManager().canRequestPackageInstalls();
                if (b) {
                    UpdateUtils.installAPK(apkfile, mActivity);
                } else {
                    //请求安装未知应用来源的权限
                    ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES},
                            INSTALL_APK_REQUESTCODE);
                }
            } else {
                // After requesting the permission, this method does not install. The result goes
                // to the activity's onRequestPermissionsResult under INSTALL_APK_REQUESTCODE.
                UpdateUtils.installAPK(apkfile, mActivity);
            }
        } else {
            UpdateUtils.installAPK(apkfile, mActivity);
        }
    }
    /**
     * 找到存取文件的地方
     */
    public static File getFilePath() {
        //请求权限后才有效
        File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // This only builds the path and does not create the file. It is the same
        // Downloads/htyw_app.apk that the receiver installs.
        File apkfile = new File(file, "htyw_app.apk");
        return apkfile;
    }

}
