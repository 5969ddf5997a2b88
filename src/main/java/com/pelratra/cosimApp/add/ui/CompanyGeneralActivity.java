/*
 * Shows an overview screen for one company: the title shows the company name passed in the intent,
 * a pager holds one EquShowLoadMoreFragment built for orgId, and header fields show device count,
 * collection-point count and run, fault and standby percentages. initView reads the intent extras
 * into ctdName and orgId and builds the pager. For logged-in users it then fires two requests
 * whose callbacks fill the header; for visitors it writes fixed sample figures. initData wires the
 * title, back and device-select clicks plus the keyboard search action, and these read the orgId
 * and title text set in initView. Fault counts arriving as LvEvent on the main thread become a
 * badge on tabitem.
 */
package com.pelratra.cosimApp.add.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.adapter.FragmentAdapter;
import com.pelratra.cosimApp.add.api.OfficialApiClient;
import com.pelratra.cosimApp.add.dto.DeviceDTO;
import com.pelratra.cosimApp.add.event.LvEvent;
import com.pelratra.cosimApp.add.fragment.EquShowLoadMoreFragment;
import com.pelratra.cosimApp.add.result.ThreeLvDataResult;
import com.pelratra.cosimApp.add.results.CollectionsNumResult;
import com.pelratra.cosimApp.add.results.DeviceDataListResult;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.base.BaseActivity;
import com.pelratra.cosimApp.common.eventbus.ErrorEvent;
import com.pelratra.cosimApp.common.utils.NumberUtils;
import com.pelratra.cosimApp.common.utils.PrefUtils;
import com.pelratra.cosimApp.common.utils.StringUtils;
import com.pelratra.cosimApp.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

/**
 * 企业总览
 */
public class CompanyGeneralActivity extends BaseActivity {
    /**
     * Package-private so CompanyGeneralActivity_ViewBinding can assign each view from the layout
     * by id; they are null until that binding runs and again after unbind.
     */
    RelativeLayout titleBarBack;
    TextView baseTitlebarText;
    RelativeLayout titleBarLayout;
    EditText searchContent;
    RelativeLayout selectEqu;
    TextView zon;
    TextView equZon;
    TextView company;
    TextView companyZon;
    LinearLayout intermediateLayout;
    TextView runIcon;
    TextView runNum;
    TextView runWord;
    TextView badIcon;
    TextView badNum;
    TextView badWord;
    TextView waitIcon;
    TextView waitNum;
    TextView waitWord;
    TextView text;
    CollapsingToolbarLayout collapsingToolbarLayout;
    TabLayout tabLayout;
    ViewPager viewPager;

    /**
     * Stays empty unless the intent carries a non-empty ctdName; the search action only opens the
     * search screen when this is non-empty.
     */
    private String ctdName = "";
    /**
     * Empty by default; passed as-is to the fragment, both header requests and the device-select
     * screen.
     */
    private String orgId = "";
    private FragmentAdapter fragmentAdapter;
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    private String[] titles = {"全部", "运行中", "待机中", "关机", "故障"};

    TextView tabitem;


    /**
     * Both extras may be null or empty, in which case initView falls back to the placeholder title
     * and leaves orgId empty.
     */
    public static Intent createIntent(Context context, String ctdName, String orgId) {
        Intent intent = new Intent();
        intent.putExtra("ctdName", ctdName);
        intent.putExtra("orgId", orgId);
        intent.setClass(context, CompanyGeneralActivity.class);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_ctd_general;
    }

    @Override
    public void initView() {
        // Places the drawable at the right end of the title text, which onClick makes tappable to
        // open the company search.
        Drawable drawableLeft = getResources().getDrawable(R.drawable.icon_rentange);
        baseTitlebarText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableLeft, null);

        // This text view is shown only to users who are not logged in, alongside the sample
        // figures set at the end of this method.
        if (PrefUtils.getInstance(this).isLogin()) {
            text.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(getIntent().getStringExtra("ctdName"))) {
            baseTitlebarText.setText("模拟企业");
        } else {
            ctdName = getIntent().getStringExtra("ctdName");
            baseTitlebarText.setText(ctdName);
            // May shorten the shown title by dropping a trailing bracket part; ctdName keeps the
            // full name, while the search action sends the shortened title text.
            goneCityName(baseTitlebarText, ctdName);
        }

        if (!TextUtils.isEmpty(getIntent().getStringExtra("orgId"))) {
            orgId = getIntent().getStringExtra("orgId");
        }

