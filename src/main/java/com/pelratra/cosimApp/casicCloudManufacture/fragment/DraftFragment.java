/*
 * Shows the user's inquiry list one page at a time, newest first. Whether a status filter is sent
 * depends on the "which" argument, which also configures the adapter. Refresh and load-more both
 * set isRefresh and the page before calling getData, and the callback reads them to clear or
 * append. ListEvent and RefreshEvent from the EventBus each trigger a full refresh. Tapping a row
 * opens ReDetailActivity for that inquiry's id.
 */
package com.pelratra.cosimApp.casicCloudManufacture.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelratra.cosimApp.casicCloudManufacture.activity.ReDetailActivity;
import com.pelratra.cosimApp.casicCloudManufacture.adapter.MineListAdapter;
import com.pelratra.cosimApp.casicCloudManufacture.dto.MineRequestDTO;
import com.pelratra.cosimApp.casicCloudManufacture.entity.RequestItem;
import com.pelratra.cosimApp.casicCloudManufacture.eventbus.ListEvent;
import com.pelratra.cosimApp.casicCloudManufacture.result.MineRequestListResult;
import com.pelratra.cosimApp.casicIndustrialMall.eventbus.RefreshEvent;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.CommonApiClient;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.base.BaseListFragment2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DraftFragment extends BaseListFragment2<RequestItem> {

    /**
     * This list is static, so every DraftFragment instance shares it. Each non-empty page replaces
     * its contents with that page's items only, not the accumulated list.
     */
    private static List<RequestItem> fixList = new ArrayList<>();
    private boolean isRefresh = false;

    /**
     * type is stored as "which", which chooses the adapter mode and whether the status filter
     * applies. s is stored as "status", the filter value itself. createAdapter and getData both
     * read these arguments, so newInstance must be used.
     */
    public static DraftFragment newInstance(String type, String s) {
        DraftFragment fragment = new DraftFragment();
        Bundle bundle = new Bundle();
        bundle.putString("which", type);
        bundle.putString("status", s);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BaseListAdapter<RequestItem> createAdapter() {
        return new MineListAdapter(getActivity(), getArguments().getString("which"));
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The first load always requests page 1. isRefresh is false here, so the result is
        // appended to the empty adapter.
        mCurrentPage = 1;
        getData();
    }

    @Override
    public void initData() {
        // The body runs only while the fragment is both prepared and visible. Clearing isPrepared
        // makes later calls skip it until the flag is set again, and no data is loaded here.
        if (isPrepared && isVisible) {
            isPrepared = false;
            isRefresh = false;
        }
    }


    @Override
    public void onGetMore() {
        // isRefresh is set before getData so the asynchronous callback sees the right mode. The
        // base class is notified only after the request has been sent.
        isRefresh = false;
        getData();
        super.onGetMore();
    }

    @Override
    public void onRefresh() {
        // Page 1 and the refresh flag must both be set before getData reads mCurrentPage and the
        // callback reads isRefresh.
        mCurrentPage = 1;
        isRefresh = true;
        getData();
        super.onRefresh();
    }

    /**
     * 请求我的询价列表
     */
    private void getData() {
        hideDialogLoading();
        MineRequestDTO dto = new MineRequestDTO();
        // For any "which" value other than "全部", the "status" argument is sent as a filter. For
        // that value no status is set on the request. If "which" is missing, equals is called on
        // null and throws.
        if (!getArguments().getString("which").equals("全部")) {
            dto.setStatus(getArguments().getString("status"));
        }
        dto.setOrder("desc");
        dto.setPage_no(mCurrentPage);
        dto.setPage_size(10);
        CommonApiClient.mineInquiryList(getActivity(), dto, new CallBack<MineRequestListResult>() {
            @Override
            public void onSuccess(MineRequestListResult result) {
                // A non-200 response is ignored without any message, and the list stays as it was.
                if (result.getStatus() == 200) {
                    if (isRefresh) {
                        mAdapter.clear();
                    }
                    // An empty page sends null to setDataResult and leaves fixList untouched. A
                    // non-empty page is shown and also copied into fixList.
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


    /**
     * When the event's isRefresh() is true, it runs the same page-1 refresh as a pull-to-refresh,
     * delivered on the main thread. A false flag does nothing.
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

    /**
     * 打开询价详情
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // The tapped row's inquiry id is the only data passed to the detail screen.
        startActivity(ReDetailActivity.createIntent(getActivity(), mAdapter.getItem(position).getInquiry_id()));
    }


}
