/*
 * Builds the industrial-goods home page of the mall: a half-screen banner, category tiles, two
 * single-row recommendation strips and a title bar that fades in as the page scrolls. initView
 * installs the scroll listener and starts a chain of requests: the purchase list for "新材料" fills
 * the second strip, and once that strip is built the product list for "机械设备" is requested and
 * fills the first. initData sets the banner, registers this fragment as the click listener for the
 * tiles and links, and onClick turns each click into an Activity start carrying a label and a
 * center code. getListData can also load category labels from the cloud sort API, chaining into
 * getSecondData and getSecondData2; those three share and overwrite the dto field.
 */
package com.pelratra.cosimApp.casicIndustrialMall.fragment;

import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.activity.FromHomeActivity;
import com.pelratra.cosimApp.casicCloudManufacture.entity.Products;
import com.pelratra.cosimApp.casicCloudManufacture.view.AdvertisementObject;
import com.pelratra.cosimApp.casicIndustrialMall.adapter.MallGridAdapter;
import com.pelratra.cosimApp.casicIndustrialMall.adapter.MallGridview2Adapter;
import com.pelratra.cosimApp.casicIndustrialMall.dto.MallSortDTO;
import com.pelratra.cosimApp.casicIndustrialMall.entity.BuyDetails2;
import com.pelratra.cosimApp.casicIndustrialMall.entity.MallProductList;
import com.pelratra.cosimApp.casicIndustrialMall.result.BuyListResult;
import com.pelratra.cosimApp.casicIndustrialMall.result.MallProductResult;
import com.pelratra.cosimApp.casicIndustrialMall.ui.MallActivity;
import com.pelratra.cosimApp.casicIndustrialMall.ui.MallBuyDetailActivity;
import com.pelratra.cosimApp.casicIndustrialMall.ui.MallProductDetailActivity;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.CommonApiClient;
import com.pelratra.cosimApp.common.api.UserInfoApiClient;
import com.pelratra.cosimApp.common.base.BaseFragment;
import com.pelratra.cosimApp.common.utils.DensityUtils;
import com.pelratra.cosimApp.common.utils.LogUtils;
import com.pelratra.cosimApp.common.utils.ToastUtils;
import com.pelratra.cosimApp.common.widget.MainScrollUpAdvertisementView;
import com.pelratra.cosimApp.common.widget.ObservableScrollView;
import com.pelratra.cosimApp.home.dto.CloudSortDTO;
import com.pelratra.cosimApp.home.entity.CloudSort;
import com.pelratra.cosimApp.home.result.CloudSortFristListResult;
import com.pelratra.cosimApp.home.ui.SearchActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The view fields must be bound before initView and initData run, because both methods use them
 * immediately without null checks.
 */
public class MallHomeFragment extends BaseFragment {
    com.pelratra.cosimApp.common.widget.NoScrollGridView fragmentHomeSpaceGrid;
    ImageView homeImgJd;
    com.pelratra.cosimApp.common.widget.HeaderViewPager spaceHomeHeaderImage;
    MainScrollUpAdvertisementView spaceAdvertisementViewHot;
    MainScrollUpAdvertisementView spaceAdvertisementViewNew;
    ImageView homeImgProgressCenter;
    TextView fragmentHomeSpaceTvProgressCenter;
    ImageView homeImgProfessorCenter;
    TextView fragmentHomeSpaceProfessorCenter;
    /**
     * Holds scrolling advertisement entries. getJDData appends four fixed entries on every call
     * without clearing the list first, so a second call would duplicate them.
     */
    private ArrayList<AdvertisementObject> mDataList = new ArrayList<>();
    /**
     * Request object shared by getListData, getSecondData and getSecondData2. Each of them
     * replaces it before sending, so it only reflects the most recent of those requests.
     */
    private CloudSortDTO dto;
    LinearLayout llLayout;

