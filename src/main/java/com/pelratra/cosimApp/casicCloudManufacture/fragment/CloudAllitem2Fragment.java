/*
 * Shows a paged grid of CloudThirdItem2 service entries from getSerMallList through
 * ProductList2Adapter and opens ServiceDetailActivity with a tapped item's id. Initial load,
 * refresh, load-more and forced refresh all call getSerMallListData, which asks for page
 * mCurrentPage, ten per page, in descending order, and passes the item list of a status-200 reply
 * to setDataResult.
 */
package com.pelratra.cosimApp.casicCloudManufacture.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelratra.cosimApp.casicCloudManufacture.activity.ServiceDetailActivity;
import com.pelratra.cosimApp.casicCloudManufacture.adapter.ProductList2Adapter;
import com.pelratra.cosimApp.casicCloudManufacture.entity.CloudThirdItem2;
import com.pelratra.cosimApp.casicCloudManufacture.result.CloudThridtList2Result;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.CommonApiClient;
import com.pelratra.cosimApp.common.base.BaseGridFragment2;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.utils.ToastUtils;
import com.pelratra.cosimApp.home.dto.CloudSortDTO;

public class CloudAllitem2Fragment extends BaseGridFragment2<CloudThirdItem2> {
   private CloudSortDTO dto;
    private boolean isRefresh=false;
    public static CloudAllitem2Fragment newInstance() {
        CloudAllitem2Fragment fragment = new CloudAllitem2Fragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public BaseListAdapter<CloudThirdItem2> createAdapter() {
        return new ProductList2Adapter(getActivity());
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        mCurrentPage=1;
        getSerMallListData();
    }

    @Override
    public void initData() {
            super.initData();
    }

    @Override
    public void onRefresh() {
        // The request is built before super.onRefresh() runs, so it uses the page 1 set just
        // below, whatever the base class does afterwards.
        isRefresh=true;
        mCurrentPage=1;
        getSerMallListData();
        super.onRefresh();
    }

    @Override
    public void onGetMore() {
        // The fetch uses mCurrentPage as it stands before super.onGetMore() runs, since the
        // request is built first.
        isRefresh=false;
        getSerMallListData();
        super.onGetMore();
    }

    @Override
    protected void onForceRefresh() {
        // Reloads the current page without touching isRefresh.
        super.onForceRefresh();
        getSerMallListData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        startActivity(ServiceDetailActivity.createIntent(getActivity(),mAdapter.getItem(position).getId()));
    }

    private void getSerMallListData() {
        dto=new CloudSortDTO();
        dto.setClassify("");
        dto.setPage_no(mCurrentPage);
        dto.setApp_key("YOUR_APP_KEY");
        dto.setPage_size(10);
        dto.setOrder("desc");
        CommonApiClient.getSerMallList(getActivity(), dto, new CallBack<CloudThridtList2Result>() {
            @Override
            public void onSuccess(CloudThridtList2Result result) {
                if(result.getStatus()==200){
                   // The callback does not read isRefresh, so received items go straight to
                   // setDataResult with no clearing step in this class.
                   setDataResult(result.getData().getItemList());
                }else{
                    // Any other status only shows the server message as a short toast.
                    ToastUtils.showShort(getActivity(),result.getMsg());
                }
            }
        });
    }
}
