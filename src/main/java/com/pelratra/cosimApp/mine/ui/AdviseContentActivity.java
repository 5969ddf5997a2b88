/*
 * Shows one feedback consultation thread. initData copies the thread id, title, category, creation
 * time, unread count and user id from the launching Intent into fields, then loads a reply-list
 * fragment into the container and fills the header. The add button opens a modal dialog, and
 * confirmed text is sent with the user and thread ids to the server. A successful reply is posted
 * on the default EventBus as a ReplyEvent carrying 1210. A ReplyEvent carrying 1230, received on
 * the main thread, hides the add button.
 */
package com.pelratra.cosimApp.mine.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.api.Add2ApiClient;
import com.pelratra.cosimApp.add.event.ReplyEvent;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.common.utils.ToastUtils;
import com.pelratra.cosimApp.home.dto.AdviseDTO;
import com.pelratra.cosimApp.mine.fragment.MyReplyDetailsFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：意见咨询详情
 */
public class AdviseContentActivity extends BaseTitleActivity {

    /**
     * These view fields are assigned by AdviseContentActivity_ViewBinding from the layout returned
     * by getContentResId, so they are null until that binding has run.
     */
    FrameLayout completeContent;
    TextView addBtn;
    TextView titleOn;
    TextView questionWord;
    TextView dateTime;
    LinearLayout myTop;  // 咨询详情头部
    private String feedbackCategoryId;  // 咨询分类
    private String feedbackContentId;  // 咨询内容Id
    private String title;    //意见标题
    private String createTime; // 创建时间
    private String unReadNum="0"; // 未读回复条数
    private String userId; // 用户id

    /**
     * The extra keys written here must match the ones initData reads back, and every value travels
     * as a String, including the unread count.
     */
    public static Intent createIntent(Context context, String feedbackContentId,String title, String feedbackCategoryId,String createTime,String unReadNum,String userId) {
        Intent intent = new Intent();
        intent.putExtra("feedbackContentId", feedbackContentId);
        intent.putExtra("title", title);
        intent.putExtra("feedbackCategoryId", feedbackCategoryId);
        intent.putExtra("createTime", createTime);
        intent.putExtra("unReadNum", unReadNum);
        intent.putExtra("userId", userId);
        intent.setClass(context, AdviseContentActivity.class);
        return intent;
    }


    @Override
    public void initView() {
        setTitleText("详情");
        completeContent.setBackgroundColor(getResources().getColor(R.color.white));
        addBtn.setVisibility(View.VISIBLE);
        addBtn.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The extras are copied into fields first because initHeadView and addUserReplyReq read
        // those fields afterwards.
        feedbackContentId =getIntent().getStringExtra("feedbackContentId");
        title = getIntent().getStringExtra("title");
        feedbackCategoryId =getIntent().getStringExtra("feedbackCategoryId");
        createTime = getIntent().getStringExtra("createTime");
        unReadNum = getIntent().getStringExtra("unReadNum");
        userId = getIntent().getStringExtra("userId");
        // The thread id and unread count are passed to the reply-list fragment shown below the
        // header.
        switchFragment(MyReplyDetailsFragment.newInstance(feedbackContentId,unReadNum));
        initHeadView();
    }

    /**
     * 初始化头部信息
     */
    private void initHeadView() {
        titleOn.setText(title);
        // The category is compared as a string, and "1", "2" and "3" each pick a header label. Any
        // other value leaves the label as the layout set it.
        if (feedbackCategoryId.equals("1")){
            questionWord.setText(R.string.advise_question);
        } else if (feedbackCategoryId.equals("2")){
            questionWord.setText(R.string.advise_product);
        } else if (feedbackCategoryId.equals("3")){
            questionWord.setText(R.string.advise_new);
        }
        dateTime.setText(createTime);
    }

    /**
     * 展示回复详情
     * @param fragment
     */
    private void switchFragment(Fragment fragment) {
        // replace swaps out any fragment already in the container instead of stacking a second
        // one, and commit schedules the transaction rather than running it immediately.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    /**
     * 新增回复
     */
    @Override
    public void onClick(View v) {
        // The base class sees every click first, and only the add button is handled here.
        super.onClick(v);
        switch (v.getId()){

            case R.id.add_btn:
                addReply();
                break;
        }
    }

    /**
     * 弹出输入框
     */
    private void addReply() {
        final View dialogView = View.inflate(this, R.layout.dialog_add_reply, null);
        final EditText inputEdit = (EditText)dialogView.findViewById(com.pelratra.cosimApp.R.id.edt_input);
        TextView cancelBtn = (TextView)dialogView.findViewById(com.pelratra.cosimApp.R.id.btn_cancel);
        TextView ensureBtn = (TextView)dialogView.findViewById(com.pelratra.cosimApp.R.id.btn_ensure);
        inputEdit.setHint("请输入120字以内...");
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(dialogView);
        // Because the dialog is non-cancelable, back presses and outside taps do not close it;
        // only the two buttons dismiss it.
        dialog.setCancelable(false);
        ensureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Input is trimmed before the check, so whitespace-only text shows the prompt and
                // keeps the dialog open, while "  ok  " is sent as "ok".
                if (TextUtils.isEmpty(inputEdit.getText().toString().trim())) {
                    ToastUtils.showToastShort("请输入内容");
                } else {
                    addUserReplyReq(inputEdit.getText().toString().trim());
                    // The dialog closes as soon as the request is started, without waiting for the
                    // server's answer.
                    dialog.dismiss();
                }
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * 新增意见咨询回复
     * @param message
     */
    private void addUserReplyReq(String message) {

        AdviseDTO adviseDTO = new AdviseDTO();
        adviseDTO.setUserId(userId);
        adviseDTO.setFeedbackContentId(feedbackContentId);
        adviseDTO.setMessage(message);
        Add2ApiClient.addUserReplyReq(this, adviseDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                // Only status 200 counts as success. Any other status shows the failure toast and
                // posts no event.
                if (result.getStatus() == 200) {
                    EventBus.getDefault().post(new ReplyEvent(1210));
                    ToastUtils.showToastShort("回复成功");

                } else {
                    ToastUtils.showToastShort("回复失败...");
                }
            }
        });
    }

    /**
     * 接收回复事件，收到1230时隐藏新增回复按钮
     */
    @Subscribe(threadMode = ThreadMode.MAIN)  // ThreadMode.MAIN表明onEvent函数会在UI线程执行
    public void onEvent(ReplyEvent replyEvent){
        if (replyEvent.getGoToRefreshList()==1230){
            // INVISIBLE hides the button but keeps its space in the layout.
            addBtn.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    protected int getContentResId() {
        // This layout must contain every id the binding class looks up, including the container
        // the fragment is placed into.
        return R.layout.fragment_my_reply_details;
    }
}
