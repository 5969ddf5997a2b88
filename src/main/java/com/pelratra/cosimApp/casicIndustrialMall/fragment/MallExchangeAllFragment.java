/*
 * Shows a grid of exchange goods whose name matches the search key passed in through the "text"
 * argument, loaded from the server ten at a time, newest first. Pull-to-refresh and forced refresh
 * go back to page 1 and replace what is shown. Loading more keeps the page number the base class
 * holds and appends to the list. The isRefresh flag carries the choice between replacing and
 * appending from the entry point to the response callback. Tapping an item opens its detail
 * screen.
 */
package com.pelratra.cosimApp.casicIndustrialMall.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelratra.cosimApp.casicCloudManufacture.entity.ExchangeDetails;
import com.pelratra.cosimApp.casicCloudManufacture.result.ExchangeListResult;
import com.pelratra.cosimApp.casicIndustrialMall.adapter.MallExchangeListAdapter;
import com.pelratra.cosimApp.casicIndustrialMall.ui.ExchangeDetailsActivity;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.UserInfoApiClient;
import com.pelratra.cosimApp.common.base.BaseGridFragment2;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.utils.ToastUtils;
import com.pelratra.cosimApp.home.dto.CloudSortDTO;

import java.io.Serializable;

public class MallExchangeAllFragment extends BaseGridFragment2<ExchangeDetails> {
    // 扩展类,可自定义分页及数据加载

    private boolean isRefresh = false;
    /**
     * Holds the search key from the arguments, so later refresh and load-more calls send the same
     * goods-name filter.
     */
    private String text = "";

    /**
     * Puts the key under "text", the same argument name initView reads it back from.
     */
    public static MallExchangeAllFragment newInstance(String key) {
        MallExchangeAllFragment fragment = new MallExchangeAllFragment();
        Bundle bundle = new Bundle();
        bundle.putString("text", key);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BaseListAdapter<ExchangeDetails> createAdapter() {
        return new MallExchangeListAdapter(getActivity());
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The arguments must have been set through newInstance; getArguments() returning null
        // would throw here. The first request goes out straight after, with the current value of
        // mCurrentPage.
        text = getArguments().getString("text");
        getBuyCenterListData(text);
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        isRefresh = true;
        // Page 1 together with isRefresh=true makes the response replace the grid instead of
        // adding to it.
        mCurrentPage = 1;
        getBuyCenterListData(text);
    }

    @Override
    public void onGetMore() {
        super.onGetMore();
        isRefresh = false;
        // mCurrentPage is not changed here, so the page requested is whatever the base class holds
        // after super.onGetMore().
        getBuyCenterListData(text);
    }

    @Override
    protected void onForceRefresh() {
        super.onForceRefresh();
        isRefresh = true;
        mCurrentPage = 1;
        getBuyCenterListData(text);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // Picks the detail intent: the image list is passed only when it is non-empty and its
        // first entry is non-null with a non-empty URL. For example, a list whose first image URL
        // is "" opens the details with the id only, the same as a null list.
        if (mAdapter.getItem(position).getImage_list() != null && mAdapter.getItem(position).getImage_list().size() > 0) {
            if (mAdapter.getItem(position).getImage_list() != null && mAdapter.getItem(position).getImage_list().get(0) != null) {
                if (!mAdapter.getItem(position).getImage_list().get(0).getImgUrl().isEmpty()) {
                    startActivity(ExchangeDetailsActivity.createIntent(getActivity(), mAdapter.getItem(position).getId(), (Serializable) mAdapter.getItem(position).getImage_list()));
                } else {
                    startActivity(ExchangeDetailsActivity.createIntent(getActivity(), mAdapter.getItem(position).getId()));
                }
            } else {
                startActivity(ExchangeDetailsActivity.createIntent(getActivity(), mAdapter.getItem(position).getId()));
            }
        } else {
            startActivity(ExchangeDetailsActivity.createIntent(getActivity(), mAdapter.getItem(position).getId()));
        }


    }

    /**
     * The text parameter shadows the field. Callers pass the field, so the goods-name filter stays
     * the same across pages.
     */
    private void getBuyCenterListData(String text) {
        CloudSortDTO cloudSortDTO = new CloudSortDTO();
        cloudSortDTO.setGoods_name(text);
        cloudSortDTO.setPage_no(mCurrentPage);
        // Each request asks for 10 items in descending order. The page number comes from
        // mCurrentPage.
        cloudSortDTO.setPage_size(10);
        cloudSortDTO.setOrder("desc");
        cloudSortDTO.setApp_key("YOUR_APP_KEY");
        UserInfoApiClient.indsutryGoodList(getActivity(), cloudSortDTO, new CallBack<ExchangeListResult>() {
            @Override
            public void onSuccess(ExchangeListResult result) {
                // Only status 200 updates the grid. Any other status leaves the grid unchanged and
                // shows the server's message as a short toast.
                if (result.getStatus() == 200) {
                    if (isRefresh) {
                        mAdapter.clear();
                    }
                    // setDataResult receives the goods of this page. Because of the clear above,
                    // on refresh they become the whole list.
                    setDataResult(result.getResult().getGoods());
                } else {
                    ToastUtils.showShort(getActivity(), result.getMsg());
                }
            }
        });
    }


}
