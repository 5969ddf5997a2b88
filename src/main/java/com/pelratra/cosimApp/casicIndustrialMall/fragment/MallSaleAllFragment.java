/*
 * Lists inquiries for one tab of a sales screen, ten per page in descending order, through
 * UserInfoApiClient.amBuyAll. The "which" argument configures the adapter and also decides whether
 * the "status" argument is sent as a filter. initView, onRefresh, onForceRefresh and onGetMore all
 * lead into getData. Each sets isRefresh first, so the asynchronous callback knows whether to
 * clear the list. EventBus ListEvent and RefreshEvent messages trigger a refresh, and tapping a
 * row opens the inquiry detail.
 */
package com.pelratra.cosimApp.casicIndustrialMall.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelratra.cosimApp.casicCloudManufacture.activity.ReDetailActivity;
import com.pelratra.cosimApp.casicCloudManufacture.dto.MineRequestDTO;
import com.pelratra.cosimApp.casicCloudManufacture.entity.RequestItem;
import com.pelratra.cosimApp.casicCloudManufacture.eventbus.ListEvent;
import com.pelratra.cosimApp.casicCloudManufacture.result.MineRequestListResult;
import com.pelratra.cosimApp.casicIndustrialMall.adapter.MallSaleAllListAdapter;
import com.pelratra.cosimApp.casicIndustrialMall.eventbus.RefreshEvent;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.UserInfoApiClient;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.base.BaseListFragment2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MallSaleAllFragment extends BaseListFragment2<RequestItem> {

    /**
     * Static, so every instance of this class shares it. It is overwritten with the items of each
     * non-empty page received.
     */
    private static List<RequestItem> fixList = new ArrayList<>();
    private boolean isRefresh = false;

    public static MallSaleAllFragment newInstance(String which, String status) {
        MallSaleAllFragment f = new MallSaleAllFragment();
        Bundle args = new Bundle();
        args.putString("which", which);
        args.putString("status", status);
        f.setArguments(args);
        return f;
    }

    @Override
    public BaseListAdapter<RequestItem> createAdapter() {
        // The adapter receives the same tab value that getData uses to choose its filter.
        return new MallSaleAllListAdapter(getActivity(), getArguments().getString("which"));
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        mCurrentPage = 1;
        getData();
    }

    @Override
    public void initData() {
        // Only clears isPrepared; the first page is loaded from initView.
        if (isPrepared && isVisible) {
            isPrepared = false;
        }
    }

    @Override
    protected void onForceRefresh() {
        // Same reset as onRefresh: page 1 and isRefresh are set before the request, so the
        // callback clears the old rows.
        mCurrentPage = 1;
        isRefresh = true;
        getData();
        super.onForceRefresh();
    }

    @Override
    public void onGetMore() {
        isRefresh = false;
        // getData reads mCurrentPage before super.onGetMore runs.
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
        MineRequestDTO dto = new MineRequestDTO();
        // When which equals the literal compared here, no status is set and the request covers
        // every status. Any other tab sends its "status" argument.
        if (!(getArguments().getString("which").equals("全部"))) {
            dto.setStatus(getArguments().getString("status"));
        }
        dto.setOrder("desc");
        dto.setPage_no(mCurrentPage);
        dto.setPage_size(10);
        UserInfoApiClient.amBuyAll(getActivity(), dto, new CallBack<MineRequestListResult>() {
            @Override
            public void onSuccess(MineRequestListResult result) {
                if (result.getStatus() == 200) {
                    if (isRefresh) {
                        mAdapter.clear();
                    }
                    // For example, a page of 7 items is appended, or replaces the rows after a
                    // refresh, and becomes the content of fixList. An empty page is passed as
                    // null, and fixList keeps its previous items.
                    if (result.getData().getList().size() > 0) {
                        setDataResult(result.getData().getList());
                        fixList.clear();
                        fixList.addAll(result.getData().getList());
                    } else {
                        setDataResult(null);
                    }
                }

            }
        });

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ListEvent event) {
        // An event with the flag set reloads from page 1 on the main thread; an event without it
        // is ignored.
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

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // The tapped row's inquiry id goes to the detail screen together with true.
        startActivity(ReDetailActivity.createIntent(getActivity(), mAdapter.getItem(position).getInquiry_id(), true));
    }
}
