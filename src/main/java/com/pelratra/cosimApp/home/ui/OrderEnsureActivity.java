/*
 * Shows an order confirmation screen for one app version and submits the order. A caller builds
 * the launch Intent with createIntent. On start, initData copies those extras into fields and onto
 * the views, then fetches the app's details, whose response fills the account, URL and payment
 * fields and enables the submit button. Pressing submit runs makeOrderData, which merges the
 * intent values, the fetched details, the typed remark and the stored user identity into one order
 * request; on status 200 it opens the details screen for the new order, otherwise it shows the
 * server's message.
 */
package com.pelratra.cosimApp.home.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.math.BigDecimal;

import butterknife.BindView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.CommonApiClient;
import com.pelratra.cosimApp.common.api.NewApiClient;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.utils.PrefUtils;
import com.pelratra.cosimApp.home.dto.AppDetailDTO;
import com.pelratra.cosimApp.home.dto.MakeOrderDTO;
import com.pelratra.cosimApp.home.result.AppDetailResult;
import com.pelratra.cosimApp.home.result.MakeOrderResult;

/*订单确认*/
public class OrderEnsureActivity extends BaseTitleActivity {

    @BindView(R.id.pro_name)
    TextView proName;
    @BindView(R.id.pro_version)
    TextView proVersion;
    @BindView(R.id.pro_number)
    TextView proNumber;
    @BindView(R.id.pro_price)
    TextView proPrice;
    @BindView(R.id.pro_price_all)
    TextView proPriceAll;
    @BindView(R.id.edt_order_mark)
    EditText edtOrderMark;
    @BindView(R.id.layout_all)
    LinearLayout layoutAll;
    @BindView(R.id.back)
    Button back;
    @BindView(R.id.make_order)
    Button makeOrder;
    @BindView(R.id.layout_buy)
    LinearLayout layoutBuy;

    /**
     * Despite its name, this holds the app id from the intent, and it is sent as the app id of the
     * order.
     */
    private String orderId;
    private String pro;
    private String unit;
    private String version;
    private String number;
    private String price;
    private String allprice;
    private String ficationId;//具体版本Id
    private String days;
    private String commission;

    /**
     * The app detail fields from here down are written by appDetails and read by makeOrderData;
     * makeOrderData reads the capitalized Authorization and ServiceOrgId and the lowercase
     * feedback, so keep the exact field names that appDetails writes.
     */
    private String Authorization;
    private String authorization;
    private String ServiceOrgId;
    private String serviceOrgId;
    private String AppPwd;
    private String AppDlurl;
    private String Feedback;
    private String feedback;
    private String comments;
    private String Appname;
    private String appAccount;
    private String appurl;
    private String appManageUrl;
    private String payways;
    /**
     * Packs every order parameter as a string extra under its own key; setValue and appDetails
     * read the values back by the same keys, so a renamed key must be changed in both places.
     */
    public static Intent createIntent(Context context, String orderId, String pro, String version, String unit,
                                      String number, String price,String allprice, String ficationId, String days,String commission) {
        Intent intent = new Intent();
        intent.putExtra("orderId", orderId);
        intent.putExtra("pro", pro);
        intent.putExtra("version", version);
        intent.putExtra("unit", unit);
        intent.putExtra("number", number);
        intent.putExtra("price", price);
        intent.putExtra("allprice", allprice);
        intent.putExtra("ficationId", ficationId);
        intent.putExtra("days",days);
        intent.putExtra("commission",commission);
        intent.setClass(context, OrderEnsureActivity.class);

        return intent;
    }

    @Override
    public void initView() {
        setTitleText(getString(R.string.ensure_order2));

    }

    @Override
    public void initData() {
        // Listeners are set first, then the views are filled from the intent, then the app details
        // are requested. Until that response arrives with status 200, the app fields that
        // makeOrderData sends stay null, so submitting stays disabled until then.
        setOnClick();
        setValue();
        makeOrder.setEnabled(false);
        appDetails();

    }

