/*
 * Runs a full-screen, first-run guide that pages through four inflated layouts in a ViewPager.
 * onCreate sets up the window, loads the layout and finds the pager and the skip text, then init
 * builds the pages and wires the listeners. Tapping the image on the fourth page or the jump text
 * sets the first-guide flag to false, opens HomeActivity and finishes the guide. initTencent also
 * opens a user protocol dialog, but only when the app's UMENG_CHANNEL meta-data equals "Tencent".
 */
package com.pelratra.cosimApp.mine.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.utils.UmengUtil;
import com.pelratra.cosimApp.common.activity.HomeActivity;
import com.pelratra.cosimApp.common.utils.FirstGuideUtils;
import com.pelratra.cosimApp.common.utils.LogUtils;
import com.pelratra.cosimApp.mine.adapter.ViewPagerAdapter;
import com.pelratra.cosimApp.mine.utils.UserProtocolUtil;

import java.util.ArrayList;
import java.util.List;

public class WelcomeGuideActivity extends AppCompatActivity {

    private List<View> mViewList;
    private ViewPagerAdapter mAdapter;
    private ImageView img;
    ViewPager inViewpager;
    TextView jump;

    public static Intent createIntent(Context context) {

        Intent intent = new Intent();
        intent.setClass(context, WelcomeGuideActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //全屏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_guide);

        // Both views are looked up after setContentView and before init, because init uses them at
        // once.
        inViewpager = (ViewPager) findViewById(R.id.in_viewpager);
        jump = (TextView) findViewById(R.id.jump);

        init();
        initTencent();
    }



    private void init() {
        mViewList = new ArrayList<View>();

        LayoutInflater viewInflater = getLayoutInflater();

        LayoutInflater inflater = LayoutInflater.from(this);

        // 将要分页显示的View装入数组中
        View layout1 = inflater.inflate(R.layout.view_guide_1, null);
        View layout2 = inflater.inflate(R.layout.view_guide_2, null);
        View layout3 = inflater.inflate(R.layout.view_guide_3, null);
        View layout4 = inflater.inflate(R.layout.view_guide_4, null);
        // The image is taken from page four before that page is added, so its click listener can
        // be attached further down. Tapping it is one of the two ways to leave the guide.
        img = (ImageView) layout4.findViewById(R.id.guide_four);
        mViewList.add(layout1);
        mViewList.add(layout2);
        mViewList.add(layout3);
        mViewList.add(layout4);


        // 每个页面的view数据
        mAdapter = new ViewPagerAdapter(mViewList);
        // 设置ViewPager的适配器
        inViewpager.setAdapter(mAdapter);
        // 设置监听,当ViewPager中的页面改变时调用
        inViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // The page-change callbacks only log the position or state, and paging itself needs
            // none of them.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                LogUtils.v("onPageScrolled", position + "");
            }

            @Override
            public void onPageSelected(int position) {
                LogUtils.v("onPageSelected", position + "");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                LogUtils.v("onPageScrollStateChanged", state + "");
            }
        });
        // 最后一页的图片点击后结束引导，进入首页
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is written before leaving. Finishing the activity afterwards means Back
                // from the home screen does not return to the guide.
                FirstGuideUtils.getInstance(WelcomeGuideActivity.this).setIsFirst(false);
                startActivity(HomeActivity.createIntent(WelcomeGuideActivity.this));
                WelcomeGuideActivity.this.finish();
            }
        });

        jump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does the same as the last-page image, though HomeActivity is started before the
                // flag is written. Both steps happen before finish.
                startActivity(HomeActivity.createIntent(WelcomeGuideActivity.this));
                FirstGuideUtils.getInstance(WelcomeGuideActivity.this).setIsFirst(false);
                WelcomeGuideActivity.this.finish();
            }
        });
    }

    private void initTencent(){
        // The channel comes from the app's manifest meta-data. Putting the constant first in the
        // comparison means a missing channel simply skips the dialog instead of throwing.
        String  channel = UmengUtil.getAppMetaData(WelcomeGuideActivity.this,"UMENG_CHANNEL");
        if ("Tencent".equals(channel)){
            UserProtocolUtil.initDialog(WelcomeGuideActivity.this);
        }
    }


}
