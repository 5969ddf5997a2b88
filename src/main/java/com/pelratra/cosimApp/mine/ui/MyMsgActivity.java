/*
 * Shows a single MyMsgFragment inside a frame container and keeps a message count in the title.
 * initData places the fragment. The EventBus subscriber rewrites the title on the main thread
 * whenever a MsgEvent arrives.
 */
package com.pelratra.cosimApp.mine.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.mine.eventbus.MsgEvent;
import com.pelratra.cosimApp.mine.fragment.MyMsgFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 单独显示消息fragment的Activity
 */
public class MyMsgActivity extends BaseTitleActivity {

    @BindView(R.id.single_fragment_content)
    FrameLayout singleFragmentContent;

    public static Intent createIntent(Context context) {
        Intent i = new Intent();
        i.setClass(context, MyMsgActivity.class);
        return i;
    }

    @Override
    protected int getContentResId() {
        // Generic one-container layout; switchFragment relies on its single_fragment_content
        // frame.
        return R.layout.base_single_fragment_activity;
    }

    @Override
    public void initView() {
        setTitleText("我的消息");
    }

    @Override
    public void initData() {
        switchFragment(MyMsgFragment.newInstance());
    }

    private void switchFragment(Fragment fragment) {
        // replace removes any fragment already in the container, so only one is shown at a time.
        getSupportFragmentManager().beginTransaction().replace(R.id.single_fragment_content, fragment).commit();
    }

    // 只接收唯一一种类型的事件，事件消息无须再判断
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MsgEvent event) {
        // A non-null event puts its count after the base title, so a count of 3 gives "我的消息(3)".
        if (event != null)
            setTitleText("我的消息(" + event.getMsgCount() + ")");
    }
}
