/*
 * Screen where the user confirms a barter exchange between their own good and another user's good.
 * initView builds the header images from the "imgurls" extra, and initData wires the clicks and
 * fetches the offered good by the "goodid" extra; the response fills the page and stores that
 * good's ids and depreciation price. The user picks their own good on ExChangeSelectActivity,
 * which comes back as an ExSelectEvent that reveals rlLayout, stores the user's ids and shows the
 * price gap. The confirm button checks the inputs, builds an EnsureExchangeDTO from the stored ids
 * and view texts, and posts it after a confirmation dialog. Scrolling fades in the title bar over
 * the measured header height.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelratra.cosimApp.Config;
import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.entity.ImageUrlItem;
import com.pelratra.cosimApp.casicCloudManufacture.result.ExchangeDetailsResult;
import com.pelratra.cosimApp.casicIndustrialMall.dto.EnsureExchangeDTO;
import com.pelratra.cosimApp.casicIndustrialMall.eventbus.ExSelectEvent;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.UserInfoApiClient;
import com.pelratra.cosimApp.common.base.BaseActivity;
import com.pelratra.cosimApp.common.entity.Result;
import com.pelratra.cosimApp.common.utils.DensityUtils;
import com.pelratra.cosimApp.common.utils.DialogUtils;
import com.pelratra.cosimApp.common.utils.LogUtils;
import com.pelratra.cosimApp.common.utils.PrefUtils;
import com.pelratra.cosimApp.common.utils.ToastUtils;
import com.pelratra.cosimApp.common.widget.HeaderViewPager;
import com.pelratra.cosimApp.common.widget.ObservableScrollView;
import com.pelratra.cosimApp.home.dto.CloudSortDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 交换必要信息
 */

