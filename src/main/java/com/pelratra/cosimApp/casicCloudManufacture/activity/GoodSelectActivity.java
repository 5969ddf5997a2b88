/*
 * Lets the user mark one supplier quote for a product in an inquiry as preferred, with an amount
 * and a required explanation, and submits it. initView reads the inquiry id, product id, list
 * position and isMall flag from the Intent and fetches the quote list through one of two API
 * clients. The fetch callback fills the views from the entry at that position, stores the quoted
 * amount in number and builds mPre. The confirm button checks the form against number, copies the
 * remark and amount into mPre and submits it as a one-item list. Confirm relies on a successful
 * fetch first, because mPre and mlist are created only there.
 */
package com.pelratra.cosimApp.casicCloudManufacture.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.dto.QuoteListDTO;
import com.pelratra.cosimApp.casicCloudManufacture.entity.InquiryProduct;
import com.pelratra.cosimApp.casicCloudManufacture.entity.PreferItem;
import com.pelratra.cosimApp.casicCloudManufacture.eventbus.ListEvent;
import com.pelratra.cosimApp.casicCloudManufacture.result.GoodQuoteResult;
import com.pelratra.cosimApp.casicCloudManufacture.result.QuoteListResult;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.CommonApiClient;
import com.pelratra.cosimApp.common.api.UserInfoApiClient;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.eventbus.ErrorEvent;
import com.pelratra.cosimApp.common.utils.LogUtils;
import com.pelratra.cosimApp.common.utils.PrefUtils;
import com.pelratra.cosimApp.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 商品优选
 */
public class GoodSelectActivity extends BaseTitleActivity {


    /**
     * GoodSelectActivity_ViewBinding assigns these views, so they stay non-private and are null
     * until that binding has run.
     */
    TextView businessName;//厂家名称
    TextView productName;//产品名称
    TextView productUnit;//产品单位
    TextView productCode;//产品编号
    TextView productClassify;//商品分类
    TextView productOnlyPrice;//产品单价
    TextView productQuoteNumber;//产品报价数量
    TextView productAllPrice;//商品总价
    TextView productGoodNum;//优选商品数量
    TextView tvReduce;//减
    EditText tvNum;//数量
    TextView tvAdd;//加
    RelativeLayout rlLayoutGoodNumber;//优选数量布局
    TextView quoteGoodExplanation;//优选说明
    RelativeLayout rlLayoutGoodExplain;//优选说明
    EditText edtGoodExplain;
    Button btnEnsure;
    /**
     * Submission payload; each confirm clears it and adds only mPre, so it holds exactly one item
     * when sent.
     */
    private List<PreferItem> mlist;

    private long inId;//询价单id
    private long productId;//产品id
    /**
     * Quoted amount of the fetched entry and upper bound for the preferred amount. Until a fetch
     * succeeds it stays 0, so any amount above zero fails the bound check on confirm.
     */
    private int number = 0;
    /**
     * Index into the fetched product list; it is -1 when the Intent has no "position" extra.
     */
    private int position = -1;
    /**
     * The item to submit: price, quote id and tenant come from the fetch, and remark and amount
     * are taken from the form on confirm.
     */
    private PreferItem mPre;
    /**
     * Chooses both the fetch and the submit call: true uses UserInfoApiClient, false uses
     * CommonApiClient.
     */
    private boolean isMall;

    /**
     * This overload puts no "isMall" extra, so initView reads false and the screen uses the
     * CommonApiClient calls.
     */
    public static Intent createIntent(Context context, long inId, long proId, int position) {
        Intent intent = new Intent();
        intent.putExtra("inId", inId);
        intent.putExtra("proId", proId);
        intent.putExtra("position", position);
        intent.setClass(context, GoodSelectActivity.class);
        return intent;
    }
    /**
     * Passing true for isMall sends both the fetch and the submit through UserInfoApiClient.
     */
    public static Intent createIntent(Context context, long inId, long proId, int position,boolean isMall) {
        Intent intent = new Intent();
        intent.putExtra("inId", inId);
        intent.putExtra("proId", proId);
        intent.putExtra("position", position);
        intent.putExtra("isMall", isMall);
        intent.setClass(context, GoodSelectActivity.class);
        return intent;
    }

