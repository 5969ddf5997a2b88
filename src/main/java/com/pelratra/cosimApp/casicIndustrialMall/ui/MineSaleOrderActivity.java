/*
 * Shows the user's sales orders as five swipeable pages with a tab strip. getContentResId supplies
 * the layout and initView sets the title. initData builds a list of fragments and a list of tab
 * titles in the same order, gives both to a FragmentPageAdapter on the ViewPager, and then links
 * the SlidingTabLayout to that pager.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.adapter.FragmentPageAdapter;
import com.pelratra.cosimApp.casicCloudManufacture.view.SlidingTabLayout;
import com.pelratra.cosimApp.casicIndustrialMall.fragment.SaleAllFragment;
import com.pelratra.cosimApp.casicIndustrialMall.fragment.SaleCompFragment;
import com.pelratra.cosimApp.casicIndustrialMall.fragment.SalePayFragment;
import com.pelratra.cosimApp.casicIndustrialMall.fragment.SaleReceiveFragment;
import com.pelratra.cosimApp.casicIndustrialMall.fragment.SaleSendFragment;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.home.entity.CloudSort;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class MineSaleOrderActivity extends BaseTitleActivity {
    @BindView(R.id.id_sliding_view)
    SlidingTabLayout idSlidingView;
    @BindView(R.id.id_view_pager)
    ViewPager idViewPager;
    private List<Fragment> fragmentList;
    private List<CloudSort> mPagerItems;

    /**
     * Builds an explicit intent with no extras, so this screen always opens with the same fixed
     * set of pages.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MineSaleOrderActivity.class);
        return intent;
    }

    @Override
    public void initView() {
        setTitleText("我的销售订单");

    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_am_requst;
    }

    @Override
    public void initData() {
        setTabLayout();
    }

    /**
     * The two lists are parallel: the adapter pairs fragment i with title i. Adding, removing or
     * reordering a page means changing both lists at the same position.
     */
    private void setTabLayout() {
        fragmentList = new ArrayList<>();
        fragmentList.add(SaleAllFragment.newInstance());
        fragmentList.add(SalePayFragment.newInstance());
        fragmentList.add(SaleSendFragment.newInstance());
        fragmentList.add(SaleReceiveFragment.newInstance());
        fragmentList.add(SaleCompFragment.newInstance());
        mPagerItems = new ArrayList<>();
        mPagerItems.add(new CloudSort("全部"));
        mPagerItems.add(new CloudSort("待买家付款"));
        mPagerItems.add(new CloudSort("待发货"));
        mPagerItems.add(new CloudSort("待买家收货"));
        mPagerItems.add(new CloudSort("已完成"));

        idViewPager.setAdapter(new FragmentPageAdapter(getSupportFragmentManager(), fragmentList, mPagerItems));

        // The 5 passed here equals the number of pages built above, so keep it in step if the page
        // count changes.
        idSlidingView.setViewPager(idViewPager, 5);
    }
}
