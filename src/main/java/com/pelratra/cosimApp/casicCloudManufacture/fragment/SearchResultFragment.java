/*
 * Shows CloudThirdItem search results for the keyword passed in as text, and which chooses both
 * the loader and the detail screen. The request loader sends the keyword as name, along with the
 * current page, a page size of 10 and the app key, through CommonApiClient.getReMallList, and it
 * sets no sort order. Each hook sets isRefresh and the page before loading. On refresh the
 * callback clears the adapter before handing the item list to setDataResult. Opening a result
 * requires a logged-in user.
 */
package com.pelratra.cosimApp.casicCloudManufacture.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelratra.cosimApp.casicCloudManufacture.activity.RequestDetailActivity;
import com.pelratra.cosimApp.casicCloudManufacture.activity.ServiceDetailActivity;
import com.pelratra.cosimApp.casicCloudManufacture.adapter.ProductListAdapter;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.CommonApiClient;
import com.pelratra.cosimApp.common.base.BaseGridFragment2;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.utils.PrefUtils;
import com.pelratra.cosimApp.common.utils.ToastUtils;
import com.pelratra.cosimApp.home.dto.CloudSortDTO;
import com.pelratra.cosimApp.home.entity.CloudThirdItem;
import com.pelratra.cosimApp.home.result.CloudThridtListResult;

public class SearchResultFragment extends BaseGridFragment2<CloudThirdItem> {
    private CloudSortDTO dto;
    private int which = 0;
    /**
     * Holds the search keyword, and a null value skips the initial load.
     */
    private String text = null;
    private boolean isRefresh;
    public static SearchResultFragment newInstance(String text, int which) {
        SearchResultFragment fragment = new SearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putString("text", text);
        bundle.putInt("which", which);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BaseListAdapter<CloudThirdItem> createAdapter() {
        return new ProductListAdapter(getActivity());
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        mCurrentPage = 1;
        text = getArguments().getString("text");
        which = getArguments().getInt("which");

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
        // Only clears isPrepared once the fragment is both prepared and visible, because data
        // loading happens in initView and the paging hooks.
        if (isPrepared && isVisible) {

            isPrepared = false;
        }
    }

    @Override
    public void onGetMore() {
        // This is an appending load: the adapter is not cleared and mCurrentPage is sent
        // unchanged.
        isRefresh =false;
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
        // The login state is read from PrefUtils on each tap. Without a login, no detail screen
        // opens and showMsg shows a fixed prompt.
        if(PrefUtils.getInstance(getActivity()).isLogin()){
            if(which == 1) {
                startActivity(RequestDetailActivity.createIntent(getActivity(), mAdapter.getItem(position).getId(),mAdapter.getItem(position).getImg_url()));
            }else{
                startActivity(ServiceDetailActivity.createIntent(getActivity(),mAdapter.getItem(position).getId()));
            }
        }else{
            showMsg("请先登录");
        }


    }
    private void getReMallListData() {
        dto = new CloudSortDTO();
        // The keyword goes into name rather than into classify as it does on the category grids.
        dto.setName(text);
        dto.setPage_no(mCurrentPage);
        dto.setPage_size(10);
        dto.setApp_key("YOUR_APP_KEY");

        CommonApiClient.getReMallList(getActivity(), dto, new CallBack<CloudThridtListResult>() {
            @Override
            public void onSuccess(CloudThridtListResult result) {
                if (result.getStatus() == 200) {
                    // isRefresh is read when the response arrives, so whichever hook was called
                    // last decides whether the old rows are dropped.
                    if(isRefresh)
                        mAdapter.clear();
                    setDataResult(result.getData().getItemList());
                } else {
                    // A non-200 status shows the server's msg in a short toast and keeps the rows
                    // already shown.
                    ToastUtils.showShort(getActivity(), result.getMsg());
                }
            }
        });
    }

    private void getSerMallListData() {
    }
}
