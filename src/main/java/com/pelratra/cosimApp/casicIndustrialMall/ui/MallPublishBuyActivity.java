/*
 * Shows a form for creating or editing a purchase request, checks its fields and sends them to the
 * server as a ReleaseBuyEntityDTO through UserInfoApiClient. Values picked on other screens arrive
 * through EventBus handlers: AddItemEvent for the product, AddSupplyEvent for the invited
 * supplier, SortEvent for the category. When the intent carries isExtra true, the form is in edit
 * mode: getMallData loads the existing inquiry and fills the views, and saving goes to the update
 * call instead of a new submission. The four switch buttons keep string flags in fields, and
 * setDetailData reads those fields when it builds the request.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelratra.cosimApp.Config;
import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.activity.AddInquiryActivity;
import com.pelratra.cosimApp.casicCloudManufacture.activity.SelectSort2Activity;
import com.pelratra.cosimApp.casicCloudManufacture.adapter.InquiryAdapter;
import com.pelratra.cosimApp.casicCloudManufacture.adapter.SupplyAdapter;
import com.pelratra.cosimApp.casicCloudManufacture.eventbus.AddSupplyEvent;
import com.pelratra.cosimApp.casicCloudManufacture.eventbus.ListEvent;
import com.pelratra.cosimApp.casicCloudManufacture.eventbus.SortEvent;
import com.pelratra.cosimApp.casicCloudManufacture.utils.NewDialogUtil;
import com.pelratra.cosimApp.casicIndustrialMall.entity.MallQuote;
import com.pelratra.cosimApp.casicIndustrialMall.eventbus.AddItemEvent;
import com.pelratra.cosimApp.casicIndustrialMall.utils.DateTimeDialogUtils;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.UserInfoApiClient;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.common.eventbus.ErrorEvent;
import com.pelratra.cosimApp.common.utils.DialogUtils;
import com.pelratra.cosimApp.common.utils.PrefUtils;
import com.pelratra.cosimApp.common.utils.ToastUtils;
import com.pelratra.cosimApp.common.widget.NoScrollListView;
import com.pelratra.cosimApp.home.dto.PublishRequestDTO;
import com.pelratra.cosimApp.home.dto.ReleaseBuyEntityDTO;
import com.pelratra.cosimApp.home.dto.RequestDetailsDTO;
import com.pelratra.cosimApp.home.entity.ReProEntity;
import com.pelratra.cosimApp.home.entity.Supplier;
import com.pelratra.cosimApp.home.result.CloudSerDetailResult;
import com.kyleduo.switchbutton.SwitchButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnCheckedChangeListener so that all four switch buttons report to the single
 * onCheckedChanged method, which tells them apart by view id.
 */
public class MallPublishBuyActivity extends BaseTitleActivity implements CompoundButton.OnCheckedChangeListener {
    TextView tvRequestTheme;//主题
    TextView tvRequestClass;//分类
    TextView tvRequestAdd;//添加产品
    TextView tvRequestDate;

    EditText themeEdt;
    TextView classEdt;
    RelativeLayout rlLayoutDelete;
    LinearLayout llLayoutOne;
    RelativeLayout llLayoutGive;
    RelativeLayout llReleaseStyle;
    RelativeLayout llRequestTheme;
    RelativeLayout llRequestSort;
    RelativeLayout llRequestAdd;
    TextView overTime;
    RelativeLayout llRequestDate;
    EditText edtRequestDec;
    private InquiryAdapter mAdapter;
    private String className;
    TextView release;
    Button btn;
    Button btnDraft;//保存草稿
    /**
     * Static reference to the current instance, set in initData; onDestroy clears it only if it
     * still points to this instance.
     */
    public static Activity activity;
    ImageView ivLeft;
    TextView deliveryDate;
    ImageView ivFor;
    TextView proNumber;//产品编号
    TextView product;
    TextView proCode;
    EditText needNum;
    TextView mathUnit;
    EditText expectPrice;
    TextView productEx;
    TextView payStyle;
    TextView send;
    EditText shippingAddress;
    EditText contact;
    EditText mobile;
    EditText fixPhone;//固定电话
    EditText email;
    EditText fax;
    RelativeLayout llPayStyle;
    RelativeLayout llFaStyle;
    TextView fa;
    ImageView ivFaRight;
    RelativeLayout llSendStyle;
    RelativeLayout llDealStyle;
    TextView deal;
    EditText progress2;
    EditText requestCtd;
    EditText productCtd;
    EditText requestNumber;
    EditText industryNumber;
    RelativeLayout llOrder;
    EditText myRequestNumber;
    TextView orderUrgent;
    RelativeLayout addSuppliser;
    NoScrollListView noScrollListView;

