/*
 * Lists two groups of the user's applications in two grids and opens an application's detail
 * screen when one is tapped. initData creates one adapter per grid and sends two requests for the
 * stored user ID, one for each authorMode value. Each successful callback fills its adapter and
 * only then attaches it to its grid. Item clicks read the application ID from the adapter of the
 * grid that was tapped. The title bar's ensure button, labelled "完成", closes the screen.
 */
package com.pelratra.cosimApp.mine.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.ui.AppsInfosNewActivity;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.CommonApiClient;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.utils.PrefUtils;
import com.pelratra.cosimApp.home.dto.AppUserDTO;
import com.pelratra.cosimApp.home.result.UsedAppResult;
import com.pelratra.cosimApp.home.view.AutoGridView;
import com.pelratra.cosimApp.platform.adapter.WorkSpecialAppAdapter;
import com.pelratra.cosimApp.platform.entity.WorkApp;

public class MyAppsActivity extends BaseTitleActivity {

    @BindView(R.id.grid_use_apps)
    AutoGridView gridUseApps;
    @BindView(R.id.grid_buy_apps)
    AutoGridView gridBuyApps;
    /**
     * mAdapter1 backs gridUseApps and mAdapter2 backs gridBuyApps; the click listeners depend on
     * this pairing.
     */
    private WorkSpecialAppAdapter mAdapter1;
    private WorkSpecialAppAdapter mAdapter2;


    public static Intent createIntent(Context context) {
        Intent i = new Intent();
        i.setClass(context, MyAppsActivity.class);
        return i;
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_my_apps;
    }

    @Override
    public void initView() {
        setTitleText(getString(R.string.work_my_all_apps));
        // The base title bar's ensure button is relabelled here; baseGoEnsure handles its taps.
        mBaseEnsure.setText("完成");
        mBaseEnsure.setTextColor(getResources().getColor(R.color.white));
    }

    @Override
    public void initData() {
        // The adapters must exist before the requests go out, because the callbacks add into them.
        mAdapter1 = new WorkSpecialAppAdapter(this);
        mAdapter2 = new WorkSpecialAppAdapter(this);
        getUseAppsData();
        getBuyAppsData();

        gridUseApps.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes into mAdapter1, which is attached to this grid only after a
                // successful load, so taps cannot arrive before then.
                startActivity(AppsInfosNewActivity.createIntent(MyAppsActivity.this, mAdapter1.getItem(position).getId()));
            }
        });

        gridBuyApps.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(AppsInfosNewActivity.createIntent(MyAppsActivity.this, mAdapter2.getItem(position).getId()));
            }
        });

    }

    @Override
    protected void baseGoEnsure() {
        // The base handling runs first, then the screen closes.
        super.baseGoEnsure();
        finish();
    }

    private void getBuyAppsData() {
        AppUserDTO appUserDTO = new AppUserDTO();
        appUserDTO.setUserId(PrefUtils.getInstance(this).getUserId());
        // authorMode "1" fills the lower grid.
        appUserDTO.setAuthorMode("1");
        CommonApiClient.getValidityApplication(this, appUserDTO, new CallBack<UsedAppResult>() {
            @Override
            public void onSuccess(UsedAppResult response) {
                // On any status other than 200 the grid never gets an adapter and stays empty.
                if (response.getStatus() == 200) {
                    // addAll adds the returned apps to whatever the adapter already holds.
                    mAdapter2.addAll(response.getWorkApps());
                    gridBuyApps.setAdapter(mAdapter2);
                }
            }
        });
    }

    private void getUseAppsData() {
        AppUserDTO appUserDTO = new AppUserDTO();
        appUserDTO.setUserId(PrefUtils.getInstance(this).getUserId());
        // authorMode "2" fills the upper grid; the request is otherwise the same as
        // getBuyAppsData.
        appUserDTO.setAuthorMode("2");
        CommonApiClient.getValidityApplication(this, appUserDTO, new CallBack<UsedAppResult>() {
            @Override
            public void onSuccess(UsedAppResult response) {
                if (response.getStatus() == 200) {
                    mAdapter1.addAll(response.getWorkApps());
                    gridUseApps.setAdapter(mAdapter1);
                }
            }
        });
    }

}
