/*
 * Lists the collection points of one device, fetched in one request from
 * OfficialApiClient.getCondition and shown through EquPointAdapter with a caption row put in front
 * at position 0. Refresh and force refresh both reload the whole list, and the add button is
 * visible only when the server returns no points. A long press on a real row opens a delete/edit
 * dialog. Delete needs a second confirmation before delFault. Add and edit open
 * AddPointDataActivity for a result, and RESULT_OK reloads the list. A tap looks the point up in
 * PreDataWatchActivity.nameList by colId and opens that screen at the match.
 */
package com.pelratra.cosimApp.add.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.adapter.EquPointAdapter;
import com.pelratra.cosimApp.add.api.OfficialApiClient;
import com.pelratra.cosimApp.add.dto.CollectNewDTO;
import com.pelratra.cosimApp.add.entity.ColEntity;
import com.pelratra.cosimApp.add.result.ColPointListResult;
import com.pelratra.cosimApp.add.ui.AddPointDataActivity;
import com.pelratra.cosimApp.add.ui.PreDataWatchActivity;
import com.pelratra.cosimApp.add.ui.PreviewProtectActivity;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.base.BaseListFragment4;
import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.common.utils.ToastUtils;

public class EquPointListFragment extends BaseListFragment4<ColEntity> {

    private String title;
    private String deviceId;
    private String orgId;
    /**
     * Position in PreDataWatchActivity.nameList of the last tapped point, set in onItemClick just
     * before it is passed to PreDataWatchActivity.
     */
    private int index = 0;
    private TextView addBtn;
    private TextView wordText;

