/*
 * Shows a vertical list of equipment drawn from the shared static list EquAllShowFragment.runList,
 * and opens CompanyDataShowActivity for a tapped row. onLazyLoad relies on initView having already
 * looked up the RecyclerView, because it sets the layout manager, adapter and click listener on
 * that view.
 */
package com.pelratra.cosimApp.add.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.adapter.LinerDataCommonAdapter;
import com.pelratra.cosimApp.add.ui.CompanyDataShowActivity;
import com.pelratra.cosimApp.common.base.BaseLazyFragment;
import com.pelratra.cosimApp.common.eventbus.ErrorEvent;

/**
 * 运行设备页面
 */

public class RunEquShowFragment extends BaseLazyFragment {
    public static final int WHOLE = 0;
    public static final int RUN = 1;
    public static final int BAD = 2;
    public static final int WAIT = 3;
    public static final int CLOSE = 4;

    RecyclerView recyclerView;


    String[] statusArr = new String[100];

    private String orgId;

    //适配data
    private LinerDataCommonAdapter mAdapter;

    public static RunEquShowFragment newInstance(String orgId) {
        RunEquShowFragment runEquShowFragment = new RunEquShowFragment();
        Bundle args = new Bundle();
        args.putString("orgId", orgId);
        runEquShowFragment.setArguments(args);
        return runEquShowFragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.frament_show_common;
    }

    @Override
    public void onLazyLoad() {
        //获取orgId
        orgId = getArguments().getString("orgId", "");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        //设置适配器
        mAdapter = new LinerDataCommonAdapter(getActivity(), EquAllShowFragment.runList);
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new LinerDataCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // getId() fills both the second and sixth arguments, next to the row's title,
                // mname, status, orgId converted to text, and address.
                startActivity(CompanyDataShowActivity.createIntent(getActivity(), EquAllShowFragment.runList.get(position).getTitle(),
                        EquAllShowFragment.runList.get(position).getId(), EquAllShowFragment.runList.get(position).getMname(),
                        EquAllShowFragment.runList.get(position).getStatus(), EquAllShowFragment.runList.get(position).getId(), EquAllShowFragment.runList.get(position).getOrgId() + "", EquAllShowFragment.runList.get(position).getAddress()));
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onEventMainThread(ErrorEvent errorEvent) {

    }

    @Override
    public void initView(View view) {
        // Looks the list up by hand; onLazyLoad depends on this field being set.
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
    }
}
