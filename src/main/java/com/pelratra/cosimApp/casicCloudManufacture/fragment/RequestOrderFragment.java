/*
 * Lists the user's orders of order_type 1, newest first and ten per page, loaded through
 * CommonApiClient.mineServiceOrder. initView sends the first request, and onGetMore and onRefresh
 * send the later ones. Refresh events received from EventBus on the main thread start the same
 * path as a pull to refresh. A tap opens CommonOrderDetailsActivity for the id of the tapped
 * order.
 */
package com.pelratra.cosimApp.casicCloudManufacture.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.pelratra.cosimApp.casicCloudManufacture.activity.CommonOrderDetailsActivity;
import com.pelratra.cosimApp.casicCloudManufacture.adapter.RequestOrderListAdapter;
import com.pelratra.cosimApp.casicCloudManufacture.dto.OrderDTO;
import com.pelratra.cosimApp.casicCloudManufacture.entity.ServiceOrder;
import com.pelratra.cosimApp.casicCloudManufacture.eventbus.ListEvent;
import com.pelratra.cosimApp.casicCloudManufacture.result.ServiceOrderResult;
import com.pelratra.cosimApp.casicIndustrialMall.eventbus.RefreshEvent;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.CommonApiClient;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.base.BaseListFragment2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RequestOrderFragment extends BaseListFragment2<ServiceOrder> {

    /**
     * True only for requests started by onRefresh, in which case the callback clears the adapter
     * before adding the result.
     */
    private boolean isRefresh;
    public static RequestOrderFragment newInstance() {
        return new RequestOrderFragment();
    }

    @Override
    public BaseListAdapter<ServiceOrder> createAdapter() {
        return new RequestOrderListAdapter(getActivity());
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        getOrder();
    }

    @Override
    public void initData() {
        // Loads nothing and only clears isPrepared once the fragment is both prepared and visible.
        if (isPrepared && isVisible) {

            isPrepared = false;
        }
    }

    @Override
    public void onGetMore() {
        isRefresh =false;
        getOrder();
        super.onGetMore();
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 and setting isRefresh makes the response replace the list rather
        // than add to it.
        mCurrentPage =1;
        isRefresh =true;
        getOrder();
        super.onRefresh();
    }

    private void getOrder(){
        OrderDTO dto = new OrderDTO();
        dto.setOrder("desc");
        dto.setOrder_type(1);
        dto.setPage_no(mCurrentPage);
        dto.setPage_size(10);
        CommonApiClient.mineServiceOrder(getActivity(), dto, new CallBack<ServiceOrderResult>() {
            @Override
            public void onSuccess(ServiceOrderResult result) {
                // Any other status is ignored, and the list stays as it was.
                if(result.getStatus() == 200){
                    if(isRefresh)
                        mAdapter.clear();
                    setDataResult(result.getResult().getData());
                }
            }
        });
    }

    /**
     * Both event handlers run on the main thread and refresh only when the event's isRefresh()
     * returns true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ListEvent event) {
        if(event.isRefresh()){
            onRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshEvent event){
        if(event.isRefresh()){
            onRefresh();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);

        // Passes the order id together with a fixed label string.
        startActivity(CommonOrderDetailsActivity.createIntent(getActivity(), mAdapter.getItem(position).getId(),"需求"));
    }
}
