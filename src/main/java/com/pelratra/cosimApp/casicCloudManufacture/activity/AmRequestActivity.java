package com.pelratra.cosimApp.casicCloudManufacture.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.adapter.FragmentPageAdapter;
import com.pelratra.cosimApp.casicCloudManufacture.fragment.DraftFragment;
import com.pelratra.cosimApp.casicCloudManufacture.view.SlidingTabLayout;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.home.entity.CloudSort;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的需求: the user's inquiries, one DraftFragment tab per status.
 */
public class AmRequestActivity extends BaseTitleActivity {
    SlidingTabLayout idSlidingView;
    ViewPager idViewPager;

    /**
     * Tab labels (MineListAdapter switches on them) and the inquiry status each tab asks for.
     * "全部" sends no status, so its code is never used.
     */
    private static final String[] TABS = {"全部", "草稿", "待发布", "询价中", "已优选", "已下单", "已关闭", "已截止"};
    private static final String[] STATUS = {"-1", "0", "3", "1", "2", "4", "5", "6"};

    public static Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, AmRequestActivity.class);
        return intent;
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_am_requst;
    }

    @Override
    public void initView() {
        setTitleText("我的需求");
        idSlidingView = (SlidingTabLayout) findViewById(R.id.id_sliding_view);
        idViewPager = (ViewPager) findViewById(R.id.id_view_pager);
    }

    @Override
    public void initData() {
        // Fragments and titles are paired by position in FragmentPageAdapter.
        List<Fragment> fragmentList = new ArrayList<>();
        List<CloudSort> mPagerItems = new ArrayList<>();
        for (int i = 0; i < TABS.length; i++) {
            fragmentList.add(DraftFragment.newInstance(TABS[i], STATUS[i]));
            mPagerItems.add(new CloudSort(TABS[i]));
        }
        idViewPager.setAdapter(new FragmentPageAdapter(getSupportFragmentManager(), fragmentList, mPagerItems));
        idSlidingView.setViewPager(idViewPager, TABS.length);
    }
}
