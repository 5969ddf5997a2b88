/*
 * Lists the user's purchase requests for the status given to newInstance, fetched 10 per page from
 * UserInfoApiClient.amBuyAll. newInstance also stores a string mode (which) for
 * MallBuyDraftListAdapter. initView loads page 1, onRefresh restarts at page 1 and clears the rows
 * when the response comes, and onGetMore appends the next response. A RefreshEvent or ListEvent
 * with isRefresh set triggers onRefresh on the main thread. Tapping a row opens ReDetailActivity
 * with the row's inquiry id and true.
 */
package com.pelratra.cosimApp.casicIndustrialMall.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelratra.cosimApp.casicCloudManufacture.activity.ReDetailActivity;
import com.pelratra.cosimApp.casicCloudManufacture.dto.MineRequestDTO;
import com.pelratra.cosimApp.casicCloudManufacture.entity.RequestItem;
import com.pelratra.cosimApp.casicCloudManufacture.eventbus.ListEvent;
import com.pelratra.cosimApp.casicCloudManufacture.result.MineRequestListResult;
import com.pelratra.cosimApp.casicIndustrialMall.adapter.MallBuyDraftListAdapter;
import com.pelratra.cosimApp.casicIndustrialMall.eventbus.RefreshEvent;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.UserInfoApiClient;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.base.BaseListFragment2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 求购中心-管理求购-草稿界面fragment
 */

public class MallDraftFragment extends BaseListFragment2<RequestItem> {

    /**
     * One static list for all instances; each non-empty page replaces its contents, so it holds
     * only the latest such page.
     */
    private static List<RequestItem> fixList = new ArrayList<>();

    private boolean isRefresh = false;

    public static MallDraftFragment newInstance(String which,String s) {

        MallDraftFragment fg = new MallDraftFragment();
        Bundle bundle = new Bundle();
        // which is stored as a string here, while MallCloseStopFragment stores an int under the
        // same key.
        bundle.putString("which", which);
        bundle.putString("status", s);
        fg.setArguments(bundle);
        return fg;
    }


    @Override
    public BaseListAdapter<RequestItem> createAdapter() {
        return new MallBuyDraftListAdapter(getActivity(),getArguments().getString("which"));
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        mCurrentPage=1;
        getData();

    }

    @Override
    public void initData() {

        // Starts no request and does not call the base initData; it only clears isPrepared when
        // the fragment is prepared and visible.
        if (isPrepared && isVisible) {
            isPrepared = false;
        }
    }


    @Override
    public void onGetMore() {

        isRefresh=false;
        getData();
        super.onGetMore();
    }

    @Override
    public void onRefresh() {
        // Here super.onRefresh runs before the page reset and the request, the reverse of the
        // order in MallCloseStopFragment.
        super.onRefresh();
        mCurrentPage=1;
        isRefresh=true;
        getData();

    }

    private void getData() {
        hideDialogLoading();
        MineRequestDTO requestDTO = new MineRequestDTO();
        requestDTO.setStatus(getArguments().getString("status"));
        requestDTO.setOrder("desc");
        requestDTO.setPage_no(mCurrentPage);
        requestDTO.setPage_size(10);

        UserInfoApiClient.amBuyAll(getActivity(), requestDTO, new CallBack<MineRequestListResult>() {
            @Override
            public void onSuccess(MineRequestListResult result) {
                if (result.getStatus() == 200) {
                    if (isRefresh){
                        mAdapter.clear();
                    }
                    // Branches on the list's size rather than a count field, so a null list on
                    // status 200 would throw NullPointerException here; an empty list passes null
                    // to setDataResult.
                    if (result.getData().getList().size() > 0) {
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
    public void onEventMainThread(RefreshEvent event) {
        if (event.isRefresh()) {
            onRefresh();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ListEvent listEvent) {
        if (listEvent.isRefresh()) {
            onRefresh();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        startActivity(ReDetailActivity.createIntent(getActivity(), mAdapter.getItem(position).getInquiry_id(),true));
    }
}
