/*
 * Shows one paged news channel, whose request address and title come from the arguments set in
 * newInstance. It does its own lazy loading: the first request is sent once, only after the
 * activity is created and the tab is visible, in whichever order those two events arrive. Refresh
 * and force refresh reload from page 0 and replace the rows, while load more appends. A tap opens
 * either a news detail page or a file viewer, chosen by the channel title.
 */
package com.pelratra.cosimApp.add.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;

import com.pelratra.cosimApp.add.adapter.NewsListNewAdapter;
import com.pelratra.cosimApp.add.api.OfficialApiClient;
import com.pelratra.cosimApp.add.entity.NewsInfoBean;
import com.pelratra.cosimApp.add.result.NewNewsListResult;
import com.pelratra.cosimApp.add.ui.FileDisplayActivity;
import com.pelratra.cosimApp.add.ui.NewsDetailsActivity;
import com.pelratra.cosimApp.add.utils.LogUtil;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.base.BaseListFragment2;

import java.util.ArrayList;
import java.util.List;

public class NewsListNewFragment extends BaseListFragment2<NewsInfoBean> {
    private String url;
    private String title;
    private NewsListNewAdapter newsListNewAdapter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // isPrepared is set only after initData so that a visibility change arriving earlier
        // cannot start loading before the view and adapter exist.
        initData();
        isPrepared = true;
        lazyLoad();
    }

    private boolean isPrepared;
    private boolean isLazyLoaded;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The pager can report visibility before or after onActivityCreated; both paths call
        // lazyLoad, and its guards decide which one actually loads.
        super.setUserVisibleHint(isVisibleToUser);
        lazyLoad();
    }

    private void lazyLoad() {
        // Loads only when visible, prepared, and not yet loaded, so swiping back to this tab does
        // not send the first request again.
        if (!getUserVisibleHint() || !isPrepared || isLazyLoaded) {
            return;
        }
        onLazyLoad();
        // Set after onLazyLoad returns; if onLazyLoad throws, the flag stays false and a later
        // call retries.
        isLazyLoaded = true;
    }

    public void onLazyLoad() {
        url = getArguments().getString("url");
        title = getArguments().getString("title");
        LogUtil.e("调用了initData" + title);
        // The adapter was built in createAdapter with whatever the title field held then, so the
        // argument title is passed to it here.
        newsListNewAdapter.setTitle(title);
        getData();
    }

    private List<NewsInfoBean> newsInfoBeans=new ArrayList<>();

    public static Fragment newInstance(String url, String title) {
        NewsListNewFragment tabFragment = new NewsListNewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        tabFragment.setArguments(bundle);
        return tabFragment;
    }

    @Override
    public BaseListAdapter<NewsInfoBean> createAdapter() {
        // Keeps a typed reference as well, so onLazyLoad can call setTitle on it.
        newsListNewAdapter=new NewsListNewAdapter(getActivity(),title);
        return newsListNewAdapter;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Pages are counted from 0 in this fragment; refresh and force refresh reset to the same
        // value.
        mCurrentPage = 0;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected void onForceRefresh() {
        super.onForceRefresh();
        mCurrentPage = 0;
        isRefresh = true;
        getData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        mCurrentPage = 0;
        isRefresh = true;
        getData();
    }

    @Override
    public void onGetMore() {
        super.onGetMore();
        // The page number is not changed here, so getData uses whatever mCurrentPage the base
        // class holds; isRefresh false keeps the old rows.
        isRefresh = false;
        getData();
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);

        // The first channel title opens a detail page under the channel name, the second opens the
        // content in a file viewer, and all others open a detail page under the item's own title.
        if (title.equals("活动专区")) {
            startActivity(NewsDetailsActivity.createIntent(getActivity(),
                    mAdapter.getItem(position).getContent(), title, mAdapter.getItem(position).getTime()));
        } else if (title.equals("云网专刊")) {
            startActivity(FileDisplayActivity.createIntent(getActivity(), mAdapter.getItem(position).getContent(), mAdapter.getItem(position).getTitle()));
        } else {
            startActivity(NewsDetailsActivity.createIntent(getActivity(),
                    mAdapter.getItem(position).getContent(), mAdapter.getItem(position).getTitle(), mAdapter.getItem(position).getTime()));
        }
    }

    private void getData() {
        getNewsList();
    }

    private void getNewsList() {
        OfficialApiClient.getNewsList(getActivity(), url, mCurrentPage, new CallBack<NewNewsListResult>() {
            @Override
            public void onSuccess(NewNewsListResult result) {
                // The code is compared as a string, so a null code would throw here; other codes
                // leave the list unchanged.
                if (result.getCode().equals("200")) {
                    // A refresh reloads page 0, which replaces the rows shown.
                    if (isRefresh) {
                        mAdapter.clear();
                    }
                    setDataResult(result.getNewsList().getNewsInfoBeans());
                }
            }
        });
    }
}
