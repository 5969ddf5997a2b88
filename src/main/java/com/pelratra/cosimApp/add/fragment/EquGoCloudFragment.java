/*
 * Shows a device-cloud dashboard: an organisation title, totals for devices and collection points,
 * run, fault and standby percentages, a device search box and one embedded paging list. initView
 * works out orgId from the stored account identity and then starts several asynchronous API calls.
 * Their callbacks write straight into the bound TextViews, and for some identities they add a
 * dropdown icon to the title that opens a company search. orgId is the shared state: the search,
 * the select screen and the list page all read it, and an OrgEvent replaces it and reloads the
 * three statistics requests. LvEvent posts can later overwrite the percentages.
 */
package com.pelratra.cosimApp.add.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.adapter.FragmentAdapter;
import com.pelratra.cosimApp.add.api.Add2ApiClient;
import com.pelratra.cosimApp.add.api.FalseApiClient;
import com.pelratra.cosimApp.add.api.OfficialApiClient;
import com.pelratra.cosimApp.add.dto.CollectNewDTO;
import com.pelratra.cosimApp.add.dto.DeviceDTO;
import com.pelratra.cosimApp.add.event.LvEvent;
import com.pelratra.cosimApp.add.event.OrgEvent;
import com.pelratra.cosimApp.add.result.CtdListResult;
import com.pelratra.cosimApp.add.result.ThreeLvDataResult;
import com.pelratra.cosimApp.add.results.CollectionsNumResult;
import com.pelratra.cosimApp.add.results.DeviceResult;
import com.pelratra.cosimApp.add.results.OrgListResult;
import com.pelratra.cosimApp.add.ui.EquSearchListActivity;
import com.pelratra.cosimApp.add.ui.PleaseSelectActivity;
import com.pelratra.cosimApp.add.ui.SearchCompanyNameActivity;
import com.pelratra.cosimApp.add.utils.LoginUtils;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.base.BaseLazyFragment;
import com.pelratra.cosimApp.common.utils.LogUtils;
import com.pelratra.cosimApp.common.utils.NumberUtils;
import com.pelratra.cosimApp.common.utils.PrefUtils;
import com.pelratra.cosimApp.common.utils.StringUtils;
import com.pelratra.cosimApp.common.utils.ToastUtils;
import com.pelratra.cosimApp.home.dto.AddUserDTO;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

public class EquGoCloudFragment extends BaseLazyFragment {



    /**
     * Fields marked BindView are assigned by EquGoCloudFragment_ViewBinding from the inflated
     * layout and set back to null on unbind, so callbacks that touch them rely on the view still
     * being bound.
     */
    @BindView(R.id.bad_word)
    TextView badWord;


    @BindView(R.id.run_word)
    TextView runWord;


    @BindView(R.id.wait_word)
    TextView waitWord;

    /**
     * Has no BindView, so initView looks it up by id and the generated unbind never clears it.
     */
    TextView baseTitlebarText;


    @BindView(R.id.title_bar_back)
    RelativeLayout titleBarBack;

    @BindView(R.id.title_bar_layout)
    RelativeLayout titleBarLayout;

    @BindView(R.id.search_content)
    EditText searchContent;

    @BindView(R.id.select_equ)
    RelativeLayout selectEqu;

    @BindView(R.id.zon)
    TextView zon;

    @BindView(R.id.equ_zon)
    TextView equZon;

    @BindView(R.id.company)
    TextView company;

    @BindView(R.id.company_zon)
    TextView companyZon;

    @BindView(R.id.intermediate_layout)
    LinearLayout intermediateLayout;

    @BindView(R.id.run_icon)
    TextView runIcon;

    @BindView(R.id.run_num)
    TextView runNum;

    @BindView(R.id.bad_icon)
    TextView badIcon;

    @BindView(R.id.bad_num)
    TextView badNum;

    @BindView(R.id.wait_icon)
    TextView waitIcon;

