/*
 * Shows mall products that match a search keyword in a paged grid, and opens a product's detail
 * screen, passing its id and name, when a row is tapped. Each loading entry point reads the
 * keyword back from the arguments set in newInstance. It then calls getProListData, which builds a
 * MallSortDTO from the keyword and the inherited mCurrentPage and sends it through
 * CommonApiClient.getProductList. The response callback checks isRefresh, set just before the
 * call, to decide whether old rows are cleared before setDataResult adds the new page.
 */
package com.pelratra.cosimApp.casicIndustrialMall.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelratra.cosimApp.casicIndustrialMall.adapter.MallProductListAdapter;
import com.pelratra.cosimApp.casicIndustrialMall.dto.MallSortDTO;
import com.pelratra.cosimApp.casicIndustrialMall.entity.MallProductList;
import com.pelratra.cosimApp.casicIndustrialMall.result.MallProductResult;
import com.pelratra.cosimApp.casicIndustrialMall.ui.MallProductDetailActivity;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.CommonApiClient;
import com.pelratra.cosimApp.common.base.BaseGridFragment2;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.utils.ToastUtils;
import com.pelratra.cosimApp.home.dto.CloudSortDTO;

/**
 * Search results for mall products, loaded page by page.
 */
public class MallSearchResultFragment extends BaseGridFragment2<MallProductList> {

    private CloudSortDTO dto;
    private String text = null;
    /**
     * Shared between the method that starts a request and its later callback, so the callback sees
     * the value from the most recent trigger.
     */
    private boolean isRefresh;
    private int which=0;

    public static MallSearchResultFragment newInstance(String apptv) {
        MallSearchResultFragment fragment = new MallSearchResultFragment();
        Bundle args = new Bundle();
        args.putString("text",apptv);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseListAdapter<MallProductList> createAdapter() {
        return new MallProductListAdapter(getActivity());
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        mCurrentPage = 1;
        // A fetch starts only when a keyword exists; the other loaders pass the stored value on
        // without this check.
        text = getArguments().getString("text");
        if(text!=null){
            getProListData(text);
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
        super.onGetMore();
        // Keeps mCurrentPage as it stands after super.onGetMore, and keeps the existing rows
        // because isRefresh is false.
        isRefresh = false;
        text = getArguments().getString("text");
        getProListData(text);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        isRefresh = true;
        mCurrentPage = 1;
        text = getArguments().getString("text");
        getProListData(text);
    }

    @Override
    protected void onForceRefresh() {
        super.onForceRefresh();
        // Marks the response as a replacement; the page requested is whatever mCurrentPage holds
        // at this moment.
        isRefresh = true;
        text = getArguments().getString("text");
        getProListData(text);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // Reads the tapped row from the adapter by its position, taking both the product id and
        // the name for the detail screen.
        startActivity(MallProductDetailActivity.createIntent(getActivity(),mAdapter.getItem(position).getProduct_id(),
                mAdapter.getItem(position).getName()));
    }

    private void getProListData(String key){
        String app_key = "YOUR_APP_KEY";
        MallSortDTO dto=new MallSortDTO();
        dto.setClassify(key);
        dto.setPage_no(mCurrentPage);
        dto.setPage_size(10);
        dto.setOrder("desc");
        dto.setApp_key(app_key);

        CommonApiClient.getProductList(getActivity(), dto, new CallBack<MallProductResult>() {
            @Override
            public void onSuccess(MallProductResult result) {
                // On status 200 the page is added after any clearing: after a refresh, the ten
                // products from page 1 replace the old rows. Any other status shows the server
                // message and leaves the list unchanged.
                if(result.getStatus()==200){
                    if (isRefresh) {
                        mAdapter.clear();
                    }
                    setDataResult(result.getResult().getItemlist());
                }else {
                    ToastUtils.showShort(getActivity(),result.getMsg());
                }
            }
        });
    }

}
