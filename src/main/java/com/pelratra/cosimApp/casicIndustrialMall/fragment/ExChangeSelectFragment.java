/*
 * Lists the user's items for selection, fetched page by page with a CloudSortDTO and shown through
 * ExChangeSelectAdapter. initView loads the page held in mCurrentPage. onRefresh and
 * onForceRefresh reset it to 1, and onGetMore fetches with whatever page the base class holds.
 * getData sends page_no with a page size of 10. On status 200 with a non-null bean list, it passes
 * that list to setDataResult.
 */
package com.pelratra.cosimApp.casicIndustrialMall.fragment;

import android.view.View;

import com.pelratra.cosimApp.casicIndustrialMall.adapter.ExChangeSelectAdapter;
import com.pelratra.cosimApp.casicIndustrialMall.entity.ExChangeBean;
import com.pelratra.cosimApp.casicIndustrialMall.result.MineExChangeResult;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.CommonApiClient;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.base.BaseListFragment2;
import com.pelratra.cosimApp.home.dto.CloudSortDTO;

/**
 * 选择用户好物列表
 */

public class ExChangeSelectFragment extends BaseListFragment2<ExChangeBean> {
    //下拉刷新时置为 true，加载结果前先清空列表
    private boolean isRefresh = false;

    public static ExChangeSelectFragment newInstance() {

        return new ExChangeSelectFragment();
    }



    @Override
    public BaseListAdapter<ExChangeBean> createAdapter() {
        return new ExChangeSelectAdapter(getContext(),getActivity());
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        getData();
    }

    @Override
    public void initData() {
        super.initData();

    }


    @Override
    public void onRefresh() {
        super.onRefresh();
        isRefresh = true;
        // Setting isRefresh makes the callback clear the old rows only once the new page has
        // arrived, so the list stays filled while the request runs.
        mCurrentPage = 1;
        getData();
    }
    @Override
    protected void onForceRefresh() {
        super.onForceRefresh();
        // Unlike onRefresh, the rows are cleared at once, before the request, and isRefresh is
        // left as it was.
        if (mAdapter!=null){
            mAdapter.clear();
        }
        mCurrentPage = 1;
        getData();
    }

    @Override
    public void onGetMore() {
        super.onGetMore();
        isRefresh = false;
        getData();
    }

    private void getData(){
        CloudSortDTO mineOrderDTO = new CloudSortDTO();
        mineOrderDTO.setPage_no(mCurrentPage);
        mineOrderDTO.setPage_size(10);
        CommonApiClient.getMineYW(getActivity(), mineOrderDTO, new CallBack<MineExChangeResult>() {
            @Override
            public void onSuccess(MineExChangeResult result) {
                if (result.getStatus() == 200) {
                    // A null list is skipped entirely, so the adapter is neither cleared nor given
                    // new data.
                    if (null!=result.getResult().getBeanList()){
                        if (isRefresh){
                            mAdapter.clear();
                        }
                        setDataResult(result.getResult().getBeanList());
                    }

                }
            }
        });
    }
}
