/*
 * Shows the shopping cart's current items in a list under a product-list title. initData attaches
 * a BuyProductListAdapter to productList and fills it from the static ShoppingCarUtils.carList.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicIndustrialMall.adapter.BuyProductListAdapter;
import com.pelratra.cosimApp.casicIndustrialMall.utils.ShoppingCarUtils;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;

public class BuyProductListActivity extends BaseTitleActivity {

    private BuyProductListAdapter mAdapter;

    FrameLayout fragmentContent;
    ListView productList;

    public static Intent createIntent(Context context){
        Intent intent=new Intent();
        intent.setClass(context,BuyProductListActivity.class);
        return intent;
    }

    @Override
    public void initView() {
        this.setTitleText("商品列表");
    }

    @Override
    public void initData() {
        mAdapter = new BuyProductListAdapter(this);
        productList.setAdapter(mAdapter);
        // The cart list is read only here, in initData. Nothing else in this class refreshes the
        // adapter, so this screen does not pull in later changes to the cart.
        mAdapter.addAll(ShoppingCarUtils.carList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getContentResId() {
        return R.layout.mall_fragment;
    }
}
