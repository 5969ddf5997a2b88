/*
 * Shows the current user's collected apps and lets the user delete one. getData sends the user and
 * org ids from PrefUtils and, on status 200, fills the adapter and posts a CollectEvent with a
 * count. Long pressing a row asks for confirmation, and then deleteCollect removes the entry on
 * the server and from the adapter and posts the new count. Refresh and forced refresh reload from
 * page 1, while load-more fetches nothing.
 */
package com.pelratra.cosimApp.home.fragment;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.ui.AppsInfosNewActivity;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.NewApiClient;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.base.BaseListFragment2;
import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.common.utils.PrefUtils;
import com.pelratra.cosimApp.home.adapter.MyCollcetAdapter;
import com.pelratra.cosimApp.home.dto.CollectDTO;
import com.pelratra.cosimApp.home.entity.Collect;
import com.pelratra.cosimApp.home.eventbus.CollectEvent;
import com.pelratra.cosimApp.home.result.CollectListResult;

import org.greenrobot.eventbus.EventBus;

public class MyCollectsFragment extends BaseListFragment2<Collect> {

    /**
     * Factory with no arguments; the fragment is built without any bundle.
     */
    public static MyCollectsFragment newIntance() {
        return new MyCollectsFragment();
    }


    @Override
    public BaseListAdapter<Collect> createAdapter() {
        return new MyCollcetAdapter(getActivity());
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The long-press listener is wired here once per view creation; normal taps go through
        // onItemClick.
        setLongOnClick();



    }



    @Override
    public void initData() {
        super.initData();
        // The first load starts from initData here, not from initView as in the activity and news
        // list fragments.
        getData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();

        // Setting isRefresh makes the next successful reply clear the adapter before the new rows
        // are set.
        isRefresh = true;
        mCurrentPage = 1;
        getData();
    }

    @Override
    public void onGetMore() {
        super.onGetMore();

        // No further page is requested; the pull indicator is only stopped.
        frameLayout.refreshComplete();

    }

    @Override
    protected void onForceRefresh() {
        super.onForceRefresh();
        isRefresh = true;
        mCurrentPage = 1;
        getData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // The collect entry's id is passed as the app id to the app details screen; deletion uses
        // the same id.
        startActivity(AppsInfosNewActivity.createIntent(getActivity(), mAdapter.getItem(position).getId()));
    }

    private void getData() {
        // The request carries only the user and org ids, with no paging values.
        CollectDTO dto = new CollectDTO();
        dto.setUserId(PrefUtils.getInstance(getActivity()).getUserId());
        dto.setOrgid(PrefUtils.getInstance(getActivity()).getOrgId());

        NewApiClient.getApplyCollectList(getActivity(), dto, new CallBack<CollectListResult>() {
            @Override
            public void onSuccess(CollectListResult result) {
                if (result.getStatus() == 200) {
                    if (isRefresh) {
                        mAdapter.clear();
                    }

                    // A non-empty result fills the list and posts its size as a String. An empty
                    // one passes null to setDataResult and posts the remaining count.
                    if (result.getCollectList() != null && result.getCollectList().size() != 0) {
                        setDataResult(result.getCollectList());

                        CollectEvent event = new CollectEvent();
                        event.setSize(result.getCollectList().size() + "");
                        EventBus.getDefault().post(event);
                    } else {
                        setDataResult(null);

                        CollectEvent event = new CollectEvent();
                        event.setSize(mAdapter.getCount() + "");
                        EventBus.getDefault().post(event);
                    }
                } else {
                    // The reply arrives asynchronously, so frameLayout is checked for null before
                    // the pull indicator is stopped.
                    if (frameLayout != null) {
                        frameLayout.refreshComplete();
                    }
                    showMsg("获取收藏失败");
                }
            }
        });
    }

    private void setLongOnClick() {
        loadMoreListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                setDialog(mAdapter.getItem(position).getId(), position);
                // Returning true consumes the long press, so onItemClick does not also fire for
                // the same touch.
                return true;
            }
        });
    }

    /**
     * index is the row position at the time of the long press; the delete callback later removes
     * the row whose app id matches.
     */
    private void setDialog(final String appId, final int index) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("确定要删除此收藏吗?");
        builder.setPositiveButton(getString(R.string.common_ensure), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deleteCollect(appId, index);
            }
        });
        builder.setNegativeButton(getString(R.string.user_icon_cancel), null);
        // The dialog can be closed only through its buttons; the negative button has no listener
        // and just dismisses it.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void deleteCollect(final String appId, final int index) {
        // The loading dialog shown here is hidden in both onSuccess and onError, so each reply
        // path must keep its hideDialogLoading call.
        showDialogLoading();
        CollectDTO dto = new CollectDTO();
        dto.setAppId(appId);
        dto.setOrgid(PrefUtils.getInstance(getActivity()).getOrgId());
        dto.setUserId(PrefUtils.getInstance(getActivity()).getUserId());

        NewApiClient.delApplyCollect(getActivity(), dto, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                hideDialogLoading();
                if (result.getStatus() == 200) {
                    showMsg("删除收藏成功");
                    // The row with this app id is removed locally instead of reloading. The event then
                    // reports the remaining count, for example 5 rows minus 1 gives "4".
                    for (int i = 0; i < mAdapter.getCount(); i++) {
                        // appId is compared with equals; if no row matches, nothing is removed but
                        // the unchanged count is still posted.
                        if (appId.equals(mAdapter.getItem(i).getId())) {
                            mAdapter.remove(i);
                            break;
                        }
                    }
                    mAdapter.notifyDataSetChanged();

                    CollectEvent event = new CollectEvent();
                    event.setSize(mAdapter.getCount() + "");
                    EventBus.getDefault().post(event);
                } else {
                    // On any status other than 200, the server's message is shown and the adapter
                    // is left unchanged.
                    showMsg(result.getMsg());
                }
            }

            @Override
            public void onError(int code, String msg) {
                hideDialogLoading();
                // super.onError keeps CallBack's default error handling, which runs after the
                // loading dialog has been hidden.
                super.onError(code, msg);
            }
        });
    }
}
