package com.pelratra.cosimApp.add.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.base.BaseFragment;

/**
 * Platform data page shell: a tab strip over a pager. Its views are bound by
 * PlatformDataFragment_ViewBinding; no screen uses this fragment (the admins' data tab is
 * BrowerH5Fragment) and nothing fills the pager.
 */
public class PlatformDataFragment extends BaseFragment {

    TabLayout tabLayout;
    RelativeLayout layout;
    ViewPager viewPager;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_platform_data;
    }

    @Override
    public void initView(View view) {
    }

    @Override
    public void initData() {
    }
}
