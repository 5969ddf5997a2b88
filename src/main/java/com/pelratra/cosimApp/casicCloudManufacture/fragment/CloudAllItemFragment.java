/*
 * Shows a paged grid of CloudThirdItem entries from getReMallList in ProductListAdapter cards and
 * opens RequestDetailActivity for a tapped item. Initial load, pull-to-refresh, forced refresh and
 * load-more all go through getReMallListData, which requests page mCurrentPage, ten items, in
 * descending order. The isRefresh flag, set before each request and read in the callback, decides
 * whether existing rows are cleared before the new page goes to setDataResult.
 */
package com.pelratra.cosimApp.casicCloudManufacture.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelratra.cosimApp.casicCloudManufacture.activity.RequestDetailActivity;
import com.pelratra.cosimApp.casicCloudManufacture.adapter.ProductListAdapter;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.CommonApiClient;
import com.pelratra.cosimApp.common.base.BaseGridFragment2;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.utils.ToastUtils;
import com.pelratra.cosimApp.home.dto.CloudSortDTO;
import com.pelratra.cosimApp.home.entity.CloudThirdItem;
import com.pelratra.cosimApp.home.result.CloudThridtListResult;

public class CloudAllItemFragment extends BaseGridFragment2<CloudThirdItem> {
        private CloudSortDTO dto;
        private boolean isRefresh=false;
        /**
         * The arguments bundle is empty; the fragment takes no parameters.
         */
        public static CloudAllItemFragment newInstance() {
                CloudAllItemFragment fragment = new CloudAllItemFragment();
                Bundle args = new Bundle();
                fragment.setArguments(args);
                return fragment;
            }


    @Override
    public BaseListAdapter<CloudThirdItem> createAdapter() {
        return new ProductListAdapter(getActivity());
    }

    @Override
        public void initView(View view) {
            super.initView(view);
            // Start from the first page on every view creation so the first request is always page
            // 1.
            mCurrentPage=1;
            getReMallListData();
            }

        @Override
        public void initData() {
            super.initData();
            }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Flagging a refresh and resetting to page 1 makes the callback clear old rows instead of
        // appending to them.
        isRefresh=true;
        mCurrentPage=1;
        getReMallListData();
    }

    @Override
    protected void onForceRefresh() {
        super.onForceRefresh();
        // Keeps the current page number; only isRefresh is set, so rows are cleared and replaced
        // by that page.
        isRefresh=true;
        getReMallListData();
    }

    @Override
    public void onGetMore() {
        super.onGetMore();
        // With isRefresh false the callback appends; the page requested is whatever mCurrentPage
        // holds after super.onGetMore().
        isRefresh=false;
        getReMallListData();
    }

    private void getReMallListData() {
              dto=new CloudSortDTO();
              dto.setClassify("");
              dto.setPage_no(mCurrentPage);
              dto.setPage_size(10);
              dto.setOrder("desc");
              dto.setApp_key("YOUR_APP_KEY");
              CommonApiClient.getReMallList(getActivity(), dto, new CallBack<CloudThridtListResult>() {
                    @Override
                    public void onSuccess(CloudThridtListResult result) {
                  // Only status 200 updates the list; any other status shows the server message as
                  // a short toast and leaves rows untouched.
                  if(result.getStatus()==200){
                      if(isRefresh){
                          mAdapter.clear();
                      }
                      setDataResult(result.getData().getItemList());
                  }else{
                      ToastUtils.showShort(getActivity(),result.getMsg());
                  }
                }
            });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // Looks the tapped item up by position to pass its id and image URL to the detail screen.
        startActivity(RequestDetailActivity.createIntent(getActivity(),mAdapter.getItem(position).getId(),mAdapter.getItem(position).getImg_url()));
    }
}
