/*
 * Shows a detail screen for one device. createIntent packs the device fields into intent extras,
 * and initView reads them back into fields. initView then fills the header text and maps the
 * status code to an icon and a label. It also builds a three-column grid of one status tile plus
 * ten random flow readings, and loads the chart page. initData then shows the times, the three
 * share percentages and the chart options; it reads dataBeans and echartView, which only initView
 * sets, so it depends on initView having run first. onDestroy tears down the chart WebView.
 */
package com.pelratra.cosimApp.add.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.adapter.GridDataWatchAdapter;
import com.pelratra.cosimApp.add.dto.DeviceDTO;
import com.pelratra.cosimApp.add.entity.DataWatchBean;
import com.pelratra.cosimApp.add.utils.EchartOptionUtil;
import com.pelratra.cosimApp.add.utils.LogUtil;
import com.pelratra.cosimApp.add.utils.SevenDaysUtils;
import com.pelratra.cosimApp.add.view.CircleProgressBar;
import com.pelratra.cosimApp.add.view.EchartView;
import com.pelratra.cosimApp.add.view.GridSpacingItemDecoration;
import com.pelratra.cosimApp.common.base.BaseActivity;
import com.pelratra.cosimApp.common.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 设备详情
 */
public class NologinCompanyDataShowActivity extends BaseActivity {

    @BindView(R.id.title_bar_back)
    RelativeLayout titleBarBack;//返回按钮
    @BindView(R.id.rl_echartview)
    RelativeLayout rl_echartview;//折线图界面（暂时不用）
    @BindView(R.id.base_titlebar_text)
    TextView baseTitlebarText;//标题
    @BindView(R.id.title_bar_layout)
    RelativeLayout titleBarLayout;
    @BindView(R.id.data_avatar)
    ImageView dataAvatar;//设备图标
    @BindView(R.id.data_name)
    TextView dataName;//设备名字
    @BindView(R.id.run_status)
    TextView runStatus;//设备运行状态
    @BindView(R.id.iv_update)
    ImageView iv_update;//刷新按钮
    @BindView(R.id.tv_dev_piont_num)
    TextView tv_dev_piont_num;//设备点 显示
    @BindView(R.id.tv_up_time)
    TextView tv_up_time;//上传时间 显示
    @BindView(R.id.tv_collection_time)
    TextView tv_collection_time;//采集时间 显示
    @BindView(R.id.data_number)
    TextView dataNumber;//设备编号
    @BindView(R.id.data_style_number)
    TextView dataStyleNumber;//设备型号
    @BindView(R.id.data_address)
    TextView dataAddress;//设备地址
    @BindView(R.id.recommend_progressBar)
    CircleProgressBar recommendProgressBar;//运行占比圆形进度条
    @BindView(R.id.recommend_rate_circle)
    TextView recommendRateCircle;
    @BindView(R.id.img_history)
    ImageView imgHistory;
    @BindView(R.id.layout_top)
    RelativeLayout layoutTop;
    @BindView(R.id.progressBarWait)
    CircleProgressBar progressBarWait;//等待圆形进度条比重
    @BindView(R.id.wait_rate_circle)
    TextView waitRateCircle;
    @BindView(R.id.progressBarBad)
    CircleProgressBar progressBarBad;//故障比重进度条
    @BindView(R.id.bad_rate_circle)
    TextView badRateCircle;
    @BindView(R.id.data_id)
    TextView dataId;//设备ID
    @BindView(R.id.recyclerViewGrid)
    RecyclerView recyclerViewGrid;//网格显示设备数据
    /**
     * This field has no annotation, so the binding class leaves it alone; initView finds it with
     * findViewById, and onDestroy sets it to null after teardown.
     */
    EchartView echartView;//折线图
    @BindView(R.id.layout_bad)
    RelativeLayout mLayoutBad;
    @BindView(R.id.layout_protect)
    LinearLayout mLayoutProtect;


