/*
 * Shows a paged grid of items for one classification, loaded from the server, and opens a detail
 * screen when an item is tapped. The classification text and a mode value come in through the
 * fragment arguments. The mode picks which loader the refresh and load-more triggers call, and
 * which detail activity a tap starts. isRefresh and mCurrentPage are shared between those triggers
 * and the network callback: refresh paths reset the page and make the callback clear the adapter,
 * while load-more leaves the existing rows. The first load runs from initView, and only when a
 * classification text was passed.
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

public class CloudHomeResultFragment extends BaseGridFragment2<CloudThirdItem> {

    private CloudSortDTO dto;
    /**
     * The callback reads this flag when the response arrives, so it reflects the most recent
     * trigger, not the one that sent the request.
     */
    private boolean isRefresh;
    private int which  = 0; //1124 是需求，其余是服务
    private String text = null;

    /**
     * Values are stored as arguments rather than fields so that initView can read them back
     * through getArguments().
     */
    public static CloudHomeResultFragment newInstance(String text, int which) {
        CloudHomeResultFragment home = new CloudHomeResultFragment();
        Bundle bundle = new Bundle();
        bundle.putString("text", text);
        bundle.putInt("which", which);
        home.setArguments(bundle);
        return home;
    }

    @Override
    public BaseListAdapter<CloudThirdItem> createAdapter() {
        return new ProductListAdapter(getActivity());
    }

    @Override
    public void initView(View view){
        super.initView(view);
        // Must be set before the first request, because the loader copies mCurrentPage into
        // page_no.
        mCurrentPage = 1;
        // Assumes the fragment was built through newInstance; otherwise getArguments() returns
        // null and this line throws.
        text = getArguments().getString("text");
        which = getArguments().getInt("which");
        // A null classification skips the automatic first load, so the grid stays empty until a
        // refresh.
        if (text != null){
            if (which == CloudHomeFragment.REQUEST_MALL2){
                getReMallListData();
            }else {
                getSerMallListData();
            }
        }

    }

    @Override
    public void initData() {
        if(isPrepared && isVisible) {
            isPrepared = false;
        }
    }

    @Override
    public void onGetMore(){
        // The page number is not changed here, so the request sends whatever mCurrentPage holds;
        // the fetch starts before the base class handles load-more.
        isRefresh = false;
        if (which == CloudHomeFragment.REQUEST_MALL2){
            getReMallListData();
        }else {
            getSerMallListData();
        }
        super.onGetMore();

    }

    @Override
    public void onRefresh(){
        isRefresh = true;
        // Resetting to page 1 before the fetch makes the request ask for the first page again.
        mCurrentPage = 1;

        if (which == CloudHomeFragment.REQUEST_MALL2){
            getReMallListData();
        }else {
            getSerMallListData();
        }
        super.onRefresh();
    }

    @Override
    protected void onForceRefresh() {
        isRefresh = true;
        mCurrentPage = 1;

        if (which == CloudHomeFragment.REQUEST_MALL2){
            getReMallListData();
        }else {
            getSerMallListData();
        }
        super.onForceRefresh();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // Request mode passes the item id and image URL to the detail screen, and any other mode
        // passes only the id.
        if (which == CloudHomeFragment.REQUEST_MALL2) {
            startActivity(RequestDetailActivity.createIntent(getActivity(),
                    mAdapter.getItem(position).getId(),  mAdapter.getItem(position).getImg_url()));
        } else {
            startActivity(ServiceDetailActivity.createIntent(getActivity(),
                    mAdapter.getItem(position).getId()));
        }
    }

    private void getSerMallListData() {
    }

    /**
     * Builds the query from the classification, descending order, the current page and 10 items
     * per page; for example, mCurrentPage 3 asks for items 21 to 30.
     */
    private void getReMallListData() {
        dto = new CloudSortDTO();
        dto.setClassify(text);
        dto.setOrder("desc");
        dto.setPage_no(mCurrentPage);
        dto.setPage_size(10);
        dto.setApp_key("YOUR_APP_KEY");
        CommonApiClient.getReMallList(getActivity(), dto, new CallBack<CloudThridtListResult>() {
            @Override
            public void onSuccess(CloudThridtListResult response) {
                // Only status 200 counts as success; any other status shows the server message as
                // a toast and leaves the grid unchanged.
                if (response.getStatus() == 200){
                    if(isRefresh){
                        // On a refresh the old rows are cleared first, so page 1 replaces them
                        // instead of being added after them.
                        mAdapter.clear();
                    }
                    setDataResult(response.getData().getItemList());
                } else {
                    ToastUtils.showShort(getActivity(), response.getMsg());
                }
            }
        });
    }
}
