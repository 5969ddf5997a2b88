/*
 * Shows the details of one published service item, fetched by its id. createIntent carries the
 * item id and an isUpdate flag. When the flag is set, initView labels the title bar's ensure
 * button as an edit action, and pressing it opens PublishServiceActivity for the same id. initData
 * attaches an image adapter to the grid and then calls getDetails, whose callback fills the text
 * views, shows HTML details in a WebView or plain details in a TextView, and passes full image
 * URLs to the adapter. A public static field holds the current instance, so other code can reach
 * it while it is alive.
 */
package com.pelratra.cosimApp.casicCloudManufacture.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.adapter.DetailImagesAdapter;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.CommonApiClient;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.home.dto.CloudSortDTO;
import com.pelratra.cosimApp.home.result.CloudSerDetailResult;

import java.util.ArrayList;
import java.util.List;

public class PServiceDetailsActivity extends BaseTitleActivity {

    /**
     * Set in initView and cleared in onDestroy, so it is null once the instance that set it is
     * destroyed.
     */
    public static Activity activity;
    @BindView(R.id.tv_publish_date)
    TextView tvPublishDate;
    @BindView(R.id.classify_edt)
    TextView classEdt;
    @BindView(R.id.iv_publish_right)
    ImageView ivPublishRight;
    @BindView(R.id.cap_name)
    TextView capName;
    @BindView(R.id.cap_code)
    TextView capCode;
    @BindView(R.id.cap_dec)
    TextView capDec;
    @BindView(R.id.cap_unit)
    TextView capUnit;
    @BindView(R.id.cap_price)
    TextView capPrice;
    @BindView(R.id.cap_number)
    TextView capNumber;
    @BindView(R.id.cap_price_dec)
    TextView capPriceDec;
    @BindView(R.id.cap_pic)
    TextView capPic;
    @BindView(R.id.grid_view)
    GridView gridView;
    @BindView(R.id.cap_details)
    WebView capDetails;
    @BindView(R.id.cap_details2)
    TextView capDetails2;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.contact)
    TextView contact;
    @BindView(R.id.mobile)
    TextView mobile;

    private DetailImagesAdapter adapter;

    public static Intent createIntent(Context from,long itemid,boolean isUpdate){
        Intent intent = new Intent();
        intent.putExtra("itemid", itemid);
        intent.putExtra("isUpdate", isUpdate);
        intent.setClass(from, PServiceDetailsActivity.class);
        return intent;
    }
    @Override
    public void initView() {
        setTitleText("服务详情");
        // Only update mode sets the ensure text and its colour.
        if (getIntent().getBooleanExtra("isUpdate", false)) {
            setEnsureText("编辑");
            mBaseEnsure.setTextColor(getResources().getColor(R.color.gray_33));
        }
        activity = this;
    }
    @Override
    protected void onDestroy() {
        // Clears the shared reference only if it still points to this instance, so destroying an
        // older instance cannot erase a newer one that set the field in its own initView.
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }
    @Override
    protected void baseGoEnsure(){
        // Reopens the publish screen in edit mode with the item id this screen was opened with; a
        // missing extra gives 0.
        super.baseGoEnsure();
        long itemid = getIntent().getLongExtra("itemid",0);
        startActivity(PublishServiceActivity.createIntent(this,itemid,true));
    }
    @Override
    public void initData() {
        // The adapter must be on the grid before getDetails runs, because the callback adds URLs
        // to it.
        adapter = new DetailImagesAdapter(this);
        gridView.setAdapter(adapter);
        getDetails(getIntent().getLongExtra("itemid",0));
    }

    @Override
    protected int getContentResId() {
        return R.layout.cloud_publish_service_d;
    }

    private void getDetails(long itemid) {
        CloudSortDTO dto = new CloudSortDTO();
        dto.setId(itemid);
        dto.setApp_key("YOUR_APP_KEY");
        CommonApiClient.getSerDetail(this, dto, new CallBack<CloudSerDetailResult>() {
            @Override
            public void onSuccess(CloudSerDetailResult result) {
                if (result.getStatus() == 200) {
                    classEdt.setText(result.getData().getClassify());
                    capName.setText(result.getData().getName());
                    capCode.setText(result.getData().getCode());
                    capDec.setText(result.getData().getDescription());
                    capUnit.setText(result.getData().getUnit());
                    // A price of -1 is shown as a fixed label instead of a number; any other value
                    // is shown as its decimal text.
                    if (result.getData().getPrice() == -1) {
                        capPrice.setText("价格面议");
                    } else {
                        capPrice.setText(result.getData().getPrice() + "");
                    }
                    capNumber.setText(result.getData().getAmount() + "");
                    capPriceDec.setText(result.getData().getPrice_explanation());
                    // Details that start with "<" are treated as HTML and loaded into the WebView,
                    // wrapped by getHtmlData. Anything else goes as plain text into the second
                    // details view. Only the chosen view is made visible here.
                    if (result.getData().getDetails().startsWith("<")) {
                        capDetails.setVisibility(View.VISIBLE);
                        capDetails.loadDataWithBaseURL(null, getHtmlData(result.getData().getDetails()), "text/html", "utf-8", null);
                    } else {
                        capDetails2.setVisibility(View.VISIBLE);
                        capDetails2.setText(result.getData().getDetails());
                    }
                    address.setText(result.getData().getAddress());
                    contact.setText(result.getData().getContact_name());
                    mobile.setText(result.getData().getContact_mobile());

                    if (result.getData().getImage_list() == null){
                        return;
                    }else if (!result.getData().getImage_list().isEmpty() && result.getData().getImage_list()!=null&&result.getData().getImage_list().get(0)!=null&&!result.getData().getImage_list().get(0).getImgUrl().isEmpty()){
                        List<String> urlList = new ArrayList<String>();
                        urlList.clear();
                        for (int i=0;i<result.getData().getImage_list().size();i++){
                            // Paths are joined to the image host so that both forms get exactly
                            // one slash: "/a.png" is appended as it is, while "a.png" gets a "/"
                            // first, so both end in "/a.png".
                            if (result.getData().getImage_list().get(i).getImgUrl().startsWith("/")) {
                                urlList.add("https://images.example" + result.getData().getImage_list().get(i).getImgUrl());
                            } else {
                                urlList.add("https://images.example/" + result.getData().getImage_list().get(i).getImgUrl());
                            }
                        }
                        // The grid is redrawn only after the whole list has been added.
                        adapter.addAll(urlList);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    //设置webview加载自适应
    private String getHtmlData(String bodyHTML) {
        // Wraps the body in a page whose viewport matches the device width and whose images are
        // capped at the page width, so wide content fits inside the WebView.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>";
        String end = "</body></html>";
        String html = head + bodyHTML + end;
        return html;
    }
}
