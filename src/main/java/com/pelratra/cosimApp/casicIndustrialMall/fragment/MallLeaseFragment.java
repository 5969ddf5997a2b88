/*
 * Shows a paged grid of lease listings filtered by an industry text given at creation, sent in the
 * request's industry field rather than the device name. initView resets the page to 1 before the
 * first load, refreshes also reset it, and load-more reuses the base class's page. The isRefresh
 * flag is set just before each load and decides, in the asynchronous reply, whether to clear the
 * adapter. Item taps open the lease details screen.
 */
package com.pelratra.cosimApp.casicIndustrialMall.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelratra.cosimApp.casicIndustrialMall.adapter.MallLeaseListAdapter;
import com.pelratra.cosimApp.casicIndustrialMall.dto.LeaseListDTO;
import com.pelratra.cosimApp.casicIndustrialMall.entity.LeaseBean;
import com.pelratra.cosimApp.casicIndustrialMall.result.LeaseListResult;
import com.pelratra.cosimApp.casicIndustrialMall.ui.LeaseDetailsActivity;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.UserInfoApiClient;
import com.pelratra.cosimApp.common.base.BaseGridFragment2;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.utils.ToastUtils;

import java.io.Serializable;

public class MallLeaseFragment extends BaseGridFragment2<LeaseBean> {

    /**
     * Shared between the load methods and the reply callback, it holds the value of the most
     * recent load, not of the request being answered.
     */
    private boolean isRefresh = false;
    private String text = "";

    /**
     * This is the only path that fills the "text" argument, and initView reads getArguments()
     * directly, so the bundle must be present.
     */
    public static MallLeaseFragment newInstance(String text) {
        MallLeaseFragment fragment = new MallLeaseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("text", text);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BaseListAdapter<LeaseBean> createAdapter() {
        return new MallLeaseListAdapter(getActivity());
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        mCurrentPage = 1;
        text = getArguments().getString("text");
        getListData(text);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        isRefresh = true;
        mCurrentPage = 1;
        getListData(text);
    }

    @Override
    public void onGetMore() {
        super.onGetMore();
        isRefresh = false;
        getListData(text);
    }

    @Override
    protected void onForceRefresh() {
        super.onForceRefresh();
        isRefresh = true;
        mCurrentPage = 1;
        getListData(text);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // The three-argument intent is used only when urlItems is non-empty and its first entry
        // has a non-empty image URL. For example, a one-entry list with imgUrl "x" passes the
        // list, while an empty list, or a first entry with an empty URL, passes the id alone.
        if (mAdapter.getItem(position).getUrlItems() != null && mAdapter.getItem(position).getUrlItems().size()>0){
            if (mAdapter.getItem(position).getUrlItems() != null && mAdapter.getItem(position).getUrlItems().get(0) != null){
                if (!mAdapter.getItem(position).getUrlItems().get(0).getImgUrl().isEmpty()){
                    startActivity(LeaseDetailsActivity.createIntent(getActivity(), mAdapter.getItem(position).getId(),(Serializable) mAdapter.getItem(position).getUrlItems()));
                } else {
                    startActivity(LeaseDetailsActivity.createIntent(getActivity(), mAdapter.getItem(position).getId()));
                }
            } else {
                startActivity(LeaseDetailsActivity.createIntent(getActivity(), mAdapter.getItem(position).getId()));
            }
        } else {
            startActivity(LeaseDetailsActivity.createIntent(getActivity(), mAdapter.getItem(position).getId()));
        }
    }


    private void getListData(String text){
        LeaseListDTO leaseListDTO = new LeaseListDTO();
        leaseListDTO.setIndestry_str(text);
        leaseListDTO.setPage_no(mCurrentPage);
        leaseListDTO.setPage_size(10);
        leaseListDTO.setApp_key("YOUR_APP_KEY");

        UserInfoApiClient.leaseCenterList(getActivity(), leaseListDTO, new CallBack<LeaseListResult>() {
            @Override
            public void onSuccess(LeaseListResult result) {
                // On a refresh, a 200 status clears the adapter before setDataResult, so rows from
                // earlier pages are not kept in front of the new page 1. Any other status shows
                // result.getMsg() and keeps the list.
                if (result.getStatus() == 200){
                    if (isRefresh){
                        mAdapter.clear();
                    }
                    setDataResult(result.getReult().getBeanList());
                }else {
                    ToastUtils.showShort(getActivity(), result.getMsg());
                }
            }
        });

    }
}