    private GridDataWatchAdapter gridAdapter;
    private ProgressDialog proDialog;//弹出框控制对象
    private String equName; //设备名字
    private String number;//设备编号
    private String typeNumebr;//型号
    private String status;//运行状态值
    private String orgId; // 组织ID
    private String deviceId;//设备ID
    /**
     * These three fixed shares feed the running, standby and fault circular bars in initData; they
     * are not computed from any device data.
     */
    private Float aFloat = 60.66666f;//运行状态值
    private Float bFloat = 16.66666f;//待机状态值
    private Float cFloat = 2.666666f;//故障状态值
    /**
     * Stays empty unless the launching intent carries a non-empty ctdName extra.
     */
    private String ctdName = "";//传递而来数据的传感器名字
    private String address = "";//设备地址
    private int recLen = 10;

    /**
     * Grid contents after initView: index 0 is the status tile (bean) and indexes 1 to 10 are the
     * flow tiles; this list is what the adapter is built from.
     */
    private List<DataWatchBean> dataBeans;
    private DataWatchBean bean;

    /**
     * Builds the launch intent; each extra key here must match the key initView reads, including
     * typeNumebr as spelled.
     */
    public static Intent createIntent(Context context, String equName, String number, String type, String status, String deviceId, String orgId) {
        Intent intent = new Intent();
        intent.putExtra("equName", equName);//设备名字
        intent.putExtra("number", number);//设备编号
        intent.putExtra("typeNumebr", type);//型号
        intent.putExtra("status", status);//智能状态
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("orgId", orgId);
        LogUtil.i("equName=" + equName + "  number=" + number + " typeNumebr=" + type + "  status=" + status + " deviceId==" + deviceId);
        intent.setClass(context, NologinCompanyDataShowActivity.class);
        return intent;
    }

    /**
     * Same as the overload above but also stores address; initView keeps its empty default when
     * this extra is missing or empty, so the address line then ends right after the fixed prefix.
     */
    public static Intent createIntent(Context context, String equName, String number, String type, String status, String deviceId, String orgId, String address) {
        Intent intent = new Intent();
        intent.putExtra("equName", equName);
        intent.putExtra("number", number);//设备编号
        intent.putExtra("typeNumebr", type);//型号
        intent.putExtra("status", status);//智能状态
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("orgId", orgId);
        intent.putExtra("address", address);//地址
        LogUtil.i("equName=" + equName + "  number=" + number + " typeNumebr=" + type + "  status=" + status + " deviceId==" + deviceId);
        intent.setClass(context, NologinCompanyDataShowActivity.class);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_company_data;
    }

