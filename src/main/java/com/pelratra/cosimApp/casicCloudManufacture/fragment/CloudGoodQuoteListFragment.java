/*
 * Lists quoted products for one inquiry and release: the factory stores both ids in the arguments
 * bundle, the adapter receives them, and initView requests the quote list for them and passes the
 * product list of a status-200 reply to setDataResult.
 */
package com.pelratra.cosimApp.casicCloudManufacture.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.pelratra.cosimApp.casicCloudManufacture.adapter.GoodQuoteItemAdapter;
import com.pelratra.cosimApp.casicCloudManufacture.dto.QuoteListDTO;
import com.pelratra.cosimApp.casicCloudManufacture.entity.InquiryProduct;
import com.pelratra.cosimApp.casicCloudManufacture.result.QuoteListResult;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.CommonApiClient;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.base.BaseListFragment2;

public class CloudGoodQuoteListFragment extends BaseListFragment2<InquiryProduct> {
    /**
     * Both ids must be in the bundle; Bundle.getLong returns 0 for a missing key, which would
     * request quotes for id 0.
     */
    public static Fragment newsIntance(long inquiry_id, long pro_id) {
        CloudGoodQuoteListFragment fragment = new CloudGoodQuoteListFragment();
        Bundle args = new Bundle();
        args.putLong("inquiryId",inquiry_id);
        args.putLong("proId",pro_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseListAdapter<InquiryProduct> createAdapter() {
        // The activity is passed twice, and both ids come from the arguments written by
        // newsIntance, so create this fragment only through that factory.
        return new GoodQuoteItemAdapter(getActivity(),getActivity(),getArguments().getLong("inquiryId"),getArguments().getLong("proId"));
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        getQuoteData(getArguments().getLong("inquiryId"),getArguments().getLong("proId"));
    }

    @Override
    public void initData() {
        super.initData();
    }

    private void getQuoteData(long inquiry_id, long pro_id) {
        QuoteListDTO dto=new QuoteListDTO();
        dto.setInquiry_id(inquiry_id);
        // pro_id is sent as the release id.
        dto.setRelease_id(pro_id);
        CommonApiClient.quoteList(getActivity(), dto, new CallBack<QuoteListResult>() {
            @Override
            public void onSuccess(QuoteListResult result) {
                // A non-200 reply is dropped without a message, leaving the list as it was.
                if(result.getStatus()==200){
                    setDataResult(result.getData().getProductList());
                }
            }
        });
    }

}
