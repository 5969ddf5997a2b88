/*
 * Builds a page of three collapsible sections, each a NoScrollListView backed by its own
 * CloudAppAdapter and filled from fixed entries created in setData. Tapping a section header
 * toggles its list and arrow icon. Tapping a row opens a detail screen by the entry's app id,
 * except the first two rows of the third section, which open their own screens. initData wires all
 * of this and also sends a solutions request, and onForceRefresh runs it again. Page visits are
 * reported to Umeng analytics between onResume and onPause.
 */
package com.pelratra.cosimApp.cloud.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.ui.AppsInfosNewActivity;
import com.pelratra.cosimApp.casicCloudManufacture.activity.CloudHomeActivity;
import com.pelratra.cosimApp.casicIndustrialMall.ui.MallHomeActivity;
import com.pelratra.cosimApp.cloud.adapter.CloudAppAdapter;
import com.pelratra.cosimApp.cloud.entity.CloudApp;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.CommonApiClient;
import com.pelratra.cosimApp.common.base.BaseFragment;
import com.pelratra.cosimApp.common.widget.NoScrollListView;
import com.pelratra.cosimApp.home.dto.SolutionDTO;
import com.pelratra.cosimApp.home.result.SolutionResult;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 云应用
 */
public class CloudAppFragment extends BaseFragment {

    /**
     * These fields are filled by CloudAppFragment_ViewBinding. initData dereferences them
     * directly, so they must be bound before it runs.
     */
    RelativeLayout layoutEquipment;
    NoScrollListView listEquipment;
    RelativeLayout layoutPlatform;
    NoScrollListView listPlatform;
    RelativeLayout layoutApplication;
    NoScrollListView listBusniess;
    RelativeLayout layoutLife;
    NoScrollListView listLife;
    ImageView imgEquipment;
    ImageView imgLine;
    ImageView imgBusiness;

    /**
     * There is one adapter per section: mAdapter1 for listEquipment, mAdapter2 for listPlatform
     * and mAdapter3 for listBusniess. The item click handlers read the tapped entry from them by
     * position.
     */
    private CloudAppAdapter mAdapter1;
    private CloudAppAdapter mAdapter2;
    private CloudAppAdapter mAdapter3;


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_cloud_app;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initData() {
        // setData runs first, so the adapters exist and all three lists start GONE before any
        // click can arrive.
        setData();
        // The fragment itself handles header clicks in onClick. layoutLife gets no listener, so it
        // has no case there.
        layoutApplication.setOnClickListener(this);
        layoutEquipment.setOnClickListener(this);
        layoutPlatform.setOnClickListener(this);
        setOnClick();
        getAppsData();

    }

    private void getAppsData() {

        // The request is scoped by this navigator name and sent through CommonApiClient with the
        // hosting activity as context.
        SolutionDTO dto = new SolutionDTO();
        dto.setNavigatorName("产品服务");

        CommonApiClient.cloudAppsSolution(getActivity(), dto, new CallBack<SolutionResult>() {
                    @Override
                    public void onSuccess(SolutionResult data) {

                        data.getStatus();

                    }
                }

        );

    }

    @Override
    protected void onForceRefresh() {
        // Running initData again creates new adapters and new lists instead of adding to the old
        // ones, so rows are not duplicated. It also collapses all three sections and sends the
        // solutions request again.
        super.onForceRefresh();
        onShowContent();
        initData();
    }

