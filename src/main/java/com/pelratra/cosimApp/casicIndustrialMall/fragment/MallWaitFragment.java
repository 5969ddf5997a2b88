/*
 * Shows a paged list of request items for the status given in the arguments, fetched ten per page
 * in descending order through amBuyAll. initView loads page one. Pull-to-refresh and the two event
 * bus subscribers reset to page one and clear the adapter, while load-more appends. A tap opens
 * the detail screen for that item's inquiry id.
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
import com.pelratra.cosimApp.casicIndustrialMall.adapter.MallBuyWaitListAdapter;
import com.pelratra.cosimApp.casicIndustrialMall.eventbus.RefreshEvent;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.UserInfoApiClient;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.base.BaseListFragment2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MallWaitFragment extends BaseListFragment2<RequestItem> {
    /**
     * Static, so it is shared by every instance; each non-empty reply replaces its contents with
     * that page's items.
     */
    private static List<RequestItem> fixList = new ArrayList<>();

    /**
     * Read when a reply arrives, not when its request was sent. The flag set by the latest
     * onRefresh or onGetMore call therefore decides whether that reply clears the adapter first.
     */
    private boolean isRefresh = false;

    public static MallWaitFragment newInstance(String which,String status) {
        MallWaitFragment baseListFragment = new MallWaitFragment();
        Bundle bundle = new Bundle();
        bundle.putString("which",which);
        bundle.putString("status",status);
        baseListFragment.setArguments(bundle);
        return baseListFragment;
    }

    @Override
    public BaseListAdapter<RequestItem> createAdapter() {
        return new MallBuyWaitListAdapter(getActivity());
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        mCurrentPage=1;
        getData();
    }

    @Override
    public void initData() {
        if (isPrepared && isVisible) {
            isPrepared = false;

        }
    }

    @Override
    public void onGetMore() {
        isRefresh=false;
        // The request is built before the base call runs, using mCurrentPage as it stands at that
        // moment.
        getData();
        super.onGetMore();

    }

    @Override
    public void onRefresh() {
        mCurrentPage=1;
        isRefresh=true;
        getData();
        super.onRefresh();

    }

    private void getData() {
        hideDialogLoading();
        MineRequestDTO dto =new MineRequestDTO();
        // The status comes from the newInstance arguments, and every page asks for the same size
        // of ten.
        dto.setStatus(getArguments().getString("status"));
        dto.setOrder("desc");
        dto.setPage_no(mCurrentPage);
        dto.setPage_size(10);
        UserInfoApiClient.amBuyAll(getActivity(), dto,new CallBack<MineRequestListResult>() {

            @Override
            public void onSuccess(MineRequestListResult result) {
                if (result.getStatus() == 200) {
                    if(isRefresh){
                        mAdapter.clear();
                    }
                    // An empty page passes null to setDataResult, leaving the end of data to the
                    // base class. A reply with another status changes nothing.
                    if (result.getData().getList().size()>0){
                        setDataResult(result.getData().getList());

                        fixList.clear();
                        fixList.addAll(result.getData().getList());


                    }else {
                        setDataResult(null);
                    }

                }
            }

        });
    }
    /**
     * Both subscribers run on the main thread and react only when the event asks for a refresh,
     * reloading page one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ListEvent event) {
        if(event.isRefresh()){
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
        startActivity(ReDetailActivity.createIntent(getActivity(),mAdapter.getItem(position).getInquiry_id(),true));
    }
}
