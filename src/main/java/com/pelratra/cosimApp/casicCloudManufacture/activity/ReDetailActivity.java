/*
 * Shows the details of one inquiry, chosen by a long id passed in the launching intent, and fills
 * a fixed set of text views from a server response. createIntent builds that intent, optionally
 * with an isMall flag. initView uses the flag to relabel the page and reveal four extra rows, and
 * initData uses it to pick one of two fetches. Each fetch shows a loading dialog and sends a
 * request carrying the id and an app key. On a status of 200 it copies fields from the response's
 * data into the views, turning coded values such as "0" into display text. ButterKnife injects the
 * views in onCreate, so they must be bound before the callbacks write to them.
 */
package com.pelratra.cosimApp.casicCloudManufacture.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelratra.cosimApp.Config;
import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.entity.InquiryItem;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.CommonApiClient;
import com.pelratra.cosimApp.common.api.UserInfoApiClient;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.utils.PrefUtils;
import com.pelratra.cosimApp.home.dto.RequestDetailsDTO;
import com.pelratra.cosimApp.home.result.CloudSerDetailResult;

public class ReDetailActivity extends BaseTitleActivity {

    /**
     * Views injected by ButterKnife.bind in onCreate through the generated binding class. Each is
     * null before binding and null again after unbind.
     */
    @BindView(R.id.tv_request_theme)
    TextView tvRequestTheme;
    @BindView(R.id.ll_re_title)
    RelativeLayout llReTitle;
    @BindView(R.id.tv_request_code)
    TextView tvRequestCode;
    @BindView(R.id.ll_re_code)
    RelativeLayout llReCode;
    @BindView(R.id.tv_request_sort_title)
    TextView tvRequestSortTitle;
    @BindView(R.id.ll_re_sort)
    RelativeLayout llReSort;
    @BindView(R.id.tv_request_inquiry_number)
    TextView tvRequestInquiryNumber;
    @BindView(R.id.tv_request_department)
    TextView tvRequestDepartment;
    @BindView(R.id.tv_request_give_date)
    TextView tvRequestGiveDate;
    @BindView(R.id.tv_request_quote_date)
    TextView tvRequestQuoteDate;
    @BindView(R.id.tv_request_hope_price)
    TextView tvRequestHopePrice;
    @BindView(R.id.tv_request_inquiry_theme)
    TextView tvRequestInquiryTheme;
    @BindView(R.id.tv_request_pay)
    TextView tvRequestPay;
    @BindView(R.id.tv_request_release)
    TextView tvRequestRelease;
    @BindView(R.id.tv_request_cellphone)
    TextView tvRequestCellphone;
    @BindView(R.id.tv_request_email)
    TextView tvRequestEmail;
    @BindView(R.id.tv_request_create)
    TextView tvRequestCreate;
    @BindView(R.id.tv_request_ship_address)
    TextView tvRequestShipAddress;
    @BindView(R.id.tv_request_fare)
    TextView tvRequestFare;
    @BindView(R.id.tv_request_show_price)
    TextView tvRequestShowPrice;
    @BindView(R.id.tv_request_inquiry_date)
    TextView tvRequestInquiryDate;
    @BindView(R.id.tv_request_invoice)
    TextView tvRequestInvoice;
    @BindView(R.id.tv_request_contact)
    TextView tvRequestContact;
    @BindView(R.id.tv_request_fixed_phone)
    TextView tvRequestFixedPhone;
    @BindView(R.id.tv_request_fax)
    TextView tvRequestFax;
    @BindView(R.id.tv_request_create_date)
    TextView tvRequestCreateDate;
    @BindView(R.id.tv_request_remark)
    TextView tvRequestRemark;
    @BindView(R.id.tv_request_extra)
    TextView tvRequestExtra;
    @BindView(R.id.tv_request_deliver)
    TextView tvRequestDeliver;
    @BindView(R.id.tv_request_hurry)
    TextView tvRequestHurry;
    /**
     * Heading of the first section; initView replaces its text in mall mode.
     */
    @BindView(R.id.first_title)
    TextView firstTitle;
    /**
     * deal, dpa, checkAgain and accept are written only by getMallData. Their rows rlDeal, rlDpa,
     * rlCheckAgain and rlAccept are made visible only by initView in mall mode.
     */
    @BindView(R.id.deal)
    TextView deal;
    @BindView(R.id.rl_deal)
    RelativeLayout rlDeal;
    @BindView(R.id.dpa)
    TextView dpa;
    @BindView(R.id.rl_dpa)
    RelativeLayout rlDpa;
    @BindView(R.id.check_again)
    TextView checkAgain;
    @BindView(R.id.rl_check_again)
    RelativeLayout rlCheckAgain;
    @BindView(R.id.accept)
    TextView accept;
    @BindView(R.id.rl_accept)
    RelativeLayout rlAccept;
    @BindView(R.id.order_urgent)
    TextView orderUrgent;
    @BindView(R.id.rl_order_urgent)
    RelativeLayout rlOrderUrgent;
    /**
     * Label bound to tv_request_remark_f, separate from tvRequestRemark, which holds the value.
     * Mall mode renames the label to 需求描述 (requirement description).
     */
    @BindView(R.id.tv_request_remark_f)
    TextView remark;


