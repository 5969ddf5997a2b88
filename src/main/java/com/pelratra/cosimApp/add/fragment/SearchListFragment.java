/*
 * Fills a vertical list with ten identical hard-coded equipment rows once a non-empty "key"
 * argument is present, and opens CompanyDataShowActivity for a tapped row. Each call to onLazyLoad
 * rebuilds the rows, adapter and click listener, reusing the equInfoBeans list after clearing it.
 * The key only decides whether the list is loaded at all; it does not filter the rows.
 */
package com.pelratra.cosimApp.add.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.adapter.LinerDataCommonAdapter;
import com.pelratra.cosimApp.add.entity.EquInfoBean;
import com.pelratra.cosimApp.add.ui.CompanyDataShowActivity;
import com.pelratra.cosimApp.common.base.BaseLazyFragment;
import com.pelratra.cosimApp.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class SearchListFragment extends BaseLazyFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private List<EquInfoBean> equInfoBeans;


    //适配data
    private LinerDataCommonAdapter mAdapter;
    private String key = "";

    public static SearchListFragment newInstance(String key) {
        SearchListFragment searchListFragment = new SearchListFragment();
        Bundle args = new Bundle();
        args.putString("key", key);
        searchListFragment.setArguments(args);
        return searchListFragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.frament_show_common;
    }

    @Override
    public void onLazyLoad() {
        // An empty or absent key shows a toast and returns before any adapter is attached, so the
        // list stays blank.
        if (TextUtils.isEmpty(getArguments().getString("key", ""))) {
            ToastUtils.showShort(getActivity(), "key is null");
            return;
        }
        // The list is created once and cleared on later loads, so a repeated load shows ten rows,
        // not twenty.
        if (equInfoBeans == null) {
            equInfoBeans = new ArrayList<>();
        }
        if (equInfoBeans.size() > 0) {
            equInfoBeans.clear();
        }
        // Every row gets the same title, number, type, status and time. Id, mname, orgId and
        // address are never set, so the click intent carries whatever EquInfoBean holds by
        // default.
        for (int i = 0; i < 10; i++) {
            EquInfoBean bean = new EquInfoBean();
            bean.setTitle("2209-华数ii型");
            bean.setNumber("编号19028492");
            bean.setType("型号HUN 6");
            bean.setStatus("状态：运行");
            bean.setTime("昨天运行24h");
            equInfoBeans.add(bean);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        //设置适配器
        mAdapter = new LinerDataCommonAdapter(getActivity(), equInfoBeans);
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new LinerDataCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions index equInfoBeans directly, which is the same list the adapter was
                // built with.
                startActivity(CompanyDataShowActivity.createIntent(getActivity(), equInfoBeans.get(position).getTitle(),
                        equInfoBeans.get(position).getId(), equInfoBeans.get(position).getMname(),
                        equInfoBeans.get(position).getStatus(), equInfoBeans.get(position).getId(), equInfoBeans.get(position).getOrgId() + "", equInfoBeans.get(position).getAddress()));
            }
        });
    }

    @Override
    public void initView(View view) {
    }

    @Override
    public void initData() {

    }
}
