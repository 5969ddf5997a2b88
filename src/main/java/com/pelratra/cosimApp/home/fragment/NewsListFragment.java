/*
 * Shows a news list from CommonApiClient.getNewsList and opens the tapped item's url in
 * BrowserActivity under a fixed base address. Loads start in initView and run again on refresh.
 * The request sends no page number, and load-more only stops the spinner. A reply with status 200
 * and at least one item clears the adapter when isRefresh is set, drops items with an empty title,
 * and passes the rest to setDataResult.
 */
package com.pelratra.cosimApp.home.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.pelratra.cosimApp.common.activity.BrowserActivity;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.CommonApiClient;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.base.BaseListFragment2;
import com.pelratra.cosimApp.common.entity.HotNews;
import com.pelratra.cosimApp.home.adapter.NewsListAdapter;
import com.pelratra.cosimApp.home.result.NewsListResult;

import java.util.ArrayList;
import java.util.List;

public class NewsListFragment extends BaseListFragment2<HotNews> {
    /**
     * Rebuilt on each successful reply; holds the filtered copy that is given to setDataResult.
     */
    private List<HotNews> hotNewses;

    public static NewsListFragment newInstance() {

        return new NewsListFragment();
    }

    @Override
    public BaseListAdapter<HotNews> createAdapter() {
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
        // Resets the paging state, stops the spinner and requests the news list again.
        mCurrentPage = 1;
        isRefresh = true;
        frameLayout.refreshComplete();
        getNewsData();
    }

    @Override
    public void onGetMore() {
        super.onGetMore();
        frameLayout.refreshComplete();
    }

    @Override
    protected void onForceRefresh() {
        super.onForceRefresh();
        mCurrentPage = 1;
        isRefresh = true;
        getNewsData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);

        // The item's url is treated as a path and appended to a fixed base address.
        startActivity(BrowserActivity.createIntent(getActivity(), "http://www.industry-portal.example/" + mAdapter.getItem(position).getUrl(), "新闻内容"));
    }

    private void getNewsData() {
        CommonApiClient.getNewsList(getActivity(), new CallBack<NewsListResult>() {
            @Override
            public void onSuccess(NewsListResult resule) {
                if (resule.getStatus() == 200) {
                    // A null or empty list returns early, before the clear, so a refresh leaves
                    // the old rows in place.
                    if (resule.getMyNewList() == null || resule.getMyNewList().size() <= 0) {
                        return;
                    }

                    if (isRefresh) {
                        mAdapter.clear();
                    }

                    // drop entries without a title
                    hotNewses = new ArrayList<>();
                    hotNewses.addAll(resule.getMyNewList());
                    for (int i = 0; i < resule.getMyNewList().size(); i++) {
                        if (TextUtils.isEmpty(resule.getMyNewList().get(i).getTitle())) {
                            // Items are removed from the copy by object while the loop walks the
                            // original list by index. Removing from the list being indexed would
                            // shift later items and skip some of them.
                            hotNewses.remove(resule.getMyNewList().get(i));
                        }
                    }
                    setDataResult(hotNewses);
                }
            }
        });
    }
}
