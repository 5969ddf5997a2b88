/*
 * Shows the details of one inquiry and lets a logged-in user start a quote for it. The inquiry id
 * and an image URL come from the launch Intent, and the id is sent through CommonApiClient to
 * fetch the detail. The response fills the text views, the header image, an HTML WebView and the
 * product list adapter. While the page scrolls, the top bar fades from transparent to opaque white
 * over the header image's height, which is only known after the first layout, so the scroll
 * listener is attached then. The quote button opens QuoteActivity with the adapter's first
 * product, and the response can disable that button.
 */
package com.pelratra.cosimApp.casicCloudManufacture.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.adapter.DetailInquiryAdapter;
import com.pelratra.cosimApp.casicCloudManufacture.view.CustomListView;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.CommonApiClient;
import com.pelratra.cosimApp.common.base.BaseActivity;
import com.pelratra.cosimApp.common.utils.PrefUtils;
import com.pelratra.cosimApp.common.utils.ToastUtils;
import com.pelratra.cosimApp.common.widget.ObservableScrollView;
import com.pelratra.cosimApp.home.dto.RequestDetailsDTO;
import com.pelratra.cosimApp.home.result.CloudSerDetailResult;

/**
 * @Description 需求详情页
 */

public class RequestDetailActivity extends BaseActivity implements ObservableScrollView.ScrollViewListener {
    /**
     * Static handle on the live instance, set in initView and cleared in onDestroy, so other code
     * can reach the open page.
     */
    public static Activity activity;

    /**
     * Holds the products from the response; its item 0 supplies the name, code and id handed to
     * QuoteActivity.
     */
    private DetailInquiryAdapter mAdapter;
    /**
     * Header image height in pixels, measured once after the first layout; it is 0 until then and
     * sets how far the bar fade runs.
     */
    private int imageHeight;
    /**
     * Inquiry id read from the "id" extra, defaulting to 0; it is sent as inquiry_id and passed on
     * to QuoteActivity.
     */
    private long id;
    private String imgUrl = null;
    private RequestDetailsDTO dto;

