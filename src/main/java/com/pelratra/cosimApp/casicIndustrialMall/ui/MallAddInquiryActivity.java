/*
 * Lets the user pick an inquiry target and hands the choice back over EventBus. With "from" 100,
 * the screen loads the user's quote list into listView. The selection count arrives through
 * Addevent and is kept in number. The ensure button posts the static itemLists when from is 100,
 * or supplyLists otherwise, and only when exactly one item is selected; it then closes the screen.
 * Both static lists are emptied in initView, so each opening starts with no selection.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.adapter.SupplyItemAdapter;
import com.pelratra.cosimApp.casicCloudManufacture.entity.InquiryItem;
import com.pelratra.cosimApp.casicCloudManufacture.eventbus.AddSupplyEvent;
import com.pelratra.cosimApp.casicCloudManufacture.eventbus.Addevent;
import com.pelratra.cosimApp.casicIndustrialMall.adapter.MallInquiryItemAdapter;
import com.pelratra.cosimApp.casicIndustrialMall.entity.MallQuote;
import com.pelratra.cosimApp.casicIndustrialMall.eventbus.AddItemEvent;
import com.pelratra.cosimApp.casicIndustrialMall.result.MallQuoteResult;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.CommonApiClient;
import com.pelratra.cosimApp.common.api.UserInfoApiClient;
import com.pelratra.cosimApp.common.base.BaseActivity;
import com.pelratra.cosimApp.common.utils.ToastUtils;
import com.pelratra.cosimApp.home.dto.CloudSortDTO;
import com.pelratra.cosimApp.home.entity.Supplier;
import com.pelratra.cosimApp.home.result.SupplierResult;
import com.pelratra.cosimApp.home.ui.SearchActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商城项目询价
 */
public class MallAddInquiryActivity extends BaseActivity{
    /**
     * View fields are package-visible so MallAddInquiryActivity_ViewBinding can fill them in.
     */
    TextView commonHomeEnsure;
    TextView commonHomeNumber;
    LinearLayout llEnsure;
    TextView tvBack;
    RelativeLayout rlLayoutRequestDetail;
    RelativeLayout rLayout;
    TextView tvTitle;
    //页面的标题栏顶部展示
    TextView baseBackText;
    TextView commonHomeTitle;
    TextView commonHomeTitleSearchTv;
    ImageView ivDeleteSearch;
    TextView commonHomeCommit;
    ListView listView;

    private List<InquiryItem> items;
    /**
     * One flag per row of the current list, all false at load; the list adapter receives it along
     * with the rows.
     */
    private List<Boolean> isChecked;

    /**
     * Static, so they are shared across instances and outlive this activity; whatever they hold
     * when ensure is pressed is what gets posted.
     */
    public static  List<MallQuote> itemLists = new ArrayList<>();
    public static  List<Supplier> supplyLists = new ArrayList<>();

    /**
     * Code handed to SearchActivity when the search row is tapped.
     */
    public  static final int INQUIRY = 109090 ;
    private MallInquiryItemAdapter mAdapter;
    private SupplyItemAdapter supplyItemAdapter;
    private CloudSortDTO dto;
    /**
     * Latest selection count from Addevent; 0 until the first event arrives, and at 0 the ensure
     * button does nothing.
     */
    private int number = 0;

    public static Intent createIntent(Context context, int from) {
        Intent intent = new Intent();
        intent.putExtra("from", from);
        intent.setClass(context, MallAddInquiryActivity.class);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_inquiry;
    }

    @Override
    public void initView() {
        int from = getIntent().getIntExtra("from", 0);
        // Only 100 loads data; for any other value the list stays empty and the title keeps its
        // layout text.
        if(from== 100){
            getInquiryList();
            tvTitle.setText("添加询价对象");
        }
        itemLists.clear();
        supplyLists.clear();
        // The shared title bar's back and commit controls are hidden; tvBack handles going back
        // instead.
        baseBackText.setVisibility(View.GONE);
        commonHomeCommit.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        tvBack.setOnClickListener(this);
        commonHomeEnsure.setOnClickListener(this);
        rLayout.setOnClickListener(this);
    }

