/*
 * Loads the user's quote list from UserInfoApiClient.mineQuoteList ten items at a time and feeds
 * each page into the base list fragment's adapter. initView sends the first request. onRefresh
 * resets to page 1, and onGetMore asks for the page held in mCurrentPage. Both set isRefresh
 * before the call, because the asynchronous callback reads that flag to decide whether to clear
 * the adapter before adding the page.
 */
package com.pelratra.cosimApp.casicIndustrialMall.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelratra.cosimApp.casicIndustrialMall.adapter.MallMineQuoteListAdapter;
import com.pelratra.cosimApp.casicIndustrialMall.dto.MallSortDTO;
import com.pelratra.cosimApp.casicIndustrialMall.entity.WaitInvite;
import com.pelratra.cosimApp.casicIndustrialMall.result.WaitInviteResult;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.UserInfoApiClient;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.base.BaseListFragment2;

public class MallMineQuoteFragment extends BaseListFragment2<WaitInvite> {
    /**
     * Set just before each request and read later in the response callback. When true, the adapter
     * is emptied so that page 1 replaces the old rows; when false, the new rows are appended.
     */
    private boolean isRefresh = false;

    public static MallMineQuoteFragment newInstance() {
        MallMineQuoteFragment fragment = new MallMineQuoteFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseListAdapter<WaitInvite> createAdapter() {
        return new MallMineQuoteListAdapter(getActivity());
    }

    @Override
    public void initView(View view) {
        // The request is sent before the base view setup runs, and it takes mCurrentPage as it
        // stands at this moment.
        getData();
        super.initView(view);
    }

    @Override
    public void initData() {
        // Only clears isPrepared; no data is loaded here, because initView has already requested
        // the first page.
        if (isPrepared && isVisible) {
            isPrepared = false;
        }
    }

    @Override
    public void onGetMore() {
        isRefresh = false;
        // getData reads mCurrentPage before super.onGetMore runs, so the request uses the page
        // value held at that point.
        getData();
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

        MallSortDTO dto = new MallSortDTO();

        dto.setPage_size(10);
        dto.setPage_no(mCurrentPage);
        dto.setOrder("desc");

        UserInfoApiClient.mineQuoteList(getActivity(), dto, new CallBack<WaitInviteResult>() {
            @Override
            public void onSuccess(WaitInviteResult result) {
                // A response with any status other than 200 leaves the list as it is and shows no
                // message.
                if (result.getStatus() == 200) {
                    if (isRefresh) {
                        mAdapter.clear();
                    }
                    setDataResult(result.getResult().getInviteList());
                }

            }
        });

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
    }
}
