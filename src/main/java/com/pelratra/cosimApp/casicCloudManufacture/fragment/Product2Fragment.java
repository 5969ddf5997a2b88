/*
 * Shows a paged grid of CloudThirdItem2 entries for one classification, with the classification
 * text and a mode number passed in through newInstance. The mode, which, picks both the loader
 * that each lifecycle hook calls and the detail screen that a tap opens. A value of 1 means the
 * request loader and RequestDetailActivity, and any other value means the service loader and
 * ServiceDetailActivity. The service loader builds a CloudSortDTO from text and mCurrentPage and
 * calls CommonApiClient.getSerMallList. On status 200 it passes the item list to setDataResult
 * from the base grid fragment.
 */
package com.pelratra.cosimApp.casicCloudManufacture.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelratra.cosimApp.casicCloudManufacture.activity.RequestDetailActivity;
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

public class Product2Fragment extends BaseGridFragment2<CloudThirdItem2> {
    /**
     * A new CloudSortDTO replaces this on every service request, so it holds only the parameters
     * of the latest call.
     */
    private CloudSortDTO dto;
    private long whichvalue = 0;
    private int which = 0;
    private String text = null;
    private boolean isRefresh = false;

    /**
     * Puts text and which into the arguments bundle. initView and onRefresh read them back from
     * getArguments() without a null check, so the fragment has to be created through this method.
     */
    public static Product2Fragment newInstance(String text, int which) {
        Product2Fragment fragment = new Product2Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("text", text);
        bundle.putInt("which", which);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BaseListAdapter<CloudThirdItem2> createAdapter() {
        return new ProductList2Adapter(getActivity());
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Starts paging at the first page before the initial request reads mCurrentPage.
        mCurrentPage =1;
        text = getArguments().getString("text");
        which = getArguments().getInt("which");
        // A null text skips the initial load, but a later onRefresh still sends a request, and
        // that request carries a null classify.
        if(text!=null)
        {
            if(which == 1)
                getReMallListData();
            else
                getSerMallListData();
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        // A pull to refresh restarts at page 1 and reloads text and which from the arguments
        // before it sends the request.
        mCurrentPage =1;
        text = getArguments().getString("text");
        which = getArguments().getInt("which");
        if(which == 1)
            getReMallListData();
        else
            getSerMallListData();
        super.onRefresh();
    }

    @Override
    public void onGetMore() {
        isRefresh =false;
        // mCurrentPage is not changed here, so the request carries whatever page number the base
        // class holds at this point.
        if(which == 1)
            getReMallListData();
        else
            getSerMallListData();
        super.onGetMore();
    }

    @Override
    protected void onForceRefresh() {
        super.onForceRefresh();
        // The loader runs after the base handling, and the page number is not reset here as it is
        // in onRefresh.
        if(which==1)
            getReMallListData();
        else
            getSerMallListData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // The request screen gets the item id and image URL, while the service screen gets only
        // the id.
        if(which == 1) {
            startActivity(RequestDetailActivity.createIntent(getActivity(), mAdapter.getItem(position).getId(),mAdapter.getItem(position).getImg_url()));
        }else{
            startActivity(ServiceDetailActivity.createIntent(getActivity(),mAdapter.getItem(position).getId()));
        }
    }


    private void getReMallListData() {
    }

    private void getSerMallListData() {
        dto = new CloudSortDTO();
        dto.setClassify(text);
        dto.setPage_no(mCurrentPage);
        dto.setApp_key("YOUR_APP_KEY");
        // Pages hold 10 items, and the order is sent as "desc".
        dto.setPage_size(10);
        dto.setOrder("desc");

        CommonApiClient.getSerMallList(getActivity(), dto, new com.pelratra.cosimApp.common.api.CallBack<CloudThridtList2Result>() {
            @Override
            public void onSuccess(CloudThridtList2Result result) {
                // Only status 200 fills the grid. Any other status shows the server's msg in a
                // short toast and leaves the rows as they were.
                if (result.getStatus() == 200) {
                    setDataResult(result.getData().getItemList());
                } else {
                    ToastUtils.showShort(getActivity(), result.getMsg());
                }
            }
        });
    }

}