    @BindView(R.id.iv_info)
    ImageView ivInfo;
    @BindView(R.id.tv_title_detail)
    TextView tvTitleDetail;
    @BindView(R.id.tv_re_time_forward)
    TextView tvReTimeForward;
    @BindView(R.id.tv_re_time)
    TextView tvReTime;
    @BindView(R.id.tv_over_time_forward)
    TextView tvOverTimeForward;
    @BindView(R.id.tv_over_time)
    TextView tvOverTime;
    @BindView(R.id.tv_company_forward)
    TextView tvCompanyForward;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_contact_forward)
    TextView tvContactForward;
    @BindView(R.id.tv_contact_name)
    TextView tvContactName;
    @BindView(R.id.tv_contact_information_forward)
    TextView tvContactInformationForward;
    @BindView(R.id.tv_contact_information)
    TextView tvContactInformation;
    @BindView(R.id.list_view)
    CustomListView ListView;
    @BindView(R.id.scroll_view)
    ObservableScrollView scrollView;
    @BindView(R.id.rl_layout_quote)
    RelativeLayout rlLayoutQuote;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.common_home_commit)
    TextView commonHomeCommit;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.rl_layout_request_detail)
    RelativeLayout rlLayoutRequestDetail;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_layout)
    RelativeLayout llLayout;
    @BindView(R.id.tv_detail_forward)
    TextView tvDetailForward;
    @BindView(R.id.wv_detail)
    WebView wvDetail;

    /**
     * The "id" and "imgUrl" keys put here must match the keys read back in initView and initData.
     */
    public static Intent createIntent(Context context, long id, String imgUrl) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.putExtra("imgUrl", imgUrl);
        intent.setClass(context, RequestDetailActivity.class);
        return intent;
    }

    @Override
    public void initView() {
        activity = this;
        mAdapter = new DetailInquiryAdapter(this);
        ListView.setAdapter(mAdapter);
        // Read from the launch Intent; the header image itself is loaded from the response, not
        // from this value.
        imgUrl = getIntent().getStringExtra("imgUrl");
    }

    @Override
    protected void onDestroy() {
        // Clears the static only if it still points here, so a newer instance that has already
        // replaced it stays reachable.
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }

    @Override
    public void initData() {
        // A missing extra yields 0, which is then sent to the server as the inquiry id.
        id = getIntent().getLongExtra("id", 0);
        initListeners();
        tvBack.setOnClickListener(this);
        getDetailData();
        scrollView.setFocusable(true);
        rlLayoutQuote.setOnClickListener(this);
    }

    private void initListeners() {
        // The image has no height before layout, so the listener waits for the first layout pass
        // and then removes itself to measure only once; the scroll listener is attached only after
        // that, so onScrollChanged never sees the unmeasured 0.
        ivInfo.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ivInfo.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                imageHeight = ivInfo.getHeight();
                scrollView.setScrollViewListener(RequestDetailActivity.this);
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.rl_layout_quote:
                // Quoting needs a logged-in user; otherwise only a message is shown.
                if (!PrefUtils.getInstance(RequestDetailActivity.this).isLogin()) {
                    showMsg("请先登录");
                    return;
                }
                //为去报价而存的产品id
                if (mAdapter.getCount() == 0) {
                    showMsg("暂无详细信息");
                    return;
                }
                // Passes this inquiry's id together with the first product's name, code and id.
                startActivity(QuoteActivity.createIntent(RequestDetailActivity.this, id
                        , mAdapter.getItem(0).getName(), mAdapter.getItem(0).getCode(), mAdapter.getItem(0).getId()));
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean isSetStatusBarColor() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_request_detail;
    }

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldX, int oldY) {
        // Offset y selects one of three bands: at or above the top the bar is transparent with no
        // title, within the image height alpha grows linearly, and beyond it the bar is opaque
        // with the divider shown.
        if (y <= 0) {
            tvTitle.setText("");
            viewLine.setVisibility(View.GONE);
            rlLayoutRequestDetail.setBackgroundColor(Color.argb(0, 255, 255, 255));
        } else if (y > 0 && y <= imageHeight) {
            // Example: with imageHeight 400 and y 100, scale is 0.25, and 0.25 × 255 = 63.75 is
            // truncated to alpha 63.
            float scale = (float) y / imageHeight;
            float integer = (scale * 255);
            rlLayoutRequestDetail.setBackgroundColor(Color.argb((int) integer, 255, 255, 255));
            viewLine.setVisibility(View.GONE);
            tvTitle.setText("需求详情");
        } else {
            rlLayoutRequestDetail.setBackgroundColor(Color.argb(255, 255, 255, 255));
            viewLine.setVisibility(View.VISIBLE);
            tvTitle.setText("需求详情");
        }
    }

    /**
     * 获取详情数据
     */
    private void getDetailData() {
        // Every branch of onSuccess hides this loading dialog again.
        showDialogLoading();
        dto = new RequestDetailsDTO();
        dto.setInquiry_id(id);
        dto.setApp_key("YOUR_APP_KEY");
        CommonApiClient.getReMallDetail(this, dto, new CallBack<CloudSerDetailResult>() {
            @Override
            public void onSuccess(CloudSerDetailResult data) {
                // Only status 200 with a non-null payload fills the page; a null payload toasts no
                // details, and any other status toasts a load failure.
                if (data.getStatus() == 200) {
                    if (data.getData() != null) {
                        hideDialogLoading();
                        tvTitleDetail.setText(data.getData().getName());
                        tvReTime.setText(data.getData().getCreate_time());
                        tvOverTime.setText(data.getData().getEnd_time());
                        tvCompanyName.setText(data.getData().getTenant());
                        tvContactName.setText(data.getData().getContact_name());
                        tvContactInformation.setText(data.getData().getMobile());
                        // Falls back to icon_default when the image list is null or empty, its
                        // first entry is null, or that entry's URL is null or empty; otherwise
                        // Glide loads the first image behind the same placeholder and caches the
                        // decoded resource on disk.
                        if (data.getData().getImage_list() != null) {
                            if (!data.getData().getImage_list().isEmpty()) {
                                if (data.getData().getImage_list() != null && data.getData().getImage_list().get(0) != null) {
                                    if (data.getData().getImage_list().get(0).getImgUrl() != null && !data.getData().getImage_list().get(0).getImgUrl().isEmpty()) {
                                        Glide.with(RequestDetailActivity.this)
                                                .load("https://images.example/" + data.getData().getImage_list().get(0).getImgUrl())
                                                .placeholder(R.drawable.icon_default)
                                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                                .into(ivInfo);
                                    } else {
                                        ivInfo.setImageResource(R.drawable.icon_default);
                                    }
                                } else {
                                    ivInfo.setImageResource(R.drawable.icon_default);
                                }
                            } else {
                                ivInfo.setImageResource(R.drawable.icon_default);
                            }
                        } else {
                            ivInfo.setImageResource(R.drawable.icon_default);
                        }
                        if (data.getData().getDetails() != null) {
                            // The HTML is loaded with a null base URL, so only absolute links in
                            // it resolve; null details hide the WebView instead.
                            wvDetail.loadDataWithBaseURL(null, getHtmlData(data.getData().getDetails()), "text/html", "utf-8", null);
                        } else {
                            wvDetail.setVisibility(View.GONE);
                        }
                        // Products are appended only when the list is non-empty, so the quote
                        // click can still report that there are no details.
                        if (data.getData().getProduct_list() != null && data.getData().getProduct_list().size() > 0) {
                            mAdapter.addAll(data.getData().getProduct_list());
                            mAdapter.notifyDataSetChanged();
                        }
                        // When isQuote is "1", the button is disabled and greyed out, so clicks no
                        // longer reach onClick.
                        if (data.getData().getIsQuote() != null && data.getData().getIsQuote().equals("1")) {
                            rlLayoutQuote.setEnabled(false);
                            rlLayoutQuote.setBackgroundColor(getResources().getColor(R.color.gray_99));
                        }
                        //如果Name是自己则当前状态报价按钮是不可点击的
                        if (data.getData().getTenant() != null && data.getData().getTenant().equals(PrefUtils.getInstance(RequestDetailActivity.this).getCtdName())) {
                            rlLayoutQuote.setEnabled(false);
                            rlLayoutQuote.setBackgroundColor(getResources().getColor(R.color.gray_99));
                        }
                    } else {
                        hideDialogLoading();
                        ToastUtils.showShort(RequestDetailActivity.this, "暂无详细信息");
                    }
                } else {
                    hideDialogLoading();
                    ToastUtils.showShort(RequestDetailActivity.this, "加载失败");
                }
            }
        });
    }

    /**
     * 使html文本中的图片自适应
     */
    private String getHtmlData(String dataStr) {
        // Wraps the fragment in a page whose viewport is the device width with zoom turned off,
        // and whose CSS caps images at 100% width while keeping their aspect ratio; dataStr is
        // inserted into the body unchanged.
        String head = "<head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                "</head>";
        return "<html>" + head + "<body>" + dataStr + "</body></html>";
    }

}
