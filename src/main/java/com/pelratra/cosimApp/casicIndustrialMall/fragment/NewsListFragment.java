/*
 * Lists news entries fetched once in initView and opens a tapped entry in BrowserActivity.
 * Pull-to-refresh and load-more do not fetch again. They only end the refresh indicator, so the
 * list keeps what the first reply gave.
 */
package com.pelratra.cosimApp.casicIndustrialMall.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.pelratra.cosimApp.casicCloudManufacture.dto.getCountDTO;
import com.pelratra.cosimApp.casicCloudManufacture.entity.NewEntity;
import com.pelratra.cosimApp.casicIndustrialMall.adapter.NewsListAdapter;
import com.pelratra.cosimApp.casicIndustrialMall.result.News2Result;
import com.pelratra.cosimApp.common.activity.BrowserActivity;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.CommonApiClient;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.base.BaseListFragment2;

public class NewsListFragment extends BaseListFragment2<NewEntity> {
    public static NewsListFragment newInstance() {
        NewsListFragment baseListFragment = new NewsListFragment();
        return baseListFragment;
    }

    @Override
    public BaseListAdapter<NewEntity> createAdapter() {
        return new NewsListAdapter(getActivity());
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        getNewsData();
    }

    @Override
    public void initData() {
        super.initData();



    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Ends the refresh indicator at once, because no request is made that could end it later.
        frameLayout.refreshComplete();
    }

    @Override
    public void onGetMore() {
        super.onGetMore();
        frameLayout.refreshComplete();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // The entry's url is appended to a fixed prefix, and the screen title is the same for
        // every entry.
        startActivity(BrowserActivity.createIntent(getActivity(), "http://www.portal.example/"+mAdapter.getItem(position).getUrl(), "新闻内容"));

    }

    private void getData() {

    }

    private void getNewsData(){
        getCountDTO dto = new getCountDTO();
        dto.setApp_key("YOUR_APP_KEY");
        CommonApiClient.getlistNews(getActivity(), dto, new CallBack<News2Result>() {
            @Override
            public void onSuccess(News2Result result) {
                // Only a 200 reply with at least one entry fills the list. An empty, null or
                // failed reply leaves the list unchanged and never calls setDataResult.
                if (result.getStatus() == 200 && result.getMyNewList()!=null&&result.getMyNewList().size()>0) {
                    setDataResult(result.getMyNewList());

                }
            }
        });
    }
}
