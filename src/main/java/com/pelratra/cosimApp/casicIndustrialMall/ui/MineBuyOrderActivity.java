/*
 * Shows the buyer's purchase orders as five swipeable tabs: all, awaiting payment, awaiting seller
 * shipment, awaiting receipt and completed. initData calls setTabLayout, which builds the fragment
 * list and the title list in matching order, gives both to a FragmentPageAdapter on the ViewPager,
 * and then links the SlidingTabLayout to that pager.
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
import com.pelratra.cosimApp.casicIndustrialMall.fragment.BuyAllFragment;
import com.pelratra.cosimApp.casicIndustrialMall.fragment.BuyComFragment;
import com.pelratra.cosimApp.casicIndustrialMall.fragment.BuyPayMFragment;
import com.pelratra.cosimApp.casicIndustrialMall.fragment.BuyRecFragment;
import com.pelratra.cosimApp.casicIndustrialMall.fragment.BuySendHFragment;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.home.entity.CloudSort;

import java.util.ArrayList;
import java.util.List;

public class MineBuyOrderActivity extends BaseTitleActivity {

    @BindView(R.id.id_sliding_view)
    SlidingTabLayout idSlidingView;
    @BindView(R.id.id_view_pager)
    ViewPager idViewPager;

    /**
     * fragmentList and mPagerItems are parallel: entry i of one is a page and entry i of the other
     * its tab title, so both must change together.
     */
    private List<Fragment> fragmentList;
    private List<CloudSort> mPagerItems;

    public static Intent createIntent(Context mContext) {
        Intent intent = new Intent();
        intent.setClass(mContext, MineBuyOrderActivity.class);
        return intent;
    }

    @Override
    public void initView() {
        setTitleText("我的采购订单");
    }

    @Override
    public void initData() {
        setTabLayout();
    }

    private void setTabLayout() {
        fragmentList = new ArrayList<>();
        fragmentList.add(BuyAllFragment.newInstance());
        fragmentList.add(BuyPayMFragment.newInstance());
        fragmentList.add(BuySendHFragment.newInstance());
        fragmentList.add(BuyRecFragment.newInstance());
        fragmentList.add(BuyComFragment.newInstance());
        mPagerItems = new ArrayList<>();
        mPagerItems.add(new CloudSort("全部"));
        mPagerItems.add(new CloudSort("待付款"));
        mPagerItems.add(new CloudSort("待卖家发货"));
        mPagerItems.add(new CloudSort("待收货"));
        mPagerItems.add(new CloudSort("已完成"));
        // The adapter is attached before the tab strip is linked, so the strip can read the
        // pager's pages.
        idViewPager.setAdapter(new FragmentPageAdapter(getSupportFragmentManager(), fragmentList, mPagerItems));
        idSlidingView.setViewPager(idViewPager, 5);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_am_requst;
    }

}
