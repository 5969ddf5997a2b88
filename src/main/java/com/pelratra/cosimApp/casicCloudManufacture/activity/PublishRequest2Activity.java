/*
 * Second step of publishing a procurement request: it takes the first step's values (classify,
 * theme, times, flags, item list, deal method) from Intent extras built by createIntent, fills
 * contact fields from PrefUtils and selector fields from Config arrays, and lets the user change
 * the selectors through wheel dialogs. Chosen suppliers arrive as an AddSupplyEvent into the
 * static coList and are shown through SupplyAdapter. saveDraft checks the required fields and
 * copies screen and Intent values into the shared dto. It then either posts a new record or, in
 * isExtra mode, updates an existing inquiry through publishing, after getDetailData has refilled
 * the form from the server.
 */
package com.pelratra.cosimApp.casicCloudManufacture.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelratra.cosimApp.Config;
import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.adapter.SupplyAdapter;
import com.pelratra.cosimApp.casicCloudManufacture.eventbus.AddSupplyEvent;
import com.pelratra.cosimApp.casicCloudManufacture.eventbus.ListEvent;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.CommonApiClient;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.common.utils.DialogUtils;
import com.pelratra.cosimApp.common.utils.LogUtils;
import com.pelratra.cosimApp.common.utils.PrefUtils;
import com.pelratra.cosimApp.common.utils.ToastUtils;
import com.pelratra.cosimApp.common.widget.NoScrollListView;
import com.pelratra.cosimApp.home.dto.PublishRequestDTO;
import com.pelratra.cosimApp.home.dto.RequestDetailsDTO;
import com.pelratra.cosimApp.home.entity.Supplier;
import com.pelratra.cosimApp.home.result.RequsetDetailResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;

/**
 * 企业填写需求信息界面
 */
public class PublishRequest2Activity extends BaseTitleActivity {

    /**
     * Static, so it is shared by every instance of this activity and outlives it; initData clears
     * it, each accepted AddSupplyEvent replaces its contents, and its size decides both the status
     * sent by the release button and whether saveDraft may proceed in invite mode.
     */
    private static List<Supplier> coList = new ArrayList<>();

