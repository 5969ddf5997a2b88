/*
 * Loads every device of an organization when the page is first lazily shown, lists them in a
 * RecyclerView and works out status shares for other listeners. With isOfficial true, the default,
 * devices come from OfficialApiClient as one page of up to 2000. Otherwise FalseApiClient returns
 * up to 100 devices whose status and run time are filled in at random, or four fixed sample
 * devices when none come back. After a successful load, rePublicListMethod rebuilds the public
 * static per-status lists and posts an LvEvent with the run, bad and wait percentages. initView
 * must run before onLazyLoad, which uses the RecyclerView and progress dialog it creates.
 */
package com.pelratra.cosimApp.add.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.pelratra.cosimApp.Config;
import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.adapter.LinerDataCommonAdapter;
import com.pelratra.cosimApp.add.api.FalseApiClient;
import com.pelratra.cosimApp.add.api.OfficialApiClient;
import com.pelratra.cosimApp.add.dto.DeviceDTO;
import com.pelratra.cosimApp.add.entity.EquInfoBean;
import com.pelratra.cosimApp.add.event.LvEvent;
import com.pelratra.cosimApp.add.result.TokenResult;
import com.pelratra.cosimApp.add.results.DeviceList2Result;
import com.pelratra.cosimApp.add.results.OfficialDeviceListResult;
import com.pelratra.cosimApp.add.ui.CompanyDataShowActivity;
import com.pelratra.cosimApp.add.utils.LogUtil;
import com.pelratra.cosimApp.add.utils.SPUtils;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.base.BaseLazyFragment;
import com.pelratra.cosimApp.common.eventbus.ErrorEvent;
import com.pelratra.cosimApp.common.utils.StringUtils;
import com.pelratra.cosimApp.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

public class EquAllShowFragment extends BaseLazyFragment {
    public static final int WHOLE = 0;
    public static final int RUN = 1;
    public static final int BAD = 2;
    public static final int WAIT = 3;
    public static final int CLOSE = 4;
    /**
     * Shared by every instance and rewritten in full by rePublicListMethod, so the latest load
     * from any instance replaces the contents; the item click listener reads devices from allList.
     */
    public static List<EquInfoBean> allList = new ArrayList<>();
    public static List<EquInfoBean> runList = new ArrayList<>();
    public static List<EquInfoBean> waitList = new ArrayList<>();
    public static List<EquInfoBean> closeList = new ArrayList<>();
    public static List<EquInfoBean> badList = new ArrayList<>();
    /**
     * Raw percentage strings from the last rePublicListMethod run, such as "25.0", or "0.00%" when
     * no devices were loaded.
     */
    public static String runLV = "";
    public static String badLV = "";
    public static String waitLV = "";

    /**
     * Devices from the current load: onLazyLoad empties it, each successful fetch appends to it,
     * and rePublicListMethod copies it into allList.
     */
    private List<EquInfoBean> equInfoBeans;
    private LinerDataCommonAdapter mAdapter;

    RecyclerView recyclerView;
    /**
     * Weighted pool for random statuses: onLazyLoad fills indices 0-54 with "1", 55-79 with "4",
     * 80-94 with "3" and 95-99 with "2", so a uniform pick from 0 to 99 yields those values 55%,
     * 25%, 15% and 5% of the time.
     */
    String[] statusArr = new String[100];
    private String orgId;

    public static EquAllShowFragment newInstance(String orgId) {
        EquAllShowFragment fragment = new EquAllShowFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orgId", orgId);
        LogUtil.i(orgId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onEventMainThread(ErrorEvent errorEvent) {

    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.frament_show_common;
    }


    /**
     * Chooses OfficialApiClient when true and FalseApiClient when false.
     */
    private boolean isOfficial = true;

    @Override
    public void onLazyLoad() {
        orgId = getArguments().getString("orgId", "");
        if (equInfoBeans == null) {
            equInfoBeans = new ArrayList<>();
        }
        // Emptied so that a repeated lazy load does not add the earlier devices a second time.
        if (equInfoBeans.size() > 0) {
            equInfoBeans.clear();
        }
        for (int i = 0; i < 100; i++) {
            if (i < 55) {
                statusArr[i] = "1";
            } else if (i >= 55 && i < 80) {
                statusArr[i] = "4";
            } else if (i >= 80 && i < 95) {
                statusArr[i] = "3";
            } else {
                statusArr[i] = "2";
            }
        }
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new LinerDataCommonAdapter(getActivity(), equInfoBeans);
        mAdapter.setOnItemClickListener(new LinerDataCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Takes the details from allList at the clicked position, which relies on allList
                // keeping the same order as the adapter's rows; the chosen id is also saved under
                // Config.MY_CURRENT_DEVID.
                startActivity(CompanyDataShowActivity.createIntent(getActivity(), allList.get(position).getTitle(), allList.get(position).getNumber(), allList.get(position).getType(), allList.get(position).getStatus(), allList.get(position).getId(), allList.get(position).getOrgId() + "", allList.get(position).getAddress()));
                SPUtils.setString(Config.MY_CURRENT_DEVID, allList.get(position).getId());
                LogUtil.i("devid=====" + allList.get(position).getId());
            }
        });
        getALLDevices(orgId, isOfficial);
        // The dialog is closed in the fetch callbacks, on success for both sources and on error
        // for the official one.
        proDialog.show();
    }

