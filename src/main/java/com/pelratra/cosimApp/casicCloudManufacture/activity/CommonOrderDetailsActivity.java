/*
 * Shows one order's details, fetched by the id in the intent, and offers one button that either
 * confirms or completes that order. createIntent packs the "itemId" and "from" extras. initData
 * uses "from" to pick the button label and the mode held in number, then calls getData. getData
 * fills the text views and decides whether the button is shown. A button click opens a dialog, and
 * its callback calls setEnsure or makeEnsure by mode. Each posts RefreshEvent and closes the
 * screen once the server returns status 200.
 */
package com.pelratra.cosimApp.casicCloudManufacture.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pelratra.cosimApp.Config;
import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.dto.OverOrderDTO;
import com.pelratra.cosimApp.casicCloudManufacture.dto.RequestOrderDTO;
import com.pelratra.cosimApp.casicCloudManufacture.eventbus.ListEvent;
import com.pelratra.cosimApp.casicCloudManufacture.result.RequestOrderDetailsResult;
import com.pelratra.cosimApp.casicCloudManufacture.utils.NewDialogUtil;
import com.pelratra.cosimApp.casicIndustrialMall.eventbus.RefreshEvent;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.CommonApiClient;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.common.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单详情
 */
public class CommonOrderDetailsActivity extends BaseTitleActivity implements DialogInterface.OnClickListener {


    /**
     * These fields are package-private so CommonOrderDetailsActivity_ViewBinding, in the same
     * package, can assign and clear them.
     */
    TextView orderNumber;
    TextView qualityStyle;
    TextView payStyle;
    TextView invoiceType;
    TextView tax;
    TextView freightSuppliers;
    TextView takeDelivery;
    TextView shippingAddress;
    TextView post;
    TextView contact;
    TextView mobile;
    TextView fixedPhone;
    TextView email;
    TextView remark;
    TextView buy;
    TextView supplyStatus;
    TextView supplier;
    TextView allNumber;
    TextView priceAll;
    TextView createTime;
    TextView deliveryTime;


    /**
     * Holds the dialog prompt, which onClick rebuilds on every button press.
     */
    private String text = null;
    /**
     * Starts at 101, and only initData changes it, to 102, when "from" is "需求". Nothing here sets
     * it back.
     */
    private int number = 101;//101表示确认订单，102表示完成订单


    /**
     * Both extras are required. "from" is dereferenced with equals in initData, onClick and
     * getData, so a missing value throws. "itemId" must parse as a long for the order actions.
     */
    public static Intent createIntent(Context context, String itemId,String from) {
        Intent intent = new Intent();
        intent.putExtra("itemId", itemId);
        intent.putExtra("from",from);
        intent.setClass(context, CommonOrderDetailsActivity.class);
        return intent;
    }

    /**
     * Unit price, taken from the first product or derived from the totals in getData.
     */
    TextView onlyprice;

    /**
     * initData sets its label, and getData only ever makes it visible. Nothing in this class hides
     * it.
     */
    Button btnEnsure;

    @Override
    public void initView() {
        setTitleText("订单详情");
    }

    @Override
    public void initData() {


        // "需求" switches to completing the order (102). Any other value keeps confirming (101).
        if(getIntent().getStringExtra("from").equals("需求")){
            btnEnsure.setText("完成订单");
            number = 102;
        }else {
            btnEnsure.setText("确认订单");
        }

        // Passes this activity as the View.OnClickListener, so presses reach onClick(View) below
        // and not the DialogInterface onClick.
        btnEnsure.setOnClickListener(this);


        // Runs after the mode is set, because getData's visibility rules check the same "from"
        // value.
        getData();
    }