    @Override
    public void initView() {
        setTitleText("优选");
        btnEnsure.setText("确认优选");
        // A missing id reads as 0 and is sent to the server unchanged.
        inId = getIntent().getLongExtra("inId", 0);
        productId = getIntent().getLongExtra("proId", 0);
        position = getIntent().getIntExtra("position", -1);
        isMall = getIntent().getBooleanExtra("isMall",false);
        if(isMall){
            getMallData(inId,productId);
        }else {
            getQuoteData(inId, productId);
        }

    }

    @Override
    public void initData() {
        // All three views report to onClick, which tells them apart by view id.
        tvAdd.setOnClickListener(this);
        tvReduce.setOnClickListener(this);
        btnEnsure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first, and then this switch acts on the three ids
        // registered in initData.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_reduce:
                // The buttons never bring the count below 1: 3 becomes 2, but 1 stays 1. A typed
                // value is not bounded here.
                if (!TextUtils.isEmpty(tvNum.getText().toString()) && Integer.valueOf(tvNum.getText().toString()) > 1) {
                    tvNum.setText(Integer.valueOf(tvNum.getText().toString()) - 1 + "");
                }
                break;
            case R.id.tv_add:
                // No upper bound is set here; the cap against number is checked only on confirm.
                if (!TextUtils.isEmpty(tvNum.getText().toString())) {
                    tvNum.setText(Integer.valueOf(tvNum.getText().toString()) + 1 + "");
                }
                break;
            case R.id.btn_ensure:
                // The checks run in order: explanation present, count present, count not above
                // number, count not zero. The first failure shows a toast and returns without
                // sending. For example, with number 5 a typed 6 stops at the third check.
                if (TextUtils.isEmpty(edtGoodExplain.getText().toString())) {
                    ToastUtils.showShort(this,"请输入优选说明");
                    return;
                }
                if(TextUtils.isEmpty(tvNum.getText().toString())){
                    ToastUtils.showShort(this,"优选数量不能为空");
                    return;
                }
                if (Integer.valueOf(tvNum.getText().toString()) > number) {
                    ToastUtils.showShort(this, "优选数量不能大于报价数量");
                    return;
                }
                // This compares the parsed value, so any written form of zero matches.
                if (Integer.valueOf(tvNum.getText().toString()) == 0) {
                    ToastUtils.showShort(this, "优选数量不能为0");
                    return;
                }
                mPre.setRemark(edtGoodExplain.getText().toString());
                mPre.setAmount(Integer.valueOf(tvNum.getText().toString()));
                // Clearing first means a repeated confirm, for example after a failed submit,
                // still sends one item and not duplicates.
                mlist.clear();
                mlist.add(mPre);
                LogUtils.i("mlist.size" + mlist.size());
                if(isMall){
                    quoteMallGood(inId, mlist);
                }else {
                    quoteGood(inId, mlist);
                }

                break;
            default:
                break;
        }
    }

    /**
     * 优选商品
     */
    private void quoteGood(long inquiryId, List<PreferItem> list) {
        // Sends the inquiry id, the item list and the stored publisher. On status 200 it posts
        // ListEvent(true), finishes the two other screens held in static fields and closes this
        // one. Any other status keeps the screen open with a failure toast, so the user can
        // confirm again.
        showDialogLoading();
        QuoteListDTO quoteListDTO = new QuoteListDTO();
        quoteListDTO.setInquiry_id(inquiryId);
        quoteListDTO.setData(list);
        quoteListDTO.setPublisher(PrefUtils.getInstance(this).getPublisher());
        CommonApiClient.quoteGood(this, quoteListDTO, new CallBack<GoodQuoteResult>() {
            @Override
            public void onSuccess(GoodQuoteResult goodQuoteResult) {
                if (goodQuoteResult.getStatus() == 200) {
                    hideDialogLoading();
                    ToastUtils.showShort(GoodSelectActivity.this, "优选成功");
                    EventBus.getDefault().post(new ListEvent(true));
                    // Each static reference is checked before use, because the screen it points to
                    // may not be open.
                    if (CloudGoodQuoteListActivity.activity != null) {
                        CloudGoodQuoteListActivity.activity.finish();
                    }
                    if (InquiryListActivity.inquiryActivity != null) {
                        InquiryListActivity.inquiryActivity.finish();
                    }
                    GoodSelectActivity.this.finish();

                } else {
                    hideDialogLoading();
                    ToastUtils.showShort(GoodSelectActivity.this, "优选失败");
                }
            }
        });
    }

    /**
     * 优选商品
     */
    private void quoteMallGood(long inquiryId, List<PreferItem> list) {
        // Same flow as quoteGood, but the request goes through UserInfoApiClient.quoteMallGood.
        showDialogLoading();
        QuoteListDTO quoteListDTO = new QuoteListDTO();
        quoteListDTO.setInquiry_id(inquiryId);
        quoteListDTO.setData(list);
        quoteListDTO.setPublisher(PrefUtils.getInstance(this).getPublisher());
        UserInfoApiClient.quoteMallGood(this, quoteListDTO, new CallBack<GoodQuoteResult>() {
            @Override
            public void onSuccess(GoodQuoteResult goodQuoteResult) {
                if (goodQuoteResult.getStatus() == 200) {
                    hideDialogLoading();
                    ToastUtils.showShort(GoodSelectActivity.this, "优选成功");
                    EventBus.getDefault().post(new ListEvent(true));
                    if (CloudGoodQuoteListActivity.activity != null) {
                        CloudGoodQuoteListActivity.activity.finish();
                    }
                    if (InquiryListActivity.inquiryActivity != null) {
                        InquiryListActivity.inquiryActivity.finish();
                    }
                    GoodSelectActivity.this.finish();

                } else {
                    hideDialogLoading();
                    ToastUtils.showShort(GoodSelectActivity.this, "优选失败");
                }
            }
        });
    }
    /**
     * 获取优选报价查询列表
     */
    private void getQuoteData(long inquiryId, long releaseId) {
        // Requests quotes by inquiry id and release id, where the release id is the product id
        // from the Intent. The views are filled only when the status is 200 and the list is
        // non-empty. position must then be a valid index into that list.
        showDialogLoading();
        QuoteListDTO quoteListDTO = new QuoteListDTO();
        quoteListDTO.setInquiry_id(inquiryId);
        quoteListDTO.setRelease_id(releaseId);
        CommonApiClient.quoteList(this, quoteListDTO, new CallBack<QuoteListResult>() {
            @Override
            public void onSuccess(QuoteListResult quoteListResult) {
                hideDialogLoading();
                if (quoteListResult.getStatus() == 200) {
                    if (quoteListResult.getData().getProductList().size() > 0) {
                        businessName.setText(quoteListResult.getData().getProductList().get(position).getCompanyName());//厂家名称
                        productName.setText(quoteListResult.getData().getProductList().get(position).getName());//产品名称
                        productUnit.setText(quoteListResult.getData().getProductList().get(position).getUnit());//产品单位
                        productCode.setText(quoteListResult.getData().getProductList().get(position).getCode());//产品编号
                        productClassify.setText(quoteListResult.getData().getProductList().get(position).getClassify());//商品分类
                        productOnlyPrice.setText(quoteListResult.getData().getProductList().get(position).getPrice() + "");//产品单价
                        productQuoteNumber.setText(quoteListResult.getData().getProductList().get(position).getAmount() + "");//产品报价数量
                        // The quoted amount becomes the cap that onClick checks the preferred
                        // amount against.
                        number = quoteListResult.getData().getProductList().get(position).getAmount();
                        // The total is unit price times quoted amount, computed here and not read
                        // from the response.
                        productAllPrice.setText(quoteListResult.getData().getProductList().get(position).getPrice() * quoteListResult.getData().getProductList().get(position).getAmount() + "");//商品总价
                        // mlist and mPre are rebuilt on every successful fetch. The product id
                        // comes from the Intent, not from the list entry.
                        mlist = new ArrayList<>();
                        mPre = new PreferItem();
                        mPre.setProduct_id(productId);
                        mPre.setPrice(quoteListResult.getData().getProductList().get(position).getPrice());
                        // This path reads the quote id from getProId and the tenant from
                        // getQuoteEnpId. The mall path uses getQuote_id and getTenant_id.
                        mPre.setQuote_id(quoteListResult.getData().getProductList().get(position).getProId());
                        mPre.setTenant_id(quoteListResult.getData().getProductList().get(position).getQuoteEnpId());
                        mPre.setTenant_name(quoteListResult.getData().getProductList().get(position).getCompanyName());
                    }
                }
            }
        });
    }

    /**
     * 获取云市场优选报价查询列表
     */
    private void getMallData(long inquiryId, long proId) {
        // Same shape as getQuoteData, but it sets product_id instead of release_id and reads the
        // mall-specific getters for supplier, code, category, quote and tenant.
        showDialogLoading();
        QuoteListDTO quoteListDTO = new QuoteListDTO();
        quoteListDTO.setInquiry_id(inquiryId);
        quoteListDTO.setProduct_id(proId);
        UserInfoApiClient.quoteMallList(this, quoteListDTO, new CallBack<QuoteListResult>() {
            @Override
            public void onSuccess(QuoteListResult quoteListResult) {
                hideDialogLoading();
                if (quoteListResult.getStatus() == 200) {
                    if (quoteListResult.getData().getProductList().size() > 0) {
                        businessName.setText(quoteListResult.getData().getProductList().get(position).getTenant_name());//厂家名称
                        productName.setText(quoteListResult.getData().getProductList().get(position).getName());//产品名称
                        productUnit.setText(quoteListResult.getData().getProductList().get(position).getUnit());//产品单位
                        productCode.setText(quoteListResult.getData().getProductList().get(position).getMaterial_code());//产品编号
                        productClassify.setText(quoteListResult.getData().getProductList().get(position).getClassify_name());//商品分类
                        productOnlyPrice.setText(quoteListResult.getData().getProductList().get(position).getPrice() + "");//产品单价
                        productQuoteNumber.setText(quoteListResult.getData().getProductList().get(position).getAmount() + "");//产品报价数量
                        number = quoteListResult.getData().getProductList().get(position).getAmount();
                        productAllPrice.setText(quoteListResult.getData().getProductList().get(position).getPrice() * quoteListResult.getData().getProductList().get(position).getAmount() + "");//商品总价
                        mlist = new ArrayList<>();
                        mPre = new PreferItem();
                        mPre.setProduct_id(productId);

                        // Unlike getQuoteData, this fills amount and remark from the form as it is
                        // when the response arrives; confirm overwrites both before sending.
                        mPre.setAmount(Integer.valueOf(tvNum.getText().toString()));
                        mPre.setPrice(quoteListResult.getData().getProductList().get(position).getPrice());
                        mPre.setQuote_id(quoteListResult.getData().getProductList().get(position).getQuote_id());
                        mPre.setRemark(edtGoodExplain.getText().toString());
                        mPre.setTenant_id(quoteListResult.getData().getProductList().get(position).getTenant_id());
                        mPre.setTenant_name(quoteListResult.getData().getProductList().get(position).getTenant_name());
                    }
                }
            }
        });
    }

    /**
     * A failed request arrives as an ErrorEvent. Hiding the dialog here keeps it from staying up
     * when no success callback runs.
     */
    @Override
    public void onEventMainThread(ErrorEvent errorEvent) {
        super.onEventMainThread(errorEvent);
        hideDialogLoading();
    }

    /**
     * This layout must contain every id that GoodSelectActivity_ViewBinding looks up.
     */
    @Override
    protected int getContentResId() {
        return R.layout.cloud_good_select_view;
    }
}