    /**
     * Request code passed to MallAddInquiryActivity when adding a product; the chosen product
     * comes back through the AddItemEvent handler, not an activity result.
     */
    public static final int INQUIRY = 100;
    /**
     * Request code passed to AddInquiryActivity when adding a supplier; the choice comes back
     * through the AddSupplyEvent handler.
     */
    public static final int SUPPLIER = 200;
    SwitchButton sbCheckAgain;
    SwitchButton sbCheckOut;
    SwitchButton sbDpa;
    SwitchButton sbProductExpect;
    private long id;
    /**
     * Products received from AddItemEvent; only element 0 is shown on the form and sent in the
     * request.
     */
    private List<MallQuote> itemList=new ArrayList<>();
    /**
     * Flag strings copied into the request by setDetailData; their defaults match switches that
     * start unchecked, and onCheckedChanged keeps them in step afterwards.
     */
    private String isScreen="否";
    /**
     * Unlike the three 是/否 flags next to it, this one uses "0" for unchecked and "1" for checked.
     */
    private String isExpect="0";
    private String isDPA="否";
    private String isCheckOut="否";
    /**
     * Three-element checked-state array handed to NewDialogUtil.dialogChoiceMore when the
     * deal-method dialog opens.
     */
    private boolean [] init=new boolean[]{false,false,false};
    private List<PublishRequestDTO.ReEnity> releaseList;
    /**
     * Starting value for the deadline picker, set in initView to the date seven days from now.
     */
    private String initStartDateTime=null;
    private SupplyAdapter supplyAdapter;
    /**
     * Suppliers chosen for an invite-only release; setDetailData sends only the first entry's
     * tenant id and name.
     */
    private List<Supplier> coList=new ArrayList<>();
    NoScrollListView supplierListView;//供应商
    /**
     * True in edit mode; it chooses between the update call and the new-draft call when the draft
     * button is pressed.
     */
    private boolean isEdit;
    /**
     * Intent without extras, so initView reads isExtra as false and opens an empty form for a new
     * request.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MallPublishBuyActivity.class);
        return intent;
    }

    /**
     * Intent for an existing inquiry; passing isExtra true switches initView into edit mode, and
     * id is the inquiry loaded by getMallData.
     */
    public static Intent createIntent(Context context, long id,boolean isExtra) {
        Intent intent = new Intent();
        intent.putExtra("inquiryId", id);
        intent.putExtra("isExtra", isExtra);
        intent.setClass(context, MallPublishBuyActivity.class);
        return intent;
    }


