/*
 * Detail screen for one exchange item. initView builds the header from image items passed in the
 * intent, using a paging banner for more than one image and a single ImageView otherwise, and
 * measures the header once it is laid out. initData parses the item id and calls getData, which
 * picks the logged-in or guest endpoint and fills the text views and web view from the reply. As
 * the page scrolls past the header height, the title bar fades from transparent to white.
 */
package com.pelratra.cosimApp.casicIndustrialMall.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.utils.LoginUtils;
import com.pelratra.cosimApp.casicCloudManufacture.entity.ImageUrlItem;
import com.pelratra.cosimApp.casicCloudManufacture.result.ExchangeDetailsResult;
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

public class ExchangeDetailsActivity extends BaseActivity implements ObservableScrollView.ScrollViewListener {
    TextView tvBack;
    TextView tvTitle;
    View viewLine;
    TextView commonHomeCommit;
    HeaderViewPager homeHeaderImages;
    ImageView ivInfo;
    TextView exTitleOld;
    TextView exTitle;
    TextView tvWhat;
    TextView exDate;
    TextView exBad;
    TextView exSaleName;
    TextView exCompany;
    TextView exContact;
    TextView exAddress;
    TextView tvExWhat;
    WebView wbDetails;
    ObservableScrollView obScroll;
    RelativeLayout rlLayoutRequestDetail;
    Button rlLayoutInquiry;
    /**
     * Full image addresses built in initView and passed to the banner or the single image.
     */
    private List<String> imgUrls;

    /**
     * Measured header height in pixels, set by the layout listener and used to scale the title
     * fade.
     */
    private int imageHeight;
    private Long goodId;
    private List<ImageUrlItem> imageUrlItems;
    LinearLayout layoutSaleDetails;
    TextView badDetails;
    /**
     * Company id from the detail reply, compared with the user's org id to detect the user's own
     * item.
     */
    private Long ctdId;

    /**
     * goodId travels as a string and is parsed with Long.parseLong in initData, so it must hold
     * digits; a null or non-numeric value throws NumberFormatException.
     */
    public static Intent createIntent(Context context, String goodId) {
        Intent intent = new Intent();
        intent.putExtra("goodid",goodId);
        intent.setClass(context, ExchangeDetailsActivity.class);
        return intent;
    }
    public static Intent createIntent(Context context, String goodId,Serializable imageUrlItems) {
        Intent intent = new Intent();
        // The extra is read back as a List of ImageUrlItem, so a list of that type must be passed.
        intent.putExtra("imgurls",imageUrlItems);
        intent.putExtra("goodid",goodId);
        intent.setClass(context, ExchangeDetailsActivity.class);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_exchange_details;
    }

    @Override
    public void initView() {
        // The inquiry button starts hidden, so its click handling below matters only once it is
        // shown.
        rlLayoutInquiry.setVisibility(View.GONE);
        imgUrls = new ArrayList<>();
        imageUrlItems = (List<ImageUrlItem>) getIntent().getSerializableExtra("imgurls");
        if(imageUrlItems != null){
            int size  = imageUrlItems.size();
            for (int i = 0; i < size; i++) {
                // Each stored relative path is prefixed with a fixed image host.
                imgUrls.add("https://images.example/"+imageUrlItems.get(i).getImgUrl());
            }
        }
        // Two or more images use the banner. With one image the ImageView loads it through Glide,
        // and with none the ImageView is shown but nothing is loaded into it.
        if(imgUrls.size()>1){
            initListeners(true);
            setmHeaderImage(imgUrls);
        }else{
            initListeners(false);
            ivInfo.setVisibility(View.VISIBLE);
            homeHeaderImages.setVisibility(View.GONE);
            if(!imgUrls.isEmpty()){
                // RESOURCE keeps the decoded image in the disk cache rather than the original
                // data.
                Glide.with(this).load(imgUrls.get(0).toString())
                        .placeholder(R.drawable.icon_default)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(ivInfo);
            }

        }
    }