    /**
     * Asks for the details of the app whose id came in the intent; a response with any status
     * other than 200 leaves the fields unset and the submit button disabled for the rest of this
     * screen.
     */
    private void appDetails() {
        AppDetailDTO dto = new AppDetailDTO();
        dto.setAppId(getIntent().getStringExtra("orderId"));
        CommonApiClient.appDetails(this, dto, new CallBack<AppDetailResult>() {
            @Override
            public void onSuccess(AppDetailResult result) {
                if (result.getStatus() == 200) {
                    Authorization = result.getDetail().getAuthorization();
                    // Numeric values from the response are turned into strings by appending an
                    // empty string, because the order request takes strings.
                    ServiceOrgId = result.getDetail().getOrgid() + "";
                    feedback = result.getDetail().getFeedback() + "";
                    Appname = result.getDetail().getAppname();
                    appAccount = result.getDetail().getDlup();
                    AppPwd = result.getDetail().getPassword();
                    AppDlurl = result.getDetail().getDlurl();
                    appurl = result.getDetail().getAppurl();
                    appManageUrl = result.getDetail().getBackurl();
                    payways = result.getDetail().getPayways() + "";
                    makeOrder.setEnabled(true);
                }
            }
        });

    }

    /**
     * The quantity label joins number and unit with no space, so "2" and "years" show as "2years";
     * the unit price gets a ¥ prefix, while allprice is shown as passed.
     */
    private void setValue() {
        orderId = getIntent().getStringExtra("orderId");
        pro = getIntent().getStringExtra("pro");
        unit = getIntent().getStringExtra("unit");
        version = getIntent().getStringExtra("version");
        price = getIntent().getStringExtra("price");
        allprice = getIntent().getStringExtra("allprice");
        number = getIntent().getStringExtra("number");
        ficationId = getIntent().getStringExtra("ficationId");
        days = getIntent().getStringExtra("days");
        commission = getIntent().getStringExtra("commission");
        proName.setText(pro);
        proVersion.setText(version);
        proNumber.setText(number + unit);
        proPrice.setText("¥" + price);
        proPriceAll.setText(allprice);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_order_ensure;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            //返回
            case R.id.back:
                finish();
                break;
            //提交订单
            case R.id.make_order:
                makeOrderData();
                break;
        }
    }

    /**
     * The loading dialog shown first is hidden in onSuccess, before the status is checked.
     */
    private void makeOrderData() {
        showDialogLoading();
        MakeOrderDTO dto = new MakeOrderDTO();
        dto.setAppId(orderId);
        // price and number must be non-null numeric strings here, or trim or BigDecimal throws on
        // the money line below before any request is sent.
        dto.setPrice(price);
        // The money is recomputed from price × number instead of using allprice. For example,
        // "99.5" and "2" are multiplied exactly and sent as "199.0", the double's string form.
        dto.setMoney(new BigDecimal(price.trim()).multiply(new BigDecimal(number.trim())).doubleValue() + "");
        dto.setQuantity(number);
        dto.setAuthorization(Authorization);
        dto.setDays(days);
        dto.setCommission(commission);
        dto.setServiceOrgId(ServiceOrgId);
        // The remark is optional; an empty field is sent as an empty string.
        dto.setComments(edtOrderMark.getText().toString());
        dto.setFeedback(feedback);
        dto.setAppname(Appname);
        dto.setFicationName(pro);
        dto.setFicationId(ficationId);
        dto.setAppAccount(appAccount);
        dto.setAppPwd(AppPwd);
        dto.setAppDlurl(AppDlurl);
        dto.setAppurl(appurl);
        dto.setAppManageUrl(appManageUrl);
        dto.setPayways(payways);
        dto.setOrgid(PrefUtils.getInstance(this).getOrgId());
        // The trial flag is "0" only when the version label equals the trial label exactly, so a
        // label with extra spaces sends an empty flag; version must not be null here.
        if (version.equals("0元试用")) {
            dto.setTryFlag("0");
        } else {
            dto.setTryFlag("");
        }

        dto.setUserId(PrefUtils.getInstance(this).getUserId());
        dto.setUserName(PrefUtils.getInstance(this).getUserName());
        NewApiClient.createOrder(this, dto, new CallBack<MakeOrderResult>() {
            @Override
            public void onSuccess(MakeOrderResult result) {
                hideDialogLoading();
                // The new order's id from the response opens the order details screen, and
                // finishing this screen keeps Back from returning to an order that was already
                // submitted.
                if (result.getStatus() == 200) {
                    startActivity(AppOrderDetailsActivity.createIntent(OrderEnsureActivity.this, result.getOrders().getOrderId() + ""));
                    OrderEnsureActivity.this.finish();
                } else {
                    showMsg(result.getMsg());
                }
            }
        });

    }

    /**
     * Both buttons go to this activity's onClick, which tells them apart by view id.
     */
    private void setOnClick() {
        back.setOnClickListener(this);
        makeOrder.setOnClickListener(this);
    }
}
