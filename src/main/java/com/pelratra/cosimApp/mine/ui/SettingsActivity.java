/*
 * Settings screen that shows the cache size and app version and offers cache clearing, logout and
 * an update check. Visibility of the logout row depends on the login flag in PrefUtils. Cache
 * clearing and logout both wait for confirmation in an AlertDialog. The update path can need the
 * install permission, so the permission result and the settings-screen result both lead to
 * installing the APK at UpdateUtils.getFilePath().
 */
package com.pelratra.cosimApp.mine.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.utils.AutoUpdateUtils;
import com.pelratra.cosimApp.add.utils.DataCacheUtils;
import com.pelratra.cosimApp.add.utils.UmengUtil;
import com.pelratra.cosimApp.add.utils.WebViewCleanUtils;
import com.pelratra.cosimApp.common.activity.HomeActivity;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.utils.PrefUtils;
import com.pelratra.cosimApp.common.utils.UpdateManager;
import com.pelratra.cosimApp.mine.utils.DataCleanUtil;
import com.pelratra.cosimApp.mine.utils.UpdateUtils;

import butterknife.BindView;

public class SettingsActivity extends BaseTitleActivity {
    @BindView(R.id.layout_clear_cache)
    RelativeLayout layoutClearCache;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.layout_quit_id)
    RelativeLayout layoutQuitId;
    @BindView(R.id.app_version)
    TextView appVersion;
    @BindView(R.id.iv_server_right)
    ImageView ivServerRight;
    @BindView(R.id.layout_app_version)
    RelativeLayout llAppVersion;

    public static Intent creatIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SettingsActivity.class);
        return intent;
    }

    @Override
    public void initView() {
        setTitleText(getString(R.string.mine_settings));
        try {
            // If measuring the cache throws, the stack trace is printed and tvContent keeps its
            // layout text, which the clear-cache click treats as the size.
            String total = DataCleanUtil.getTotalCacheSize(this);
            tvContent.setText(total);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // Only shows the logout row here; initData later also hides it when the user is not logged
        // in.
        if (PrefUtils.getInstance(this).isLogin()) {
            layoutQuitId.setVisibility(View.VISIBLE);
        }
        appVersion.setText(UpdateManager.getVersionName(this) + "." + UpdateManager.getVersionCode(this));
    }

    @Override
    public void initData() {
        layoutClearCache.setOnClickListener(this);
        layoutQuitId.setOnClickListener(this);
        llAppVersion.setOnClickListener(this);

        if (PrefUtils.getInstance(this).isLogin()) {
            layoutQuitId.setVisibility(View.VISIBLE);
        } else {
            layoutQuitId.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.layout_clear_cache://清除缓存
                // Only an empty label blocks clearing; after a clear the label is "0.0KB", which
                // is not empty, so the confirmation dialog still opens on later taps.
                if (TextUtils.isEmpty(tvContent.getText().toString())) {
                    showMsg("没有缓存无法清理");
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("确定要清理" + tvContent.getText().toString() + "的缓存吗?");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            DataCleanUtil.clearAllCache(SettingsActivity.this);
                            // Shows a fixed zero instead of measuring the cache again.
                            tvContent.setText("0.0KB");
                            showMsg("缓存清理成功");
                        }
                    });
                    builder.setNegativeButton("取消", null);
                    builder.create().show();
                }
                break;
            case R.id.layout_quit_id://退出当前帐号
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("确定要退出当前帐号吗?");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Logout clears stored data and preferences first, so the HomeActivity
                        // started next begins logged out. It then finishes the instance held in
                        // HomeActivity.activity, if any, clears the web view and app caches,
                        // removes the push alias and closes this screen.
                        DataCacheUtils.clearAll();
                        PrefUtils.getInstance(SettingsActivity.this).clear();
                        startActivity(HomeActivity.createIntent(SettingsActivity.this));
                        if (HomeActivity.activity != null) {
                            HomeActivity.activity.finish();
                        }
                        //删除缓存
                        WebViewCleanUtils.clearWebViewCache(SettingsActivity.this);
                        DataCleanUtil.clearAllCache(SettingsActivity.this);
                        //友盟删除Alias
                        UmengUtil.removeAlias();
                        SettingsActivity.this.finish();
                    }
                });
                builder.setNegativeButton("取消", null);
                builder.create().show();

                break;
            case R.id.layout_app_version://版本号
                AutoUpdateUtils.getAutoUpdate(this);
                break;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant installs the downloaded APK at once; a denial or an empty result array sends the
        // user to the unknown-sources settings screen instead.
        if (requestCode == UpdateUtils.INSTALL_APK_REQUESTCODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                UpdateUtils.installAPK(UpdateUtils.getFilePath(), this);
            } else {
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES), HomeActivity.GET_UNKNOWN_APP_SOURCES);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so installation is tried again whenever the user returns
        // from that settings screen.
        if(requestCode == HomeActivity.GET_UNKNOWN_APP_SOURCES){
            UpdateUtils.installAPK(UpdateUtils.getFilePath(), this);
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_settings;
    }

}
