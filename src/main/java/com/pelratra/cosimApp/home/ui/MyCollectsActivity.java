/*
 * Hosts the collections fragment in a single container and keeps the title showing how many items
 * are collected, updated by CollectEvent posts.
 */
package com.pelratra.cosimApp.home.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.home.eventbus.CollectEvent;
import com.pelratra.cosimApp.home.fragment.MyCollectsFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCollectsActivity extends BaseTitleActivity {
    FrameLayout singleFragmentContent;

    public static Intent createIntent(Context context) {
        return new Intent(context, MyCollectsActivity.class);
    }

    @Override
    protected int getContentResId() {
        return R.layout.base_single_fragment_activity;
    }

    @Override
    public void initView() {
        setTitleText(getString(R.string.collect_mine));
    }

    @Override
    public void initData() {
        // The fragment is added only when the container is empty. A recreated activity already
        // gets its fragment back from the fragment manager, and adding again would stack two.
        if (getSupportFragmentManager().findFragmentById(R.id.single_fragment_content) == null) {
            switchFragment(MyCollectsFragment.newIntance());
        }
    }

    private void switchFragment(Fragment targetFragment) {
        getSupportFragmentManager().beginTransaction().
                add(R.id.single_fragment_content, targetFragment).commit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CollectEvent collectEvent) {
        //更新标题显示收藏数量
        if (collectEvent.getSize() != null) {
            // For a size of 3 the title reads 收藏(3); a null size drops the count.
            mBaseTitle.setText("收藏(" + collectEvent.getSize() + ")");
        } else {
            mBaseTitle.setText("收藏");
        }
    }

}
