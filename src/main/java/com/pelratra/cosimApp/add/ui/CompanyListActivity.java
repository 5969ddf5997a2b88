/*
 * Lists the companies of one city and opens the company overview for a tapped row. The rows live
 * in the static list CompanyListData.oneCityAllCompany. initData empties that list, hands it to
 * the adapter and then refills it from one of two requests, chosen by account identity. The click
 * handler reads the tapped position from that same list. The city name and id come from the intent
 * extras set by createIntent.
 */
package com.pelratra.cosimApp.add.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.adapter.CtdListLinerAdapter;
import com.pelratra.cosimApp.add.api.Add2ApiClient;
import com.pelratra.cosimApp.add.api.OfficialApiClient;
import com.pelratra.cosimApp.add.dto.DeviceDTO;
import com.pelratra.cosimApp.add.entity.CityName;
import com.pelratra.cosimApp.add.entity.CompanyListData;
import com.pelratra.cosimApp.add.result.CompanyListResult;
import com.pelratra.cosimApp.add.result.CtdListResult;
import com.pelratra.cosimApp.add.result.TokenResult;
import com.pelratra.cosimApp.add.utils.LoginUtils;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.utils.PrefUtils;
import com.pelratra.cosimApp.home.dto.AddUserDTO;

import java.util.ArrayList;
import java.util.List;

public class CompanyListActivity extends BaseTitleActivity {
    private Context mContext;
    TextView cityName;
    RecyclerView cityView;
    LinearLayout content;
    CtdListLinerAdapter mAdapter;
    /**
     * Read from the intent in initData; getCtdListAPI checks it to choose a province or city
     * filter, so it must be set before that request is built.
     */
    private String cityname = "";
    /**
     * Read in initView; sent as the city filter by getCtdListAPI or as the area by getZDYOrgList.
     */
    private String cityId = "";

    public static Intent createIntent(Context context, String cityName, String cityId) {
        Intent intent = new Intent();
        intent.putExtra("cityName", cityName);
        intent.putExtra("cityId", cityId);
        intent.setClass(context, CompanyListActivity.class);
        return intent;
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_add_ctd_list;
    }

    @Override
    public void initView() {
        Log.v("企业列表", "1");
        setTitleText("企业列表");
        mContext = this;
        cityId = getIntent().getStringExtra("cityId");
    }

    @Override
    public void initData() {
        // The list is static and survives earlier screens, so it is emptied first to drop
        // companies of a previously shown city.
        CompanyListData.oneCityAllCompany.clear();
        cityName.setText(getIntent().getStringExtra("cityName"));
        cityname = getIntent().getStringExtra("cityName");
        mAdapter = new CtdListLinerAdapter(this, CompanyListData.oneCityAllCompany);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        cityView.setLayoutManager(linearLayoutManager);
        cityView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new CtdListLinerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // orgid is numeric; concatenating it with an empty string gives the String extra
                // that CompanyGeneralActivity.createIntent takes.
                startActivity(CompanyGeneralActivity.createIntent(mContext, CompanyListData.oneCityAllCompany.get(position).getOrgName(), CompanyListData.oneCityAllCompany.get(position).getOrgid() + ""));
            }
        });

        // Custom admin accounts load the Add2ApiClient overview list; every other identity uses
        // the official company-list request.
        if (PrefUtils.getInstance(this).getAccountIdentity() == LoginUtils.CUSTOMIZE_ADMIN) {
            getZDYOrgList(cityId);
        } else {
            getCtdListAPI(cityId);
        }
    }

    private void requestToken() {
        OfficialApiClient.updateToken(this, new CallBack<TokenResult>() {
            @Override
            public void onSuccess(TokenResult resultResult) {
                if (Integer.valueOf(resultResult.getCode()) == 200) {
                    OfficialApiClient.access_token = resultResult.getTokenEntity().getAccessToken();

                }
            }
        });
    }

    /**
     * 获取某城市企业列表-API，直辖市按省份查询
     *
     * @param cityId
     */
    private void getCtdListAPI(String cityId) {
        DeviceDTO deviceDTO2 = new DeviceDTO();
        // A name containing any of these four municipality names is sent as the province instead
        // of the city id. For example, a name containing 上海 queries by province with the full name
        // as given.
        if (cityname.contains("北京") || cityname.contains("重庆") || cityname.contains("上海") || cityname.contains("天津")) {
            deviceDTO2.setProvince(cityname);
        } else {
            deviceDTO2.setCityId(cityId);
        }
        deviceDTO2.setAccess_token(OfficialApiClient.access_token);
        deviceDTO2.setApp_key(OfficialApiClient.app_key);
        // Requests a single page, page 1 of size 200; no further pages are fetched here.
        deviceDTO2.setPagesize("200");
        deviceDTO2.setCurrentPage("1");
        try {
            OfficialApiClient.getCompanyList(this, deviceDTO2, new CallBack<CompanyListResult>() {
                @Override
                public void onSuccess(CompanyListResult resultResult) {
                    // Integer.valueOf throws NumberFormatException if the code is not numeric
                    // text; a numeric code other than 200 leaves the list empty.
                    if (Integer.valueOf(resultResult.getCode()) == 200) {
                        // Both the shared list and the adapter receive the result; the click
                        // handler reads its rows from the shared list.
                        CompanyListData.oneCityAllCompany.addAll(resultResult.getCityNameList());
                        mAdapter.updateData(mContext, resultResult.getCityNameList());
                    }

                }
            });
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取自定义账号所在城市名下挂的企业列表(API)
     */
    private void getZDYOrgList(String cityId) {
        AddUserDTO userDTO = new AddUserDTO();
        // The admin account field carries the stored orgId, alongside the logged-in account and
        // the city id as the area.
        userDTO.setAdminAccount(PrefUtils.getInstance(this).getOrgId());
        userDTO.setAccount(PrefUtils.getInstance(this).getAccount());
        userDTO.setArea(cityId);
        Add2ApiClient.enterpriseOverview(this, userDTO, new CallBack<CtdListResult>() {
            @Override
            public void onSuccess(CtdListResult resultResult) {
                List<CityName> list = new ArrayList<>();
                for (int i = 0; i < resultResult.getCtdEntityList().size(); i++) {
                    CityName cityName = new CityName();
                    // Each orgId string must be numeric text, as Long.parseLong throws
                    // NumberFormatException otherwise.
                    cityName.setOrgid(Long.parseLong(resultResult.getCtdEntityList().get(i).getOrgId()));
                    cityName.setOrgName(resultResult.getCtdEntityList().get(i).getName());
                    list.add(cityName);
                }
                mAdapter.updateData(mContext, list);
                // Unlike getCtdListAPI, this replaces the shared list's contents instead of
                // appending, and does so after the adapter is updated.
                CompanyListData.oneCityAllCompany.clear();
                CompanyListData.oneCityAllCompany.addAll(list);

            }
        });
    }
}
