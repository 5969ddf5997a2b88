/*
 * Shows the nameList entries in two ViewPagers of WatchCommon2Fragment pages: viewPager is built
 * once in initData with each entry's colId, and viewPager2 is rebuilt on every week tap with each
 * entry's K. The today and week labels act as a toggle that swaps their colors and backgrounds,
 * shows one pager, hides the other and opens a popup under today. Both pagers write the selected
 * position into index, so a rebuilt viewPager2 opens on the page last selected in either pager.
 * nameList must be filled before the pagers are built.
 */
package com.pelratra.cosimApp.add.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.adapter.Fragment2Adapter;
import com.pelratra.cosimApp.add.entity.DataWatchBean;
import com.pelratra.cosimApp.add.fragment.WatchCommon2Fragment;
import com.pelratra.cosimApp.add.utils.LogUtil;
import com.pelratra.cosimApp.add.utils.SevenDaysUtils;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CompanyDataWatchActivity extends BaseTitleActivity {
    PopupWindow popupWindow;
    ViewPager viewPager;
    ViewPager viewPager2;
    TextView today;
    TextView week;

    /**
     * Shared by all instances; both pagers take their page count and titles from it.
     */
    public static List<DataWatchBean> nameList = new ArrayList<>();
    public static String NUM_24 = "24";
    public static String NUM_7 = "7";
    private String ctdName = "";

    private Fragment2Adapter fragmentAdapter;
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<Fragment> fragmentList2 = new ArrayList<>();


    private String orgId;
    private String devId;
    private int index = 0;
    /**
     * Hour labels for one day, 24 entries from "0:00" to "23:00".
     */
    public String[] x = new String[]{"0:00", "1:00", "2:00", "3:00", "4:00", "5:00", "6:00", "7:00", "8:00", "9:00", "10:00", "11:00", "12:00", "13:00", "14:00", "15:00", "16:00", "17:00", "18:00", "19:00", "20:00", "21:00",
            "22:00", "23:00"};
    String[] roleList = new String[]{"今日数据", "本周数据", "近一百条数据"};
    public String[] weekX = SevenDaysUtils.getSevenDay();
    /**
     * Twenty-four values, each Math.random() times 50 (from 0 up to but not including 50)
     * formatted by StringUtils.getPriceDouble; new values are drawn for each activity instance.
     */
    public String[] y = new String[]{StringUtils.getPriceDouble(Math.random() * 50), StringUtils.getPriceDouble(Math.random() * 50), StringUtils.getPriceDouble(Math.random() * 50), StringUtils.getPriceDouble(Math.random() * 50), StringUtils.getPriceDouble(Math.random() * 50), StringUtils.getPriceDouble(Math.random() * 50),
            StringUtils.getPriceDouble(Math.random() * 50), StringUtils.getPriceDouble(Math.random() * 50), StringUtils.getPriceDouble(Math.random() * 50), StringUtils.getPriceDouble(Math.random() * 50), StringUtils.getPriceDouble(Math.random() * 50), StringUtils.getPriceDouble(Math.random() * 50),
            StringUtils.getPriceDouble(Math.random() * 50), StringUtils.getPriceDouble(Math.random() * 50), StringUtils.getPriceDouble(Math.random() * 50), StringUtils.getPriceDouble(Math.random() * 50), StringUtils.getPriceDouble(Math.random() * 50), StringUtils.getPriceDouble(Math.random() * 50),
            StringUtils.getPriceDouble(Math.random() * 50), StringUtils.getPriceDouble(Math.random() * 50), StringUtils.getPriceDouble(Math.random() * 50), StringUtils.getPriceDouble(Math.random() * 50), StringUtils.getPriceDouble(Math.random() * 50), StringUtils.getPriceDouble(Math.random() * 50)};

    /**
     * Packs the start position and ids into extras that initView reads back under the same keys.
     */
    public static Intent createIntent(Context context, int index, String orgId, String devId) {
        Intent intent = new Intent();
        intent.putExtra("index", index);
        intent.putExtra("orgId", orgId);
        intent.putExtra("devId", devId);
        intent.setClass(context, CompanyDataWatchActivity.class);
        return intent;
    }


    @Override
    public void initView() {
        setTitleText(R.string.data_watch);
        // Defaults to the first page when the extra is absent; it becomes the starting page of
        // both pagers.
        index = getIntent().getIntExtra("index", 0);
        orgId = getIntent().getStringExtra("orgId");
        devId = getIntent().getStringExtra("devId");
        LogUtil.e("传递过来的位置index=" + index);
        LogUtil.i("orgId=" + orgId);
        LogUtil.i("devId=" + devId);
    }

    @Override
    public void initData() {
        // Both labels route to this activity's onClick.
        today.setOnClickListener(this);
        week.setOnClickListener(this);
        initViewPager();
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            // Highlights today, greys out week and brings back the first pager, which keeps its
            // own current page rather than jumping to index.
            case R.id.today:
                today.setTextColor(getResources().getColor(R.color.white));
                today.setBackgroundResource(R.drawable.shape_today);

                week.setTextColor(getResources().getColor(R.color.gray_33));
                week.setBackgroundResource(R.drawable.shape_today_white);
                viewPager.setVisibility(View.VISIBLE);
                viewPager2.setVisibility(View.GONE);
                LogUtil.e("viewPagerindex=" + index);
                initPopupWindow();
                break;
            case R.id.week:
                week.setTextColor(getResources().getColor(R.color.white));
                week.setBackgroundResource(R.drawable.shape_today);
                today.setTextColor(getResources().getColor(R.color.gray_33));
                today.setBackgroundResource(R.drawable.shape_today_white);
                // Rebuilt on each tap with fresh fragments, starting at index, before it is made
                // visible.
                initViewPager2();
                viewPager2.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.GONE);
                LogUtil.e("2viewPagerindex=" + index);
                initPopupWindow();
                break;
        }
    }

    private PopupWindow mPopupWindow;
    private TextView mToday;
    private TextView mWeek;
    private TextView mHundred;

    /**
     * Replaces the popup on each call: one still showing is dismissed first, because the field is
     * about to point at a new popup and the old one could no longer be closed.
     */
    private void initPopupWindow() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_data_watch_view, null);
        mPopupWindow = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        mToday = (TextView) view.findViewById(R.id.btn_today);
        mWeek = (TextView) view.findViewById(R.id.btn_week);
        mHundred = (TextView) view.findViewById(R.id.btn_hundred);
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.layout_all);

        // Anchored below the today label for both toggles.
        mPopupWindow.showAsDropDown(today);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(false);
        // Fully transparent background.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Only a tap on the outer layout dismisses the popup; the three buttons share this
        // listener but match no case, so their taps do nothing.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.layout_all:
                        mPopupWindow.dismiss();
                        break;

                }
            }
        };

        mHundred.setOnClickListener(clickListener);
        mToday.setOnClickListener(clickListener);
        mWeek.setOnClickListener(clickListener);
        layout.setOnClickListener(clickListener);

    }

    /**
     * Builds one page per nameList entry; fragmentList is cleared first so a repeat call does not
     * append duplicates.
     */
    private void initViewPager() {
        if (fragmentList.size() > 0) fragmentList.clear();

        for (int i = 0; i < nameList.size(); i++) {
            // This pager passes each entry's colId, whereas initViewPager2 passes its K.
            fragmentList.add(WatchCommon2Fragment.newInstance(nameList.get(i).getTemName() + "(" + nameList.get(i).getK() + ")", nameList.get(i).getColId(), devId));
        }


        fragmentAdapter = new Fragment2Adapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(fragmentAdapter);
        viewPager.setCurrentItem(index);

        // Keeps every page attached rather than destroyed when it goes off-screen.
        viewPager.setOffscreenPageLimit(nameList.size());


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                LogUtil.e("今日" + "onPageSelected=" + position);
                // Ignores positions past the end of nameList.
                if (position >= nameList.size()) {
                    return;
                }
                // Shared with the second pager, which starts at this position when it is rebuilt.
                index = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    private void initViewPager2() {
        if (fragmentList2.size() > 0) fragmentList2.clear();

        for (int i = 0; i < nameList.size(); i++) {

            fragmentList2.add(WatchCommon2Fragment.newInstance(nameList.get(i).getTemName() + "(" + nameList.get(i).getK() + ")", nameList.get(i).getK(), devId));
        }


        // Reassigns the shared fragmentAdapter field, which until now held the first pager's
        // adapter; the first pager still holds its own adapter through setAdapter.
        fragmentAdapter = new Fragment2Adapter(getSupportFragmentManager(), fragmentList2);
        viewPager2.setAdapter(fragmentAdapter);
        viewPager2.setCurrentItem(index);

        // Removes the listener added by the previous call, so after repeated week taps only the
        // listener added below remains.
        viewPager2.clearOnPageChangeListeners();
        viewPager2.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                LogUtil.e("本周" + "onPageSelected=" + position);
                if (position >= nameList.size()) {
                    return;
                }
                index = position;
                LogUtil.e("index=" + index);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    protected void onDestroy() {
        // Dismissing first keeps a still-showing popup from staying attached after the activity's
        // window goes away.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Layout resource for this screen; every id bound in CompanyDataWatchActivity_ViewBinding must
     * exist in it.
     */
    @Override
    protected int getContentResId() {
        return R.layout.activity_company_data_watch;
    }
}