    @Override
    public void initData() {
        tvBack.setOnClickListener(this);
        rlLayoutInquiry.setOnClickListener(this);

        goodId = Long.parseLong(getIntent().getStringExtra("goodid"));
        // Seller details are shown only to logged-in users; getData also uses the login state to
        // pick its endpoint.
        if(PrefUtils.getInstance(this).isLogin()){
            layoutSaleDetails.setVisibility(View.VISIBLE);
        }else{
            layoutSaleDetails.setVisibility(View.GONE);
        }
        getData(goodId);

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.rl_layout_inquiry:
                if(PrefUtils.getInstance(this).isLogin()){
                    // ctdId is set only after a reply with a company id. Before that,
                    // String.valueOf yields "null", so the comparison falls through to opening
                    // ExchangeMustActivity for any other org id.
                    if(PrefUtils.getInstance(this).getOrgId().equals(String.valueOf(ctdId))){
                        ToastUtils.showShort(this,"这是你自己发布的产品！");
                    }else{
                        ExchangeDetailsActivity.this.startActivity(ExchangeMustActivity.createIntent(
                                ExchangeDetailsActivity.this, goodId, (Serializable) imageUrlItems));

                    }

                }else{
                    // Guests are sent to login first, with a prompt toast.
                    LoginUtils.startToLoginActivity(this);
                    ToastUtils.showShort(this,"请先登录");
                }
                break;
        }
    }

    /**
     * Sets the banner to half the screen height before giving it the addresses and starting it.
     */
    private void setmHeaderImage(List<String> imgUrl) {
        ViewGroup.LayoutParams params = homeHeaderImages.getLayoutParams();
        params.height = DensityUtils.getScreenHeight(this) / 2;
        homeHeaderImages.setLayoutParams(params);
        homeHeaderImages.setImageUrls(imgUrl, ImageView.ScaleType.FIT_XY);
        homeHeaderImages.start();
    }

    /**
     * Waits for the first layout pass to read the header's real height, then attaches the scroll
     * listener, so onScrollChanged runs only once imageHeight is known. Each listener removes
     * itself, so it runs once.
     */
    private void initListeners(boolean isImageViewPager) {
        if (isImageViewPager) {
            ViewGroup.LayoutParams params = homeHeaderImages.getLayoutParams();
            params.height = DensityUtils.getScreenHeight(this) / 2;
            homeHeaderImages.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    homeHeaderImages.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    imageHeight = homeHeaderImages.getHeight();
                    obScroll.setScrollViewListener(ExchangeDetailsActivity.this);
                }
            });
        } else {
            ViewGroup.LayoutParams params = ivInfo.getLayoutParams();
            params.height = DensityUtils.getScreenHeight(this) / 2;
            ivInfo.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    ivInfo.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    imageHeight = ivInfo.getHeight();
                    obScroll.setScrollViewListener(ExchangeDetailsActivity.this);
                }
            });
        }
    }

    //获取详情页信息
    private void getData(long ids) {
        CloudSortDTO sortDTO = new CloudSortDTO();
        sortDTO.setId(ids);
        // The request carries the item id and a fixed app key.
        sortDTO.setApp_key("YOUR_APP_KEY");
        CallBack callBack = new CallBack<ExchangeDetailsResult>() {
            @Override
            public void onSuccess(ExchangeDetailsResult res) {
                // Only a 200 status fills the views; any other status leaves the layout's text
                // untouched.
                if (res.getStatus() == 200) {
                    exTitleOld.setText(res.getResult().getNew_old_level());
                    exTitle.setText(res.getResult().getGoods_name());
                    tvWhat.setText(res.getResult().getWand_for_goods());
                    exDate.setText(res.getResult().getCreate_time());
                    // Flaw flag "0" shows the no-flaw text, and any other value shows the has-flaw
                    // text.
                    if(res.getResult().getGoods_flaw().equals("0")){
                        exBad.setText("无瑕疵");
                    }else{
                        exBad.setText("有瑕疵");
                    }

                    // Each optional field is set only when present, so a null keeps the layout's
                    // default text.
                    if(res.getResult().getLink_name()!=null)
                        exSaleName.setText(res.getResult().getLink_name());
                    if(res.getResult().getCompany_name()!=null)
                        exCompany.setText(res.getResult().getCompany_name());
                    if(res.getResult().getMobile()!=null)
                        exContact.setText(res.getResult().getMobile());
                    if(res.getResult().getGoods_address()!=null)
                        exAddress.setText(res.getResult().getGoods_address());
                    if(res.getResult().getCompany_id()!=null)
                        ctdId = Long.parseLong(res.getResult().getCompany_id());

                    if(res.getResult().getGoodsflaw_detail()!=null)
                        badDetails.setText(res.getResult().getGoodsflaw_detail());
                    // The description is wrapped by getHtmlData so its images fit the screen
                    // width.
                    wbDetails.loadDataWithBaseURL(null, getHtmlData(res.getResult().getGoods_detail()), "text/html", "utf-8", null);
                }
            }
        };
        // Both endpoints share the same callback; only the call made differs by login state.
        if(PrefUtils.getInstance(this).isLogin()){
         UserInfoApiClient.exchangeGoodInfo2(this, sortDTO, callBack);
        }else {
            UserInfoApiClient.exchangeGoodInfo(this,sortDTO,callBack);
        }
    }

    @Override
    public void onScrollChanged(ObservableScrollView view, int x, int y, int oldx, int oldy) {
        // At or above the top, the title bar is fully transparent and its title is hidden.
        if (y <= 0) {   //设置标题的背景颜色
            LogUtils.v("yyyyyyy", y + "");
            tvTitle.setVisibility(View.INVISIBLE);
            viewLine.setVisibility(View.GONE);
            rlLayoutRequestDetail.setBackgroundColor(Color.argb(0, 255, 255, 255));
        } else if (y > 0 && y <= imageHeight) { //滑动距离小于banner图的高度时，设置背景和字体颜色颜色透明度渐变
            // Alpha grows linearly with scroll: with imageHeight 600 and y 150, scale is 0.25 and
            // alpha is 63.75, cast to 63 for both the title text and the bar background.
            float scale = (float) y / imageHeight;
            float alpha = (255 * scale);
            LogUtils.v("yyyyyyy2", y + "");
            LogUtils.v("imggggg2", imageHeight + "");
            tvTitle.setTextColor(Color.argb((int) alpha, 51, 51, 51));
            rlLayoutRequestDetail.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
            viewLine.setVisibility(View.GONE);
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText("易物详情");
        } else {    //滑动到banner下面设置普通颜色
            // Past the header the bar is opaque white and the divider line appears.
            tvTitle.setVisibility(View.VISIBLE);
            rlLayoutRequestDetail.setBackgroundColor(Color.argb(255, 255, 255, 255));
            tvTitle.setText("易物详情");
            viewLine.setVisibility(View.VISIBLE);
        }
    }
    //    以html的形式进行展示
    private String getHtmlData(String bodyHTML) {
        // The viewport meta fixes the scale to the device width, and the img rule caps images at
        // full width; string concatenation turns a null body into the text "null".
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, " +
                "initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>";
        String end = "</body></html>";
        String html = head + bodyHTML + end;
        return html;
    }
}