    /**
     * Builds an intent without the isMall extra, so initData reads the default false and takes the
     * getData path. The id is stored as a long, to match getLongExtra in initData.
     */
    public static Intent createIntent(Context context, long inquiryId) {
        Intent intent = new Intent();
        intent.putExtra("inquiryId", inquiryId);
        intent.setClass(context, ReDetailActivity.class);
        return intent;
    }
    /**
     * Same as the two-argument form, but also stores isMall, which decides both the fetch in
     * initData and the extra rows in initView.
     */
    public static Intent createIntent(Context context, long inquiryId,boolean ismall) {
        Intent intent = new Intent();
        intent.putExtra("inquiryId", inquiryId);
        intent.putExtra("isMall",ismall);
        intent.setClass(context, ReDetailActivity.class);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects every @BindView field by looking the ids up in the window's decor view.
        // ButterKnife throws if a bound id is absent, so the layout in place at this point must
        // contain every bound id.
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentResId() {
        // Layout whose ids must include every id bound by the fields above.
        return R.layout.activity_re_detail;
    }

    @Override
    public void initData() {
        // -1 is what an intent without an inquiryId extra yields, and it is passed on to the
        // request unchanged.
        long id = getIntent().getLongExtra("inquiryId", -1);
        // isMall defaults to false, so intents from the two-argument createIntent go to getData.
        if (getIntent().getBooleanExtra("isMall",false)){
            getMallData(id);
        }else {
            getData(id);
        }

    }

    /**
     * Fetches the detail through CommonApiClient and fills the views from it. Only the first entry
     * of the product list is shown, and later entries are ignored. A non-200 status only closes
     * the loading dialog and leaves every view as the layout had it.
     */
    private void getData(long id) {
        showDialogLoading();
        RequestDetailsDTO dto = new RequestDetailsDTO();
        dto.setInquiry_id(id);
        dto.setApp_key("YOUR_APP_KEY");
        CommonApiClient.getReMallDetail(this, dto, new CallBack<CloudSerDetailResult>() {
            @Override
            public void onSuccess(CloudSerDetailResult result) {
                // Both branches close the loading dialog, so it does not stay open once a response
                // reaches onSuccess.
                if (result.getStatus() == 200) {
                    hideDialogLoading();
                    // A null tenant stops here, after the dialog is closed, leaving every view
                    // without response data.
                    if (result.getData().getTenant() == null){
                        return;
                    }
                    if (result.getData().getProduct_list() != null && !result.getData().getProduct_list().isEmpty()) {
                        tvRequestTheme.setText(result.getData().getProduct_list().get(0).getName());
                        tvRequestCode.setText(result.getData().getProduct_list().get(0).getCode());
                        // The data-level classify is written first and replaced by the first
                        // product's classify_name only when it is null. A non-null empty string is
                        // kept as it is.
                        tvRequestSortTitle.setText(result.getData().getClassify());
                        if (result.getData().getClassify() == null){
                            tvRequestSortTitle.setText(result.getData().getProduct_list().get(0).getClassify_name());
                        }
                        // Concatenating with "" turns the amount into a String, so the text
                        // overload of setText is used whatever numeric type the getter returns.
                        tvRequestInquiryNumber.setText(result.getData().getProduct_list().get(0).getAmount()+ "");
                        tvRequestDepartment.setText(result.getData().getProduct_list().get(0).getUnit());
                        tvRequestGiveDate.setText(result.getData().getProduct_list().get(0).getDeli_time());
                        // The quote deadline here and the inquiry date further down both show
                        // end_time.
                        tvRequestQuoteDate.setText(result.getData().getEnd_time());
                        // A price of 0 is treated as no price, so the offer price is shown
                        // instead. For example, price 0 with offerprice 85.5 displays the 85.5,
                        // while price 120 displays the 120 whatever the offer price is.
                        if (result.getData().getProduct_list().get(0).getPrice()==0){
                            tvRequestHopePrice.setText(result.getData().getProduct_list().get(0).getOfferprice()+ "");
                        }else {

                            tvRequestHopePrice.setText(result.getData().getProduct_list().get(0).getPrice()+ "");
                        }
                    }
                    tvRequestInquiryTheme.setText(result.getData().getName());
                    tvRequestPay.setText(result.getData().getPay_demand());
                    // Release mode "0" shows 全网发布 (published to the whole network); every other
                    // value shows 邀请供应商 (invite suppliers).
                    if (result.getData().getRelease_mode().equals("0")) {
                        tvRequestRelease.setText("全网发布");
                    } else {
                        tvRequestRelease.setText("邀请供应商");
                    }
                    tvRequestCellphone.setText(result.getData().getMobile());
                    tvRequestEmail.setText(result.getData().getEmail());
                    tvRequestCreate.setText(result.getData().getOperator());
                    tvRequestShipAddress.setText(result.getData().getAddress());
                    // Freight "0" selects the first entry of Config.fregihtArray, and any other
                    // value selects the second.
                    if (result.getData().getFreight_borne().equals("0")) {
                        tvRequestFare.setText(Config.fregihtArray[0]);
                    } else {
                        tvRequestFare.setText(Config.fregihtArray[1]);
                    }
                    // A null show_expected leaves the view untouched. "0" shows 否 (no), and any
                    // other value shows 是 (yes).
                    if (result.getData().getShow_expected()!=null){
                        if (result.getData().getShow_expected().equals("0")) {
                            tvRequestShowPrice.setText("否");
                        } else {
                            tvRequestShowPrice.setText("是");
                        }
                    }
                    tvRequestInquiryDate.setText(result.getData().getEnd_time());
                    tvRequestInvoice.setText(result.getData().getInvoice_type());
                    tvRequestContact.setText(result.getData().getContact_name());
                    tvRequestFixedPhone.setText(result.getData().getTelephone());
                    tvRequestFax.setText(result.getData().getFax());
                    tvRequestCreateDate.setText(result.getData().getCreate_time());
                    tvRequestRemark.setText(result.getData().getDetails());
                    tvRequestExtra.setText(result.getData().getAttachment_path());
                    tvRequestDeliver.setText(result.getData().getDelivery_schedule());
                    // is_urgent follows the same rule: null is skipped, "0" shows 否 and anything
                    // else shows 是. getMallData maps this field three ways instead.
                    if (result.getData().getIs_urgent()!=null){
                        if (result.getData().getIs_urgent().equals("0")) {
                            tvRequestHurry.setText("否");
                        } else {
                            tvRequestHurry.setText("是");
                        }
                    }

                } else {
                    hideDialogLoading();
                }


            }
        });
    }
    /**
     * Mall-mode counterpart of getData, fetched through UserInfoApiClient. It reads some fields
     * from different getters (material_code, theme, contact, delivery) and takes the creator from
     * stored preferences rather than the response. It also fills the four rows that initView
     * reveals in mall mode.
     */
    private void getMallData(long id){
        showDialogLoading();
        RequestDetailsDTO dto = new RequestDetailsDTO();
        dto.setInquiry_id(id);
        dto.setApp_key("YOUR_APP_KEY");
        UserInfoApiClient.getDetails(this, dto, new CallBack<CloudSerDetailResult>() {
            @Override
            public void onSuccess(CloudSerDetailResult result) {
                if (result.getStatus() == 200) {
                    hideDialogLoading();
                    // Only the first product is shown. When the list is empty only this block is
                    // skipped, and the rest of the page is still filled.
                    if (result.getData().getProduct_list().size()>0){
                        tvRequestTheme.setText(result.getData().getProduct_list().get(0).getName());
                        tvRequestCode.setText(result.getData().getProduct_list().get(0).getMaterial_code());
                        tvRequestSortTitle.setText(result.getData().getProduct_list().get(0).getClassify_name());
                        tvRequestInquiryNumber.setText("" + result.getData().getProduct_list().get(0).getAmount());
                        tvRequestDepartment.setText(result.getData().getProduct_list().get(0).getUnit());
                        // -1 marks a negotiable price and shows 价格面议 (price negotiable) instead of
                        // a number. Any other value, including 0, is shown as it is.
                        if (result.getData().getProduct_list().get(0).getPrice()==-1){
                            tvRequestHopePrice.setText("价格面议");
                        }else {
                            tvRequestHopePrice.setText("" + result.getData().getProduct_list().get(0).getPrice());
                        }

                        tvRequestGiveDate.setText(result.getData().getProduct_list().get(0).getDeli_time());
                    }
                    tvRequestQuoteDate.setText(result.getData().getEnd_time());
                    tvRequestInquiryTheme.setText(result.getData().getTheme());
                    if (getIntent().getBooleanExtra("isMall", false)){
                        tvRequestPay.setText(result.getData().getPay_demand());
                    }else{
                        tvRequestPay.setText(result.getData().getAccount());
                    }
                    if (result.getData().getRelease_mode().equals("0")) {
                        tvRequestRelease.setText("全网发布");
                    } else {
                        tvRequestRelease.setText("邀请供应商");
                    }
                    tvRequestCellphone.setText(result.getData().getMobile());
                    tvRequestEmail.setText(result.getData().getEmail());
                    // The creator shown is the contact stored through PrefUtils on this device,
                    // not a value from the response.
                    tvRequestCreate.setText(PrefUtils.getInstance(ReDetailActivity.this).getContact());
                    tvRequestShipAddress.setText(result.getData().getAddress());
                    if (result.getData().getFreight_borne().equals("0")) {
                        tvRequestFare.setText(Config.fregihtArray[0]);
                    } else {
                        tvRequestFare.setText(Config.fregihtArray[1]);
                    }
                    if (result.getData().getShow_expected()!=null){
                        if (result.getData().getShow_expected().equals("0")) {
                            tvRequestShowPrice.setText("否");
                        } else {
                            tvRequestShowPrice.setText("是");
                        }
                    }
                    tvRequestInquiryDate.setText(result.getData().getEnd_time());
                    tvRequestInvoice.setText(result.getData().getInvoice_type());
                    tvRequestContact.setText(result.getData().getContact());
                    tvRequestFixedPhone.setText(result.getData().getTelephone());
                    tvRequestFax.setText(result.getData().getFax());
                    tvRequestCreateDate.setText(result.getData().getCreate_time());
                    tvRequestRemark.setText(result.getData().getDetails());
                    tvRequestExtra.setText(result.getData().getAttachment_path());
                    tvRequestDeliver.setText(result.getData().getDelivery());

                    if (result.getData().getIs_urgent()!=null){
                        if (result.getData().getIs_urgent().equals("0")) {
                            // is_urgent maps three ways into Config.isJINJI2: "0" to index 0, "1"
                            // to index 1, and any other non-null value to index 2. Null leaves the
                            // view as it was.
                            tvRequestHurry.setText(Config.isJINJI2[0]);
                        } else if(result.getData().getIs_urgent().equals("1")){
                            tvRequestHurry.setText(Config.isJINJI2[1]);
                        }else{
                            tvRequestHurry.setText(Config.isJINJI2[2]);
                        }
                    }
                    // These four views sit in the rows that initView makes visible only in mall
                    // mode. deal repeats the account value.
                    dpa.setText(result.getData().getDPA());
                    checkAgain.setText(result.getData().getScreen());
                    accept.setText(result.getData().getIs_checked());
                    deal.setText(result.getData().getAccount());

                } else {
                    hideDialogLoading();
                }
            }
        });
    }

    /**
     * Sets the page title to 明细 (details). In mall mode it relabels the first section to 询价产品信息
     * (inquiry product information), reveals the deal, accept, check-again and DPA rows, and
     * renames the remark label to 需求描述. Otherwise those rows keep the visibility the layout gives
     * them.
     */
    @Override
    public void initView() {
        setTitleText("明细");
        if (getIntent().getBooleanExtra("isMall",false)){
            firstTitle.setText("询价产品信息");
            rlDeal.setVisibility(View.VISIBLE);
            rlAccept.setVisibility(View.VISIBLE);
            rlCheckAgain.setVisibility(View.VISIBLE);
            rlDpa.setVisibility(View.VISIBLE);
            remark.setText("需求描述");
        }
    }

}
