/*
 * Lists the current organisation's orders page by page, five at a time, filtered by the status and
 * ordering passed to newIntance. initData, onRefresh, onForceRefresh and onGetMore all lead to
 * getData, which builds the request from the saved arguments and mCurrentPage. The isRefresh flag
 * those methods set decides whether the adapter is cleared before the response is added. Tapping a
 * row opens one of two detail screens depending on the order's money value.
 */
package com.pelratra.cosimApp.mine.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;

import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.NewApiClient;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.base.BaseListFragment2;
import com.pelratra.cosimApp.common.utils.PrefUtils;
import com.pelratra.cosimApp.home.dto.OrderListDTO;
import com.pelratra.cosimApp.home.entity.OrderDetails;
import com.pelratra.cosimApp.home.result.OrderListResult;
import com.pelratra.cosimApp.home.ui.AppOrderDetails2Activity;
import com.pelratra.cosimApp.home.ui.OrderMangeAppOrderDetailsActivity;
import com.pelratra.cosimApp.mine.adapter.MyOrdersAdapter;

/**
 * 预约受理&尚未受理
 */

public class OrderManageFragment extends BaseListFragment2<OrderDetails> {

    public static Fragment newIntance(String status,String order) {
        OrderManageFragment fragment = new OrderManageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        // The order argument is kept under the key "time" and read back in getData as the order
        // sequence, so both places must use the same key.
        bundle.putString("time", order);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BaseListAdapter<OrderDetails> createAdapter() {
        return new MyOrdersAdapter(getActivity());
    }

    @Override
    public void initView(final View view) {
        super.initView(view);
    }

    @Override
    public void initData() {
        super.initData();
        // The first page is requested as soon as data setup runs, with no refresh gesture needed.
        getData();
    }

    @Override
    protected void onForceRefresh() {
        super.onForceRefresh();
        mCurrentPage = 1;
        isRefresh = true;
        getData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Page 1 plus isRefresh makes getData clear the old rows before adding the response.
        mCurrentPage = 1;
        isRefresh = true;
        getData();
    }

    @Override
    public void onGetMore() {
        super.onGetMore();
        // The page requested is whatever mCurrentPage holds after super.onGetMore, and with
        // isRefresh false the adapter is not cleared, so loaded rows are kept.
        isRefresh = false;
        getData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // Only a money value that is exactly the string "0" opens AppOrderDetails2Activity with an
        // extra "0"; any other value, such as "25", opens the order-management details screen.
        if (mAdapter.getItem(position).getMoney().equals("0")) {
            startActivity(AppOrderDetails2Activity.createIntent(getActivity(), mAdapter.getItem(position).getId(), "0"));
        } else {
            startActivity(OrderMangeAppOrderDetailsActivity.createIntent(getActivity(), mAdapter.getItem(position).getId()));
        }
    }

    private void getData() {
        OrderListDTO dto = new OrderListDTO();
        dto.setOrgid(PrefUtils.getInstance(getActivity()).getOrgId());
        // The page number is sent as text, e.g. page 2 becomes "2"; page size is fixed at 5 and
        // type at "2".
        dto.setCurrentPage(mCurrentPage + "");
        dto.setPageSize("5");
        dto.setOrderSeq(getArguments().getString("time"));
        dto.setType("2");
        dto.setStatus(getArguments().getString("status"));
        NewApiClient.orderList(getActivity(), dto, new CallBack<OrderListResult>() {
            @Override
            public void onSuccess(OrderListResult result) {
                // Responses with any other status are dropped without a message, leaving the
                // current rows as they are.
                if (result.getStatus() == 200) {
                    if (isRefresh) {
                        mAdapter.clear();
                    }
                    setDataResult(result.getOrderList().getOrderDetailses());
                }
            }
        });
    }
}
