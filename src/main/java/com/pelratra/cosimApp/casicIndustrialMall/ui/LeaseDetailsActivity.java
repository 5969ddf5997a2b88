/*
 * Shows one lease listing. initView builds the header image area from an optional serializable
 * image list in the launching intent. initData reads the required goods id and requests the detail
 * record, and the callback fills the text fields and the HTML description. Sale-contact details
 * appear only while PrefUtils reports a login, and the login state also picks which of the two
 * UserInfoApiClient requests is sent. Once the shown header view has been laid out, its height is
 * stored and the activity registers as scroll listener, so the title bar fades from transparent to
 * opaque white as content scrolls past the image.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.utils.LoginUtils;
import com.pelratra.cosimApp.casicCloudManufacture.entity.ImageUrlItem;
import com.pelratra.cosimApp.casicIndustrialMall.result.LeaseDetailsResult;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.UserInfoApiClient;
import com.pelratra.cosimApp.common.base.BaseActivity;
import com.pelratra.cosimApp.common.utils.DensityUtils;
import com.pelratra.cosimApp.common.utils.LogUtils;
import com.pelratra.cosimApp.common.utils.PrefUtils;
import com.pelratra.cosimApp.common.utils.ToastUtils;
import com.pelratra.cosimApp.common.widget.HeaderViewPager;
import com.pelratra.cosimApp.common.widget.ObservableScrollView;
import com.pelratra.cosimApp.home.dto.CloudSortDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 租赁信息详情页
 */
