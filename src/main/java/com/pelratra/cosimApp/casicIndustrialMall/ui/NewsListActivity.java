/*
 * Hosts one NewsListFragment inside the frame of a shared single-fragment layout and sets a
 * news-list title. All setup happens in initView, and initData is left empty.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicIndustrialMall.fragment.NewsListFragment;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;

import butterknife.BindView;

public class NewsListActivity extends BaseTitleActivity {

    @BindView(R.id.single_fragment_content)
    FrameLayout singleFragmentContent;

    public static Intent createIntent(Context context) {
        return new Intent(context, NewsListActivity.class);
    }

    @Override
    public void initView() {
        setTitleText("新闻列表");
        // When the activity is recreated, the fragment manager restores the earlier fragment into
        // this container. A new fragment is added only when the container is empty; without this
        // check the list would be added a second time.
        if (getSupportFragmentManager().findFragmentById(R.id.single_fragment_content) == null) {
            switchFragment(NewsListFragment.newInstance());
        }
    }

    private void switchFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .add(R.id.single_fragment_content, fragment)
                .commit();
    }

    @Override
    public void initData() {
    }

    @Override
    protected int getContentResId() {
        return R.layout.base_single_fragment_activity;
    }
}
