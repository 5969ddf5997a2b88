/*
 * Searches devices by keyword within an organisation and shows them in a list that loads further
 * pages as the user scrolls. onLazyLoad reads the key and orgId arguments, empties equInfoBeans,
 * wraps that list in a LoadMoreWrapper and asks for the first page through getKeyGetData; initData
 * adds the scroll listener that asks for later pages. Two pieces of state are shared between these
 * paths: mCurrentPage, which advances after each non-empty page, and isScrollOnlyX, which is set
 * only after a page of at least five rows. Each new page is appended, then every row whose
 * stateTime is older than a cutoff gets status "4000" before the adapter is refreshed.
 */
package com.pelratra.cosimApp.add.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.adapter.LoadMoreWrapper;
import com.pelratra.cosimApp.add.api.OfficialApiClient;
import com.pelratra.cosimApp.add.dto.DeviceDTO;
import com.pelratra.cosimApp.add.entity.EquInfoBean;
import com.pelratra.cosimApp.add.listener.EndlessRecyclerOnScrollListener;
import com.pelratra.cosimApp.add.results.OfficialDeviceListResult;
import com.pelratra.cosimApp.add.ui.CompanyDataShowActivity;
import com.pelratra.cosimApp.add.utils.LogUtil;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.base.BaseLazyFragment;
import com.pelratra.cosimApp.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 关键字搜索结果
 */