    /**
     * 订阅者
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Addevent event) {
        // A null event is ignored; otherwise the count is shown in brackets, so 2 shows "(2)".
        if (event!=null){
            number = event.getNumber();
            commonHomeNumber.setText("("+event.getNumber()+")");
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.tv_back:
                finish();
                break;
            case R.id.common_home_ensure:
                int from = getIntent().getIntExtra("from", 0);
                // Exactly one selection is required. More than one shows a toast and keeps the
                // screen open, and zero does nothing. For example, number 1 with from 100 posts
                // AddItemEvent and finishes.
                if(from == 100){
                    if(number > 1){
                        ToastUtils.showShort(this,"目前只能添加一个");
                        return;
                    }else if(number ==1){
                        EventBus.getDefault().post(new AddItemEvent(itemLists));
                        finish();
                    }
                }else {
                    if(number == 1){
                        EventBus.getDefault().post(new AddSupplyEvent(supplyLists));
                        finish();
                    }else if(number > 1 ){
                        ToastUtils.showShort(this,"只能邀请一位供应商");
                    }
                }
                break;
            case R.id.rl_layout:
                // Opens search with the INQUIRY code and closes this screen.
                startActivity(SearchActivity.createIntent(this,INQUIRY));
                finish();
                break;
        }
    }

    /**
     * 询价单
     */
    private void getInquiryList() {
        showDialogLoading();
        dto = new CloudSortDTO();
        dto.setApp_key("YOUR_APP_KEY");
        // Only the first page of 10 quotes, newest order "desc", is requested.
        dto.setPage_no(1);
        dto.setPage_size(10);
        dto.setOrder("desc");
        UserInfoApiClient.quoteList(this, dto, new CallBack<MallQuoteResult>() {
            @Override
            public void onSuccess(MallQuoteResult result) {
                if (result.getStatus() == 200){
                    hideDialogLoading();
                    // An empty list shows a toast and leaves any earlier adapter in place.
                    if (result.getResult().getQuoteList().size() > 0){
                        isChecked = new ArrayList<>();
                        for (int i=0;i< result.getResult().getQuoteList().size();i++){
                            // Adds false at index i, so the flag list ends up the same length as
                            // the quote list.
                            isChecked.add(i,false);
                        }
                        mAdapter = new MallInquiryItemAdapter(MallAddInquiryActivity.this,result.getResult().getQuoteList(),isChecked);
                        listView.setAdapter(mAdapter);
                    }else {
                        ToastUtils.showShort(MallAddInquiryActivity.this,"暂无数据");
                    }
                }else {
                    ToastUtils.showShort(MallAddInquiryActivity.this,result.getMsg().toString());
                }
            }
        });
    }

    /**
     * 获取用户的供应商
     */
    private void getSupplierList() {
        // Follows the same flag-per-row pattern as getInquiryList, but for the user's suppliers
        // and with no loading dialog.
        dto = new CloudSortDTO();
        dto.setApp_key("YOUR_APP_KEY");
        CommonApiClient.getSupplierList(this, dto, new CallBack<SupplierResult>() {
            @Override
            public void onSuccess(SupplierResult result) {
                if (result.getStatus() == 200) {
                    isChecked = new ArrayList<>();
                    for (int i=0;i<result.getData().getSupplierList().size();i++){
                        isChecked.add(i,false);
                    }
                    supplyItemAdapter = new SupplyItemAdapter(MallAddInquiryActivity.this,result.getData().getSupplierList(),isChecked);
                    listView.setAdapter(supplyItemAdapter);
                } else {
                    ToastUtils.showShort(MallAddInquiryActivity.this,result.getMsg());
                }
            }
        });
    }

}
