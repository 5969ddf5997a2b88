/*
 * Shows purchase requests in a grid, filtered by the name text passed to newInstance. initView
 * copies that text into a field once, and every later load (refresh, force refresh, load more)
 * reuses it with the page number in mCurrentPage. getBuyCenterListData asks
 * UserInfoApiClient.getBuyList for 10 items in descending order. On status 200 the items go to
 * setDataResult; otherwise the server message is shown as a toast. Tapping an item opens
 * MallBuyDetailActivity for its inquiry id.
 */
package com.pelratra.cosimApp.casicIndustrialMall.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelratra.cosimApp.casicIndustrialMall.adapter.MallBuyListAdapter;
import com.pelratra.cosimApp.casicIndustrialMall.entity.BuyDetails2;
import com.pelratra.cosimApp.casicIndustrialMall.result.BuyListResult;
import com.pelratra.cosimApp.casicIndustrialMall.ui.MallBuyDetailActivity;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.UserInfoApiClient;
import com.pelratra.cosimApp.common.base.BaseGridFragment2;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.utils.ToastUtils;
import com.pelratra.cosimApp.home.dto.CloudSortDTO;

/**
 * 求购中心-全部求购
 */

public class MallBuyAllFragment extends BaseGridFragment2<BuyDetails2> {

    //为控制影响下是否要允许清空数据
    private boolean isRefresh = false;
    /**
     * Holds the name filter; it stays empty until initView copies the value from the arguments.
     */
    private String text="";

    public static MallBuyAllFragment newInstance(String s) {
        MallBuyAllFragment fg = new MallBuyAllFragment();
        Bundle bundle = new Bundle();
        bundle.putString("text", s);
        fg.setArguments(bundle);
        return  fg;
    }
    @Override
    public BaseListAdapter<BuyDetails2> createAdapter() {

        return new MallBuyListAdapter(getActivity());
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Bundle.getString returns null when the key is absent, and that null is then sent as the
        // name filter.
        text=getArguments().getString("text");
        getBuyCenterListData(text);
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Refresh and force refresh both restart at page 1 and clear the existing rows only when
        // the response arrives.
        isRefresh = true;
        mCurrentPage = 1;
        getBuyCenterListData(text);
    }

    @Override
    public void onGetMore() {
        super.onGetMore();
        // With isRefresh false, the callback appends the returned page to the rows already shown.
        isRefresh = false;
        getBuyCenterListData(text);
    }

    @Override
    protected void onForceRefresh() {
        super.onForceRefresh();
        isRefresh = true;
        mCurrentPage = 1;
        getBuyCenterListData(text);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // The tapped row's inquiry id is the only value handed to the detail screen.
        startActivity(MallBuyDetailActivity.createIntent(getActivity(), mAdapter.getItem(position).getInquiry_id()));
    }

    private void getBuyCenterListData(String s) {
        CloudSortDTO mineOrderDTO = new CloudSortDTO();
        mineOrderDTO.setName(s);
        mineOrderDTO.setPage_no(mCurrentPage);
        mineOrderDTO.setPage_size(10);
        mineOrderDTO.setOrder("desc");
        mineOrderDTO.setApp_key("YOUR_APP_KEY");

        UserInfoApiClient.getBuyList(getActivity(), mineOrderDTO, new CallBack<BuyListResult>() {
            @Override
            public void onSuccess(BuyListResult result) {
                if (result.getStatus() == 200) {
                    if (isRefresh) {
                        mAdapter.clear();
                    }
                    setDataResult(result.getResult().getItemList());
                }else {
                    ToastUtils.showShort(getActivity(),result.getMsg());
                }
            }
        });
    }
}