    @Override
    public void onClick(View v) {

        // The base class gets the click first, and only the btn_ensure id is handled here.
        super.onClick(v);
        if(v.getId() == R.id.btn_ensure){

            // Uses the same "from" test as initData, so the prompt always matches the mode in
            // number.
            if(getIntent().getStringExtra("from").equals("需求")){
                text = "确定要完成订单吗?";
            }else {

                text = "确定要确认订单吗?";
            }

            // The which argument is ignored, and the action is chosen only from number.
            NewDialogUtil.createSingleChoiceDialog(CommonOrderDetailsActivity.this, text, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    if (number == 101) {
                        setEnsure();
                    } else {
                        makeEnsure();
                    }
                }
            });


        }


    }

    /**
     * Sends the order id to ensureOrder to confirm the order. On status 200 it toasts, posts
     * RefreshEvent(true) so listeners can reload, and finishes. Any other status leaves the screen
     * unchanged with no message from this method.
     */
    private void setEnsure() {

        OverOrderDTO overOrderDTO = new OverOrderDTO();
        // Long.valueOf throws NumberFormatException if itemId is not a plain integer string.
        overOrderDTO.setId(Long.valueOf(getIntent().getStringExtra("itemId")));

        CommonApiClient.ensureOrder(CommonOrderDetailsActivity.this, overOrderDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                if (result.getStatus() == 200) {
                    ToastUtils.showShort(CommonOrderDetailsActivity.this, "确认订单成功");
                    EventBus.getDefault().post(new RefreshEvent(true));
                    CommonOrderDetailsActivity.this.finish();
                }
            }
        });
    }


    /** 点击是，完成订单*/
    private void makeEnsure() {


        // Same flow as setEnsure, but it calls overOrder and shows a "完成订单成功" toast.
        OverOrderDTO overOrderDTO = new OverOrderDTO();
        overOrderDTO.setId(Long.valueOf(getIntent().getStringExtra("itemId")));

        CommonApiClient.overOrder(CommonOrderDetailsActivity.this, overOrderDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                if (result.getStatus() == 200) {
                    ToastUtils.showShort(CommonOrderDetailsActivity.this, "完成订单成功");
                    EventBus.getDefault().post(new RefreshEvent(true));
                    CommonOrderDetailsActivity.this.finish();
                }
            }
        });
    }


    /**
     * Requests the order by per_id, sent as the raw itemId string with no parsing. The callback
     * fills each view only on status 200 with non-null details. A null coded field leaves its
     * view's previous text.
     */
    private void getData(){

        RequestOrderDTO requestOrderDTO = new RequestOrderDTO();
        requestOrderDTO.setPer_id(getIntent().getStringExtra("itemId"));

        CommonApiClient.AllorderInfo(CommonOrderDetailsActivity.this, requestOrderDTO, new CallBack<RequestOrderDetailsResult>() {
            @Override
            public void onSuccess(RequestOrderDetailsResult requestOrderDetailsResult) {

                if(requestOrderDetailsResult.getStatus() == 200){

                    // With no details there is nothing to show, so every view keeps its layout
                    // text and the button stays as it was.
                    if(requestOrderDetailsResult.getDetails() == null){
                        return;
                    }
                    orderNumber.setText(requestOrderDetailsResult.getDetails().getId());

                    // Maps "0" to quaityTest[0] and "1" to quaityTest[1]. Any other non-null code,
                    // such as "5", falls back to quaityTest[2].
                    if(requestOrderDetailsResult.getDetails().getCheck_type() != null) {

                        if (requestOrderDetailsResult.getDetails().getCheck_type().equals("0")) {

                            qualityStyle.setText(Config.quaityTest[0]);
                        } else if (requestOrderDetailsResult.getDetails().getCheck_type().equals("1")) {
                            qualityStyle.setText(Config.quaityTest[1]);
                        } else {
                            qualityStyle.setText(Config.quaityTest[2]);
                        }
                    }

                    // Known codes "0" to "2" index into payArray. An unknown code is shown as its
                    // raw text, for example "7" displays "7".
                    if(requestOrderDetailsResult.getDetails().getPay_type() != null) {
                        if (requestOrderDetailsResult.getDetails().getPay_type().equals("0")) {
                            payStyle.setText(Config.payArray[0]);
                        } else if (requestOrderDetailsResult.getDetails().getPay_type().equals("1")) {
                            payStyle.setText(Config.payArray[1]);
                        } else if (requestOrderDetailsResult.getDetails().getPay_type().equals("2")) {
                            payStyle.setText(Config.payArray[2]);
                        }else{
                            payStyle.setText(requestOrderDetailsResult.getDetails().getPay_type());
                        }
                    }

                    // Same rule as pay type: "0" to "2" index into invoideArray, and anything else
                    // is shown raw.
                    if(requestOrderDetailsResult.getDetails().getInvoice_type() != null) {

                        if (requestOrderDetailsResult.getDetails().getInvoice_type().equals("0")) {

                            invoiceType.setText(Config.invoideArray[0]);

                        } else if (requestOrderDetailsResult.getDetails().getInvoice_type().equals("1")) {

                            invoiceType.setText(Config.invoideArray[1]);
                        } else if(requestOrderDetailsResult.getDetails().getInvoice_type().equals("2")){

                            invoiceType.setText(Config.invoideArray[2]);
                        }else{

                            invoiceType.setText(requestOrderDetailsResult.getDetails().getInvoice_type());
                        }
                    }

                    tax.setText(requestOrderDetailsResult.getDetails().getTax_rate());

                    // Only "0" picks fregihtArray[0]. Every other non-null value picks
                    // fregihtArray[1].
                    if(requestOrderDetailsResult.getDetails().getFreight_borne() != null) {

                        if (requestOrderDetailsResult.getDetails().getFreight_borne().equals("0")) {

                            freightSuppliers.setText(Config.fregihtArray[0]);
                        } else {
                            freightSuppliers.setText(Config.fregihtArray[1]);
                        }
                    }
                    takeDelivery.setText(requestOrderDetailsResult.getDetails().getReceive_company());
                    shippingAddress.setText(requestOrderDetailsResult.getDetails().getReceive_address());
                    post.setText(requestOrderDetailsResult.getDetails().getReceive_postcode());
                    contact.setText(requestOrderDetailsResult.getDetails().getContact());
                    mobile.setText(requestOrderDetailsResult.getDetails().getMobile());
                    fixedPhone.setText(requestOrderDetailsResult.getDetails().getTelephone());
                    email.setText(requestOrderDetailsResult.getDetails().getEmail());
                    remark.setText(requestOrderDetailsResult.getDetails().getRemark());

                    // buyer_status is read without a null check, so the response must include it.
                    // Values other than "0" to "4" leave the view's text unchanged.
                    if(requestOrderDetailsResult.getDetails().getBuyer_status().equals("0")){
                        buy.setText(Config.BuyStatus[0]);

                    }else if(requestOrderDetailsResult.getDetails().getBuyer_status().equals("1")){
                        buy.setText(Config.BuyStatus[1]);
                    }else if (requestOrderDetailsResult.getDetails().getBuyer_status().equals("2")){

                        buy.setText(Config.BuyStatus[2]);

                        // In complete mode the button appears only when the buyer status is "2".
                        if(getIntent().getStringExtra("from").equals("需求")){
                            btnEnsure.setVisibility(View.VISIBLE);
                        }
                    }else if(requestOrderDetailsResult.getDetails().getBuyer_status().equals("3")){

                        buy.setText(Config.BuyStatus[3]);
                    }else if(requestOrderDetailsResult.getDetails().getBuyer_status().equals("4")){

                        buy.setText(Config.BuyStatus[4]);
                    }

                    // supplier_status is also read without a null check. Values other than "0" to
                    // "3" set no text.
                    if(requestOrderDetailsResult.getDetails().getSupplier_status().equals("0")){

                        supplyStatus.setText(Config.SupplierStatus[0]);

                        // In confirm mode the button appears only when "from" is exactly "服务" and
                        // the supplier status is "0". Any "from" other than "需求" or "服务" never
                        // reveals the button.
                        if(getIntent().getStringExtra("from").equals("服务")){
                            btnEnsure.setVisibility(View.VISIBLE);
                        }
                    }else if(requestOrderDetailsResult.getDetails().getSupplier_status().equals("1")){

                        supplyStatus.setText(Config.SupplierStatus[1]);

                    }else if(requestOrderDetailsResult.getDetails().getSupplier_status().equals("2")){

                        supplyStatus.setText(Config.SupplierStatus[2]);

                    }else if(requestOrderDetailsResult.getDetails().getSupplier_status().equals("3")){

                        supplyStatus.setText(Config.SupplierStatus[3]);

                    }
                    supplier.setText(requestOrderDetailsResult.getDetails().getSupplier_name());
                    allNumber.setText(requestOrderDetailsResult.getDetails().getTotal_amount());

                    priceAll.setText(requestOrderDetailsResult.getDetails().getTotal_price());

                    // 有商品时取第一件商品单价，否则按总价除以总数量计算
                    if(requestOrderDetailsResult.getDetails().getProductInfos().size() > 0 && !requestOrderDetailsResult.getDetails().getProductInfos().isEmpty()) {
                        onlyprice.setText(requestOrderDetailsResult.getDetails().getProductInfos().get(0).getPrice());
                    }else{
                        // Long integer division drops the remainder: total price "300" and amount
                        // "4" give "75", and "10" over "3" gives "3". An amount of "0" throws
                        // ArithmeticException, and a non-integer string throws
                        // NumberFormatException.
                        onlyprice.setText(Long.valueOf(requestOrderDetailsResult.getDetails().getTotal_price()) / Long.valueOf(requestOrderDetailsResult.getDetails().getTotal_amount()) + "");
                    }


                    createTime.setText(requestOrderDetailsResult.getDetails().getCreate_time());
                    // A null delivery time leaves whatever text the view already had.
                    if(requestOrderDetailsResult.getDetails().getDeli_time() != null) {
                        deliveryTime.setText(requestOrderDetailsResult.getDetails().getDeli_time());
                    }

                }

            }
        });


    }

    /**
     * Completes the order like makeEnsure but reports it with showMsg and posts ListEvent(true)
     * rather than RefreshEvent. Non-200 results do nothing.
     */
    private void finishOrder() {

        OverOrderDTO overOrderDTO = new OverOrderDTO();
        overOrderDTO.setId(Long.valueOf(getIntent().getStringExtra("itemId")));

        CommonApiClient.overOrder(CommonOrderDetailsActivity.this, overOrderDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                if (result.getStatus() == 200) {
                    showMsg("订单已完成");
                    EventBus.getDefault().post(new ListEvent(true));
                    CommonOrderDetailsActivity.this.finish();
                }
            }
        });

    }




    /**
     * Runs when this activity is itself the listener of a dialog. Any dialog button then completes
     * the order through finishOrder.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        finishOrder();
    }

    /**
     * The layout the activity shows, whose ids the binding class looks up.
     */
    @Override
    protected int getContentResId() {
        return R.layout.cloud_all_order_details;
    }
}
