package com.pelratra.cosimApp.mine.ui;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.mine.fragment.AdviseFragment;
import com.pelratra.cosimApp.mine.fragment.MineAdviseFragment;

/**
 * 建言中心 (feedback center): two swipeable tabs, the feedback form and the list of the user's own
 * feedback. The list loads when its tab first shows.
 */
public class AdviseCenterActivity extends BaseTitleActivity {
    private static final String[] TITLES = {"意见反馈", "我的反馈"};

    private TabLayout mTabLayout;
    private ViewPager mViewPager;

    public static Intent createIntent(Context context) {
        return new Intent(context, AdviseCenterActivity.class);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_advise_center;
    }

    @Override
    public void initView() {
        setTitleText("建言中心");
        mTabLayout = (TabLayout) findViewById(R.id.advise_center_tabs);
        mViewPager = (ViewPager) findViewById(R.id.advise_center_pager);
    }

    @Override
    public void initData() {
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? AdviseFragment.newInstance() : MineAdviseFragment.newInstance();
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        mTabLayout.setupWithViewPager(mViewPager);
    }
}