public class LeaseDetailsActivity extends BaseActivity implements ObservableScrollView.ScrollViewListener{
    @BindView(R.id.iv_info)
    ImageView ivInfo;
    @BindView(R.id.home_header_images)
    HeaderViewPager homeHeaderImages;
    @BindView(R.id.ex_title)
    TextView exTitle;
    @BindView(R.id.lease_price)
    TextView leasePrice;
    @BindView(R.id.new_old)
    TextView newOld;
    @BindView(R.id.all_number_f)
    TextView allNumberF;
    @BindView(R.id.all_number)
    TextView allNumber;
    @BindView(R.id.ex_sale_name)
    TextView exSaleName;
    @BindView(R.id.ex_company)
    TextView exCompany;
    @BindView(R.id.ex_contact)
    TextView exContact;
    @BindView(R.id.layout_sale_details)
    LinearLayout layoutSaleDetails;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.unit)
    TextView unit;
    @BindView(R.id.brand)
    TextView brand;
    @BindView(R.id.classes)
    TextView classes;
    @BindView(R.id.style_number)
    TextView styleNumber;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.lease_number)
    TextView leaseNumber;
    @BindView(R.id.lease_number_f)
    TextView leaseNumberF;
    @BindView(R.id.lease_buy)
    TextView leaseBuy;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.professor)
    TextView professor;
    @BindView(R.id.service)
    TextView service;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.wb_details)
    WebView wbDetails;
    @BindView(R.id.ob_scroll)
    ObservableScrollView obScroll;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.common_home_commit)
    TextView commonHomeCommit;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.rl_layout_request_detail)
    RelativeLayout rlLayoutRequestDetail;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Full image addresses built in initView; more than one switches the header to the pager,
     * otherwise the single ImageView is used.
     */
    private List<String> imgUrls;
    /**
     * Pixel height of whichever header view is shown, written in the layout callback before the
     * scroll listener is registered; onScrollChanged uses it as the fade distance.
     */
    private int imageHeight;
    /**
     * Publisher id from the last successful response; until then it is null, and String.valueOf
     * turns it into the text "null" in the onClick comparison.
     */
    private Long ctdId;
    private Long goodId;
    /**
     * Raw list from the imgurls extra; null when the two-argument createIntent was used, which
     * leaves imgUrls empty.
     */
    private List<ImageUrlItem> imageUrlItems;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_lease_details;
    }
    /**
     * Opens the page without images; goodId must still parse as a long in initData.
     */
    public static Intent createIntent(Context context, String goodId){
        Intent intent = new Intent();
        intent.putExtra("goodid", goodId);
        intent.setClass(context, LeaseDetailsActivity.class);
        return intent;
    }
    /**
     * imgurls must hold a List of ImageUrlItem, since initView casts the extra to that type and a
     * different type fails there with ClassCastException.
     */
    public static Intent createIntent(Context context, String goodId, Serializable imgurls){
        Intent intent = new Intent();
        intent.putExtra("imgurls",imgurls);
        intent.putExtra("goodid", goodId);
        intent.setClass(context, LeaseDetailsActivity.class);
        return intent;
    }

    /**
     * Each ImageUrlItem path is appended to a fixed host prefix. With two or more addresses the
     * pager is sized and started; with exactly one, Glide loads it into the ImageView with a
     * placeholder; with none, the ImageView is shown and no load is made. Whichever header is
     * shown gets a listener that measures it.
     */
    @Override
    public void initView() {
        leaseNumberF.setText("起订量");
        allNumberF.setText("库存数量");
        btnSubmit.setVisibility(View.GONE);
        imgUrls = new ArrayList<>();
        imageUrlItems = (List<ImageUrlItem>)getIntent().getSerializableExtra("imgurls");
        if(imageUrlItems!=null){
            int len = imageUrlItems.size();
            for (int i = 0; i < len; i++){
                imgUrls.add("https://cdn.example/"+imageUrlItems.get(i).getImgUrl());
            }
        }

        if (imgUrls.size() > 1) {
            initListeners(true);
            setmHeaderImage(imgUrls);
        } else {
            initListeners(false);
            ivInfo.setVisibility(View.VISIBLE);
            homeHeaderImages.setVisibility(View.GONE);
            if (!imgUrls.isEmpty()) {
                Glide.with(this)
                        .load(imgUrls.get(0).toString())
                        .placeholder(R.drawable.icon_default)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(ivInfo);
            }
        }
    }

    /**
     * Sets the sale-details visibility from the login state before the response arrives, then
     * requests the record. The goodid extra must be a numeric string, because a null or
     * non-numeric value makes Long.parseLong throw.
     */
    @Override
    public void initData() {
        tvBack.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        goodId = Long.parseLong(getIntent().getStringExtra("goodid"));
        if (PrefUtils.getInstance(this).isLogin()) {
            layoutSaleDetails.setVisibility(View.VISIBLE);
        }else {
            layoutSaleDetails.setVisibility(View.GONE);
        }
        getData(goodId);
    }

    /**
     * Back closes the page. For submit, a logged-in user whose org id equals the publisher id gets
     * a toast saying the product is their own, any other logged-in user gets no action, and a
     * guest is sent to the login screen with a prompt.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_submit:
                if (PrefUtils.getInstance(this).isLogin()) {
                    if (PrefUtils.getInstance(this).getOrgId().equals(String.valueOf(ctdId))) {
                        // 如果是自己发布的
                        ToastUtils.showShort(this, "这是你自己发布的产品！");
                    }
                }else {
                    LoginUtils.startToLoginActivity(this);
                    ToastUtils.showShort(this, "请先登录");
                }
                break;
        }
    }

    /**
     * Sets the pager to half the screen height, for example 960 px on a 1920 px screen, then gives
     * it the addresses stretched with FIT_XY and starts it.
     */
    private void setmHeaderImage(List<String> headerImages) {
        ViewGroup.LayoutParams layoutParams = homeHeaderImages.getLayoutParams();
        layoutParams.height = DensityUtils.getScreenHeight(this) / 2;
        homeHeaderImages.setLayoutParams(layoutParams);
        homeHeaderImages.setImageUrls(headerImages, ImageView.ScaleType.FIT_XY);
        homeHeaderImages.start();
    }

    /**
     * Measuring waits for a layout pass because getHeight returns 0 before one. Each listener
     * removes itself on its first callback, so the height is read once, and only then registers
     * the scroll listener, so onScrollChanged is not hooked up through this method before
     * imageHeight holds a measured value.
     */
    private void initListeners(boolean isImages) {
        if (isImages) {
            homeHeaderImages.getLayoutParams().height = DensityUtils.getScreenHeight(this) / 2;
            homeHeaderImages.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    homeHeaderImages.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    imageHeight = homeHeaderImages.getHeight();
                    obScroll.setScrollViewListener(LeaseDetailsActivity.this);
                }
            });

        } else {
            ivInfo.getLayoutParams().height = DensityUtils.getScreenHeight(this) / 2;
            ivInfo.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    ivInfo.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    imageHeight = ivInfo.getHeight();
                    obScroll.setScrollViewListener(LeaseDetailsActivity.this);
                }
            });

        }

    }
    /**
     *数据解析和填充
     * @param Id
     */
    private void getData(long Id) {
        // Builds the request from the goods id and app key, then sends it through the logged-in or
        // the guest endpoint; both use the same callback.
        CloudSortDTO dto = new CloudSortDTO();
        dto.setId(Id);
        dto.setApp_key("YOUR_APP_KEY");
        CallBack<LeaseDetailsResult> callBack = new CallBack<LeaseDetailsResult>() {
            @Override
            public void onSuccess(LeaseDetailsResult retInfo) {
                // Only status 200 updates the page; any other status leaves every field as it was
                // and shows no message.
                if (retInfo.getStatus() == 200) {
                    ctdId = retInfo.getResult().getPublisher_id();
                    exTitle.setText(retInfo.getResult().getDevice_name());
                    // A price string of exactly -1.0 gets the negotiable-price label; any other
                    // value, such as 1200.0, is shown as ¥1200.0. A null price throws here.
                    if (retInfo.getResult().getPrice().equals("-1.0")) {
                        leasePrice.setText("价格面议");
                    }else {
                        leasePrice.setText("¥"+ retInfo.getResult().getPrice());
                    }
                    newOld.setText(retInfo.getResult().getNew_old());
                    allNumber.setText(retInfo.getResult().getTotal_amount());
                    // Login is read again at response time, so the contact block follows the
                    // current state rather than the one seen in initData.
                    if (PrefUtils.getInstance(LeaseDetailsActivity.this).isLogin()) {
                        layoutSaleDetails.setVisibility(View.VISIBLE);
                        exSaleName.setText(retInfo.getResult().getLink_name());
                        exCompany.setText(retInfo.getResult().getCompany_name());
                        exContact.setText(retInfo.getResult().getLink_method());
                    }else {
                        layoutSaleDetails.setVisibility(View.GONE);
                    }
                    name.setText(retInfo.getResult().getDevice_name());
                    unit.setText(retInfo.getResult().getValuation_unit());
                    brand.setText(retInfo.getResult().getDevice_brand());
                    classes.setText(retInfo.getResult().getDevice_type());
                    styleNumber.setText(retInfo.getResult().getDivece_model());
                    address.setText(retInfo.getResult().getDevice_address());
                    desc.setText(retInfo.getResult().getDivece_remark());
                    leaseNumber.setText(retInfo.getResult().getMin_amount());
                    date.setText(retInfo.getResult().getProduction_time());
                    leaseBuy.setText(retInfo.getResult().getIs_lease());
                    money.setText(retInfo.getResult().getDeposit_money());
                    // The maximum time is shown with the valuation unit appended, for example 12
                    // and 月 give 12月; when it is empty the time field keeps its layout text.
                    if (retInfo.getResult().getMax_time()!=null && !TextUtils.isEmpty(retInfo.getResult().getMax_time())) {
                        time.setText(retInfo.getResult().getMax_time() +retInfo.getResult().getValuation_unit());
                    }
                    professor.setText(retInfo.getResult().getIndestry());
                    service.setText(retInfo.getResult().getService());
                    remark.setText(retInfo.getResult().getRemark());
                    // The description is wrapped by getHtmlData and loaded with no base URL, so
                    // the HTML is rendered without a page address to resolve relative links
                    // against.
                    wbDetails.loadDataWithBaseURL(null, getHtmlData(retInfo.getResult().getDivece_describe()), "text/html", "utf-8", null);
                }
            }
        };
        if (PrefUtils.getInstance(this).isLogin()) {
            UserInfoApiClient.leaseCenterDetails(this, dto, callBack);
        }else {
            UserInfoApiClient.leaseCenterDetailsNo(this, dto, callBack);
        }
    }
    /**
     *title 跟随图片
     */
    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        // Zero or negative scroll hides the title and divider and makes the bar fully transparent.
        if (y <= 0) {   //设置标题的背景颜色
            LogUtils.v("yyyyyyy",y+"");
            centerTitle.setVisibility(View.INVISIBLE);
            viewLine.setVisibility(View.GONE);
            rlLayoutRequestDetail.setBackgroundColor(Color.argb(0, 255, 255, 255));
        } else if (y > 0 && y <= imageHeight) { //滑动距离小于banner图的高度时，设置背景和字体颜色颜色透明度渐变
            LogUtils.v("yyyyyyy2",y+"");
            LogUtils.v("imggggg2",imageHeight+"");
            // Alpha grows linearly with scroll: with imageHeight 600 and y 150, scale is 0.25 and
            // alpha 63 after truncation. If imageHeight is still 0, any positive y skips this
            // branch and falls to the opaque one, so this division never runs with a zero divisor.
            float scale = (float) y / imageHeight;
            float alpha = (255 * scale);
            rlLayoutRequestDetail.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
            viewLine.setVisibility(View.GONE);
            centerTitle.setVisibility(View.VISIBLE);
            centerTitle.setTextColor(Color.argb((int) alpha, 51, 51, 51));
            centerTitle.setText("商品详情");
        } else {    //滑动到banner下面设置普通颜色
            centerTitle.setVisibility(View.VISIBLE);
            rlLayoutRequestDetail.setBackgroundColor(Color.argb(255, 255, 255, 255));
            centerTitle.setText("商品详情");
            viewLine.setVisibility(View.VISIBLE);
        }
    }
    /**
     * @param bodyHTML  内容
     */
    private String getHtmlData(String bodyHTML) {
        // The viewport pins the scale to the device width and the style caps images at 100% width,
        // so wide pictures in the description shrink to fit the WebView. A null body is
        // concatenated as the text null.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>";
        String foot = "</body></html>";
        return head + bodyHTML + foot;
    }
}