public class ExchangeMustActivity extends BaseActivity implements ObservableScrollView.ScrollViewListener {
    /**
     * Bound by ButterKnife.bind in onCreate; each id must exist in activity_exchange_must with a
     * view of the field's type.
     */
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ex_kao_price)
    TextView exKaoPrice;
    @BindView(R.id.ex_bu_price)
    TextView exBuPrice;
    @BindView(R.id.ex_name)
    TextView exName;
    @BindView(R.id.ex_phone)
    TextView exPhone;
    @BindView(R.id.ex_title_old)
    TextView exTitleOld;
    @BindView(R.id.tv_price_old)
    TextView tvPriceOld;
    @BindView(R.id.ex_title)
    TextView exTitle;
    @BindView(R.id.ex_date)
    TextView tvExDate;
    @BindView(R.id.ex_condition)
    EditText exCondition;
    @BindView(R.id.ex_address)
    EditText exAddress;
    @BindView(R.id.btn_ensure)
    Button btnEnsure;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.rl_layout_request_detail)
    RelativeLayout rlLayoutRequestDetail;
    @BindView(R.id.iv_info)
    ImageView ivInfo;
    @BindView(R.id.home_header_images)
    HeaderViewPager homeHeaderImages;
    @BindView(R.id.layout_sale_details)
    LinearLayout layoutSaleDetails;
    @BindView(R.id.ob_scroll)
    ObservableScrollView obScroll;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.old)
    TextView old;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.rl_layout_select)
    RelativeLayout rlLayoutSelect;
    @BindView(R.id.rl_layout_bu)
    RelativeLayout rlLayoutBu;
    @BindView(R.id.rl_layout1)
    RelativeLayout rlLayout1;
    TextView tvExWhat;

    /**
     * Depreciation price of the offered good from the server response; it stays 0 until that
     * response arrives, and onEventMainThread measures the price gap against it.
     */
    private float priceOld;//价格
    /**
     * Header height in pixels, measured after the first layout; onScrollChanged uses it as the
     * scroll distance over which the title bar fades in.
     */
    private int imageHeight; // 图片高度
    /**
     * The change* ids come from the server response and the my* ids from ExSelectEvent; until
     * those arrive they are null and go into the DTO as null.
     */
    private String myGoodId, changeGoodId, changeCompanyId, myCompanyId, changeUserId;

    /**
     * 跳转到该页面
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ExchangeMustActivity.class);
        return intent;
    }

    /**
     * Rebuilt on each valid confirm press; kept as a field so the dialog's button listener can
     * send it later.
     */
    EnsureExchangeDTO dto;



    /**
     * The extra keys must match the ones read in initView and initData, and imageUrls must hold a
     * List of ImageUrlItem because initView casts it to that type.
     */
    public static Intent createIntent(Context context, Long goodId, Serializable imageUrls) {
        Intent intent = new Intent();
        intent.putExtra("imgurls", imageUrls);
        intent.putExtra("goodid", goodId);
        intent.setClass(context, ExchangeMustActivity.class);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_exchange_must;
    }

    @Override
    public void initView() {
        //中间横线
        tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // The difference-payment choice starts at the third entry of Config.BUPrice; on confirm,
        // any text that matches neither entry 0 nor entry 1 is sent as "2".
        exBuPrice.setText(Config.BUPrice[2]);

        imgUrls = new ArrayList<>();
        // A missing extra yields null, which leaves imgUrls empty.
        List<ImageUrlItem> imageItems = (List<ImageUrlItem>) getIntent().getSerializableExtra("imgurls");

        if (imageItems!=null){
            int urlsize = imageItems.size();

            for (int i = 0;i<urlsize;i++){
                // Each item's path is appended to the image host base to make a full URL.
                imgUrls.add("https://images.example/" + imageItems.get(i).getImgUrl());
                LogUtils.v("img---------------",imageItems.get(i).getImgUrl().toString());
            }
        }

        // More than one URL uses the paging header; one URL is loaded into the single ivInfo; with
        // none, ivInfo is shown but nothing is loaded into it.
        if (imgUrls.size()>1) {
            initListeners(true);
            setmHeaderImage(imgUrls);
        }else {
            initListeners(false);
            ivInfo.setVisibility(View.VISIBLE);
            homeHeaderImages.setVisibility(View.GONE);

            if (!imgUrls.isEmpty()){
               LogUtils.v("imgurls0000",imgUrls.toString());
                Glide.with(this)
                        .load(imgUrls.get(0).toString())
                        .placeholder(R.drawable.icon_default)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(ivInfo);
            }
        }



    }

    private List<String> imgUrls;

    @Override
    public void initData() {
        // All four views share this activity as listener, and onClick tells them apart by
        // identity.
        tvBack.setOnClickListener(this);
        rlLayoutBu.setOnClickListener(this);
        rlLayoutSelect.setOnClickListener(this);
        btnEnsure.setOnClickListener(this);

        // A missing extra gives 0, and the request is still sent with id 0.
        Long goodid = getIntent().getLongExtra("goodid",0);
        getData(goodid);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 初始化监听
     */
    private void initListeners(boolean flag) {
        if (flag){
            ViewGroup.LayoutParams headerLayoutParams = homeHeaderImages.getLayoutParams();
            headerLayoutParams.height = DensityUtils.getScreenHeight(this) / 2;
            homeHeaderImages.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    homeHeaderImages.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    imageHeight = homeHeaderImages.getHeight();
                    obScroll.setScrollViewListener(ExchangeMustActivity.this);
                }
            });
        }else {
            ViewGroup.LayoutParams headerLayoutParams = ivInfo.getLayoutParams();
            headerLayoutParams.height = DensityUtils.getScreenHeight(this) / 2;
            ivInfo.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    ivInfo.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    imageHeight = ivInfo.getHeight();
                    obScroll.setScrollViewListener(ExchangeMustActivity.this);
                }
            });
        }

    }

    /**
     * 设置图片
     */
    private void setmHeaderImage(List<String> imgs) {
        ViewGroup.LayoutParams headerLayoutParams = homeHeaderImages.getLayoutParams();
        headerLayoutParams.height = DensityUtils.getScreenHeight(this) / 2;
        homeHeaderImages.setLayoutParams(headerLayoutParams);
        homeHeaderImages.setImageUrls(imgs, ImageView.ScaleType.FIT_XY);
        homeHeaderImages.start();
    }

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        // Three bands: at the top the bar is transparent and untitled; inside the header height
        // its alpha grows with the scroll; past the header the bar is opaque and the divider line
        // shows.
        if (y <= 0) {
            centerTitle.setVisibility(View.INVISIBLE);
            viewLine.setVisibility(View.GONE);
            rlLayoutRequestDetail.setBackgroundColor(Color.argb(0, 255, 255, 255));
        } else if (y > 0 && y <= imageHeight) {
            // Example: imageHeight 800 and y 200 give scale 0.25 and alpha 63.75, applied as 63 to
            // both the background and the title text.
            float scale = (float) y / imageHeight;
            float alpha = (255 * scale);
            rlLayoutRequestDetail.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
            viewLine.setVisibility(View.GONE);
            centerTitle.setVisibility(View.VISIBLE);
            centerTitle.setTextColor(Color.argb((int) alpha, 51, 51, 51));
            centerTitle.setText("立即交换");
        } else {
            centerTitle.setVisibility(View.VISIBLE);
            rlLayoutRequestDetail.setBackgroundColor(Color.argb(255, 255, 255, 255));
            centerTitle.setText("立即交换");
            viewLine.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Sends the good id to the server and fills the page from the callback; failures other than a
     * non-200 status go to CallBack's own onError, since it is not overridden here.
     */
    private void getData(Long id) {
        CloudSortDTO dto = new CloudSortDTO();
        dto.setId(id);
        dto.setApp_key("YOUR_APP_KEY");

        UserInfoApiClient.exchangeGoodInfo2(ExchangeMustActivity.this, dto, new CallBack<ExchangeDetailsResult>() {
            @Override
            public void onSuccess(ExchangeDetailsResult result) {
                // Only status 200 fills the page. Other statuses show a message and close the
                // page.
                if (result.getStatus() == 200) {
                    // These ids and the price are kept for the DTO built on confirm and for the
                    // price-gap calculation.
                    changeGoodId = result.getResult().getId();
                    changeUserId = result.getResult().getPublisher_id();
                    changeCompanyId = result.getCompany_id();
                    priceOld = result.getResult().getDepreciation_price();

                    exTitleOld.setText(result.getResult().getNew_old_level());
                    //商品标题
                    exTitle.setText(result.getResult().getGoods_name());
                    // The depreciation price is shown without a currency sign; the original price
                    // gets "¥" and is struck through in initView.
                    tvPriceOld.setText(result.getResult().getDepreciation_price()+"");
                    tvPrice.setText("¥"+result.getResult().getOrg_price());

                    tvExDate.setText(result.getResult().getCreate_time());

                    // Null fields leave the layout's existing text; exAddress is an EditText, so
                    // the user can still type an address.
                    if (result.getResult().getLink_name()!=null){
                        exName.setText(result.getResult().getLink_name());
                    }
                    if (result.getResult().getMobile()!=null){
                        exPhone.setText(result.getResult().getMobile());
                    }
                    if (result.getResult().getGoods_address()!=null){
                        exAddress.setText(result.getResult().getGoods_address());
                    }

                } else {
                    ToastUtils.showShort(ExchangeMustActivity.this,"获取商品信息失败");
                    finish();
                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        if (view == tvBack) {
            finish();
        } else if (view == rlLayoutSelect) {
            // The chosen good comes back through ExSelectEvent on the EventBus, not as an activity
            // result.
            startActivity(ExChangeSelectActivity.createIntent(this));
        } else if (view == rlLayoutBu) {
            // The wheel picker writes the chosen Config.BUPrice entry into exBuPrice, which the
            // confirm step reads back as text.
            DialogUtils.dialogWheelView(this,exBuPrice, Config.BUPrice);
        } else if (view == btnEnsure) {
            // rlLayout is made visible only in onEventMainThread, so this check means "no own good
            // selected yet"; isShown is also false if an ancestor is hidden.
            if (!rlLayout.isShown()) {
                ToastUtils.showShort(this,"请选择交换商品");
            } else if (TextUtils.isEmpty(exCondition.getText().toString())) {
                ToastUtils.showShort(this,"请输入易物条件");
            } else if (TextUtils.isEmpty(exAddress.getText().toString())) {
                ToastUtils.showShort(this,"请输入联系地址");
            } else {
                dto = new EnsureExchangeDTO();
                dto.setMyGoods_id(myGoodId);
                dto.setChangeGoods_id(changeGoodId);
                dto.setRemark(exCondition.getText().toString());
                dto.setChangeCompany_id(changeCompanyId);
                dto.setMyCompany_id(myCompanyId);
                dto.setChangeUser_id(changeUserId);
                // Fixed values sent with every request from this screen: status "0" and
                // exchange_type "3".
                dto.setStatus("0");
                dto.setMyGoods_name(title.getText().toString());
                dto.setChangeGoods_name(exTitle.getText().toString());
                dto.setExchange_type("3");
                //差价
                String[] prices = exKaoPrice.getText().toString().split("¥");
                dto.setDifference_price(prices[1]);

                // Maps the displayed choice to its index in Config.BUPrice as "0", "1" or "2".
                if (Config.BUPrice[0].equals(exBuPrice.getText().toString())) {
                    dto.setIs_difference("0");
                } else if (Config.BUPrice[1].equals(exBuPrice.getText().toString())) {
                    dto.setIs_difference("1");
                } else {
                    dto.setIs_difference("2");
                }
                dto.setGoods_address(exAddress.getText().toString());
                dto.setLink_name(exName.getText().toString());
                dto.setMobile(exPhone.getText().toString());

                // The request is sent only from the positive button; cancelling or the negative
                // button leaves the form as it is.
                final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("确定要交换了吗?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The loading dialog is hidden in every callback path below, including
                        // onError.
                        showDialogLoading();

                        UserInfoApiClient.ensureExchange(ExchangeMustActivity.this, dto, new CallBack<Result>() {
                            @Override
                            public void onSuccess(Result result) {
                                // On a 200 status the page closes; any other status keeps it open
                                // so the user can try again.
                                if (result.getStatus() == 200) {
                                    hideDialogLoading();
                                    ToastUtils.showShort(ExchangeMustActivity.this,"交换成功");
                                    finish();
                                } else {
                                    hideDialogLoading();
                                    ToastUtils.showShort(ExchangeMustActivity.this,"交换失败");
                                }
                            }

                            @Override
                            public void onError(int requestId, String errMsg) {
                                super.onError(requestId, errMsg);
                                hideDialogLoading();
                            }
                        });
                    }
                }).setCancelable(true).setNegativeButton("取消", null);

        builder.create().show();
            }
        }
    }

    /**
     * 接受EventBus
     * @param ex
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ExSelectEvent ex) {
        // Reveals the selected-good row, which also satisfies the check on confirm. Stores the
        // user's good id and their organisation id from preferences, then shows the absolute gap
        // between the two depreciation prices.
        if (ex != null) {
            rlLayout.setVisibility(View.VISIBLE);
            myGoodId = ex.getId();
            myCompanyId = PrefUtils.getInstance(this).getOrgId();
            title.setText(ex.getGoods_name());
            price.setText("¥" + ex.getOrg_price());
            old.setText("¥" + ex.getDepreciation_price());

            // Example: a selected price of 300 against a priceOld of 500 takes the else branch and
            // shows "¥200.0"; the float adds the ".0".
            if (ex.getDepreciation_price()>priceOld){
                exKaoPrice.setText("¥"+(ex.getDepreciation_price()-priceOld));
            }else {
                exKaoPrice.setText("¥"+(priceOld-ex.getDepreciation_price()));
            }

        }
    }

}
