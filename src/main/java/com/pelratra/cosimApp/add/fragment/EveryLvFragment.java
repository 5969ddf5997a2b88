/*
 * Lists device details filtered by the state argument, 20 per page, from
 * OfficialApiClient.getEquList into an EverylvAdapter. initData, refresh and force refresh reset
 * to page one with isRefresh, so the adapter is cleared when the response arrives. onGetMore keeps
 * the rows and asks for the current mCurrentPage. A successful page-one response also posts the
 * total count as an EquEvent, and a tap opens CompanyDataShowActivity for that device with this
 * fragment's state.
 */
package com.pelratra.cosimApp.add.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.pelratra.cosimApp.add.api.OfficialApiClient;
import com.pelratra.cosimApp.add.dto.EquDTO;
import com.pelratra.cosimApp.add.entity.EquDetails;
import com.pelratra.cosimApp.add.event.EquEvent;
import com.pelratra.cosimApp.add.result.EquDetailsListResult;
import com.pelratra.cosimApp.add.ui.CompanyDataShowActivity;
import com.pelratra.cosimApp.common.adapter.EverylvAdapter;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.base.BaseListFragment2;

import org.greenrobot.eventbus.EventBus;

public class EveryLvFragment extends BaseListFragment2<EquDetails> {
    private ProgressDialog progressDialog;
    private String state;


    @Override
    public BaseListAdapter createAdapter() {
        return new EverylvAdapter(getActivity());
    }

    public static EveryLvFragment newInstance(String state) {
        EveryLvFragment vehicleFragment = new EveryLvFragment();
        Bundle bundle = new Bundle();
        bundle.putString("state", state);
        vehicleFragment.setArguments(bundle);
        return vehicleFragment;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Arguments are dereferenced directly, so newInstance must have set them.
        state = getArguments().getString("state");
    }

    @Override
    public void initData() {
        super.initData();
        isRefresh = true;
        mCurrentPage = 1;
        getData();
    }

    @Override
    protected void onForceRefresh() {
        super.onForceRefresh();
        isRefresh = true;
        mCurrentPage = 1;
        getData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        isRefresh = true;
        mCurrentPage = 1;
        getData();
    }

    @Override
    public void onGetMore() {
        super.onGetMore();
        // Keeps existing rows; the request uses whatever mCurrentPage currently holds.
        isRefresh = false;
        getData();
    }

    @Override
    public void onItemClick(AdapterView view, View viewT, int position, long id) {
        super.onItemClick(view, viewT, position, id);

        // The adapter item at the tapped position supplies the device fields, while the state
        // comes from the fragment argument.
        startActivity(CompanyDataShowActivity.createIntent(getActivity(), mAdapter.getItem(position).getName(), mAdapter.getItem(position).getDevnum(), mAdapter.getItem(position).getDevModel(), state, mAdapter.getItem(position).getId(), "" + mAdapter.getItem(position).getOrgId(), mAdapter.getItem(position).getAddress()));
    }

    private void getData() {
        // A new dialog is created on every request and dismissed in onSuccess.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("加载中");
        EquDTO dto = new EquDTO();
        dto.setState(state);
        dto.setCurrentPage(mCurrentPage + "");
        dto.setPagesize("20");

        OfficialApiClient.getEquList(getActivity(), dto, new CallBack<EquDetailsListResult>() {
            @Override
            public void onSuccess(EquDetailsListResult result) {
                progressDialog.dismiss();
                // A failed result leaves the rows unchanged.
                if (result.isSuccess()) {
                    if (isRefresh) {
                        mAdapter.clear();
                    }

                    // The emptiness test is on "" concatenated with the count, so it always has at
                    // least one character. The event is therefore posted on every successful
                    // page-one response.
                    if (!TextUtils.isEmpty("" + result.getMyData().getPageBean().getTotalCount()) && mCurrentPage == 1) {
                        EventBus.getDefault().post(new EquEvent(result.getMyData().getPageBean().getTotalCount() + ""));
                    }

                    setDataResult(result.getMyData().getEquDetailsList());
                }
            }
        });
    }
}
