/*
 * Shows a paged grid of CloudThirdItem entries for one classification that is passed in through
 * newInstance together with a mode number, which. A which of 1 makes each hook call the request
 * loader and makes a tap open RequestDetailActivity, while any other value selects the service
 * loader and ServiceDetailActivity. The request loader sends classify, the page number, page size
 * 10 and "desc" order through CommonApiClient.getReMallList. The hooks set the isRefresh flag and
 * the callback reads it to decide whether the adapter is cleared before setDataResult receives the
 * new page.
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
import com.pelratra.cosimApp.common.utils.ToastUtils;
import com.pelratra.cosimApp.home.dto.CloudSortDTO;
import com.pelratra.cosimApp.home.entity.CloudThirdItem;
import com.pelratra.cosimApp.home.result.CloudThridtListResult;

public class ProductFragment extends BaseGridFragment2<CloudThirdItem> {
    private CloudSortDTO dto;
    private long whichvalue = 0;
    /**
     * This is read from the arguments only in initView, and onRefresh keeps the value loaded
     * there.
     */
    private int which = 0;
    private String text = null;
    private boolean isRefresh = false;

    public static ProductFragment newInstance(String text, int which) {
        ProductFragment fragment = new ProductFragment();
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

        // Paging starts at page 1 for the first load.
        mCurrentPage = 1;
        text = getArguments().getString("text");
        which = getArguments().getInt("which");

        // With a null text, no initial request is sent.
        if(text!=null)
        {
            if(which == 1) {
                getReMallListData();
            }else{
                getSerMallListData();
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onRefresh() {
        // Marks the next response as a replacement so that the callback clears the adapter, and
        // the page is also reset to 1.
        isRefresh =true;
        mCurrentPage = 1;
        if(which==1)
            getReMallListData();
        else
            getSerMallListData();
        super.onRefresh();
    }

    @Override
    public void onGetMore() {
        // With the flag cleared, the response is added to the rows already in the adapter without
        // clearing them first.
        isRefresh = false;
        if(which==1)
            getReMallListData();
        else
            getSerMallListData();
        super.onGetMore();
    }

    @Override
    protected void onForceRefresh() {
        super.onForceRefresh();
        // The flag is set after the base handling runs. The page number is left as it is, so the
        // cleared adapter is refilled with whichever page mCurrentPage names.
        isRefresh =true;
        if(which==1)
            getReMallListData();
        else
            getSerMallListData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        if(which == 1) {
            startActivity(RequestDetailActivity.createIntent(getActivity(), mAdapter.getItem(position).getId(),mAdapter.getItem(position).getImg_url()));
        }else{
            startActivity(ServiceDetailActivity.createIntent(getActivity(),mAdapter.getItem(position).getId()));
        }
    }

    private void getReMallListData() {
        dto = new CloudSortDTO();
        dto.setClassify(text);
        dto.setPage_no(mCurrentPage);
        dto.setPage_size(10);
        dto.setOrder("desc");
        dto.setApp_key("YOUR_APP_KEY");


        CommonApiClient.getReMallList(getActivity(), dto, new com.pelratra.cosimApp.common.api.CallBack<CloudThridtListResult>() {
            @Override
            public void onSuccess(CloudThridtListResult result) {
                if (result.getStatus() == 200) {
                    // isRefresh is read when the response arrives, not when the request was sent.
                    // A hook that runs in between therefore decides whether the old rows are
                    // dropped.
                    if(isRefresh)
                        mAdapter.clear();
                    setDataResult(result.getData().getItemList());
                } else {
                    // A non-200 status shows the server's msg and keeps the current rows.
                    ToastUtils.showShort(getActivity(), result.getMsg());
                }
            }
        });
    }

    private void getSerMallListData() {
    }

}
