/*
 * Shows a paged list of service orders fetched with CommonApiClient.mineServiceOrder. Each request
 * asks for ten rows with the "desc" order flag. initView loads the current page, onRefresh resets
 * to page 1, and onGetMore requests again. Every path goes through getOrder, whose callback
 * replaces or appends rows depending on isRefresh. RefreshEvent and ListEvent posts on the event
 * bus run the same refresh path. Tapping a row opens the order detail screen for that row's id.
 */
package com.pelratra.cosimApp.casicCloudManufacture.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.pelratra.cosimApp.casicCloudManufacture.activity.CommonOrderDetailsActivity;
import com.pelratra.cosimApp.casicCloudManufacture.adapter.ServiceOrderListAdapter;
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

public class ServiceOrderFragment extends BaseListFragment2<ServiceOrder> {


    /**
     * Set just before each request. The response callback reads it to decide whether to clear the
     * adapter first. It starts false, so the first load from initView appends.
     */
    private boolean isRefresh;

    public static ServiceOrderFragment newInstance() {
        return new ServiceOrderFragment();
    }

    @Override
    public BaseListAdapter<ServiceOrder> createAdapter() {
        return new ServiceOrderListAdapter(getActivity());
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        getOrder();
    }

    @Override
    public void initData() {
        // Only clears isPrepared once the fragment is both prepared and visible; loading itself
        // happens in initView, not here.
        if (!isPrepared || !isVisible) {
            return;
        }

        isPrepared = false;
    }

    @Override
    public void onGetMore() {
        isRefresh = false;
        getOrder();
        super.onGetMore();
    }


    @Override
    public void onRefresh() {
        // Page 1 with isRefresh true makes the callback empty the adapter before adding the fresh
        // first page, as after an event-triggered refresh.
        mCurrentPage = 1;
        isRefresh = true;
        getOrder();
        super.onRefresh();
    }

    private void getOrder() {
        OrderDTO order = new OrderDTO();
        order.setOrder("desc");
        order.setOrder_type(2);
        order.setPage_no(mCurrentPage);
        order.setPage_size(10);
        CommonApiClient.mineServiceOrder(getActivity(), order, new CallBack<ServiceOrderResult>() {
            @Override
            public void onSuccess(ServiceOrderResult item) {
                // A response whose status is not 200 is dropped, and the rows already shown stay
                // as they are.
                if (item.getStatus() == 200) {
                    if (isRefresh) {
                        mAdapter.clear();
                    }
                    setDataResult(item.getResult().getData());
                }
            }
        });
    }


    @Subscribe(threadMode =  ThreadMode.MAIN)
    public void onEventMainThread(RefreshEvent event) {
        if(event.isRefresh()){
            onRefresh();
        }
    }
    @Subscribe(threadMode =  ThreadMode.MAIN)
    public void onEventMainThread(ListEvent event) {
        if(event.isRefresh()){
            onRefresh();
        }
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // position indexes the adapter directly, and the detail screen gets that item's id plus a
        // fixed type label.
        startActivity(CommonOrderDetailsActivity.createIntent(getActivity(),mAdapter.getItem(position).getId(),"服务"));
    }
}
