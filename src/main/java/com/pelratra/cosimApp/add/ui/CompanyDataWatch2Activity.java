/*
 * Shows one line chart per named data series, with one ViewPager page and one
 * DataWatchListFragment per entry of the static nameList. The caller must fill nameList before
 * launching, and createIntent chooses the starting page. initViewPager builds the pages plus one
 * empty data slot per page in alldatalist. Each DataEvent stores a page's data in the slot given
 * by its code. The chart is redrawn from that slot when the event's page is the current one, and
 * again from the stored slot whenever the user swipes to another page.
 */
package com.pelratra.cosimApp.add.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.adapter.Fragment2Adapter;
import com.pelratra.cosimApp.add.entity.DataWatchBean;
import com.pelratra.cosimApp.add.fragment.DataWatchListFragment;
import com.pelratra.cosimApp.add.utils.EchartOptionUtil;
import com.pelratra.cosimApp.add.utils.LogUtil;
import com.pelratra.cosimApp.add.utils.SevenDaysUtils;
import com.pelratra.cosimApp.add.view.EchartView2;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.eventbus.DataEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class CompanyDataWatch2Activity extends BaseTitleActivity {
    /**
     * Static and shared: it must hold the series before initData runs, and its size sets the page
     * count and the valid index range.
     */
    public static List<DataWatchBean> nameList = new ArrayList<>();

    ViewPager viewPager;
    private Fragment2Adapter fragmentAdapter;

    TextView week;
    TextView right;
    private String ctdName = "";

    TextView title_data;

    EchartView2 echartView;
    private List<Fragment> fragmentList = new ArrayList<Fragment>();
    private List<DataWatchBean> dataWatchBeanList = new ArrayList<>();
    /**
     * One cached list per page, kept in the same order as nameList, so a page can be redrawn from
     * memory on swipe without waiting for new data.
     */
    private List<List<DataWatchBean>> alldatalist = new ArrayList<List<DataWatchBean>>();
    private int index = 0;

    PopupWindow popupWindow;
    public String[] weekX = SevenDaysUtils.getSevenDay();
    private String[] xValues = new String[]{};
    private String[] yValues = new String[]{};

    private String orgId;
    private String devId;

    /**
     * Builds the launch intent; index must be a valid position in nameList, since initViewPager
     * reads nameList.get(index).
     */
    public static Intent createIntent(Context context, int index, String orgId, String devId) {
        Intent intent = new Intent();
        intent.putExtra("index", index);
        intent.putExtra("orgId", orgId);
        intent.putExtra("devId", devId);

        intent.setClass(context, CompanyDataWatch2Activity.class);
        return intent;
    }

    public int getIndex() {
        return index;
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_company_data_watch2;
    }

    @Override
    public void initView() {
        setTitleText(R.string.data_watch);
        echartView = (EchartView2) findViewById(R.id.echartView_2);
        // A missing index extra falls back to 0, the first page.
        index = getIntent().getIntExtra("index", 0);
        orgId = getIntent().getStringExtra("orgId");
        devId = getIntent().getStringExtra("devId");

        LogUtil.e("传递过来的位置index=" + index);
        LogUtil.i("orgId=" + orgId);
        LogUtil.i("devId=" + devId);

    }

    /**
     * The annotation sets no thread mode, so EventBus calls this on whatever thread posted the
     * event, whatever the method name says.
     */
    @Subscribe
    public void onEventMainThread(DataEvent event) {
        LogUtil.e(event.toString());
        LogUtil.e("" + index);
        // The event code is used as a slot index, so it must lie in 0..nameList.size()-1, and
        // initViewPager must already have created the slots. With three names, a code of 1
        // replaces slot 1, and the chart is redrawn only if page 1 is showing.
        alldatalist.set(event.getCode(), event.getDataWatchBeanList());
        if (event.getCode() == index) {
            dataWatchBeanList = alldatalist.get(index);
            LogUtil.e(dataWatchBeanList.toString());
            if (dataWatchBeanList.size() > 0) {
                // Builds parallel arrays, one point per entry: createTime on x and v on y. An
                // empty list leaves the current chart unchanged.
                xValues = new String[dataWatchBeanList.size()];
                yValues = new String[dataWatchBeanList.size()];
                for (int i = 0; i < dataWatchBeanList.size(); i++) {
                    xValues[i] = dataWatchBeanList.get(i).getCreateTime();
                    yValues[i] = dataWatchBeanList.get(i).getV();
                }
                // The chart title is the series name followed by its key in brackets, for example
                // Temp(T1).
                refreshLineChart(nameList.get(index).getTemName() + "(" + nameList.get(index).getK() + ")", xValues, yValues);
            }
        }
    }

    @Override
    public void initData() {
        // week and viewPager are assigned by the view binding, so binding must be done before this
        // runs.
        week.setOnClickListener(this);
        initViewPager();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.week:
                break;

            default:
                break;
        }
    }

    private void initViewPager() {
        // Emptying the list first keeps a rebuild from adding pages twice.
        if (fragmentList.size() > 0) {
            fragmentList.clear();
        }
        for (int i = 0; i < nameList.size(); i++) {
            // Page i gets position i, which the event handler treats as the event code for that
            // page's data slot.
            fragmentList.add(DataWatchListFragment.newInstance(devId, nameList.get(i).getK(), orgId, i));
            List<DataWatchBean> dataWatchBeanList1 = new ArrayList<>();
            alldatalist.add(dataWatchBeanList1);
        }
        fragmentAdapter = new Fragment2Adapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(fragmentAdapter);
        // The page change listener is added after this line, so the first page is not drawn
        // through onPageSelected. Its chart appears when its DataEvent arrives.
        viewPager.setCurrentItem(index);
        right.setText(nameList.get(index).getTemName() + "(" + nameList.get(index).getK() + ")");
        // Sets the offscreen limit to the page count, so every fragment stays alive and keeps
        // loading its own data.
        viewPager.setOffscreenPageLimit(nameList.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LogUtil.e("今日onPageSelected=" + position);
                // Ignores positions beyond nameList so the get calls below cannot go out of range.
                if (position >= nameList.size()) {
                    return;
                }
                index = position;
                right.setText(nameList.get(position).getTemName() + "(" + nameList.get(position).getK() + ")");
                // Redraws from the cached slot. If that page's data has not arrived yet, the slot
                // is empty and the previous chart stays.
                dataWatchBeanList = alldatalist.get(index);
                if (dataWatchBeanList.size() > 0) {
                    xValues = new String[dataWatchBeanList.size()];
                    yValues = new String[dataWatchBeanList.size()];
                    for (int i = 0; i < dataWatchBeanList.size(); i++) {
                        xValues[i] = dataWatchBeanList.get(i).getCreateTime();
                        yValues[i] = dataWatchBeanList.get(i).getV();
                    }
                    refreshLineChart(nameList.get(index).getTemName() + "(" + nameList.get(index).getK() + ")", xValues, yValues);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void refreshLineChart(String title, String[] xs, String[] ys) {
        // Replaces the whole chart with options built from the two arrays and the title.
        echartView.refreshEchartsWithOption(EchartOptionUtil.getLineChartOptions2(xs, ys, title));
        title_data.setText(title);
        // The label never shows fewer than 100: 40 points read 近100条数据, while 150 points read
        // 近150条数据.
        if (ys.length < 100) {
            week.setText("近" + "100" + "条数据");
        } else {
            week.setText("近" + ys.length + "条数据");
        }
    }

}
