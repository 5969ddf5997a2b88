/*
 * Retrieves this organisation's sale orders with pay_status "1" in pages of ten, lists them, and
 * opens the matching detail screen when a row is clicked. The current page is held in
 * mCurrentPage, and whether to clear is held in isRefresh. Each load path sets these, then getData
 * builds a BuyDTO and calls UserInfoApiClient.myBuyOrderList. The success callback clears the
 * adapter on a refresh and passes the orders, or null when there are none, to setDataResult.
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
 * 销售待发货
 */
public class SaleSendFragment extends BaseListFragment2<Buy> {
    private static List<Buy> fixList = new ArrayList<>();

    public static SaleSendFragment newInstance() {
        SaleSendFragment fragment = new SaleSendFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * True means the next reply replaces the rows, and false means it is appended. getData copies
     * the value when it sends the request.
     */
    private boolean isRefresh = false;

    @Override
    public BaseListAdapter<Buy> createAdapter() {
        return new SaleOrderListAdapter(getActivity());
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // This is the first fetch, sent with page 1 and isRefresh false, so nothing is cleared.
        mCurrentPage = 1;
        getData();
    }

    @Override
    public void initData() {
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
        // The page number is left unchanged here, and clearing is switched off for this request.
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
        // Later writes to isRefresh cannot affect this request's callback.
        final boolean refresh = isRefresh;
        hideDialogLoading();
        BuyDTO dto = new BuyDTO();
        dto.setPage_no(mCurrentPage + "");
        dto.setPage_size("10");
        dto.setPay_status("1");
        // The supplier tenant id is the stored org id turned into a string.
        dto.setTenantId_supp(PrefUtils.getInstance(getActivity()).getOrgId() + "");
        UserInfoApiClient.myBuyOrderList(getActivity(), dto, new CallBack<BuyOrderResult>() {
            @Override
            public void onSuccess(BuyOrderResult result) {
                if (result.getStatus() == 200) {
                    if (result.getStatus() == 200) {

                        if (refresh) {
                            mAdapter.clear();
                        }
                        // Only a non-null, non-empty list is passed on as data.
                        if (result.getBuyOrder().getBuyList() !=null&&result.getBuyOrder().getBuyList().size()>0) {
                            setDataResult(result.getBuyOrder().getBuyList());
                        } else {
                            setDataResult(null);
                        }
                    }
                }
            }
        });
    }

    /**
     * The refresh runs on the main thread and only when isRefresh() is true.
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
        // Opens OrderDetailsSaleActivity with the clicked order's id and tenantId_supp, then logs
        // both.
        getActivity().startActivity(OrderDetailsSaleActivity.createIntent(getContext(), mAdapter.getItem(position).getId(),mAdapter.getItem(position).getTenantId_supp()));
        Log.i("supppId",mAdapter.getItem(position).getTenantId_supp());
        Log.i("IDId",mAdapter.getItem(position).getId());
    }
}