        // Clearing first keeps both lists at exactly one entry if initView runs again on the same
        // instance.
        if (fragmentList.size() > 0) {
            fragmentList.clear();
        }
        if (titleList.size() > 0) {
            titleList.clear();
        }
        fragmentList.add(EquShowLoadMoreFragment.newInstance(orgId));
        // With a single page the tab strip is hidden, though it is still linked to the pager
        // below.
        tabLayout.setVisibility(View.GONE);
        titleList.add(titles[0]);

        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList, titleList);

        // Header requests run only for logged-in users; each callback overwrites its header fields
        // when its response arrives.
        if (PrefUtils.getInstance(this).isLogin()) {
            loadDeviceRates();
            getCJDS();
        }
        viewPager.setAdapter(fragmentAdapter);
        // Linking after setAdapter lets TabLayout build its tabs from the adapter's pages.
        tabLayout.setupWithViewPager(viewPager);
        // Fixed sample figures for visitors: 4 devices, 48 collection points and 25% for each
        // status.
        if (!PrefUtils.getInstance(this).isLogin()) {
            equZon.setText(String.valueOf(4));
            companyZon.setText(String.valueOf(48));
            runNum.setText("25%");
            badNum.setText("25%");
            waitNum.setText("25%");
        }
    }

    /**
     * 如果企业名称结尾是括号，则去掉括号部分
     */
    private void goneCityName(TextView textView, String ctdName) {
        // Only the last character is checked. "Foo (Bar)" ends in ')' and is cut at its first '('
        // to "Foo ", keeping the trailing space. A name ending in any other character, including a
        // full-width bracket, keeps the text already set. initView calls this only with a
        // non-empty name, so substring has a character to take.
        String substring = ctdName.substring(ctdName.length() - 1, ctdName.length());
        Log.e("分割：", substring);
        if (substring.contains(")")) {
            String[] split = ctdName.split("\\(");
            Log.e("分割：", split[0]);
            textView.setText(split[0]);
        }
    }

    /**
     * 获取 设备、运行状态
     */
    private void loadDeviceRates() {
        // Asks for the device totals of orgId; a response with isSuccess false changes nothing, so
        // the header keeps its layout text.
        DeviceDTO deviceDTO = new DeviceDTO();
        deviceDTO.setOrgId(orgId);
        OfficialApiClient.threeLv(this, deviceDTO, new CallBack<ThreeLvDataResult>() {
            @Override
            public void onSuccess(ThreeLvDataResult resultResult) {
                if (resultResult.isSuccess()) {
                    // A zero total takes this branch, which avoids dividing by zero and shows
                    // 0.00% for each rate.
                    if (resultResult.getResult().getTotal() == 0) {
                        equZon.setText("0");
                        //运行状态 百分比
                        runNum.setText("0.00" + "%");
                        badNum.setText("0.00" + "%");
                        waitNum.setText("0.00" + "%");
                    } else {
                        // Only the total passes through withThousandsCommas; the rates use the raw
                        // counts.
                        equZon.setText(withThousandsCommas(String.valueOf(resultResult.getResult().getTotal())));
                        // Each rate is its count divided by the total, times 100. For example,
                        // total 8 with yxs 2 gives 25.0 before StringUtils.getPriceDouble formats
                        // it. gzs and djs follow the same pattern below.
                        Double runRate = (Double.valueOf(resultResult.getResult().getYxs()) / ((double) resultResult.getResult().getTotal()))* 100;
                        runNum.setText(StringUtils.getPriceDouble(runRate) + "%");
                        Double faultRate = (Double.valueOf(resultResult.getResult().getGzs()) / ((double) resultResult.getResult().getTotal()))* 100 ;
                        badNum.setText(StringUtils.getPriceDouble(faultRate) + "%");
                        Double standbyRate = (Double.valueOf(resultResult.getResult().getDjs()) / ((double) resultResult.getResult().getTotal()))* 100 ;
                        waitNum.setText(StringUtils.getPriceDouble(standbyRate) + "%");
                    }
                }
            }
        });
    }

    /**
     * 获取采集点数
     */
    private void getCJDS() {
        DeviceDTO deviceDTO = new DeviceDTO();
        deviceDTO.setOrgId(orgId);
        OfficialApiClient.getCollectionPoints(this, deviceDTO, new CallBack<CollectionsNumResult>() {
            @Override
            public void onSuccess(CollectionsNumResult resultResult) {
                // Any status other than 200 leaves companyZon showing its previous text.
                if (resultResult.getStatus() == 200) {
                    // Only totals above 1000 go through withThousandsCommas. 1000 and below are
                    // shown as plain digits.
                    if (resultResult.getCollectTotal().getTotal() > 1000) {
                        companyZon.setText(withThousandsCommas("" + resultResult.getCollectTotal().getTotal()));
                    } else {
                        companyZon.setText("" + resultResult.getCollectTotal().getTotal());
                    }
                }
            }
        });
    }

    /**
     * 获取 设备、运行状态、采集点数
     */
    private void loadOfficialCounts() {
        DeviceDTO deviceDTO2 = new DeviceDTO();
        deviceDTO2.setOrgId(orgId);
        deviceDTO2.setAccess_token(OfficialApiClient.access_token);
        deviceDTO2.setApp_key(OfficialApiClient.app_key);
        try {
            OfficialApiClient.countsInfo(this, deviceDTO2, new CallBack<DeviceDataListResult>() {
                @Override
                public void onSuccess(DeviceDataListResult resultResult) {
                    if (Integer.valueOf(resultResult.getCode()) == 200) {
                        if (resultResult.getDateList() == null) {
                            return;
                        }
                        if (resultResult.getDateList().size() == 0) {
                            return;
                        }
                        // 设备总数
                        equZon.setText(withThousandsCommas(String.valueOf(resultResult.getDateList().get(0).getTotal())));
                        // 运行状态 百分比
                        Double runRate = (Double.valueOf(resultResult.getDateList().get(0).getYxs()) / ((double) resultResult.getDateList().get(0).getTotal()))*100;
                        runNum.setText(StringUtils.getPriceDouble(runRate) + "%");
                        Double faultRate = (Double.valueOf(resultResult.getDateList().get(0).getGzs()) / ((double) resultResult.getDateList().get(0).getTotal()))*100;
                        badNum.setText(StringUtils.getPriceDouble(faultRate) + "%");
                        Double standbyRate = (Double.valueOf(resultResult.getDateList().get(0).getDjs()) / ((double) resultResult.getDateList().get(0).getTotal()))*100;
                        waitNum.setText(StringUtils.getPriceDouble(standbyRate) + "%");
                    }
                }
            });
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        //采集点数
        DeviceDTO deviceDTO3 = new DeviceDTO();
        deviceDTO3.setOrgId(orgId);
        deviceDTO3.setAccess_token(OfficialApiClient.access_token);
        deviceDTO3.setApp_key(OfficialApiClient.app_key);
        try {
            OfficialApiClient.mCollections(this, deviceDTO3, new CallBack<CollectionsNumResult>() {
                @Override
                public void onSuccess(CollectionsNumResult resultResult) {
                    if (Integer.valueOf(resultResult.getCode()) == 200) {
                        companyZon.setText(withThousandsCommas(String.valueOf(resultResult.getCount())));
                    }
                }
            });
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Delegates to NumberUtils.addComma; callers here pass decimal digits built from a number.
     */
    private String withThousandsCommas(String s) {
        return NumberUtils.addComma(s);
    }

    @Override
    public void initData() {
        // The activity itself is the click listener; onClick lets BaseActivity handle the click
        // first, then dispatches on the view id.
        titleBarBack.setOnClickListener(this);
        selectEqu.setOnClickListener(this);
        baseTitlebarText.setOnClickListener(this);
        searchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key is consumed by returning true; other editor actions return
                // false, so default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) searchContent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden before the empty check, so it closes even when the
                    // empty-query toast is shown.
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    if (searchContent.getText().toString().length() > 0) {
                        String con = searchContent.getText().toString();
                        // Without a company name from the intent, a non-empty search does nothing
                        // beyond hiding the keyboard. The name sent on is the title text, which
                        // may be the shortened form from goneCityName.
                        if (!TextUtils.isEmpty(ctdName)) {
                            startActivity(EquSearchListActivity.createIntent(CompanyGeneralActivity.this, baseTitlebarText.getText().toString(), con, orgId));
                        }
                    } else {
                        ToastUtils.showShort(CompanyGeneralActivity.this, "搜索内容不能为空");
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.base_titlebar_text:
                // Request code 333 pairs with the check in onActivityResult.
                startActivityForResult(SearchCompanyNameActivity.createIntent(CompanyGeneralActivity.this), 333);
                break;
            case R.id.select_equ:
                startActivity(PleaseSelectActivity.createIntent(CompanyGeneralActivity.this, orgId));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 444 on request 333 closes this screen; any other result keeps it open.
        if (requestCode == 333 && resultCode == 444) {
            finish();
        }
    }

    @Override
    public void onEventMainThread(ErrorEvent event) {
        super.onEventMainThread(event);
    }

    /**
     * 接收故障数，显示在角标上
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLvEvent(LvEvent event) {

        // Each event builds a badge on tabitem at its bottom end, showing event.getBadNum().
        new QBadgeView(this)
                .setBadgeGravity(Gravity.END | Gravity.BOTTOM)
                .bindTarget(tabitem)
                .setBadgeNumber(event.getBadNum())
                .setBadgeTextSize(7, true);
    }
}
