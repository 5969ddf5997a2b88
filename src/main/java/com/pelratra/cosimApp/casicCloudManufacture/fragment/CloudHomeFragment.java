/*
 * Builds a scrolling home screen that presents a banner and tappable category tiles and fills two
 * horizontal rows of listed items from the network. initView attaches the scroll listener and then
 * asks for the design list. When that list arrives with status 200, initHoritalView2 lays it out
 * and only then asks for the manufacture list, which initHoritalView shows, so the two requests
 * run in sequence. Taps on tiles, links and grid items all lead to other activities: onClick sends
 * a classify text and a type code, and grid clicks send the clicked item's id. The dto field is
 * replaced by each request method, and imageHeight is shared by the banner sizing and the
 * title-bar fade.
 */
package com.pelratra.cosimApp.casicCloudManufacture.fragment;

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
import com.pelratra.cosimApp.casicCloudManufacture.activity.CommonMall2Activity;
import com.pelratra.cosimApp.casicCloudManufacture.activity.FromHomeActivity;
import com.pelratra.cosimApp.casicCloudManufacture.activity.RequestDetailActivity;
import com.pelratra.cosimApp.casicCloudManufacture.activity.ServiceDetailActivity;
import com.pelratra.cosimApp.casicCloudManufacture.adapter.Gridview2Adapter;
import com.pelratra.cosimApp.casicCloudManufacture.adapter.GridviewAdapter;
import com.pelratra.cosimApp.casicCloudManufacture.entity.CloudThirdItem2;
import com.pelratra.cosimApp.casicCloudManufacture.entity.Products;
import com.pelratra.cosimApp.casicCloudManufacture.result.CloudThridtList2Result;
import com.pelratra.cosimApp.casicCloudManufacture.view.AdvertisementObject;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.api.CommonApiClient;
import com.pelratra.cosimApp.common.base.BaseFragment;
import com.pelratra.cosimApp.common.utils.DensityUtils;
import com.pelratra.cosimApp.common.utils.LogUtils;
import com.pelratra.cosimApp.common.widget.HeaderViewPager;
import com.pelratra.cosimApp.common.widget.MainScrollUpAdvertisementView;
import com.pelratra.cosimApp.common.widget.NoScrollGridView;
import com.pelratra.cosimApp.common.widget.ObservableScrollView;
import com.pelratra.cosimApp.home.dto.CloudSortDTO;
import com.pelratra.cosimApp.home.entity.CloudSort;
import com.pelratra.cosimApp.home.entity.CloudThirdItem;
import com.pelratra.cosimApp.home.result.CloudSortFristListResult;
import com.pelratra.cosimApp.home.result.CloudThridtListResult;
import com.pelratra.cosimApp.home.ui.SearchActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Every tappable view registered in initData sends its clicks to the onClick override, which
 * chooses what to do by view id.
 */
public class CloudHomeFragment extends BaseFragment {

    TextView commonHomeTitle, commonHomeTitleBack;
    RelativeLayout rlLayoutInput;
    TextView commonHomeTitleTv;
    TextView commonHomeTitleSearchEdt;
    TextView fragmentHomeWorkCenter, fragmentHomeSpaceProfessorCenter, fragmentHomeSkyCenter, fragmentHomeSpaceTvProgressCenter, commonHomeCommit, tvReHotMore,
            tvReHotMore2, commonHomeMsgTv, tvReHot, tvReHot2;
    HeaderViewPager spaceHomeHeaderImage;
    ImageView imgOnly, commonHomeMsg;
    private ArrayList<AdvertisementObject> mDataList = new ArrayList<>();
    MainScrollUpAdvertisementView spaceAdvertisementViewNew, spaceAdvertisementViewHot;
    RelativeLayout rlLayoutRequest, llLayoutSm, rlLayoutService, rlLayoutWorkCenter, rlLayoutSkyCenter, rlLayoutFour, rlLayoutFive, rlLayoutTwo, rlLayoutThree,
            rlLayoutTwo2, rlLayoutThree2,rlProduceOne, rlProduceTwo, rlProduceThree, rlProduceFour,rlTestOne,rlTestTwo,rlTestThree,rlTestFour;
    GridView Fristgrid, SecondGridView;
    NoScrollGridView fragmentHomeSpaceGrid;
    LinearLayout llLayoutOne,llLayoutOne2, llLayout, llBottomLayout, llLayoutUp, llLayoutMsg;
    RelativeLayout rlLayoutTab;
    ImageView homeImgWorkCenter, homeImgProfessorCenter, homeImgSkyCenter, homeImgProgressCenter, homeImgJd, ivOne, ivTwo, ivThree, ivFour, ivFive,ivOne2, ivTwo2, ivThree2,ivProduceOne, ivProduceTwo, ivProductThree, ivProductFour,ivTestOne,ivTestTwo,ivTestThree,ivTestFour;
    /**
     * Each label whose name ends in Down holds the text that onClick sends as the classify when
     * its tile is tapped, so changing that text changes the target list.
     */
    TextView tvOne, tvTwo, tvThree, tvFour, tvFive, tvOneDown, tvTwoDown, tvThreeDown, tvFourDown, tvFiveDown, tvOne2,tvTwo2, tvThree2,tvOneDown2,tvTwoDown2, tvThreeDown2,tvTestOne,tvTestTwo,tvTestThree,tvTestFour
            ,tvTestOneDown,tvTestTwoDown,tvTestThreeDown,tvTestFourDown,tvProduceOne, tvProduceTwo, tvProduceThree, tvProduceFour,tvProduceOneDown, tvProduceTwoDown, tvProduceThreeDown, tvProduceFourDown ;
    View viewLine, line, viewline;
    /**
     * Half the screen width, set in initListeners. It is the scroll distance over which the title
     * bar fades from clear to opaque.
     */
    private int imageHeight;
    ObservableScrollView scrollView;

