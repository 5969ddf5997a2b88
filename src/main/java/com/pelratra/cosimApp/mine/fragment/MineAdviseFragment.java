/*
 * Shows the feedback entries (ReplyEntity) for the user id stored in PrefUtils as a
 * pull-to-refresh list, loaded through Add2ApiClient. A tap opens AdviseContentActivity with the
 * entry's fields. A long press asks for confirmation, then deletes the entry on the server and
 * reloads the list. Refresh, forced refresh, a successful delete and a ReplyEvent with code 1220
 * all reset to page 1, set isRefresh and fetch again, so the response replaces the list. Only
 * status 200 changes the list; a failed load shows the server's message instead.
 */
package com.pelratra.cosimApp.mine.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.api.Add2ApiClient;
import com.pelratra.cosimApp.add.event.ReplyEvent;
import com.pelratra.cosimApp.add.utils.LoginUtils;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.base.BaseListFragment4;
import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.common.utils.LogUtils;
import com.pelratra.cosimApp.common.utils.PrefUtils;
import com.pelratra.cosimApp.common.utils.ToastUtils;
import com.pelratra.cosimApp.home.dto.AddUserDTO;
import com.pelratra.cosimApp.home.dto.AdviseDTO;
import com.pelratra.cosimApp.home.entity.ReplyEntity;
import com.pelratra.cosimApp.home.result.ReplyListResult;
import com.pelratra.cosimApp.mine.adapter.ReplyItemAdapter;
import com.pelratra.cosimApp.mine.ui.AdviseContentActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineAdviseFragment extends BaseListFragment4<ReplyEntity> implements AdapterView.OnItemLongClickListener {
    public static MineAdviseFragment newInstance() {
        MineAdviseFragment fragment = new MineAdviseFragment();
        return fragment;
    }

    @Override
    protected boolean isPullToRefresh() {
        return true;
    }

    @Override
    public void onLazyLoad() {
        // First visible load: switches the list to refresh-only mode, then fetches. getMyData
        // never sends mCurrentPage, so the whole list comes back in one request.
        setModeOnlyRefresh();
        getMyData();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
    }

    @Override
    public void initData() {
        super.initData();
        // Long presses are routed to this fragment's onItemLongClick.
        loadMoreListView.setOnItemLongClickListener(this);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Setting page 1 and isRefresh makes the next successful fetch clear the adapter, so
        // entries are replaced rather than added a second time.
        mCurrentPage = 1;
        isRefresh = true;
        getMyData();
    }

    @Override
    protected void onForceRefresh() {
        super.onForceRefresh();
        mCurrentPage = 1;
        isRefresh = true;
        getMyData();
    }

    @Override
    public BaseListAdapter<ReplyEntity> createAdapter() {
        return new ReplyItemAdapter(getActivity());
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // Every detail passed on is read from the tapped entry at this adapter position.
        String id2 = mAdapter.getItem(position).getId();
        String tvTriggerContent = mAdapter.getItem(position).getFeedbackContent();
        String replyCategory = mAdapter.getItem(position).getFeedbackCategoryId();
        String createTime = mAdapter.getItem(position).getCreateTime();
        String unRead = mAdapter.getItem(position).getUnRead();
        String userId = mAdapter.getItem(position).getUserId();
        startActivity(AdviseContentActivity.createIntent(getActivity(), id2, tvTriggerContent, replyCategory, createTime, unRead, userId));
        LogUtils.i("unRead:",unRead);
        LogUtils.i("userId1009:",userId);
    }

    //获取数据
    private void getMyData() {
        final AdviseDTO dto = new AdviseDTO();

        String userId = PrefUtils.getInstance(getActivity()).getUserId();
        dto.setUserId(userId);

        Add2ApiClient.getUserReplyListReq(getActivity(), dto, new CallBack<ReplyListResult>() {
            @Override
            public void onSuccess(ReplyListResult result) {
                if (result.getStatus() == 200) {
                    // isRefresh is checked when the response arrives, not when the request was
                    // sent.
                    if (isRefresh) {
                        mAdapter.clear();
                    }
                    setDataResult(result.getReplyEntityList());
                } else {
                    ToastUtils.showToastShort(result.getMsg());
                }
            }
        });
    }

    /**
     * 更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReplyEvent event) {
        // Only events carrying 1220 cause a reload; any other value is ignored. The handler runs
        // on the main thread because it changes the adapter.
        if (event.getGoToRefreshList() == 1220) {
            onRefresh();
        }

    }
    //长按
    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int position, long l) {
        LogUtils.e("itemID", position + "");
        // The dialog cannot be dismissed by touching outside it. The cancel button has no
        // listener, so it only closes the dialog.
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.tip_delete_feedback_item));
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.common_ensure), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                builder.create().dismiss();
                // position is captured at the long press, but the entry id is read only when the
                // confirm button is pressed.
                deleteFeedBackItemReq(mAdapter.getItem(position).getId());
            }
        });
        builder.setNegativeButton(getString(R.string.user_icon_cancel), null);
        builder.create().show();
        // Returning true consumes the long press, so no item click follows it.
        return true;
    }
    //删除反馈条目
    private void deleteFeedBackItemReq(String id) {
        // The progress dialog is hidden in onSuccess, whatever status comes back.
        LoginUtils.showProgressDialog(getActivity());

        final AddUserDTO dto = new AddUserDTO();
        dto.setId(id);
        Add2ApiClient.deleteFeedBackItem(getActivity(), dto, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                LoginUtils.hideProgressDialog();
                // Any other status shows nothing and leaves the list as it is.
                if (result.getStatus() == 200) {
                    ToastUtils.showToastShort(getString(R.string.delete_success));
                    onRefresh();
                }
            }
        });

    }



}
