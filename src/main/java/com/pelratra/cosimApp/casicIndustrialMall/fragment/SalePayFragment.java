/*
 * Shows a paged list of this organisation's sale orders with pay_status "0" and opens
 * OrderDetailsSaleActivity for a tapped row. Every load goes through getData, which reads
 * mCurrentPage and isRefresh when it is called. Its success callback decides whether the adapter
 * is cleared before the new page is handed to setDataResult. The refresh entry points and the
 * three event subscribers reset to page 1. onGetMore keeps the current page number.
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
 * 销售待付款
 */
public class SalePayFragment extends BaseListFragment2<Buy> {
    private static List<Buy> fixList = new ArrayList<>();

    /**
     * Sets an empty argument Bundle, and the class reads no arguments.
     */
    public static SalePayFragment newInstance() {
        SalePayFragment fragment = new SalePayFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Each request copies this when it is sent, and its callback uses that copy. True clears the adapter first,
     * and false appends the page.
     */
    private boolean isRefresh = false;

    @Override
    public BaseListAdapter<Buy> createAdapter() {
        return new SaleOrderListAdapter(getActivity());
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        mCurrentPage = 1;
        getData();
    }

    @Override
    public void initData() {
        // This loads nothing. It only clears isPrepared once the fragment is both prepared and
        // visible, because initView has already fetched page 1.
        if (!isPrepared || !isVisible) {
            return;
        } else {
            isPrepared = false;
        }
    }

    @Override
    protected void onForceRefresh() {
        mCurrentPage = 1;
        isRefresh = true;
        getData();
        super.onForceRefresh();
    }

    @Override
    public void onGetMore() {
        // mCurrentPage is not changed here, so the request carries whatever value it holds. The
        // false flag makes the callback append instead of clear.
        isRefresh = false;
        getData();
        super.onGetMore();
    }

    @Override
    public void onRefresh() {
        // Both fields are set before getData because getData reads them at once to build the
        // request. super.onRefresh runs only after the request is sent.
        mCurrentPage = 1;
        isRefresh = true;
        getData();
        super.onRefresh();
    }

    private void getData() {
        hideDialogLoading();
        final boolean refresh = isRefresh;
        BuyDTO dto = new BuyDTO();
        dto.setPage_no(mCurrentPage + "");
        dto.setPage_size("10");
        // Every request from this fragment is filtered to pay_status "0", with page size fixed at
        // "10".
        dto.setPay_status("0");
        dto.setTenantId_supp(PrefUtils.getInstance(getActivity()).getOrgId() + "");
        UserInfoApiClient.myBuyOrderList(getActivity(), dto, new CallBack<BuyOrderResult>() {
            @Override
            public void onSuccess(BuyOrderResult result) {
                // Only onSuccess is overridden, and it changes nothing unless the status is 200.
                if (result.getStatus() == 200) {
                    if (result.getStatus() == 200) {

                        if (refresh) {
                            mAdapter.clear();
                        }
                        // If the reply holds no orders, setDataResult gets null instead of an
                        // empty list.
                        if (result.getBuyOrder().getBuyList() !=null &&  result.getBuyOrder().getBuyList().size()>0) {
                            setDataResult(result.getBuyOrder().getBuyList());
                        }else {
                            setDataResult(null);
                        }
                    }
                }
            }
        });
    }

    /**
     * Delivered on the main thread and refreshes only when the event asks for it.
     */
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
        if (event.getCancel() == 100 || event.getCancel() == 200 || event.getCancel() == 400 || event.getCancel() == 600 || event.getCancel() == 900)
            onRefresh();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // The detail screen gets the row's order id and tenantId_supp, and both are then logged.
        getActivity().startActivity(OrderDetailsSaleActivity.createIntent(getContext(), mAdapter.getItem(position).getId(),mAdapter.getItem(position).getTenantId_supp()));
        Log.i("supppId",mAdapter.getItem(position).getTenantId_supp());
        Log.i("IDId",mAdapter.getItem(position).getId());
    }
}