    @Override
    public void initView() {
        // Starts with no suppliers; in edit mode getMallData may add the stored one.
        coList.clear();
        setTitleText("发布采购");
        isEdit=getIntent().getBooleanExtra("isExtra",false);
        if(isEdit){
            // Edit mode shows the product block, hides the add-product row and the release button,
            // and relabels the draft button as update, so saving goes through setDetailData("0")
            // and its isEdit branch.
            llLayoutOne.setVisibility(View.VISIBLE);
            llRequestAdd.setVisibility(View.GONE);
            btn.setVisibility(View.GONE);
            btnDraft.setText("更新");
            // If the extra is missing, 0 is used as the inquiry id.
            getMallData(getIntent().getLongExtra("inquiryId",0));
        } else{
            // A new request takes its contact details, address and inquiry unit from PrefUtils.
            contact.setText(PrefUtils.getInstance(this).getContact());
            mobile.setText(PrefUtils.getInstance(this).getCtdMobile());
            fixPhone.setText(PrefUtils.getInstance(this).getCtdHomePhone());//固定电话
            email.setText(PrefUtils.getInstance(this).getCtdEmail());
            fax.setText(PrefUtils.getInstance(this).getCtdFax());//传真
            shippingAddress.setText(PrefUtils.getInstance(this).getCtdAddress());//收货地址
            requestCtd.setText(PrefUtils.getInstance(this).getCtdName());//询价单位
        }
        // Defaults for the picker-backed fields; in edit mode the getMallData handler also sets
        // these views from the stored inquiry.
        orderUrgent.setText(Config.isJINJI2[0]);//紧急程度
        payStyle.setText(Config.payArray4[0]); //付款方式
        fa.setText(Config.invoideArray[1]);
        send.setText(Config.postStyle[1]);
        release.setText(Config.releaseStyle[0]);
        // 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms, which fits in an int, so the offset is one
        // week. The result is formatted as yyyy年MM月dd日, the form DateTimeDialogUtils is also given
        // at the delivery-date step.
        initStartDateTime = new SimpleDateFormat("yyyy年MM月dd日").format(new Date(System.currentTimeMillis() + 7 * 24 * 60 * 60 * 1000));
    }

