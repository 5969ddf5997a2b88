/*
 * Shows the user's service list one page at a time, newest first. It uses the same pattern of
 * setting the refresh flag and page, then requesting: refresh starts at page 1 and clears the
 * adapter when results arrive, while load-more appends. ListEvent and RefreshEvent from the
 * EventBus each trigger that refresh. Tapping a row opens PServiceDetailsActivity with the service
 * id and a flag chosen from the row's status string.
 */
package com.pelratra.cosimApp.casicCloudManufacture.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.pelratra.cosimApp.casicCloudManufacture.activity.PServiceDetailsActivity;
import com.pelratra.cosimApp.casicCloudManufacture.adapter.MineServiceAdapter;
import com.pelratra.cosimApp.casicCloudManufacture.dto.OrderDTO;
import com.pelratra.cosimApp.casicCloudManufacture.entity.MineService;
import com.pelratra.cosimApp.casicCloudManufacture.eventbus.ListEvent;
import com.pelratra.cosimApp.casicCloudManufacture.result.MineServiceResult;
import com.pelratra.cosimApp.casicIndustrialMall.eventbus.RefreshEvent;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.CommonApiClient;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.base.BaseListFragment2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineServiceFragment extends BaseListFragment2<MineService> {

    /**
     * Defaults to false, so the first load from initView adds to the adapter without clearing it.
     */
    private boolean isRefresh;

    public static MineServiceFragment newInstance() {
        return new MineServiceFragment();
    }

    @Override
    public BaseListAdapter<MineService> createAdapter() {
        return new MineServiceAdapter(getActivity());
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The first request uses whatever mCurrentPage the base class holds at this point. It is
        // not reset here.
        getDataList();
    }

    @Override
    public void initData() {
        // Only clears isPrepared while visible, so later calls skip the body. No data is loaded
        // here.
        if (isPrepared && isVisible) {
            isPrepared = false;
        }
    }


    @Override
    public void onGetMore() {
        // The flag must be set before getDataList so the asynchronous callback appends rather than
        // clears.
        isRefresh = false;
        getDataList();
        super.onGetMore();
    }

    @Override
    public void onRefresh() {
        // Page 1 and the refresh flag are set first because the request reads mCurrentPage and the
        // callback reads isRefresh.
        mCurrentPage = 1;
        isRefresh = true;
        getDataList();
        super.onRefresh();
    }


    @Override
    protected void onForceRefresh() {
        super.onForceRefresh();
    }

    private void getDataList() {
        OrderDTO dto = new OrderDTO();
        dto.setOrder("desc");
        dto.setPage_no(mCurrentPage);
        // Pages hold 10 items and are sorted in descending order.
        dto.setPage_size(10);
        CommonApiClient.mineServiceList(getActivity(), dto, new CallBack<MineServiceResult>() {
            @Override
            public void onSuccess(MineServiceResult result) {
                // Non-200 responses are dropped silently. On success the data list is handed to
                // setDataResult exactly as received, whether it is null, empty or full.
                if (result.getStatus() == 200) {
                    if (isRefresh) {
                        mAdapter.clear();
                    }
                    setDataResult(result.getArray().getData());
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

    /**
     * 打开服务详情，状态 0、2、7 时传 true
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // The comparison uses string equality on the status. For example, "2" gives true and "3"
        // gives false, and so does "02", because it differs from "2" as a string.
        if (mAdapter.getItem(position).getStatus().equals("0") || mAdapter.getItem(position).getStatus().equals("2") || mAdapter.getItem(position).getStatus().equals("7")) {
            startActivity(PServiceDetailsActivity.createIntent(getActivity(), mAdapter.getItem(position).getId(), true));
        } else {
            startActivity(PServiceDetailsActivity.createIntent(getActivity(), mAdapter.getItem(position).getId(), false));
        }

    }
}
