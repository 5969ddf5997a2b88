/*
 * Shows one purchase inquiry's details and lets a logged-in user open a quote screen for it. The
 * inquiry id comes from the "id" intent extra. initData wires the back and quote buttons and then
 * requests the details. The success callback fills the text views and stores the first item's
 * product name and id for the quote screen. The quote button is greyed and disabled when the
 * response marks the inquiry as quoted, when its tenant id equals the logged-in org id, or when a
 * RefreshEvent with refresh set arrives on the main thread.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.utils.LoginUtils;
import com.pelratra.cosimApp.casicIndustrialMall.dto.BuyDetailsDTO;
import com.pelratra.cosimApp.casicIndustrialMall.entity.BuyProItem;
import com.pelratra.cosimApp.casicIndustrialMall.eventbus.RefreshEvent;
import com.pelratra.cosimApp.casicIndustrialMall.result.BuyDetailsResult;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.UserInfoApiClient;
import com.pelratra.cosimApp.common.base.BaseActivity;
import com.pelratra.cosimApp.common.utils.PrefUtils;
import com.pelratra.cosimApp.common.widget.HeaderViewPager;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MallBuyDetailActivity extends BaseActivity {

    /**
     * Set to the most recently created instance in initView, and cleared when that instance is
     * destroyed.
     */
    public static Activity activity;
    /**
     * Views are bound from the mall_buy_product_detail layout by
     * MallBuyDetailActivity_ViewBinding; only some of them are written in this class, and the rest
     * keep the content the layout gives them.
     */
    @BindView(R.id.product_img)
    ImageView productImg;
    @BindView(R.id.detail_header_pager)
    HeaderViewPager detailHeaderPager;
    @BindView(R.id.order_number)
    TextView orderNumber;
    @BindView(R.id.detail_reserve_f)
    TextView detailReserveF;
    @BindView(R.id.request_name)
    TextView requestName;
    @BindView(R.id.detail_f)
    TextView detailF;
    @BindView(R.id.publish_time)
    TextView publishTime;
    @BindView(R.id.product_f)
    TextView productF;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.detail_forward)
    TextView detailForward;
    @BindView(R.id.buy_class)
    TextView buyClass;
    @BindView(R.id.detail_company_f)
    TextView detailCompanyF;
    @BindView(R.id.pay_method)
    TextView payMethod;
    @BindView(R.id.pro_f)
    TextView proF;
    @BindView(R.id.product_name)
    TextView productName;
    @BindView(R.id.pro_code_f)
    TextView proCodeF;
    @BindView(R.id.product_code)
    TextView productCode;
    @BindView(R.id.need_f)
    TextView needF;
    @BindView(R.id.need_number)
    TextView needNumber;
    @BindView(R.id.need_dec_f)
    TextView needDecF;
    @BindView(R.id.need_dec)
    TextView needDec;
    @BindView(R.id.pay_f)
    TextView payF;
    @BindView(R.id.pay_method2)
    TextView payMethod2;
    @BindView(R.id.detail_dec_f)
    TextView detailDecF;
    @BindView(R.id.detail_explain)
    TextView detailExplain;
    @BindView(R.id.give_f)
    TextView giveF;
    @BindView(R.id.delivery)
    TextView delivery;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.btn_quote)
    Button btnQuote;
    /**
     * Both are filled from the first item of a successful details response; until then proName is
     * null and pro_id is 0, and those are the values a quote tap forwards.
     */
    private String proName;
    private long pro_id;

    /**
     * Builds an intent with no "id" extra, so getDetailsData and the quote button read the default
     * 0 as the inquiry id.
     */
    public static Intent createIntent(Context context){
        Intent intent = new Intent();
        intent.setClass(context,MallBuyDetailActivity.class);
        return intent;
    }

    /**
     * Carries the inquiry id under the "id" key, which getDetailsData sends as inquiry_id and
     * onClick forwards to MallQuoteActivity.
     */
    public static Intent createIntent(Context context, long id){
        Intent intent = new Intent();
        intent.putExtra("id",id);
        intent.setClass(context,MallBuyDetailActivity.class);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.mall_buy_product_detail;
    }

    @Override
    public void initView() {
        activity = this;
        setTitle("详情");
    }

    @Override
    protected void onDestroy() {
        // The static reference is cleared only if it still points at this instance, so destroying
        // an older screen after a newer one has opened keeps the newer reference.
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }

    @Override
    public void initData() {
        // The listeners are set before the request starts, so a quote tap that comes before the
        // response arrives forwards pro_id 0 and a null proName.
        back.setOnClickListener(this);
        btnQuote.setOnClickListener(this);
        getDetailsData();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        }

        // A logged-out user gets a message and the login screen instead; the return keeps the
        // quote screen from opening as well.
        if (id == R.id.btn_quote) {
            if (!PrefUtils.getInstance(this).isLogin()){
                showMsg("请先登录");
                LoginUtils.startToLoginActivity(this);
                return;
            }
            // Passes the inquiry id from the intent (0 if absent), plus the product id and name
            // taken from the first item of the details response.
            startActivity(MallQuoteActivity.createIntent(this,getIntent().getLongExtra("id",0),pro_id,proName));
        }
    }

    /**
     * 需求详情
     */
    private void getDetailsData() {
        // Shows the loading dialog, then sends a BuyDetailsDTO holding the app key and inquiry id.
        // The callback hides the dialog on both the status-200 path and the other path, and the
        // other path shows the server message.
        showDialogLoading();
        BuyDetailsDTO dto = new BuyDetailsDTO();
        dto.setApp_key("YOUR_APP_KEY");
        dto.setInquiry_id(getIntent().getLongExtra("id",0));
        UserInfoApiClient.getBuyDetails(this,dto,new CallBack<BuyDetailsResult>(){
            @Override
            public void onSuccess(BuyDetailsResult result) {
                if (result.getStatus() == 200) {
                    hideDialogLoading();
                    requestName.setText(result.getResult().getTheme());
                    publishTime.setText(result.getResult().getCreate_time());
                    endTime.setText(result.getResult().getEnd_time());
                    buyClass.setText(result.getResult().getClassify_name());
                    payMethod.setText(result.getResult().getPay_method());
                    // Only the first entry of the item list is displayed and remembered; any
                    // further items are not shown on this screen.
                    productName.setText(result.getResult().getItemList().get(0).getName());
                    proName = result.getResult().getItemList().get(0).getName();
                    pro_id = result.getResult().getItemList().get(0).getProduct_id();
                    productCode.setText(result.getResult().getItemList().get(0).getMaterial_code());
                    needNumber.setText(result.getResult().getItemList().get(0).getAmount()+"");
                    detailExplain.setText(result.getResult().getItemList().get(0).getMaterial_remark());
                    // An isQuote value of "1" disables the quote button; the null check comes
                    // first, so a missing flag leaves the button enabled.
                    if (result.getResult().getIsQuote()!=null&&result.getResult().getIsQuote().equals("1")){
                        btnQuote.setBackgroundColor(getResources().getColor(R.color.gray_99));
                        btnQuote.setEnabled(false);
                    }
                    // Details and delivery are written only when non-empty, so an empty or null
                    // value leaves the text from the layout in place.
                    if (!TextUtils.isEmpty(result.getResult().getDetails())&&result.getResult().getDetails()!=null){
                        needDec.setText(result.getResult().getDetails());
                    }
                    if (result.getResult().getDelivery()!=null&&!TextUtils.isEmpty(result.getResult().getDelivery())){
                        delivery.setText(result.getResult().getDelivery());
                    }
                    // A tenant id equal to the org id stored in PrefUtils also disables quoting,
                    // whatever isQuote holds.
                    if (result.getResult().getTenant_id().equals(PrefUtils.getInstance(MallBuyDetailActivity.this).getOrgId())){
                        btnQuote.setBackgroundColor(getResources().getColor(R.color.gray_99));
                        btnQuote.setEnabled(false);
                    }
                } else {
                    hideDialogLoading();
                    showMsg(result.getMsg());
                }
            }
        });
    }

    /**
     * Delivered on the main thread, so touching the button here is allowed; isRefresh true greys
     * and disables it, and false changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshEvent event) {
        if (event.isRefresh()){
            btnQuote.setBackgroundColor(getResources().getColor(R.color.gray_99));
            btnQuote.setEnabled(false);
        }
    }
}
