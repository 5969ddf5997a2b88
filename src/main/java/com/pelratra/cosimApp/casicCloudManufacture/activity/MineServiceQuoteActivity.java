/*
 * A quote entry form for one inquiry. createIntent passes an inquiry id and a product name.
 * initView sets the title, stores both values, and prefills the product name plus the contact,
 * mobile and fixed phone fields from the values kept in PrefUtils.
 */
package com.pelratra.cosimApp.casicCloudManufacture.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.utils.PrefUtils;

/**
 * 报价
 */
public class MineServiceQuoteActivity extends BaseTitleActivity{

    /**
     * MineServiceQuoteActivity_ViewBinding assigns these view fields from outside the class. They
     * must be set before initView runs, or the setText calls on productName, contact, mobile and
     * fixedPhone fail on null.
     */
    EditText productName;
    EditText orderNumber;
    EditText number;
    EditText danNoTax;
    EditText danTax;
    TextView quoteTime;
    ImageView ivRight;
    TextView giveTime;
    ImageView ivRight2;
    EditText quoteCompany;
    EditText contact;
    EditText mobile;
    EditText fixedPhone;
    EditText address;
    EditText fax;
    EditText quotePriceNumber;
    TextView quoteExplanation;
    EditText quoteExplanationEdt;
    Button btnSubmit;

    private long inquiryId;
    private String proName;
    public static Intent createIntent(Context context, long inquiryId,String proName) {
        Intent intent = new Intent();
        intent.putExtra("inquiryId",inquiryId);
        intent.putExtra("proName",proName);
        intent.setClass(context,MineServiceQuoteActivity.class);
        return intent;
    }
    @Override
    public void initView() {
        setTitleText("报价");
        // A missing inquiryId extra becomes 0.
        inquiryId=getIntent().getLongExtra("inquiryId",0);
        proName=getIntent().getStringExtra("proName");
        // If the proName extra is absent, setText receives null and the product name field shows
        // empty text.
        productName.setText(proName);
        contact.setText(PrefUtils.getInstance(this).getCtdName());
        mobile.setText(PrefUtils.getInstance(this).getCtdMobile());
        fixedPhone.setText(PrefUtils.getInstance(this).getCtdHomePhone());
    }


    @Override
    protected int getContentResId() {
        return R.layout.cloud_quote;
    }

    @Override
    public void initData() {

    }
}