    /**
     * deviceId, title and orgId are stored in the arguments and read back in initView.
     */
    public static EquPointListFragment newInstance(String title, String deviceId, String orgId) {
        EquPointListFragment vehicleFragment = new EquPointListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("deviceId", deviceId);
        bundle.putString("orgId", orgId);
        vehicleFragment.setArguments(bundle);
        return vehicleFragment;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Arguments are dereferenced directly, so the fragment must be created through
        // newInstance.
        deviceId = getArguments().getString("deviceId");
        title = getArguments().getString("title");
        orgId = getArguments().getString("orgId");
        addBtn = (TextView) view.findViewById(R.id.add_btn);
        wordText = (TextView) view.findViewById(R.id.word_text);
        // The fragment's own onClick handles the add button.
        addBtn.setOnClickListener(this);
        wordText.setText(R.string.no_data_to_set);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.add_btn:   // 点击添加按钮
                // Started under REQUEST_ADD so that onActivityResult reloads the list when the add
                // screen returns RESULT_OK.
                startActivityForResult(AddPointDataActivity.createIntent(getActivity(), title, deviceId), PreviewProtectActivity.REQUEST_ADD);
                break;

            default:
                break;
        }
    }

    @Override
    public void onLazyLoad() {
        getMyData();
        // Returning true from the long-click handler consumes the press, so no item click follows
        // it.
        loadMoreListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the caption row inserted by getMyData, so it gets no dialog.
                if (position != 0) {
                    dialogUp(mAdapter.getItem(position));
                }
                return true;
            }
        });
    }

    @Override
    protected void onForceRefresh() {
        super.onForceRefresh();
        // Resets to a first-page refresh so that getMyData clears the adapter before adding the
        // new rows.
        isRefresh = true;
        mCurrentPage = 1;
        getMyData();
    }


    /**
     * Only the device id is sent and no page number, so each call returns the device's complete
     * point list.
     */
    private void getMyData() {

        CollectNewDTO collectNewDTO = new CollectNewDTO();
        collectNewDTO.setDeviceId(deviceId);

        OfficialApiClient.getCondition(getActivity(), collectNewDTO, new CallBack<ColPointListResult>() {
            @Override
            public void onSuccess(ColPointListResult result) {
                // Any status other than 200 leaves both the rows and the add button as they were.
                if (result.getStatus() == 200) {
                    if (result.getColEntityList() != null && result.getColEntityList().size() != 0) {
                        if (isRefresh) {
                            mAdapter.clear();
                        }
                        // Caption row: a ColEntity holding column captions instead of data,
                        // inserted at index 0 of the result list. No colId is set on it, which is
                        // why clicks and long presses skip position 0.
                        ColEntity colEntity = new ColEntity();
                        colEntity.setColName("采集点名称");
                        colEntity.setValue("最小值-最大值");
                        colEntity.setRate(getString(R.string.collect_point_lv));
                        result.getColEntityList().add(0, colEntity);
                        // The button is hidden whenever at least one point exists.
                        addBtn.setVisibility(View.GONE);
                        setDataResult(result.getColEntityList());
                    } else {
                        // The add button is shown only when no points came back.
                        addBtn.setVisibility(View.VISIBLE);
                        onShowEmpty();
                    }

                }
            }
        });
    }

    @Override
    public BaseListAdapter<ColEntity> createAdapter() {
        return new EquPointAdapter(getActivity());
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Same reset as onForceRefresh. It is also the reload path after a successful delete or a
        // RESULT_OK from add/edit.
        isRefresh = true;
        mCurrentPage = 1;
        getMyData();
    }

    @Override
    public void onGetMore() {
        // No request is made here because getMyData always returns every point; this only
        // completes the frameLayout refresh state.
        super.onGetMore();
        isRefresh = false;
        frameLayout.refreshComplete();
    }


    @Override
    public void onItemClick(AdapterView view, View viewT, int position, long id) {
        super.onItemClick(view, viewT, position, id);
        // Skips the caption row and does nothing when nameList is empty or has no entry with the
        // tapped colId. The first match wins; for example, a colId equal to
        // nameList.get(2).getColId() sets index to 2 and opens PreDataWatchActivity at 2.
        if (position != 0 && PreDataWatchActivity.nameList.size() > 0) {
            for (int i = 0; i < PreDataWatchActivity.nameList.size(); i++) {
                if (this.mAdapter.getItem(position).getColId().equals(PreDataWatchActivity.nameList.get(i).getColId())) {
                    index = i;
                    startActivity(PreDataWatchActivity.createIntent(getActivity(), index, orgId, deviceId));
                    return;
                }
            }
        }
    }


    private void dialogUp(final ColEntity item) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The positive button leads to a second confirmation in deleteHandler. The negative button
        // opens the edit screen prefilled with the point's id, name and bounds under REQUEST_EDIT.
        builder.setMessage(item.getColName());
        builder.setPositiveButton("删除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                deleteHandler(item);
            }
        });

        builder.setNegativeButton("编辑", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The edit screen is started for a result, so a RESULT_OK reply reloads the list
                // through onActivityResult.
                startActivityForResult(AddPointDataActivity.createIntent(getActivity(), title, deviceId, item.getColId(), item.getColName(), item.getMaxvalue(), item.getMinvalue()), PreviewProtectActivity.REQUEST_EDIT);
            }
        });
        builder.create().show();

    }

    /**
     * 删除操作
     */
    private void deleteHandler(final ColEntity item) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("删除后将无法恢复,确认删除?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deleteItem(item);
            }
        });
        // A null listener on cancel just closes the dialog.
        builder.setNegativeButton("取消", null);
        builder.create().show();
    }

    private void deleteItem(ColEntity item) {
        // The request copies device id, colId and both bounds from the entity.
        CollectNewDTO collectNewDTO = new CollectNewDTO();
        collectNewDTO.setDeviceId(item.getDeviceId());
        collectNewDTO.setColId(item.getColId());
        collectNewDTO.setMaxvalue(item.getMaxvalue());
        collectNewDTO.setMinvalue(item.getMinvalue());
        showDialogLoading();
        OfficialApiClient.delFault(getActivity(), collectNewDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                // The loading dialog is hidden before the status check, so it closes on both
                // outcomes. A 200 reloads the list from page one.
                hideDialogLoading();
                if (result.getStatus() == 200) {
                    ToastUtils.showToastShort("删除成功");

                    onRefresh();
                } else {
                    ToastUtils.showToastShort("删除失败");
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Add and edit are handled alike: only RESULT_OK reloads, and a cancel leaves the list
        // unchanged.
        if (requestCode == PreviewProtectActivity.REQUEST_ADD) {
            if (resultCode == Activity.RESULT_OK) {
                onRefresh();
            }
        } else if (requestCode == PreviewProtectActivity.REQUEST_EDIT) {
            if (resultCode == Activity.RESULT_OK) {
                onRefresh();
            }
        }
    }
}
