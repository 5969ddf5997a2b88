/*
 * Shows a paged grid of market entries for one category, fetched from the server when online and
 * read from the in-memory AppMarketCache, keyed by the "number" argument, when the network status
 * is 2. getData reads both arguments, so instances must be built with newsIntance rather than the
 * bare constructor. The refresh paths reset mCurrentPage to 1 and set isRefresh, so the adapter is
 * cleared before the new rows go in. Load-more sets isRefresh to false and leaves mCurrentPage to
 * the base class, so the rows are appended. Tapping a cell opens the detail screen for that
 * entry's id.
 */
package com.pelratra.cosimApp.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.ui.AppsInfosNewActivity;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.CommonApiClient;
import com.pelratra.cosimApp.common.base.BaseGridFragment2;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.utils.NetUtils;
import com.pelratra.cosimApp.common.utils.ToastUtils;
import com.pelratra.cosimApp.home.adapter.SortGvAdapter;
import com.pelratra.cosimApp.home.cache.AppMarketCache;
import com.pelratra.cosimApp.home.dto.AppDTO;
import com.pelratra.cosimApp.home.entity.AppMarketEntity;
import com.pelratra.cosimApp.home.result.AppEntityResult;

/**
 * 新版首页里的软硬件列表
 * 分类搜索子页面
 */
public class SortFragment extends BaseGridFragment2<AppMarketEntity> {

    public SortFragment() {
    }


    /**
     * Both values go into the arguments Bundle. There they outlive fragment re-creation. "number"
     * picks the offline cache entry, and "appId" is sent as appclassifyone in each request.
     */
    public static SortFragment newsIntance(String number,String appId) {
        SortFragment fragment = new SortFragment();
        Bundle bundle = new Bundle();
        bundle.putString("number",number);
        bundle.putString("appId",appId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BaseListAdapter<AppMarketEntity> createAdapter() {
        return new SortGvAdapter(getActivity());
    }

    @Override
    public void initView(View view) {
        super.initView(view);
    }

    @Override
    public void initData() {
        super.initData();
        getData();
    }

    @Override
    protected void onForceRefresh() {
        super.onForceRefresh();
        // Restarting at page 1 with isRefresh set makes the success path clear the old rows
        // instead of appending duplicates of page 1.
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
        // With isRefresh false, the next result is appended below the rows already shown.
        isRefresh = false;
        // 2 = 无网络
        if (NetUtils.getNetStatus(getActivity()) == 2){
            // When offline, load-more only ends the loading state and shows a message; it makes no
            // request and reads no cache.
            frameLayout.refreshComplete();
            showMsg("\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc");
        }else{
            getData();
        }
    }

    private void getData() {
        // 无网络时使用缓存数据
        if (NetUtils.getNetStatus(getActivity()) == 2){
            // With no cache entry this closes the loading indicator, shows the failed page and returns
            // without calling setDataResult.
            if (AppMarketCache.listMap.get(getArguments().getString("number")) == null){
                if (frameLayout != null) {
                    frameLayout.refreshComplete();
                }
                onShowFailed();
                return;
            }
            // On refresh, cached rows replace the current ones. On load-more, the same cached list
            // is handed over again.
            if (isRefresh){
                mAdapter.clear();
            }
            // An empty cached list is passed on as null rather than as an empty list.
            if (AppMarketCache.listMap.get(getArguments().getString("number")).size() > 0){
                setDataResult(AppMarketCache.listMap.get(getArguments().getString("number")));
            }else{
                setDataResult(null);
            }
        }else{
            AppDTO dto = new AppDTO();
            dto.setAppclassifyone(getArguments().getString("appId"));
            // The status filter "2" and a page size of 10 are fixed. The page number is
            // mCurrentPage as text, so page 3 is sent as "3".
            dto.setStatus("2");
            dto.setCurrentPage(mCurrentPage+"");
            dto.setPageSize("10");
            CommonApiClient.appHomeSecond(getActivity(), dto, new CallBack<AppEntityResult>() {
                @Override
                public void onSuccess(AppEntityResult result) {
                    // Only status 200 touches the adapter. Any other status just stops the loading
                    // indicator and shows a toast.
                    if (result.getStatus() == 200) {
                        if (isRefresh){
                            mAdapter.clear();
                        }
                        setDataResult(result.getMarketEntityList());
                    }else{
                        frameLayout.refreshComplete();
                        ToastUtils.showShort(getActivity(), R.string.common_loading_completed);
                    }
                }
            });
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        //调转到产品详情
        startActivity(AppsInfosNewActivity.createIntent(getActivity(),mAdapter.getItem(position).getId()));
    }

}
