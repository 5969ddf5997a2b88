/*
 * Lists the entries of the static EquAllShowFragment.waitList in a vertical RecyclerView and opens
 * CompanyDataShowActivity for a tapped row. initView finds the RecyclerView. onLazyLoad relies on
 * that view already being set: it attaches a layout manager and an adapter built over the shared
 * list. The click handler indexes that same static list by adapter position at tap time, so a row
 * and its lookup match only while the adapter shows that list in the same order.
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

public class WaitEquShowFragment extends BaseLazyFragment {

    private LinerDataCommonAdapter mAdapter;

    RecyclerView recyclerView;

    private String orgId;

    public final static int WHOLE = 0;//全部
    public final static int RUN = 1;//运行
    public final static int BAD = 2;//故障
    public final static int WAIT = 3;//停机（待机）
    public final static int CLOSE = 4;//关闭

    /**
     * Stores orgId in the arguments bundle under the key "orgId", which onLazyLoad reads back.
     */
    public static WaitEquShowFragment newInstance(String orgId) {
        WaitEquShowFragment fragment = new WaitEquShowFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orgId", orgId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onLazyLoad() {

        // A missing "orgId" key yields the empty string. getArguments() is null for a fragment
        // built without newInstance, and then this call throws.
        orgId = getArguments().getString("orgId", "");
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        mAdapter = new LinerDataCommonAdapter(getActivity(), EquAllShowFragment.waitList);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new LinerDataCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Every value passed is read from the static list at the tapped position when the
                // tap happens; appending "" turns the org id into a string.
                startActivity(CompanyDataShowActivity.createIntent(getActivity(), EquAllShowFragment.waitList.get(position).getTitle(), EquAllShowFragment.waitList.get(position).getId(), EquAllShowFragment.waitList.get(position).getMname(),
                        EquAllShowFragment.waitList.get(position).getStatus(), EquAllShowFragment.waitList.get(position).getId(), EquAllShowFragment.waitList.get(position).getOrgId() + "", EquAllShowFragment.waitList.get(position).getAddress()));
            }
        });
    }

    @Override
    public void initView(View view) {
        recyclerView = (RecyclerView)view.findViewById(R.id.recyclerView);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.frament_show_common;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onEventMainThread(ErrorEvent event) {

    }
}
