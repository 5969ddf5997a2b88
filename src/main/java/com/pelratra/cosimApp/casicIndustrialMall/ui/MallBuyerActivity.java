/*
 * Buyer screen that pages through eight order lists by status, with a sliding tab strip over a
 * ViewPager. initData builds the fragment list and a list of tab titles in the same order, gives
 * both to a FragmentPageAdapter, and attaches the tab strip to the pager. Each fragment receives
 * one of the status strings declared as fields. The last two tabs share MallCloseStopFragment and
 * are told apart by the STOP or CLOSED int.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.adapter.FragmentPageAdapter;
import com.pelratra.cosimApp.casicCloudManufacture.view.SlidingTabLayout;
import com.pelratra.cosimApp.casicIndustrialMall.fragment.MallCloseStopFragment;
import com.pelratra.cosimApp.casicIndustrialMall.fragment.MallDraftFragment;
import com.pelratra.cosimApp.casicIndustrialMall.fragment.MallGoodFragment;
import com.pelratra.cosimApp.casicIndustrialMall.fragment.MallQuotingFragment;
import com.pelratra.cosimApp.casicIndustrialMall.fragment.MallSaleAllFragment;
import com.pelratra.cosimApp.casicIndustrialMall.fragment.MallSaleOrderFragment;
import com.pelratra.cosimApp.casicIndustrialMall.fragment.MallWaitFragment;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.home.entity.CloudSort;

import java.util.ArrayList;
import java.util.List;

public class MallBuyerActivity extends BaseTitleActivity {
    @BindView(R.id.id_sliding_view)
    SlidingTabLayout idSlidingView;
    @BindView(R.id.id_view_pager)
    ViewPager idViewPager;

    List<Fragment> fragmentList;
    List<CloudSort> mPagerItems;
    /**
     * Mode values given to MallCloseStopFragment, so one fragment class serves both the stop and
     * the closed tab.
     */
    public static final int STOP = 1001;
    public static final int CLOSED = 1002;

    /**
     * Status codes kept as strings and passed to the tab fragments; the tabs use them in the order
     * -1, 0, 3, 1, 2, 4, 8, 5, so tab position does not follow the numeric code.
     */
    public final String alloreder = "-1";
    public final String draft = "0";
    public final String waitPublish = "3";
    public final String ordered = "4";
    public final String closed = "5";
    public final String inquiring = "1";
    public final String goback = "7";
    public final String stop = "8";
    public final String bettered = "2";

    public static Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MallBuyerActivity.class);
        return intent;
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_am_requst;
    }

    @Override
    public void initView() {
        setTitleText("我是采购方");
    }

    @Override
    public void initData() {
        setTabLayout();
    }

    private void setTabLayout() {
        // Both lists are rebuilt on each call, and entry i of mPagerItems sits at the same
        // position as fragment i, so adding, removing or moving a tab must change both lists in
        // step.
        fragmentList = new ArrayList<>();
        fragmentList.add(MallSaleAllFragment.newInstance("全部", alloreder));
        fragmentList.add(MallDraftFragment.newInstance("草稿", draft));
        fragmentList.add(MallWaitFragment.newInstance("待发布", waitPublish));
        fragmentList.add(MallQuotingFragment.newInstance("询价中", inquiring));
        fragmentList.add(MallGoodFragment.newInstance("已优选", bettered));
        fragmentList.add(MallSaleOrderFragment.newInstance("已下单", ordered));
        fragmentList.add(MallCloseStopFragment.newInstance(STOP,stop));
        fragmentList.add(MallCloseStopFragment.newInstance(CLOSED,closed));

        mPagerItems = new ArrayList<>();
        mPagerItems.add(new CloudSort("全部"));
        mPagerItems.add(new CloudSort("草稿"));
        mPagerItems.add(new CloudSort("待发布"));
        mPagerItems.add(new CloudSort("询价中"));
        mPagerItems.add(new CloudSort("已优选"));
        mPagerItems.add(new CloudSort("已下单"));
        // The last two titles are given only here; their fragments get the STOP and CLOSED ints
        // instead of a title string.
        mPagerItems.add(new CloudSort("已截止"));
        mPagerItems.add(new CloudSort("已关闭"));
        idViewPager.setAdapter(new FragmentPageAdapter(getSupportFragmentManager(), fragmentList, mPagerItems));
        // The 8 passed here equals the number of pages added above.
        idSlidingView.setViewPager(idViewPager,8);
    }

}