    TextView commonHomeTitleBack, commonHomeTitle, commonHomeMsgTv, commonHomeTitleSearchEdt, commonHomeCommit,
            commonHomeTitleTv;
    ImageView commonHomeMsg;
    View viewline;
    ObservableScrollView scrollView;
    /**
     * Scroll distance in pixels over which the title bar fades in. initListeners sets it to half
     * the screen width, which is the same height setmHeaderImage gives the banner.
     */
    private int imageHeight;
    LinearLayout llLayoutMsg, llLayoutUp;
    RelativeLayout rlLayoutInput;
    View line;
    View viewLine;
    RelativeLayout rlLayoutTab;
    RelativeLayout rlLayoutRequest, rlLayoutService;
    LinearLayout llLayoutOne, llLayoutOne2, llBottomLayout;
    RelativeLayout llLayoutSm;
    TextView tvOne, tvOne2;

    RelativeLayout rlLayoutTwo;
    TextView tvTwo, tvTwo2;

    RelativeLayout rlLayoutThree;
    TextView tvThree, tvThree2;
    RelativeLayout rlLayoutFour;

    TextView tvFour;
    RelativeLayout rlLayoutFive;
    TextView tvFive;
    TextView tvOneDown;
    TextView tvOneDown2;
    TextView tvTwoDown;
    TextView tvTwoDown2;
    TextView tvThreeDown;
    TextView tvThreeDown2;
    TextView tvFiveDown;
    TextView tvFourDown;
    TextView hint;
    ImageView imgOnly;

