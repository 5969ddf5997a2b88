/*
 * Shows purchase inquiries that match a search keyword in a paged grid, and opens an inquiry's
 * detail screen when a row is tapped. The keyword is passed in through newInstance. initView,
 * onRefresh, onForceRefresh and onGetMore each read the keyword back and call getProListData,
 * which sends it with the inherited mCurrentPage to UserInfoApiClient.getBuyList. The asynchronous
 * callback reads isRefresh to decide whether old rows are cleared first.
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
import com.pelratra.cosimApp.common.utils.ToastUtils;
import com.pelratra.cosimApp.home.dto.CloudSortDTO;

/**
 * Search results for purchase inquiries, loaded page by page.
 */
public class MallSearchResult2Fragment extends BaseGridFragment2<BuyDetails2> {

    private CloudSortDTO dto;
    private String text = null;
    /**
     * Set just before each request and read only when its response arrives, so a refresh replaces
     * the rows and a load-more appends to them.
     */
    private boolean isRefresh;
    private int which=0;

    /**
     * Stores the keyword under the "text" key, which every loading method reads back from the
     * arguments.
     */
    public static MallSearchResult2Fragment newInstance(String apptv) {
        MallSearchResult2Fragment fragment = new MallSearchResult2Fragment();
        Bundle args = new Bundle();
        args.putString("text",apptv);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseListAdapter<BuyDetails2> createAdapter() {
        return new MallBuyListAdapter(getActivity());
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Starts from page 1, and the first fetch runs only when a keyword was passed, so a null
        // keyword leaves the grid empty here.
        mCurrentPage = 1;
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
        isRefresh = false;
        text = getArguments().getString("text");
        getProListData(text);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        isRefresh = true;
        // Setting page 1 together with isRefresh makes the response replace the list: page_no 1
        // with page_size 10 returns the first ten matches.
        mCurrentPage = 1;
        text = getArguments().getString("text");
        getProListData(text);
    }

    @Override
    protected void onForceRefresh() {
        super.onForceRefresh();
        isRefresh = true;
        text = getArguments().getString("text");
        getProListData(text);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        startActivity(MallBuyDetailActivity.createIntent(getActivity(),mAdapter.getItem(position).getInquiry_id()));
    }

    private void getProListData(String key){
        String app_key = "YOUR_APP_KEY";
        CloudSortDTO dto=new CloudSortDTO();
        dto.setClassify_name(key);
        dto.setPage_no(mCurrentPage);
        // Ten items per request, so page n covers matches 10(n-1)+1 to 10n; for example, page 3
        // covers items 21 to 30.
        dto.setPage_size(10);
        dto.setOrder("desc");
        dto.setApp_key(app_key);

        UserInfoApiClient.getBuyList(getActivity(), dto, new CallBack<BuyListResult>() {
            @Override
            public void onSuccess(BuyListResult result) {
                // Only status 200 changes the list; any other status shows the server message as a
                // short toast and keeps the current rows.
                if(result.getStatus()==200){
                    if (isRefresh) {
                        mAdapter.clear();
                    }
                    setDataResult(result.getResult().getItemList());
                }else {
                    ToastUtils.showShort(getActivity(),result.getMsg());
                }
            }
        });
    }

}
