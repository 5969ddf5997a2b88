/*
 * Shows a paged list of one device point's recorded values for a recent date window, fetched
 * through OfficialApiClient 100 rows at a time. The device, point, organization and index come
 * from the arguments that newInstance sets, and the first fetch waits until the fragment is both
 * prepared and visible. Paging uses a row-key cursor: pageEndRowKey holds the last row's key, the
 * refresh paths reset it so the adapter is cleared, and load-more keeps it so rows are appended.
 * After each successful load, or when setRefresh is given rows, the adapter's full contents are
 * posted on EventBus as a DataEvent tagged with an index, so listeners can tell the lists apart.
 */
package com.pelratra.cosimApp.add.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.adapter.DataWatchNewAdapter;
import com.pelratra.cosimApp.add.api.OfficialApiClient;
import com.pelratra.cosimApp.add.dto.DeviceDTO;
import com.pelratra.cosimApp.add.entity.DataWatchBean;
import com.pelratra.cosimApp.add.entity.NewsInfoBean;
import com.pelratra.cosimApp.add.results.DeviceWatchListResult;
import com.pelratra.cosimApp.add.utils.LogUtil;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.base.BaseListFragment3;
import com.pelratra.cosimApp.common.eventbus.DataEvent;
import com.pelratra.cosimApp.common.utils.DateUtils;
import com.pelratra.cosimApp.common.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DataWatchListFragment extends BaseListFragment3<DataWatchBean> {

    /**
     * Set once onActivityCreated has run initData; together with isLazyLoaded it makes lazyLoad
     * fire at most once per instance.
     */
    private boolean isPrepared;
    private boolean isLazyLoaded;
    /**
     * Tag carried on the posted DataEvents; onLazyLoad overwrites any value given through setIndex
     * with the "index" argument.
     */
    int index;
    private String orgId;

    public void setIndex(int index) {
        this.index = index;
    }

    private List<NewsInfoBean> newsInfoBeans;
    private DataWatchNewAdapter newsListNewAdapter;

    private String devId;
    private String colId;

    public DataWatchListFragment() {
        newsInfoBeans = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        //第一次显示数据
        isPrepared = true;
        // Covers the case where the page became visible before the activity was ready, since
        // setUserVisibleHint then found isPrepared false and did nothing.
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //第二次显示
        lazyLoad();
    }

    /**
     * Loads only when the fragment is visible, prepared and not yet loaded; for example, a visible
     * hint that arrives before onActivityCreated is ignored, and the later call from
     * onActivityCreated does the load.
     */
    private void lazyLoad() {
        if (getUserVisibleHint() && isPrepared && !isLazyLoaded) {
            onLazyLoad();
            isLazyLoaded = true;
        }
    }

    /**
     * Expects the Bundle written by newInstance; without arguments getArguments() returns null.
     */
    public void onLazyLoad() {
        devId = getArguments().getString("devId");
        colId = getArguments().getString("colId");
        orgId = getArguments().getString("orgId");
        index = getArguments().getInt("index");
        getData();
    }

    public static Fragment newInstance(String devId, String colId, String orgId, int index) {
        DataWatchListFragment fragment = new DataWatchListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("devId", devId);
        bundle.putString("colId", colId);
        bundle.putString("orgId", orgId);
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View getEmptyView() {
        View emptyView = View.inflate(getActivity(), R.layout.empty_view, null);
        loadMoreListView.setEmptyView(emptyView);
        return emptyView;
    }

    /**
     * Replaces the list with rows from a caller instead of fetching, and a null or empty list
     * falls back to a fresh fetch of the first page. Otherwise the cursor moves to the last
     * supplied row's key so a later load-more continues after it, and the event carries childIndex
     * rather than index.
     */
    public void setRefresh(List<DataWatchBean> dataWatchBeans, String colId, int childIndex) {
        this.colId = colId;
        LogUtil.e(childIndex + "!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
        if (dataWatchBeans == null || dataWatchBeans.size() == 0) {
            pageEndRowKey = "";
            isRefresh = true;
            getData();
        } else {
            List<DataWatchBean> datas = new ArrayList<>();
            LogUtil.e(dataWatchBeans.toString());
            newsListNewAdapter.setAll(dataWatchBeans);
            LogUtil.e(dataWatchBeans.toString());
            pageEndRowKey = dataWatchBeans.get(dataWatchBeans.size() - 1).getRowKey();

            isRefresh = false;
            //发送消息到各child fragment,显示数据
            EventBus.getDefault().post(new DataEvent(childIndex, newsListNewAdapter.getmObjects()));
        }
    }

    @Override
    public BaseListAdapter<DataWatchBean> createAdapter() {
        newsListNewAdapter = new DataWatchNewAdapter(getActivity());
        return newsListNewAdapter;
    }

    @Override
    public void initView(View v) {
        super.initView(v);
        // The page counter starts at zero, and both refresh paths reset it the same way.
        mCurrentPage = 0;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onGetMore() {
        super.onGetMore();
        // Keeps pageEndRowKey, so the next page starts after the last loaded row and its rows are
        // appended instead of replacing the list.
        isRefresh = false;
        getData();
    }

    @Override
    protected boolean isPullToRefresh() {
        return true;
    }


    /**
     * 强制刷新数据。
     */
    @Override
    protected void onForceRefresh() {
        super.onForceRefresh();
        mCurrentPage = 0;
        // An empty cursor asks for the first page again, and isRefresh makes the success callback
        // clear the adapter before the new rows are added.
        pageEndRowKey = "";
        isRefresh = true;
        getData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        mCurrentPage = 0;
        pageEndRowKey = "";
        isRefresh = true;
        getData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
    }


    private String pageEndRowKey = "";

    private void getData() {
        getHortoryValues("100", devId, colId, orgId);
    }

    /**
     * Builds the request from the current devId, colId, orgId and cursor. The window runs from
     * midnight 29 days back until now; if date formatting throws, the times stay unset and the
     * request is still sent.
     */
    private void getHortoryValues(String pageIze, String devId, String colId, String orgId) {
        DeviceDTO dto = new DeviceDTO();
        dto.setDevId(devId);
        dto.setColId(colId);
        dto.setOrgId(orgId);
        dto.setOrderType("1");
        try {
            //只显示近30天内的数据
            dto.setEndTime(DateUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
            dto.setStartTime(DateUtils.getDayBefore(29L, "yyyy-MM-dd") + " 00:00:00");
        } catch (Exception e) {
            e.printStackTrace();
        }
        dto.setPagesize(pageIze);
        dto.setPageEndRowKey(pageEndRowKey);
        OfficialApiClient.getHstoricalDateByPointAndTime(getActivity(), dto, new CallBack<DeviceWatchListResult>() {
            @Override
            public void onSuccess(DeviceWatchListResult result) {
                // A result that is not successful changes nothing: the adapter is not cleared, the
                // cursor does not move and no event is posted.
                if (result.isSuccess()) {
                    //更新pageEndRowKey
                    if (result.getDataWatchBeanList().size() > 0) {
                        pageEndRowKey = result.getDataWatchBeanList().get(result.getDataWatchBeanList().size() - 1).getRowKey();
                    }
                    // The clear happens only once a successful response is in, so a refresh whose
                    // result fails keeps the old rows on screen.
                    if (isRefresh) {
                        newsListNewAdapter.clear();
                    }
                    setDataResult(result.getDataWatchBeanList());
                    LogUtils.i("index-1000", index + "");
                    // Posts the whole adapter list, not just the page that was just loaded.
                    EventBus.getDefault().post(new DataEvent(index, newsListNewAdapter.getmObjects()));
                }
            }
        });
    }
}
