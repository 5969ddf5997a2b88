/*
 * Shows a demo list of devices, built in code rather than fetched, filtered by the status string
 * passed to newInstance. The argument is stored in the fragment's Bundle and read back in
 * onLazyLoad. onLazyLoad builds four sample beans, keeps those that match the status, and binds
 * them to the RecyclerView. A row tap opens a detail screen for that bean. The static allList is
 * shared by every instance, so it holds whichever tab loaded last.
 */
package com.pelratra.cosimApp.add.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.adapter.LinerDataCommonAdapter;
import com.pelratra.cosimApp.add.entity.EquInfoBean;
import com.pelratra.cosimApp.add.ui.NologinCompanyDataShowActivity;
import com.pelratra.cosimApp.add.utils.LogUtil;
import com.pelratra.cosimApp.common.base.BaseLazyFragment;
import com.pelratra.cosimApp.common.eventbus.ErrorEvent;
import com.pelratra.cosimApp.common.utils.PrefUtils;

import java.util.ArrayList;
import java.util.List;

public class FalseEquAllShowFragment extends BaseLazyFragment {
    /**
     * Static, so one copy is shared by all instances of this fragment; onLazyLoad replaces its
     * contents each time any tab loads.
     */
    public static List<EquInfoBean> allList = new ArrayList<EquInfoBean>();
    public static List<EquInfoBean> runList = new ArrayList<EquInfoBean>();
    public static List<EquInfoBean> waitList = new ArrayList<EquInfoBean>();
    public static List<EquInfoBean> closeList = new ArrayList<EquInfoBean>();
    public static List<EquInfoBean> badList = new ArrayList<EquInfoBean>();
    public static String runLV = "";
    public static String badLV = "";
    public static String waitLV = "";
    RecyclerView recyclerView;
    private List<EquInfoBean> equInfoBeans;
    /**
     * Integer forms of the status codes; onLazyLoad compares the same values as strings ("0",
     * "1000", "2000", "3000", "4000").
     */
    public static final int WHOLE = 0;
    public static final int CLOSE = 4000;
    public static final int RUN = 1000;
    public static final int BAD = 3000;
    public static final int WAIT = 2000;
    private LinerDataCommonAdapter mAdapter;
    private String status;

    String[] statusArr = new String[100];

    /**
     * The title is stored under "status" and must be one of the status strings, or onLazyLoad
     * shows an empty list.
     */
    public static FalseEquAllShowFragment newInstance(String title) {
        FalseEquAllShowFragment tabFragment = new FalseEquAllShowFragment();

        Bundle bundle = new Bundle();
        bundle.putString("status", title);
        tabFragment.setArguments(bundle);
        return tabFragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.frament_show_common;
    }

    @Override
    public void initView(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onEventMainThread(ErrorEvent errorEvent) {

    }

    @Override
    public void onLazyLoad() {
        // Defaults to "", which matches no branch below and leaves the list empty.
        status = getArguments().getString("status", "");
        LogUtil.i(status);
        if (equInfoBeans == null) {
            equInfoBeans = new ArrayList<>();
        }
        // Clearing the list before refilling it stops a second lazy load from showing each sample
        // twice.
        if (equInfoBeans.size() > 0) {
            equInfoBeans.clear();
        }
        // Each sample bean carries one status code, so the filter below picks exactly one bean per
        // single-status tab.
        EquInfoBean equInfoBean = new EquInfoBean();
        equInfoBean.setKjsc("12.58");
        equInfoBean.setStatus("1000");
        equInfoBean.setId("9098762");
        equInfoBean.setNumber("3029121");
        equInfoBean.setType("HCUN-892");
        equInfoBean.setTitle("模拟设备01");

        EquInfoBean equInfoBean1 = new EquInfoBean();
        equInfoBean1.setKjsc("15.09");
        equInfoBean1.setStatus("3000");
        equInfoBean1.setNumber("3029122");
        equInfoBean1.setType("HCUN-892");
        equInfoBean1.setId("9098764");
        equInfoBean1.setTitle("模拟设备02");

        EquInfoBean equInfoBean2 = new EquInfoBean();
        equInfoBean2.setKjsc("11.19");
        equInfoBean2.setStatus("2000");
        equInfoBean2.setId("9098763");
        equInfoBean2.setTitle("模拟设备03");
        equInfoBean2.setNumber("3029123");
        equInfoBean2.setType("HCUN-892");


        EquInfoBean equInfoBean3 = new EquInfoBean();
        equInfoBean3.setKjsc("13.25");
        equInfoBean3.setStatus("4000");
        equInfoBean3.setId("9098763");
        equInfoBean3.setTitle("模拟设备04");
        equInfoBean3.setNumber("3029124");
        equInfoBean3.setType("HCUN-892");


        // "0" shows all four beans; for example "2000" shows only the third bean, and an unknown
        // code shows none.
        if (status.equals("0")) {
            equInfoBeans.add(equInfoBean);
            equInfoBeans.add(equInfoBean1);
            equInfoBeans.add(equInfoBean2);
            equInfoBeans.add(equInfoBean3);
        } else if (status.equals("1000")) {
            equInfoBeans.add(equInfoBean);
        } else if (status.equals("3000")) {
            equInfoBeans.add(equInfoBean1);
        } else if (status.equals("2000")) {
            equInfoBeans.add(equInfoBean2);
        } else if (status.equals("4000")) {
            equInfoBeans.add(equInfoBean3);
        }
        allList.clear();
        allList.addAll(equInfoBeans);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // A new adapter is built over the same equInfoBeans list on each lazy load, so the click
        // listener below always reads the current rows.
        mAdapter = new LinerDataCommonAdapter(getActivity(), equInfoBeans);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new LinerDataCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                LogUtil.e("点击了我" + PrefUtils.getInstance(getActivity()).isLogin());
                // The position indexes equInfoBeans directly, which only works because the adapter
                // was given this same list; orgId is appended to "" so a null value becomes a
                // string.
                startActivity(NologinCompanyDataShowActivity.createIntent(getActivity(),
                        equInfoBeans.get(position).getTitle(), equInfoBeans.get(position).getNumber(),
                        equInfoBeans.get(position).getType(), equInfoBeans.get(position).getStatus(),
                        equInfoBeans.get(position).getId(), equInfoBeans.get(position).getOrgId() + ""));
            }
        });
    }
}
