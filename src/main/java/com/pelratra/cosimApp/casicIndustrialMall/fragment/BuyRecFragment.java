/*
 * Shows the current organization's buy orders with pay_status "2" in a paged list of ten rows per
 * request. initView, pull refresh, forced refresh and load-more all call getData, which builds a
 * BuyDTO from mCurrentPage and the stored org id and calls myBuyOrderList. The callback clears the
 * adapter on a refresh and passes the rows to setDataResult. mCurrentPage and isRefresh are shared
 * and must be set before getData runs. ListEvent and RefreshEvent reload from page 1, and a tap
 * opens OrderDetailsActivity; this tab does not handle CancelEvent.
 */
package com.pelratra.cosimApp.casicIndustrialMall.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelratra.cosimApp.casicCloudManufacture.dto.BuyDTO;
import com.pelratra.cosimApp.casicCloudManufacture.entity.Buy;
import com.pelratra.cosimApp.casicCloudManufacture.eventbus.ListEvent;
import com.pelratra.cosimApp.casicIndustrialMall.adapter.BuyOrderListAdapter;
import com.pelratra.cosimApp.casicIndustrialMall.eventbus.RefreshEvent;
import com.pelratra.cosimApp.casicIndustrialMall.result.BuyOrderResult;
import com.pelratra.cosimApp.casicIndustrialMall.ui.OrderDetailsActivity;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.UserInfoApiClient;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.base.BaseListFragment2;
import com.pelratra.cosimApp.common.utils.PrefUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BuyRecFragment extends BaseListFragment2<Buy> {
    private static List<Buy> fixList = new ArrayList<>();
    private boolean isRefresh = false;
    public static BuyRecFragment newInstance() {
        BuyRecFragment fragment = new BuyRecFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public BaseListAdapter<Buy> createAdapter() {
        return new BuyOrderListAdapter(getActivity());
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The initial request keeps isRefresh false, so page 1 is added without clearing first.
        mCurrentPage = 1;
        getData();
    }

    @Override
    public void initData() {
        // Skips work unless the fragment is prepared and visible; even then it only resets
        // isPrepared.
        if (!isPrepared || !isVisible) {
            return;
        }
        isPrepared = false;
    }

    @Override
    protected void onForceRefresh() {
        // Page and flag are set before getData because it reads them while building the request.
        mCurrentPage = 1;
        isRefresh = true;
        getData();
        super.onForceRefresh();
    }

    @Override
    public void onGetMore() {
        // mCurrentPage is not advanced here; getData sends its current value.
        isRefresh = false;
        getData();
        super.onGetMore();
    }

    @Override
    public void onRefresh() {
        // 触发刷新
        mCurrentPage = 1;
        isRefresh = true;
        getData();
        super.onRefresh();
    }

    private void getData() {
        // Kept in a final local so responses arriving after another trigger still use their own
        // mode.
        final boolean refresh = isRefresh;

        hideDialogLoading();

        BuyDTO buyDTO = new BuyDTO();
        // Filters on pay_status "2"; with mCurrentPage 1 the request is page "1", size "10".
        buyDTO.setPay_status("2");
        buyDTO.setPage_no(""+mCurrentPage);
        buyDTO.setPage_size("10");
        buyDTO.setTenantId_buyer(""+PrefUtils.getInstance(getActivity()).getOrgId());
        UserInfoApiClient.myBuyOrderList(getActivity(), buyDTO, new CallBack<BuyOrderResult>() {
            @Override
            public void onSuccess(BuyOrderResult result) {
                // Only a 200 status changes the list.
                if (result.getStatus()==200) {
                    if (result.getStatus() == 200) {
                        if (refresh) {
                            mAdapter.clear();
                        }
                        // A null or empty result list reaches setDataResult as null.
                        if (result.getBuyOrder().getBuyList() != null && result.getBuyOrder().getBuyList().size() > 0) {
                            setDataResult(result.getBuyOrder().getBuyList());
                        } else {
                            setDataResult(null);
                        }
                    }
                }
            }
        });

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ListEvent event){
        // Refresh-flagged bus events restart from page 1; ThreadMode.MAIN runs the handler on the
        // UI thread.
        if (event.isRefresh()){
            onRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshEvent event){
        if (event.isRefresh()){
            onRefresh();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        getActivity().startActivity(OrderDetailsActivity.createIntent(getContext(),mAdapter.getItem(position).getId(),mAdapter.getItem(position).getTenantId_supp()));
    }
}