    private void setOnClick() {
        listEquipment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every entry in the first two sections has an app id, which is passed to
                // AppsInfosNewActivity.
                CloudApp app = mAdapter1.getItem(position);
                startActivity(
                        AppsInfosNewActivity.createIntent(getActivity(), app.getAppId()));
            }
        });
        listPlatform.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CloudApp app = mAdapter2.getItem(position);
                startActivity(
                        AppsInfosNewActivity.createIntent(getActivity(), app.getAppId()));
            }
        });
        listBusniess.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions follow the order of mData3. Positions 0 and 1 open their own home
                // screens, and from position 2 onward the entry's app id is used; for example,
                // position 2 is cloudApp6. Reordering mData3 changes which row opens what.
                if (position == 0) {
                    startActivity(CloudHomeActivity.createIntent(getActivity()));
                } else if (position == 1) {
                    startActivity(MallHomeActivity.createIntent(getActivity()));
                } else {
                    CloudApp app = mAdapter3.getItem(position);
                    startActivity(
                            AppsInfosNewActivity.createIntent(getActivity(), app.getAppId()));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each header toggles only between VISIBLE and GONE, so a list in any other state matches
        // neither branch and stays as it is. Hiding a list sets icon_up_normal and showing it sets
        // icon_down_pressed.
        switch (v.getId()) {
            case R.id.layout_equipment:
                if (listEquipment.getVisibility() == View.VISIBLE) {
                    listEquipment.setVisibility(View.GONE);
                    imgEquipment.setImageResource(R.drawable.icon_up_normal);
                } else if (listEquipment.getVisibility() == View.GONE) {
                    listEquipment.setVisibility(View.VISIBLE);
                    imgEquipment.setImageResource(R.drawable.icon_down_pressed);
                }
                break;
            case R.id.layout_application:
                if (listBusniess.getVisibility() == View.VISIBLE) {
                    listBusniess.setVisibility(View.GONE);
                    imgBusiness.setImageResource(R.drawable.icon_up_normal);
                } else if (listBusniess.getVisibility() == View.GONE) {
                    listBusniess.setVisibility(View.VISIBLE);
                    imgBusiness.setImageResource(R.drawable.icon_down_pressed);
                }
                break;
            // The arrow for the platform section is held in imgLine.
            case R.id.layout_platform:
                if (listPlatform.getVisibility() == View.VISIBLE) {
                    listPlatform.setVisibility(View.GONE);
                    imgLine.setImageResource(R.drawable.icon_up_normal);
                } else if (listPlatform.getVisibility() == View.GONE) {
                    listPlatform.setVisibility(View.VISIBLE);
                    imgLine.setImageResource(R.drawable.icon_down_pressed);
                }
                break;
        }

    }

    private void setData() {
        mAdapter1 = new CloudAppAdapter(getActivity());
        mAdapter2 = new CloudAppAdapter(getActivity());
        mAdapter3 = new CloudAppAdapter(getActivity());
        // The three sections are fixed in code, with one entry for equipment, two for platform and
        // seven for the application list.
        List<CloudApp> mData1 = new ArrayList<>();
        CloudApp cloudApp = new CloudApp();
        cloudApp.setTitle("设备接入工具");
        cloudApp.setInfo("设备快速入网，实现智能化，可视化");
        cloudApp.setAppId("0104a7f795944f009d02184a1546f31d");
        mData1.add(cloudApp);

        List<CloudApp> mData2 = new ArrayList<>();
        CloudApp cloudApp2 = new CloudApp();
        cloudApp2.setTitle("智能化诊断");
        cloudApp2.setInfo("智能化评估诊断，为企业把脉");
        cloudApp2.setAppId("e8001d616988420b8f556f2c6f017e99");
        CloudApp cloudApp3 = new CloudApp();
        cloudApp3.setTitle("CMES");
        cloudApp3.setInfo("一体化集成信息系统");
        cloudApp3.setAppId("a14475486af14b54848a88e4f855362a");
        mData2.add(cloudApp2);
        mData2.add(cloudApp3);

        List<CloudApp> mData3 = new ArrayList<>();
        CloudApp cloudApp4 = new CloudApp();
        cloudApp4.setTitle("外协配套");
        cloudApp4.setInfo("云制造");
        // cloudApp4 and cloudApp5 get no app id. They sit at positions 0 and 1, which the
        // listBusniess click handler routes to other screens, so their missing id is never read.
        CloudApp cloudApp5 = new CloudApp();
        cloudApp5.setTitle("资源共享");
        cloudApp5.setInfo("工业品共享中心");

        CloudApp cloudApp6 = new CloudApp();
        cloudApp6.setTitle("应用管理工具");
        cloudApp6.setInfo("快速实现创建应用一键部署");
        cloudApp6.setAppId("5fca8c99b58f4a61bc5d8a8f171ddde4");

        CloudApp cloudApp7 = new CloudApp();
        cloudApp7.setTitle("CPDM");
        cloudApp7.setInfo("面向产品全生命管理周期");
        cloudApp7.setAppId("3472172d53e4470fb7d2f307265d8223");

        CloudApp cloudApp8 = new CloudApp();
        cloudApp8.setTitle("CRP");
        cloudApp8.setInfo("有效整合内外部资源");
        cloudApp8.setAppId("deb19c7a250a4c09b3dbd9bea41b62c9");

        CloudApp cloudApp9 = new CloudApp();
        cloudApp9.setTitle("质量认证");
        cloudApp9.setInfo("聚焦质量 加强认证分级 推优助优");
        cloudApp9.setAppId("fe107094ab6141a59bde7d4ea11bd773");

        CloudApp cloudApp10 = new CloudApp();
        cloudApp10.setTitle("双创服务");
        cloudApp10.setInfo("找场地 找资金 找技术 找导师 找市场");
        cloudApp10.setAppId("db440ea0ea224bedaf91667e0e21e9e0");



        mData3.add(cloudApp4);
        mData3.add(cloudApp5);
        mData3.add(cloudApp6);
        mData3.add(cloudApp7);
        mData3.add(cloudApp8);
        mData3.add(cloudApp9);
        mData3.add(cloudApp10);

        mAdapter1.addAll(mData1);
        mAdapter2.addAll(mData2);
        mAdapter3.addAll(mData3);
        listEquipment.setAdapter(mAdapter1);
        listPlatform.setAdapter(mAdapter2);
        listBusniess.setAdapter(mAdapter3);
        // All sections start collapsed, so the first tap on a header takes the GONE branch and
        // shows its list.
        listEquipment.setVisibility(View.GONE);
        listPlatform.setVisibility(View.GONE);
        listBusniess.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name must match the one passed to onPageEnd in onPause so that Umeng can pair
        // the start and end of the visit.
        MobclickAgent.onPageStart("云应用");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("云应用");
    }
}
