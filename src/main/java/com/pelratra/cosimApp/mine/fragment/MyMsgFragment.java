package com.pelratra.cosimApp.mine.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.UserInfoApiClient;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.base.BaseListFragment2;
import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.common.utils.PrefUtils;
import com.pelratra.cosimApp.mine.adapter.MyMsgAdapter;
import com.pelratra.cosimApp.mine.dto.MsgDTO;
import com.pelratra.cosimApp.mine.entity.MyMsg;
import com.pelratra.cosimApp.mine.eventbus.MsgEvent;
import com.pelratra.cosimApp.mine.result.MsgCountRsult;
import com.pelratra.cosimApp.mine.result.MyMsgResult;

import org.greenrobot.eventbus.EventBus;

/**
 * @Tittle:MyMsgFragment
 * @Description:我的消息
 */

public class MyMsgFragment extends BaseListFragment2<MyMsg> {

    public static MyMsgFragment newInstance() {
        MyMsgFragment fragment = new MyMsgFragment();
        return fragment;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
    }

    @Override
    public void initData() {
        super.initData();
        getData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Resets to the first page and marks this as a refresh, so getData clears the old rows
        // before adding the new ones.
        mCurrentPage = 1;
        isRefresh = true;
        getData();
        // Only a pull refresh re-checks the unread count; forced refreshes and "get more" do not.
        getMsgCount();
    }

    @Override
    public void onGetMore() {
        super.onGetMore();
        // mCurrentPage is not set here, so the page sent is whatever value the base class holds,
        // and the results are appended.
        isRefresh = false;
        getData();
    }

    @Override
    protected void onForceRefresh() {
        super.onForceRefresh();
        mCurrentPage = 1;
        isRefresh = true;
        getData();
    }

    @Override
    public BaseListAdapter<MyMsg> createAdapter() {
        return new MyMsgAdapter(getActivity());
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int pos, long id) {
        super.onItemClick(parent, view, pos, id);

        // Read items send no request. getStatus() must not be null here, or equals throws.
        if (mAdapter.getItem(pos).getStatus().equals("1")) {//表示已经读过了
            return;
        }
        showDialogLoading();
        MsgDTO dto = new MsgDTO();
        dto.setApp_key("wenp");
        dto.setId(mAdapter.getItem(pos).getId());
        dto.setType(mAdapter.getItem(pos).getType());
        dto.setReceiver(mAdapter.getItem(pos).getReceiver());
        dto.setSystemId(mAdapter.getItem(pos).getSystemId());
        //读取消息
        UserInfoApiClient.readMessage(getActivity(), dto, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                if (result.getStatus() == 200) {//读取消息成功
                    hideDialogLoading();
                    // After a message is marked read, the list reloads from page one so the item
                    // shows its new status.
                    isRefresh = true;
                    mCurrentPage = 1;
                    getData();
                } else {
                    showMsg(result.getMsg());
                }
            }
        });
    }


    /**
     * @Description:获取消息列表
     */
    private void getData() {
        MsgDTO dto = new MsgDTO();
        dto.setApp_key("wenp");
        // The page number and page size go as strings, so page 3 is sent as "3" with a size of
        // "10".
        dto.setPage_no(mCurrentPage + "");
        dto.setPage_size("10");
        // parseLong throws if the stored user id is null or not numeric, so this needs a logged-in
        // user.
        dto.setUserId(Long.parseLong(PrefUtils.getInstance(getActivity()).getUserId()));
        UserInfoApiClient.userUnifyMessageList(getActivity(), dto, new CallBack<MyMsgResult>() {
            @Override
            public void onSuccess(MyMsgResult result) {
                if (result.getStatus() == 200) {
                    if (isRefresh) {
                        mAdapter.clear();
                    }
                    if (result.getMyMsg().getMyMsgList() == null || result.getMyMsg().getMyMsgList().size() == 0) {
                        // A null or empty list is passed on as null. No count event is posted in
                        // that case.
                        setDataResult(null);
                    } else {
                        setDataResult(result.getMyMsg().getMyMsgList());
                        MsgEvent msgEvent = new MsgEvent();
                        // This count is the number of rows in the adapter, not an unread total. It
                        // is 10 after one full page and 20 after two.
                        msgEvent.setMsgCount(mAdapter.getCount() + "");
                        EventBus.getDefault().post(msgEvent);
                    }

                } else {
                    showMsg(result.getMsg());
                }
            }
        });

    }

    /**
     * @Description:获取未读消息数量
     */
    private void getMsgCount() {
        // When the user is not logged in, nothing is requested and no event is posted.
        if (PrefUtils.getInstance(getActivity()).isLogin()) {
            MsgDTO dto = new MsgDTO();
            dto.setUserId(Long.parseLong(PrefUtils.getInstance(getActivity()).getUserId()));
            dto.setApp_key("wenp");
            dto.setStatus("0");
            UserInfoApiClient.msgCount(getActivity(), dto,
                    new CallBack<MsgCountRsult>() {

                        @Override
                        public void onSuccess(MsgCountRsult rsult) {
                            if (rsult.getStatus() == 200 && rsult.getMsgCount() > 0) {
                                MsgEvent msgEvent = new MsgEvent();
                                // A marker string is posted here instead of a number, so
                                // subscribers get either a numeric string or "haveMsg". A count of
                                // 0 posts nothing.
                                msgEvent.setMsgCount("haveMsg");
                                EventBus.getDefault().post(msgEvent);
                            }
                        }
                    });
        }


    }


}
