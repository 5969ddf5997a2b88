/*
 * Builds a read-only info screen from values saved in PrefUtils, and nothing is fetched, so it
 * shows whatever the preferences held when it opened. The isPerson extra set by createIntent picks
 * either the three personal rows or the eight company rows. addRow appends one plain TextView per
 * field to mInfoList, so initView must run before initData.
 */
package com.pelratra.cosimApp.mine.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.utils.PrefUtils;

/**
 * 企业信息: the company details stored at login (HomeActivity caches them); for a personal account
 * 个人信息, the user's own name, account and phone.
 */
public class AboutCompanyActivity extends BaseTitleActivity {
    private static final String EXTRA_IS_PERSON = "isPerson";

    private LinearLayout mInfoList;

    public static Intent createIntent(Context context, boolean isPerson) {
        Intent intent = new Intent(context, AboutCompanyActivity.class);
        intent.putExtra(EXTRA_IS_PERSON, isPerson);
        return intent;
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_about_company;
    }

    @Override
    public void initView() {
        mInfoList = (LinearLayout) findViewById(R.id.about_company_list);
    }

    @Override
    public void initData() {
        PrefUtils prefUtils = PrefUtils.getInstance(this);
        // With the extra missing the default is false, so an intent without it shows the company
        // rows.
        if (getIntent().getBooleanExtra(EXTRA_IS_PERSON, false)) {
            setTitleText("个人信息");
            addRow("姓名", prefUtils.getUserName());
            addRow("账号", prefUtils.getAccount());
            addRow("手机", prefUtils.getCellPhone());
        } else {
            setTitleText("企业信息");
            addRow("企业名称", prefUtils.getCtdName());
            addRow("联系人", prefUtils.getContact());
            addRow("手机", prefUtils.getCtdMobile());
            addRow("电话", prefUtils.getCtdHomePhone());
            addRow("传真", prefUtils.getCtdFax());
            addRow("邮箱", prefUtils.getCtdEmail());
            addRow("地址", prefUtils.getCtdAddress());
            addRow("邮编", prefUtils.getCtdPostcode());
        }
    }

    private void addRow(String label, String value) {
        TextView row = new TextView(this);
        // A null preference prints as an empty value, e.g. "传真：" rather than "传真：null"; the
        // separator is the full-width colon.
        row.setText(label + "：" + (value == null ? "" : value));
        // The padding is in raw pixels, 12 above and 12 below each row, not density-scaled.
        row.setPadding(0, 12, 0, 12);
        mInfoList.addView(row);
    }
}
