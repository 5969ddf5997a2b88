/*
 * Shows the title 关于我们, the app name from resources and the installed version name from
 * UpdateManager. Both texts are set once in initView and nothing else is loaded.
 */
package com.pelratra.cosimApp.mine.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.utils.UpdateManager;

/**
 * 关于我们: the app's name and installed version.
 */
public class AboutUsActivity extends BaseTitleActivity {

    /**
     * Takes no extras; the screen needs only a context to start.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, AboutUsActivity.class);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_cloud_about_us;
    }

    @Override
    public void initView() {
        setTitleText("关于我们");
        ((TextView) findViewById(R.id.tv_name)).setText(R.string.app_name);
        ((TextView) findViewById(R.id.app_version)).setText("版本号 " + UpdateManager.getVersionName(this));
    }
}
