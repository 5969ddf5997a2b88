/*
 * Hosts the news list fragment in a single container under a fixed title.
 */
package com.pelratra.cosimApp.home.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.home.fragment.NewsListFragment;

public class NewsListActivity extends BaseTitleActivity {
    FrameLayout singleFragmentContent;

    public static Intent createIntent(Context context) {
        return new Intent(context, NewsListActivity.class);
    }

    @Override
    protected int getContentResId() {
        return R.layout.base_single_fragment_activity;
    }

    @Override
    public void initView() {
        setTitleText("新闻资讯");
        // Here the fragment is added in initView, and initData stays empty. The empty-container
        // check keeps a recreated activity from adding a second copy over the restored one.
        if (getSupportFragmentManager().findFragmentById(R.id.single_fragment_content) == null) {
            switchFragment(NewsListFragment.newInstance());
        }
    }

    @Override
    public void initData() {

    }

    private void switchFragment(Fragment targetFragment) {
        getSupportFragmentManager().beginTransaction().
                add(R.id.single_fragment_content, targetFragment).commit();
    }
}
