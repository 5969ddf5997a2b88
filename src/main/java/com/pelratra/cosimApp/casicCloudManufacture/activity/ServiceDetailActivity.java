/*
 * Shows one cloud service's details. The id arrives as the "itemid" Intent extra; initData reads
 * it and getDetailData requests the record, whose success callback fills the text views, the image
 * pager or the fallback image and the HTML description WebView, and may disable the quote button.
 * initView sets the image pager to half the screen height and, after the first layout, records its
 * height in imageHeight; only then does it start listening to the scroll view, whose offset drives
 * the title bar fade in onScrollChanged. Clicking the quote button opens InquiryActivity with the
 * id, the shown title and the tenantId kept from the response, but only for a logged-in user. A
 * RefreshEvent received on the main thread can also disable that button.
 */
package com.pelratra.cosimApp.casicCloudManufacture.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicIndustrialMall.eventbus.RefreshEvent;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.CommonApiClient;
import com.pelratra.cosimApp.common.base.BaseActivity;
import com.pelratra.cosimApp.common.utils.DensityUtils;
import com.pelratra.cosimApp.common.utils.LogUtils;
import com.pelratra.cosimApp.common.utils.PrefUtils;
import com.pelratra.cosimApp.common.widget.HeaderViewPager;
import com.pelratra.cosimApp.common.widget.ObservableScrollView;
import com.pelratra.cosimApp.home.dto.CloudSortDTO;
import com.pelratra.cosimApp.home.result.CloudSerDetailResult;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 服务详情
 */
