/*
 * Fetches this organisation's sale orders with pay_status "2" page by page, shows them through
 * SaleOrderListAdapter, and opens the detail screen on tap. initView starts at page 1. The refresh
 * and load-more hooks adjust mCurrentPage and isRefresh before calling getData. getData's callback
 * clears or appends rows based on the flag it copied at send time. ListEvent, RefreshEvent and
 * some CancelEvent codes all lead to onRefresh.
 */
package com.pelratra.cosimApp.casicIndustrialMall.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.pelratra.cosimApp.casicCloudManufacture.dto.BuyDTO;
import com.pelratra.cosimApp.casicCloudManufacture.entity.Buy;
import com.pelratra.cosimApp.casicCloudManufacture.eventbus.CancelEvent;
import com.pelratra.cosimApp.casicCloudManufacture.eventbus.ListEvent;
import com.pelratra.cosimApp.casicIndustrialMall.adapter.SaleOrderListAdapter;
import com.pelratra.cosimApp.casicIndustrialMall.eventbus.RefreshEvent;
import com.pelratra.cosimApp.casicIndustrialMall.result.BuyOrderResult;
import com.pelratra.cosimApp.casicIndustrialMall.ui.OrderDetailsSaleActivity;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.UserInfoApiClient;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.base.BaseListFragment2;
import com.pelratra.cosimApp.common.utils.PrefUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 销售待收货
 */
public class SaleReceiveFragment extends BaseListFragment2<Buy> {
    private static List<Buy> fixList = new ArrayList<>();

    public static SaleReceiveFragment newInstance() {
        SaleReceiveFragment fragment = new SaleReceiveFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * This is captured when each request is sent. True replaces the list, and false appends to
     * it.
     */
    private boolean isRefresh = false;

    @Override
    public BaseListAdapter<Buy> createAdapter() {
        return new SaleOrderListAdapter(getActivity());
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The page is forced to 1 before the first fetch. isRefresh is still false, so these rows
        // are appended to the adapter.
        mCurrentPage = 1;
        getData();
    }

    @Override
    public void initData() {
        // isPrepared is cleared only when both flags are true, and no request is made here.
        if (!isPrepared || !isVisible) {
            return;
        } else {
            isPrepared = false;
        }
    }

    @Override
    protected void onForceRefresh() {
        // This is the same reset as onRefresh: it sends page 1 with clearing enabled, then calls
        // the superclass hook.
        mCurrentPage = 1;
        isRefresh = true;
        getData();
        super.onForceRefresh();
    }

    @Override
    public void onGetMore() {
        isRefresh = false;
        getData();
        super.onGetMore();
    }

    @Override
    public void onRefresh() {
        mCurrentPage = 1;
        isRefresh = true;
        getData();
        super.onRefresh();
    }

    private void getData() {
        hideDialogLoading();
        final boolean refresh = isRefresh;
        BuyDTO dto = new BuyDTO();
        // mCurrentPage becomes the page_no string; a value of 2, for example, is sent as "2"
        // alongside page_size "10".
        dto.setPage_no(mCurrentPage + "");
        dto.setPage_size("10");
        dto.setPay_status("2");
        dto.setTenantId_supp(PrefUtils.getInstance(getActivity()).getOrgId() + "");
        UserInfoApiClient.myBuyOrderList(getActivity(), dto, new CallBack<BuyOrderResult>() {
            @Override
            public void onSuccess(BuyOrderResult result) {
                if (result.getStatus() == 200) {
                    if (result.getStatus() == 200) {

                        // Uses the copy taken at send time, so a load-more that starts meanwhile
                        // cannot stop this refresh from clearing.
                        if (refresh) {
                            mAdapter.clear();
                        }
                        // Both null and empty order lists lead to setDataResult(null).
                        if (result.getBuyOrder().getBuyList() !=null&&result.getBuyOrder().getBuyList().size()>0) {
                            setDataResult(result.getBuyOrder().getBuyList());
                        }else {
                            setDataResult(null);
                        }
                    }
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ListEvent event) {
        if (event.isRefresh()) {
            onRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshEvent event) {
        if (event.isRefresh()) {
            onRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CancelEvent event) {
        // Only these five cancel codes trigger a refresh.
        if (event.getCancel() == 100 || event.getCancel() == 200 || event.getCancel() == 400 || event.getCancel() == 600 || event.getCancel() == 900)
            onRefresh();
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // Starts the detail screen for the tapped row's id and tenantId_supp, then logs them.
        getActivity().startActivity(OrderDetailsSaleActivity.createIntent(getContext(), mAdapter.getItem(position).getId(),mAdapter.getItem(position).getTenantId_supp()));
        Log.i("supppId",mAdapter.getItem(position).getTenantId_supp());
        Log.i("IDId",mAdapter.getItem(position).getId());
    }
}
