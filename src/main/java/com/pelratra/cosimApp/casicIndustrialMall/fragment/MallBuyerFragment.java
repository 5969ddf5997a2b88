/*
 * Shows the purchase requests of one category in a grid, using the category name passed to
 * newInstance as the classify_name filter. initView resets the page to 1, reads the category and
 * the which index from the arguments, logs both, and loads only when a category is present.
 * Refresh, force refresh and load more all call getBuyCenterListData. It asks getBuyList for 10
 * items per page in descending order, fills the grid on status 200 and otherwise shows the server
 * message as a toast. Tapping a row opens MallBuyDetailActivity with that row's inquiry id.
 */
package com.pelratra.cosimApp.casicIndustrialMall.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelratra.cosimApp.casicIndustrialMall.adapter.MallBuyListAdapter;
import com.pelratra.cosimApp.casicIndustrialMall.entity.BuyDetails2;
import com.pelratra.cosimApp.casicIndustrialMall.result.BuyListResult;
import com.pelratra.cosimApp.casicIndustrialMall.ui.MallBuyDetailActivity;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.UserInfoApiClient;
import com.pelratra.cosimApp.common.base.BaseGridFragment2;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.utils.LogUtils;
import com.pelratra.cosimApp.common.utils.ToastUtils;
import com.pelratra.cosimApp.home.dto.CloudSortDTO;

/**
 * 求购中心-按分类求购
 */

public class MallBuyerFragment extends BaseGridFragment2<BuyDetails2> {

    /**
     * Copied from the arguments in initView and written to the log there.
     */
    private int which = 0;
    private String text = null;

    private boolean isRefresh = false;

    public static MallBuyerFragment newInstance(String s, int which) {

        MallBuyerFragment fg = new MallBuyerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("which", which);
        bundle.putString("text", s);
        fg.setArguments(bundle);
        return fg;
    }

    @Override
    public BaseListAdapter<BuyDetails2> createAdapter() {

        return new MallBuyListAdapter(getActivity());
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The first load always requests page 1.
        mCurrentPage = 1;
        text = getArguments().getString("text");
        which = getArguments().getInt("which");
        LogUtils.i("text", text);
        LogUtils.i("which", which + "");
        // Without a category nothing is fetched at first; a later refresh still sends a request,
        // with a null classify_name.
        if (text != null) {
            getBuyCenterListData();
        }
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
        getBuyCenterListData();
    }

    @Override
    public void onGetMore() {
        super.onGetMore();
        isRefresh = false;
        getBuyCenterListData();
    }

    @Override
    protected void onForceRefresh() {
        super.onForceRefresh();
        // Same steps as onRefresh: back to page 1, and the callback clears the old rows once the
        // new page arrives.
        isRefresh = true;
        mCurrentPage = 1;
        getBuyCenterListData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        startActivity    (MallBuyDetailActivity.createIntent(getActivity(), mAdapter.getItem(position).getInquiry_id()));
    }

    private void getBuyCenterListData() {
        CloudSortDTO mineOrderDTO = new CloudSortDTO();
        // The category goes in classify_name, whereas MallBuyAllFragment puts its search text in
        // the same DTO's name field.
        mineOrderDTO.setClassify_name(text);
        mineOrderDTO.setPage_no(mCurrentPage);
        mineOrderDTO.setPage_size(10);
        mineOrderDTO.setOrder("desc");
        mineOrderDTO.setApp_key("YOUR_APP_KEY");
        UserInfoApiClient.getBuyList(getActivity(), mineOrderDTO, new CallBack<BuyListResult>() {
            @Override
            public void onSuccess(BuyListResult result) {
                if (result.getStatus() == 200) {
                    if (isRefresh) {
                        mAdapter.clear();
                    }
                    setDataResult(result.getResult().getItemList());
                } else {
                    ToastUtils.showShort(getActivity(), result.getMsg());
                }
            }
        });
    }
}
