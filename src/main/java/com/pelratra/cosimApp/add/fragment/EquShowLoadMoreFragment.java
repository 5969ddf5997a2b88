/*
 * Shows an organisation's devices in a RecyclerView, loaded page by page with three devices per
 * page from OfficialApiClient.allDevices through a LoadMoreWrapper adapter. onLazyLoad rebuilds
 * the list and adapter for the orgId argument and fetches page one. The endless scroll listener
 * asks for the next page only while isScrollOnlyX says the last page was full. Each response is
 * appended to equInfoBeans, devices whose stateTime is too old get status "4000", and mCurrentPage
 * advances. An OrgEvent switches to another org and restarts from page one, and a tap opens
 * CompanyDataShowActivity and stores the device id under Config.MY_CURRENT_DEVID.
 */
package com.pelratra.cosimApp.add.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.pelratra.cosimApp.Config;
import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.adapter.LoadMoreWrapper;
import com.pelratra.cosimApp.add.api.OfficialApiClient;
import com.pelratra.cosimApp.add.dto.DeviceDTO;
import com.pelratra.cosimApp.add.entity.EquInfoBean;
import com.pelratra.cosimApp.add.event.OrgEvent;
import com.pelratra.cosimApp.add.listener.EndlessRecyclerOnScrollListener;
import com.pelratra.cosimApp.add.results.OfficialDeviceListResult;
import com.pelratra.cosimApp.add.ui.CompanyDataShowActivity;
import com.pelratra.cosimApp.add.utils.LogUtil;
import com.pelratra.cosimApp.add.utils.SPUtils;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.base.BaseLazyFragment;
import com.pelratra.cosimApp.common.eventbus.ErrorEvent;
import com.pelratra.cosimApp.common.utils.DateUtils;
import com.pelratra.cosimApp.common.utils.LogUtils;
import com.pelratra.cosimApp.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EquShowLoadMoreFragment extends BaseLazyFragment {
    RecyclerView recyclerView;
    private List<EquInfoBean> equInfoBeans;
    private LoadMoreWrapper mAdapter;
    /**
     * Next page to request. It starts at 1, goes up after each non-empty page, and is reset to 1
     * whenever the list restarts.
     */
    private int mCurrentPage = 1;
    /**
     * True only after a page came back with at least three devices. It gates onLoadMore, so a new
     * page is asked for only after a full one.
     */
    private boolean isScrollOnlyX = false;
    private String orgId;
    ProgressDialog proDialog;
    /**
     * Never reassigned in this class, so onLazyLoad always takes the official request path.
     */
    private boolean isOfficial = true;

    @Override
    protected int getLayoutResId() {
        return R.layout.frament_show_common;
    }


    public static EquShowLoadMoreFragment newInstance(String title) {
        EquShowLoadMoreFragment vehicleFragment = new EquShowLoadMoreFragment();
        Bundle bundle = new Bundle();
        // The value passed as title is stored as the orgId argument.
        bundle.putString("orgId", title);
        LogUtil.i(title);
        vehicleFragment.setArguments(bundle);
        return vehicleFragment;
    }


    @Override
    public void initView(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
    }

    @Override
    public void initData() {
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // The flag is cleared as soon as a load starts and set again only by a full page,
                // so repeated scroll callbacks start one load at a time.
                if (isScrollOnlyX) {
                    mAdapter.setLoadState(mAdapter.LOADING);
                    getALLDevices(orgId, true);
                    isScrollOnlyX = false;
                }
            }
        });
    }

    @Override
    public void onLazyLoad() {
        // Falls back to an empty orgId when the argument is missing.
        orgId = getArguments().getString("orgId", "");
        if (equInfoBeans == null) {
            equInfoBeans = new ArrayList<>();
        }
        // Running the lazy load again starts over with an empty list at page one.
        if (equInfoBeans.size() > 0) {
            equInfoBeans.clear();
            mCurrentPage = 1;
        }
        // 创建对象
        mAdapter = new LoadMoreWrapper(getActivity(), equInfoBeans);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new LoadMoreWrapper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped device is read from equInfoBeans by adapter position, and its orgId
                // is turned into a String by concatenation.
                startActivity(CompanyDataShowActivity.createIntent(getActivity(), equInfoBeans.get(position).getTitle(), equInfoBeans.get(position).getNumber(), equInfoBeans.get(position).getType(), equInfoBeans.get(position).getStatus(), equInfoBeans.get(position).getId(), "" + equInfoBeans.get(position).getOrgId(), equInfoBeans.get(position).getAddress()));
                SPUtils.setString(Config.MY_CURRENT_DEVID, equInfoBeans.get(position).getId());
                LogUtil.i("devid=====" + equInfoBeans.get(position).getId());
            }
        });

        getALLDevices(orgId, isOfficial);
    }


    /**
     * 获取企业设备列表
     */
    private void getALLDevices(String orgid, boolean isOfficial) {

        DeviceDTO dto = new DeviceDTO();
        dto.setOrgId(orgid);
        // Official requests are paged with a page size of 3 and the current page. The other branch
        // sets only offset and maxrows, and no request is sent for it below.
        if (isOfficial) {
            dto.setApp_key(OfficialApiClient.app_key);
            dto.setAccess_token(OfficialApiClient.access_token);
            dto.setCurrentPage("" + mCurrentPage);
            dto.setPagesize("3");
        } else {
            dto.setOffset("0");
            dto.setMaxrows("1000");
        }

        if (isOfficial) {
            try {
                OfficialApiClient.allDevices(getActivity(), dto, new CallBack<OfficialDeviceListResult>() {
                    @Override
                    public void onSuccess(OfficialDeviceListResult result) {
                        // Integer.valueOf fails on a non-numeric code. Any code other than 200
                        // leaves the load state and the list untouched.
                        if (Integer.valueOf(result.getCode()) == 200) {
                            if (result.getDeviceList() != null && result.getDeviceList().size() != 0) {
                                // A full page of 3 may have more behind it, so the footer shows
                                // pull-up-more and scrolling can load again, while fewer than 3
                                // marks the end. Example: page 1 returns 3 devices, giving
                                // UP_PULL_MORE and mCurrentPage 2; page 2 returns 1 device, giving
                                // LOADING_END.
                                if (result.getDeviceList().size() >= 3) {
                                    isScrollOnlyX = true;
                                    mAdapter.setLoadState(mAdapter.LOADING_COMPLETE);
                                    mAdapter.setLoadState(mAdapter.UP_PULL_MORE);
                                } else {
                                    mAdapter.setLoadState(mAdapter.LOADING_END);
                                    isScrollOnlyX = false;
                                }
                                equInfoBeans.addAll(result.getDeviceList());

                                try {
                                    // Only logs the first device's stateTime as a date. The catch
                                    // stops a missing or non-numeric value from aborting the
                                    // update.
                                    LogUtils.i("stateTime1000", DateUtils.getStringByFormat(Long.parseLong(equInfoBeans.get(0).getStateTime()), "yyyy-MM-dd HH:mm:ss"));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // status "4000" once the last state time is older than one day for this org, ten minutes otherwise
                                if (26178303L == equInfoBeans.get(0).getOrgId()) {
                                    // The org check uses the first device, and the loop covers
                                    // every loaded device, not just the new page, so earlier pages
                                    // are checked again against the current time. Example: a
                                    // stateTime 15 minutes old exceeds 600000 ms and becomes
                                    // "4000" in the branch below, but not in this one.
                                    for (int i = 0; i < equInfoBeans.size(); i++) {
                                        if (!TextUtils.isEmpty(equInfoBeans.get(i).getStateTime())) {
                                            // stateTime is parsed as epoch milliseconds; an empty
                                            // value is skipped, and a non-numeric one throws out
                                            // of onSuccess.
                                            if (Long.valueOf(System.currentTimeMillis() - Long.parseLong(equInfoBeans.get(i).getStateTime())) > 86400000L) {
                                                equInfoBeans.get(i).setStatus("4000");
                                            }
                                        }
                                    }
                                } else {
                                    for (int i = 0; i < equInfoBeans.size(); i++) {
                                        if (!TextUtils.isEmpty(equInfoBeans.get(i).getStateTime())) {
                                            if (Long.valueOf(System.currentTimeMillis() - Long.parseLong(equInfoBeans.get(i).getStateTime())) > 600000L) {
                                                equInfoBeans.get(i).setStatus("4000");
                                            }
                                        }
                                    }
                                }
                                // The whole accumulated list is handed back to the adapter before
                                // the page counter moves on.
                                mAdapter.updateData(getActivity(), equInfoBeans);
                                mCurrentPage++;
                            } else {
                                // An empty page ends loading without advancing mCurrentPage.
                                mAdapter.setLoadState(mAdapter.LOADING_END);
                            }
                        }
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        super.onError(errCode, errMsg);
                    }

                });
            } catch (IllegalAccessException e) {
                // allDevices declares IllegalAccessException; it is only printed, and no request
                // is made.
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onErrorMsg(int errcode, String errmsg) {
        super.onErrorMsg(errcode, errmsg);
        // Error code 0 is reported to the user as a request timeout.
        if (errcode == 0) {
            //网络请求超时
            ToastUtils.showShort(getActivity(), "服务请求超时");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//订阅事件方法，添加此注解
    public void onOrgEvent(final OrgEvent event) {
        LogUtils.i("OrgEvent1",event.getName());
        LogUtils.i("OrgEvent1",event.getOrgId());
        // An empty orgId is ignored. Otherwise the list is emptied and page one of the new org is
        // requested into the existing adapter.
        if (!TextUtils.isEmpty(event.getOrgId())) {
            orgId = event.getOrgId();
            equInfoBeans.clear();
            mCurrentPage = 1;
            getALLDevices(orgId, true);
        }
    }


    @Override
    public void onEventMainThread(ErrorEvent event) {

    }


}
