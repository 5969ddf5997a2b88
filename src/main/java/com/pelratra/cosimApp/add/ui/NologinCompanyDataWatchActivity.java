/*
 * Shows one chart page per entry of the static nameList, with one ViewPager for today's 24 hourly
 * values and a second for the last seven days, plus a list below them whose header names the
 * current entry. initView reads the index, orgId and devId extras written by createIntent.
 * initData then hooks up the two toggle labels and builds the today pager, the list adapter and
 * the header. Each tap on the week label rebuilds the week pager's fragments, while a tap on today
 * only swaps visibility back. The index field is shared by both pagers, so an entry picked in the
 * today pager opens in the week pager. nameList must hold an entry at the starting index before
 * the activity starts, because the header reads nameList.get(index) directly.
 */
package com.pelratra.cosimApp.add.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.adapter.Fragment2Adapter;
import com.pelratra.cosimApp.add.adapter.LinerWatchAdapter;
import com.pelratra.cosimApp.add.entity.DataWatchBean;
import com.pelratra.cosimApp.add.fragment.NologinWatchCommon2Fragment;
import com.pelratra.cosimApp.add.fragment.NologinWatchCommonFragment;
import com.pelratra.cosimApp.add.utils.LogUtil;
import com.pelratra.cosimApp.add.utils.SevenDaysUtils;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *   文件名：     NologinCompanyDataWatchActivity
 *   描述：  1.因为要区分当天和本周的情况，因此行数是不一样的，分为两种ViewPager
 *          2.原理：正常在一个activity里面的化，只能用同一个id的（ViewPager），但是同时有两个（today 和 week），因此就要提前定义两个
 *          （ViewPager），上面的记录本次要点击的是哪一天；到时候点击的时候不就直接选对应的那个就可以了，然后重新填充要查看的数据即可。
 */
public class NologinCompanyDataWatchActivity extends BaseTitleActivity {