public class ServiceDetailActivity extends BaseActivity implements
        ObservableScrollView.ScrollViewListener{
    /**
     * These view fields are filled by ServiceDetailActivity_ViewBinding when ButterKnife.bind runs
     * in onCreate, and stay null before that. They are package-private so that class, in the same
     * package, can assign them directly.
     */
    ImageView ivInfo;
    TextView tvTitleDetail;
    TextView tvTitleDetailPrice;
    TextView tvCompanyForward;
    TextView tvCompanyName;
    TextView tvBusinessForward;
    TextView tvBusinessName;
    TextView tvContactForward;
    TextView tvContactName;
    TextView tvContactInformationForward;
    TextView tvContactInformation;
    TextView tvServiceCodeForward;
    TextView tvServiceCode;
    TextView tvServiceNumberForward;
    TextView tvServiceNumber;
    TextView tvServiceDecForward;
    TextView tvHistoryEvlForward;
    TextView tvHistoryEvl;
    ObservableScrollView obScroll;
    TextView tvTitle;
    TextView commonHomeCommit;
    TextView tvBack;
    RelativeLayout rlLayoutRequestDetail;
    View viewLine;
    RelativeLayout llLayout;
    //HTML网页
    WebView wvHtml;

    //广告图片
    HeaderViewPager homeHeaderImages;
    //立即询价
    Button btnQuote;
    /**
     * Service id from the launching Intent; 0 when the extra is absent.
     */
    private long itemid;
    private CloudSortDTO dto;
    private List<String> imgList;
    /**
     * Measured pixel height of the image pager, set once after the first layout; onScrollChanged
     * divides the scroll offset by it to scale the title bar's alpha.
     */
    private int imageHeight;
    /**
     * Tenant id from the detail response; null until a 200 response arrives, and passed on to
     * InquiryActivity when the quote button is clicked.
     */
    private String tenantId;
    /**
     * Puts the id under the "itemid" key, which initData reads back with getLongExtra.
     */
    public static Intent createIntent(Context context, long id) {
        Intent intent = new Intent();
        intent.putExtra("itemid", id);
        intent.setClass(context, ServiceDetailActivity.class);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_service_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate, and every view field stays null until this call
        // returns.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        initListeners();

    }

    @Override
    public void initData() {
        tvBack.setOnClickListener(this);
        // Must be read before getDetailData, which copies it into the request DTO.
        itemid = getIntent().getLongExtra("itemid", 0);
        btnQuote.setOnClickListener(this);
        getDetailData();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.rl_layout_inquiry:
                // btnQuote is bound to this id, so this case handles the quote button; a
                // logged-out user only gets a prompt. tenantId can still be null here if the
                // detail response has not arrived.
                if (!PrefUtils.getInstance(ServiceDetailActivity.this).isLogin()) {
                    showMsg("请先登录");
                    return;
                }
                startActivity(InquiryActivity.createIntent(ServiceDetailActivity.this, itemid, tvTitleDetail.getText().toString(), tenantId));
                break;
            case R.id.tv_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void initListeners() {

        ViewGroup.LayoutParams lp = homeHeaderImages.getLayoutParams();
        // Half the screen height. The params object is changed in place before the first layout
        // pass, so the pager is measured at that height.
        lp.height = DensityUtils.getScreenHeight(this) / 2;
        homeHeaderImages.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed at once so the height is captured on the first layout only. The scroll
                // listener is attached after this, so onScrollChanged never runs while imageHeight
                // is still 0.
                homeHeaderImages.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                imageHeight = homeHeaderImages.getHeight();
                obScroll.setScrollViewListener(ServiceDetailActivity.this);
            }
        });
    }

    /**
     * Called from the detail callback with the list of prefixed image URLs. It applies the
     * half-screen height again before handing the URLs to the pager and calling start.
     */
    private void setmHeaderImage(List<String> imgList) {
        ViewGroup.LayoutParams lp = homeHeaderImages.getLayoutParams();
        lp.height = DensityUtils.getScreenHeight(this) / 2;
        homeHeaderImages.setLayoutParams(lp);
        homeHeaderImages.setImageUrls(imgList, ImageView.ScaleType.FIT_XY);
        homeHeaderImages.start();
    }

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        // Fades the title bar from transparent to opaque white across the first imageHeight pixels
        // of scroll. For imageHeight 600 and y 150, scale is 0.25 and alpha is 63.75, cast to 63.
        // Past 600 the bar is fully opaque and the divider line shows.
        if (y <= 0) {
            tvTitle.setText("");
            viewLine.setVisibility(View.GONE);
            rlLayoutRequestDetail.setBackgroundColor(Color.argb(0, 255, 255, 255));
        } else if (y > 0 && y <= imageHeight) {
            float scale = (float) y / imageHeight;
            float alpha = (255 * scale);
            rlLayoutRequestDetail.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
            viewLine.setVisibility(View.GONE);
            tvTitle.setText("服务详情");
        } else {
            rlLayoutRequestDetail.setBackgroundColor(Color.argb(255, 255, 255, 255));
            tvTitle.setText("服务详情");
            viewLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fetches the service by itemid and fills the page. The loading dialog is always hidden; only
     * a status of 200 fills the page.
     */
    private void getDetailData() {
        // The dialog is hidden again at the start of the success callback.
        showDialogLoading();
        dto = new CloudSortDTO();
        dto.setId(itemid);
        dto.setApp_key("YOUR_APP_KEY");
        CommonApiClient.getSerDetail(this, dto, new CallBack<CloudSerDetailResult>() {
            @Override
            public void onSuccess(CloudSerDetailResult cloudSerDetailResult) {
                hideDialogLoading();
                // A status other than 200 leaves every view as laid out, shows no message, and
                // leaves tenantId null.
                if (cloudSerDetailResult.getStatus() == 200) {
                    tenantId = cloudSerDetailResult.getData().getTenant_id();
                    // When the logged-in user's org id equals the service's tenant id, the button
                    // is greyed and disabled. An isQuote of "1" below does the same.
                    if (PrefUtils.getInstance(ServiceDetailActivity.this).getOrgId().equals(tenantId)){
                        btnQuote.setBackgroundColor(getResources().getColor(R.color.gray_99));
                        btnQuote.setEnabled(false);
                        LogUtils.v("rl_layout_inquiry","不能点击");
                    }
                    if (cloudSerDetailResult.getData().getIsQuote()!=null&&cloudSerDetailResult.getData().getIsQuote().equals("1")) {
                        btnQuote.setBackgroundColor(getResources().getColor(R.color.gray_99));
                        btnQuote.setEnabled(false);
                    }
                    tvTitleDetail.setText(cloudSerDetailResult.getData().getName());
                    // A price of -1 shows the negotiable-price text. Any other value is shown as
                    // its number, so 1500 becomes "1500".
                    if (cloudSerDetailResult.getData().getPrice() == -1) {
                        tvTitleDetailPrice.setText("价格面议");
                    } else {
                        tvTitleDetailPrice.setText(cloudSerDetailResult.getData().getPrice() + "");
                    }

                    tvCompanyName.setText(cloudSerDetailResult.getData().getTenant());

                    tvBusinessName.setText(cloudSerDetailResult.getData().getClassify());
                    tvContactName.setText(cloudSerDetailResult.getData().getContact_name());
                    tvContactInformation.setText(cloudSerDetailResult.getData().getContact_mobile());
                    tvServiceCode.setText(cloudSerDetailResult.getData().getCode());
                    tvServiceNumber.setText(cloudSerDetailResult.getData().getAmount() + "");

                    // The pager is used only when the list is non-empty, its first entry is
                    // non-null and that entry's URL is non-empty. Otherwise the pager is hidden
                    // and the static ivInfo image is shown. Only the first entry is checked before
                    // every entry is prefixed.
                    if (cloudSerDetailResult.getData().getImage_list() != null && !cloudSerDetailResult.getData().getImage_list().isEmpty()) {
                        if (cloudSerDetailResult.getData().getImage_list() != null && cloudSerDetailResult.getData().getImage_list().get(0) != null) {
                            if (!cloudSerDetailResult.getData().getImage_list().get(0).getImgUrl().isEmpty()) {
                                imgList = new ArrayList<>();
                                imgList.clear();
                                for (int i = 0; i < cloudSerDetailResult.getData().getImage_list().size(); i++) {
                                    // Each path is prefixed with the image host. Paths starting
                                    // with "/" are joined to the host without an extra "/".
                                    if (cloudSerDetailResult.getData().getImage_list().get(i).getImgUrl().startsWith("/")) {
                                        imgList.add("https://images.example" + cloudSerDetailResult.getData().getImage_list().get(i).getImgUrl());
                                    } else {
                                        imgList.add("https://images.example/" + cloudSerDetailResult.getData().getImage_list().get(i).getImgUrl());
                                    }

                                }
                                setmHeaderImage(imgList);
                            } else {
                                homeHeaderImages.setVisibility(View.GONE);
                                ivInfo.setVisibility(View.VISIBLE);
                            }
                        } else {
                            homeHeaderImages.setVisibility(View.GONE);
                            ivInfo.setVisibility(View.VISIBLE);
                        }
                    } else {
                        homeHeaderImages.setVisibility(View.GONE);
                        ivInfo.setVisibility(View.VISIBLE);
                    }
                    // The details fragment is wrapped by getHtmlData. It is loaded with a null
                    // base URL, which WebView treats as about:blank.
                    wvHtml.loadDataWithBaseURL(null, getHtmlData(cloudSerDetailResult.getData().getDetails()), "text/html", "utf-8", null);
                }
            }
        });
    }

    /**
     * Delivered on the main thread, so the button can be changed directly. Only an event whose
     * refresh flag is true disables quoting.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshEvent event) {
        if (event.isRefresh()){
            btnQuote.setBackgroundColor(getResources().getColor(R.color.gray_99));
            btnQuote.setEnabled(false);
        }
    }
    /**
     * Wraps a body fragment in a full page. Its viewport matches the device width with zooming
     * off, and its CSS caps images at 100% width so wide pictures scale down. A null bodyHTML is
     * concatenated as the text "null".
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                "</head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }
}
