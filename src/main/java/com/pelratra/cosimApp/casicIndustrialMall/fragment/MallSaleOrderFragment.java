/*
 * Lists sales-order inquiries, ten per page in descending order, through
 * UserInfoApiClient.amBuyAll. The "status" argument filters the request unless "which" equals the
 * literal checked in getData. initView requests page 1, onRefresh resets to page 1, and onGetMore
 * requests the page in mCurrentPage. Each sets isRefresh before the call, because the asynchronous
 * callback reads it to decide whether to clear the adapter. ListEvent and RefreshEvent from
 * EventBus both trigger onRefresh. Taps go only to the base class and open no screen here.
 */
package com.pelratra.cosimApp.casicIndustrialMall.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelratra.cosimApp.casicCloudManufacture.dto.MineRequestDTO;
import com.pelratra.cosimApp.casicCloudManufacture.entity.RequestItem;
import com.pelratra.cosimApp.casicCloudManufacture.eventbus.ListEvent;
import com.pelratra.cosimApp.casicCloudManufacture.result.MineRequestListResult;
import com.pelratra.cosimApp.casicIndustrialMall.adapter.MallSaleOrderListAdapter;
import com.pelratra.cosimApp.casicIndustrialMall.eventbus.RefreshEvent;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.UserInfoApiClient;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.base.BaseListFragment2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MallSaleOrderFragment extends BaseListFragment2<RequestItem> {

    /**
     * Static, so every instance of this class shares it. It is replaced with the items of each
     * page whose returned count is positive.
     */
    private static List<RequestItem> fixList = new ArrayList<>();
    private boolean isRefresh = false;

    public static MallSaleOrderFragment newInstance(String which, String status) {
        MallSaleOrderFragment f = new MallSaleOrderFragment();
        Bundle args = new Bundle();
        args.putString("which", which);
        args.putString("status", status);
        f.setArguments(args);
        return f;
    }

    @Override
    public BaseListAdapter<RequestItem> createAdapter() {
        return new MallSaleOrderListAdapter(getActivity());
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        mCurrentPage = 1;
        getData();
    }

    @Override
    public void initData() {
        // Only clears isPrepared; loading starts in initView.
        if (isPrepared && isVisible) {
            isPrepared = false;
        }
    }

    @Override
    public void onGetMore() {
        isRefresh = false;
        getData();
        // getData reads mCurrentPage before super.onGetMore is called.
        super.onGetMore();
    }

    @Override
    public void onRefresh() {
        mCurrentPage = 1;
        isRefresh = true;
        getData();
        super.onRefresh();
    }

    private void getData() {
        hideDialogLoading();
        MineRequestDTO dto = new MineRequestDTO();
        // For the tab that matches this literal, the status filter is left unset and all statuses
        // are requested.
        if (!(getArguments().getString("which").equals("全部"))) {
            dto.setStatus(getArguments().getString("status"));
        }
        dto.setOrder("desc");
        dto.setPage_no(mCurrentPage);
        dto.setPage_size(10);
        UserInfoApiClient.amBuyAll(getActivity(), dto, new CallBack<MineRequestListResult>() {
            @Override
            public void onSuccess(MineRequestListResult result) {
                if (result.getStatus() == 200) {
                    if (isRefresh) {
                        mAdapter.clear();
                    }

                    // The server's returned count decides whether the page is used, not the list
                    // size. With a count of 3, the list is appended and copied into fixList; with
                    // 0, null is passed and fixList is kept.
                    if (result.getData().getReturn_number() > 0) {
                        setDataResult(result.getData().getList());
                        fixList.clear();
                        fixList.addAll(result.getData().getList());
                    } else {
                        setDataResult(null);
                    }
                }

            }
        });

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ListEvent event) {
        // Only an event with the refresh flag set causes a reload from page 1, run on the main
        // thread.
        if (event.isRefresh()) {
            onRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshEvent event) {
        if (event.isRefresh()) {
            onRefresh();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Opens no detail screen; only the base class handles the tap.
        super.onItemClick(parent, view, position, id);
    }
}
