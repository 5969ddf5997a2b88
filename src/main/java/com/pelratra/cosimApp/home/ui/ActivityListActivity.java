/*
 * Hosts the event list in a single fragment container. initView titles the screen and adds a new
 * ActivityListFragment only while the container is empty. initData does nothing.
 */
package com.pelratra.cosimApp.home.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.home.fragment.ActivityListFragment;

public class ActivityListActivity extends BaseTitleActivity {
    @BindView(R.id.single_fragment_content)
    FrameLayout singleFragmentContent;

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, ActivityListActivity.class);
        return intent;
    }

    @Override
    public void initView() {
        setTitleText("活动列表");
        // After recreation the fragment manager restores the earlier fragment into the container,
        // and this check keeps a second copy from being stacked on it.
        if (getSupportFragmentManager().findFragmentById(R.id.single_fragment_content) == null) {
            switchFragment(ActivityListFragment.newInstance());
        }
    }

    @Override
    public void initData() {

    }

    private void switchFragment(Fragment fragment) {
        // This uses add rather than replace, which is why the emptiness check above is needed.
        getSupportFragmentManager().beginTransaction().add(R.id.single_fragment_content, fragment).commit();
    }

    @Override
    protected int getContentResId() {
        return R.layout.base_single_fragment_activity;
    }

}
