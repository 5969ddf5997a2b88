/*
 * Shows the replies to one feedback entry as a list and marks them read. The fragment is built
 * through newInstance, which stores the feedback id and unread count as arguments. initData reads
 * them, sends the read request when the count is non-zero and adds a footer, while onLazyLoad and
 * both refresh paths load the reply list through getMyData. A successful read request posts a
 * ReplyEvent, and a ReplyEvent carrying 1210 reloads the list. Both requests report back through a
 * CallBack whose onSuccess fills the shared adapter or shows a toast.
 */
package com.pelratra.cosimApp.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.api.Add2ApiClient;
import com.pelratra.cosimApp.add.event.ReplyEvent;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.base.BaseListFragment4;
import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.common.utils.LogUtils;
import com.pelratra.cosimApp.common.utils.ToastUtils;
import com.pelratra.cosimApp.home.dto.AdviseDTO;
import com.pelratra.cosimApp.home.result.ReplyListResult;
import com.pelratra.cosimApp.mine.adapter.ReplyItem2Adapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Tittle:MyReplyDetailsFragment
 * @Description:我的回复详情
 */
public class MyReplyDetailsFragment extends BaseListFragment4 {

    private String feedbackContentId;//用于获取回复列表的参数
    private String title;
    private String feedbackCategoryId;
    private String createTime;
    /**
     * Defaults to "0", but initData overwrites it with the argument value, which can be null;
     * msgReadReq treats null, empty and "0" alike as nothing to mark read.
     */
    private String unReadNum = "0";
    /*头部显示*/
    private TextView myTitle;
    private TextView myType;
    private TextView myTime;

    /**
     * Use this instead of the constructor: both values go into the argument Bundle under the keys
     * initData reads back, so they are kept when the fragment is recreated.
     */
    public static MyReplyDetailsFragment newInstance(String feedbackContentId, String unReadNum) {
        MyReplyDetailsFragment fragment = new MyReplyDetailsFragment();
        Bundle args = new Bundle();
        args.putString("feedbackContentId", feedbackContentId);
        args.putString("unReadNum", unReadNum);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * @Description:懒加载
     */
    @Override
    public void onLazyLoad() {
        // The first load of the reply list happens here, not in initData, so it is requested only
        // when the base class triggers the lazy load.
        getMyData();
    }

    @Override
    public BaseListAdapter createAdapter() {
        return new ReplyItem2Adapter(getActivity());
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        setModeNone();
        // setPadding takes raw pixels: 30 on each side and 150 at the bottom, not scaled by screen
        // density.
        loadMoreListView.setPadding(30, 0, 30, 150);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Resetting the page and raising isRefresh makes getMyData clear the adapter before
        // showing the new reply list instead of keeping the old rows.
        isRefresh = true;
        mCurrentPage = 1;
        getMyData();
    }


    @Override
    protected void onForceRefresh() {
        super.onForceRefresh();
        // Same reset as onRefresh, so a forced refresh also replaces the list rather than keeping
        // the old rows.
        isRefresh = true;
        mCurrentPage = 1;
        getMyData();
    }

    @Override
    protected boolean isPullToRefresh() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
        feedbackContentId = getArguments().getString("feedbackContentId");
        unReadNum = getArguments().getString("unReadNum");
        LogUtils.i("unReadNum1111", unReadNum);
        // Must run after feedbackContentId is read above, because msgReadReq puts that id into its
        // request.
        msgReadReq(unReadNum);
        //链接历史记录
        addFooterView();
    }

    /**
     * @Description:添加头部View, 正文
     */
    private void addHeaderView() {

        View headerView = getActivity().getLayoutInflater().inflate(
                R.layout.header_list_my_reply_details, null);
        if (loadMoreListView.getHeaderViewsCount() == 0) {
            loadMoreListView.addHeaderView(headerView);
        }
        myTitle = (TextView) headerView.findViewById(R.id.title_on);
        myType = (TextView) headerView.findViewById(R.id.question_word);
        myTime = (TextView) headerView.findViewById(R.id.date_time);
        myTitle.setText(title);
        if (feedbackCategoryId.equals("1")) {
            myType.setText(R.string.advise_question);
        } else if (feedbackCategoryId.equals("2")) {
            myType.setText(R.string.advise_product);
        } else if (feedbackCategoryId.equals("3")) {
            myType.setText(R.string.advise_new);
        }
        myTime.setText(createTime);
    }

    /**
     * @Description:添加底部View
     */
    private void addFooterView() {
        View footerView = getActivity().getLayoutInflater().inflate(
                R.layout.footer_list_my_reply_details, null);
        if (loadMoreListView.getFooterViewsCount() == 0) {
            loadMoreListView.addFooterView(footerView);
        }
    }


    /**
     * @Description:获取我的反馈信息, 回复
     */
    private void getMyData() {
        AdviseDTO dto = new AdviseDTO();
        dto.setFeedbackContentId(feedbackContentId);

        Add2ApiClient.getReplyMsgListReq(getActivity(), dto, new CallBack<ReplyListResult>() {
            @Override
            public void onSuccess(ReplyListResult result) {
                if (result.getStatus() == 200) {
                    // An empty or missing list only shows the content area and leaves the adapter
                    // untouched, so on a refresh the earlier rows stay visible.
                    if (result.getReplyEntityList() == null || result.getReplyEntityList().size() == 0) {
                        onShowContent();
                    } else {
                        if (isRefresh) {
                            mAdapter.clear();
                        }
                        setDataResult(result.getReplyEntityList());
                        // Scrolls to the position equal to the reply count; with three replies and
                        // no header rows that is position 3, the footer just after the last reply.
                        loadMoreListView.setSelection(result.getReplyEntityList().size());
                    }
                } else {
                    ToastUtils.showToastShort(result.getMsg());
                    // Logs the message followed by the status, e.g. message "fail" with status 500
                    // logs "fail500".
                    LogUtils.i("errorInfo:", result.getMsg() + result.getStatus());
                }
            }
        });
    }

    /**
     * @Description:更新消息是否已读,回复
     */
    private void msgReadReq(String num) {
        // TextUtils.isEmpty also returns true for null, so a missing argument skips the request
        // just like "0", while a count such as "2" sends it.
        if (!TextUtils.isEmpty(num) && !num.equals("0")) {
            AdviseDTO dto = new AdviseDTO();
            dto.setFeedbackContentId(feedbackContentId);
            Add2ApiClient.readMsgReq(getActivity(), dto, new CallBack<Result>() {
                @Override
                public void onSuccess(Result result) {
                    if (result.getStatus() == 200) {
                        LogUtils.i("msgSuccess");
                        // This fragment's own onEvent ignores 1220, because only 1210 triggers a
                        // reload here.
                        EventBus.getDefault().post(new ReplyEvent(1220));
                    } else {
                        ToastUtils.showToastShort(result.getMsg());
                        LogUtils.i("errorInfos", result.getCode());
                    }
                }
            });
        }


    }

    /**
     * @param replyEvent
     * @Description:收到刷新事件后刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReplyEvent replyEvent) {
        // Runs on the main thread because of ThreadMode.MAIN, so onRefresh can update the list
        // views directly.
        if (replyEvent.getGoToRefreshList() == 1210) {
            onRefresh();
        }
    }

}
