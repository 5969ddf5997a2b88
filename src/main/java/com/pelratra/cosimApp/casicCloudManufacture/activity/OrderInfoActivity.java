/*
 * Shows the details of one order. A caller builds the Intent with createIntent, which puts the
 * order id and, optionally, an isMall flag into the extras. initData reads that flag to choose
 * which request to send. On the non-mall path, getData sends the id as a string through
 * CommonApiClient. On a 200 response with a non-null result, it copies the order's detail fields
 * into the bound TextViews and computes the total price.
 */
package com.pelratra.cosimApp.casicCloudManufacture.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.dto.NewOrderDTO;
import com.pelratra.cosimApp.casicCloudManufacture.result.OrderDetailsResult;
import com.pelratra.cosimApp.casicIndustrialMall.dto.MallOrderDTO;
import com.pelratra.cosimApp.casicIndustrialMall.result.MallQuoteResult;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.CommonApiClient;
import com.pelratra.cosimApp.common.api.UserInfoApiClient;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;

public class OrderInfoActivity extends BaseTitleActivity{

    @BindView(R.id.order_number)
    TextView orderNumber;
    @BindView(R.id.supplier_name)
    TextView supplierName;
    @BindView(R.id.product_name)
    TextView productName;
    @BindView(R.id.product_code)
    TextView productCode;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.product_only_price)
    TextView productOnlyPrice;
    @BindView(R.id.price_all)
    TextView priceAll;
    @BindView(R.id.give_time)
    TextView giveTime;

    /**
     * Leaves isMall unset, so initData falls back to false and takes the getData path.
     */
    public static Intent createIntent(Context from, long orderId) {
        Intent intent = new Intent();
        intent.putExtra("orderId",orderId);
        intent.setClass(from,OrderInfoActivity.class);
        return intent;
    }
    public static Intent createIntent(Context from,long orderId,boolean isMall){
        Intent intent = new Intent();
        intent.putExtra("orderId",orderId);
        intent.putExtra("isMall",isMall);
        intent.setClass(from,OrderInfoActivity.class);
        return intent;
    }

    @Override
    public void initView() {
        setTitleText("订单信息");
    }

    @Override
    public void initData() {
        // Because the default is false, any Intent without the flag loads the order through
        // getData, including one built by the two-argument createIntent.
        if (getIntent().getBooleanExtra("isMall",false)){
            getMallData();
        }else {
            getData();
        }
    }

    private void getData() {
        NewOrderDTO dto = new NewOrderDTO();
        // The long id is sent as a decimal string, and a missing extra becomes "0".
        dto.setId(getIntent().getLongExtra("orderId",0) + "");
        CommonApiClient.orderInfo(this, dto, new CallBack<OrderDetailsResult>() {
            @Override
            public void onSuccess(OrderDetailsResult result) {
                // The views are filled only when the status is 200 and the result is non-null;
                // otherwise they keep their layout text.
                if (result.getStatus() == 200) {
                    if (result.getResult()!=null){
                        productName.setText(result.getResult().getDetails().getName());
                        supplierName.setText(result.getResult().getDetails().getTenant_name());
                        orderNumber.setText(result.getResult().getDetails().getPer_id());
                        productCode.setText(result.getResult().getDetails().getCode());
                        number.setText(result.getResult().getDetails().getAmount());
                        productOnlyPrice.setText(result.getResult().getDetails().getPrice());
                        // The total is amount times unit price, each parsed from a string with
                        // Double.valueOf. Amount "3" and price "2.5" show "7.5", and "3" and "2"
                        // show "6.0", because the double is turned into text as it is.
                        priceAll.setText(Double.valueOf(result.getResult().getDetails().getAmount()) * Double.valueOf(result.getResult().getDetails().getPrice())+"");
                        giveTime.setText(result.getResult().getDetails().getDeli_time());
                    }
                }

            }

        });
    }
    private void getMallData(){
        MallOrderDTO dto = new MallOrderDTO();
        // Uses the same id conversion as getData, but sends the request to the mall order-details
        // call.
        dto.setId(getIntent().getLongExtra("orderId",0) + "");
        UserInfoApiClient.getOrderDetails(this, dto, new CallBack<MallQuoteResult>() {
            @Override
            public void onSuccess(MallQuoteResult result) {

            }
        });
    }

    @Override
    protected int getContentResId() {
        return R.layout.cloud_order_info;
    }
}
