/*
 * Shows a grid of mall products whose name matches the text passed to newInstance, ten per page in
 * descending order, fetched through CommonApiClient.getProductList. initView reads the text from
 * the arguments and keeps it in a field, so refresh and paging repeat the same search. isRefresh
 * tells the asynchronous callback whether to clear the grid before adding a page. Tapping a cell
 * opens the product detail screen for that item.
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

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link MallProAllFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MallProAllFragment extends BaseGridFragment2<MallProductList> {

    private boolean isRefresh = false;
    /**
     * Holds the search text from the "text" argument. It starts empty and is replaced in initView
     * before the first request.
     */
    private String text = "";

    public static MallProAllFragment newInstance(String text) {
        MallProAllFragment fragment = new MallProAllFragment();
        Bundle args = new Bundle();
        args.putString("text", text);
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
        // The first page is requested right after the base view is set up, using the text that
        // newInstance stored in the arguments.
        text = getArguments().getString("text");
        getProListData(text);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        isRefresh = true;
        // mCurrentPage is reset after super.onRefresh, so the request always asks for page 1,
        // whatever the base class left in the field.
        mCurrentPage = 1;
        getProListData(text);
    }

    @Override
    public void onGetMore() {
        super.onGetMore();
        // Unlike refresh, this does not touch the page number; the request uses mCurrentPage as
        // super.onGetMore left it.
        isRefresh = false;
        getProListData(text);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // position indexes the adapter directly, and the detail intent gets both the product id
        // and the display name of that item.
        startActivity(MallProductDetailActivity.createIntent(getActivity(), mAdapter.getItem(position).getProduct_id(), mAdapter.getItem(position).getName()));

    }

    private void getProListData(String name) {
        MallSortDTO dto = new MallSortDTO();
        // The search text is sent as the name filter of the request.
        dto.setName(name);
        dto.setPage_no(mCurrentPage);
        dto.setPage_size(10);
        dto.setOrder("desc");
        dto.setApp_key("YOUR_APP_KEY");
        CommonApiClient.getProductList(getActivity(), dto, new CallBack<MallProductResult>() {
            @Override
            public void onSuccess(MallProductResult result) {
                if (result.getStatus() == 200) {
                    if (isRefresh) {
                        mAdapter.clear();
                    }
                    setDataResult(result.getResult().getItemlist());
                } else {
                    // A non-200 status leaves the grid unchanged and shows the server's message as
                    // a short toast.
                    ToastUtils.showShort(MallProAllFragment.this.getActivity(), result.getMsg());
                }
            }
        });
    }

}
