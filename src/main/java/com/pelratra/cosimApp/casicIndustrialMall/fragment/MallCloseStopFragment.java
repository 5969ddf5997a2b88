/*
 * Lists the user's purchase requests that have one status, paged 10 at a time through
 * UserInfoApiClient.amBuyAll. newInstance stores an adapter mode (which) and the status string;
 * the adapter reads the mode and every request sends the status. initView loads page 1, and
 * onRefresh reloads from page 1, clearing the rows in the callback. onGetMore appends the next
 * response. A ListEvent or RefreshEvent reporting isRefresh is delivered on the main thread and
 * triggers onRefresh.
 */
package com.pelratra.cosimApp.casicIndustrialMall.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelratra.cosimApp.casicCloudManufacture.dto.MineRequestDTO;
import com.pelratra.cosimApp.casicCloudManufacture.entity.RequestItem;
import com.pelratra.cosimApp.casicCloudManufacture.eventbus.ListEvent;
import com.pelratra.cosimApp.casicCloudManufacture.result.MineRequestListResult;
import com.pelratra.cosimApp.casicIndustrialMall.adapter.MallStopCloseListAdapter;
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
 * 求购中心-管理求购-按状态筛选的求购列表fragment
 */

public class MallCloseStopFragment extends BaseListFragment2<RequestItem> {

    /**
     * Static, so one list is shared by every instance of this class; each non-empty response
     * replaces its contents.
     */
    private static List<RequestItem> fixList = new ArrayList<>();

    private boolean isRefresh = false;

    public static MallCloseStopFragment newInstance(int which,String s) {

        MallCloseStopFragment fg = new MallCloseStopFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("which", which);
        bundle.putString("status", s);
        fg.setArguments(bundle);
        return fg;
    }


    @Override
    public BaseListAdapter<RequestItem> createAdapter() {
        return new MallStopCloseListAdapter(getActivity(),getArguments().getInt("which"));
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        mCurrentPage=1;
        getData();

    }

    @Override
    public void initData() {

        // Replaces the base initData without calling it: it starts no request and only clears
        // isPrepared once the fragment is both prepared and visible.
        if (isPrepared && isVisible) {
            isPrepared = false;
        }
    }


    @Override
    public void onGetMore() {

        // getData runs before super.onGetMore, so the request uses mCurrentPage as it stands
        // before the base class handles loading more.
        isRefresh=false;
        getData();
        super.onGetMore();
    }

    @Override
    public void onRefresh() {
        // The page and flag are set before getData because the DTO reads mCurrentPage at once and
        // the callback reads isRefresh later.
        mCurrentPage=1;
        isRefresh=true;
        getData();
        super.onRefresh();
    }

    private void getData() {
        // Any loading dialog is dismissed before the request is built.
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
                    // The server's return_number, not the list size, decides the branch; when it
                    // is 0 or less, setDataResult receives null instead of the list.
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
    public void onEventMainThread(ListEvent listEvent) {
        if (listEvent.isRefresh()) {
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
        super.onItemClick(parent, view, position, id);

    }
}
