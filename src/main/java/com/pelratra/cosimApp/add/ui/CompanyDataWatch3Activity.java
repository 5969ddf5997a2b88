/*
 * Shows one ViewPager page per entry of the static nameList, each a WatchCommon3Fragment titled
 * "TemName(K)", above a single DataWatchListFragment in fl_content that is re-pointed at whichever
 * entry is selected. initView reads the launch extras and creates the list fragment, and initData
 * then builds the pages plus one empty data slot per page in alldatalist. Each DataEvent carries a
 * page position in getCode(); the handler stores its list in that slot and forwards it to the page
 * only when it is the current one. The field index is shared by the event handler, the arrow
 * buttons and the page listener, and nameList must hold the launch entry before initView runs.
 */
package com.pelratra.cosimApp.add.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.adapter.Fragment2Adapter;
import com.pelratra.cosimApp.add.entity.DataWatchBean;
import com.pelratra.cosimApp.add.fragment.DataWatchListFragment;
import com.pelratra.cosimApp.add.fragment.WatchCommon3Fragment;
import com.pelratra.cosimApp.add.utils.LogUtil;
import com.pelratra.cosimApp.add.utils.SevenDaysUtils;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.eventbus.DataEvent;
import com.pelratra.cosimApp.common.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class CompanyDataWatch3Activity extends BaseTitleActivity {
    PopupWindow popupWindow;
    ViewPager viewPager;
    TextView week;

    TextView right;
    TextView title_data;
    ImageView iv_left;
    ImageView iv_right;

    /**
     * Shared by every instance and read by position throughout; it must already hold an entry at
     * the launch index when initView runs, or nameList.get(index) throws.
     */
    public static List<DataWatchBean> nameList = new ArrayList<>();
    private String ctdName = "";

    private Fragment2Adapter fragmentAdapter;
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<DataWatchBean> dataWatchBeanList = new ArrayList<>();
    // Data received for each page, indexed by page position
    private List<List<DataWatchBean>> alldatalist = new ArrayList<>();


    private String orgId;
    private String devId;
    /**
     * Position of the current page: taken from the launch extra, then overwritten by
     * onPageSelected; the event handler reads it to decide whether to push data.
     */
    private int index =0;
    /**
     * Computed once when the activity object is constructed.
     */
    public String[] weekX = SevenDaysUtils.getSevenDay();
    private String[] xValues = new String[]{};
    private String[] yValues = new String[]{};
    private DataWatchListFragment dataWatchListFragment;
    TextView tv_cur_num;
    /**
     * Packs the start position and the two ids into extras that initView reads back under the same
     * keys.
     */
    public static Intent createIntent(Context context,int index, String orgId, String devId) {
        Intent intent = new Intent();
        intent.putExtra("index", index);
        intent.putExtra("orgId", orgId);
        intent.putExtra("devId", devId);
        intent.setClass(context, CompanyDataWatch3Activity.class);
        return intent;
    }

    public int getIndex() {
        return index;
    }




    /**
     * Runs for each posted DataEvent. The slot at getCode() is replaced first, so a page that is
     * not visible still gets its data cached and shown later by onPageSelected; set() needs
     * initViewPager to have created that slot, otherwise it throws IndexOutOfBoundsException.
     * Example: with index 2, an event with code 2 and 150 items pushes the list to page 2 and
     * shows "150", while an event with code 1 is only cached.
     */
    @Subscribe
    public void onEventMainThread(DataEvent event) {
        LogUtil.e(event.toString());
        LogUtils.e("index-100", index + "indexgetCode" + event.getCode());
        alldatalist.set(event.getCode(), event.getDataWatchBeanList());
            if (event.getCode() == index) {
                dataWatchBeanList = alldatalist.get(index);
                LogUtil.e(dataWatchBeanList.toString());
                ((WatchCommon3Fragment) fragmentList.get(index)).setData(nameList.get(index).getName(), index, dataWatchBeanList);
                // The count label never drops below 100: 37 items shows "100", 150 items shows
                // "150".
                if (dataWatchBeanList.size() < 100) {
                    week.setText("100");
                } else {
                    week.setText(dataWatchBeanList.size() + "");
                }
            }
        }

        @Override
        public void initView () {
            setTitleText(R.string.data_watch);
            // Defaults to the first page when the extra is absent.
            index = getIntent().getIntExtra("index", 0);
            orgId = getIntent().getStringExtra("orgId");
            devId = getIntent().getStringExtra("devId");
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // The list fragment is built for the launch entry's K and index; later pages reuse
            // this same instance through setIndex and setRefresh.
            dataWatchListFragment = (DataWatchListFragment) DataWatchListFragment.newInstance(devId,nameList.get(index).getK(), orgId, index);
            transaction.replace(R.id.fl_content, dataWatchListFragment);
            transaction.commit();
            LogUtil.e("传递过来的位置index=" + index);
            LogUtil.i("orgId=" + orgId);
            LogUtil.i("devId=" + devId);
            // Loads the launch entry right away; onPageSelected repeats this call for each later
            // page.
            dataWatchListFragment.setRefresh(null, nameList.get(index).getK(), index);
            // One-based counter, e.g. index 2 of 5 entries shows "3/5".
            tv_cur_num.setText((index + 1)+"/"+nameList.size());
        }

        @Override
        public void initData () {
            // The activity itself handles these clicks in onClick below.
            week.setOnClickListener(this);
            iv_left.setOnClickListener(this);
            iv_right.setOnClickListener(this);
            initViewPager();

        }


        @Override
        public void onClick (View view){
            super.onClick(view);
            switch (view.getId()) {
                // A tap on the count label is accepted but does nothing.
                case R.id.week:
                    break;
                case R.id.iv_left:
                    // Only requests the move; index and the arrows change in onPageSelected once
                    // the pager switches page, and ViewPager clamps a position outside the page
                    // range.
                    viewPager.setCurrentItem(index - 1);
                    break;
                case R.id.iv_right:
                    viewPager.setCurrentItem(index + 1);
                    break;
            }
        }

        /**
         * Builds one page and one empty data slot per nameList entry, then sets the starting page,
         * labels and arrows by hand.
         */
        private void initViewPager () {
            if (fragmentList.size() > 0) fragmentList.clear();
            for (int i = 0; i < nameList.size(); i++) {
                // Each page gets its title, its position and no initial data; data arrives later
                // through setData in the event handler.
                fragmentList.add(WatchCommon3Fragment.newInstance(nameList.get(i).getTemName() + "(" + nameList.get(i).getK() + ")", i,null));
                List<DataWatchBean> list = new ArrayList<>();
                alldatalist.add(list);
            }


            fragmentAdapter = new Fragment2Adapter(getSupportFragmentManager(), fragmentList);
            viewPager.setAdapter(fragmentAdapter);
            // Set before the listener is added, so the starting page does not fire onPageSelected;
            // the label and arrow code below does that work instead.
            viewPager.setCurrentItem(index);


            right.setText(nameList.get(index).getTemName() + "(" + nameList.get(index).getK() + ")");
            title_data.setText(nameList.get(index).getTemName() + "(" + nameList.get(index).getK() + ")");

            if (index == 0) {
                iv_left.setVisibility(View.GONE);
            }
            if (index == nameList.size() - 1) {
                iv_right.setVisibility(View.GONE);
            }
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
                    index = position;
                    // Re-targets the shared list fragment at the newly selected entry.
                    dataWatchListFragment.setIndex(index);


                    right.setText(nameList.get(position).getTemName() + "(" + nameList.get(position).getK() + ")");
                    title_data.setText(nameList.get(position).getTemName() + "(" + nameList.get(position).getK() + ")");
                    // Shows what the event handler cached for this page; a page with no event yet
                    // has an empty list and shows "100".
                    dataWatchBeanList = alldatalist.get(index);
                    if (dataWatchBeanList.size() < 100) {
                        week.setText(100 + "");
                    } else {
                        week.setText(dataWatchBeanList.size() + "");
                    }
                    LogUtil.e(alldatalist.get(index).toString());
                    LogUtil.e(alldatalist.get(position).toString());
                    LogUtil.e(alldatalist.get(position).size() + "");
                    dataWatchListFragment.setRefresh(null, nameList.get(position).getK(), position);

                    tv_cur_num.setText((index+1)+"/"+nameList.size());
                    // Hides the left arrow on the first page and the right arrow on the last; with
                    // a single entry both are hidden.
                    if (index == 0) {
                        iv_left.setVisibility(View.GONE);
                    } else {
                        iv_left.setVisibility(View.VISIBLE);
                    }
                    if (index == nameList.size() - 1) {
                        iv_right.setVisibility(View.GONE);
                    } else {
                        iv_right.setVisibility(View.VISIBLE);
                    }

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });


        }


        /**
         * Layout resource for this screen; every id bound in CompanyDataWatch3Activity_ViewBinding
         * must exist in it.
         */
        @Override
        protected int getContentResId () {
            return R.layout.activity_company_data_watch3;
        }
    }
