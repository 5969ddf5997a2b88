/*
 * Shows a rating form for an order, with rows of five tappable stars plus a text comment, and
 * submits it to the server in one of two modes chosen by the isSale intent extra. Star taps in
 * onClick store a score from 1 to 5 per row in one_index, two_index and three_index, where 0 means
 * not yet chosen. baseGoEnsure checks these and the comment, asks for confirmation, then calls
 * setData or setData_Sale. Those methods build the request from the scores and the orderId and
 * suppId extras; on a 200 status they post a CancelEvent and close the screen. In sale mode the
 * third row is hidden and is never checked or sent.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.dto.Pingjia2DTO;
import com.pelratra.cosimApp.casicCloudManufacture.dto.PingjiaDTO;
import com.pelratra.cosimApp.casicCloudManufacture.entity.Pj;
import com.pelratra.cosimApp.casicCloudManufacture.entity.Pj2;
import com.pelratra.cosimApp.casicCloudManufacture.eventbus.CancelEvent;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.UserInfoApiClient;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.entity.Result;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PActivity extends BaseTitleActivity{

    /**
     * Three groups of five stars: img1-img5 set one_index, img6-img10 set two_index, and
     * img11-img15 set three_index. All of them are null until ButterKnife.bind runs in onCreate.
     */
    ImageView img1;
    ImageView img2;
    ImageView img3;
    ImageView img4;
    ImageView img5;
    ImageView img6;
    ImageView img7;
    ImageView img8;
    ImageView img9;
    ImageView img10;
    ImageView img11;
    ImageView img12;
    ImageView img13;
    ImageView img14;
    ImageView img15;
    /**
     * Free-text comment. Submission is refused only while it is empty, so text made only of spaces
     * still passes the TextUtils.isEmpty check.
     */
    EditText editText;
    /**
     * Labels of the first two rating rows, which get new text in sale mode.
     */
    TextView wu1F;
    TextView wu2F;
    /**
     * Container of the third rating row, hidden in sale mode.
     */
    LinearLayout llLayout3;
    /**
     * Set once in initView from the intent. It selects which checks baseGoEnsure runs and which
     * request is sent.
     */
    private boolean isSale = false;
    /**
     * Puts no isSale extra in the intent, so initView reads the default false and the three-row
     * form is shown.
     */
    public static Intent createIntent(Context context, long suppId, long orderID) {
        Intent mIntent = new Intent();
        mIntent.putExtra("suppId", suppId);
        mIntent.putExtra("orderId", orderID);
        mIntent.setClass(context, PActivity.class);
        return mIntent;
    }

    /**
     * Passing true gives the two-row form, whose scores are sent by setData_Sale.
     */
    public static Intent createIntent(Context context, long suppId, long orderID, boolean isSale) {
        Intent mIntent = new Intent();
        mIntent.putExtra("suppId", suppId);
        mIntent.putExtra("orderId", orderID);
        mIntent.putExtra("isSale", isSale);
        mIntent.setClass(context, PActivity.class);
        return mIntent;
    }
    @Override
    public void initView() {
        // Titles the screen as a review and relabels the base class's confirm button as submit.
        setTitleText("评价");
        mBaseEnsure.setText("提交");
        mBaseEnsure.setTextColor(getResources().getColor(R.color.gray_33));
        // isSale stays false until this line has run, so the mode used by baseGoEnsure depends on
        // initView having been called first.
        isSale = getIntent().getBooleanExtra("isSale", false);
        // Sale mode relabels rows one and two as payment speed and confirmation speed and hides
        // row three. three_index therefore stays 0, which is why the sale branch of baseGoEnsure
        // never checks it.
        if(isSale){
            wu1F.setText("付款速度");
            wu2F.setText("确认速度");
            llLayout3.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_p;
    }

    @Override
    public void initData() {
        // Routes every star to this activity's onClick. The switch there has no default case, so
        // taps on any other view get only super.onClick's handling.
        img1.setOnClickListener(this);
        img2.setOnClickListener(this);
        img3.setOnClickListener(this);
        img4.setOnClickListener(this);
        img5.setOnClickListener(this);
        img6.setOnClickListener(this);
        img7.setOnClickListener(this);
        img8.setOnClickListener(this);
        img9.setOnClickListener(this);
        img10.setOnClickListener(this);
        img11.setOnClickListener(this);
        img12.setOnClickListener(this);
        img13.setOnClickListener(this);
        img14.setOnClickListener(this);
        img15.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the view fields declared above. They stay null before this call, so any code that
        // touches them must run after it.
        ButterKnife.bind(this);
    }

    @Override
    protected void baseGoEnsure() {
        super.baseGoEnsure();
        // Checks run in order and only the first missing item is reported. For example, with
        // one_index 3 and two_index 0 the message asks for the second row and nothing is sent.
        if(isSale){
            if(one_index == 0){
                showMsg("请选择付款速度！");
            }else if(two_index == 0){
                showMsg("请选择确认速度！");
            }else if(TextUtils.isEmpty(editText.getText().toString())){
                showMsg("请输入评价内容！");
            }else {
                // Nothing is sent until the user confirms. The negative button has no listener and
                // only closes the dialog, which leaves the scores and the text in place for
                // another try.
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setMessage("确定要提交评价了吗?");
                dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setData_Sale();
                        dialog.dismiss();
                    }
                });
                dialog.setCancelable(true);
                dialog.setNegativeButton("取消", null);
                dialog.create().show();
            }
        }else {
            if (one_index == 0) {
                showMsg("物流服务请选择！");
            } else if (two_index == 0) {
                showMsg("描述相符请选择！");
            } else if (three_index == 0) {
                showMsg("服务态度请选择！");
            } else if (TextUtils.isEmpty(editText.getText().toString())) {
                showMsg("请输入评价内容！");
            } else {
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setMessage("确定要提交评价了吗?");
                dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setData();
                        dialog.dismiss();
                    }
                });
                dialog.setCancelable(true);
                dialog.setNegativeButton("取消", null);
                dialog.create().show();
            }
        }
    }

    /**
     * Builds the three-score request. The scores go into named fields of the DTO and also into a
     * single Pj item in its list, with type "1". Missing orderId or suppId extras become 0.
     */
    private void setData(){
        PingjiaDTO pingjiaDTO = new PingjiaDTO();
        pingjiaDTO.setOrder_id(getIntent().getLongExtra("orderId", 0));
        pingjiaDTO.setWuliu(one_index);
        pingjiaDTO.setMiaoshu(two_index);
        pingjiaDTO.setFuwu(three_index);
        pingjiaDTO.setCompany_id(getIntent().getLongExtra("suppId", 0));
        pingjiaDTO.setComment(editText.getText().toString());
        // A fresh list is made on each submit, so repeated submits each send exactly one item
        // instead of adding to the same list.
        pjList = new ArrayList<>();
        Pj id = new Pj();
        id.setScoreitemId_1(one_index);
        id.setScoreitemId_2(two_index);
        id.setScoreitemId_3(three_index);
        pjList.add(id);
        pingjiaDTO.setAddusercompany_type("1");
        pingjiaDTO.setList(pjList);

        // Only status 200 has an effect: a CancelEvent with code 200 is posted on the default
        // EventBus for its subscribers, and the screen closes. Any other status leaves the form
        // open and shows no message.
        UserInfoApiClient.pingjiaOrder(this, pingjiaDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                if (result.getStatus() == 200) {
                    CancelEvent cancel = new CancelEvent();
                    cancel.setCancel(200);
                    EventBus.getDefault().post(cancel);
                    finish();
                }
            }
        });
    }


    /**
     * Two-score variant. one_index and two_index go to setFukuan and setQueren and also to
     * scoreitem ids 4 and 5 of one Pj2 item, with type "0"; orderId and suppId default to 0 as in
     * setData.
     */
    private void setData_Sale() {
        Pingjia2DTO pingjiaDTO = new Pingjia2DTO();
        pingjiaDTO.setOrder_id(getIntent().getLongExtra("orderId", 0));
        pingjiaDTO.setFukuan(one_index);
        pingjiaDTO.setQueren(two_index);
        pingjiaDTO.setCompany_id(getIntent().getLongExtra("suppId", 0));
        pingjiaDTO.setComment(editText.getText().toString());
        pj2List = new ArrayList<>();
        Pj2 id = new Pj2();
        id.setScoreitemId_4(one_index);
        id.setScoreitemId_5(two_index);
        pj2List.add(id);
        pingjiaDTO.setAddusercompany_type("0");
        pingjiaDTO.setList(pj2List);

        UserInfoApiClient.pingjiaSaleOrder(this, pingjiaDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                if (result.getStatus() == 200) {
                    CancelEvent cancel = new CancelEvent();
                    cancel.setCancel(200);
                    EventBus.getDefault().post(cancel);
                    finish();
                }
            }
        });
    }

    private boolean one,two,three;

    /**
     * Row scores are 0 until a star is tapped and 1 to 5 after that. baseGoEnsure treats 0 as not
     * chosen. Nothing resets a score after a tap, so it can be raised or lowered but not cleared.
     */
    private int one_index = 0;
    private int two_index = 0;
    private int three_index = 0;

    /**
     * Rebuilt on each submit by setData or setData_Sale. These fields only keep the list of the
     * last request.
     */
    List<Pj> pjList;
    List<Pj2> pj2List;

    /**
     * Each star fills itself and every star before it in its row, empties the rest, and stores its
     * position as that row's score. Example: tapping img8 fills img6-img8, empties img9 and img10,
     * and sets two_index to 3; tapping img6 afterwards lowers it to 1.
     */
    @Override
    public void onClick(View v) {
        // super.onClick runs first for every view, including the base class's own controls. The
        // switch then acts only on the fifteen stars.
        super.onClick(v);
        switch (v.getId()){
            case R.id.img1:
                img1.setBackgroundResource(R.drawable.icon_wu);
                img2.setBackgroundResource(R.drawable.icon_wu_emtpy);
                img3.setBackgroundResource(R.drawable.icon_wu_emtpy);
                img4.setBackgroundResource(R.drawable.icon_wu_emtpy);
                img5.setBackgroundResource(R.drawable.icon_wu_emtpy);
                one_index = 1;
                break;
            case R.id.img2:
                img1.setBackgroundResource(R.drawable.icon_wu);
                img2.setBackgroundResource(R.drawable.icon_wu);
                img3.setBackgroundResource(R.drawable.icon_wu_emtpy);
                img4.setBackgroundResource(R.drawable.icon_wu_emtpy);
                img5.setBackgroundResource(R.drawable.icon_wu_emtpy);
                one_index = 2;
                break;
            case R.id.img3:
                img1.setBackgroundResource(R.drawable.icon_wu);
                img2.setBackgroundResource(R.drawable.icon_wu);
                img3.setBackgroundResource(R.drawable.icon_wu);
                img4.setBackgroundResource(R.drawable.icon_wu_emtpy);
                img5.setBackgroundResource(R.drawable.icon_wu_emtpy);
                one_index = 3;
                break;
            case R.id.img4:
                img1.setBackgroundResource(R.drawable.icon_wu);
                img2.setBackgroundResource(R.drawable.icon_wu);
                img3.setBackgroundResource(R.drawable.icon_wu);
                img4.setBackgroundResource(R.drawable.icon_wu);
                img5.setBackgroundResource(R.drawable.icon_wu_emtpy);
                one_index = 4;
                break;
            case R.id.img5:
                img1.setBackgroundResource(R.drawable.icon_wu);
                img2.setBackgroundResource(R.drawable.icon_wu);
                img3.setBackgroundResource(R.drawable.icon_wu);
                img4.setBackgroundResource(R.drawable.icon_wu);
                img5.setBackgroundResource(R.drawable.icon_wu);
                one_index = 5;
                break;
            case R.id.img6:
                img6.setBackgroundResource(R.drawable.icon_wu);
                img7.setBackgroundResource(R.drawable.icon_wu_emtpy);
                img8.setBackgroundResource(R.drawable.icon_wu_emtpy);
                img9.setBackgroundResource(R.drawable.icon_wu_emtpy);
                img10.setBackgroundResource(R.drawable.icon_wu_emtpy);
                two_index = 1;
                break;
            case R.id.img7:
                img6.setBackgroundResource(R.drawable.icon_wu);
                img7.setBackgroundResource(R.drawable.icon_wu);
                img8.setBackgroundResource(R.drawable.icon_wu_emtpy);
                img9.setBackgroundResource(R.drawable.icon_wu_emtpy);
                img10.setBackgroundResource(R.drawable.icon_wu_emtpy);
                two_index = 2;
                break;
            case R.id.img8:
                img6.setBackgroundResource(R.drawable.icon_wu);
                img7.setBackgroundResource(R.drawable.icon_wu);
                img8.setBackgroundResource(R.drawable.icon_wu);
                img9.setBackgroundResource(R.drawable.icon_wu_emtpy);
                img10.setBackgroundResource(R.drawable.icon_wu_emtpy);
                two_index = 3;
                break;
            case R.id.img9:
                img6.setBackgroundResource(R.drawable.icon_wu);
                img7.setBackgroundResource(R.drawable.icon_wu);
                img8.setBackgroundResource(R.drawable.icon_wu);
                img9.setBackgroundResource(R.drawable.icon_wu);
                img10.setBackgroundResource(R.drawable.icon_wu_emtpy);
                two_index = 4;
                break;
            case R.id.img10:
                img6.setBackgroundResource(R.drawable.icon_wu);
                img7.setBackgroundResource(R.drawable.icon_wu);
                img8.setBackgroundResource(R.drawable.icon_wu);
                img9.setBackgroundResource(R.drawable.icon_wu);
                img10.setBackgroundResource(R.drawable.icon_wu);
                two_index = 5;
                break;
            case R.id.img11:
                img11.setBackgroundResource(R.drawable.icon_wu);
                img12.setBackgroundResource(R.drawable.icon_wu_emtpy);
                img13.setBackgroundResource(R.drawable.icon_wu_emtpy);
                img14.setBackgroundResource(R.drawable.icon_wu_emtpy);
                img15.setBackgroundResource(R.drawable.icon_wu_emtpy);
                three_index = 1;
                break;
            case R.id.img12:
                img11.setBackgroundResource(R.drawable.icon_wu);
                img12.setBackgroundResource(R.drawable.icon_wu);
                img13.setBackgroundResource(R.drawable.icon_wu_emtpy);
                img14.setBackgroundResource(R.drawable.icon_wu_emtpy);
                img15.setBackgroundResource(R.drawable.icon_wu_emtpy);
                three_index = 2;
                break;
            case R.id.img13:
                img11.setBackgroundResource(R.drawable.icon_wu);
                img12.setBackgroundResource(R.drawable.icon_wu);
                img13.setBackgroundResource(R.drawable.icon_wu);
                img14.setBackgroundResource(R.drawable.icon_wu_emtpy);
                img15.setBackgroundResource(R.drawable.icon_wu_emtpy);
                three_index = 3;
                break;
            case R.id.img14:
                img11.setBackgroundResource(R.drawable.icon_wu);
                img12.setBackgroundResource(R.drawable.icon_wu);
                img13.setBackgroundResource(R.drawable.icon_wu);
                img14.setBackgroundResource(R.drawable.icon_wu);
                img15.setBackgroundResource(R.drawable.icon_wu_emtpy);
                three_index = 4;
                break;
            case R.id.img15:
                img11.setBackgroundResource(R.drawable.icon_wu);
                img12.setBackgroundResource(R.drawable.icon_wu);
                img13.setBackgroundResource(R.drawable.icon_wu);
                img14.setBackgroundResource(R.drawable.icon_wu);
                img15.setBackgroundResource(R.drawable.icon_wu);
                three_index = 5;
                break;
        }
    }
}
