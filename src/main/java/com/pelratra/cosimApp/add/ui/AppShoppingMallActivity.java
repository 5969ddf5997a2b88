/*
 * Lists the app store with two multi-select filter popups (field and industry) and four sort tabs
 * (default, sales, shelf, points). Results appear in an AppShopMallFragment, and that fragment is
 * replaced with a fresh instance whenever a filter or the sort changes. initView registers the
 * click handlers and starts two asynchronous loads that fill the option lists; initData shows the
 * first fragment with no filter, in default descending order. While a popup is open, its choices
 * live in an id-to-name map. Dismissing the popup turns that map into a comma-joined id string and
 * a title, then rebuilds the fragment with the current Num and Status, which the sort tabs keep up
 * to date.
 */
package com.pelratra.cosimApp.add.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.adapter.CommonStatusAdapter;
import com.pelratra.cosimApp.add.api.OfficialApiClient;
import com.pelratra.cosimApp.add.entity.FieldEntity;
import com.pelratra.cosimApp.add.fragment.AppShopMallFragment;
import com.pelratra.cosimApp.add.results.FieldListResult;
import com.pelratra.cosimApp.add.utils.LoginUtils;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.utils.DensityUtils;
import com.pelratra.cosimApp.common.utils.PrefUtils;
import com.pelratra.cosimApp.home.dto.OrderListDTO;
import com.pelratra.cosimApp.mine.ui.OrderManageActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 描述：应用商店

 */
public class AppShoppingMallActivity extends BaseTitleActivity {

    @BindView(R.id.txt_all)
    TextView txtAll;
    @BindView(R.id.img_field)
    ImageView imgField;
    @BindView(R.id.m_field)
    RelativeLayout mField;
    @BindView(R.id.txt_industry)
    TextView txtIndustry;
    @BindView(R.id.img_industry)
    ImageView imgIndustry;
    @BindView(R.id.m_industry)
    RelativeLayout mIndustry;
    @BindView(R.id.m_default)
    TextView mDefault;
    @BindView(R.id.txt_all_sale)
    TextView txtAllSale;
    @BindView(R.id.m_all_sale)
    RelativeLayout mAllSale;
    @BindView(R.id.m_shelf)
    TextView mShelf;
    @BindView(R.id.m_point)
    TextView mPoint;
    @BindView(R.id.m_search)
    RelativeLayout mSearch;
    @BindView(R.id.layout_top)
    LinearLayout mTop;
    @BindView(R.id.content)
    FrameLayout content;
    @BindView(R.id.layout_shelf)
    RelativeLayout layoutShelf;
    @BindView(R.id.layout_point)
    RelativeLayout layoutPoint;

    /**
     * Holds the most recently created filter popup; both filter buttons check it, so a tap while
     * it is showing dismisses it instead of opening another.
     */
    private PopupWindow popupWindow;

    /**
     * Adapter of the most recently opened popup; the item click handler reads and changes
     * selection state through it.
     */
    private CommonStatusAdapter adapter;

    //分类类型与排序编号
    private static int FIELD_CLASS = 1;
    /**
     * FIELD_CLASS and INDUSTRY_CLASS pick which option list, API call, id string and default title
     * a popup works on; in the popup and dismiss logic, any value other than FIELD_CLASS is
     * handled as industry.
     */
    private static int INDUSTRY_CLASS = 0;
    /**
     * Sort codes passed unchanged to AppShopMallFragment.newInstance; onClickEvent compares num
     * against the three tab codes to decide which toggle flag to flip, so those values must stay
     * distinct.
     */
    public static int SALE_NUMBER = 90;
    public static int DEFAULT_NUMBER = 95;
    public static int SHELF_NUMBER = 93;
    public static int POINT_NUMBER = 99;
    public static final String ASC="asc";
    public static final String DESC="desc";

    /**
     * Option lists for the two popups, filled by the getFieldDataList callbacks; once filled,
     * index 0 is a local "全部" entry marked selected, followed by the server items.
     */
    private List<FieldEntity> fieldEntityList = new ArrayList<>();
    private List<FieldEntity> industryEntityList = new ArrayList<>();