    @Override
    public void initData() {
        activity=this;
        // Clears products so the list holds only what AddItemEvent delivers to this screen.
        itemList.clear();
        llRequestSort.setOnClickListener(this);
        llRequestDate.setOnClickListener(this);
        llRequestAdd.setOnClickListener(this);
        rlLayoutDelete.setOnClickListener(this);//删除产品
        llLayoutGive.setOnClickListener(this);
        llPayStyle.setOnClickListener(this);
        llFaStyle.setOnClickListener(this);//发票类型
        llSendStyle.setOnClickListener(this);
        llReleaseStyle.setOnClickListener(this);//发布方式
        llDealStyle.setOnClickListener(this);//交易方式
        btn.setOnClickListener(this);
        btnDraft.setOnClickListener(this);
        //加急程度
        llOrder.setOnClickListener(this);
        sbCheckAgain.setOnCheckedChangeListener(this);
        sbCheckOut.setOnCheckedChangeListener(this);
        sbDpa.setOnCheckedChangeListener(this);
        sbProductExpect.setOnCheckedChangeListener(this);
        addSuppliser.setOnClickListener(this);
        // Tapping a supplier row removes it from both the adapter and coList at the same position,
        // then shows the add-supplier row again.
        supplierListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                supplyAdapter.remove(position);
                coList.remove(position);
                supplyAdapter.notifyDataSetChanged();
                addSuppliser.setVisibility(View.VISIBLE);
            }
        });
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.btn_draft:
                // Status "0" is the draft path; setDetailData turns it into an update in edit
                // mode.
                setDetailData("0");

                break;
            case R.id.btn_release:
                //发布方式
                if(release.getText().toString().equals(Config.releaseStyle[1])) {
                    if(coList.size()>0){
                        setDetailData("1");
                    }else {
                        ToastUtils.showShort(this,"请添加供应商");
                    }

                }else{
                    setDetailData("3");
                }

                break;
            case R.id.ll_add_supplier:
                startActivity(AddInquiryActivity.createIntent(this, SUPPLIER));
                break;
            case R.id.ll_deal_style:
                // Multiple-choice dialog that writes the chosen deal methods into the deal view,
                // using init for checked state.
                NewDialogUtil.dialogChoiceMore(this, deal, Config.payArray2, init);
                break;
            case R.id.ll_fa_style:
                DialogUtils.dialogWheelView(this, fa, Config.invoideArray);
                break;
            case R.id.ll_layout_give:
                // The delivery-date picker opens only once a deadline is set, and starts from it.
                // The slicing takes characters 0–3 as the year, 5–6 as the month and 8–9 as the
                // day, then rebuilds them as yyyy年MM月dd日, so it expects overTime text with that
                // layout and at least ten characters.
                if (overTime.getText().toString() != null && overTime.getText().toString().length() > 0) {
                    String temp = overTime.getText().toString();
                    String mm = temp.substring(0, 4) + "年" + temp.substring(5, 7) + "月" + temp.substring(8, 10) + "日";
                    DateTimeDialogUtils dateTimeDialogUtils = new DateTimeDialogUtils(this, mm);
                    dateTimeDialogUtils.dateTimePicKDialog(deliveryDate, true);
                }
                break;
            //删除产品
            case R.id.rl_layout_delete:
                // Removing the product clears itemList and swaps the product block back to the add
                // row.
                itemList.clear();
                llLayoutOne.setVisibility(View.GONE);
                llRequestAdd.setVisibility(View.VISIBLE);
                break;
            //加急程度
            case R.id.ll_order:
                DialogUtils.dialogWheelView(this, orderUrgent, Config.isJINJI2);
                break;
            case R.id.ll_pay_style:
                //付款方式
                DialogUtils.dialogWheelView(this, payStyle, Config.payArray4);
                break;
            case R.id.ll_send_style:
                //配送方式
                DialogUtils.dialogWheelView(this, send, Config.postStyle);
                break;
            case R.id.ll_release_style:
                //发布方式
                DialogUtils.dialogReleaseWheelView(this, release,addSuppliser,Config.releaseStyle);

                break;
            case R.id.ll_request_add:
                startActivity(MallAddInquiryActivity.createIntent(this, INQUIRY));
                break;
            case R.id.ll_request_date:
                //截止时间
                DateTimeDialogUtils dateTimeDialogUtils = new DateTimeDialogUtils(this, initStartDateTime);
                dateTimeDialogUtils.dateTimePicKDialog(overTime);
                break;
            case R.id.ll_request_sort:
                // Category choice returns through the SortEvent handler.
                startActivity(SelectSort2Activity.createIntent(this, true));
                break;
            default:
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AddItemEvent event) {
        // addAll appends, so after several events element 0 is still the first product received
        // since the last delete or initData. The text views always show that first entry.
        if (event.getList()!=null){
            itemList.addAll(event.getList());
            llLayoutOne.setVisibility(View.VISIBLE);
            llRequestAdd.setVisibility(View.GONE);
            proNumber.setText(itemList.get(0).getProduct_id()+"");
            proCode.setText(itemList.get(0).getMaterial_code());
            product.setText(itemList.get(0).getName());
            productEx.setText(itemList.get(0).getMaterial_remark());
            mathUnit.setText(itemList.get(0).getUnit());
        }

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AddSupplyEvent event) {
        if (event.getList()!=null){
            // Rejects a selection whose first supplier has the same tenant id as the user's own
            // org id from PrefUtils, leaving coList unchanged. The org id must parse as a long.
            if(event.getList().get(0).getTenantIdSup()==Long.parseLong(PrefUtils.getInstance(this).getOrgId())){
                showMsg("不能邀请自己");
                return;
            }
            // A new selection replaces any earlier supplier instead of adding to it.
            coList.clear();
            coList.addAll(event.getList());
            supplierListView.setVisibility(View.VISIBLE);
            // Reuses the existing adapter if there is one; otherwise it creates and attaches one
            // on the first selection.
            if(supplyAdapter!=null){
                supplyAdapter.clear();
                supplyAdapter.addAll(coList);
                supplyAdapter.notifyDataSetChanged();
            }else {
                supplyAdapter = new SupplyAdapter(this, coList);
                supplierListView.setAdapter(supplyAdapter);
            }
            addSuppliser.setVisibility(View.GONE);//设定供应商则隐藏添加

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SortEvent event) {
        if (event != null) {
            // Keeps the category id and name; only the displayed name in classEdt goes into the
            // request, as classify_name.
            id = event.getId();
            className = event.getName();
            classEdt.setText(event.getName());
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Maps each switch to its flag string: sb_product_expect gives "1"/"0" and the other three
        // give 是/否.
        if (compoundButton.getId() == R.id.sb_product_expect) {
            if (isChecked) {
                isExpect="1";
            } else {
                isExpect="0";
            }
        }else if (compoundButton.getId() == R.id.sb_check_again) {
            if (isChecked) {
                isScreen="是";
            } else {
                isScreen="否";
            }
        }else if (compoundButton.getId() == R.id.sb_dpa) {
            if (isChecked) {
                isDPA="是";
            } else {
                isDPA="否";
            }
        }else if (compoundButton.getId() == R.id.sb_check_out) {
            if (isChecked) {
                isCheckOut="是";
            } else {
                isCheckOut="否";
            }
        }

    }
    /**
     * Checks run in a fixed order and only the first empty field is reported; the request is built
     * only when every check passes. needNum and expectPrice must parse as numbers, and a value
     * that is not numeric throws rather than showing a message.
     */
    private void setDetailData(String string) {
        if (TextUtils.isEmpty(classEdt.getText().toString())) {
            showMsg("请输入选择分类");
        } else if (TextUtils.isEmpty(themeEdt.getText().toString())) {
            showMsg("请输入询价主题");
        } else if (TextUtils.isEmpty(overTime.getText().toString())) {
            showMsg("请选择询价截止时间");
        } else if (TextUtils.isEmpty(deliveryDate.getText().toString())) {
            showMsg("请选择交付时间");
        } else if (TextUtils.isEmpty(orderUrgent.getText().toString())) {
            showMsg("请选择紧急程度");
        } else if (TextUtils.isEmpty(deal.getText().toString())) {
            showMsg("请选择交易方式");
        } else if (TextUtils.isEmpty(payStyle.getText().toString())) {
            showMsg("请选择付款方式");
        } else if (TextUtils.isEmpty(fa.getText().toString())) {
            showMsg("请选择发票类型");
        } else if (TextUtils.isEmpty(send.getText().toString())) {
            showMsg("请选择配送方式");
        } else if (TextUtils.isEmpty(shippingAddress.getText().toString())) {
            showMsg("请输入收货地址");
        } else if (TextUtils.isEmpty(edtRequestDec.getText().toString())) {
            showMsg("请输入需求描述");
        } else if (TextUtils.isEmpty(progress2.getText().toString())) {
            showMsg("请输入交付进度");
        } else if (TextUtils.isEmpty(release.getText().toString())) {
            showMsg("请选择发布方式");
        } else if (TextUtils.isEmpty(contact.getText().toString())) {
            showMsg("请输入联系人");
        } else if (TextUtils.isEmpty(mobile.getText().toString())) {
            showMsg("请输入手机号");
        }else if (TextUtils.isEmpty(email.getText().toString())) {
            showMsg("请输入邮箱");
        }else if (TextUtils.isEmpty(proNumber.getText().toString())) {
            showMsg("请选择产品");
        }else if (TextUtils.isEmpty(needNum.getText().toString())) {
            showMsg("请输入需求数量");
        } else if (Long.valueOf(needNum.getText().toString()) == 0) {
            showMsg("需求数量不能为0");
        } else if (TextUtils.isEmpty(expectPrice.getText().toString())) {
            showMsg("请输入期望单价");
        }else if (Double.valueOf(expectPrice.getText().toString()) == 0) {
            showMsg("期望单价不能为0");
        }else{
            // The loading dialog shown here is hidden only by a 200 response handler below or by
            // the ErrorEvent handler.
            showDialogLoading();
            ReleaseBuyEntityDTO dto=new ReleaseBuyEntityDTO();
            dto.setPublisher(PrefUtils.getInstance(this).getPublisher());//字符串类型询价人
            dto.setTheme(themeEdt.getText().toString());
            dto.setEnd_time(overTime.getText().toString());
            dto.setPay_method(payStyle.getText().toString());
            // Invoice option index 0 is sent as "2", index 1 as "1" and index 2 as "0"; text
            // matching none of them leaves invoice_type unset.
            if(fa.getText().toString().equals(Config.invoideArray[0])){
                dto.setInvoice_type("2");
            }else if(fa.getText().toString().equals(Config.invoideArray[1])){
                dto.setInvoice_type("1");
            }else if (fa.getText().toString().equals(Config.invoideArray[2])){
                dto.setInvoice_type("0");
            }
            // Freight: postStyle[0] gives "0" and postStyle[1] gives "1"; anything else falls
            // through to "2".
            if(send.getText().toString().equals(Config.postStyle[0])){//包邮
                dto.setFreight_borne("0");
            }else if(send.getText().toString().equals(Config.postStyle[1])){
                dto.setFreight_borne("1");
            }else {
                dto.setFreight_borne("2");
            }
            dto.setAddress(shippingAddress.getText().toString());
            dto.setRemark(edtRequestDec.getText().toString());
            // Release style index 0 gives mode "0" and index 1 gives mode "1", which the invite
            // branch below checks for.
            if(release.getText().toString().equals(Config.releaseStyle[0])){
                dto.setRelease_mode("0");
            }else if(release.getText().toString().equals(Config.releaseStyle[1])){
                dto.setRelease_mode("1");
            }
            dto.setContact(contact.getText().toString());
            dto.setMobile(mobile.getText().toString());
            dto.setTelephone(fixPhone.getText().toString());
            dto.setDeal_method(deal.getText().toString());//交易方式
            dto.setEmail(email.getText().toString());
            dto.setFax(fax.getText().toString());
            // Urgency index 0 gives "0", index 1 gives "1", and any other text gives "2".
            // getMallData maps these codes back to the same indexes.
            if(orderUrgent.getText().toString().equals(Config.isJINJI2[0])){
                dto.setIs_urgent("0");
            }else if(orderUrgent.getText().toString().equals(Config.isJINJI2[1])){
                dto.setIs_urgent("1");
            }else {
                dto.setIs_urgent("2");
            }
            dto.setClassify_name(classEdt.getText().toString());
            dto.setDelivery(progress2.getText().toString());//交付进度

            dto.setShow_expected(isExpect);
            dto.setSys_demand_no(requestNumber.getText().toString());
            dto.setDep_demand_no(myRequestNumber.getText().toString());
            dto.setCheck_unit(industryNumber.getText().toString());
            dto.setInquiry_unit(requestCtd.getText().toString());
            dto.setMake_unit(productCtd.getText().toString());
            dto.setScreen(isScreen);//是否筛选
            dto.setDPA(isDPA);//是否差别定价
            dto.setDeli_time(deliveryDate.getText().toString());//交付时间
            dto.setIs_checked(isCheckOut);//是否点检
            ReProEntity reProEntity=new ReProEntity();
            List<ReProEntity> reProEntities=new ArrayList<>();
            // The request holds exactly one product line, built from the form's product views plus
            // the quantity and price entered.
            reProEntity.setAmount(Integer.valueOf(needNum.getText().toString()));
            reProEntity.setName(product.getText().toString());
            reProEntity.setPrice(Double.valueOf(expectPrice.getText().toString()));
            reProEntity.setUnit(mathUnit.getText().toString());
            reProEntity.setMaterial_code(proCode.getText().toString());
            reProEntity.setMaterial_remark(productEx.getText().toString());
            reProEntity.setProduct_id(Long.valueOf(proNumber.getText().toString()));
            reProEntities.add(reProEntity);
            dto.setRelease_list(reProEntities);
            // Invite mode adds status2 "2" and the first supplier's tenant id and name; with an
            // empty coList the invited fields stay unset.
            if(dto.getRelease_mode().equals("1")){
                dto.setStatus2("2");
                if(coList.size()>0){
                    dto.setInvitedTenant_id(coList.get(0).getTenantIdSup());
                    dto.setInvitedTenant_name(coList.get(0).getSuppliersName());
                }
            }
            // Draft status "0": in edit mode the inquiry id from the intent is attached and the
            // update call is made; otherwise a new draft is saved.
            if (string.equals("0")) {
                dto.setStatus(string);

                if (isEdit){
                    dto.setInquiry_id(getIntent().getLongExtra("inquiryId",0));
                    UserInfoApiClient.updatePuBuyRelease(this, dto, new CallBack<Result>() {
                        @Override
                        public void onSuccess(Result result) {
                            if (result.getStatus() == 200) {
                                hideDialogLoading();
                                showMsg("更新成功");
                                // After a successful update, posts ListEvent(true) to EventBus
                                // subscribers before closing the screen.
                                EventBus.getDefault().post(new ListEvent(true));
                                finish();

                            }
                        }
                    });
                }
                else{
                    UserInfoApiClient.publishBuyDraft(this, dto, new CallBack<Result>() {
                        @Override
                        public void onSuccess(Result result) {
                            if (result.getStatus() == 200) {
                                hideDialogLoading();
                                showMsg("保存草稿成功");

                                finish();

                            }
                        }
                    });
                }

            }else {
                // Statuses "3" (open release) and "1" (invite release) use the same
                // publishBuyDraft call as a draft; only the status value and the success message
                // differ.
                if(string.equals("3")){
                    dto.setStatus(string);
                    UserInfoApiClient.publishBuyDraft(this, dto, new CallBack<Result>() {
                        @Override
                        public void onSuccess(Result result) {
                            // Non-200 results do not close the screen or hide the loading dialog
                            // in this handler.
                            if (result.getStatus() == 200) {
                                hideDialogLoading();
                                showMsg("发布采购成功");
                                finish();

                            }
                        }
                    });
                }else if(string.equals("1")){
                    dto.setStatus(string);
                    UserInfoApiClient.publishBuyDraft(this, dto, new CallBack<Result>() {
                        @Override
                        public void onSuccess(Result result) {
                            if (result.getStatus() == 200) {
                                hideDialogLoading();
                                showMsg("定向发布采购成功");

                                finish();
                            }
                        }
                    });
                }

            }

        }



    }

    /**
     * Loads an existing inquiry by id and copies its fields into the form. Each value set here is
     * read back by setDetailData when the user saves.
     */
    private void getMallData(long id) {
        showDialogLoading();
        RequestDetailsDTO requestDetailsDTO = new RequestDetailsDTO();
        requestDetailsDTO.setInquiry_id(id);
        requestDetailsDTO.setApp_key("YOUR_APP_KEY");
        UserInfoApiClient.getDetails(this, requestDetailsDTO, new CallBack<CloudSerDetailResult>() {
            @Override
            public void onSuccess(CloudSerDetailResult result) {
                if (result.getStatus() == 200) {
                    hideDialogLoading();
                    // Only the first product of product_list is shown; an empty list leaves the
                    // product views as they were.
                    if(result.getData().getProduct_list().size()>0){
                        proNumber.setText(result.getData().getProduct_list().get(0).getProduct_id()+"");//产品编号
                        product.setText(result.getData().getProduct_list().get(0).getName());
                        proCode.setText(result.getData().getProduct_list().get(0).getMaterial_code());
                        needNum.setText(result.getData().getProduct_list().get(0).getAmount()+"");
                        mathUnit.setText(result.getData().getProduct_list().get(0).getUnit());
                        expectPrice.setText(result.getData().getProduct_list().get(0).getPrice()+"");
                        productEx.setText(result.getData().getProduct_list().get(0).getMaterial_remark());
                        deliveryDate.setText(result.getData().getProduct_list().get(0).getDeli_time());//交付期(采购)
                    }
                    // Release mode "0" shows one fixed release label, and any other value shows
                    // the other.
                    if(result.getData().getRelease_mode().equals("0")){
                        release.setText("全网发布");
                    }else {
                        release.setText("邀请供应商");
                    }

                    overTime.setText(result.getData().getEnd_time());//截止时间
                    themeEdt.setText(result.getData().getTheme());//主题
                    // productCtd is set again further down from make_unit, and that later value is
                    // the one kept.
                    productCtd.setText(result.getData().getTenant_name());//生产单位
                    // Reverses the urgency mapping used by setDetailData; a code other than 0–2
                    // leaves the default from initView in place.
                    if(result.getData().getIs_urgent().equals("0")){
                        orderUrgent.setText(Config.isJINJI2[0]);
                    }else if(result.getData().getIs_urgent().equals("1")) {
                        orderUrgent.setText(Config.isJINJI2[1]);
                    }else if(result.getData().getIs_urgent().equals("2")) {
                        orderUrgent.setText(Config.isJINJI2[2]);
                    }
                    // Any value other than 否 turns the switch on.
                    if(result.getData().getScreen().equals("否")){
                        sbCheckAgain.setChecked(false);
                    }else {
                        sbCheckAgain.setChecked(true);
                    }
                    if(result.getData().getDPA().equals("否")){
                        sbDpa.setChecked(false);
                    }else {
                        sbDpa.setChecked(true);
                    }
                    if(result.getData().getIs_checked().equals("否")){
                        sbCheckOut.setChecked(false);
                    }else {
                        sbCheckOut.setChecked(true);
                    }
                    fa.setText(result.getData().getInvoice_type());//发票类型
                    deal.setText(result.getData().getAccount());//交易方式
                    payStyle.setText(result.getData().getPay_demand());
                    mobile.setText(result.getData().getMobile());
                    email.setText(result.getData().getEmail());
                    contact.setText(result.getData().getContact());//联系人
                    shippingAddress.setText(result.getData().getAddress());
                    // Reverses the freight mapping from setDetailData: "0", "1" and "2" select
                    // postStyle indexes 0, 1 and 2.
                    if(result.getData().getFreight_borne().equals("0")){
                        send.setText(Config.postStyle[0]);//0为包邮
                    }else if(result.getData().getFreight_borne().equals("1")){
                        send.setText(Config.postStyle[1]);
                    }else if(result.getData().getFreight_borne().equals("2")){
                        send.setText(Config.postStyle[2]);
                    }
                    // A null show_expected leaves the switch as it was.
                    if(result.getData().getShow_expected() !=null){
                        if(result.getData().getShow_expected().equals("0")) {
                            sbProductExpect.setChecked(false);
                        } else {
                            sbProductExpect.setChecked(true);
                        }
                    }
                    classEdt.setText(result.getData().getClassify_name());//分类
                    requestNumber.setText(result.getData().getSys_demand_no());//系统需求编号
                    myRequestNumber.setText(result.getData().getDep_demand_no());//需求部门编号
                    industryNumber.setText(result.getData().getCheck_unit());//助审单位
                    requestCtd.setText(result.getData().getInquiry_unit());//询价单位
                    productCtd.setText(result.getData().getMake_unit());//生产单位
                    fax.setText(result.getData().getFax());
                    fixPhone.setText(result.getData().getTelephone());//固定电话
                    edtRequestDec.setText(result.getData().getDetails());//需求描述
                    progress2.setText(result.getData().getDelivery());//交付进度
                    // A stored supplier is restored only when its name is non-null and its id is
                    // nonzero. It is added to coList and shown through a new adapter.
                    if(result.getData().getCompany_name()!=null&&result.getData().getCompany_id()!=0){
                        Supplier supplier=new Supplier();
                        supplier.setTenantIdSup(result.getData().getCompany_id());
                        supplier.setSuppliersName(result.getData().getCompany_name());
                        coList.add(supplier);
                        supplyAdapter = new SupplyAdapter(MallPublishBuyActivity.this, coList);
                        supplierListView.setAdapter(supplyAdapter);
                    }
                }
            }
        });
    }

    @Override
    public void onEventMainThread(ErrorEvent event) {
        // Runs the base error handling first, then hides the loading dialog that a request left
        // showing.
        super.onEventMainThread(event);
        hideDialogLoading();
    }

    @Override
    protected void onDestroy() {
        // The check keeps a newer instance's reference in place when an older instance is
        // destroyed after it.
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }

    @Override
    protected int getContentResId() {
        return R.layout.mall_publish_buy;
    }
}
