/*
 * Filters the shared static list FalseEquAllShowFragment.allList by a keyword, locally and without
 * any network request, and shows the matching devices in a list. Tapping a row opens
 * NologinCompanyDataShowActivity. initView creates and shows the progress dialog; onLazyLoad
 * builds the adapter over equInfoBeans and calls getKeyGetData, which fills the list and dismisses
 * the dialog on both of its paths.
 */
package com.pelratra.cosimApp.add.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.adapter.SearchDeviceAdapter;
import com.pelratra.cosimApp.add.entity.EquInfoBean;
import com.pelratra.cosimApp.add.ui.NologinCompanyDataShowActivity;
import com.pelratra.cosimApp.add.utils.LogUtil;
import com.pelratra.cosimApp.common.base.BaseLazyFragment;
import com.pelratra.cosimApp.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class SearchResultNoLoginFragment extends BaseLazyFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    private List<EquInfoBean> equInfoBeans;
    /**
     * Shown as soon as initView runs, so every path through getKeyGetData has to dismiss it.
     */
    ProgressDialog proDialog;


    //适配data
    private SearchDeviceAdapter mAdapter;

    private String key = "";

    public static SearchResultNoLoginFragment newInstance(String key) {
        SearchResultNoLoginFragment searchResultFragment = new SearchResultNoLoginFragment();
        Bundle args = new Bundle();
        args.putString("key", key);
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
        // Empty when absent, which getKeyGetData rejects with a toast.
        key = getArguments().getString("key", "");

        if (equInfoBeans == null) {
            equInfoBeans = new ArrayList<>();
        }

        // Cleared so a repeated load does not add new matches on top of the previous ones.
        if (equInfoBeans.size() > 0) {
            equInfoBeans.clear();
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);

        //设置适配器
        mAdapter = new SearchDeviceAdapter(getActivity(), equInfoBeans);
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new SearchDeviceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Uses the same argument order as the logged-in search: title, number, type,
                // status, id, orgId as text, address.
                startActivity(NologinCompanyDataShowActivity.createIntent(getActivity(), equInfoBeans.get(position).getTitle(),
                        equInfoBeans.get(position).getNumber(), equInfoBeans.get(position).getType(),
                        equInfoBeans.get(position).getStatus(), equInfoBeans.get(position).getId(), equInfoBeans.get(position).getOrgId() + "", equInfoBeans.get(position).getAddress()));
            }
        });
        getKeyGetData(key);
    }

    @Override
    public void initView(View view) {
        // no ViewBinding class was generated for this fragment, so its list is looked up here
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        proDialog = new ProgressDialog(getActivity());
        proDialog.setMessage("加载中...");
        proDialog.show();
    }


    @Override
    public void initData() {
    }

    private void getKeyGetData(String key) {
        if (TextUtils.isEmpty(key)) {
            ToastUtils.showShort(getActivity(), "key is null");
            proDialog.dismiss();
            return;
        }

        // The match is a case-sensitive substring test on the title: key "ab" matches "xabc" but
        // not "xABc". A null title in allList would throw here.
        for (int i = 0; i < FalseEquAllShowFragment.allList.size(); i++) {
            if (FalseEquAllShowFragment.allList.get(i).getTitle().contains(key)) {
                // The rows added are the same objects held in allList, so a status changed through
                // one list shows in both.
                equInfoBeans.add(FalseEquAllShowFragment.allList.get(i));
            }
        }
        // Called once with all matches; when nothing matches, the adapter is still refreshed with
        // an empty list.
        mAdapter.updateData(getActivity(), equInfoBeans);
        proDialog.dismiss();
    }

}