    @BindView(R.id.wait_num)
    TextView waitNum;


    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.text)
    TextView text;

    /**
     * Read only by onLvEvent, which skips the badge while this is null.
     */
    TextView tabitem;

    /**
     * Handed to FragmentAdapter together with titleList; initView empties both before filling
     * them, so running initView again does not duplicate entries.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    private List<String> titleList = new ArrayList<>();

    private FragmentAdapter fragmentAdapter;

    /**
     * Copied into titleList in this order to label the pager tabs.
     */
    private String[] titles={"全部","运行","待机","关机","故障"};

    /**
     * Stays null when the identity is not CUSTOMIZE_ADMIN and no org id is stored; an OrgEvent
     * with a non-empty id replaces it.
     */
    private String orgId=null;

    /**
     * Stays empty unless a name is stored; it is passed on to EquSearchListActivity with each
     * search.
     */
    private String ctdName="";


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_ctd_general;
    }

    @Override
    public void initView(View view) {
        baseTitlebarText = view.findViewById(R.id.base_titlebar_text);

        tabLayout.setVisibility(View.GONE);

        titleBarBack.setVisibility(View.GONE);
        text.setVisibility(View.GONE);

        // CUSTOMIZE_ADMIN takes its id from LoginUtils.getAreaStr; every other identity uses the
        // stored org id only when it is non-empty, otherwise orgId keeps its current value.
        if(PrefUtils.getInstance(getActivity()).getAccountIdentity() == LoginUtils.CUSTOMIZE_ADMIN){
            orgId= LoginUtils.getAreaStr(getActivity());
        }else if(!TextUtils.isEmpty(PrefUtils.getInstance(getActivity()).getOrgId())){
            orgId=PrefUtils.getInstance(getActivity()).getOrgId();

        }

        // When no name is stored, the title keeps whatever text the layout gives it until a
        // callback or an OrgEvent sets one.
        if(!TextUtils.isEmpty(PrefUtils.getInstance(getActivity()).getCtdName())){
            ctdName=PrefUtils.getInstance(getActivity()).getCtdName();
            baseTitlebarText.setText(ctdName);
        }

        if (fragmentList.size() > 0) {
            fragmentList.clear();
        }

        if (titleList.size() > 0) {
            titleList.clear();
        }

        for (int j = 0; j <titles.length ; j++) {
            titleList.add(titles[j]);
        }

        // These requests are asynchronous and their order is not fixed. loadDeviceTotal and
        // loadDeviceRatesAndPointCount both write equZon, and loadDeviceRatesAndPointCount and
        // getCJDS both write companyZon, so the last response to arrive wins.
        loadDeviceTotal(orgId);
        loadDeviceRatesAndPointCount(orgId);
        // The stored identity picks the title behaviour: an admin loads both the title name and
        // the company count, a manufacturer may be reclassified by getCtdAllList, and a company
        // gets no dropdown icon.
        if(PrefUtils.getInstance(getActivity()).getAccountIdentity() == LoginUtils.CUSTOMIZE_ADMIN){
            getOrgList(orgId);
            getZDYOrgList(orgId);
        }else if(PrefUtils.getInstance(getActivity()).getAccountIdentity() == LoginUtils.MANUFACTURER){
            getCtdAllList(orgId);
        }else if(PrefUtils.getInstance(getActivity()).getAccountIdentity() == LoginUtils.COMPANY){
            baseTitlebarText.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }
        getCJDS(orgId);

        text.setVisibility(View.GONE);


        // Only one page is created, and it receives orgId as it is at this moment, so a later
        // OrgEvent does not reach it through this call.
        fragmentList.add(EquShowLoadMoreFragment.newInstance(orgId));


        fragmentAdapter=new FragmentAdapter(getFragmentManager(),fragmentList,titleList);
        viewPager.setAdapter(fragmentAdapter);
        // Tabs are built from the adapter's page titles even though the tab strip was hidden
        // above.
        tabLayout.setupWithViewPager(viewPager);


    }

    /**
     * 获取云厂商下 所有公司
      * @param orgId
     */
    private void getCtdAllList(String orgId) {
        CollectNewDTO collectNewDTO=new CollectNewDTO();
        collectNewDTO.setOrgId(orgId);
        OfficialApiClient.getTree(getActivity(), collectNewDTO, new CallBack<CtdListResult>() {
            @Override
            public void onSuccess(CtdListResult ctdListResult) {
                // Responses whose status is not 200 change nothing. An empty or missing company
                // list stores COMPANY as the identity, and a non-empty list stores MANUFACTURER
                // unless the account is CUSTOMIZE_ADMIN; the stored value decides which branch
                // initView takes next time.
                if(ctdListResult.getStatus()==200){
                    if(ctdListResult.getCtdEntityList()==null||ctdListResult.getCtdEntityList().size()==0){
                        baseTitlebarText.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                        PrefUtils.getInstance(getActivity()).setAccountIdentity(LoginUtils.COMPANY);
                    }else{
                        if(PrefUtils.getInstance(getActivity()).getAccountIdentity() !=LoginUtils.CUSTOMIZE_ADMIN){
                            PrefUtils.getInstance(getActivity()).setAccountIdentity(LoginUtils.MANUFACTURER);
                        }

                        Drawable drawable = getActivity().getResources().getDrawable(R.drawable.icon_rentange);
                        baseTitlebarText.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);
                        // A tap on the title opens the company search; this listener is only
                        // attached when the list is non-empty.
                        baseTitlebarText.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(SearchCompanyNameActivity.createIntent(getActivity()));
                                    }
                                }
                        );
                    }

                }
            }
        });

    }

    /**
     * 采集点数
      * @param orgId
     */
    private void getCJDS(String orgId) {
        DeviceDTO deviceDTO=new DeviceDTO();
        deviceDTO.setOrgId(orgId);
        OfficialApiClient.getCollectionPoints(getActivity(), deviceDTO, new CallBack<CollectionsNumResult>() {
            @Override
            public void onSuccess(CollectionsNumResult collectionsNumResult) {
                if(collectionsNumResult.getStatus()==200){
                    // The total is shown as raw digits, while the mCollections callback writes the
                    // same view with the comma helper.
                    companyZon.setText(collectionsNumResult.getCollectTotal().getTotal()+"");
                }
            }
        });
    }

    /**
     * 三级页面 上3个参数 设备总数  运行 待机  故障
      * @param orgId
     */
    private void loadDeviceRatesAndPointCount(String orgId) {
        DeviceDTO threeDeviceDTO=new DeviceDTO();
        threeDeviceDTO.setOrgId(orgId);

        OfficialApiClient.threeLv(getActivity(), threeDeviceDTO, new CallBack<ThreeLvDataResult>() {
            @Override
            public void onSuccess(ThreeLvDataResult threeLvDataResult) {
                if(threeLvDataResult.isSuccess()){
                    // A zero total takes the placeholder branch, so the divisions below never run
                    // with a zero divisor, which in double arithmetic would give NaN or Infinity.
                    if(threeLvDataResult.getResult().getTotal()==0){
                        equZon.setText("0");
                        runNum.setText("0.00%");
                        badNum.setText("0.00%");
                        waitNum.setText("0.00%");
                    }else{

                        equZon.setText(withThousandsCommas(String.valueOf(threeLvDataResult.getResult().getTotal())));
                        // Each rate is a count divided by the total, times 100. For example, a
                        // total of 200 with 150 running gives 150.0 / 200 * 100 = 75.0, which
                        // StringUtils.getPriceDouble formats before "%" is appended.
                        Double runRate=Double.valueOf(threeLvDataResult.getResult().getYxs())/(double) threeLvDataResult.getResult().getTotal()*100;
                        runNum.setText(StringUtils.getPriceDouble(runRate)+"%");

                        Double faultRate=Double.valueOf(threeLvDataResult.getResult().getGzs())/(double) threeLvDataResult.getResult().getTotal()*100;
                        badNum.setText(StringUtils.getPriceDouble(faultRate)+"%");

                        Double standbyRate=Double.valueOf(threeLvDataResult.getResult().getDjs())/(double) threeLvDataResult.getResult().getTotal()*100;
                        waitNum.setText(StringUtils.getPriceDouble(standbyRate)+"%");
                    }
                }
            }
        });

        // A second, independent request for the collection-point count, sent with the static
        // access_token and app_key held by OfficialApiClient.
        DeviceDTO deviceDTO=new DeviceDTO();
        deviceDTO.setOrgId(orgId);
        deviceDTO.setAccess_token(OfficialApiClient.access_token);
        deviceDTO.setApp_key(OfficialApiClient.app_key);

        // mCollections declares IllegalAccessException; if it is thrown, the trace is only printed
        // and companyZon keeps its previous text.
        try {
            OfficialApiClient.mCollections(getActivity(), deviceDTO, new CallBack<CollectionsNumResult>() {
                @Override
                public void onSuccess(CollectionsNumResult collectionsNumResult) {
                    // The code arrives as a value that Integer.valueOf must parse, so a
                    // non-numeric code throws NumberFormatException inside the callback.
                    if(Integer.valueOf(collectionsNumResult.getCode())==200){
                        companyZon.setText(withThousandsCommas(String.valueOf(collectionsNumResult.getCount())));
                    }
                }
            });
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }


    }

    /**
     * Passes the digit string to NumberUtils.addComma and returns its result unchanged.
     */
    private String withThousandsCommas(String s) {
        return  NumberUtils.addComma(s);
    }

    /**
     * 设备总数
     * @param orgId
     */
    private void loadDeviceTotal(String orgId) {
        DeviceDTO deviceDTO=new DeviceDTO();
        deviceDTO.setOrgId(orgId);
        // Unlike loadDeviceRatesAndPointCount, this writes the total to equZon without the comma
        // helper.
        FalseApiClient.getRunWaitBadandWhole(getActivity(), deviceDTO, new CallBack<DeviceResult>() {
            @Override
            public void onSuccess(DeviceResult deviceResult) {
                if(deviceResult.isSuccess()){
                    equZon.setText(String.valueOf(deviceResult.getData().getTotal()));
                }
            }
        });
    }


    /**
     * Left empty because loading happens in initView and onOrgEvent instead.
     */
    @Override
    public void onLazyLoad() {

    }

    @Override
    public void initData() {
        // Routes taps on selectEqu to this fragment's onClick, which dispatches by view id.
        selectEqu.setOnClickListener(this);

        searchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled and consumed by returning true; any other
                // action returns false so default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 先隐藏键盘
                    ((InputMethodManager) searchContent.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(
                                    getActivity().getCurrentFocus()
                                            .getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    // The text is not trimmed, so input made only of spaces still starts a search;
                    // only a zero-length field shows the toast.
                    if(searchContent.getText().toString().length()>0){
                        String num=searchContent.getText().toString();
                        if (!TextUtils.isEmpty(num)) {
                            // The search screen gets the title name, the query and the orgId
                            // current at the time of the tap.
                            startActivity(EquSearchListActivity.createIntent(getActivity(), ctdName,num,orgId));
                        }
                    }else{
                        ToastUtils.showShort(getActivity(), "搜索内容不能为空");
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The base class handles the click first; here only select_equ acts, opening
        // PleaseSelectActivity with the current orgId.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.select_equ:
                startActivity(PleaseSelectActivity.createIntent(getActivity(),orgId));
                break;
            default:
                break;
        }
    }


    /**
     * Delivered on the main thread so the views can be updated directly; each empty rate falls
     * back to the same "0.00%" placeholder used for a zero device total.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLvEvent(LvEvent event){
        if(TextUtils.isEmpty(event.getRunlv())){
            runNum.setText("0.00%");
        }else{
            runNum.setText(event.getRunlv());
        }

        if(TextUtils.isEmpty(event.getWaitlv())){
            waitNum.setText("0.00%");
        }else{

            waitNum.setText(event.getWaitlv());
        }

        if(TextUtils.isEmpty(event.getBadlv())){
            badNum.setText("0.00%");
        }else{
            badNum.setText(event.getBadlv());
        }
        if (tabitem != null) {
            // A new badge view is created on each event and bound to tabitem with the event's
            // fault count.
            QBadgeView qBadgeView = new QBadgeView(getActivity());
            qBadgeView.setBadgeGravity(Gravity.BOTTOM| Gravity.END);
            qBadgeView.bindTarget(tabitem).setBadgeNumber(event.getBadNum())
                    .setBadgeTextSize(7, true);
        }

    }

    /**
     * Requests page 1 with up to 100 orgs and sets the title to the name of the first city entry;
     * an empty city list would make get(0) throw. A code other than 200 shows the server message
     * as a toast.
     */
    private void  getOrgList(String orgId) {

        DeviceDTO deviceDTO = new DeviceDTO();
        deviceDTO.setOrgId(orgId);
        deviceDTO.setCurrentPage("1");
        deviceDTO.setPagesize("100");

        try {
            OfficialApiClient.allOrgs(getActivity(), deviceDTO, new CallBack<OrgListResult>() {
                @Override
                public void onSuccess(OrgListResult orgListResult) {
                    if (Integer.valueOf(orgListResult.getCode()) == 200) {
                        baseTitlebarText.setText(orgListResult.getOrgList().getCityNameList().get(0).getName());

                    } else {
                        ToastUtils.showShort(getActivity(), orgListResult.getMsg());
                    }
                }
            });
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }


    /**
     * adminAccount is filled with orgId, which for CUSTOMIZE_ADMIN comes from
     * LoginUtils.getAreaStr. The response status is not checked: a missing list returns early, one
     * entry removes the title icon, more than one adds the icon and the company-search tap, and an
     * empty list leaves the title unchanged.
     */
    private void getZDYOrgList(String orgId) {

        AddUserDTO addUserDTO=new AddUserDTO();
        addUserDTO.setAdminAccount(orgId);
        addUserDTO.setAccount(PrefUtils.getInstance(getActivity()).getAccount());
        Add2ApiClient.enterpriseOverview(getActivity(), addUserDTO, new CallBack<CtdListResult>() {
            @Override
            public void onSuccess(CtdListResult ctdListResult) {
                if(ctdListResult.getCtdEntityList()==null){
                    return;
                }
                if(ctdListResult.getCtdEntityList().size()==1){
                    baseTitlebarText.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                }else if(ctdListResult.getCtdEntityList().size()>1){
                    Drawable drawable = getActivity().getResources().getDrawable(R.drawable.icon_rentange);
                    baseTitlebarText.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);
                    baseTitlebarText.setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(SearchCompanyNameActivity.createIntent(getActivity()));
                                }
                            }
                    );
                }
            }

        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same page name is passed here and in onPause, so MobclickAgent can pair the start
        // and end of each visible period.
        MobclickAgent.onPageStart("设备上云");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("设备上云");
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrgEvent(OrgEvent event) {
        LogUtils.i("OrgEvent2",event.getName());

        // An event with an empty org id is ignored entirely, name included. Otherwise only the
        // three statistics requests run again; the list page and the title dropdown are not
        // rebuilt.
        if(!TextUtils.isEmpty(event.getOrgId())){
            orgId=event.getOrgId();
            baseTitlebarText.setText(event.getName());
            loadDeviceTotal(event.getOrgId());
            loadDeviceRatesAndPointCount(event.getOrgId());
            getCJDS(event.getOrgId());
        }
    }

}
