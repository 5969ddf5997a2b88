/*
 * Lists the current user's quotes as ServiceWaitList rows, ten per page and newest first, loaded
 * through CommonApiClient.sQuote. initView, onGetMore and onRefresh each send a request using
 * mCurrentPage. isRefresh tells the callback whether to clear the adapter before setDataResult
 * adds the page. Taps reach only the base click handling.
 */
package com.pelratra.cosimApp.casicCloudManufacture.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.pelratra.cosimApp.casicCloudManufacture.adapter.ServiceMyQuoteAdapter;
import com.pelratra.cosimApp.casicCloudManufacture.dto.MineRequestDTO;
import com.pelratra.cosimApp.casicCloudManufacture.entity.ServiceWaitList;
import com.pelratra.cosimApp.casicCloudManufacture.result.ServiceWaitResult;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.CommonApiClient;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.base.BaseListFragment2;

public class ServiceMyQuoteFragment extends BaseListFragment2<ServiceWaitList> {
    private boolean isRefresh;

    public static ServiceMyQuoteFragment newInstance() {
        return new ServiceMyQuoteFragment();
    }

    @Override
    public BaseListAdapter<ServiceWaitList> createAdapter() {
        return new ServiceMyQuoteAdapter(getActivity());
    }

    @Override
    public void initView(View view) {
        // The first request is sent before super.initView runs, using the page number the base
        // class holds at that moment.
        getDataQuote();
        isShow = false;
        super.initView(view);

    }

    @Override
    public void initData() {
        // Loads nothing and only clears isPrepared once the fragment is both prepared and visible.
        if (isPrepared && isVisible) {


            isPrepared = false;
        }
    }

    @Override
    public void onGetMore() {
        isRefresh =false;
        getDataQuote();
        isShow = false;
        super.onGetMore();
    }

    @Override
    public void onRefresh() {
        // Setting page 1 and isRefresh to true makes the response replace the list.
        mCurrentPage =1;
        isRefresh =true;
        getDataQuote();
        isShow = false;
        super.onRefresh();
    }

    private boolean isShow;
    private void getDataQuote(){
        MineRequestDTO dto = new MineRequestDTO();
        dto.setPage_size(10);
        dto.setPage_no(mCurrentPage);
        dto.setOrder("desc");
        CommonApiClient.sQuote(getActivity(), dto, new CallBack<ServiceWaitResult>() {
            @Override
            public void onSuccess(ServiceWaitResult result) {
                // Non-200 responses are dropped without a message, and the rows stay unchanged.
                if(result.getStatus()==200){
                    if(isRefresh)
                        mAdapter.clear();

                    setDataResult(result.getData().getDataList());

                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);


    }




}
