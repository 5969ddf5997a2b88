/*
 * Shows the details of one chosen quoted good and lets the user go on to create an order for it.
 * The screen runs in one of two modes, set by the "isMall" intent extra. That flag picks the price
 * labels, which of two API calls fills the screen, and which CreateOrderActivity intent the button
 * starts. initData hides the editing rows, reads the extras and starts the load. The success
 * callback copies the response fields into the TextViews and computes a rounded subtotal. The
 * static activity field exposes the live instance to other code until it is destroyed.
 */
package com.pelratra.cosimApp.casicCloudManufacture.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.dto.QuoteListDTO;
import com.pelratra.cosimApp.casicCloudManufacture.result.GoodInfoResult;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.CommonApiClient;
import com.pelratra.cosimApp.common.api.UserInfoApiClient;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class GoodSelectInfoActivity extends BaseTitleActivity {
    TextView businessName;
    TextView productName;
    TextView productUnit;
    TextView productCode;
    TextView productClassify;
    TextView productOnlyPrice;
    TextView productQuoteNumber;
    TextView productAllPrice;
    TextView productGoodNum;
    TextView tvReduce;
    TextView goodNumber;
    TextView tvNum;
    TextView tvAdd;
    TextView priceF;
    RelativeLayout rlLayoutGoodNumber;
    TextView quoteGoodExplanation;
    TextView goodexplain;
    TextView goodmyNumber;
    TextView smallAll;
    RelativeLayout rlLayoutGoodExplain;
    RelativeLayout newLayout;
    LinearLayout linearLayout;
    EditText edtGoodExplain;
    Button btnEnsure;
    View lastLine;
    View goodLine;
    private long realId;
    /**
     * Holds the most recently shown instance, assigned in initView and cleared in onDestroy.
     */
    public static Activity activity;
    /**
     * Inquiry id from the "inId" extra, or 0 when the extra is absent; it is sent to whichever
     * loader runs and is passed unchanged to CreateOrderActivity.
     */
    private long inId;
    /**
     * Read from the "isMall" extra with a default of false, so an intent built by the two-argument
     * createIntent always takes the quote path (getQuoteData and the three-argument
     * CreateOrderActivity intent).
     */
    private boolean isMall;

    @Override
    protected int getContentResId() {
        return R.layout.cloud_good_select_view;
    }

    /**
     * Leaves out the "isMall" extra, so initData reads false and the screen runs in quote mode.
     */
    public static Intent createIntent(Context context, long inId) {
        Intent intent = new Intent();
        intent.putExtra("inId", inId);
        intent.setClass(context, GoodSelectInfoActivity.class);
        return intent;
    }

    public static Intent createIntent(Context context, long inId, boolean isMall) {
        Intent intent = new Intent();
        intent.putExtra("inId", inId);
        intent.putExtra("isMall", isMall);
        intent.setClass(context, GoodSelectInfoActivity.class);
        return intent;
    }

    @Override
    public void initView() {
        activity = this;
        setTitleText("优选信息");
        btnEnsure.setText("生成订单");
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only if it still points at this instance, so destroying an
        // older instance does not wipe out a newer one that has already replaced it in initView.
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }

    @Override
    public void initData() {
        btnEnsure.setOnClickListener(this);
        // This screen is read-only: the quantity row, the explanation row, its input and the last
        // divider are hidden, and the summary block (newLayout, linearLayout, goodLine) is shown
        // instead.
        rlLayoutGoodNumber.setVisibility(View.GONE);
        rlLayoutGoodExplain.setVisibility(View.GONE);
        edtGoodExplain.setVisibility(View.GONE);
        lastLine.setVisibility(View.GONE);
        newLayout.setVisibility(View.VISIBLE);
        linearLayout.setVisibility(View.VISIBLE);
        goodLine.setVisibility(View.VISIBLE);

        inId = getIntent().getLongExtra("inId", 0);
        isMall = getIntent().getBooleanExtra("isMall", false);
        // Only mall mode relabels the unit price and subtotal; quote mode keeps the text set in
        // the layout.
        if (isMall) {
            priceF.setText("报价单价(不含税)");
            smallAll.setText("小计(不含税)");
        }
        if (isMall) {
            getMallGoodData(inId);
        } else {
            getQuoteData(inId);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // The product name is read from the TextView the loader fills, so a tap before the
            // response arrives passes whatever text the layout holds at that moment.
            case R.id.btn_ensure: //生成订单
                if (isMall) {
                    startActivity(CreateOrderActivity.createIntent(this, inId, productName.getText().toString(), true));
                } else {
                    startActivity(CreateOrderActivity.createIntent(this, inId, productName.getText().toString()));
                }
                break;
        }
    }

    private void getQuoteData(long inId) {
        showDialogLoading();
        QuoteListDTO dto = new QuoteListDTO();
        dto.setInquiry_id(inId);
        CommonApiClient.quoteGoodInfo(this, dto, new CallBack<GoodInfoResult>() {
            @Override
            public void onSuccess(GoodInfoResult result) {
                // The loading dialog is hidden on both the status-200 branch and the error branch,
                // and the error branch shows the server's msg.
                if (result.getStatus() == 200) {
                    hideDialogLoading();
                    businessName.setText(result.getData().getTenantName());
                    productName.setText(result.getData().getShopName());
                    productUnit.setText(result.getData().getUnit());
                    productCode.setText(result.getData().getCode());
                    productClassify.setText(result.getData().getClassify_name());
                    productOnlyPrice.setText(result.getData().getPrice());
                    productQuoteNumber.setText(result.getData().getAmount());
                    goodmyNumber.setText(result.getData().getPre_amount());
                    goodexplain.setText(result.getData().getGoodRemark());

                    // Locale.ROOT makes the decimal separator '.', so Double.parseDouble can read
                    // the formatted text on any device locale; "#.##" keeps at most two decimals,
                    // e.g. price "3.333" × amount "3" = 9.999 → "10" → 10.0, which is displayed as
                    // "10.0".
                    DecimalFormat decimalFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
                    double a = Double.valueOf(result.getData().getPrice());
                    // In quote mode pre_amount is parsed with Integer.valueOf, so this path needs
                    // whole-number text such as "3"; the mall path parses it as a double.
                    double b = Integer.valueOf(result.getData().getPre_amount());
                    double allPrice = a * b;
                    double d = Double.parseDouble(decimalFormat.format(allPrice));
                    productAllPrice.setText(d + "");
                } else {
                    hideDialogLoading();
                    showMsg(result.getMsg());
                }
            }
        });
    }

    private void getMallGoodData(long inId) {
        showDialogLoading();
        QuoteListDTO dto = new QuoteListDTO();
        dto.setInquiry_id(inId);
        UserInfoApiClient.goodInfoData(this, dto, new CallBack<GoodInfoResult>() {
            @Override
            public void onSuccess(GoodInfoResult result) {
                if (result.getStatus() == 200) {
                    hideDialogLoading();
                    // The mall response uses different getters from the quote path for the same
                    // screen fields: tenant_name instead of tenantName, and material_code instead
                    // of code.
                    businessName.setText(result.getData().getTenant_name());
                    productName.setText(result.getData().getShopName());
                    productUnit.setText(result.getData().getUnit());
                    productCode.setText(result.getData().getMaterial_code());
                    productClassify.setText(result.getData().getClassify_name());
                    productOnlyPrice.setText(result.getData().getPrice());
                    productQuoteNumber.setText(result.getData().getAmount());
                    goodmyNumber.setText(result.getData().getPre_amount());
                    goodexplain.setText(result.getData().getGoodRemark());

                    // The subtotal is computed only when a price is present; otherwise
                    // productAllPrice keeps its layout text.
                    if (result.getData().getPrice() != null) {
                        DecimalFormat decimalFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
                        double a = Double.valueOf(result.getData().getPrice());
                        double b = Double.parseDouble(result.getData().getPre_amount());
                        double allPrice = a * b;
                        double d = Double.parseDouble(decimalFormat.format(allPrice));
                        productAllPrice.setText(d + "");
                    }
                } else {
                    hideDialogLoading();
                    showMsg(result.getMsg());
                }
            }
        });
    }

}