    ProgressDialog proDialog;

    @Override
    public void initView(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        proDialog = new ProgressDialog(getActivity());
        proDialog.setMessage("加载中...");
    }

    /**
     * Refreshes the static OfficialApiClient access token and, when the code is 200, reloads the
     * device list with it; any other code leaves the token and the list as they are.
     */
    private void requestToken() {
        OfficialApiClient.updateToken(getActivity(), new CallBack<TokenResult>() {
            @Override
            public void onSuccess(TokenResult result) {
                if (Integer.valueOf(result.getCode()) == 200) {
                    OfficialApiClient.access_token = result.getTokenEntity().getAccessToken();
                    getALLDevices(orgId, isOfficial);
                }
            }
        });
    }

    /**
     * The official source asks for page 1 with a page size of 2000, and the other source asks for
     * 100 rows from offset 0.
     */
    private void getALLDevices(String orgId, boolean isOfficial) {
        DeviceDTO dto = new DeviceDTO();
        dto.setOrgId(orgId);
        if (isOfficial) {
            dto.setApp_key(OfficialApiClient.app_key);
            dto.setAccess_token(OfficialApiClient.access_token);
            dto.setCurrentPage("1");
            //官方数据
            dto.setPagesize("2000");
        } else {
            dto.setOffset("0");
            dto.setMaxrows("100");
        }
        /*官方数据*/
        if (isOfficial) {
            try {
                OfficialApiClient.allDevices(getActivity(), dto, new CallBack<OfficialDeviceListResult>() {
                    @Override
                    public void onSuccess(OfficialDeviceListResult result) {
                        // The adapter is attached only once a response arrives, and the dialog is
                        // dismissed whatever the code is.
                        recyclerView.setAdapter(mAdapter);
                        proDialog.dismiss();
                        // The code is parsed with Integer.valueOf, so a non-numeric code throws
                        // NumberFormatException; a code other than 200 skips the split, and no
                        // LvEvent is posted.
                        if (Integer.valueOf(result.getCode()) == 200) {
                            // A null or empty device list still reaches rePublicListMethod, which
                            // then reports 0.00% for each share.
                            if (result.getDeviceList() != null && result.getDeviceList().size() != 0) {
                                mAdapter.updateData(getActivity(), result.getDeviceList());
                                equInfoBeans.addAll(result.getDeviceList());
                            }
                            rePublicListMethod();
                        }
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        super.onError(errCode, errMsg);
                        proDialog.dismiss();
                        // On failure the list shows what equInfoBeans holds, which has no devices
                        // after the clear in onLazyLoad.
                        mAdapter.updateData(getActivity(), equInfoBeans);
                    }
                });
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        /*模拟数据*/
        if (!isOfficial) {
            FalseApiClient.searchDevices(getActivity(), dto, new CallBack<DeviceList2Result>() {
                @Override
                public void onSuccess(DeviceList2Result result) {
                    recyclerView.setAdapter(mAdapter);
                    proDialog.dismiss();
                    if (result.isSuccess()) {
                        if (result.getDeviceBean().getDevicesList() == null || result.getDeviceBean().getDevicesList().size() == 0) {
                            //线上模拟
                            getIfEquIsZero();
                        } else {
                            for (int i = 0; i < result.getDeviceBean().getDevicesList().size(); i++) {
                                // The status comes from statusArr at a random index from 0 to 99,
                                // and the time is a whole part from 10 to 19 plus a fraction in
                                // [0, 1); for example, 12 + 0.4 gives 12.4 before
                                // StringUtils.getPriceDouble formats it.
                                int num = new Random().nextInt(100);
                                result.getDeviceBean().getDevicesList().get(i).setStatus(statusArr[num]);
                                double time = (new Random().nextInt(10) + 10) + new Random().nextDouble();
                                String doubleNum = StringUtils.getPriceDouble(time);
                                result.getDeviceBean().getDevicesList().get(i).setTime(doubleNum);
                            }
                            mAdapter.updateData(getActivity(), result.getDeviceBean().getDevicesList());
                            equInfoBeans.addAll(result.getDeviceBean().getDevicesList());
                        }
                        // Also runs after the sample devices are added, so they count toward the
                        // shares.
                        rePublicListMethod();
                    }
                }
            });
        }
    }

    /**
     * Rebuilds the shared lists from equInfoBeans: allList gets every device, and the status lists
     * take those whose status is exactly "1000" (run), "3000" (bad), "2000" (wait) or "4000"
     * (close); any other status appears only in allList but still counts toward the total.
     */
    private void rePublicListMethod() {
        allList.clear();
        runList.clear();
        waitList.clear();
        closeList.clear();
        badList.clear();
        allList.addAll(equInfoBeans);
        LogUtil.e(allList.toString());
        for (int i = 0; i < allList.size(); i++) {
            // An item with an empty status is skipped and left out of every status list.
            if (TextUtils.isEmpty(allList.get(i).getStatus())) {
                continue;
            }
            if (allList.get(i).getStatus().equals("1000")) {
                runList.add(allList.get(i));
            } else if (allList.get(i).getStatus().equals("3000")) {
                badList.add(allList.get(i));
            } else if (allList.get(i).getStatus().equals("2000")) {
                waitList.add(allList.get(i));
            } else if (allList.get(i).getStatus().equals("4000")) {
                closeList.add(allList.get(i));
            }
        }

        // The empty case avoids dividing by zero and reports a bad count of 0.
        if (allList.size() == 0) {
            runLV = "0.00%";
            badLV = "0.00%";
            waitLV = "0.00%";
            EventBus.getDefault().post(new LvEvent(runLV, badLV, waitLV, 0));
        } else {
            // Each share is StringUtils.div of the list size by the total with scale 2, times 100;
            // for example, 3 running of 12 gives 0.25, stored as "25.0", which is then formatted
            // and given a "%" suffix for the event.
            runLV = "" + (StringUtils.div(runList.size(), allList.size(), 2) * 100.0);
            badLV = "" + (StringUtils.div(badList.size(), allList.size(), 2) * 100.0);
            waitLV = "" + (StringUtils.div(waitList.size(), allList.size(), 2) * 100.0);
            String runlv = StringUtils.getPriceDouble(Double.valueOf(runLV)) + "%";
            String badlv = StringUtils.getPriceDouble(Double.valueOf(badLV)) + "%";
            String waitlv = StringUtils.getPriceDouble(Double.valueOf(waitLV)) + "%";
            EventBus.getDefault().post(new LvEvent(runlv, badlv, waitlv, badList.size()));
        }
        Log.i("runlv", runLV);
        Log.i("badLV", badLV);
        Log.i("waitLV", waitLV);
        Log.i("badNum", badList.size() + "");
    }

    /**
     * Adds four fixed sample devices with statuses "1" to "4" and shows them; it posts no event
     * itself, since rePublicListMethod runs after it.
     */
    private void getIfEquIsZero() {
        EquInfoBean equInfoBean = new EquInfoBean();
        equInfoBean.setTime("12.58h");
        equInfoBean.setStatus("1");
        equInfoBean.setId("9098762");
        equInfoBean.setMname("HCUN-892");
        equInfoBean.setTitle("模拟设备");
        EquInfoBean equInfoBean2 = new EquInfoBean();
        equInfoBean2.setTime("15.09h");
        equInfoBean2.setStatus("2");
        equInfoBean2.setMname("HCUN-892");
        equInfoBean2.setId("9098764");
        equInfoBean2.setTitle("模拟设备");
        EquInfoBean equInfoBean3 = new EquInfoBean();
        equInfoBean3.setTime("11.19h");
        equInfoBean3.setStatus("3");
        equInfoBean3.setId("9098763");
        equInfoBean3.setTitle("模拟设备");
        equInfoBean3.setMname("HCUN-892");
        EquInfoBean equInfoBean4 = new EquInfoBean();
        equInfoBean4.setTime("13.25h");
        equInfoBean4.setStatus("4");
        equInfoBean4.setId("9098763");
        equInfoBean4.setTitle("模拟设备");
        equInfoBean4.setMname("HCUN-892");
        equInfoBeans.add(equInfoBean);
        equInfoBeans.add(equInfoBean2);
        equInfoBeans.add(equInfoBean3);
        equInfoBeans.add(equInfoBean4);
        mAdapter.updateData(getActivity(), equInfoBeans);
    }

    @Override
    protected void onErrorMsg(int errorCode, String strErrorText) {
        super.onErrorMsg(errorCode, strErrorText);
        // Only error code 0 shows the timeout toast; other codes get just the base handling.
        if (errorCode == 0) {
            ToastUtils.showShort(getActivity(), "服务请求超时");
        }
    }

}
