/*
 * Builds a screen with an auto-scrolling banner of two images and a grid of at most four
 * recommended items fetched from the server. initView sets the title and starts the banner, and
 * initData registers clicks and fires the fetch. The banner pauses in onPause and restarts in
 * onResume. The view fields are assigned by CtdLoginCloudActivity_ViewBinding, which looks each
 * one up by id.
 */
package com.pelratra.cosimApp.home.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.adapter.RecommendItemAdapter;
import com.pelratra.cosimApp.add.api.Add2ApiClient;
import com.pelratra.cosimApp.add.result.IconListResult;
import com.pelratra.cosimApp.add.utils.LoginUtils;
import com.pelratra.cosimApp.casicIndustrialMall.ui.MallHomeActivity;
import com.pelratra.cosimApp.common.activity.BrowserActivity;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.home.adapter.BannerHolder;
import com.pelratra.cosimApp.home.dto.AdviseDTO;
import com.pelratra.cosimApp.home.view.AutoGridView;
import com.pelratra.cosimApp.mine.utils.UrlLoginUtils;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CtdLoginCloudActivity extends BaseTitleActivity {

    MZBannerView bannerView;
    ImageView ivCtdCloud;
    TextView tvCtdName;
    RelativeLayout layoutLoginCloud;
    RelativeLayout layoutDigital;
    ImageView ivDigital;
    TextView tvDigital;
    ImageView ivIntelligent;
    TextView tvIntelligent;
    RelativeLayout layoutIntelligent;
    ImageView imgAble;
    TextView ablePublish;
    RelativeLayout layoutAble;
    ImageView imgRequire;
    TextView requirePublish;
    RelativeLayout layoutRequest;
    ImageView imgCloud;
    TextView cloudAfterSale;
    RelativeLayout layoutCloud;
    ImageView imgLife;
    TextView lifeManage;
    RelativeLayout layoutLife;
    AutoGridView hotGridView;


    /**
     * Created fresh in getHotRecommend. The grid click listener reads items from it by position,
     * so clicks resolve to exactly the items added in the fetch callback.
     */
    private RecommendItemAdapter recommendItemAdapter;
    /**
     * Set in initView to this activity and used by the grid click listener to build intents and
     * the login URL. It is null until initView runs.
     */
    private Context context;

    /**
     * Explicit intent with no extras, since the screen takes no input.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, CtdLoginCloudActivity.class);
        return intent;
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_ctd_login_cloud;
    }

    @Override
    public void initView() {
        context = CtdLoginCloudActivity.this;
        setTitleText(getString(R.string.home_ctd_cloud));

        // Banner pages are drawable resource ids, each handed to a BannerHolder made by the holder
        // creator below.
        List<Integer> list = new ArrayList<>();
        list.add(R.drawable.cloud_banner_one);
        list.add(R.drawable.cloud_banner_two);

        bannerView.setIndicatorRes(R.drawable.shape_indicator_selected, R.drawable.shape_indicator_normal);
        bannerView.setPages(list, new MZHolderCreator() {
            @Override
            public MZViewHolder createViewHolder() {
                return new BannerHolder();
            }
        });
        // Pages change every 2000 ms once start is called.
        bannerView.setDelayedTime(2000);
        bannerView.setIndicatorVisible(true);
        bannerView.start();
    }

    @Override
    public void initData() {
        // Only these four layouts get click listeners; the other bound layouts and images get none
        // here.
        layoutAble.setOnClickListener(this);
        layoutRequest.setOnClickListener(this);
        layoutCloud.setOnClickListener(this);
        layoutLife.setOnClickListener(this);

        getHotRecommend();
    }

    /**
     * Clicks on the four layouts arrive here and are only passed on to the base class, with no
     * handling of their own.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    protected void onResume() {
        // Restarts auto-scroll when the screen returns, pairing with the pause in onPause so pages
        // do not turn while the screen is hidden.
        super.onResume();
        bannerView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        bannerView.pause();
    }

    private void getHotRecommend() {
        // The adapter is attached before the request, so items added later in the callback appear
        // in the grid.
        recommendItemAdapter = new RecommendItemAdapter(this);
        hotGridView.setAdapter(recommendItemAdapter);

        AdviseDTO adviseDTO = new AdviseDTO();
        // The request asks only for items meant for the Android terminal.
        adviseDTO.setTerminal(LoginUtils.ANDROID);
        Add2ApiClient.getGraphicList(CtdLoginCloudActivity.this, adviseDTO, new CallBack<IconListResult>() {
            @Override
            public void onSuccess(IconListResult response) {
                // Only a status of 200 fills the grid. Any other status, a null list or an empty
                // list leaves the grid empty with no message.
                if (response.getStatus() == 200) {
                    if (response.getIconsItemList() == null || response.getIconsItemList().size() == 0) {
                        return;
                    }
                    // show at most four recommended items
                    if (response.getIconsItemList().size() > 4) {
                        // With seven items, indices 0 to 3 are added one by one. With three items,
                        // all three go in through addAll.
                        for (int i = 0; i < 4; i++)
                            recommendItemAdapter.add(response.getIconsItemList().get(i));
                    } else {
                        recommendItemAdapter.addAll(response.getIconsItemList());
                    }
                }
            }
        });

        hotGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The login URL is built from the item's jump address before the title check, so
                // it is computed even when the mall branch does not use it. An item whose title
                // equals the resource-sharing string opens the native mall home. Every other item
                // opens the built URL in BrowserActivity under its own title.
                String url = UrlLoginUtils.getUrlLogin(context, recommendItemAdapter.getItem(position).getJumpAddress());
                if (recommendItemAdapter.getItem(position).getGraphicTitle().equals(getString(R.string.work_resource_sharing))) {
                    startActivity(MallHomeActivity.createIntent(context));
                } else {
                    startActivity(BrowserActivity.createIntent(context, url, recommendItemAdapter.getItem(position).getGraphicTitle()));
                }
            }
        });

    }
}
