/*
 * Lists the user's buy-side inquiries, filtered by the "status" argument, ten per page in
 * descending order, via UserInfoApiClient.amBuyAll. initView loads page 1, onRefresh reloads from
 * page 1, and onGetMore extends the list. Two EventBus subscribers let other screens trigger a
 * refresh. Each response either clears and refills the adapter or appends to it, depending on
 * isRefresh. A non-empty page is also copied into a static list. Tapping a row opens the inquiry
 * detail.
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
import com.pelratra.cosimApp.casicIndustrialMall.adapter.MallBuyQuoteListAdapter;
import com.pelratra.cosimApp.casicIndustrialMall.eventbus.RefreshEvent;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.UserInfoApiClient;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.base.BaseListFragment2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MallQuotingFragment extends BaseListFragment2<RequestItem> {

    /**
     * Static, so every instance of this class shares one list. It is replaced with the items of
     * the latest non-empty page, so after paging it holds only that page and not the whole list.
     */
    private static List<RequestItem> fixList = new ArrayList<>();
    private boolean isRefresh = false;

    /**
     * Both arguments go into the bundle, but this class reads only "status", which becomes the
     * request filter.
     */
    public static MallQuotingFragment newInstance(String which,String status) {
        MallQuotingFragment f = new MallQuotingFragment();
        Bundle args = new Bundle();
        args.putString("which", which);
        args.putString("status", status);
        f.setArguments(args);
        return f;
    }

    @Override
    public BaseListAdapter<RequestItem> createAdapter() {
        return new MallBuyQuoteListAdapter(getActivity());
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        mCurrentPage = 1;
        getData();
    }

    @Override
    public void initData() {
        // Only clears the preparation flag; initView drives the loading instead.
        if (isPrepared && isVisible) {
            isPrepared = false;
        }
    }


    @Override
    public void onGetMore() {
        isRefresh = false;
        // The request is built before super.onGetMore runs, so it uses the current value of
        // mCurrentPage.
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
        // Any loading dialog is hidden when the request starts, not when it finishes.
        hideDialogLoading();
        MineRequestDTO dto = new MineRequestDTO();
        dto.setStatus(getArguments().getString("status"));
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
                    // A page of, say, 4 items is appended, or replaces the rows after a refresh,
                    // and becomes the whole content of fixList. An empty page is passed to
                    // setDataResult as null and leaves fixList unchanged.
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
        // ListEvent and RefreshEvent both lead to the same reload from page 1 on the main thread,
        // and only when the event's flag is set.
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
        // Opens the detail screen for the tapped row's inquiry id and passes true as the extra
        // flag.
        startActivity(ReDetailActivity.createIntent(getActivity(), mAdapter.getItem(position).getInquiry_id(), true));
    }
}