    @Override
    public void initView() {
        mLayoutProtect.setVisibility(View.GONE);
        equName = getIntent().getStringExtra("equName");//设备名字
        if (!TextUtils.isEmpty(getIntent().getStringExtra("address"))) {
            address = getIntent().getStringExtra("address");//地址
        }
        rl_echartview.setVisibility(View.GONE);
        number = getIntent().getStringExtra("number");//设备编号
        typeNumebr = getIntent().getStringExtra("typeNumebr");//设备型号
        status = getIntent().getStringExtra("status");//设备运行状态
        deviceId = getIntent().getStringExtra("deviceId");
        orgId = getIntent().getStringExtra("orgId");
        LogUtil.i(deviceId + "deviceId");
        baseTitlebarText.setText("设备详情");

        //初始化模拟数组
        dataName.setText(equName);//设备名字
        // Status tile shown at grid position 0; its top text starts as the raw status code and is
        // replaced by a label below when the code is one of the four known ones.
        bean = new DataWatchBean();
        bean.setTop(status);
        bean.setTemName("运行状态");
        bean.setDataType("枚举");
        bean.setK("status");
        dataAddress.setText("安装地址:" + "示例市示例区示例大街" + address);
        // Only a non-empty status changes runStatus. For example, "2000" puts the standby icon on
        // the right and sets the tile text to 待机. An unknown code such as "5000" keeps the raw
        // code in the tile and shows no icon, but still gets the 状态: text and padding.
        if (!TextUtils.isEmpty(status)) {
            Drawable drawable;
            //运行状态  1000	运行         2000	待机    3000	故障    4000	关机
            switch (status) {
                case "1000":
                    drawable = getResources().getDrawable(R.drawable.icon_run_status);
                    runStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    bean.setTop("运行");
                    break;
                case "2000":
                    drawable = getResources().getDrawable(R.drawable.icon_wait_status);
                    runStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    bean.setTop("待机");
                    break;
                case "3000":
                    drawable = getResources().getDrawable(R.drawable.icon_bad_status);
                    runStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    bean.setTop("故障");
                    break;
                case "4000":
                    drawable = getResources().getDrawable(R.drawable.icon_close_status);
                    runStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    bean.setTop("关机");
                    break;
                default:
                    break;

            }
            runStatus.setText("状态:");
            runStatus.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.ds_5));
        }
        dataNumber.setText("编号:" + number);//编号
        dataId.setText("ID:" + deviceId);
        if (!TextUtils.isEmpty(typeNumebr)) {
            dataStyleNumber.setText("型号:" + typeNumebr);//型号
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("ctdName"))) {
            ctdName = getIntent().getStringExtra("ctdName");
        }
        // Emptied before refilling so that a repeated call does not add a second set of tiles.
        if (dataBeans == null) {
            dataBeans = new ArrayList<>();
        }
        if (dataBeans.size() > 0) {
            dataBeans.clear();
        }
        // Ten flow tiles with random values from 0 up to 50, keyed flow0 to flow9.
        for (int i = 0; i < 10; i++) {
            DataWatchBean dataWatchBean = new DataWatchBean();
            dataWatchBean.setTop(StringUtils.getPriceDouble(Math.random() * 50));
            dataWatchBean.setTemName("流量");
            dataWatchBean.setDataType("浮点数据");
            dataWatchBean.setK("flow" + i);
            dataBeans.add(dataWatchBean);
        }
        // Copies only the flow tiles into the other screen's static nameList, before the status
        // tile is inserted, so this loop never adds the status tile there.
        for (int i = 0; i < dataBeans.size(); i++) {
            NologinCompanyDataWatchActivity.nameList.add(dataBeans.get(i));
        }
        // Inserting at index 0 moves the flow tiles to positions 1 to 10, which the click handler
        // below depends on.
        dataBeans.add(0, bean);
        LogUtil.e(dataBeans.toString());
        //设置网格数据界面
        GridLayoutManager gromLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recyclerViewGrid.setLayoutManager(gromLayoutManager);
        recyclerViewGrid.addItemDecoration(new GridSpacingItemDecoration(3, getResources().getDimensionPixelSize(R.dimen.ds_40), true));
        recyclerViewGrid.setHasFixedSize(true);
        gridAdapter = new GridDataWatchAdapter(dataBeans);
        recyclerViewGrid.setAdapter(gridAdapter);

        gridAdapter.setOnItemClickListener(new GridDataWatchAdapter.OnItemClickListener() {
            Intent intent1;

            @Override
            public void onItemClick(View view, int postion) {
                // Position 0 is the status tile and opens nothing; other positions subtract one,
                // so grid position 1 gives flow index 0, the index that tile had before the status
                // tile was inserted.
                if (postion == 0) return;
                intent1 = NologinCompanyDataWatchActivity.createIntent(NologinCompanyDataShowActivity.this, postion - 1, orgId, deviceId);
                startActivity(intent1);
            }
        });
        // The count includes the status tile, so it shows 11.
        tv_dev_piont_num.setText("采集点数：" + dataBeans.size());
        // echartView must be looked up here, before initEchart calls methods on it.
        echartView = (EchartView) findViewById(R.id.lineChart1);
        initEchart();
        refreshBarChart();
    }

    private void initEchart() {
        // The options are applied in onPageFinished, once echarts.html has loaded in the WebView,
        // rather than right after loadUrl returns.
        echartView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // TODO： 对图表的配置，同样可变化
                Object[] series = new Object[]{12.22, 13.11, 11.09, 12.98, 14.56, 15.07, 13.99};
                Object[] lineSeries = new Object[]{"-", "-", "1.35", "1.09", "2.01", "1.09", "3.01"};
                Object[] data2 = new Object[]{6.56, 4.18, 5.73, 3.76, 2.28, 3.24, 3.02};
                Object[] data3 = new Object[]{5.22, 6.71, 5.83, 6.17, 5.15, 4.60, 3.98};
                echartView.refreshEchartsWithOption(EchartOptionUtil.getBarChartOptions(SevenDaysUtils.getSevenDay(), series, lineSeries, data2, data3));
            }
        });
        echartView.loadUrl("file:///android_asset/echarts.html");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData() {

        titleBarBack.setOnClickListener(this);

        // The times and percentages come from the clock or from fixed fields, not from the device.
        updateTime();
        tv_dev_piont_num.setText("采集点数：" + dataBeans.size());

        // Each circular bar and its text use the same float; for example, both the running bar and
        // its label show 60.66666.
        recommendProgressBar.setTargetPercent(aFloat);
        recommendRateCircle.setText(StringUtils.getPriceDouble(aFloat));

        progressBarWait.setTargetPercent(bFloat);
        waitRateCircle.setText(StringUtils.getPriceDouble(bFloat));

        progressBarBad.setTargetPercent(cFloat);
        badRateCircle.setText(StringUtils.getPriceDouble(cFloat));
        // TODO： 对图表的配置，同样可变化
        Object[] series = new Object[]{12.22, 13.11, 11.09, 12.98, 14.56, 15.07, 13.99};
        Object[] lineSeries = new Object[]{"-", "-", "1.35", "1.09", "2.01", "1.09", "3.01"};
        Object[] data2 = new Object[]{6.56, 4.18, 5.73, 3.76, 2.28, 3.24, 3.02};
        Object[] data3 = new Object[]{5.22, 6.71, 5.83, 6.17, 5.15, 4.60, 3.98};
        echartView.refreshEchartsWithOption(EchartOptionUtil.getBarChartOptions(SevenDaysUtils.getSevenDay(), series, lineSeries, data2, data3));
    }

    @Override
    protected void onDestroy() {
        // The null check limits teardown to one run, since echartView is set to null at the end;
        // it is also null if initView never reached the lookup.
        if (echartView != null) {
            // Loads blank content first, then detaches the view from its parent before destroy,
            // the order the WebView docs require before destroy is called.
            echartView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            echartView.clearHistory();
            ((ViewGroup) echartView.getParent()).removeView(echartView);
            echartView.destroy();
            echartView = null;
        }
        super.onDestroy();
    }

    private void refreshBarChart() {
        // TODO： 对图表的配置，同样可变化
        Object[] series = new Object[]{12.22, 13.11, 11.09, 12.98, 14.56, 15.07, 13.99};
        Object[] lineSeries = new Object[]{"-", "-", "1.35", "1.09", "2.01", "1.09", "3.01"};
        Object[] data2 = new Object[]{6.56, 4.18, 5.73, 3.76, 2.28, 3.24, 3.02};
        Object[] data3 = new Object[]{5.22, 6.71, 5.83, 6.17, 5.15, 4.60, 3.98};
        DeviceDTO device = new DeviceDTO();
        device.setDevId(deviceId);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the back button is handled here; every other click is left to the super.onClick
        // call above.
        switch (v.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
        }
    }


    /**
     * 更新采集时间 和 上传时间
     */
    private void updateTime() {
        // 600000 ms is ten minutes, so at 14:30:00 both lines read 14:20:00; the pattern shows no
        // date and uses the default time zone.
        long times = System.currentTimeMillis() - 600000l;
        java.util.Date dt = new Date(times);

        SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm:ss");

        String sj1 = sdf1.format(dt);
        tv_collection_time.setText("采集时间：" + sj1);
        tv_up_time.setText("上传时间：" + sj1);
    }

}
