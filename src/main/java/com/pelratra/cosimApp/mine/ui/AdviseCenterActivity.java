package com.pelratra.cosimApp.mine.ui;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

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
 * 建言中心 (feedback center): two swipeable tabs, the feedback form and the list of the user's own
 * feedback. The list loads when its tab first shows. The title bar's "提交" sends what the form
 * last posted (AdviseEvent) through UserInfoApiClient.adviceToBack; on success the list reloads
 * (ReplyEvent 1220) and shows.
 */
public class AdviseCenterActivity extends BaseTitleActivity {
    private static final String[] TITLES = {"意见反馈", "我的反馈"};

    private TabLayout mTabLayout;
    private ViewPager mViewPager;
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
        mViewPager = (ViewPager) findViewById(R.id.advise_center_pager);
    }

    @Override
    public void initData() {
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? AdviseFragment.newInstance() : MineAdviseFragment.newInstance();
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AdviseEvent event) {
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
                    mViewPager.setCurrentItem(1);
                } else {
                    showMsg(result.getMsg());
                }
            }
        });
    }
}
