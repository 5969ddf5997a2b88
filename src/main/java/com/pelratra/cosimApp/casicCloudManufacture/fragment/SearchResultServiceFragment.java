/*
 * Shows CloudThirdItem2 search results for the keyword passed in as text, and which chooses both
 * the loader and the detail screen. The service loader sends the keyword as name, along with the
 * current page, page size 10 and the app key, through CommonApiClient.getSerMallList. On status
 * 200 it hands the item list to setDataResult, clearing the adapter first when isRefresh is set.
 * Every hook sets isRefresh before loading, and the refresh hooks also set page 1. Taps open a
 * detail screen only for a logged-in user.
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
import com.pelratra.cosimApp.common.utils.PrefUtils;
import com.pelratra.cosimApp.common.utils.ToastUtils;
import com.pelratra.cosimApp.home.dto.CloudSortDTO;

public class SearchResultServiceFragment extends BaseGridFragment2<CloudThirdItem2> {
    private CloudSortDTO dto;
    private int which = 0;
    private String text = null;
    private boolean isRefresh;
    public static SearchResultServiceFragment newInstance(String text, int which) {
        SearchResultServiceFragment fragment = new SearchResultServiceFragment();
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

        mCurrentPage = 1;
        text = getArguments().getString("text");
        which = getArguments().getInt("which");


        // The first load runs even when text is null, and in that case the request carries a null
        // name.
        if(which == 1) {
            getReMallListData();
        }else{
            getSerMallListData();
        }
    }

    @Override
    public void initData() {
        if (isPrepared && isVisible) {

            isPrepared = false;
        }
    }

    @Override
    public void onGetMore() {
        // This is an appending load: the adapter is not cleared and the page number is sent
        // unchanged.
        isRefresh = false;
        if(which == 1)
            getReMallListData();
        else
            getSerMallListData();
        super.onGetMore();
    }
    @Override
    public void onRefresh() {
        isRefresh =true;
        mCurrentPage=1;
        if(which == 1)
            getReMallListData();
        else
            getSerMallListData();
        super.onRefresh();
    }

    @Override
    protected void onForceRefresh() {
        // The flag and page are set before the loader runs and before super.onForceRefresh, so the
        // request asks for page 1 and its response replaces the list.
        isRefresh =true;
        mCurrentPage=1;
        if(which == 1)
            getReMallListData();
        else
            getSerMallListData();
        super.onForceRefresh();
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // Login is checked through PrefUtils on each tap, and without it showMsg shows a fixed
        // prompt instead of opening a screen.
        if(PrefUtils.getInstance(getActivity()).isLogin()){
            if(which == 1) {
                // When which is 1, the request screen also gets the item's image URL.
                startActivity(RequestDetailActivity.createIntent(getActivity(), mAdapter.getItem(position).getId(),mAdapter.getItem(position).getImg_url()));
            }else{
                startActivity(ServiceDetailActivity.createIntent(getActivity(),mAdapter.getItem(position).getId()));
            }
        }else{
            showMsg("请先登录");
        }


    }
    private void getReMallListData() {

    }

    private void getSerMallListData() {
        dto = new CloudSortDTO();
        // The keyword is sent as name with the current page and a page size of 10, and no sort
        // order is set.
        dto.setName(text);
        dto.setPage_no(mCurrentPage);
        dto.setPage_size(10);
        dto.setApp_key("YOUR_APP_KEY");


        CommonApiClient.getSerMallList(getActivity(), dto, new CallBack<CloudThridtList2Result>() {
            @Override
            public void onSuccess(CloudThridtList2Result result) {
                if (result.getStatus() == 200) {
                    // The flag is read when the response arrives, so the hook called most recently
                    // decides whether the old rows are cleared.
                    if(isRefresh)
                        mAdapter.clear();
                    setDataResult(result.getData().getItemList());
                } else {
                    // A non-200 status shows the server's msg in a short toast and leaves the list
                    // unchanged.
                    ToastUtils.showShort(getActivity(), result.getMsg());
                }
            }
        });
    }
}