    /**
     * Current selection per popup, keyed by entity id as a string, with the display name as value;
     * key "0" stands for the "all" entry and never sits beside real ids, because picking position
     * 0 clears the map and picking any other position removes "0".
     */
    private Map<String, String> fieldTitleList = new HashMap<>();
    private Map<String, String> industryTitleList = new HashMap<>();
    /**
     * Comma-joined selected ids handed to the fragment, where an empty string means no filter; the
     * class strings keep the title text set after the last dismiss.
     */
    private String field_idListStr = "";
    private String field_classListStr = "";
    private String industry_idListStr = "";
    private String industry_classListStr = "";
    /**
     * Toggle flags for the sales, shelf and points tabs: true means the next tap on that tab sorts
     * descending, false means ascending; choosing another tab or the default tab resets them to
     * true.
     */
    private boolean isSaleClicked = true;
    private boolean isShelfClicked = true;
    private boolean isPointClicked = true;
    /**
     * Num and Status hold the current sort and are reused by getType1Type2, so changing a filter
     * keeps the chosen order.
     */
    private int Num = DEFAULT_NUMBER;//默认排序
    private String Status = DESC;//降序

    /**
     * No extras are needed because all state starts from the field defaults.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, AppShoppingMallActivity.class);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_shopping_mall;
    }

    @Override
    public void initView() {
        setTitleText("应用商店");
        setEnsureText("订单管理");
        initListener();
        // Both loads finish asynchronously; a popup shows whatever its list holds at the moment it
        // is opened.
        getFieldDataList(FIELD_CLASS);
        getFieldDataList(INDUSTRY_CLASS);
    }

    @Override
    public void initData() {
        // The first fragment has empty field and industry filters and the default sort descending,
        // matching the initial Num and Status.
        switchFragment(AppShopMallFragment.newInstance("", "", DEFAULT_NUMBER, DESC));
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            //默认降序
            case R.id.m_default:
                // The default tab resets all three toggles, so the next tap on any tab starts
                // descending. It builds the fragment with the current filter ids.
                Num = DEFAULT_NUMBER;
                this.Status=DESC;
                mDefault.setTextColor(getResources().getColor(R.color.blue));
                mShelf.setTextColor(getResources().getColor(R.color.gray_33));
                mPoint.setTextColor(getResources().getColor(R.color.gray_33));
                txtAllSale.setTextColor(getResources().getColor(R.color.gray_33));
                //回复灰色
                isShelfClicked = true;
                isSaleClicked = true;
                isPointClicked = true;
                Drawable pic = getResources().getDrawable(R.drawable.icon_down_white);
                txtAllSale.setCompoundDrawablesWithIntrinsicBounds(null, null, pic, null);
                mShelf.setCompoundDrawablesWithIntrinsicBounds(null, null, pic, null);
                mPoint.setCompoundDrawablesWithIntrinsicBounds(null, null, pic, null);
                // Passes the stored filter strings so the current field and industry choices
                // survive returning to the default order.
                keyGetDataList(industry_idListStr, field_idListStr, DEFAULT_NUMBER, DESC);
                break;
            // The tab's flag is read before onClickEvent runs, so it decides this tap's direction;
            // onClickEvent then flips it for the next tap.
            case R.id.m_all_sale:
                Num = SALE_NUMBER;
                onClickEvent(txtAllSale, isSaleClicked, mDefault, mShelf, mPoint, Num);
                break;
            case R.id.layout_shelf:
                Num = SHELF_NUMBER;
                onClickEvent(mShelf, isShelfClicked, mDefault, txtAllSale, mPoint, Num);
                break;
            case R.id.layout_point:
                Num = POINT_NUMBER;
                onClickEvent(mPoint, isPointClicked, mDefault, txtAllSale, mShelf, Num);
                break;
            // The same button closes an open popup, and closing runs the dismiss listener, which
            // applies the selection.
            case R.id.m_field:
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    setPopupWindow(txtAll, imgField, fieldEntityList, fieldTitleList, FIELD_CLASS);
                }
                break;
            case R.id.m_industry:
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    setPopupWindow(txtIndustry, imgIndustry, industryEntityList, industryTitleList, INDUSTRY_CLASS);
                }
                break;

            case R.id.m_search:
                startActivity(new Intent(this, SearchAPPActivity.class));
                break;
        }
    }

    @Override
    protected void baseGoEnsure() {
        super.baseGoEnsure();
        // The ensure button was labelled order management in initView; only logged-in users reach
        // the order screen, and everyone else is sent to login.
        if(PrefUtils.getInstance(AppShoppingMallActivity.this).isLogin()){
            startActivity(OrderManageActivity.createIntent(AppShoppingMallActivity.this));
        }else{
            LoginUtils.startToLoginActivity(AppShoppingMallActivity.this);
        }
    }

    /**
     * Highlights tv and greys the other three tabs, resets the other two toggle flags, then sorts
     * by num in the direction chosen by Clicked. Example: a first tap on sales sees isSaleClicked
     * true, shows icon_down2, sets the flag false and requests DESC; a second tap sees false,
     * shows icon_up2, sets it true and requests ASC.
     */
    private void onClickEvent(TextView tv, boolean Clicked, TextView tv1, TextView tv2, TextView tv3, int num) {
        tv1.setTextColor(getResources().getColor(R.color.gray_33));
        tv2.setTextColor(getResources().getColor(R.color.gray_33));
        tv3.setTextColor(getResources().getColor(R.color.gray_33));
        // Only tv2 and tv3 get the neutral arrow; at every call site tv1 is mDefault, and only its
        // colour changes.
        Drawable pic = getResources().getDrawable(R.drawable.icon_down_white);
        tv2.setCompoundDrawablesWithIntrinsicBounds(null, null, pic, null);
        tv3.setCompoundDrawablesWithIntrinsicBounds(null, null, pic, null);
        if (num == SALE_NUMBER) {
            isShelfClicked = true;
            isPointClicked = true;
        } else if (num == SHELF_NUMBER) {
            isSaleClicked = true;
            isPointClicked = true;
        } else if (num == POINT_NUMBER) {
            isSaleClicked = true;
            isShelfClicked = true;
        }
        tv.setTextColor(getResources().getColor(R.color.blue));
        if (Clicked) {
            Drawable pic2 = getResources().getDrawable(R.drawable.icon_down2);
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, pic2, null);
            if (num == SALE_NUMBER) {
                isSaleClicked = false;
            } else if (num == SHELF_NUMBER) {
                isShelfClicked = false;
            } else if (num == POINT_NUMBER) {
                isPointClicked = false;
            }
            // Status is stored so that a later filter change reloads in the same direction.
            this.Status=DESC;
            keyGetDataList(industry_idListStr, field_idListStr, num, DESC);
        } else {
            Drawable pic3 = getResources().getDrawable(R.drawable.icon_up2);
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, pic3, null);
            if (num == SALE_NUMBER) {
                isSaleClicked = true;
            } else if (num == SHELF_NUMBER) {
                isShelfClicked = true;
            } else if (num == POINT_NUMBER) {
                isPointClicked = true;
            }
            this.Status=ASC;
            keyGetDataList(industry_idListStr, field_idListStr, num, ASC);
        }
    }

    //初始化监听事件
    private void initListener() {
        // Emptied before the two loads started in initView, so the lists hold only what those
        // loads add.
        fieldEntityList.clear();
        industryEntityList.clear();
        mField.setOnClickListener(this);
        mDefault.setOnClickListener(this);
        mIndustry.setOnClickListener(this);
        mAllSale.setOnClickListener(this);
        layoutShelf.setOnClickListener(this);
        layoutPoint.setOnClickListener(this);
        mSearch.setOnClickListener(this);
    }

    private void switchFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
    }

    /**
     * Requests page 1 with page size 100. Only when a call succeeds with a non-empty list does it
     * prepend a selected "全部" entry before the server items; otherwise the list stays as it was,
     * and only onSuccess is handled.
     */
    private void getFieldDataList(final int num) {

        OrderListDTO dto = new OrderListDTO();
        dto.setCurrentPage("1");
        dto.setPageSize("100");
        if (num == FIELD_CLASS) {
            OfficialApiClient.getAllField(this, dto, new CallBack<FieldListResult>() {
                @Override
                public void onSuccess(FieldListResult result) {
                    if (result.isSuccess() && result.getFeildList() != null && result.getFeildList().size() != 0) {
                        FieldEntity entity = new FieldEntity();
                        entity.setName("全部");
                        entity.setSelected(true);
                        fieldEntityList.add(entity);
                        fieldEntityList.addAll(result.getFeildList());
                    }
                }
            });
        } else if (num == INDUSTRY_CLASS) {
            OfficialApiClient.getAllIndustry(this, dto, new CallBack<FieldListResult>() {
                @Override
                public void onSuccess(FieldListResult result) {
                    if (result.isSuccess() && result.getFeildList() != null && result.getFeildList().size() != 0) {
                        FieldEntity entity = new FieldEntity();
                        entity.setName("全部");
                        entity.setSelected(true);
                        industryEntityList.add(entity);
                        industryEntityList.addAll(result.getFeildList());
                    }
                }
            });
        }
    }

    /**
     * Builds a full-screen popup for one filter kind: it highlights the title and turns its arrow
     * by -180 degrees (undone on dismiss), lists entityList, and edits titleList on item taps; the
     * selection takes effect only when the popup closes.
     */
    private void setPopupWindow(final TextView title, final ImageView img, final List<FieldEntity> entityList,
                                final Map<String, String> titleList, final int num) {
        title.setTextColor(getResources().getColor(R.color.blue));
        img.animate().rotationBy(-180).start();

        popupWindow = new PopupWindow(AppShoppingMallActivity.this);
        View contentView = LayoutInflater.from(AppShoppingMallActivity.this).inflate(R.layout.item_view_order_popupwindow, null);
        ListView listView = (ListView) contentView.findViewById(R.id.list_status);
        // The list takes half the screen height plus 50 pixels.
        listView.setLayoutParams(new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.getScreenHeight(AppShoppingMallActivity.this) / 2 + 50));
        // The half-transparent area outside the list dismisses the popup when tapped, which also
        // applies the selection.
        RelativeLayout layout = (RelativeLayout) contentView.findViewById(R.id.layout);
        layout.setAlpha(0.5f);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        adapter = new CommonStatusAdapter(AppShoppingMallActivity.this);
        adapter.addAll(entityList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "all" entry: it clears every choice, stores key "0" with the
                // default title, and leaves only item 0 selected.
                if (position == 0) {
                    titleList.clear();
                    if (num == FIELD_CLASS) {
                        titleList.put("0", getString(R.string.app_field));
                    } else {
                        titleList.put("0", getString(R.string.app_industry));
                    }
                    for (int i = 0; i < entityList.size(); i++) {
                        if (i == 0) {
                            adapter.getItem(0).setSelected(true);
                        } else {
                            adapter.getItem(i).setSelected(false);
                        }
                    }
                } else {
                    // Picking a real entry first drops the "all" key and unselects item 0, then
                    // toggles this entry: a selected entry is removed by id, and an unselected one
                    // is added as id to name.
                    if (!TextUtils.isEmpty(titleList.get("0"))) {
                        titleList.remove("0");
                    }
                    adapter.getItem(0).setSelected(false);
                    //当前状态为选中
                    if (adapter.getItem(position).isSelected()) {
                        adapter.getItem(position).setSelected(false);
                        titleList.remove(adapter.getItem(position).getId() + "");
                    } else {
                        titleList.put(adapter.getItem(position).getId() + "", adapter.getItem(position).getName());
                        adapter.getItem(position).setSelected(true);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        // Taps inside the list only edit titleList; results reload only here, when the popup
        // closes.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                getType1Type2(title, img, titleList, num);
            }
        });
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setContentView(contentView);
        // 设置透明背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置外部不可触摸
        popupWindow.setOutsideTouchable(false);
        // 设置可以获得焦点
        popupWindow.setFocusable(true);
        if (Build.VERSION.SDK_INT < 24) {
            // Below API 24 the popup drops down from the top bar.
            popupWindow.showAsDropDown(mTop);
        } else {
            // Android 7.0及以上按顶部栏下方的剩余高度显示在底部
            Rect visibleFrame = new Rect();
            mTop.getGlobalVisibleRect(visibleFrame);
            // Example: on a 1920 px screen whose top bar ends at 400 px, the popup is 1520 px high
            // and anchored to the bottom edge, covering exactly the area under the bar.
            int height = mTop.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            popupWindow.setHeight(height);
            popupWindow.showAtLocation(mTop, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * 根据四个参数排序
     *
     * @param industry_idListStr
     * @param field_idListStr
     * @param num
     * @param status
     */
    private void keyGetDataList(String industry_idListStr, String field_idListStr, int num, String status) {
        // Each call replaces the content fragment with a new instance built from these four
        // values, so nothing from the previous fragment carries over.
        switchFragment(AppShopMallFragment.newInstance(industry_idListStr, field_idListStr, num, status));
    }

    /**
     * 获取行业和类型的Type和左上角title
     *
     * @param title
     * @param img
     * @param titleList
     * @param num
     */
    private void getType1Type2(TextView title, ImageView img, Map<String, String> titleList, int num) {
        // Turns titleList into the title text and the id filter string for the popup kind given by
        // num, restores the header look, then reloads with the current sort.
        List<String> nameList = new ArrayList<>();
        // Two or more entries can only be real ids, since "0" never sits beside others. Keys and
        // values are copied from the same unchanged HashMap, so their orders match:
        // {"3":"A","7":"B"} gives ids "3,7" and title "A,B" in the map's iteration order.
        if (titleList.size() > 1) {
            Collection<String> c = titleList.values();
            Set<String> s = titleList.keySet();
            List<String> type1Type2List;
            if (s instanceof List) {
                type1Type2List = (List<String>) s;
            } else {
                type1Type2List = new ArrayList<String>(s);
            }
            if (c instanceof List) {
                nameList = (List<String>) c;
            } else {
                nameList = new ArrayList<String>(c);
            }
            String titleStr = "";
            for (int i = 0; i < nameList.size(); i++) {
                titleStr = titleStr + nameList.get(i) + ",";
            }

            String typeStr = "";
            for (int i = 0; i < type1Type2List.size(); i++) {
                typeStr = typeStr + type1Type2List.get(i) + ",";
            }
            if (num == FIELD_CLASS) {
                // substring drops the trailing comma left by the loop; with at least two entries
                // the string is never empty here.
                field_idListStr = typeStr.substring(0, typeStr.length() - 1);
            } else {
                industry_idListStr = typeStr.substring(0, typeStr.length() - 1);
            }
            title.setText(titleStr.substring(0, titleStr.length() - 1));
        } else if (titleList.size() == 1) {
            for (String key : titleList.keySet()) {
                title.setText(titleList.get(key));
            }
            Set<String> s = titleList.keySet();
            List<String> type1Type2List;
            if (s instanceof List) {
                type1Type2List = (List<String>) s;
            } else {
                type1Type2List = new ArrayList<String>(s);
            }
            String typeStr = type1Type2List.size() == 0 ? "" : type1Type2List.get(0);
            if (num == FIELD_CLASS) {
                if (typeStr.equals("0")) {
                    field_idListStr = "";
                } else {
                    field_idListStr = typeStr;
                }
            } else {
                if (typeStr.equals("0")) {
                    industry_idListStr = "";
                } else {
                    industry_idListStr = typeStr;
                }
            }
        } else {
            // An empty map, reached when nothing was chosen or every chosen entry was tapped off
            // again, restores the default title and clears the filter.
            if (num == FIELD_CLASS) {
                title.setText(R.string.app_field);
            } else {
                title.setText(R.string.app_industry);
            }
            if (num == FIELD_CLASS) {
                field_idListStr = "";
            } else {
                industry_idListStr = "";
            }
        }
        if (num == FIELD_CLASS) {
            field_classListStr = title.getText().toString();
        } else {
            industry_classListStr = title.getText().toString();
        }

        title.setTextColor(getResources().getColor(R.color.gray_33));
        // Turns the arrow back by 180 degrees, undoing the rotation applied when the popup opened.
        img.animate().rotationBy(180).start();

        // Reloads with both stored filter strings, so changing one filter keeps the other,
        // together with the current Num and Status.
        keyGetDataList(industry_idListStr, field_idListStr, Num, Status);
    }

}
