package com.pelratra.cosimApp.casicCloudManufacture.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.utils.PrefUtils;

/**
 * 企业信息: the logged-in user's company as stored in PrefUtils at login, one labelled row per
 * field.
 */
public class AboutCompanyActivity extends BaseTitleActivity {

    public static Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, AboutCompanyActivity.class);
        return intent;
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_cloud_about_company;
    }

    @Override
    public void initView() {
        setTitleText("企业信息");
        PrefUtils prefs = PrefUtils.getInstance(this);
        LinearLayout content = (LinearLayout) findViewById(R.id.content);
        addRow(content, "企业名称", prefs.getCtdName());
        addRow(content, "联系人", prefs.getContact());
        addRow(content, "手机", prefs.getCtdMobile());
        addRow(content, "固定电话", prefs.getCtdHomePhone());
        addRow(content, "传真", prefs.getCtdFax());
        addRow(content, "邮箱", prefs.getCtdEmail());
        addRow(content, "地址", prefs.getCtdAddress());
        addRow(content, "邮编", prefs.getCtdPostcode());
    }

    private void addRow(LinearLayout content, String label, String value) {
        View row = getLayoutInflater().inflate(R.layout.cloud_item_company_info, content, false);
        ((TextView) row.findViewById(R.id.tv_name)).setText(label);
        ((TextView) row.findViewById(R.id.tv_content)).setText(value);
        content.addView(row);
    }
}
