/*
 * Shows the products of one inquiry as a list, loading them from one of two endpoints chosen by
 * the isMall argument. newIntance stores the inquiry id and the flag in the arguments bundle, and
 * createAdapter, initView and onRefresh read them back, so the fragment must be built through
 * newIntance before it is attached. initView makes the first request, and onRefresh or a ListEvent
 * with isRefresh set repeats it. Both loaders build a QuoteDTO holding only the inquiry id. On
 * status 200 they pass the product list to setDataResult, clearing the adapter first when
 * isRefresh is set.
 */
package com.pelratra.cosimApp.casicIndustrialMall.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.pelratra.cosimApp.casicCloudManufacture.adapter.InquiryListItemAdapter;
import com.pelratra.cosimApp.casicCloudManufacture.dto.QuoteDTO;
import com.pelratra.cosimApp.casicCloudManufacture.entity.InquiryProduct;
import com.pelratra.cosimApp.casicCloudManufacture.eventbus.ListEvent;
import com.pelratra.cosimApp.casicCloudManufacture.result.InquiryListResult;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.CommonApiClient;
import com.pelratra.cosimApp.common.api.UserInfoApiClient;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.base.BaseListFragment2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 询价单商品列表 fragment
 */

public class CommonGoodFragment extends BaseListFragment2<InquiryProduct> {

    //下拉刷新时置为 true，加载结果前先清空列表
    private boolean isRefresh = false;

    public static CommonGoodFragment newIntance(Context context, Boolean isMall, long inquiryId) {

        CommonGoodFragment fragment = new CommonGoodFragment();
        Bundle bundle = new Bundle();
        // isMall is unboxed when it is passed to putBoolean, so a null Boolean throws
        // NullPointerException here.
        bundle.putLong("inquiryId", inquiryId);
        bundle.putBoolean("isMall", isMall);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public BaseListAdapter<InquiryProduct> createAdapter() {
        // Reads the inquiry id and mall flag from the arguments; getArguments must be non-null, so
        // a fragment created without newIntance fails here.
        return new InquiryListItemAdapter(getActivity(), getArguments().getLong("inquiryId"), getArguments().getBoolean("isMall"));
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // true selects UserInfoApiClient.inquiryMallList and false selects
        // CommonApiClient.inquiryList; both deliver an InquiryListResult to the same kind of
        // callback.
        if (getArguments().getBoolean("isMall")) {
            getMallData(getArguments().getLong("inquiryId"));
        } else {
            getData(getArguments().getLong("inquiryId"));
        }
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Set before the request so that the callback clears the old rows before adding the new
        // result, instead of appending to them.
        isRefresh = true;
        if (getArguments().getBoolean("isMall")) {
            getMallData(getArguments().getLong("inquiryId"));
        } else {
            getData(getArguments().getLong("inquiryId"));
        }

    }


    @Override
    public void onGetMore() {
        super.onGetMore();
    }

    private void getData(long inquiryId) {
        showDialogLoading();
        QuoteDTO quoteDTO = new QuoteDTO();
        quoteDTO.setInquiry_id(inquiryId);
        CommonApiClient.inquiryList(getActivity(), quoteDTO, new CallBack<InquiryListResult>() {
            @Override
            public void onSuccess(InquiryListResult result) {

                // Only status 200 hides the loading dialog and fills the list; any other status
                // leaves the current rows untouched.
                if (result.getStatus() == 200) {
                    hideDialogLoading();
                    if (isRefresh) {
                        mAdapter.clear();
                    }
                    setDataResult(result.getData().getProductList());
                }
            }
        });

    }

    private void getMallData(long inquiryId) {
        showDialogLoading();
        QuoteDTO quoteDTO = new QuoteDTO();
        quoteDTO.setInquiry_id(inquiryId);
        UserInfoApiClient.inquiryMallList(getActivity(), quoteDTO, new CallBack<InquiryListResult>() {
            @Override
            public void onSuccess(InquiryListResult result) {
                if (result.getStatus() == 200) {
                    hideDialogLoading();
                    if (isRefresh) {
                        mAdapter.clear();
                    }
                    setDataResult(result.getData().getProductList());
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

}
