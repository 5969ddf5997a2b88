/*
 * Searches apps by name and shows the results in a paged list built on BaseListFragment2. The
 * search text comes from the "info" argument. initData, refresh, forced refresh and load-more all
 * go through getData, which asks OfficialApiClient for page mCurrentPage with five items. The
 * refresh paths reset mCurrentPage to 1 and set isRefresh, so the success callback clears the
 * adapter before adding the page; load-more leaves existing rows in place and appends. Tapping a
 * row opens AppsInfosNewActivity with that app's id.
 */
package com.pelratra.cosimApp.add.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;

import com.pelratra.cosimApp.add.adapter.AppItemAdapter;
import com.pelratra.cosimApp.add.api.OfficialApiClient;
import com.pelratra.cosimApp.add.dto.AppsDTO;
import com.pelratra.cosimApp.add.entity.AppInfos;
import com.pelratra.cosimApp.add.results.AppDetailsListResult;
import com.pelratra.cosimApp.add.ui.AppsInfosNewActivity;
import com.pelratra.cosimApp.add.utils.LogUtil;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.base.BaseListFragment2;

/**
 * 搜索app结果
 */

public class SearchAppResultFragment extends BaseListFragment2<AppInfos> {

    private String info;

    public static Fragment newInstance(String info) {
        Fragment fragment = new SearchAppResultFragment();

        Bundle bundle = new Bundle();
        bundle.putString("info", info);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public BaseListAdapter<AppInfos> createAdapter() {
        return new AppItemAdapter(getActivity());
    }


    @Override
    public void initView(View view) {
        super.initView(view);
    }

    @Override
    public void initData() {
        super.initData();
        // Read after super.initData() and before getData(), since the request uses info as its app
        // name filter.
        info = getArguments().getString("info");
        getData();
    }


    @Override
    protected void onForceRefresh() {
        super.onForceRefresh();
        mCurrentPage = 1;
        isRefresh = true;
        getData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        mCurrentPage = 1;
        isRefresh = true;
        getData();
    }

    @Override
    public void onGetMore() {
        super.onGetMore();
        // mCurrentPage is not touched here, so the page requested is whatever it holds after
        // super.onGetMore().
        isRefresh = false;
        getData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        startActivity(AppsInfosNewActivity.createIntent(getActivity(), mAdapter.getItem(position).getId()));
        LogUtil.e("appid===========" + mAdapter.getItem(position).getId());
    }

    private void getData() {
        AppsDTO appsDTO = new AppsDTO();
        appsDTO.setCurrentPage("" + mCurrentPage);
        // Page number and page size are both sent as strings; page 2 with size 5 goes out as "2"
        // and "5".
        appsDTO.setPageSize("5");
        appsDTO.setAppname(info);
        OfficialApiClient.getAppsDetailInfo(getActivity(), appsDTO, new CallBack<AppDetailsListResult>() {
            @Override
            public void onSuccess(AppDetailsListResult result) {
                // When isSuccess() is false nothing changes: the adapter is neither cleared nor
                // given new data.
                if (result.isSuccess()) {
                    if (isRefresh) {
                        mAdapter.clear();
                    }

                    setDataResult(result.getAppInfosList());
                }
            }
        });
    }

}