    /**
     * Static, so every instance shares it; this class only reads it, and each entry gives one page
     * in each pager plus the label temName(k).
     */
    public static List<DataWatchBean> nameList = new ArrayList<>();
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.viewPager2)
    ViewPager viewPager2;
    @BindView(R.id.recyclerViewLiner)
    RecyclerView recyclerViewLiner;
    @BindView(R.id.today)
    TextView today;
    @BindView(R.id.week)
    TextView week;
    @BindView(R.id.left)
    TextView left;
    @BindView(R.id.middle)
    TextView middle;
    @BindView(R.id.right)
    TextView right;
    private String ctdName ="";
    /**
     * Backs the today pager; fragmentList2 backs the week pager. Both are cleared and refilled on
     * each rebuild.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<Fragment> fragmentList2 = new ArrayList<>();
    /**
     * Reassigned by both init methods, so it holds the adapter of whichever pager was built last.
     */
    private Fragment2Adapter fragmentAdapter;
    /**
     * Selected page position: it starts from the intent extra, both pagers' listeners update it,
     * and it opens the other pager on the same entry.
     */
    private int index = 0;
    private String orgId;
    private String devId;
    /**
     * Replaced on every pager build with one made from y; onClick then pushes the data set for the
     * chosen view.
     */
    LinerWatchAdapter mAdapter2;
    /**
     * Writes the three extras under the keys that initView reads back.
     */
    public static Intent createIntent(Context context, int index,String orgId,String devId) {
        Intent intent = new Intent();

        intent.putExtra("index", index);
        intent.putExtra("orgId",orgId);
        intent.putExtra("devId",devId);
        intent.setClass(context, NologinCompanyDataWatchActivity.class);
        return intent;
    }

    /**
     * Twenty-four hourly labels, one for each of the 24 values in y.
     */
    public String[] x = new String[]{"0:00",
            "1:00", "2:00", "3:00", "4:00", "5:00", "6:00", "7:00",
            "8:00", "9:00", "10:00", "11:00", "12:00", "13:00", "14:00",
            "15:00", "16:00", "17:00", "18:00", "19:00", "20:00",
            "21:00", "22:00", "23:00"};

    /**
     * Computed once, when the activity object is built, and paired with the seven values in weekY.
     */
    public String[] weekX = SevenDaysUtils.getSevenDay();

    /**
     * Each value is Math.random() * 50, which lies in [0, 50), formatted by
     * StringUtils.getPriceDouble; new values are drawn for each activity instance.
     */
    public String[] y = new String[]{
            StringUtils.getPriceDouble(Math.random() * 50),
            StringUtils.getPriceDouble(Math.random() * 50),
            StringUtils.getPriceDouble(Math.random() * 50),
            StringUtils.getPriceDouble(Math.random() * 50),
            StringUtils.getPriceDouble(Math.random() * 50),
            StringUtils.getPriceDouble(Math.random() * 50),
            StringUtils.getPriceDouble(Math.random() * 50),
            StringUtils.getPriceDouble(Math.random() * 50),
            StringUtils.getPriceDouble(Math.random() * 50),
            StringUtils.getPriceDouble(Math.random() * 50),
            StringUtils.getPriceDouble(Math.random() * 50),
            StringUtils.getPriceDouble(Math.random() * 50),
            StringUtils.getPriceDouble(Math.random() * 50),
            StringUtils.getPriceDouble(Math.random() * 50),
            StringUtils.getPriceDouble(Math.random() * 50),
            StringUtils.getPriceDouble(Math.random() * 50),
            StringUtils.getPriceDouble(Math.random() * 50),
            StringUtils.getPriceDouble(Math.random() * 50),
            StringUtils.getPriceDouble(Math.random() * 50),
            StringUtils.getPriceDouble(Math.random() * 50),
            StringUtils.getPriceDouble(Math.random() * 50),
            StringUtils.getPriceDouble(Math.random() * 50),
            StringUtils.getPriceDouble(Math.random() * 50),
            StringUtils.getPriceDouble(Math.random() * 50)};

    public String[] weekY = new String[]{
            StringUtils.getPriceDouble(Math.random() * 50),
            StringUtils.getPriceDouble(Math.random() * 50),
            StringUtils.getPriceDouble(Math.random() * 50),
            StringUtils.getPriceDouble(Math.random() * 50),
            StringUtils.getPriceDouble(Math.random() * 50),
            StringUtils.getPriceDouble(Math.random() * 50),
            StringUtils.getPriceDouble(Math.random() * 50)};


    @Override
    public void initView() {
        setTitleText(R.string.data_watch);
        // Falls back to page 0 when the extra is absent.
        index = getIntent().getIntExtra("index", 0);
        orgId = getIntent().getStringExtra("orgId");
        devId = getIntent().getStringExtra("devId");
        LogUtil.e("传递过来的位置index=" + index);
    }

    @Override
    public void initData() {
        today.setOnClickListener(this);
        week.setOnClickListener(this);
        // Only the today pager is built at start, so today is the initial view; the week pager is
        // first built on the first week tap.
        initViewPager();

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.today:
                today.setTextColor(getResources().getColor(R.color.white));
                today.setBackgroundResource(R.drawable.shape_today);
                week.setTextColor(getResources().getColor(R.color.gray_33));
                week.setBackgroundResource(R.drawable.shape_today_white);
                viewPager.setVisibility(View.VISIBLE);
                viewPager2.setVisibility(View.GONE);
                LogUtil.e("viewPagerindex=" + index);

                // The today branch only swaps visibility and refills the list with y; viewPager
                // keeps the page it last showed.
                mAdapter2.updateData(this, y);
                break;
            case R.id.week:
                week.setTextColor(getResources().getColor(R.color.white));
                week.setBackgroundResource(R.drawable.shape_today);
                today.setTextColor(getResources().getColor(R.color.gray_33));
                today.setBackgroundResource(R.drawable.shape_today_white);

                // Must run before updateData below, because it replaces mAdapter2 with one built
                // from y; with the order reversed the list would show hourly values in week mode.
                initViewPager2();
                viewPager2.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.GONE);
                LogUtil.e("viewPager2index=" + index);
                mAdapter2.updateData(this, weekY);

                break;

        }
    }

    private void initViewPager() {
        // Clearing before the refill keeps pages from doubling if the method runs again; with 3
        // entries the list ends with exactly 3 fragments.
        if (fragmentList.size() > 0) {
            //清空
            fragmentList.clear();
        }
        for (int i = 0; i < nameList.size(); i++) {
            // For temName "T" and k "K" the page title is "T(K)"; today pages also get colId,
            // devId and orgId.
            fragmentList.add(NologinWatchCommonFragment.newInstance(nameList.get(i).getTemName()+"("+nameList.get(i).getK()+")", x, y,nameList.get(i).getColId(), devId,orgId));
        }
        fragmentAdapter = new Fragment2Adapter(getSupportFragmentManager(), fragmentList);

        viewPager.setAdapter(fragmentAdapter);
        // Opens on the page passed in the intent.
        viewPager.setCurrentItem(index);

        mAdapter2 = new LinerWatchAdapter(this, y);
        recyclerViewLiner.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewLiner.setAdapter(mAdapter2);

        left.setText("序号");
        middle.setText("时间");
        // Header label for the current page; it needs nameList to hold an entry at index.
        right.setText((nameList.get(index).getTemName()+"("+nameList.get(index).getK()+")"));


        // Added only once, because initViewPager runs once from initData.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LogUtil.e("今日onPageSelected=" + position);
                // Positions with no matching entry leave the header and index unchanged.
                if (position >= nameList.size())
                    return;

                right.setText((nameList.get(position).getTemName()+"("+nameList.get(position).getK()+")"));

                // Records the page so that the week pager opens on the same entry.
                index = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initViewPager2() {
        if (fragmentList2.size() > 0) {
            //清空
            fragmentList2.clear();
        }
        for (int i = 0; i < nameList.size(); i++) {
            // Week pages get only the title and the seven-day arrays, with no ids.
            fragmentList2.add(NologinWatchCommon2Fragment.newInstance(nameList.get(i).getTemName()+"("+nameList.get(i).getK()+")", weekX, weekY));
        }
        fragmentAdapter = new Fragment2Adapter(getSupportFragmentManager(), fragmentList2);

        viewPager2.setAdapter(fragmentAdapter);
        // Opens on the entry last selected in either pager.
        viewPager2.setCurrentItem(index);

        // Built with the hourly y; the week click then replaces its data with weekY.
        mAdapter2 = new LinerWatchAdapter(this, y);
        recyclerViewLiner.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewLiner.setAdapter(mAdapter2);

        left.setText("序号");
        middle.setText("时间");
        right.setText((nameList.get(index).getTemName()+"("+nameList.get(index).getK()+")"));

        // initViewPager2 runs on every week tap, so without this clear the listeners would pile up
        // and each one would fire on every page change.
        viewPager2.clearOnPageChangeListeners();
        viewPager2.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LogUtil.e("本周onPageSelected=" + position);
                if (position >= nameList.size())
                    return;
                right.setText((nameList.get(position).getTemName()+"("+nameList.get(position).getK()+")"));
                index = position;
                LogUtil.e("index=" + index);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    protected int getContentResId() {
        return R.layout.activity_company_data_watch;
    }
}
