/*
 * Shows the paged list of quote invitations, fetched ten at a time in descending order through
 * waitInviteQuote. The first request is sent from initView before the base setup. Pull-to-refresh
 * and a RefreshEvent reload page one and clear the adapter, while load-more appends. Taps are only
 * passed on to the base class.
 */
package com.pelratra.cosimApp.casicIndustrialMall.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelratra.cosimApp.casicIndustrialMall.adapter.MallWaitListAdapter;
import com.pelratra.cosimApp.casicIndustrialMall.dto.MallSortDTO;
import com.pelratra.cosimApp.casicIndustrialMall.entity.WaitInvite;
import com.pelratra.cosimApp.casicIndustrialMall.eventbus.RefreshEvent;
import com.pelratra.cosimApp.casicIndustrialMall.result.WaitInviteResult;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.UserInfoApiClient;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.base.BaseListFragment2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MallWaitListFragment extends BaseListFragment2<WaitInvite> {
    /**
     * Starts false, so the first reply appends. It is read when a reply arrives, so the flag from
     * the latest onRefresh or onGetMore call decides whether that reply replaces or extends the
     * list.
     */
    private boolean isRefresh;


    public static MallWaitListFragment newInstance() {
        MallWaitListFragment baseListFragment = new MallWaitListFragment();
        Bundle bundle = new Bundle();
        baseListFragment.setArguments(bundle);
        return baseListFragment;
    }

    @Override
    public BaseListAdapter<WaitInvite> createAdapter() {
        return new MallWaitListAdapter(getActivity());
    }

    @Override
    public void initView(View view) {
        // The first request uses whatever mCurrentPage the base class holds; unlike the sibling
        // lists, it is not reset to 1 here.
        getData();
        super.initView(view);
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
        MallSortDTO dto =new MallSortDTO();
        dto.setPage_size(10);
        dto.setPage_no(mCurrentPage);
        dto.setOrder("desc");
        UserInfoApiClient.waitInviteQuote(getActivity(), dto,new CallBack<WaitInviteResult>() {

            @Override
            public void onSuccess(WaitInviteResult result) {
                if (result.getStatus() == 200) {
                    if(isRefresh){
                        mAdapter.clear();
                    }
                    // Every 200 reply goes to setDataResult as it is, including an empty invite
                    // list; other statuses are ignored.
                    setDataResult(result.getResult().getInviteList());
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

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
    }
}
