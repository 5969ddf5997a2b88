/*
 * Shows the quote entries for one inquiry and product pair, both ids taken from the fragment
 * arguments. The adapter also receives both ids along with the activity. The list loads once in
 * initView and again on refresh, including refreshes set off by a RefreshEvent carrying a refresh
 * flag. There is no paging: the request sends only the two ids.
 */
package com.pelratra.cosimApp.casicIndustrialMall.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.pelratra.cosimApp.casicCloudManufacture.dto.QuoteDTO;
import com.pelratra.cosimApp.casicCloudManufacture.entity.InquiryProduct;
import com.pelratra.cosimApp.casicIndustrialMall.adapter.MallGoodQuoteItemAdapter;
import com.pelratra.cosimApp.casicIndustrialMall.eventbus.RefreshEvent;
import com.pelratra.cosimApp.casicIndustrialMall.result.CtdListResult;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.UserInfoApiClient;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.base.BaseListFragment2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MallGoodQuoteListFragment extends BaseListFragment2<InquiryProduct> {
    /**
     * Defaults to false, so the first load adds to the empty adapter. Once a refresh has happened
     * it stays true, and every later response clears the list first.
     */
    private boolean isRefresh;

    /**
     * Stores both ids as longs, the keys that createAdapter, initView and onRefresh read back.
     */
    public static Fragment newsIntance(long inquiryId, long proId) {
        MallGoodQuoteListFragment fragment = new MallGoodQuoteListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("inquiryId", inquiryId);
        bundle.putLong("proId", proId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BaseListAdapter<InquiryProduct> createAdapter() {
        return new MallGoodQuoteItemAdapter(getActivity(), getActivity(), getArguments().getLong("inquiryId"), getArguments().getLong("proId"));
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        getMallQuoteData(getArguments().getLong("inquiryId"), getArguments().getLong("proId"));
    }

    @Override
    public void initData() {
        super.initData();
    }

    private void getMallQuoteData(long inquiryId, long proId) {
        QuoteDTO quoteDTO = new QuoteDTO();
        quoteDTO.setInquiry_id(inquiryId);
        quoteDTO.setProduct_id(proId);
        // The request holds only the inquiry and product ids, so each call returns the full quote
        // list rather than a page.
        UserInfoApiClient.inquiryMallList2(getActivity(), quoteDTO, new CallBack<CtdListResult>() {
            @Override
            public void onSuccess(CtdListResult result) {
                // Non-200 responses are ignored, leaving the current list as it is.
                if (result.getStatus() == 200) {
                    if (isRefresh) {
                        mAdapter.clear();
                    }
                    setDataResult(result.getResult().getCtdList());
                }

            }
        });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Setting the flag before the request makes this response replace the list instead of
        // duplicating entries.
        isRefresh = true;
        getMallQuoteData(getArguments().getLong("inquiryId"), getArguments().getLong("proId"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshEvent event) {
        // Events without the refresh flag have no effect.
        if (event.isRefresh()) {
            onRefresh();
        }
    }

}