public class SearchResultFragment extends BaseLazyFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    private List<EquInfoBean> equInfoBeans;
    /**
     * Created in initView, shown from onLazyLoad, and dismissed at the start of the response
     * callback, so initView has to run before onLazyLoad.
     */
    ProgressDialog proDialog;


    //适配data
    private LoadMoreWrapper mAdapter;

    private String key = "";
    private String orgId = "";

    /**
     * Next page to request, starting at 1. A failed or empty response leaves it unchanged.
     */
    private int mCurrentPage = 1;

    public static SearchResultFragment newInstance(String key, String orgId) {
        SearchResultFragment searchResultFragment = new SearchResultFragment();
        Bundle args = new Bundle();
        args.putString("orgId", orgId);
        args.putString("key", key);
        LogUtil.i(orgId);
        LogUtil.i(key);
        searchResultFragment.setArguments(args);
        return searchResultFragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.frament_show_common;
    }

    @Override
    public void onLazyLoad() {
        // Both default to an empty string; an empty key makes getKeyGetData show a toast and send
        // nothing.
        key = getArguments().getString("key", "");
        orgId = getArguments().getString("orgId", "");

        if (equInfoBeans == null) {
            equInfoBeans = new ArrayList<>();
        }

        // Reusing one list object means the adapter built below and the click handler read the
        // same rows.
        if (equInfoBeans.size() > 0) {
            equInfoBeans.clear();
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);

        //设置适配器
        mAdapter = new LoadMoreWrapper(getActivity(), equInfoBeans);
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new LoadMoreWrapper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The second and third arguments are the row's number and type; the id goes in the
                // fifth.
                startActivity(CompanyDataShowActivity.createIntent(getActivity(), equInfoBeans.get(position).getTitle(),
                        equInfoBeans.get(position).getNumber(), equInfoBeans.get(position).getType(),
                        equInfoBeans.get(position).getStatus(), equInfoBeans.get(position).getId(), equInfoBeans.get(position).getOrgId() + "", equInfoBeans.get(position).getAddress()));
            }
        });
        // The first request uses whatever mCurrentPage holds, which is 1 on a fresh fragment.
        getKeyGetData(key, orgId);
        // The dialog is shown only when a request is sent, and dismissed in the success handler.
        if (!TextUtils.isEmpty(key)) {
            proDialog.show();
        }
    }

    @Override
    public void initView(View view) {
        // no ViewBinding class was generated for this fragment, so its list is looked up here
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        proDialog = new ProgressDialog(getActivity());
        proDialog.setMessage("加载中...");
    }

    /**
     * Load-more gate: it becomes true only after a page of five or more rows, and onLoadMore
     * clears it once it has asked for the next page.
     */
    private boolean isScrollOnlyX = false;


    @Override
    public void initData() {
        // EndlessRecyclerOnScrollListener decides when the end of the list is reached; this
        // override only decides whether to fetch.
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                //仅在上一页返回满页时加载下一页
                if (isScrollOnlyX) {
                    mAdapter.setLoadState(mAdapter.LOADING);
                    getKeyGetData(key, orgId);
                    // Cleared here, so later end-of-list events are ignored until a full page sets
                    // the flag again.
                    isScrollOnlyX = false;
                }
            }
        });
    }

    private void getKeyGetData(final String key, final String orgId) {
        // This early return does not dismiss proDialog. It pairs with onLazyLoad showing the
        // dialog only for a non-empty key, so the two checks must stay in step.
        if (TextUtils.isEmpty(key)) {
            ToastUtils.showShort(getActivity(), "key is null");
            return;
        }

        DeviceDTO deviceDTO = new DeviceDTO();

        deviceDTO.setName(key);
        deviceDTO.setOrgId(orgId);
        // The token and app key are read from static fields on OfficialApiClient at the moment the
        // request is built.
        deviceDTO.setAccess_token(OfficialApiClient.access_token);
        deviceDTO.setApp_key(OfficialApiClient.app_key);
        deviceDTO.setCurrentPage(mCurrentPage+"");
        // A page size of 5 must match the >= 5 test in the callback, which decides whether another
        // page may exist.
        deviceDTO.setPagesize("5");
        try {
            OfficialApiClient.allDevices(getActivity(), deviceDTO, new CallBack<OfficialDeviceListResult>() {
                @Override
                public void onSuccess(OfficialDeviceListResult result) {
                    // Any code other than 200 leaves the list and page counter untouched.
                    proDialog.dismiss();
                    if (Integer.valueOf(result.getCode()) == 200) {

                        if (result.getDeviceList() != null && result.getDeviceList().size() != 0) {

                          // A full page means more may follow: the wrapper moves to
                          // LOADING_COMPLETE and then UP_PULL_MORE, and load-more is enabled
                          // again. A page of 3 rows, for example, sets LOADING_END and stops
                          // paging.
                          if(result.getDeviceList().size()>=5){
                              isScrollOnlyX = true;
                              mAdapter.setLoadState(mAdapter.LOADING_COMPLETE);
                              mAdapter.setLoadState(mAdapter.UP_PULL_MORE);
                          }else {
                              mAdapter.setLoadState(mAdapter.LOADING_END);
                              isScrollOnlyX = false;
                          }

                            equInfoBeans.addAll(result.getDeviceList());

                            //该组织的设备超过一天未更新才视为离线，其余为十分钟
                            if (26178303L == equInfoBeans.get(0).getOrgId()) {
                                for (int i = 0; i < equInfoBeans.size(); i++) {
                                    if (!TextUtils.isEmpty(equInfoBeans.get(i).getStateTime())) {
                                        // stateTime is compared against
                                        // System.currentTimeMillis(), so it is read as
                                        // milliseconds since the epoch. A non-numeric value throws
                                        // NumberFormatException out of this callback.
                                        Long stateTime = Long.parseLong(equInfoBeans.get(i).getStateTime());
                                        Long nowTime = System.currentTimeMillis();
                                        Long diffTime = nowTime - stateTime;
                                        // 86400000 ms is 24 hours: a row last updated 25 hours ago
                                        // becomes "4000", while one updated 23 hours ago keeps its
                                        // status.
                                        if (diffTime > 86400000) {
                                            equInfoBeans.get(i).setStatus("4000");
                                        }
                                    }

                                }
                            } else {
                                for (int i = 0; i < equInfoBeans.size(); i++) {
                                    if (!TextUtils.isEmpty(equInfoBeans.get(i).getStateTime())) {
                                        Long stateTime = Long.parseLong(equInfoBeans.get(i).getStateTime());
                                        Long nowTime = System.currentTimeMillis();
                                        Long diffTime = nowTime - stateTime;
                                        // 600000 ms is 10 minutes: a row last updated 11 minutes
                                        // ago becomes "4000", while one updated 9 minutes ago
                                        // keeps its status.
                                        if (diffTime > 600000) {
                                            equInfoBeans.get(i).setStatus("4000");
                                        }
                                    }

                                }
                            }
                            // The whole accumulated list is handed back to the adapter, not just
                            // the new page.
                            mAdapter.updateData(getActivity(), equInfoBeans);
                            // Advanced only after rows were added, so the next load-more asks for
                            // the page after this one.
                            mCurrentPage++;
                        } else {
                            // An empty page ends paging without changing isScrollOnlyX.
                            mAdapter.setLoadState(mAdapter.LOADING_END);
                        }
                    } else {
                        mAdapter.setLoadState(mAdapter.LOADING_END);
                    }
                }
            });
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

}
