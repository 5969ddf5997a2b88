/*
 * Switches pages with one FragmentTransaction per tab change, reusing fragments found by the tags
 * "page0" and "page1". The form's values reach this activity only as AdviseEvents. mAdvise starts
 * as an empty event, so submitting before the form posts anything sends a null category and null
 * content. A submit shows a loading dialog until the reply, and status 200 alone decides between
 * the success path and showing the server's message.
 */
package com.pelratra.cosimApp.mine.ui;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.event.ReplyEvent;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.UserInfoApiClient;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.mine.dto.AdviceDTO;
import com.pelratra.cosimApp.mine.eventbus.AdviseEvent;
import com.pelratra.cosimApp.mine.fragment.AdviseFragment;
import com.pelratra.cosimApp.mine.fragment.MineAdviseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 建言中心 (feedback center): two tabs, the feedback form and the list of the user's own feedback.
 * A page is added when its tab first shows (the list, a lazy-loading BaseListFragment4, loads
 * then) and hidden, not dropped, when the other tab shows. The title bar's "提交" (on the form's
 * tab) sends what the form last posted (AdviseEvent) through UserInfoApiClient.adviceToBack; on
 * success the list reloads (ReplyEvent 1220) and shows.
 */
public class AdviseCenterActivity extends BaseTitleActivity {
    /**
     * The length of TITLES fixes both the tab count and the size of mPages; index 0 is the form
     * and index 1 the user's list.
     */
    private static final String[] TITLES = {"意见反馈", "我的反馈"};

    private TabLayout mTabLayout;
    /**
     * Filled lazily by showPage; a null slot means that page has not been found or created yet.
     */
    private final Fragment[] mPages = new Fragment[TITLES.length];
    private AdviseEvent mAdvise = new AdviseEvent();

    public static Intent createIntent(Context context) {
        return new Intent(context, AdviseCenterActivity.class);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_advise_center;
    }

    @Override
    public void initView() {
        setTitleText("建言中心");
        setEnsureText("提交");
        mTabLayout = (TabLayout) findViewById(R.id.advise_center_tabs);
    }

    @Override
    public void initData() {
        for (String title : TITLES) {
            mTabLayout.addTab(mTabLayout.newTab().setText(title));
        }
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showPage(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The listener was attached after the tabs were added, so nothing has shown page 0 yet;
        // this call does.
        showPage(0);
    }

    private void showPage(int position) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mPages.length; i++) {
            // Looking up the tag first lets a fragment the FragmentManager restored be reused
            // instead of being added a second time.
            if (mPages[i] == null) {
                mPages[i] = getSupportFragmentManager().findFragmentByTag("page" + i);
            }
            if (i != position) {
                if (mPages[i] != null) {
                    ft.hide(mPages[i]);
                }
            } else if (mPages[i] == null) {
                // Only the selected page is created. On first open only AdviseFragment exists;
                // MineAdviseFragment is added the first time tab 1 is picked.
                mPages[i] = i == 0 ? AdviseFragment.newInstance() : MineAdviseFragment.newInstance();
                ft.add(R.id.advise_center_content, mPages[i], "page" + i);
            } else {
                ft.show(mPages[i]);
            }
        }
        // commit is asynchronous, so the adds, shows and hides take effect after this method
        // returns.
        ft.commit();
        mBaseEnsure.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AdviseEvent event) {
        // Each change on the form replaces the kept event, so a submit sends the last posted
        // values.
        mAdvise = event;
    }

    @Override
    protected void baseGoEnsure() {
        AdviceDTO dto = new AdviceDTO();
        dto.setFeedbackCategoryId(mAdvise.getMsg());
        dto.setFeedbackContent(mAdvise.getContent());
        showDialogLoading();
        UserInfoApiClient.adviceToBack(this, dto, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                hideDialogLoading();
                if (result.getStatus() == 200) {
                    showMsg("提交成功");
                    EventBus.getDefault().post(new ReplyEvent(1220));
                    // Selecting tab 1 runs showPage(1) through the listener, which hides the form
                    // and shows the list that ReplyEvent 1220 asked to reload.
                    mTabLayout.getTabAt(1).select();
                } else {
                    showMsg(result.getMsg());
                }
            }
        });
    }
}