    RelativeLayout rlLayoutTwo2, rlLayoutThree2;
    RelativeLayout rlProduceOne, rlProduceTwo, rlProduceThree, rlProduceFour;
    ImageView ivOne, ivTwo, ivThree, ivFour, ivFive;
    ImageView ivOne2, ivTwo2, ivThree2, ivProduceOne, ivProduceTwo, ivProductThree, ivProductFour;
    /**
     * Kept so the product strip's item click listener can look up the clicked item by position.
     * Each initHoritalView call replaces it.
     */
    private MallGridview2Adapter fadapter;
    TextView tvProduceOne, tvProduceOneDown, tvProduceTwoDown, tvProduceTwo, tvProduceThree, tvProduceThreeDown,
            tvProduceFour, tvProduceFourDown;
    GridView grid, testGridView2;
    TextView tvRecommendHot, tvRecommendHotMore, tvRecommendHot2, tvRecommendHotMore2;
    RelativeLayout rlLayoutExchange, rlLayoutLease;
    /**
     * Kept so the purchase strip's item click listener can look up the clicked entry by position.
     * Each initHoritalView2 call replaces it.
     */
    private MallGridAdapter sadapter;
    RelativeLayout rlTestOne, rlTestTwo, rlTestThree, rlTestFour;
    ImageView ivTestOne, ivTestTwo, ivTestThree, ivTestFour;
    TextView tvTestOne, tvTestTwo, tvTestThree, tvTestFour;
    TextView tvTestOneDown, tvTestTwoDown, tvTestThreeDown, tvTestFourDown;
    /**
     * Page number sent with both list requests. It stays 1, because nothing in this class changes
     * it.
     */
    private int mCurrentPage = 1;
    /**
     * The strip builders never read this field, because their parameters of the same name shadow
     * it.
     */
    private ArrayList<Products> hList = new ArrayList<>();
    /**
     * Codes passed to the search, mall and list Activities to choose which center they show.
     * BUY_CENTER and PRODUCT_CENTER also tag the tile clicks in onClick.
     */
    public static final int REQUEST_MALL = 1;
    public static final int SERVICE_MALL = 2;
    public static final int BUY_CENTER = 1232;
    public static final int PRODUCT_CENTER = 1023;
    public static final int EXCHANGE_CENTER = 1120;
    public static final int LEASE_CENTER = 1121;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home_mall;
    }

    @Override
    public void initView(View view) {
        // The scroll listener is installed before the first request, so the title bar reacts from
        // the start. getBuyCenterListData begins the chain that fills both strips: the product
        // strip only loads after the purchase strip has succeeded.
        initListeners();
        initService();
        getBuyCenterListData("新材料");
    }

    @Override
    public void initData() {
        // The strip headings set below name the same categories the request chain loads: "机械设备"
        // for products and "新材料" for purchases.
        setmHeaderImage();

        // Every listener registered here routes to onClick, which dispatches on the view id.
        commonHomeTitleBack.setOnClickListener(this);
        rlLayoutRequest.setOnClickListener(this);
        rlLayoutService.setOnClickListener(this);
        commonHomeTitleSearchEdt.setOnClickListener(this);

        llLayoutOne.setOnClickListener(this);
        rlLayoutTwo.setOnClickListener(this);
        rlLayoutThree.setOnClickListener(this);
        rlLayoutFour.setOnClickListener(this);
        rlLayoutFive.setOnClickListener(this);

        llLayoutOne2.setOnClickListener(this);
        rlLayoutTwo2.setOnClickListener(this);
        rlLayoutThree2.setOnClickListener(this);

        rlProduceOne.setOnClickListener(this);
        rlProduceTwo.setOnClickListener(this);
        rlProduceThree.setOnClickListener(this);
        rlProduceFour.setOnClickListener(this);

        rlTestOne.setOnClickListener(this);
        rlTestTwo.setOnClickListener(this);
        rlTestThree.setOnClickListener(this);
        rlTestFour.setOnClickListener(this);

        tvRecommendHot.setOnClickListener(this);
        tvRecommendHot2.setOnClickListener(this);
        tvRecommendHotMore.setOnClickListener(this);
        tvRecommendHotMore2.setOnClickListener(this);
        rlLayoutExchange.setOnClickListener(this);
        rlLayoutLease.setOnClickListener(this);

        hint.setText("实时向您推荐最合适的采购和产品");
        tvRecommendHot.setText("机械设备(产品)");
        tvRecommendHot2.setText("新材料(采购)");

    }

    /**
     * Shows one fixed banner image instead of the pager. Its height is half the screen width, for
     * example 540 px on a 1080 px wide screen. Because imageHeight uses the same value, the title
     * bar becomes fully opaque exactly when the banner has scrolled off.
     */
    private void setmHeaderImage() {
        spaceHomeHeaderImage.setVisibility(View.GONE);
        ViewGroup.LayoutParams layoutParams = imgOnly.getLayoutParams();
        layoutParams.height = DensityUtils.getScreenWidth(getActivity()) / 2;
        imgOnly.setLayoutParams(layoutParams);
        imgOnly.setImageResource(R.drawable.banner_industry);
    }

    private void initService() {
    }

    /**
     * Appends four fixed text-only advertisement entries to mDataList. Only the info field is set
     * on each entry.
     */
    private void getJDData() {
        AdvertisementObject adOne = new AdvertisementObject();
        adOne.info = "踏青零食上京东，百万零食1元秒";
        mDataList.add(adOne);

        AdvertisementObject adTwo = new AdvertisementObject();
        adTwo.info = "看老刘中国行，满129减50！";
        mDataList.add(adTwo);

        AdvertisementObject adThree = new AdvertisementObject();
        adThree.info = "高姿CC霜全渠道新品首发，领券199减50，点击查看";
        mDataList.add(adThree);

        AdvertisementObject adFour = new AdvertisementObject();
        adFour.info = "世界很大，快来看看吧";
        mDataList.add(adFour);
    }

    private void setJDView() {

    }

    /**
     * super.onClick runs first so that BaseFragment's own handling is kept; the view id then picks
     * the target. A tile click sends whatever its lower label currently shows, including text set
     * by getSecondData2. Ids without a case get no further action.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.common_home_title_back:
                // The back arrow finishes the host Activity, not just this fragment.
                getActivity().finish();
                break;
            case R.id.common_home_title_search_edt:
                startActivity(SearchActivity.createIntent(getActivity(), PRODUCT_CENTER));
                break;

            // Product tiles take the name from the tile's lower label and send PRODUCT_CENTER
            // (1023).
            case R.id.ll_layout_one:
                goToActivity(tvOneDown.getText().toString(), PRODUCT_CENTER);
                break;
            case R.id.ll_layout_one2:
                goToActivity(tvOneDown2.getText().toString(), PRODUCT_CENTER);
                break;
            case R.id.rl_layout_two:
                goToActivity(tvTwoDown.getText().toString(), PRODUCT_CENTER);
                break;
            case R.id.rl_layout_two2:
                goToActivity(tvTwoDown2.getText().toString(), PRODUCT_CENTER);
                break;

            case R.id.rl_layout_three:
                goToActivity(tvThreeDown.getText().toString(), PRODUCT_CENTER);
                break;
            case R.id.rl_layout_three2:
                goToActivity(tvThreeDown2.getText().toString(), PRODUCT_CENTER);
                break;

            case R.id.rl_layout_four:
                goToActivity(tvFourDown.getText().toString(), PRODUCT_CENTER);
                break;

            case R.id.rl_layout_five:
                goToActivity(tvFiveDown.getText().toString(), PRODUCT_CENTER);
                break;

            // Purchase tiles use the same lower-label lookup but send BUY_CENTER (1232).
            case R.id.rl_produce_one:
                goToActivity(tvProduceOneDown.getText().toString(), BUY_CENTER);
                break;
            case R.id.rl_produce_two:
                goToActivity(tvProduceTwoDown.getText().toString(), BUY_CENTER);
                break;
            case R.id.rl_produce_three:
                goToActivity(tvProduceThreeDown.getText().toString(), BUY_CENTER);
                break;
            case R.id.rl_produce_four:
                goToActivity(tvProduceFourDown.getText().toString(), BUY_CENTER);
                break;

            case R.id.rl_test_one:
                goToActivity(tvTestOneDown.getText().toString(), BUY_CENTER);
                break;
            case R.id.rl_test_two:
                goToActivity(tvTestTwoDown.getText().toString(), BUY_CENTER);
                break;
            case R.id.rl_test_three:
                goToActivity(tvTestThreeDown.getText().toString(), BUY_CENTER);
                break;
            case R.id.rl_test_four:
                goToActivity(tvTestFourDown.getText().toString(), BUY_CENTER);
                break;
            // The request entry opens the mall at PRODUCT_CENTER and the service entry at
            // BUY_CENTER. All four mall entries pass the same true flag.
            case R.id.rl_layout_request:
                startActivity(MallActivity.createIntent(getActivity(), PRODUCT_CENTER, true));
                break;
            case R.id.rl_layout_service:
                startActivity(MallActivity.createIntent(getActivity(), BUY_CENTER, true));
                break;
            // The "more" links reuse the fixed category names the strips were loaded with, so they
            // open the same lists with the same center codes.
            case R.id.tv_recommend_hot_more:
                startActivity(FromHomeActivity.createIntent(getActivity(), "机械设备", PRODUCT_CENTER));
                break;
            case R.id.tv_recommend_hot_more2:
                startActivity(FromHomeActivity.createIntent(getActivity(), "新材料", BUY_CENTER));
                break;
            case R.id.rl_layout_exchange:
                startActivity(MallActivity.createIntent(getActivity(), EXCHANGE_CENTER, true));
                break;
            case R.id.rl_layout_lease:
                startActivity(MallActivity.createIntent(getActivity(), LEASE_CENTER, true));
                break;
        }
    }

    private void initListeners() {

        // This value comes from the screen width, not from measuring the banner. It matches the
        // banner only because setmHeaderImage uses the same formula.
        imageHeight = DensityUtils.getScreenWidth(getActivity()) / 2;

        scrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // At y of zero or below (the top of the page, or overscroll), the bar is
                // transparent. It uses the light back and message icons and the translucent search
                // box, and it shows no title.
                if (y <= 0) {
                    viewline.setVisibility(View.GONE);
                    commonHomeTitleBack.setBackgroundResource(R.drawable.ic_back);
                    commonHomeMsg.setImageResource(R.drawable.icon_msg_normal);
                    commonHomeMsgTv.setTextColor(getResources().getColor(R.color.white));
                    rlLayoutInput.setBackgroundResource(R.drawable.home_title_search_shape_tran);

                    commonHomeTitle.setVisibility(View.GONE);
                    rlLayoutTab.setBackgroundColor(Color.argb(0, 255, 255, 255));

                } else if (y > 0 && y <= imageHeight) {
                    // Fade the title bar in while the banner scrolls out of view
                    float scale = (float) y / imageHeight;
                    // Worked example: with imageHeight 540 and y 270, scale is 0.5 and alpha is
                    // 127.5, which the cast truncates to 127, giving a half-transparent white bar.
                    float alpha = 255 * scale;
                    rlLayoutTab.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));

                    // The divider stays hidden until the bar is fully opaque, while the icons
                    // switch to their dark variants as soon as any scrolling starts.
                    viewline.setVisibility(View.GONE);
                    commonHomeTitle.setVisibility(View.VISIBLE);
                    commonHomeTitle.setText("工业品共享中心");
                    commonHomeTitleBack.setBackgroundResource(R.drawable.ic_white_bg_back);
                    commonHomeMsg.setImageResource(R.drawable.icon_msg_pressed);
                    rlLayoutInput.setBackgroundResource(R.drawable.home_title_search_shape);
                    commonHomeMsgTv.setTextColor(getResources().getColor(R.color.gray_99));
                } else {
                    // Past the banner the bar is fully opaque and the divider is shown. The icons
                    // and search box use the dark variants, as in the middle band.
                    rlLayoutTab.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    commonHomeTitleBack.setBackgroundResource(R.drawable.ic_white_bg_back);
                    commonHomeMsg.setImageResource(R.drawable.icon_msg_pressed);
                    rlLayoutInput.setBackgroundResource(R.drawable.home_title_search_shape);
                    commonHomeMsgTv.setTextColor(getResources().getColor(R.color.gray_99));
                    viewline.setVisibility(View.VISIBLE);
                    commonHomeTitle.setVisibility(View.VISIBLE);
                    commonHomeTitle.setText("工业品共享中心");
                }
            }
        });
    }

    /**
     * Single path for tile clicks: it starts FromHomeActivity with the label text and the center
     * code.
     */
    private void goToActivity(String name, int id) {
        startActivity(FromHomeActivity.createIntent(getActivity(), name, id));
    }

    /**
     * Requests the level-1 cloud sort list. On status 200 it requests the children of the first
     * entry for the upper tile row and of the third entry for the lower row. The list needs at
     * least three entries or get(2) throws, and any other status is silently ignored.
     */
    private void getListData() {
        dto = new CloudSortDTO();
        dto.setLevels(1);
        dto.setApp_key("YOUR_APP_KEY");

        CommonApiClient.getCloudFristList(getActivity(), dto, new CallBack<CloudSortFristListResult>() {
            @Override
            public void onSuccess(CloudSortFristListResult result) {
                if (result.getStatus() == 200) {
                    LogUtils.i("result.getData().getSortList()", result.getData().getSortList().size() + "");
                    getSecondData(result.getData().getSortList().get(0).getId(), 1);
                    getSecondData2(result.getData().getSortList().get(2).getId(), 1);
                }
            }
        });
    }

    /**
     * When key is 1, fills the five upper tile titles from the first five child categories, so the
     * list needs at least five entries. Only the titles change here, not the lower labels that
     * onClick reads.
     */
    private void getSecondData(long id, final int key) {
        dto = new CloudSortDTO();
        dto.setId(id);
        dto.setApp_key("YOUR_APP_KEY");

        CommonApiClient.getCloudSecondOrThirdList(getActivity(), dto, new CallBack<CloudSortFristListResult>() {
            @Override
            public void onSuccess(CloudSortFristListResult result) {
                if (result.getStatus() == 200) {
                    List<CloudSort> list = result.getData().getSortList();
                    if (key == 1) {
                        tvOne.setText(list.get(0).getName());
                        tvTwo.setText(list.get(1).getName());
                        tvThree.setText(list.get(2).getName());
                        tvFour.setText(list.get(3).getName());
                        tvFive.setText(list.get(4).getName());
                    }
                }
            }
        });
    }

    /**
     * When key is 1, fills the three lower-row tiles. Each name goes to both the title and the
     * lower label, so a later click on one of those tiles sends the loaded category name. The list
     * needs at least three entries.
     */
    private void getSecondData2(long id, final int key) {
        dto = new CloudSortDTO();
        dto.setId(id);
        dto.setApp_key("YOUR_APP_KEY");

        CommonApiClient.getCloudSecondOrThirdList(getActivity(), dto, new CallBack<CloudSortFristListResult>() {
            @Override
            public void onSuccess(CloudSortFristListResult result) {
                if (result.getStatus() == 200) {
                    List<CloudSort> list = result.getData().getSortList();
                    if (key == 1) {
                        tvOne2.setText(list.get(0).getName());
                        tvTwo2.setText(list.get(1).getName());
                        tvThree2.setText(list.get(2).getName());

                        tvOneDown2.setText(list.get(0).getName());
                        tvTwoDown2.setText(list.get(1).getName());
                        tvThreeDown2.setText(list.get(2).getName());
                    }
                }
            }
        });
    }

    /**
     * Puts every product in one row: numColumns equals the item count, and the grid gets an
     * explicit width of 114 dp per item while each column is 110 dp wide. Example: 10 items at
     * density 3 give a 3420 px wide grid with 330 px columns. An empty list gives a width of 0.
     */
    private void initHoritalView(List<MallProductList> hList) {
        int size = hList.size();
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float density = metrics.density;
        int length = 114;
        int gridviewWidth = (int) (size * (length) * density);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridviewWidth, LinearLayout.LayoutParams.MATCH_PARENT);
        grid.setLayoutParams(params);
        grid.setColumnWidth((int) (110 * density));
        // The spacing is in raw pixels and, unlike the widths above, is not scaled by density.
        grid.setHorizontalSpacing(5);
        grid.setStretchMode(GridView.NO_STRETCH);
        grid.setNumColumns(size);
        fadapter = new MallGridview2Adapter(getActivity(), hList);
        grid.setAdapter(fadapter);
        // Reads the item from fadapter at the clicked position and opens its product detail with
        // the product id and name.
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(MallProductDetailActivity.createIntent(getActivity(),
                        fadapter.getItem(position).getProduct_id(),
                        fadapter.getItem(position).getName()));
            }
        });
    }

    /**
     * Builds the same single-row layout as initHoritalView, but for purchase entries, using
     * testGridView2 and MallGridAdapter.
     */
    private void initHoritalView2(List<BuyDetails2> hList) {
        int size = hList.size();
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float density = metrics.density;
        int length = 114;
        int gridviewWidth = (int) (size * (length) * density);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridviewWidth, LinearLayout.LayoutParams.MATCH_PARENT);
        testGridView2.setLayoutParams(params);
        testGridView2.setColumnWidth((int) (110 * density));
        testGridView2.setHorizontalSpacing(5);
        testGridView2.setStretchMode(GridView.NO_STRETCH);
        testGridView2.setNumColumns(size);
        sadapter = new MallGridAdapter(getActivity(), hList);
        testGridView2.setAdapter(sadapter);
        testGridView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the purchase detail for the clicked entry's inquiry id.
                startActivity(MallBuyDetailActivity.createIntent(getActivity(),
                        sadapter.getItem(position).getInquiry_id()));
            }
        });
        // The product request is chained here, so the product strip is requested only after the
        // purchase strip has been built. Nothing else in this class requests it.
        getProListData("机械设备");
    }

    /**
     * Fetches page mCurrentPage, up to 10 products of the given classify in descending order. On
     * status 200 it builds the product strip; on any other status it shows the server message as a
     * toast.
     */
    private void getProListData(String type) {
        MallSortDTO dto = new MallSortDTO();
        dto.setClassify(type);
        dto.setPage_no(mCurrentPage);
        dto.setPage_size(10);
        dto.setOrder("desc");
        dto.setApp_key("YOUR_APP_KEY");

        CommonApiClient.getProductList(getActivity(), dto, new CallBack<MallProductResult>() {
            @Override
            public void onSuccess(MallProductResult result) {
                if (result.getStatus() == 200) {
                    initHoritalView(result.getResult().getItemlist());
                } else {
                    ToastUtils.showShort(getActivity(), result.getMsg());
                }
            }
        });
    }

    ;

    /**
     * Fetches up to 10 purchase entries for the given classify name through the user-info client.
     * On status 200 it builds the purchase strip, which in turn starts the product request; on any
     * other status it shows the server message.
     */
    private void getBuyCenterListData(String goodsType) {
        CloudSortDTO dto = new CloudSortDTO();
        dto.setClassify_name(goodsType);
        dto.setPage_no(mCurrentPage);
        dto.setPage_size(10);
        dto.setOrder("desc");
        dto.setApp_key("YOUR_APP_KEY");

        UserInfoApiClient.getBuyList(getActivity(), dto, new CallBack<BuyListResult>() {
            @Override
            public void onSuccess(BuyListResult result) {
                if (result.getStatus() == 200) {
                    List<BuyDetails2> list = result.getResult().getItemList();

                    initHoritalView2(list);
                } else {
                    ToastUtils.showShort(getActivity(), result.getMsg());
                }
            }
        });
    }

    ;
}