    /**
     * Each request method replaces this with a new instance, so it only ever holds the parameters
     * of the request made most recently.
     */
    private CloudSortDTO dto;
    /**
     * The two adapters are kept in fields so the item click listeners can look up the clicked item
     * by position.
     */
    private GridviewAdapter sadapter;
    private Gridview2Adapter fadapter;

    /**
     * These two codes choose which list getHoritalData loads and which mall CommonMall2Activity
     * opens.
     */
    public static final int REQUEST_MALL = 1;
    public static final int SERVICE_MALL = 2;

    /**
     * Type codes passed to FromHomeActivity together with a classify text: tiles in the first two
     * groups use REQUEST_MALL2, and the produce and test tiles use SERVICE_MALL2.
     */
    public static final int SERVICE_MALL2 = 1123;
    public static final int REQUEST_MALL2 = 1124;

    /**
     * Sent as the app key in every request DTO built by this class.
     */
    private static final String APP_KEY = "YOUR_APP_KEY";

    private ArrayList<Products> hList = new ArrayList<Products>();
    private int mCurrentPage = 1;

    /**
     * The scroll listener is attached before any data is asked for. The network chain then starts
     * with the design list, and the manufacture list follows from its callback.
     */
    @Override
    public void initView(View view) {

        initListeners();
        initService();
        getHoritalData(REQUEST_MALL);

    }

    @Override
    public void initData() {
        // The banner image gets its height before the listeners are registered.
        setmHeaderImage();

        commonHomeTitleBack.setOnClickListener(this);
        rlLayoutRequest.setOnClickListener(this);
        rlLayoutService.setOnClickListener(this);
        rlLayoutWorkCenter.setOnClickListener(this);
        rlLayoutSkyCenter.setOnClickListener(this);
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

        tvReHotMore.setOnClickListener(this);
        tvReHotMore2.setOnClickListener(this);

        tvReHot.setOnClickListener(this);
        tvReHot2.setOnClickListener(this);
        // These set the headings of the two horizontal rows. They use the same words as the
        // classify values that the "more" links send.
        tvReHot.setText("制造(服务)");
        tvReHot2.setText("设计(需求)");

    }

    /**
     * Hides the pager and shows one fixed image. Its height is half the screen width, for example
     * 540 px on a 1080 px wide screen, which equals imageHeight, so the title bar is fully opaque
     * once the banner has scrolled out of view.
     */
    private void setmHeaderImage() {
        spaceHomeHeaderImage.setVisibility(View.GONE);
        ViewGroup.LayoutParams params = imgOnly.getLayoutParams();
        // 图片的高度是屏幕宽度的一半
        params.height = DensityUtils.getScreenWidth(getActivity()) / 2;
        imgOnly.setLayoutParams(params);
        imgOnly.setImageResource(R.drawable.banner_cloud);
    }

    private void setJDView() {
    }

    /**
     * Adds four entries that carry text only to mDataList. It never clears the list, so each
     * further call adds the same four entries again.
     */
    private void getJDData() {

        AdvertisementObject ad = new AdvertisementObject();
        ad.info = "踏青零食上京东，百万零食1元秒";
        mDataList.add(ad);
        ad = new AdvertisementObject();
        ad.info = "看老刘中国行，满129减50！";
        mDataList.add(ad);
        ad = new AdvertisementObject();
        ad.info = "高姿CC霜全渠道新品首发，领券199减50，点击查看";
        mDataList.add(ad);
        ad = new AdvertisementObject();
        ad.info = "世界很大，快来看看吧";
        mDataList.add(ad);

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home_cloud;
    }

