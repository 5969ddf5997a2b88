/*
 * Fetches the news columns once when data is initialised, builds one list fragment and one tab
 * title per column in the same order, and gives both lists to a pager adapter that the tab strip
 * then mirrors. The tab strip and pager are looked up in initView, which must run before initData
 * uses them.
 */
package com.pelratra.cosimApp.add.ui;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.adapter.FragmentAdapter;
import com.pelratra.cosimApp.add.api.OfficialApiClient;
import com.pelratra.cosimApp.add.entity.NewsTables;
import com.pelratra.cosimApp.add.fragment.NewsListNewFragment;
import com.pelratra.cosimApp.add.result.NewsTablesResult;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻资讯: one tab per news column from getNewsTable, each a NewsListNewFragment of that column's
 * url under the column's name (which also decides how its items open, e.g. 云网专刊 as files).
 */
public class NewNewsActivity extends BaseTitleActivity {

    private TabLayout tabLayout;
    private ViewPager viewPager;

    public static Intent createIntent(Context context) {
        return new Intent(context, NewNewsActivity.class);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_new_news;
    }

    @Override
    public void initView() {
        setTitleText("新闻资讯");
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
    }

    @Override
    public void initData() {
        OfficialApiClient.getNewsTable(this, new CallBack<NewsTablesResult>() {
            @Override
            public void onSuccess(NewsTablesResult result) {
                // Any code other than "200", or a missing column list, returns before an adapter
                // is set, so the pager stays empty and no tabs appear.
                if (!"200".equals(result.getCode()) || result.getNewsTables() == null) {
                    return;
                }
                // fragments and titles are filled in the same loop, so index i of each list
                // belongs to the same column.
                List<Fragment> fragments = new ArrayList<>();
                List<String> titles = new ArrayList<>();
                for (NewsTables table : result.getNewsTables()) {
                    fragments.add(NewsListNewFragment.newInstance(table.getUrl(), table.getName()));
                    titles.add(table.getName());
                }
                // setupWithViewPager comes after setAdapter because the TabLayout builds its tabs
                // from the adapter's page titles. An empty column list gives zero pages and no
                // tabs.
                viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments, titles));
                tabLayout.setupWithViewPager(viewPager);
            }
        });
    }
}
