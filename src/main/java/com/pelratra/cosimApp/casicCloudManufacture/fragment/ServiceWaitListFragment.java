/*
 * Lists service entries in one of two modes chosen by the "which" argument. 123 loads pages from
 * CommonApiClient.waitQuote and sets isShow true; 125 loads from CommonApiClient.sQuote and sets
 * isShow false. initView, onRefresh and onGetMore each repeat that branch, so the mode is read
 * again from the arguments on every load. Both requests ask for ten rows per page with the "desc"
 * order, and both callbacks share isRefresh to choose between replacing and appending rows. A
 * WaitEvent whose isWait() is true forces a refresh from page 1.
 */
package com.pelratra.cosimApp.casicCloudManufacture.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelratra.cosimApp.casicCloudManufacture.adapter.ServiceWaitList2Adapter;
import com.pelratra.cosimApp.casicCloudManufacture.dto.MineRequestDTO;
import com.pelratra.cosimApp.casicCloudManufacture.entity.ServiceWaitList;
import com.pelratra.cosimApp.casicCloudManufacture.eventbus.WaitEvent;
import com.pelratra.cosimApp.casicCloudManufacture.result.ServiceWaitResult;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.CommonApiClient;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.base.BaseListFragment2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceWaitListFragment extends BaseListFragment2<ServiceWaitList> {


    private boolean isRefresh;
    /**
     * Passed to the adapter's constructor in createAdapter. It is true for mode 123, false for
     * 125, and stays false for any other value.
     */
    private boolean isShow;

    /**
     * which is stored in the arguments Bundle, which Android restores with the fragment, so every
     * later getArguments() read still sees it.
     */
    public static ServiceWaitListFragment newInstance(int which) {
        ServiceWaitListFragment fragment = new ServiceWaitListFragment();
        Bundle args = new Bundle();
        args.putInt("which", which);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseListAdapter<ServiceWaitList> createAdapter() {
        return new ServiceWaitList2Adapter(getActivity(), isShow);
    }

    @Override
    public void initView(View view) {
        // A value other than 123 or 125 sends no request, so the list stays empty. isShow is
        // assigned here, before super.initView runs.
        if (getArguments().getInt("which") == 123) {
            this.getData();
            isShow = true;
        }else if(getArguments().getInt("which") == 125) {
            this.getDataQuote();
            isShow = false;
        }
        super.initView(view);
    }

    @Override public void initData() {
        if (!isPrepared || !isVisible) {
            return;
        }

        isPrepared = false;
    }

    @Override public void onGetMore() {
        isRefresh = false;
        if (getArguments().getInt("which") == 123) {
            this.getData();
            isShow = true;
        }else if(getArguments().getInt("which") == 125) {
            this.getDataQuote();
            isShow = false;
        }
        super.onGetMore();
    }

    @Override public void onRefresh() {
        // Resetting to page 1 with isRefresh true makes whichever callback answers clear the
        // adapter before adding the first page.
        mCurrentPage = 1;
        isRefresh = true;
        if (getArguments().getInt("which") == 123) {
            this.getData();
            isShow = true;
        }else if(getArguments().getInt("which") == 125) {
            this.getDataQuote();
            isShow = false;
        }
        super.onRefresh();
    }

    private void getData() {
        MineRequestDTO requestDTO = new MineRequestDTO();

        requestDTO.setPage_size(10);
        requestDTO.setPage_no(mCurrentPage);
        requestDTO.setOrder("desc");

        CommonApiClient.waitQuote(getActivity(), requestDTO, new CallBack<ServiceWaitResult>() {
            @Override
            public void onSuccess(ServiceWaitResult item) {
                if (item.getStatus() == 200) {
                    if (isRefresh) {
                        mAdapter.clear();
                    }
                    // getData() returns a ServiceWaitList whose getDataList() supplies the rows. A
                    // status other than 200 changes nothing.
                    setDataResult(item.getData().getDataList());
                }
            }
        });
    }
    private void getDataQuote() {
        MineRequestDTO requestDTO = new MineRequestDTO();

        requestDTO.setPage_size(10);
        requestDTO.setPage_no(mCurrentPage);
        requestDTO.setOrder("desc");

        CommonApiClient.sQuote(getActivity(), requestDTO, new CallBack<ServiceWaitResult>() {
            @Override
            public void onSuccess(ServiceWaitResult item) {
                if (item.getStatus() == 200) {
                    if (isRefresh) {
                        mAdapter.clear();
                    }
                    setDataResult(item.getData().getDataList());
                }
            }
        });
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WaitEvent event) {
        if (event.isWait()) {
            onRefresh();
        }
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);

    }
}
