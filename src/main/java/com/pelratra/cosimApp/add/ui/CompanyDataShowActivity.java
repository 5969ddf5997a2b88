/*
 * Shows the detail screen for one device: header fields, a three-column grid of collection points,
 * three rate circles, a seven-day ECharts bar chart and a refresh button. initView reads the
 * launching Intent's extras, builds the grid and the chart, and starts the first point fetch.
 * initData then sends the rate, flag, device-detail, rate-circle, point and history requests, and
 * their callbacks write into the views as they arrive. A point fetch chains into
 * getDevicesPointVlue for the "state" key and then into getDevicesPointVlue2 for the second
 * point's key, and the later timestamp of each pair wins in the time labels. dataBeans backs the
 * grid adapter and is copied into CompanyDataWatch3Activity.nameList, and a Handler runnable
 * re-fetches the points after a countdown.
 */
package com.pelratra.cosimApp.add.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.adapter.GridDataWatchAdapter;
import com.pelratra.cosimApp.add.api.Add2ApiClient;
import com.pelratra.cosimApp.add.api.OfficialApiClient;
import com.pelratra.cosimApp.add.dto.CollectNewDTO;
import com.pelratra.cosimApp.add.dto.DeviceDTO;
import com.pelratra.cosimApp.add.dto.DevicePointDTO;
import com.pelratra.cosimApp.add.entity.DataWatchBean;
import com.pelratra.cosimApp.add.entity.DevCollectionPoint;
import com.pelratra.cosimApp.add.entity.DevYXL2;
import com.pelratra.cosimApp.add.result.CollectLvResult;
import com.pelratra.cosimApp.add.result.DevHistory2Result;
import com.pelratra.cosimApp.add.result.DevHistoryResult;
import com.pelratra.cosimApp.add.result.DevPointVlueResult;
import com.pelratra.cosimApp.add.result.DevYXL2Result;
import com.pelratra.cosimApp.add.result.DevYXLResult;
import com.pelratra.cosimApp.add.result.SignResult;
import com.pelratra.cosimApp.add.results.DeviceCollectionPointListResult;
import com.pelratra.cosimApp.add.results.DevicePointsResult;
import com.pelratra.cosimApp.add.results.OfficialDeviceListResult;
import com.pelratra.cosimApp.add.utils.EchartOptionUtil;
import com.pelratra.cosimApp.add.utils.LogUtil;
import com.pelratra.cosimApp.add.utils.SevenDaysUtils;
import com.pelratra.cosimApp.add.utils.SignUtils;
import com.pelratra.cosimApp.add.view.CircleProgressBar;
import com.pelratra.cosimApp.add.view.EchartView;
import com.pelratra.cosimApp.add.view.GridSpacingItemDecoration;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.base.BaseActivity;
import com.pelratra.cosimApp.common.eventbus.ErrorEvent;
import com.pelratra.cosimApp.common.utils.DateUtils;
import com.pelratra.cosimApp.common.utils.LogUtils;
import com.pelratra.cosimApp.common.utils.NumberUtils;
import com.pelratra.cosimApp.common.utils.StringUtils;
import com.pelratra.cosimApp.home.dto.AddUserDTO;
import com.github.abel533.echarts.json.GsonOption;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class CompanyDataShowActivity extends BaseActivity {

    @BindView(R.id.title_bar_back)
    RelativeLayout titleBarBack;
    @BindView(R.id.layout_bad)
    RelativeLayout mLayoutBad;
    @BindView(R.id.base_titlebarText)
    TextView baseTitlebarText;
    @BindView(R.id.data_name)
    TextView dataName;
    @BindView(R.id.btnStateSign)
    RelativeLayout btnStateSign;
    @BindView(R.id.data_number)
    TextView dataNumber;
    @BindView(R.id.data_id)
    TextView dataId;
    @BindView(R.id.data_style_number)
    TextView dataStyleNumber;
    @BindView(R.id.data_address)
    TextView dataAddress;
    @BindView(R.id.run_status)
    TextView runStatus;
    @BindView(R.id.recyclerView_grid)
    RecyclerView recyclerViewGrid;
    @BindView(R.id.data_avatar)
    ImageView dataAvatar;
    @BindView(R.id.img_history)
    ImageView imgHistory;
    @BindView(R.id.title_bar_layout)
    RelativeLayout titleBarLayout;
    @BindView(R.id.base_titlebar)
    RelativeLayout layoutTop;
    @BindView(R.id.recommendRateCircle)
    TextView recommendRateCircle;
    @BindView(R.id.recommendProgressBar)
    CircleProgressBar recommendProgressBar;
    @BindView(R.id.waitRateCircle)
    TextView waitRateCircle;
    @BindView(R.id.progressBarWait)
    CircleProgressBar progressBarWait;
    @BindView(R.id.badRateCircle)
    TextView badRateCircle;
    @BindView(R.id.progressBarBad)
    CircleProgressBar progressBarBad;
    @BindView(R.id.rl_echartview)
    RelativeLayout rl_echartview;
    @BindView(R.id.lineChart1)
    EchartView echartView;
    @BindView(R.id.tv_dev_piont_num)
    TextView tv_dev_piont_num;
    @BindView(R.id.tv_up_time)
    TextView tv_up_time;
    @BindView(R.id.tv_collection_time)
    TextView tv_collection_time;
    @BindView(R.id.iv_update)
    ImageView iv_update;
    @BindView(R.id.m_value)
    TextView mValue;

    /**
     * Built in initView over dataBeans. Every later refresh passes the same list back through
     * updateData, so the adapter and this activity always share one list instance.
     */
    private GridDataWatchAdapter gridAdapter;
    /**
     * Created lazily in initView and rebuilt in place by each successful point fetch.
     * getDevicesPointVlue reorders it and copies it into CompanyDataWatch3Activity.nameList, so
     * grid positions and nameList indices match.
     */
    private List<DataWatchBean> dataBeans;
    /**
     * Starts as a standalone "运行状态" item made in initView. getDevicesPointVlue reassigns it to the
     * grid item of that name, so a later setDevStatus call changes the text of that grid item.
     */
    private DataWatchBean bean;
    //值
    private String equName, status, number, typeNumebr, deviceId, ctdName = "";
    //采集名
    private String keyname2;
    //地址
    private String address = "";
    /**
     * twoColl and twoUpload hold the timestamps from the second point-value request. oneColl and
     * oneUpload hold those from the "state" request. Each stays 0 until a response carries a
     * non-null value other than "0". A value from an earlier refresh is kept when a newer response
     * lacks one.
     */
    private long twoColl;
    private long twoUpload;
    private long oneColl;
    private long oneUpload;
    private String orgId;
    private int m;

    /**
     * Full launch form that fills every header extra. initView copies number, typeNumebr, status,
     * deviceId and address only when they are non-empty. A non-empty address also stops initData
     * from fetching device details.
     */
    public static Intent createIntent(Context packageContext, String equName, String number, String typeNumebr, String status, String deviceId, String orgId, String address) {
        Intent intent = new Intent();
        intent.putExtra("equName", equName);
        intent.putExtra("number", number);
        intent.putExtra("typeNumebr", typeNumebr);
        intent.putExtra("status", status);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("orgId", orgId);
        intent.putExtra("address", address);
        LogUtils.i("equName=" + equName + "  number=" + number + " typeNumebr=" + typeNumebr + "  status=" + status + " deviceId==" + deviceId);
        intent.setClass(packageContext, CompanyDataShowActivity.class);
        return intent;
    }

    /**
     * Short launch form. Because address is absent, it stays "" in initView, so initData calls
     * getALLDevices to fill the header and status from the server. Until that reply arrives,
     * status is null and the shutdown icon is shown.
     */
    public static Intent createIntent(Context packageContext, String equName, String deviceId, String orgId) {
        Intent intent = new Intent();
        intent.putExtra("equName", equName);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("orgId", orgId);
        intent.setClass(packageContext, CompanyDataShowActivity.class);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_company_data;
    }

    /**
     * Order matters here: dataBeans and gridAdapter must exist before getALLDevicesPiont runs,
     * because its callback clears and refills dataBeans and then updates gridAdapter. initEchart
     * must load the chart page before any history callback reaches refreshEcharts.
     */
    @Override
    public void initView() {
        equName = getIntent().getStringExtra("equName");
        // Empty extras are skipped, so address keeps its "" default, which initData tests. number,
        // typeNumebr, status and deviceId stay null when their extras are missing.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("address"))) {
            address = getIntent().getStringExtra("address");
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("number"))) {
            number = getIntent().getStringExtra("number");
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("typeNumebr"))) {
            typeNumebr = getIntent().getStringExtra("typeNumebr");
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("status"))) {
            status = getIntent().getStringExtra("status");
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("deviceId"))) {
            deviceId = getIntent().getStringExtra("deviceId");
        }
        // Copied as-is, null included. It is passed to the grid click target,
        // PreviewProtectActivity and the organisation-scoped requests.
        orgId = getIntent().getStringExtra("orgId");
        LogUtil.i(deviceId + "deviceId");
        baseTitlebarText.setText("设备详情");
        // This placeholder item gets its top text from status below. It is not added to dataBeans
        // here: the grid only shows items built by a point fetch.
        bean = new DataWatchBean();
        bean.setTemName("运行状态");
        bean.setDataType("枚举");
        LogUtil.e("status999" + status);
        // "1000" maps to the run icon and "运行", "3000" to fault, "2000" to standby and "4000" to
        // shutdown. Any other non-empty code sets no drawable or label but still gets the "状态:"
        // text and padding. An empty status shows the shutdown icon without that text.
        if (!TextUtils.isEmpty(status)) {
            if (status.equals("1000")) {
                Drawable drawable = getResources().getDrawable(R.drawable.icon_run_status);
                runStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                bean.setTop("运行");
            } else if (status.equals("3000")) {
                Drawable drawable = getResources().getDrawable(R.drawable.icon_bad_status);
                runStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                bean.setTop("故障");
            } else if (status.equals("2000")) {
                Drawable drawable = getResources().getDrawable(R.drawable.icon_wait_status);
                runStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                bean.setTop("待机");
            } else if (status.equals("4000")) {
                Drawable drawable = getResources().getDrawable(R.drawable.icon_close_status);
                runStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                bean.setTop("关机");
            }
            runStatus.setText("状态:");
            runStatus.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.ds_5));
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.icon_close_status);
            runStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            bean.setTop("关机");
        }
        dataName.setText(equName);
        dataNumber.setText("编号:" + number);
        dataId.setText("ID:" + deviceId);
        dataStyleNumber.setText("型号:" + typeNumebr);
        // An empty address prints "无" after the label. getALLDevices may later overwrite this with
        // the server's address.
        if (TextUtils.isEmpty(address)) {
            dataAddress.setText("安装地址：无");
        } else {
            dataAddress.setText("安装地址：" + address);
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("ctdName"))) {
            ctdName = getIntent().getStringExtra("ctdName");
        }
        // On first entry the list is null. The clear covers a repeated initView on a list that
        // already holds items.
        if (dataBeans == null) {
            dataBeans = new ArrayList<>();
        }
        if (dataBeans.size() > 0) {
            dataBeans.clear();
        }
        //初始化分格的RecyclerView
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recyclerViewGrid.setLayoutManager(layoutManager);
        //设置 item 之间的间隔
        int space = getResources().getDimensionPixelSize(R.dimen.ds_40);
        recyclerViewGrid.addItemDecoration(new GridSpacingItemDecoration(3, space, true));
        //固定高度，不重新计算大小
        recyclerViewGrid.setHasFixedSize(true);
        // The adapter receives the shared list itself, so clearing or refilling dataBeans changes
        // what it will draw on its next update.
        gridAdapter = new GridDataWatchAdapter(dataBeans);
        recyclerViewGrid.setAdapter(gridAdapter);
        // position is the grid index. It matches the order copied into
        // CompanyDataWatch3Activity.nameList, in which any "运行状态" item has been moved to index 0.
        gridAdapter.setOnItemClickListener(new GridDataWatchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                startActivity(CompanyDataWatch3Activity.createIntent(CompanyDataShowActivity.this, position, orgId, deviceId));

            }
        });
        // This shows 0 here because the list was just emptied. The fetch callback rewrites the
        // label with the server's count.
        tv_dev_piont_num.setText("采集点数：" + dataBeans.size());
        //获取所有采集点
        getALLDevicesPiont(deviceId);
        // A manual refresh runs the same fetch. It spins the icon and resets the countdown, so the
        // timer restarts from this moment.
        iv_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getALLDevicesPiont(deviceId);
            }
        });
        echartView = (EchartView) findViewById(R.id.lineChart1);
        // Loads the echarts.html asset. refreshBarChart then runs, and the bars themselves come
        // from getHistory through refreshEcharts.
        initEchart();
        refreshBarChart();
    }

    /**
     * Installs a pass-through client, turns off password saving and loads the local chart page.
     * refreshEcharts later swaps in a client that reapplies the option once this page finishes
     * loading.
     */
    private void initEchart() {
        echartView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        echartView.getSettings().setSavePassword(false);
        echartView.loadUrl("file:///android_asset/echarts.html");

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Wires the back and fault-layout clicks, then sends the network requests. Each request
     * reports back through its own callback, so results can arrive in any order.
     */
    @Override
    public void initData() {
        titleBarBack.setOnClickListener(this);
        mLayoutBad.setOnClickListener(this);
        getRate();
        //标记未解决请求
        stateSignReq(deviceId);
        try {
            // Device details are fetched only when no address came with the Intent. Their callback
            // then starts a second point fetch after the one initView began.
            if (TextUtils.isEmpty(address)) {
                getALLDevices(orgId, deviceId);
            }
            getYXL(deviceId, orgId);
            getdevicepoints(deviceId, orgId);
            // The history window runs from seven days before now to yesterday, formatted as
            // "yyyy-MM-dd HH:mm:ss". The catch exists because getHistory declares
            // IllegalAccessException.
            getHistory(deviceId, DateUtils.getDayBefore(7L, "yyyy-MM-dd HH:mm:ss"), DateUtils.getYestoday("yyyy-MM-dd HH:mm:ss"));
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * ErrorEvent posts are received but produce no change on this screen.
     */
    @Override
    public void onEventMainThread(ErrorEvent event) {

    }

    /**
     * The chart WebView is blanked, its history cleared and it is detached from its parent before
     * being destroyed. Removing the runnable keeps the countdown from running, and from calling
     * getALLDevicesPiont, after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        //释放资源
        if (echartView != null) {
            echartView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            echartView.clearHistory();
            ((ViewGroup) echartView.getParent()).removeView(echartView);
            echartView.destroy();
            echartView = null;
        }
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    /**
     * 标记未解决请求
     */
    private void stateSignReq(String deviceId) {
        // The button is wired here, but its visibility follows the reply: responseCode "1" shows
        // it and any other code hides it.
        btnStateSign.setOnClickListener(this);
        AddUserDTO addUserDTO = new AddUserDTO();
        addUserDTO.setId(deviceId);
        Add2ApiClient.hangSignReq(this, addUserDTO, new CallBack<SignResult>() {
            @Override
            public void onSuccess(SignResult result) {
                if (result.getResponseCode().equals("1")) {
                    btnStateSign.setVisibility(View.VISIBLE);
                } else {
                    btnStateSign.setVisibility(View.GONE);
                }
            }
        });
    }

    private void refreshBarChart() {
        Object[] yxl = {12.22, 13.11, 11.09, 12.98, 14.56, 15.07, 13.99};
        Object[] gzl = {"-", "-", "1.35", "1.09", "2.01", "1.09", "3.01"};
        Object[] wyl = {6.56, 4.18, 5.73, 3.76, 2.28, 3.24, 3.02};
        Object[] djkyl = {5.22, 6.71, 5.83, 6.17, 5.15, 4.60, 3.98};
        final DeviceDTO deviceDTO = new DeviceDTO();
        deviceDTO.setDevId(deviceId);
    }

    /**
     * The fault layout opens PreviewProtectActivity, the back bar finishes the screen, and the
     * flag button opens NewSolutionActivity. That last call passes SignUtils.toURL joined with
     * deviceId, the state_net_mark title and false.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.layout_bad:
                startActivity(PreviewProtectActivity.createIntent(this, equName, deviceId, orgId));
                break;
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.btnStateSign:
                startActivity(NewSolutionActivity.createIntent(this, SignUtils.toURL + deviceId, getString(R.string.state_net_mark), false));
                break;
            default:
                break;
        }
    }

    /**
     * The reply is used only with status 200 and with both rate and number non-empty. A number of
     * "-" shows "-". Otherwise the text is the number followed by the rate formatted to two
     * places, e.g. number "12" with rate "3.14159" shows "12(3.14%)".
     */
    private void getRate() {
        CollectNewDTO collectNewDTO = new CollectNewDTO();
        collectNewDTO.setDeviceId(deviceId);
        OfficialApiClient.getRate(this, collectNewDTO, new CallBack<CollectLvResult>() {
            @Override
            public void onSuccess(CollectLvResult result) {
                if (result.getStatus() == 200) {
                    if (!TextUtils.isEmpty(result.getLvEntity().getRate()) && !TextUtils.isEmpty(result.getLvEntity().getNumber())) {
                        if (!result.getLvEntity().getNumber().equals("-")) {
                            double doubleRate = NumberUtils.formatNumber(Double.valueOf(result.getLvEntity().getRate()), 2, true);
                            mValue.setText(result.getLvEntity().getNumber() + "(" + doubleRate + "%)");
                        } else {
                            mValue.setText("-");
                        }
                    }
                }

            }
        });
    }

    /**
     * 定时自动刷新采集点
     */
    private int recLen = 10;
    /**
     * Created while the activity is constructed on the main thread, so the runnable runs on that
     * thread and may touch views.
     */
    Handler handler = new Handler();
    /**
     * Countdown timer. Each run lowers recLen and reposts itself after 10 s. After a fetch
     * succeeds, the first run comes after 1 s, taking recLen from 10 to 9. The tenth run, at about
     * 91 s, reaches 0 and triggers a new fetch.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            recLen--;
            LogUtils.i("over it");
            // The repost happens before the check so the ticking continues. When the countdown
            // ends, removeCallbacks cancels that just-made post, and the fetch's success callback
            // starts a fresh cycle.
            handler.postDelayed(this, 10000);

            if (recLen <= 0) {
                getALLDevicesPiont(deviceId);
                handler.removeCallbacks(runnable);
            }
        }
    };

    /**
     * Spins the refresh icon and resets the countdown, then requests the device's collection-point
     * list. On success it rebuilds dataBeans and chains into the "state" point-value request.
     */
    private void getALLDevicesPiont(final String deviceId) {
        // Rotates a full turn about the icon's centre in 500 ms. One repeat gives two turns, about
        // 1 s, and fillAfter keeps the final angle.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // 设置每次动画结束的时候停在当前状态
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(500);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(1);
        // Resetting here means a manual or chained fetch also restarts any countdown already in
        // progress.
        recLen = 10;
        iv_update.startAnimation(rotateAnimation);
        LogUtil.e("动画");
        DeviceDTO deviceDTO = new DeviceDTO();
        deviceDTO.setApp_key(OfficialApiClient.app_key);
        deviceDTO.setAccess_token(OfficialApiClient.access_token);
        LogUtil.i(deviceDTO.toString());
        try {
            OfficialApiClient.getDevicesPointNum(this, deviceDTO, deviceId, new CallBack<DeviceCollectionPointListResult>() {

                @Override
                public void onSuccess(DeviceCollectionPointListResult result) {
                    LogUtil.i(result.toString() + result.isSuccess());
                    // Accepted when isSuccess is true or the code is "200". Because of
                    // short-circuiting, getCode is only evaluated when isSuccess is false.
                    if (result.isSuccess() || result.getCode().equals("200")) {
                        recLen = 10;
                        handler.removeCallbacks(runnable);
                        // The pending post is removed first, so only one countdown runs even when
                        // several fetches succeed close together.
                        handler.postDelayed(runnable, 1000);

                        List<DevCollectionPoint> equInfoBean = result.getEquInfoBean();
                        // An empty list leaves the current grid, the point count and the time
                        // labels unchanged.
                        if (result.getEquInfoBean().size() > 0) {
                            // Rebuilt in server order. An empty value becomes "" top text, and the
                            // raw value and key name are kept on each item for later use.
                            dataBeans.clear();
                            for (int i = 0; i < result.getEquInfoBean().size(); i++) {
                                DataWatchBean dataWatchBean = new DataWatchBean();
                                if (TextUtils.isEmpty(equInfoBean.get(i).getValue())) {
                                    dataWatchBean.setTop("");
                                } else {
                                    dataWatchBean.setTop(equInfoBean.get(i).getValue());
                                }
                                dataWatchBean.setDataType(equInfoBean.get(i).getDataType());
                                dataWatchBean.setTemName(equInfoBean.get(i).getTemName());
                                dataWatchBean.setColId(equInfoBean.get(i).getColId());
                                dataWatchBean.setV(equInfoBean.get(i).getValue());
                                dataWatchBean.setK(equInfoBean.get(i).getKeyName());
                                dataBeans.add(dataWatchBean);
                            }
                            TextUtils.isEmpty(status);
                            // keyname2 is the key of the point at index 1, or "" when there is
                            // just one point. The first value request always asks for the "state"
                            // key, and a second request follows only for a non-empty keyname2.
                            if (dataBeans.size() >= 1) {
                                if (dataBeans.size() == 1) {
                                    keyname2 = "";
                                } else {
                                    keyname2 = dataBeans.get(1).getK();
                                }
                                LogUtils.i("keyName2", keyname2);
                                DeviceDTO deviceDTO = new DeviceDTO();
                                deviceDTO.setApp_key(OfficialApiClient.app_key);
                                deviceDTO.setAccess_token(OfficialApiClient.access_token);
                                deviceDTO.setKeyName("state");
                                // The activity field is named explicitly because the parameter
                                // shadows it. Both hold the same id, since every caller passes the
                                // field.
                                deviceDTO.setDevId(CompanyDataShowActivity.this.deviceId);
                                getDevicesPointVlue(deviceDTO, keyname2);
                            }
                            tv_dev_piont_num.setText("采集点数：" + result.getEquInfoBean().size());
                        }
                    }
                }

            });
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests one point value and, on code "200", fills the time labels, reorders the grid,
     * copies it into nameList and refreshes the adapter. It then chains into the second-key
     * request. Timestamps of null or "0" leave the labels and the stored values untouched.
     */
    private void getDevicesPointVlue(DeviceDTO deviceDTO, final String keyName2) {
        try {
                OfficialApiClient.getDevicesPointVlue(this, deviceDTO, 0, new CallBack<DevPointVlueResult>() {
                @Override
                public void onSuccess(DevPointVlueResult result) {
                    if (result.getCode().equals("200")) {
                        if (result.getDevPointVlue().getT() != null && !result.getDevPointVlue().getT().equals("0")) {
                            try {
                                // A formatting failure is swallowed and leaves the previous label
                                // text. The parse below still records the raw value in oneColl.
                                tv_collection_time.setText("采集时间:" + DateUtils.getStringByFormat(Long.valueOf(result.getDevPointVlue().getT()), "yyyy-MM-dd HH:mm:ss"));
                            } catch (Exception e) {
                            }
                            oneColl = Long.parseLong(result.getDevPointVlue().getT());
                            LogUtils.i("oneColl", oneColl + "");
                        }
                        if (result.getDevPointVlue().getCreateTime() != null && !result.getDevPointVlue().getCreateTime().equals("0")) {
                            try {
                                tv_up_time.setText("上传时间:" + DateUtils.getStringByFormat(Long.valueOf(result.getDevPointVlue().getCreateTime()), "yyyy-MM-dd HH:mm:ss"));
                            } catch (Exception e) {
                            }

                            oneUpload = Long.parseLong(result.getDevPointVlue().getCreateTime());
                            LogUtils.i("oneUpload", oneUpload + "");
                        }
                        // Each "运行状态" item is moved to index 0 and given the returned V text. For
                        // example, [A,B,S,C] becomes [S,A,B,C] when i is 2. The loop then
                        // continues at index 3 with C, so no item is skipped.
                        for (int i = 0; i < dataBeans.size(); i++) {
                            if (dataBeans.get(i).getTemName() != null && dataBeans.get(i).getTemName().equals("运行状态")) {
                                bean = dataBeans.get(i);
                                dataBeans.remove(bean);
                                if (TextUtils.isEmpty(result.getDevPointVlue().getV())) {
                                    bean.setTop("");
                                } else {
                                    bean.setTop(result.getDevPointVlue().getV());
                                }
                                dataBeans.add(0, bean);
                            }
                        }
                        // The static list is refilled in grid order, so the activity opened by a
                        // grid click finds the same items at the same positions.
                        CompanyDataWatch3Activity.nameList.clear();
                        CompanyDataWatch3Activity.nameList.addAll(dataBeans);
                        gridAdapter.updateData(dataBeans);
                        // A second request is made only when there is a second point.
                        if (!TextUtils.isEmpty(keyName2)) {
                            getDevicesPointVlue2(keyName2);
                        }
                    }
                }
            });
        } catch (IllegalAccessException e) {
        }
    }

    /**
     * Fetches the second point's value and records its timestamps, then shows the later collection
     * and upload times of the two requests. Each pair is compared only when both values are above
     * 0.
     */
    private void getDevicesPointVlue2(String keyName2) {
        final DeviceDTO deviceDTO2 = new DeviceDTO();
        deviceDTO2.setApp_key(OfficialApiClient.app_key);
        deviceDTO2.setAccess_token(OfficialApiClient.access_token);
        deviceDTO2.setKeyName(keyName2);
        deviceDTO2.setDevId(deviceId);
        try {
            OfficialApiClient.getDevicesPointVlue(this, deviceDTO2, 0, new CallBack<DevPointVlueResult>() {
                @Override
                public void onSuccess(DevPointVlueResult result) {
                    if (result.getCode().equals("200")) {
                        if (result.getDevPointVlue().getT() != null && !result.getDevPointVlue().getT().equals("0")) {
                            twoColl = Long.valueOf(result.getDevPointVlue().getT());
                            LogUtils.i("twoColl", twoColl + "");
                        }
                        if (result.getDevPointVlue().getCreateTime() != null && !result.getDevPointVlue().getCreateTime().equals("0")) {
                            twoUpload = Long.valueOf(result.getDevPointVlue().getCreateTime());
                            LogUtils.i("twoUpload", twoUpload + "");
                        }
                        // For example, oneColl 1000 and twoColl 2000 show twoColl. Equal values
                        // also take the else branch and show twoColl.
                        if (oneColl > 0 && twoColl > 0) {
                            if (oneColl > twoColl) {
                                try {
                                    tv_collection_time.setText("采集时间:" + DateUtils.getStringByFormat(oneColl, "yyyy-MM-dd HH:mm:ss"));
                                } catch (Exception e) {
                                }
                            } else {
                                try {
                                    tv_collection_time.setText("采集时间:" + DateUtils.getStringByFormat(twoColl, "yyyy-MM-dd HH:mm:ss"));
                                } catch (Exception e) {
                                }
                            }
                        }
                        if (oneUpload > 0 && twoUpload > 0) {
                            if (oneUpload > twoUpload) {
                                try {
                                    tv_up_time.setText("上传时间:" + DateUtils.getStringByFormat(oneUpload, "yyyy-MM-dd HH:mm:ss"));
                                } catch (Exception e) {
                                }
                            } else {
                                try {
                                    tv_up_time.setText("上传时间:" + DateUtils.getStringByFormat(twoUpload, "yyyy-MM-dd HH:mm:ss"));
                                } catch (Exception e) {
                                }
                            }
                        }
                    }
                }
            });
        } catch (IllegalAccessException e) {
        }
    }

    /**
     * Uses the same code-to-icon mapping as initView. It needs bean to be non-null, which initView
     * guarantees. Because bean may by now be a grid item, its new text appears only after the next
     * adapter update.
     */
    private void setDevStatus(String status) {
        if (!TextUtils.isEmpty(status)) {
            if (status.equals("1000")) {
                Drawable drawable = getResources().getDrawable(R.drawable.icon_run_status);
                runStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                bean.setTop("运行");
            } else if (status.equals("3000")) {
                Drawable drawable = getResources().getDrawable(R.drawable.icon_bad_status);
                runStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                bean.setTop("故障");
            } else if (status.equals("2000")) {
                Drawable drawable = getResources().getDrawable(R.drawable.icon_wait_status);
                runStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                bean.setTop("待机");
            } else if (status.equals("4000")) {
                Drawable drawable = getResources().getDrawable(R.drawable.icon_close_status);
                runStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                bean.setTop("关机");
            }
            runStatus.setText("状态:");
            runStatus.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.ds_5));
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.icon_close_status);
            runStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            bean.setTop("关机");
        }
    }

    /**
     * Fills the three circles from a single rates object. Running rate is yxl×100 capped at 100,
     * standby is djsc as a share of 1440 minutes ×100, and fault is gzl×100.
     */
    private void getYXL2(String deviceId, String orgId) throws IllegalAccessException {
        DeviceDTO deviceDTO = new DeviceDTO();
        deviceDTO.setApp_key(OfficialApiClient.app_key);
        deviceDTO.setAccess_token(OfficialApiClient.access_token);
        deviceDTO.setOrgId(orgId);
        OfficialApiClient.getDevYXL(this, deviceDTO, deviceId, new CallBack<DevYXLResult>() {
            @Override
            public void onSuccess(DevYXLResult result) {
                LogUtil.i(result.toString());
                if (result.isSuccess() || result.getCode().equals("200")) {
                    float yxl = result.getDevYXL().getYxl() * 100;
                    if (yxl > 100) {
                        yxl = 100;
                    }
                    // For example, djsc 720 gives 720/1440×100 = 50.
                    float djkyl = result.getDevYXL().getDjsc() / 1440f * 100;
                    float gzl = result.getDevYXL().getGzl() * 100;
                    LogUtil.e(yxl + "-----" + djkyl + "-----" + gzl);
                    recommendProgressBar.setTargetPercent(yxl);
                    recommendRateCircle.setText(StringUtils.getPriceDouble(yxl) + "");
                    progressBarWait.setTargetPercent(djkyl);
                    waitRateCircle.setText(StringUtils.getPriceDouble(result.getDevYXL().getDjsc() / 1440f * 100) + "");
                    progressBarBad.setTargetPercent(gzl);
                    badRateCircle.setText(StringUtils.getPriceDouble(result.getDevYXL().getGzl() * 100) + "");
                }
            }
        });
    }

    /**
     * Fills the three circles from the first entry of the rates list, whose fields are strings
     * parsed to numbers. The running rate is capped at 100, so a yxl of "1.2" shows 100.
     */
    private void getYXL(String deviceId, String orgId) {
        DeviceDTO deviceDTO = new DeviceDTO();
        deviceDTO.setDevId(deviceId);
        OfficialApiClient.getRates(this, deviceDTO, deviceId, new CallBack<DevYXL2Result>() {
            @Override
            public void onSuccess(DevYXL2Result result) {
                LogUtil.i(result.toString());
                if ((result.isSuccess() || result.getCode().equals("200")) && result.getDevYXL().size() > 0) {
                    // Only the first element of the list is read; an empty list leaves the
                    // circles as they were.
                    float yxl = Float.parseFloat(result.getDevYXL().get(0).getYxl()) * 100;
                    if (yxl > 100) {
                        yxl = 100;
                    }
                    // For example, djsc "360" gives 360/1440×100 = 25.0. The circle texts below
                    // recompute the standby and fault values in double from the same strings.
                    float djkyl = Float.parseFloat(result.getDevYXL().get(0).getDjsc()) / 1440f * 100;
                    float gzl = Float.parseFloat(result.getDevYXL().get(0).getGzl()) * 100;
                    LogUtils.v(yxl + "-----" + djkyl + "-----" + gzl);
                    recommendProgressBar.setTargetPercent(yxl);
                    recommendRateCircle.setText(StringUtils.getPriceDouble(yxl) + "");
                    progressBarWait.setTargetPercent(djkyl);
                    waitRateCircle.setText(StringUtils.getPriceDouble((double) Double.valueOf(result.getDevYXL().get(0).getDjsc()) / 1440f * 100) + "");
                    progressBarBad.setTargetPercent(gzl);
                    badRateCircle.setText(StringUtils.getPriceDouble((double) Double.valueOf(result.getDevYXL().get(0).getGzl()) * 100) + "");
                }
            }
        });
    }

    /**
     * Builds seven-slot arrays of hours per day for running, fault, standby and the rest of the
     * day, then redraws the chart. rl_echartview is hidden as soon as any reply arrives, whether
     * or not it succeeded.
     */
    private void getHistory2(String deviceId, String time1, String time2) throws IllegalAccessException {
        final DeviceDTO deviceDTO = new DeviceDTO();
        deviceDTO.setApp_key(OfficialApiClient.app_key);
        deviceDTO.setAccess_token(OfficialApiClient.access_token);
        deviceDTO.setDevId(deviceId);
        deviceDTO.setStartTime(time1);
        deviceDTO.setEndTime(time2);
        OfficialApiClient.getDevHistory(this, deviceDTO, new CallBack<DevHistoryResult>() {
            @Override
            public void onSuccess(DevHistoryResult result) {
                LogUtil.e("getHistory", result.toString());
                rl_echartview.setVisibility(View.GONE);
                if (result.isSuccess() || result.getCode().equals("200")) {
                    String[] yxl = new String[7];
                    String[] gzl = new String[7];
                    String[] djkyl = new String[7];
                    String[] wyl = new String[7];

                    for (int i = 0; i < result.getDevHisList().size(); i++) {
                        // Running time above 1440 shows "24.00" and is clamped in the result, so
                        // the remainder computed below uses 1440 instead of the larger value.
                        if (result.getDevHisList().get(i).getYxsc() == 0) {
                            yxl[i] = "0.00";
                        } else if (result.getDevHisList().get(i).getYxsc() > 1440) {
                            yxl[i] = "24.00";
                            result.getDevHisList().get(i).setYxsc(1440f);
                        } else {
                            float yxsc = result.getDevHisList().get(i).getYxsc() / 60;
                            yxl[i] = StringUtils.getPriceDouble(yxsc) + "";
                        }

                        if (result.getDevHisList().get(i).getGzsc() == 0) {
                            gzl[i] = "0.00";
                        } else {
                            float gzsc = result.getDevHisList().get(i).getGzsc() / 60;
                            gzl[i] = StringUtils.getPriceDouble(gzsc) + "";
                        }

                        if (result.getDevHisList().get(i).getDjsc() == 0) {
                            djkyl[i] = "0.00";
                        } else {
                            float djsc = result.getDevHisList().get(i).getDjsc() / 60;
                            djkyl[i] = StringUtils.getPriceDouble(djsc) + "";
                        }
                        // The remainder of the day in hours. For example, yxsc 600, gzsc 60 and
                        // djsc 300 give (1440−960)/60 = 8.
                        float wy = (1440 - result.getDevHisList().get(i).getYxsc() - result.getDevHisList().get(i).getGzsc() - result.getDevHisList().get(i).getDjsc()) / 60;
                        wyl[i] = StringUtils.getPriceDouble(wy) + "";

                    }
                    refreshEcharts(EchartOptionUtil.getBarChartOptions(SevenDaysUtils.getSevenDay(), yxl, gzl, djkyl, wyl));
                }
            }

            // On a failed request the chart is redrawn with empty series under the seven day
            // labels, so no bars are drawn.
            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                LogUtil.e("getHistory", code + message.toString());
                String[] yxl = {};
                String[] gzl = {};
                String[] djkyl = {};
                String[] wyl = {};
                refreshEcharts(EchartOptionUtil.getBarChartOptions(SevenDaysUtils.getSevenDay(), yxl, gzl, djkyl, wyl));
            }
        });
    }

    /**
     * Same hour conversion as getHistory2, but the fields are strings and the list is first copied
     * in reverse, so index 0 holds the last entry of the reply. Slots past the list length stay
     * null.
     */
    private void getHistory(String deviceId, String time1, String time2) throws IllegalAccessException {
        DeviceDTO deviceDTO = new DeviceDTO();
        deviceDTO.setDevId(deviceId);
        OfficialApiClient.getDevHistory2(this, deviceDTO, new CallBack<DevHistory2Result>() {
            @Override
            public void onSuccess(DevHistory2Result result) {
                rl_echartview.setVisibility(View.GONE);
                if (result.isSuccess()) {
                    String[] yxl = new String[7];
                    String[] gzl = new String[7];
                    String[] djkyl = new String[7];
                    String[] wyl = new String[7];
                    List<DevYXL2> dev = new ArrayList<DevYXL2>();
                    for (int i = result.getDevHisList().size() - 1; i >= 0; i--) {
                        dev.add(result.getDevHisList().get(i));
                    }
                    for (int i = 0; i < dev.size(); i++) {
                        // Only the exact string "0" takes this branch. Other values are parsed and
                        // divided by 60.
                        if (dev.get(i).getYxsc().equals("0")) {
                            yxl[i] = "0.00";
                        } else if (Double.valueOf(dev.get(i).getYxsc()) > 1440) {
                            yxl[i] = "24.00";
                            // The stored string is clamped so the remainder below starts from
                            // 1440. Without this, running time alone could make that remainder
                            // negative.
                            dev.get(i).setYxsc("1440");
                        } else {
                            double yxsc = Double.valueOf(dev.get(i).getYxsc()) / 60;
                            yxl[i] = StringUtils.getPriceDouble(yxsc) + "";
                        }

                        if (dev.get(i).getGzsc().equals("0")) {
                            gzl[i] = "0.00";
                        } else {
                            double gzsc = Double.valueOf(dev.get(i).getGzsc()) / 60;
                            gzl[i] = StringUtils.getPriceDouble(gzsc) + "";
                        }

                        if (dev.get(i).getDjsc().equals("0")) {
                            djkyl[i] = "0.00";
                        } else {
                            double djsc = Double.valueOf((dev.get(i).getDjsc())) / 60;
                            djkyl[i] = StringUtils.getPriceDouble(djsc) + "";
                        }
                        // For example, "480", "0" and "240" give (1440−720)/60 = 12 hours
                        // unaccounted for.
                        double wy = (1440 - Double.valueOf(dev.get(i).getYxsc()) - Double.valueOf(dev.get(i).getGzsc()) - Double.valueOf(dev.get(i).getDjsc())) / 60;
                        wyl[i] = StringUtils.getPriceDouble(wy) + "";
                    }
                    refreshEcharts(EchartOptionUtil.getBarChartOptions(SevenDaysUtils.getSevenDay(), yxl, gzl, djkyl, wyl));
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                LogUtil.e("getHistory", code + message.toString());
                String[] yxl = {};
                String[] gzl = {};
                String[] djkyl = {};
                String[] wyl = {};
                refreshEcharts(EchartOptionUtil.getBarChartOptions(SevenDaysUtils.getSevenDay(), yxl, gzl, djkyl, wyl));
            }
        });
    }

    /**
     * Applies the option now and also registers a client that reapplies it when a page finishes
     * loading. This covers a reply that arrives while echarts.html is still loading as well as one
     * that arrives after.
     */
    private void refreshEcharts(final GsonOption option) {
        echartView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                echartView.refreshEchartsWithOption(option);
            }
        });
        echartView.refreshEchartsWithOption(option);
    }

    /**
     * Builds the request body from orgId and a fixed iotId and a header DTO carrying the app key
     * and token. The Devices object is given deviceId. The reply is only logged.
     */
    private void getdevicepoints(final String deviceId, String orgId) {

        DevicePointDTO pointDTO = new DevicePointDTO();
        pointDTO.setOrgId(orgId);
        pointDTO.setIotId("iotid");
        DevicePointDTO.Devices devices = new DevicePointDTO.Devices();
        devices.setDevId(deviceId);
        DeviceDTO head = new DeviceDTO();
        head.setAccess_token(OfficialApiClient.access_token);
        head.setApp_key(OfficialApiClient.app_key);
        try {
            OfficialApiClient.getDevicesPointVlueByPOST(this, pointDTO, head, new CallBack<DevicePointsResult>() {
                @Override
                public void onSuccess(DevicePointsResult result) {
                    LogUtil.e(result.toString());
                }
            });
        } catch (IllegalAccessException e) {
        }
    }

    /**
     * Fills the header and status from the first device in the organisation list when the code is
     * "200" and the list is non-empty. It then runs getALLDevicesPiont again so the grid follows.
     */
    private void getALLDevices(String orgId, final String deviceId) {
        DeviceDTO deviceDTO = new DeviceDTO();
        deviceDTO.setOrgId(orgId);
        deviceDTO.setDevId(deviceId);
        deviceDTO.setApp_key(OfficialApiClient.app_key);
        deviceDTO.setAccess_token(OfficialApiClient.access_token);
        try {
            OfficialApiClient.allDevices(this, deviceDTO, new CallBack<OfficialDeviceListResult>() {
                @Override
                public void onSuccess(OfficialDeviceListResult result) {
                    if (result.getCode().equals("200")) {
                        if (result.getDeviceList() != null && result.getDeviceList().size() != 0) {
                            status = result.getDeviceList().get(0).getStatus();
                            if (!TextUtils.isEmpty(result.getDeviceList().get(0).getStateTime())) {
                                // A device whose stateTime is 10 minutes (600000 ms) or more
                                // before now is shown as shut down. For example, a stateTime 15
                                // minutes old gives 900000 ≥ 600000, which forces "4000" whatever
                                // status the server sent.
                                Long aLong = Long.valueOf(System.currentTimeMillis() - Long.parseLong(result.getDeviceList().get(0).getStateTime()));
                                if (aLong >= 10 * 60 * 1000) {
                                    status = "4000";
                                }
                            }
                            setDevStatus(status);
                            dataName.setText(result.getDeviceList().get(0).getTitle());
                            dataNumber.setText("编号:" + result.getDeviceList().get(0).getNumber());
                            dataId.setText("ID:" + result.getDeviceList().get(0).getId());
                            dataStyleNumber.setText("型号:" + result.getDeviceList().get(0).getType());
                            if (TextUtils.isEmpty(result.getDeviceList().get(0).getAddress())) {
                                dataAddress.setText("安装地址：无");
                            } else {
                                dataAddress.setText("安装地址：" + result.getDeviceList().get(0).getAddress());
                            }
                            getALLDevicesPiont(deviceId);
                        }
                    }
                }
            });
        } catch (IllegalAccessException e) {
        }
    }

}
