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
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.base.BaseListFragment2;

/**
 * 应用商店 app list. Pages through the apps of the chosen industries and fields, sorted as the
 * store's sort tabs say; a tap opens the app's detail page. AppShoppingMallActivity builds a new
 * instance for every filter or sort change.
 */
public class AppShopMallFragment extends BaseListFragment2<AppInfos> {

    /**
     * Comma-joined industry and field ids (e.g. "3,7"); empty means no filter on that side.
     */
    private String industryIds;
    private String fieldIds;
    /**
     * Sort key (AppShoppingMallActivity DEFAULT_NUMBER, SALE_NUMBER, SHELF_NUMBER or
     * POINT_NUMBER) and direction (AppShoppingMallActivity.ASC or DESC).
     */
    private int sortNum;
    private String order;

    public static Fragment newInstance(String industryIds, String fieldIds, int sortNum, String order) {
        Fragment fragment = new AppShopMallFragment();
        Bundle bundle = new Bundle();
        bundle.putString("industryIds", industryIds);
        bundle.putString("fieldIds", fieldIds);
        bundle.putInt("sortNum", sortNum);
        bundle.putString("order", order);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BaseListAdapter<AppInfos> createAdapter() {
        return new AppItemAdapter(getActivity());
    }

    @Override
    public void initData() {
        super.initData();
        industryIds = getArguments().getString("industryIds");
        fieldIds = getArguments().getString("fieldIds");
        sortNum = getArguments().getInt("sortNum");
        order = getArguments().getString("order");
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
        // With isRefresh false the next page is appended to the rows already shown.
        isRefresh = false;
        getData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        startActivity(AppsInfosNewActivity.createIntent(getActivity(), mAdapter.getItem(position).getId()));
    }

    private void getData() {
        AppsDTO appsDTO = new AppsDTO();
        appsDTO.setCurrentPage("" + mCurrentPage);
        appsDTO.setPageSize("" + getPageSize());
        appsDTO.setIndustryIds(industryIds);
        appsDTO.setFieldIds(fieldIds);
        appsDTO.setSortNum("" + sortNum);
        appsDTO.setOrder(order);
        OfficialApiClient.getAppsDetailInfo(getActivity(), appsDTO, new CallBack<AppDetailsListResult>() {
            @Override
            public void onSuccess(AppDetailsListResult result) {
                if (result.isSuccess()) {
                    // Old rows are dropped only once the new first page has arrived, so a failed
                    // refresh keeps the list on screen.
                    if (isRefresh) {
                        mAdapter.clear();
                    }
                    setDataResult(result.getAppInfosList());
                }
            }
        });
    }
}
