/*
 * Pages through a column's history table in a pull-to-refresh list and broadcasts the rows it has
 * loaded. Loading is lazy: onActivityCreated marks the fragment prepared, and lazyLoad runs
 * onLazyLoad once the fragment is both prepared and visible. onLazyLoad reads the ids and index
 * from the arguments and requests the first page through OfficialApiClient.getTableData. A
 * successful reply moves pageEndRowKey, clears the adapter on refresh, appends the rows and posts
 * a PreDataEvent with the index and the adapter's whole list. setRefresh lets a caller push rows
 * in directly instead.
 */
package com.pelratra.cosimApp.add.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.adapter.PreDataWatchNewAdapter;
import com.pelratra.cosimApp.add.api.OfficialApiClient;
import com.pelratra.cosimApp.add.dto.CollectNewDTO;
import com.pelratra.cosimApp.add.entity.DataWatchBean;
import com.pelratra.cosimApp.add.results.PreDataResult;
import com.pelratra.cosimApp.add.utils.LogUtil;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.base.BaseListFragment3;
import com.pelratra.cosimApp.common.eventbus.PreDataEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PreDataWatchListFragment extends BaseListFragment3<DataWatchBean> {
    /**
     * isPrepared turns true after onActivityCreated. isLazyLoaded blocks a second onLazyLoad once
     * the first has run.
     */
    private boolean isPrepared;
    private boolean isLazyLoaded;
    private String devId;
    private String colId;
    private String orgId;
    /**
     * Row key of the last row received. It serves as the page marker after the first page and is
     * reset to empty on every refresh.
     */
    private String pageEndRowKey = "";
    private PreDataWatchNewAdapter newsListNewAdapter;
    /**
     * Tags each PreDataEvent so receivers can tell which list the rows came from. onLazyLoad
     * overwrites it from the arguments.
     */
    int index;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // isPrepared is set only after initData. lazyLoad is tried here because a
        // setUserVisibleHint that arrived earlier returned early while the fragment was
        // unprepared.
        initData();
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The visibility hint can come before or after onActivityCreated. Calling lazyLoad from
        // both places means whichever arrives last triggers the load.
        lazyLoad();
    }

    // loads once, when the fragment is both visible and prepared
    private void lazyLoad() {
        if (!getUserVisibleHint() || !isPrepared || isLazyLoaded) {
            return;
        }
        onLazyLoad();
        // Set after the load, so swiping away and back does not refetch. The refresh paths call
        // getData directly instead.
        isLazyLoaded = true;
    }

    public void onLazyLoad() {
        devId = getArguments().getString("devId");
        colId = getArguments().getString("colId");
        orgId = getArguments().getString("orgId");
        // Overrides any value set through setIndex, so setIndex only matters before the first lazy
        // load.
        index = getArguments().getInt("index");
        getData();
    }


    @Override
    protected View getEmptyView() {
        View view = View.inflate(getActivity(), R.layout.empty_view, null);
        loadMoreListView.setEmptyView(view);
        return view;
    }

    public static Fragment newInstance(String devId, String colId, String orgId, int index) {
        PreDataWatchListFragment watchListFragment = new PreDataWatchListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("devId", devId);
        bundle.putString("colId", colId);
        bundle.putString("orgId", orgId);
        bundle.putInt("index", index);
        watchListFragment.setArguments(bundle);
        return watchListFragment;
    }

    /**
     * colId is stored first so that the fallback fetch targets the new column. Non-empty input
     * replaces the adapter contents. For example, three beans set pageEndRowKey to the third
     * bean's row key and post an event holding those three. Null or empty input restarts from page
     * one with a fresh request.
     */
    public void setRefresh(List<DataWatchBean> dataWatchBeanList, String colId, int index) {
        this.colId = colId;
        LogUtil.e(index + "!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
        if (dataWatchBeanList != null&&dataWatchBeanList.size()!=0) {
            List<DataWatchBean> mOjbect = new ArrayList<>();
            LogUtil.e(dataWatchBeanList.toString());
            newsListNewAdapter.setAll(dataWatchBeanList);
            LogUtil.e(dataWatchBeanList.toString());
            pageEndRowKey = dataWatchBeanList.get(dataWatchBeanList.size() - 1).getRowKey();
            // False so that a following onGetMore appends after these rows rather than clearing
            // them.
            isRefresh = false;
            // Tagged with the index parameter, not the field.
            EventBus.getDefault().post(new PreDataEvent(index, newsListNewAdapter.getmObjects()));
        } else {
            pageEndRowKey = "";
            isRefresh = true;
            getData();
        }
    }

    @Override
    public BaseListAdapter<DataWatchBean> createAdapter() {
        newsListNewAdapter = new PreDataWatchNewAdapter(getActivity());
        return newsListNewAdapter;
    }

    @Override
    protected boolean isPullToRefresh() {
        return true;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Starting at page 1 makes the first request send "1" rather than a row key.
        mCurrentPage = 1;
        View empty = View.inflate(getActivity(), R.layout.empty_view, null);
        loadMoreListView.setEmptyView(empty);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected void onForceRefresh() {
        super.onForceRefresh();
        // Every refresh path resets page, marker and isRefresh together. Without isRefresh, the
        // reply would be appended to the old rows instead of replacing them.
        mCurrentPage = 1;
        pageEndRowKey = "";
        isRefresh = true;
        getData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        mCurrentPage = 1;
        pageEndRowKey = "";
        isRefresh = true;
        getData();
    }

    @Override
    public void onGetMore() {
        super.onGetMore();
        // Keeps the current rows. mCurrentPage is not changed here, and the row key is sent only
        // once mCurrentPage is above 1.
        isRefresh = false;
        getData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
    }

    private void getData() {
        showDialogLoading();
        // Every request asks for 100 rows.
        getHortoryValues("100", devId, colId, orgId);
    }

    private void getHortoryValues(String rows, String devId, String colId, String orgId) {
        CollectNewDTO newsDTO = new CollectNewDTO();
        // Trace: with mCurrentPage 1 the request sends page "1". With mCurrentPage 2 and a last
        // row key k, it sends k instead of a number.
        newsDTO.setColId(colId);
        // past the first page, the last row key is used as the page marker
        if (mCurrentPage > 1)
            newsDTO.setPage(pageEndRowKey);
        else
            newsDTO.setPage(mCurrentPage + "");
        newsDTO.setRows(rows);
        OfficialApiClient.getTableData(getActivity(), newsDTO, new CallBack<PreDataResult>() {
            @Override
            public void onSuccess(PreDataResult newsResult) {
                // A reply with any status other than 200 changes nothing.
                if (newsResult.getStatus() == 200) {
                    // Only a non-empty page moves the marker, so an empty page keeps the previous
                    // row key for the next request.
                    if (newsResult.getDeviceWatchList().getDataWatchBeanList().size() > 0)
                        pageEndRowKey = newsResult.getDeviceWatchList().getDataWatchBeanList().get(newsResult.getDeviceWatchList().getDataWatchBeanList().size() - 1).getRowKey();
                    // The clear happens in the callback rather than when the refresh starts, so
                    // old rows stay visible until new data arrives.
                    if (isRefresh)
                        newsListNewAdapter.clear();
                    setDataResult(newsResult.getDeviceWatchList().getDataWatchBeanList());
                    // The event carries the adapter's whole list after the append, not just this
                    // page.
                    EventBus.getDefault().post(new PreDataEvent(index, newsListNewAdapter.getmObjects()));
                }
            }
        });
    }

}
