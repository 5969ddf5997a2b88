/*
 * Lists the current user's products, ten per page in descending order, in a base list fragment.
 * initView requests the first page. Pull refresh resets the page to 1 and sets isRefresh so the
 * reply clears the adapter, while load-more keeps the page and appends. Each request is sent
 * before the matching base-class method runs.
 */
package com.pelratra.cosimApp.casicIndustrialMall.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelratra.cosimApp.casicIndustrialMall.adapter.MallMineProductListAdapter;
import com.pelratra.cosimApp.casicIndustrialMall.dto.MallSortDTO;
import com.pelratra.cosimApp.casicIndustrialMall.entity.MyProduct;
import com.pelratra.cosimApp.casicIndustrialMall.result.MyProductResult;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.UserInfoApiClient;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.base.BaseListFragment2;

public class MallMineProductFragment extends BaseListFragment2<MyProduct> {

    /**
     * This defaults to false, so the initial load appends to the empty adapter, and the reply
     * callback reads it when it arrives.
     */
    private boolean isRefresh;

    public static MallMineProductFragment newInstance(){
        MallMineProductFragment fragment = new MallMineProductFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BaseListAdapter<MyProduct> createAdapter() {
        return new MallMineProductListAdapter(getActivity());
    }

    @Override
    public void initView(View view) {
        getData();
        super.initView(view);
    }

    @Override
    public void initData() {
        // Clears the prepared flag once the fragment is both prepared and visible, without loading
        // anything, since initView has already sent the first request.
        if (isPrepared && isVisible) {
            isPrepared = false;
        }
    }

    @Override
    public void onGetMore() {
        isRefresh = false;
        getData();
        super.onGetMore();
    }

    @Override
    public void onRefresh() {
        mCurrentPage = 1;
        isRefresh = true;
        getData();
        super.onRefresh();
    }

    private void getData(){
        MallSortDTO mallSortDTO = new MallSortDTO();
        mallSortDTO.setPage_size(10);
        mallSortDTO.setPage_no(mCurrentPage);
        mallSortDTO.setOrder("desc");
        UserInfoApiClient.mineProductsList(getActivity(),mallSortDTO,new CallBack<MyProductResult>() {
            @Override
            public void onSuccess(MyProductResult result) {
                // Replies with any status other than 200 are dropped with no message, and the list
                // stays as it was.
                if (result.getStatus() == 200){
                    if (isRefresh){
                        mAdapter.clear();
                    }
                    setDataResult(result.getResult().getProductList());
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
    }
}