    @BindView(R.id.ll_request_type)
    RelativeLayout llRequestType;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_request_pay_edt)
    TextView tvRequestPayEdt;
    TextView tvRequestPay, tvRequestType, tvRequestTransport, tvRequestMission;
    RelativeLayout llRequestAddress;
    @BindView(R.id.iv_release_right)
    ImageView ivReleaseRight;
    @BindView(R.id.tv_request_type_edt)
    TextView tvRequestTypeEdt;
    @BindView(R.id.tv_request_supplier)
    TextView tvRequestSupplier;
    @BindView(R.id.tv_request_mission_edt)
    TextView tvRequestMissionEdt;
    @BindView(R.id.ll_request_pay)
    RelativeLayout llRequestPay;
    @BindView(R.id.ll_request_transport)
    RelativeLayout llRequestTransport;
    @BindView(R.id.iv_request_mission_right)
    ImageView ivRequestMissionRight;
    @BindView(R.id.ll_request_mission)
    RelativeLayout llRequestMission;
    @BindView(R.id.tv_request_release)
    TextView tvRequestRelease;
    @BindView(R.id.tv_request_release_edt)
    TextView tvRequestReleaseEdt;
    @BindView(R.id.tv_request_address_edt)
    EditText tvRequestAddressEdt;
    @BindView(R.id.iv_for)
    ImageView ivFor;
    @BindView(R.id.tv_request_address)
    TextView tvRequestAddress;
    @BindView(R.id.ll_request_release)
    RelativeLayout llRequestRelease;
    @BindView(R.id.tv_request_deliver_edt)
    EditText tvRequestDeliverEdt;
    @BindView(R.id.tv_request_deliver)
    TextView tvRequestDeliver;
    @BindView(R.id.ll_request_deliver)
    RelativeLayout llRequestDeliver;
    @BindView(R.id.iv_date_right)
    ImageView ivDateRight;
    @BindView(R.id.tv_request_dec)
    TextView tvRequestDec;
    @BindView(R.id.tv_request_dec_edt)
    EditText tvRequestDecEdt;
    @BindView(R.id.ll_request_dec)
    RelativeLayout llRequestDec;
    @BindView(R.id.iv_sort_right)
    ImageView ivSortRight;
    @BindView(R.id.no_listview)
    NoScrollListView noScrollListView;
    @BindView(R.id.tv_request_contact_edt)
    EditText tvRequestContactEdt;
    @BindView(R.id.tv_request_contact)
    TextView tvRequestContact;
    @BindView(R.id.ll_request_contact)
    RelativeLayout llRequestContact;
    @BindView(R.id.tv_request_phone_edt)
    EditText tvRequestPhoneEdt;
    @BindView(R.id.tv_request_phone)
    TextView tvRequestPhone;
    @BindView(R.id.ll_request_phone)
    RelativeLayout llRequestPhone;
    @BindView(R.id.tv_request_fixed_phone_edt)
    EditText tvRequestFixedPhoneEdt;
    @BindView(R.id.tv_request_fixed_phone)
    TextView tvRequestFixedPhone;
    @BindView(R.id.ll_request_fixed_phone)
    RelativeLayout llRequestFixedPhone;
    @BindView(R.id.tv_request_email_edt)
    EditText tvRequestEmailEdt;
    @BindView(R.id.tv_request_email)
    TextView tvRequestEmail;
    @BindView(R.id.ll_request_email)
    RelativeLayout llRequestEmail;
    @BindView(R.id.tv_request_fax_edt)
    EditText tvRequestFaxEdt;
    @BindView(R.id.tv_request_fax)
    TextView tvRequestFax;
    @BindView(R.id.ll_request_fax)
    RelativeLayout llRequestFax;
    @BindView(R.id.ll_request_add_supplier)
    RelativeLayout llRequestAddSupplier;
    @BindView(R.id.ll_extra_layout)
    LinearLayout llExtraLayout;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.btn_release)
    TextView btnRelease;
    @BindView(R.id.btn_save_draft)
    TextView btnDraft;
    @BindView(R.id.btn_extra_release)
    TextView btnExtraRelease;
    /**
     * Bound to R.id.tv_request_fregiht_edt; it holds one entry of Config.fregihtArray, which
     * saveDraft turns into freight_borne "0" for index 0 and "1" for anything else.
     */
    @BindView(R.id.tv_request_fregiht_edt)
    TextView TvRequestTransportEdt;
    /**
     * A single instance is created in initView and reused; saveDraft overwrites its fields on
     * every press, and publishing adds the inquiry id to this same object before sending it.
     */
    private PublishRequestDTO dto;
    /**
     * The empty list here only lives until initView, which replaces the reference with the list
     * passed in the "itemList" extra; that list is later sent as releaseList.
     */
    private List<PublishRequestDTO.ReEnity> itemlist = new ArrayList<>();
    /**
     * Created only when an AddSupplyEvent is accepted, over the same coList instance, and used by
     * the item click handler to remove rows.
     */
    private SupplyAdapter mAdapter;

    /**
     * 跳转标识
     */
    public static Intent createIntent(Context context,String classify,String theme,
                                      String time, String isUrgent,String isShowPrice,
                                      String giveDate,List<PublishRequestDTO.ReEnity> list,
                                      String dealMethod) {
        // Intent for a new request: it carries no inquiryId and no isExtra, so initView shows the
        // normal layout and saveDraft posts a new record instead of updating one.
        Intent intent = new Intent();
        intent.putExtra("classify", classify);
        intent.putExtra("theme", theme);
        intent.putExtra("time", time);
        intent.putExtra("isUrgent", isUrgent);
        intent.putExtra("isShowPrice", isShowPrice);
        intent.putExtra("giveDate", giveDate);
        intent.putExtra("dealMethod",dealMethod);

        // putExtra needs a Serializable here, so the list passed in must be a Serializable
        // implementation such as ArrayList or this cast throws ClassCastException.
        intent.putExtra("itemList", (Serializable) list);

        intent.setClass(context, PublishRequest2Activity.class);
        return intent;
    }

    /**
     * Intent for an existing inquiry: with isExtra true, initView loads that inquiry's details and
     * saveDraft sends the update through publishing with this inquiryId.
     */
    public static Intent createIntent(Context context,long inquiryId, String classify,
                                      String theme, String time,String isUrgent,
                                      String isShowPrice, String giveDate,
                                      List<PublishRequestDTO.ReEnity> list,boolean isExtra,
                                      String dealMethod) {
        Intent intent = new Intent();
        intent.putExtra("inquiryId", inquiryId);
        intent.putExtra("classify", classify);
        intent.putExtra("theme", theme);
        intent.putExtra("time", time);
        intent.putExtra("isUrgent", isUrgent);
        intent.putExtra("isShowPrice", isShowPrice);
        intent.putExtra("giveDate", giveDate);

        intent.putExtra("itemList", (Serializable) list);

        intent.putExtra("isExtra",isExtra);
        intent.putExtra("dealMethod",dealMethod);
        intent.setClass(context, PublishRequest2Activity.class);
        return intent;
    }

    @Override
    public void initView() {
        setTitleText("发布需求");
        // A fresh dto per creation, so values from a previous save are not carried over when the
        // screen is opened again.
        dto = new PublishRequestDTO();
        itemlist.clear();
        itemlist = (List<PublishRequestDTO.ReEnity>) getIntent().
                getSerializableExtra("itemList");
        LogUtils.i("mylist", "" + itemlist.size());
        // 如果是点击详情界面的发布按钮跳转的界面要进行数据处理，如果只是点击发布需求进来不需要
        if (getIntent().getBooleanExtra("isExtra", false)) {
            // 获取json获取数据显示详情
            getDetailData(getIntent().getLongExtra("inquiryId",0));
            // The detail request is asynchronous, so the preference and Config defaults set below
            // appear first and are overwritten by the server values when the response arrives.
            llExtraLayout.setVisibility(View.VISIBLE);
            llLayout.setVisibility(View.GONE);
        }else {
            llExtraLayout.setVisibility(View.GONE);
            llLayout.setVisibility(View.VISIBLE);
        }
        // 在次处理默认数据显示
        tvRequestAddressEdt.setText(PrefUtils.getInstance(PublishRequest2Activity.this).getCtdAddress());
        tvRequestPhoneEdt.setText(PrefUtils.getInstance(PublishRequest2Activity.this).getCtdMobile());
        tvRequestContactEdt.setText(PrefUtils.getInstance(PublishRequest2Activity.this).getContact());
        tvRequestFixedPhoneEdt.setText(PrefUtils.getInstance(PublishRequest2Activity.this).getCtdHomePhone());
        tvRequestEmailEdt.setText(PrefUtils.getInstance(PublishRequest2Activity.this).getCtdEmail());
        tvRequestFaxEdt.setText(PrefUtils.getInstance(PublishRequest2Activity.this).getCtdFax());
        // Defaults pick Config.payArray4 index 1, invoideArray index 1, fregihtArray index 0 and
        // releaseStyle index 0; release index 0 makes saveDraft send release_mode "0" and lets it
        // proceed without any supplier.
        tvRequestPayEdt.setText(Config.payArray4[1]);
        tvRequestTypeEdt.setText(Config.invoideArray[1]);
        TvRequestTransportEdt.setText(Config.fregihtArray[0]);
        tvRequestReleaseEdt.setText(Config.releaseStyle[0]);
    }

    @Override
    public void initData() {
        // Because coList is static, clearing it here keeps suppliers chosen on an earlier visit
        // from showing up in, or being sent with, this request.
        coList.clear();
        llRequestType.setOnClickListener(this);
        llRequestTransport.setOnClickListener(this);
        llRequestRelease.setOnClickListener(this);
        llRequestPay.setOnClickListener(this);
        llRequestMission.setOnClickListener(this);
        llRequestAddSupplier.setOnClickListener(this);
        btnRelease.setOnClickListener(this);
        btnDraft.setOnClickListener(this);
        btnExtraRelease.setOnClickListener(this);
        // Tapping a supplier row removes that supplier from both the adapter and coList. The add
        // row then reappears only when the release style is index 1 and the list is empty, and it
        // is hidden for index 0. For example, removing the last of one supplier in invite mode
        // shows the add row again.
        noScrollListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mAdapter.remove(position);
                coList.remove(position);
                mAdapter.notifyDataSetChanged();
                if (tvRequestReleaseEdt.getText().toString().equals(Config.releaseStyle[1]) && coList.size() == 0) {
                    llRequestAddSupplier.setVisibility(View.VISIBLE);
                } else if (tvRequestReleaseEdt.getText().toString().equals(Config.releaseStyle[0])) {
                    llRequestAddSupplier.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Both draft buttons send status "0"; in isExtra mode saveDraft still routes this
            // through publishing rather than the create call.
            case R.id.btn_extra_release:
                // 保存草稿
                saveDraft("0");
                break;
            case R.id.btn_release:
                // 立即发布
                if (coList.size() > 0) {
                    saveDraft("1");
                } else {
                    saveDraft("3");
                }
                break;
            case R.id.btn_save_draft:
                // 保存草稿
                saveDraft("0");
                break;
            case R.id.ll_request_type:
                DialogUtils.dialogWheelView(PublishRequest2Activity.this, tvRequestTypeEdt, Config.invoideArray);
                break;
            case R.id.ll_request_transport:
                DialogUtils.dialogWheelView(PublishRequest2Activity.this, TvRequestTransportEdt, Config.fregihtArray);
                break;
            case R.id.ll_request_release:
                // Unlike the other wheel dialogs, this one also receives the add-supplier row
                // along with the text view it fills.
                DialogUtils.dialogReleaseWheelView(PublishRequest2Activity.this, tvRequestReleaseEdt,
                        llRequestAddSupplier, Config.releaseStyle);
                break;
            case R.id.ll_request_pay:
                DialogUtils.dialogWheelView(PublishRequest2Activity.this, tvRequestPayEdt, Config.payArray4);
                break;
            case R.id.ll_request_mission:
                DialogUtils.dialogWheelView(PublishRequest2Activity.this, tvRequestMissionEdt, Config.missionStyle);
                break;
            // The chosen suppliers do not come back as an activity result; they arrive later as an
            // AddSupplyEvent handled by onEventMainThread.
            case R.id.ll_request_add_supplier:
                // 添加供应商
                startActivity(AddInquiryActivity.createIntent(PublishRequest2Activity.this,
                        200));
                break;
            default:
                break;
        }
    }

    /**
     * 选择供应商回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AddSupplyEvent event) {
        // Delivered on the main thread, so it can touch views directly; a null list is ignored and
        // leaves the current selection unchanged.
        if (event.getList() != null) {
            // Only the first supplier of the event is compared with the user's company id. A
            // non-null but empty list throws IndexOutOfBoundsException, and a non-numeric company
            // id throws NumberFormatException.
            if (event.getList().get(0).getTenantIdSup() == Long.parseLong(PrefUtils.
                    getInstance(PublishRequest2Activity.this).getOrgId())) {
                showMsg("不能邀请自己");
                return;
            } else {
                // The new selection replaces the old one rather than adding to it, and a new
                // adapter is built over coList each time before the add row is hidden.
                coList.clear();
                coList.addAll(event.getList());
                LogUtils.i("event.getList()", "" + event.getList().size());
                mAdapter = new SupplyAdapter(PublishRequest2Activity.this, coList);
                noScrollListView.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
                llRequestAddSupplier.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 保存草稿/发布数据
     */
    private void saveDraft(String status) {
        // Checks run in a fixed order and stop at the first empty field, so only one toast shows
        // and no request is sent. For example, with payment filled but invoice empty the user sees
        // only the invoice message.
        if (TextUtils.isEmpty(tvRequestPayEdt.getText().toString())) {
            ToastUtils.showShort(PublishRequest2Activity.this, "请选择付款方式");
        } else if (TextUtils.isEmpty(tvRequestTypeEdt.getText().toString())) {
            ToastUtils.showShort(PublishRequest2Activity.this, "请选择发票类型");
        } else if (TextUtils.isEmpty(TvRequestTransportEdt.getText().toString())) {
            ToastUtils.showShort(PublishRequest2Activity.this, "请选择运费承担方");
        } else if (TextUtils.isEmpty(tvRequestDecEdt.getText().toString())) {
            ToastUtils.showShort(PublishRequest2Activity.this, "请输入需求描述");
        } else if (TextUtils.isEmpty(tvRequestDeliverEdt.getText().toString())) {
            ToastUtils.showShort(PublishRequest2Activity.this, "请输入交付进度");
        } else if (TextUtils.isEmpty(tvRequestAddressEdt.getText().toString())) {
            ToastUtils.showShort(PublishRequest2Activity.this, "请输入收货地址");
        } else if (TextUtils.isEmpty(tvRequestReleaseEdt.getText().toString())) {
            ToastUtils.showShort(PublishRequest2Activity.this, "请选择发布方式");
        } else if (TextUtils.isEmpty(tvRequestContactEdt.getText().toString())) {
            ToastUtils.showShort(PublishRequest2Activity.this, "请输入联系人");
        } else if (TextUtils.isEmpty(tvRequestPhoneEdt.getText().toString())) {
            ToastUtils.showShort(PublishRequest2Activity.this, "请输入手机号");
        } else if (coList.size() > 0 || !tvRequestReleaseEdt.getText().toString().equals("邀请供应商")) {
            // The loading dialog opened here is closed only inside the network callbacks of the
            // create call or publishing.
            showDialogLoading();
            dto.setInvoice_type(tvRequestTypeEdt.getText().toString());
            if (TvRequestTransportEdt.getText().toString() != null) {
                // Freight text equal to Config.fregihtArray[0] becomes "0"; any other text,
                // including the second entry, becomes "1".
                if (TvRequestTransportEdt.getText().toString().equals(Config.fregihtArray[0])) {
                    dto.setFreight_borne("0");
                } else {
                    dto.setFreight_borne("1");
                }
            }
            dto.setAddress(tvRequestAddressEdt.getText().toString());
            dto.setRemark(tvRequestDecEdt.getText().toString());
            // The release mode follows the same rule: releaseStyle[0] becomes "0" and any other
            // text becomes "1", which later decides whether invite fields are filled.
            if (tvRequestReleaseEdt.getText().toString().equals(Config.releaseStyle[0])) {
                dto.setRelease_mode("0");
            } else {
                dto.setRelease_mode("1");
            }
            dto.setContact(tvRequestContactEdt.getText().toString());
            dto.setMobile(tvRequestPhoneEdt.getText().toString());
            if (TextUtils.isEmpty(tvRequestFixedPhoneEdt.getText().toString())) {
                dto.setTelephone("");
            } else {
                dto.setTelephone(tvRequestFixedPhoneEdt.getText().toString());
            }
            dto.setEmail(tvRequestEmailEdt.getText().toString());
            if (TextUtils.isEmpty(tvRequestFaxEdt.getText().toString())) {
                dto.setFax("");
            } else {
                dto.setFax(tvRequestFaxEdt.getText().toString());
            }

            //第二步
            dto.setDeal_method(getIntent().getStringExtra("dealMethod"));
            dto.setPublisher(PrefUtils.getInstance(PublishRequest2Activity.this).getPublisher());
            dto.setPay_method(tvRequestPayEdt.getText().toString());
            dto.setDelivery(tvRequestDeliverEdt.getText().toString());

            dto.setTheme(getIntent().getStringExtra("theme"));
            dto.setClassify_name(getIntent().getStringExtra("classify"));
            dto.setEnd_time(getIntent().getStringExtra("time"));
            dto.setIs_urgent(getIntent().getStringExtra("isUrgent"));
            dto.setShow_expected(getIntent().getStringExtra("isShowPrice"));
            dto.setDeli_time(getIntent().getStringExtra("giveDate"));
            dto.setReleaseList(itemlist);
            dto.setStatus(status);
            // The org id preference is parsed as a long here, so a value that is not numeric
            // throws NumberFormatException before any request is sent.
            dto.setTenant_id(Long.parseLong(PrefUtils.getInstance(PublishRequest2Activity.this).getOrgId()));
            dto.setTenant_name(PrefUtils.getInstance(PublishRequest2Activity.this).getCtdName());
            dto.setOperator(PrefUtils.getInstance(PublishRequest2Activity.this).getPublisher());
            dto.setAttachment_name("");
            dto.setAttachment_path("");
            dto.setImage_url("");
            // In invite mode status2 is set to "2", and only the supplier at index 0 of coList
            // becomes the invited tenant, even when the list holds more than one.
            if (dto.getRelease_mode().equals("1")) {
                dto.setStatus2("2");
                    dto.setInvitedTenant_id(coList.get(0).getTenantIdSup());
                    dto.setInvitedTenant_name(coList.get(0).getSuppliersName());
            }
            // isExtra mode updates the inquiry whose id came in the Intent (0 when the extra is
            // absent); otherwise the dto is posted as a new draft or release.
            if (getIntent().getBooleanExtra("isExtra",false)){
                publishing(getIntent().getLongExtra("inquiryId",0));
            }else {
                CommonApiClient.saveDraftandRelease(PublishRequest2Activity.this, dto, new CallBack<Result>() {
                    @Override
                    public void onSuccess(Result result) {
                        // On success it posts ListEvent(true), closes the first-step activity
                        // through its static reference when it is still set, and finishes this
                        // one, so the user returns past both screens.
                        if (result.getStatus() == 200) {
                            hideDialogLoading();
                            // Status "0" shows the draft message; "1" and "3" show the published
                            // message.
                            if (dto.getStatus().equals("0")) {
                                ToastUtils.showShort(PublishRequest2Activity.this, "草稿保存成功");
                            } else {
                                ToastUtils.showShort(PublishRequest2Activity.this, "发布成功");
                            }
                            EventBus.getDefault().post(new ListEvent(true));
                            if (PublishRequestActivity.activity != null) {
                                PublishRequestActivity.activity.finish();
                            }
                            finish();
                        } else {
                            hideDialogLoading();
                            ToastUtils.showShort(PublishRequest2Activity.this, result.getMsg());
                        }
                    }
                });
            }
        } else {
            ToastUtils.showShort(PublishRequest2Activity.this, "请添加一个供应商");
        }
    }

    /**
     * 加载详情数据
     *
     * @param id
     */
    private void getDetailData(long id) {
        showDialogLoading();
        // This local dto hides the field of the same name; it carries only the inquiry id for the
        // detail request and leaves the request dto untouched.
        RequestDetailsDTO dto = new RequestDetailsDTO();
        dto.setInquiry_id(id);
        dto.setApp_key("YOUR_APP_KEY");
        CommonApiClient.getReMallDetail2(PublishRequest2Activity.this, dto, new CallBack<RequsetDetailResult>() {
            @Override
            public void onSuccess(RequsetDetailResult result) {
                if (result.getStatus() == 200) {
                    hideDialogLoading();
                    // A 200 response with null data closes the loading dialog but leaves the
                    // prefilled defaults in place.
                    if (result.getData() != null) {
                        tvRequestPayEdt.setText(result.getData().getPay_demand());
                        tvRequestAddressEdt.setText(result.getData().getAddress());
                        // The server codes are mapped back to the Config entries that saveDraft
                        // uses: freight "0" gives fregihtArray[0] and anything else gives index 1;
                        // release mode follows the same pattern with releaseStyle.
                        if (result.getData().getFreight_borne().equals("0")) {
                            TvRequestTransportEdt.setText(Config.fregihtArray[0]);
                        } else {
                            TvRequestTransportEdt.setText(Config.fregihtArray[1]);
                        }
                        tvRequestTypeEdt.setText(result.getData().getInvoice_type());
                        tvRequestMissionEdt.setText("");
                        tvRequestEmailEdt.setText(result.getData().getEmail());
                        tvRequestFaxEdt.setText(result.getData().getFax());
                        tvRequestContactEdt.setText(result.getData().getContact_name());
                        tvRequestPhoneEdt.setText(result.getData().getMobile());
                        tvRequestFixedPhoneEdt.setText(result.getData().getTelephone());
                        tvRequestDecEdt.setText(result.getData().getDetails());
                        tvRequestDeliverEdt.setText(result.getData().getDelivery_schedule());
                        if (result.getData().getRelease_mode().equals("0")) {
                            tvRequestReleaseEdt.setText(Config.releaseStyle[0]);
                        } else {
                            tvRequestReleaseEdt.setText(Config.releaseStyle[1]);
                        }
                    }
                } else {
                    hideDialogLoading();
                    ToastUtils.showShort(PublishRequest2Activity.this, result.getMsg());
                }
            }
        });
    }

    /**
     * 发布（publishing,提交）
     */
    public void publishing(long id) {
        // Depends on saveDraft having filled dto and opened the loading dialog just before; it
        // only adds the inquiry id and sends the whole object as an update.
        dto.setInquiry_id(id);
        CommonApiClient.inquiryListIsUpdate(PublishRequest2Activity.this, dto, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                // The update shows the same message whatever status was sent, then posts
                // ListEvent(true) and closes both steps just as the create path does.
                if (result.getStatus() == 200) {
                    hideDialogLoading();
                    ToastUtils.showShort(PublishRequest2Activity.this, "更新成功");
                    EventBus.getDefault().post(new ListEvent(true));
                    if (PublishRequestActivity.activity != null) {
                        PublishRequestActivity.activity.finish();
                    }
                    finish();
                } else {
                    hideDialogLoading();
                    ToastUtils.showShort(PublishRequest2Activity.this, result.getMsg());
                }
            }
        });
    }

    @Override
    protected int getContentResId() {
        // Layout whose view ids the @BindView fields above are bound to.
        return R.layout.activity_publish_request2;
    }
}