    @Override
    public void onClick(View v) {
        // The base class gets the click before this fragment dispatches it by id.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.common_home_title_back:
                // Closes the hosting activity rather than popping the fragment.
                getActivity().finish();
                break;
            case R.id.common_home_title_search_edt:
                // Search always opens with REQUEST_MALL, whichever section is visible.
                startActivity(SearchActivity.createIntent(getActivity(), REQUEST_MALL));
                break;
            case R.id.rl_layout_request:
                startActivity(CommonMall2Activity.createIntent(getActivity(), REQUEST_MALL, true));
                break;
            case R.id.rl_layout_service:
                startActivity(CommonMall2Activity.createIntent(getActivity(), SERVICE_MALL, true));
                break;
            case R.id.ll_layout_one:
                // Each tile reads its label text at the moment it is tapped, so text filled in
                // later by getSecondData2 is what gets sent.
                goToActivity(tvOneDown.getText().toString(), REQUEST_MALL2);
                break;
            case R.id.ll_layout_one2:
                goToActivity(tvOneDown2.getText().toString(), REQUEST_MALL2);
                break;
            case R.id.rl_layout_two:
                goToActivity(tvTwoDown.getText().toString(), REQUEST_MALL2);
                break;
            case R.id.rl_layout_two2:
                goToActivity(tvTwoDown2.getText().toString(), REQUEST_MALL2);
                break;
            case R.id.rl_layout_three:
                goToActivity(tvThreeDown.getText().toString(), REQUEST_MALL2);
                break;
            case R.id.rl_layout_three2:
                goToActivity(tvThreeDown2.getText().toString(), REQUEST_MALL2);
                break;
            case R.id.rl_layout_four:
                goToActivity(tvFourDown.getText().toString(), REQUEST_MALL2);
                break;
            case R.id.rl_layout_five:
                goToActivity(tvFiveDown.getText().toString(), REQUEST_MALL2);
                break;

            case R.id.rl_produce_one:
                goToActivity(tvProduceOneDown.getText().toString(), SERVICE_MALL2);
                break;
            case R.id.rl_produce_two:
                goToActivity(tvProduceTwoDown.getText().toString(), SERVICE_MALL2);
                break;
            case R.id.rl_produce_three:
                goToActivity(tvProduceThreeDown.getText().toString(), SERVICE_MALL2);
                break;
            case R.id.rl_produce_four:
                goToActivity(tvProduceFourDown.getText().toString(), SERVICE_MALL2);
                break;

            case R.id.rl_test_one:
                goToActivity(tvTestOneDown.getText().toString(), SERVICE_MALL2);
                break;
            case R.id.rl_test_two:
                goToActivity(tvTestTwoDown.getText().toString(), SERVICE_MALL2);
                break;
            case R.id.rl_test_three:
                goToActivity(tvTestThreeDown.getText().toString(), SERVICE_MALL2);
                break;
            case R.id.rl_test_four:
                goToActivity(tvTestFourDown.getText().toString(), SERVICE_MALL2);
                break;

            case R.id.tv_recommend_hot_more:

                // The "more" links send fixed classify words that match the ones getHoritalData
                // uses: manufacture goes with SERVICE_MALL2 and design with REQUEST_MALL2.
                startActivity(FromHomeActivity.createIntent(getActivity(), "制造", SERVICE_MALL2));
                break;
            case R.id.tv_recommend_hot_more2:
                startActivity(FromHomeActivity.createIntent(getActivity(), "设计", REQUEST_MALL2));
                break;

            default:
                break;
        }
    }

    private void initListeners() {
        // Uses the same half-screen-width value as setmHeaderImage, so the fade ends where the
        // banner ends.
        imageHeight = DensityUtils.getScreenWidth(getActivity()) / 2;
        scrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldX, int oldY) {

                // At the top, or in an overscroll with a negative y, the bar is fully clear: white
                // icons and text, no title and no divider.
                if (y <= 0) {
                    viewline.setVisibility(View.GONE);
                    commonHomeTitleBack.setBackgroundResource(R.drawable.ic_back);
                    commonHomeMsg.setImageResource(R.drawable.icon_msg_normal);
                    commonHomeMsgTv.setTextColor(getResources().getColor(R.color.white));
                    commonHomeTitle.setVisibility(View.GONE);
                    rlLayoutInput.setBackgroundResource(R.drawable.home_title_search_shape_tran);
                    // Alpha 0 makes the bar fully clear.
                    rlLayoutTab.setBackgroundColor(Color.argb(0, 255, 255, 255));

                } else if (y > 0 && y <= imageHeight) {
                    // The alpha grows in step with the scroll offset. For example, with
                    // imageHeight 540 and y 270 the scale is 0.5 and the alpha is 127.5, which the
                    // cast cuts to 127. At y 540 the alpha reaches 255.
                    float scale = (float) y / imageHeight;
                    float alpha = (255 * scale);
                    // 只是layout背景透明
                    rlLayoutTab.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    viewline.setVisibility(View.GONE);
                    commonHomeTitle.setVisibility(View.VISIBLE);
                    commonHomeTitle.setText("云制造");
                    commonHomeTitleBack.setBackgroundResource(R.drawable.ic_white_bg_back);
                    commonHomeMsg.setImageResource(R.drawable.icon_msg_pressed);
                    rlLayoutInput.setBackgroundResource(R.drawable.home_title_search_shape);
                    commonHomeMsgTv.setTextColor(getResources().getColor(R.color.gray_99));
                } else {
                    // Past the banner, this branch sets the opaque background, the divider, the
                    // title, and the same back icon, message icon, text colour and search shape
                    // as the middle range.
                    rlLayoutTab.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    commonHomeTitleBack.setBackgroundResource(R.drawable.ic_white_bg_back);
                    commonHomeMsg.setImageResource(R.drawable.icon_msg_pressed);
                    rlLayoutInput.setBackgroundResource(R.drawable.home_title_search_shape);
                    commonHomeMsgTv.setTextColor(getResources().getColor(R.color.gray_99));
                    viewline.setVisibility(View.VISIBLE);
                    commonHomeTitle.setVisibility(View.VISIBLE);
                    commonHomeTitle.setText("云制造");
                }
            }
        });
    }

    /**
     * Opens FromHomeActivity with a classify text and one of the two mall type codes.
     */
    private void goToActivity(String classify, int type) {

        startActivity(FromHomeActivity.createIntent(getActivity(), classify, type));
    }

    /**
     * Asks for level-1 categories, then runs second-level requests for the entries at index 0 and
     * index 2. Both use REQUEST_MALL, run on their own and may finish in either order.
     */
    private void getListData() {

        dto = new CloudSortDTO();
        dto.setLevels(1);
        dto.setApp_key(APP_KEY);
        CommonApiClient.getCloudFristList(getActivity(), dto, new CallBack<CloudSortFristListResult>() {
            @Override
            public void onSuccess(CloudSortFristListResult result) {
                // Only status 200 is handled, and any other status does nothing. A list of fewer
                // than three entries throws IndexOutOfBoundsException at get(2) inside the
                // callback.
                if (result.getStatus() == 200) {
                    LogUtils.i("result.getData().getSortList()", result.getData().getSortList().size() + "");
                    getSecondData(result.getData().getSortList().get(0).getId(), REQUEST_MALL);
                    getSecondData2(result.getData().getSortList().get(2).getId(), REQUEST_MALL);
                }
            }
        });
    }

    /**
     * Fills tvOne through tvFive from the first five names returned. It needs at least five
     * entries and writes only when type is REQUEST_MALL.
     */
    private void getSecondData(long id, final int type) {//二级目录
        dto = new CloudSortDTO();
        dto.setId(id);
        dto.setApp_key(APP_KEY);
        CommonApiClient.getCloudSecondOrThirdList(getActivity(), dto, new CallBack<CloudSortFristListResult>() {
            @Override
            public void onSuccess(CloudSortFristListResult result) {
                if (result.getStatus() == 200) {
                    List<CloudSort> list = result.getData().getSortList();
                    if (type == REQUEST_MALL) {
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
     * Writes the first three names to both the title labels and the matching Down labels, so
     * tapping one of those tiles sends the fetched name as its classify. It needs at least three
     * entries.
     */
    private void getSecondData2(long id, final int type) {//二级目录
        dto = new CloudSortDTO();
        dto.setId(id);
        dto.setApp_key(APP_KEY);
        CommonApiClient.getCloudSecondOrThirdList(getActivity(), dto, new CallBack<CloudSortFristListResult>() {
            @Override
            public void onSuccess(CloudSortFristListResult result) {
                if (result.getStatus() == 200) {
                    List<CloudSort> list = result.getData().getSortList();
                    if (type == REQUEST_MALL) {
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

    private void initService() {

    }

    /**
     * 制造(服务)横向列表
     */
    private void initHoritalView(List<CloudThirdItem2> list) {
        // Puts every item in a single row: the column count equals the item count, and the grid
        // width leaves room for 110 dp plus 4 dp per item. For example, 10 items at density 3 give
        // a width of 10 × 114 × 3 = 3420 px and an item width of 330 px. An empty list gives zero
        // width.
        int size = list.size();
        DisplayMetrics dm = new DisplayMetrics();
        // The display density turns the dp sizes above into pixels.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;
        int gridviewWidth = (int) (size * (110 + 4) * density);
        int itemWidth = (int) (110 * density);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridviewWidth,
                LinearLayout.LayoutParams.MATCH_PARENT);
        Fristgrid.setLayoutParams(params); // 设置GirdView布局参数,横向布局的关键
        Fristgrid.setColumnWidth(itemWidth); // 设置列表项宽
        Fristgrid.setHorizontalSpacing(5); // 设置列表项水平间距
        // NO_STRETCH keeps each column at exactly itemWidth instead of spreading the columns to
        // fill the width.
        Fristgrid.setStretchMode(GridView.NO_STRETCH);
        Fristgrid.setNumColumns(size); // 设置列数量=列表集合数
        // A new adapter replaces any earlier one, and the click listener reads from that field.
        fadapter = new Gridview2Adapter(getActivity(), list);
        Fristgrid.setAdapter(fadapter); // 设置数据适配器
        Fristgrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {// 设置项点击监听

                // Opens the service detail for the id of the clicked item.
                startActivity(ServiceDetailActivity.createIntent(getActivity(), fadapter.getItem(position).getId()));
            }
        });


    }

    /**
     * 设计(需求)横向列表
     */
    private void initHoritalView2(List<CloudThirdItem> list) {
        // Sizes the design row in the same way as initHoritalView. At its end it starts the
        // manufacture request, so that request is sent only after the design list arrived with
        // status 200. If the design request fails, neither row is filled by this code.
        int size = list.size();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;
        int gridviewWidth = (int) (size * (110 + 4) * density);
        int itemWidth = (int) (110 * density);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridviewWidth,
                LinearLayout.LayoutParams.MATCH_PARENT);
        SecondGridView.setLayoutParams(params); // 设置GirdView布局参数,横向布局的关键
        SecondGridView.setColumnWidth(itemWidth); // 设置列表项宽
        SecondGridView.setHorizontalSpacing(5); // 设置列表项水平间距
        SecondGridView.setStretchMode(GridView.NO_STRETCH);
        SecondGridView.setNumColumns(size); // 设置列数量=列表集合数
        sadapter = new GridviewAdapter(getActivity(), list);
        SecondGridView.setAdapter(sadapter); // 设置数据适配器

        SecondGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {// 设置项点击监听
                // The design detail gets both the item id and its image URL.
                startActivity(RequestDetailActivity.createIntent(getActivity(), sadapter.getItem(position).getId(),sadapter.getItem(position).getImg_url()));
            }
        });

        // 获取制造数据
        getHoritalData(SERVICE_MALL);

    }

    /**
     * REQUEST_MALL loads the design list through getReMallList into initHoritalView2, and any
     * other type loads the manufacture list through getSerMallList into initHoritalView.
     */
    private void getHoritalData(int type) {

        dto = new CloudSortDTO();
        if (type == REQUEST_MALL) {
            dto.setClassify("设计");
        } else {
            dto.setClassify("制造");
        }
        // Asks for the first page of ten items in descending order. No further pages are requested
        // here.
        dto.setPage_no(1);
        dto.setPage_size(10);
        dto.setOrder("desc");
        dto.setApp_key(APP_KEY);
        if (type == REQUEST_MALL) {
            CommonApiClient.getReMallList(getActivity(), dto, new CallBack<CloudThridtListResult>() {
                @Override
                public void onSuccess(CloudThridtListResult result) {
                    // A status other than 200 leaves the row unbuilt. For the design list it also
                    // stops the manufacture request from ever being sent.
                    if (result.getStatus() == 200) {
                        initHoritalView2(result.getData().getItemList());
                    }
                }
            });
        } else {
            CommonApiClient.getSerMallList(getActivity(), dto, new CallBack<CloudThridtList2Result>() {
                @Override
                public void onSuccess(CloudThridtList2Result result) {
                    if (result.getStatus() == 200) {
                        initHoritalView(result.getData().getItemList());
                    }
                }
            });
        }
    }

}
