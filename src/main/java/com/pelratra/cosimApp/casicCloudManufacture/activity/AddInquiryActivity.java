package com.pelratra.cosimApp.casicCloudManufacture.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.home.entity.CloudInquiry;
import com.pelratra.cosimApp.home.entity.Supplier;
import com.pelratra.cosimApp.home.ui.SearchActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Chooser opened by the publish-demand steps: from 100 picks an inquiry object (product), from
 * 200 a supplier to invite. Its search row opens SearchActivity with the same code; the result
 * list (CloudInquiryFragment / CloudSupplierFragment) adds the tapped row to itemLists or
 * supplyLists and posts Addevent / AddSupplyEvent to the publish screen.
 */
public class AddInquiryActivity extends BaseTitleActivity {

    private static final int INQUIRY = 100;
    private static final int SUPPLIER = 200;

    /**
     * Picks of the current chooser session; cleared each time the chooser opens.
     */
    public static List<CloudInquiry> itemLists = new ArrayList<>();
    public static List<Supplier> supplyLists = new ArrayList<>();

    private int from;

    public static Intent createIntent(Context context, int from) {
        Intent intent = new Intent();
        intent.putExtra("from", from);
        intent.setClass(context, AddInquiryActivity.class);
        return intent;
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_cloud_add_inquiry;
    }

    @Override
    public void initView() {
        from = getIntent().getIntExtra("from", INQUIRY);
        itemLists.clear();
        supplyLists.clear();
        TextView hint = (TextView) findViewById(R.id.tv_hint);
        if (from == SUPPLIER) {
            setTitleText("添加供应商");
            hint.setText("搜索供应商名称");
        } else {
            setTitleText("添加询价对象");
            hint.setText("搜索询价对象名称");
        }
        findViewById(R.id.rl_layout).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.rl_layout) {
            // The search results return straight to the publish screen, so this one closes.
            startActivity(SearchActivity.createIntent(this, from));
            finish();
        }
    }
}
