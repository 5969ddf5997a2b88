/*
 * Collects a solution-consulting request from seven text fields and posts it to the server as a
 * GiveMsgDTO. The caller passes the consulting subject through createIntent, and it is read back
 * from the intent only at submit time. Submit checks the fields in screen order and stops at the
 * first empty one. When all are filled it shows a loading dialog, sends the data, and finishes the
 * screen on a 200 status.
 */
package com.pelratra.cosimApp.mine.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.NewApiClient;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.common.utils.PrefUtils;
import com.pelratra.cosimApp.home.dto.GiveMsgDTO;

import butterknife.BindView;

public class ProjectAskActivity extends BaseTitleActivity {
    @BindView(R.id.edt_q)
    EditText edtQ;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_ctd)
    EditText edtCtd;
    @BindView(R.id.edt_job)
    EditText edtJob;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_email)
    EditText edtEmail;
    @BindView(R.id.edt_remark)
    EditText edtRemark;
    @BindView(R.id.give_up)
    Button giveUp;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.layout)
    LinearLayout layout;

    /**
     * The type argument is stored under "solution" and later becomes the DTO's consultName; a
     * caller that omits it sends a null subject.
     */
    public static Intent createIntent(Context context, String type) {
        Intent intent = new Intent(context, ProjectAskActivity.class);
        intent.putExtra("solution", type);
        return intent;
    }

    @Override
    public void initView() {
        /**
         * 我的方案咨询-新建咨询
         */
        setTitleText(getString(R.string.project_ask));
    }

    @Override
    public void initData() {
        initListener();
    }

    private void initListener() {
        giveUp.setOnClickListener(this);
        submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.give_up://取消
                finish();
                break;
            case R.id.submit://提交
                submitData();
                break;
        }
    }

    /**
     * Only the first empty field in this chain is reported; for example, with the name and email
     * both blank, only the name prompt appears. TextUtils.isEmpty does not trim, so a field
     * holding only spaces passes the check.
     */
    private void submitData() {
        if (TextUtils.isEmpty(edtQ.getText().toString())) {
            showMsg("请输入咨询问题");
        } else if (TextUtils.isEmpty(edtName.getText().toString())) {
            showMsg("请输入您的名字");
        } else if (TextUtils.isEmpty(edtCtd.getText().toString())) {
            showMsg("请输入您的公司");
        } else if (TextUtils.isEmpty(edtJob.getText().toString())) {
            showMsg("请输入您的职务");
        } else if (TextUtils.isEmpty(edtPhone.getText().toString())) {
            showMsg("请输入联系电话");
        } else if (TextUtils.isEmpty(edtEmail.getText().toString())) {
            showMsg("请输入电子邮箱");
        } else if (TextUtils.isEmpty(edtRemark.getText().toString())) {
            showMsg("请输入备注");
        } else {
            // The dialog shown here is hidden only in onSuccess below.
            showDialogLoading();
            GiveMsgDTO dto = new GiveMsgDTO();
            dto.setConsultName(getIntent().getStringExtra("solution"));//咨询对象
            dto.setQuestion(edtQ.getText().toString());//咨询问题
            dto.setName(edtName.getText().toString());//姓名
            dto.setCompanyName(edtCtd.getText().toString());//公司
            dto.setPosition(edtJob.getText().toString());//职务
            dto.setMobile(edtPhone.getText().toString());//电话
            dto.setEmail(edtEmail.getText().toString());//邮箱
            dto.setRemark(edtRemark.getText().toString());//备注
            // Fixed message type sent with every request from this screen.
            dto.setType("2");//留言类型
            // The stored user id must parse as a decimal long; otherwise Long.parseLong throws
            // before the request is sent.
            dto.setOperatorId(Long.parseLong(PrefUtils.getInstance(ProjectAskActivity.this).getUserId()));//当前用户id
            NewApiClient.saveMsgData(this, dto, new CallBack<Result>() {
                @Override
                public void onSuccess(Result mResult) {
                    hideDialogLoading();
                    // Any status other than 200 keeps the screen open with the server's message,
                    // so the user can retry without retyping.
                    if (mResult.getStatus() == 200) {
                        showMsg("方案咨询留言成功");
                        ProjectAskActivity.this.finish();
                    } else {
                        showMsg(mResult.getMsg());
                    }
                }
            });
        }

    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_project_ask;
    }
}
