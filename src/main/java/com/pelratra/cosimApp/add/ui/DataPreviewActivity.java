package com.pelratra.cosimApp.add.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.base.BaseActivity;

/**
 * 数据预览 page shell with its own back button, a tab strip and a pager. Its views are bound by
 * DataPreviewActivity_ViewBinding; nothing starts this screen and nothing fills the pager.
 */
public class DataPreviewActivity extends BaseActivity {

    TextView back;
    TabLayout tabLayout;
    RelativeLayout layout;
    ViewPager viewPager;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_data_preview;
    }

    @Override
    public void initData() {
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.back) {
            finish();
        }
    }
}
