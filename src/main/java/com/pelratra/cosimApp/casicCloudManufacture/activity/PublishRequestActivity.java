/*
 * Builds the first step of publishing a purchase inquiry: the user picks a category, theme, end
 * date, delivery date, deal method, urgent and show-price flags, and one inquiry item. The
 * category and item arrive through EventBus subscriber methods, posted after SelectSort2Activity
 * and AddInquiryActivity are opened from here; when an inquiryId extra is present, the same fields
 * are instead filled from a detail request. On the next-step click, the fields are checked in a
 * fixed order, then the values and a one-entry releaseList are handed to PublishRequest2Activity.
 * The urgent and show-price switches feed the string flags that go with them.
 */
package com.pelratra.cosimApp.casicCloudManufacture.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelratra.cosimApp.Config;
import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.adapter.InquiryAdapter;
import com.pelratra.cosimApp.casicCloudManufacture.eventbus.Addevent;
import com.pelratra.cosimApp.casicCloudManufacture.eventbus.SortEvent;
import com.pelratra.cosimApp.casicCloudManufacture.utils.NewDialogUtil;
import com.pelratra.cosimApp.casicIndustrialMall.utils.DateTimeDialogUtils;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.CommonApiClient;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.utils.ToastUtils;
import com.pelratra.cosimApp.common.widget.NoScrollListView;
import com.pelratra.cosimApp.home.dto.CloudSortDTO;
import com.pelratra.cosimApp.home.dto.PublishRequestDTO;
import com.pelratra.cosimApp.home.dto.RequestDetailsDTO;
import com.pelratra.cosimApp.home.entity.CloudInquiry;
import com.pelratra.cosimApp.home.result.RequsetDetailResult;
import com.kyleduo.switchbutton.SwitchButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PublishRequestActivity extends BaseTitleActivity implements CompoundButton.OnCheckedChangeListener {
    /**
     * Request-type code handed to AddInquiryActivity when the add-item row is clicked.
     */
    public static final int INQUIRY = 100;
    public static final int SUPPLIER = 200;
    RelativeLayout llRequestSort;
    TextView tvRequestClass;
    TextView tvRequestClassEdt;
    RelativeLayout llRequestTheme;
    TextView tvRequestTheme;
    EditText tvRequestThemeEdt;
    TextView tvRequestDate;
    TextView tvRequestDateEdt;
    RelativeLayout llRequestDate;
    TextView tvPublishUrgent;
    SwitchButton sbRequestUrgent;
    RelativeLayout llInquiryUrgent;
    TextView tvRequestShow;
    SwitchButton sbRequestNeed;
    RelativeLayout llInquiryShow;
    TextView tvGiveDate;
    TextView tvGiveDateEdt;
    RelativeLayout llGiveDate;
    TextView tvRequestAdd;
    RelativeLayout llRequestAdd;
    RelativeLayout llLayoutDeal;
    RelativeLayout rlLayoutNext;
    ImageView ivFor;
    ImageView ivRight;
    LinearLayout cloudLayout;
    ImageView ivDateRight;
    ImageView ivLeft;
    ImageView ivSortRight;
    ImageView ivGiveRight;
    TextView product;
    TextView productCode;
    TextView unit;
    EditText needNum;
    EditText expectPrice;
    EditText remark;
    NoScrollListView noScrollListView;
    RelativeLayout rlLayoutDelete;
    TextView dealMethod;
    private InquiryAdapter mAdapter;
    /**
     * Holds the chosen inquiry items; only the element at index 0 is read when building the
     * release entry, and Addevent appends, so the first item added stays in use until the delete
     * row clears the list.
     */
    private List<CloudInquiry> itemList = new ArrayList<>();
    /**
     * Rebuilt from the current field values on every successful next-step click and on a detail
     * load, so it always holds exactly one entry when passed on.
     */
    private List<PublishRequestDTO.ReEnity> releaseList;
    private long id;
    private String className;
    /**
     * Static handle to the live instance, set in initData and cleared in onDestroy.
     */
    public static Activity activity;
    /**
     * Flags are the strings "1" or "0", written by onCheckedChanged and sent to the next screen as
     * they are.
     */
    private String isShowPrice = "0";
    private String isShowUrgent = "0";
    /**
     * Today's date in year/month/day form with Chinese unit characters, used as the starting value
     * of the end-date picker.
     */
    private String initStartDateTime = null;
    private CloudSortDTO dto;
    /**
     * Checked state for the three deal-method choices, passed to the multi-choice dialog and kept
     * between openings so earlier picks show as selected.
     */
    private boolean[] init ={false,false,false};

    /**
     * Intent for a new request with no extras, so initView sees inquiryId 0 and isExtra false and
     * loads nothing.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, PublishRequestActivity.class);
        return intent;
    }

    /**
     * Intent for a request based on an existing inquiry: a non-zero inquiryId makes initView fetch
     * its details, and isExtra true shows the item card instead of the add row.
     */
    public static Intent createIntent(Context context, long inquiryId, boolean isExtra) {
        Intent intent = new Intent();
        intent.putExtra("inquiryId", inquiryId);
        intent.putExtra("isExtra", isExtra);
        intent.setClass(context, PublishRequestActivity.class);
        return intent;
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_publish_request;
    }

    @Override
    public void initView() {
        setTitleText("发布需求");
        // 0 is the default when the extra is absent, so an inquiry whose id is 0 cannot be loaded
        // this way.
        if (getIntent().getLongExtra("inquiryId", 0) != 0) {

            getDetailData(getIntent().getLongExtra("inquiryId", 0));
        }

        // The card is shown before the detail request returns, so it stays visible with empty
        // texts until onSuccess fills them.
        if (getIntent().getBooleanExtra("isExtra", false)) {
            this.cloudLayout.setVisibility(View.VISIBLE);
            this.llRequestAdd.setVisibility(View.GONE);
        }

    }

    @Override
    public void initData() {
        // Publishes this instance through the static field before any listener can fire.
        activity = this;
        itemList.clear();
        llRequestSort.setOnClickListener(this);
        llRequestDate.setOnClickListener(this);
        llRequestAdd.setOnClickListener(this);
        rlLayoutNext.setOnClickListener(this);
        llGiveDate.setOnClickListener(this);
        llLayoutDeal.setOnClickListener(this);
        rlLayoutDelete.setOnClickListener(this);
        sbRequestNeed.setOnCheckedChangeListener(this);
        sbRequestUrgent.setOnCheckedChangeListener(this);
        // A new formatter is made on each call; the pattern yields year, month and day with their
        // unit characters between them.
        initStartDateTime = new java.text.SimpleDateFormat("yyyy年MM月dd日").format(new Date(System.currentTimeMillis()));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_request_sort:
                //选择分类
                startActivity(SelectSort2Activity.createIntent(PublishRequestActivity.this));
                break;
            case R.id.ll_request_date:
                //选择结束日期
                new DateTimeDialogUtils(PublishRequestActivity.this, initStartDateTime).dateTimePicKDialog(tvRequestDateEdt);
                break;
            case R.id.ll_request_add:
                startActivity(AddInquiryActivity.createIntent(this, INQUIRY));

                break;
            case R.id.rl_layout_next:
                // Both branches run the same checks in the same order and show a toast only for
                // the first empty field, so one click reports at most one problem.
                if (getIntent().getBooleanExtra("isExtra", false)) {
                    if (TextUtils.isEmpty(tvRequestDateEdt.getText().toString())) {
                        ToastUtils.showShort(this, "请选择截止日期");
                    } else if (TextUtils.isEmpty(tvRequestClassEdt.getText().toString())) {
                        ToastUtils.showShort(this, "请选择分类");
                    } else if (TextUtils.isEmpty(tvRequestThemeEdt.getText().toString())) {
                        ToastUtils.showShort(this, "请填写分类主题");
                    } else if (TextUtils.isEmpty(tvGiveDateEdt.getText().toString())) {
                        ToastUtils.showShort(this, "请选择交付日期");
                    } else if (TextUtils.isEmpty(dealMethod.getText().toString())) {
                        ToastUtils.showShort(this, "请选择交易方式");
                    } else if (itemList.size() <= 0) {
                        ToastUtils.showShort(this, "请添加询价对象");
                    } else if (TextUtils.isEmpty(needNum.getText().toString())) {
                        ToastUtils.showShort(this, "请输入数量");
                    } else if (TextUtils.isEmpty(expectPrice.getText().toString())) {
                        ToastUtils.showShort(this, "请输入期望单价");
                    } else if (TextUtils.isEmpty(remark.getText().toString())) {
                        ToastUtils.showShort(this, "请输入备注");
                    } else {
                        // With isExtra set, nothing opens unless an inquiryId was given. The
                        // releaseList passed on is rebuilt from the current fields.
                        if (getIntent().getLongExtra("inquiryId", 0) != 0) {
                            releaseList = new ArrayList<>();
                            PublishRequestDTO.ReEnity enity = new PublishRequestDTO.ReEnity();
                            // Integer.valueOf throws NumberFormatException when the text is not a
                            // whole number, e.g. "2.5", and Double.valueOf does the same for text
                            // such as "abc".
                            enity.setAmount(Integer.valueOf(needNum.getText().toString()));
                            enity.setExpected_unit_price(Double.valueOf(expectPrice.getText().toString()));
                            enity.setName(product.getText().toString());
                            enity.setProCode(productCode.getText().toString());
                            // Links the release entry to the first inquiry item only, even if
                            // several were added through Addevent.
                            enity.setRel_id(itemList.get(0).getId());
                            enity.setUnit(unit.getText().toString());
                            enity.setDescription(remark.getText().toString());
                            releaseList.add(enity);
                            // This overload carries the inquiryId and a true flag in addition to
                            // the fields passed by the new-request overload below.
                            startActivity(PublishRequest2Activity.createIntent(this, getIntent().getLongExtra("inquiryId", 0)
                                    , tvRequestClassEdt.getText().toString(), tvRequestThemeEdt.getText().toString(), tvRequestDateEdt.getText().toString(), isShowUrgent, isShowPrice, tvGiveDateEdt.getText().toString(), releaseList, true,dealMethod.getText().toString()));
                        }
                    }
                } else {
                    if (TextUtils.isEmpty(tvRequestDateEdt.getText().toString())) {
                        ToastUtils.showShort(this, "请选择截止日期");
                    } else if (TextUtils.isEmpty(tvRequestClassEdt.getText().toString())) {
                        ToastUtils.showShort(this, "请选择分类");
                    } else if (TextUtils.isEmpty(tvRequestThemeEdt.getText().toString())) {
                        ToastUtils.showShort(this, "请填写分类主题");
                    } else if (TextUtils.isEmpty(tvGiveDateEdt.getText().toString())) {
                        ToastUtils.showShort(this, "请选择交付日期");
                    } else if (TextUtils.isEmpty(dealMethod.getText().toString())) {
                        ToastUtils.showShort(this, "请选择交易方式");
                    } else if (itemList.size() <= 0) {
                        ToastUtils.showShort(this, "请添加询价对象");
                    } else if (TextUtils.isEmpty(needNum.getText().toString())) {
                        ToastUtils.showShort(this, "请输入数量");
                    } else if (TextUtils.isEmpty(expectPrice.getText().toString())) {
                        ToastUtils.showShort(this, "请输入期望单价");
                    } else if (TextUtils.isEmpty(remark.getText().toString())) {
                        ToastUtils.showShort(this, "请输入备注");
                    } else {
                        // Builds one release entry from the current fields, the same way as the
                        // isExtra branch above.
                        releaseList = new ArrayList<>();
                            PublishRequestDTO.ReEnity enity;
                                enity = new PublishRequestDTO.ReEnity();
                                enity.setAmount(Integer.valueOf(needNum.getText().toString()));
                                enity.setExpected_unit_price(Double.valueOf(expectPrice.getText().toString()));
                                enity.setName(product.getText().toString());
                                enity.setProCode(productCode.getText().toString());
                                enity.setRel_id(itemList.get(0).getId());
                                enity.setUnit(unit.getText().toString());
                                enity.setDescription(remark.getText().toString());
                                releaseList.add(enity);
                        // Category text, theme, end date, the two flags, delivery date,
                        // releaseList and deal method are passed in this order to the next screen.
                        startActivity(PublishRequest2Activity.createIntent(PublishRequestActivity.this
                                , tvRequestClassEdt.getText().toString(), tvRequestThemeEdt.getText().toString(), tvRequestDateEdt.getText().toString(),
                                isShowUrgent, isShowPrice, tvGiveDateEdt.getText().toString(), releaseList,dealMethod.getText().toString()));
                    }
                }
                break;
            case R.id.ll_give_date:
                // Without an end date the click does nothing, so the delivery picker can only
                // start once an end date exists.
                if (tvRequestDateEdt.getText().toString() != null && tvRequestDateEdt.getText().toString().length() > 0) {
                    String reqDate = tvRequestDateEdt.getText().toString();
                    // Takes characters 0–3 as year, 5–6 as month and 8–9 as day, which assumes a
                    // yyyy-MM-dd shaped text of at least ten characters, and rewrites them in the
                    // picker's year/month/day form so the delivery picker opens at the end date.
                    reqDate = reqDate.substring(0, 4) + "年" + reqDate.substring(5, 7) + "月" + reqDate.substring(8, 10) + "日";
                    DateTimeDialogUtils dateTimeDialogUtils = new DateTimeDialogUtils(PublishRequestActivity.this, reqDate);
                    dateTimeDialogUtils.dateTimePicKDialog(tvGiveDateEdt, true);
                }
                break;
            case R.id.ll_layout_deal:
                //选择交易方式
                NewDialogUtil.dialogChoiceMore(this,dealMethod, Config.payArray2,init);
                break;
            case R.id.rl_layout_delete:
                //重新选择
                this.cloudLayout.setVisibility(View.GONE);
                this.llRequestAdd.setVisibility(View.VISIBLE);
                itemList.clear();
                productCode.setText("");
                product.setText("");
                remark.setText("");
                needNum.setText("");
                break;
        }

    }

    /**
     * Appends every received item and fills the card from the first element of the event list, so
     * the event is expected to carry a non-empty list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Addevent addevent) {
        //对原有的原始数据集合进行数据刷新
        if (addevent.getList() != null) {
            itemList.addAll(addevent.getList());
            this.cloudLayout.setVisibility(View.VISIBLE);
            this.llRequestAdd.setVisibility(View.GONE);
            product.setText(addevent.getList().get(0).getName());
            productCode.setText(addevent.getList().get(0).getProCode());
            unit.setText(addevent.getList().get(0).getUnit());
        }

    }

    /**
     * Stores the chosen category id and name and shows the name; the validation reads only the
     * shown text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SortEvent event) {
        //更新所选分类
        if (event != null) {
            id = event.getId();
            className = event.getName();
            tvRequestClassEdt.setText(event.getName());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static handle only if it still points to this instance, so destroying an
        // older instance does not drop a newer one.
        if (activity == this) {
            activity = null;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Maps each switch to its flag: checked gives "1", unchecked gives "0"; other buttons are
        // ignored.
        if (buttonView.getId() == R.id.sb_request_urgent) {
            if (isChecked) {
                isShowUrgent = "1";
            } else {
                isShowUrgent = "0";
            }
        } else if (buttonView.getId() == R.id.sb_request_need) {
            if (isChecked) {
                isShowPrice = "1";
            } else {
                isShowPrice = "0";
            }
        }
    }

    /**
     * Shows the loading dialog, asks for the inquiry's details and fills the screen from the
     * response; nothing is filled unless the status is 200 and data is present.
     */
    private void getDetailData(long id) {
        showDialogLoading();
        RequestDetailsDTO dto = new RequestDetailsDTO();
        dto.setInquiry_id(id);
        dto.setApp_key("YOUR_APP_KEY");
        CommonApiClient.getReMallDetail2(this,dto, new CallBack<RequsetDetailResult>() {

            @Override
            public void onSuccess(RequsetDetailResult result) {
                // The loading dialog is hidden for every response status.
                hideDialogLoading();
                if(result.getStatus()==200) {
                    if (result.getData() != null) {
                        tvRequestClassEdt.setText(result.getData().getClassify());
                        tvRequestThemeEdt.setText(result.getData().getName());
                        tvRequestDateEdt.setText(result.getData().getEnd_time());
                        // A switch is only turned on here, never off, so it keeps its current
                        // state unless the server sends "1"; turning it on also runs
                        // onCheckedChanged.
                        if (result.getData().getIs_urgent() != null && result.getData().getIs_urgent().equals("1")) {
                            sbRequestUrgent.setChecked(true);
                        }
                        if (result.getData().getShow_expected() != null && result.getData().getShow_expected().equals("1")) {
                            sbRequestNeed.setChecked(true);
                        }
                        // The flags are then overwritten with the server strings as they are,
                        // including null, replacing what the switch callbacks set.
                        isShowUrgent = result.getData().getIs_urgent();
                        isShowPrice = result.getData().getShow_expected();
                        CloudInquiry inquiry = new CloudInquiry();
                        // Only the first product of the response is used; further products are
                        // ignored.
                        inquiry.setAmount(result.getData().getProduct_list().get(0).getAmount());
                        inquiry.setName(result.getData().getProduct_list().get(0).getName());
                        inquiry.setDescription(result.getData().getProduct_list().get(0).getDescription());
                        inquiry.setId(result.getData().getProduct_list().get(0).getId());
                        // An offer price of exactly 0 falls back to the list price.
                        if(result.getData().getProduct_list().get(0).getOfferprice()==0){
                            inquiry.setOfferprice(result.getData().getProduct_list().get(0).getPrice());
                        }else {
                            inquiry.setOfferprice(result.getData().getProduct_list().get(0).getOfferprice());
                        }
                        inquiry.setProCode(result.getData().getProduct_list().get(0).getCode());
                        inquiry.setUnit(result.getData().getProduct_list().get(0).getUnit());
                        // Clearing first keeps the loaded product as the only entry, so index 0 is
                        // the loaded product.
                        itemList.clear();
                        itemList.add(inquiry);
                        product.setText(itemList.get(0).getName());
                        productCode.setText(itemList.get(0).getProCode());
                        // Numbers are turned into text for the fields; the loop below parses that
                        // text back, so the entry matches what is shown.
                        needNum.setText(itemList.get(0).getAmount()+"");
                        unit.setText(itemList.get(0).getUnit());
                        expectPrice.setText(itemList.get(0).getOfferprice()+"");
                        remark.setText(itemList.get(0).getDescription());
                        releaseList = new ArrayList<>();
                        PublishRequestDTO.ReEnity enity;
                        // itemList has exactly one element here, so the loop builds one entry,
                        // every value taken from the fields just filled.
                        for (int i = 0; i < itemList.size(); i++) {
                            enity = new PublishRequestDTO.ReEnity();
                            enity.setAmount(Integer.valueOf(needNum.getText().toString()));
                            enity.setExpected_unit_price(Double.valueOf(expectPrice.getText().toString()));
                            enity.setName(product.getText().toString());
                            enity.setProCode(productCode.getText().toString());
                            enity.setRel_id(itemList.get(0).getId());
                            enity.setUnit(unit.getText().toString());
                            enity.setDescription(remark.getText().toString());
                            releaseList.add(enity);
                        }
                        // Delivery date and deal method are set last; the deal-method init flags
                        // are not changed by this text.
                        tvGiveDateEdt.setText(result.getData().getDeli_time());
                        dealMethod.setText(result.getData().getDeal_method());
                    }
                }
            }
        });
    }


}
