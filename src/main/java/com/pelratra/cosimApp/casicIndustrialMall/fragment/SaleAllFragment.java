/*
 * Shows the paged order list for the supplier organisation id stored in preferences, ten orders
 * per page. initView loads page one. onRefresh, onForceRefresh and three event bus subscribers
 * reset to page one and clear the adapter, while onGetMore appends. A tap opens
 * OrderDetailsSaleActivity for that order's id and supplier tenant id.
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

public class SaleAllFragment extends BaseListFragment2<Buy> {
    private static List<Buy> fixList = new ArrayList<>();

    /**
     * Set by each reload entry point just before getData, which copies it for the request's
     * callback.
     */
    private boolean isRefresh = false;

    public static SaleAllFragment newInstance() {
        SaleAllFragment baseListFragment = new SaleAllFragment();
        Bundle bundle = new Bundle();
        baseListFragment.setArguments(bundle);
        return baseListFragment;
    }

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
        if (isPrepared && isVisible) {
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
        // Captured when the request is sent. A slow refresh reply therefore still clears the
        // adapter, even if onGetMore has reset the flag meanwhile.
        final boolean refresh = isRefresh;
        hideDialogLoading();
        BuyDTO dto = new BuyDTO();
        // Page number and size travel as strings; for example, page 2 is sent as "2".
        dto.setPage_no(mCurrentPage + "");
        dto.setPage_size("10");
        // The supplier tenant filter is the org id from preferences, turned into text.
        dto.setTenantId_supp(PrefUtils.getInstance(getActivity()).getOrgId() + "");
        UserInfoApiClient.myBuyOrderList(getActivity(), dto, new CallBack<BuyOrderResult>() {

            @Override
            public void onSuccess(BuyOrderResult result) {
                if (result.getStatus() == 200) {
                    if (result.getStatus() == 200) {
                        if (refresh) {
                            mAdapter.clear();
                        }
                        // A null or empty list passes null to setDataResult. With refresh set, the
                        // adapter has already been cleared, so the list ends up empty.
                        if (result.getBuyOrder().getBuyList() != null && result.getBuyOrder().getBuyList().size() > 0) {
                            setDataResult(result.getBuyOrder().getBuyList());
                        } else {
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
        // Only cancel codes 100, 200, 400, 600 and 900 reload page one; any other code is ignored.
        if (event.getCancel() == 100 || event.getCancel() == 200 || event.getCancel() == 400 || event.getCancel() == 600 || event.getCancel() == 900) {
            onRefresh();
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // Opens the details screen through the host activity with the order's id and supplier
        // tenant id, then logs both values.
        getActivity().startActivity(OrderDetailsSaleActivity.createIntent(getContext(), mAdapter.getItem(position).getId(), mAdapter.getItem(position).getTenantId_supp()));
        Log.i("supppId", mAdapter.getItem(position).getTenantId_supp());
        Log.i("IDId", mAdapter.getItem(position).getId());
    }
}
