/*
 * Shows one of three device rates (run, bad, wait), with an EveryLvFragment list below it, for a
 * mode code read from the intent. initView finds the views, reads the code, puts a drop-down icon
 * on the title, starts the rate request and places the fragment; initData then sets the title and
 * rate label. Tapping the title opens a full-screen popup of the three modes. Picking one updates
 * state, the shared mEquStatusPosition, the labels and the rate text, and replaces the fragment.
 * The three rates are fetched together once through OfficialApiClient.threeLv and cached as
 * percent strings, while the device count arrives as an EquEvent.
 */
package com.pelratra.cosimApp.add.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.adapter.EquStatusAdapter;
import com.pelratra.cosimApp.add.api.OfficialApiClient;
import com.pelratra.cosimApp.add.dto.DeviceDTO;
import com.pelratra.cosimApp.add.event.EquEvent;
import com.pelratra.cosimApp.add.fragment.EveryLvFragment;
import com.pelratra.cosimApp.add.result.ThreeLvDataResult;
import com.pelratra.cosimApp.common.api.CallBack;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.common.utils.LogUtils;
import com.pelratra.cosimApp.common.utils.StringUtils;
import com.pelratra.cosimApp.common.utils.ToastUtils;
import com.pelratra.cosimApp.home.entity.OrderDetails;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 三率判断页面
 */
public class EveryLvActivity extends BaseTitleActivity {

    /**
     * Set in initView and passed to the API call, so getLvData must not run before initView.
     */
    private Context context;
    /**
     * This is static, so every instance shares it and it outlives the activity. It stays 0, 1 or 2
     * for YXL, GZL or DJL.
     */
    public static int mEquStatusPosition;
    /**
     * Mode codes carried by the state extra and handed to EveryLvFragment; every check compares
     * them with equals.
     */
    public static final String YXL = "1000";
    public static final String GZL = "3000";
    public static final String DJL = "2000";
    /**
     * Container that each addFragment call refills with a new EveryLvFragment.
     */
    CardView fragmentAll;
    private View viewTop;
    /**
     * rate and rateTop hold the current percentage and its label; equTop and equN hold the device
     * label and the count from EquEvent.
     */
    private TextView rate, rateTop, equTop, equN;
    /**
     * Current mode code. It is read from the intent and changed by the popup, and onEquEvent and
     * selectState compare it against YXL, GZL and DJL.
     */
    private String state;
    /**
     * Percent strings filled together in getLvData. Once all three are non-empty, later calls
     * reuse them without a request.
     */
    private String yxlLv, gzlLv, djlLv;
    /**
     * Holds the last popup opened, so that its click handlers can dismiss it; each opening builds
     * a new one.
     */
    private PopupWindow popupWindow;

    private String[] setItems = {"运行率", "故障率", "待机率"};
    /**
     * Rows of the mode popup, rebuilt by setData before each showing.
     */
    private List<OrderDetails> orderDetailses = new ArrayList<>();

    @Override
    protected int getContentResId() {
        return R.layout.activity_every_lv;
    }

    /**
     * The state passed here should be YXL, GZL or DJL. Any other value matches no branch, which
     * leaves the title and labels unset.
     */
    public static Intent createIntent(Context context, String state) {
        Intent intent = new Intent();
        intent.putExtra("state", state);
        intent.setClass(context, EveryLvActivity.class);
        return intent;
    }

    @Override
    public void initView() {
        context = EveryLvActivity.this;
        fragmentAll = (CardView) findViewById(R.id.fragment_all);
        rate = (TextView) findViewById(R.id.rate_value);
        rateTop = (TextView) findViewById(R.id.rate_value_top);
        equTop = (TextView) findViewById(R.id.equ_number_top);
        equN = (TextView) findViewById(R.id.equ_number);
        state = getIntent().getStringExtra("state");
        LogUtils.v("stateIs:", state);
        // The icon on the right of the title, together with the click listener, makes the title
        // the mode switch; onClick sends title taps to addPopupWindow.
        Drawable rightDraw = getResources().getDrawable(R.drawable.icon_rentange);
        mBaseTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDraw, null);
        mBaseTitle.setOnClickListener(this);
        // The request only starts here; its result reaches the views later, through the callback.
        getLvData(state);
        addFragment(EveryLvFragment.newInstance(state));

    }

    @Override
    public void initData() {
        // Sets the title and rate label for the starting mode. It needs rateTop, which initView
        // finds.
        selectState(state);
    }

    @Override
    public void onClick(View view) {
        // The click goes to the base class first; the mode popup opens only for the title text
        // view.
        super.onClick(view);
        if (view.getId() == R.id.base_titlebar_text) {
            addPopupWindow();
        }
    }

    private void addFragment(Fragment fragment) {
        // replace removes the previous fragment, so switching modes never stacks lists in the
        // container.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_all, fragment).commit();
    }

    private void getLvData(String mystate) {
        // A request goes out if any cached rate is missing. A successful reply fills all three at
        // once, so later mode switches take the cached branch.
        if (TextUtils.isEmpty(yxlLv) || TextUtils.isEmpty(gzlLv) || TextUtils.isEmpty(djlLv)) {
            DeviceDTO deviceDTO = new DeviceDTO();
            // The organisation id is fixed here rather than taken from the intent.
            deviceDTO.setOrgId("1000");
            OfficialApiClient.threeLv(context, deviceDTO, new CallBack<ThreeLvDataResult>() {
                @Override
                public void onSuccess(ThreeLvDataResult result) {
                    // On an unsuccessful result nothing changes: the cache stays empty and the
                    // next call sends the request again.
                    if (result.isSuccess()) {
                        Double yxsD = Double.valueOf(result.getResult().getYxs());
                        Double totalD = Double.valueOf(result.getResult().getTotal());

                        // Each rate is a share of the total in percent. For example, 30 of 120
                        // gives 25.0. A total of 0 gives 0.
                        Double yxLv = totalD == 0 ? 0d : yxsD / totalD * 100;

                        Double gzsD = Double.valueOf(result.getResult().getGzs());

                        Double gzlv = totalD == 0 ? 0d : gzsD / totalD * 100;

                        Double djsD = Double.valueOf(result.getResult().getDjs());

                        Double djlv = totalD == 0 ? 0d : djsD / totalD * 100;
                        // Each rate goes through StringUtils.getPriceDouble, then a percent sign
                        // is added. All three are kept so that switching modes later needs no
                        // request.
                        yxlLv = StringUtils.getPriceDouble(yxLv) + "%";
                        gzlLv = StringUtils.getPriceDouble(gzlv) + "%";
                        djlLv = StringUtils.getPriceDouble(djlv) + "%";
                        // The branch follows mystate, the mode this call was made for, and sets
                        // both the label and the value.
                        if (mystate.equals(YXL)) {
                            rateTop.setText(getString(R.string.run_lv));

                            rate.setText(yxlLv);
                        } else if (mystate.equals(GZL)) {
                            rateTop.setText(getString(R.string.bad_lv));

                            rate.setText(gzlLv);
                        } else if (mystate.equals(DJL)) {
                            rateTop.setText(getString(R.string.wait_lv));

                            rate.setText(djlLv);
                        }

                    }
                }

            });
        } else {

            // The cached path sets only the value; selectState supplies the label.
            if (mystate.equals(YXL)) {

                rate.setText(yxlLv);
            } else if (mystate.equals(GZL)) {
                rate.setText(gzlLv);
            } else if (mystate.equals(DJL)) {
                rate.setText(djlLv);
            }
        }
    }

    private void addPopupWindow1() {
        popupWindow = new PopupWindow(EveryLvActivity.this);
        View view = LayoutInflater.from(EveryLvActivity.this).inflate(R.layout.popuwindow_three_lv, null);
        TextView btn1 = (TextView) view.findViewById(R.id.btn1);
        TextView btn2 = (TextView) view.findViewById(R.id.btn2);
        TextView btn3 = (TextView) view.findViewById(R.id.btn3);
        RelativeLayout layoutDown = (RelativeLayout) view.findViewById(R.id.layout_down);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.btn1:

                        state = YXL;
                        getLvData(YXL);

                        selectState(YXL);
                        addFragment(EveryLvFragment.newInstance(YXL));
                        popupWindow.dismiss();
                        break;

                    case R.id.btn2:
                        state = GZL;
                        selectState(GZL);
                        getLvData(GZL);
                        addFragment(EveryLvFragment.newInstance(GZL));
                        popupWindow.dismiss();
                        break;
                    case R.id.btn3:
                        state = DJL;
                        selectState(DJL);
                        getLvData(DJL);
                        addFragment(EveryLvFragment.newInstance(DJL));
                        popupWindow.dismiss();
                        break;
                    case R.id.layout_down:
                        popupWindow.dismiss();
                        break;
                }
            }
        };
        btn1.setOnClickListener(onClickListener);
        btn2.setOnClickListener(onClickListener);
        btn3.setOnClickListener(onClickListener);
        layoutDown.setOnClickListener(onClickListener);
        popupWindow.setContentView(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        if (Build.VERSION.SDK_INT < 24) {
            popupWindow.showAsDropDown(mBaseTitle, 0, 0);
        } else {
            Rect visibleFrame = new Rect();
            mBaseTitle.getGlobalVisibleRect(visibleFrame);
            int height = mBaseTitle.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            popupWindow.setHeight(height);
            LogUtils.i("Height", height + "");
            popupWindow.showAsDropDown(mBaseTitle, 0, 0);
        }
    }

    private void addDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setItems(setItems, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        ToastUtils.showToastShort(setItems[0]);
                        break;
                    case 1:
                        ToastUtils.showToastShort(setItems[1]);
                        break;
                    case 2:
                        ToastUtils.showToastShort(setItems[2]);
                        break;

                    default:
                        break;
                }
            }
        });
        dialog.create().show();
    }

    /**
     * Maps each code to a title, a rate label and a list position of 0, 1 or 2. An unknown code
     * changes nothing, including the shared position.
     */
    private void selectState(String mystate) {

        if (mystate.equals(YXL)) {
            setTitleText(getString(R.string.equ_run_list));
            rateTop.setText(getString(R.string.run_lv));
            mEquStatusPosition = 0;

        } else if (mystate.equals(GZL)) {
            setTitleText(getString(R.string.equ_bad_list));
            rateTop.setText(getString(R.string.bad_lv));
            mEquStatusPosition = 1;
        } else if (mystate.equals(DJL)) {
            setTitleText(getString(R.string.equ_wait_list));
            rateTop.setText(getString(R.string.wait_lv));
            mEquStatusPosition = 2;
        }
    }

    /**
     * EventBus处理
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEquEvent(EquEvent event) {
        // An empty total count is shown as "0"; otherwise the count string is shown as it is. The
        // device label always follows the current state, not anything carried in the event.
        if (TextUtils.isEmpty(event.getTotalCount())) {

            if (state.equals(YXL)) {
                equTop.setText(getString(R.string.equ_run));
            } else if (state.equals(GZL)) {
                equTop.setText(getString(R.string.equ_bad));
            } else if (state.equals(DJL)) {
                equTop.setText(getString(R.string.equ_wait));
            }
            equN.setText("0");

        } else {
            if (state.equals(YXL)) {
                equTop.setText(getString(R.string.equ_run));
            } else if (state.equals(GZL)) {
                equTop.setText(R.string.equ_bad);
            } else if (state.equals(DJL)) {
                equTop.setText(R.string.equ_wait);
            }
            equN.setText(event.getTotalCount());
        }
    }


    /**
     * Builds a full-screen popup that lists the three modes over a half-transparent backdrop;
     * tapping the backdrop closes it.
     */
    private void addPopupWindow() {
        setData();
        popupWindow = new PopupWindow(EveryLvActivity.this);
        View view = LayoutInflater.from(EveryLvActivity.this).inflate(R.layout.item_view_order_popupwindow, null);
        ListView listStatus = (ListView) view.findViewById(R.id.list_status);
        RelativeLayout rentangeItem = (RelativeLayout) view.findViewById(R.id.layout);
        rentangeItem.setAlpha(0.5f);
        rentangeItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // The adapter receives the three rows from setData, in run, bad, wait order.
        final EquStatusAdapter orderStatusAdapter = new EquStatusAdapter(EveryLvActivity.this);
        orderStatusAdapter.addAll(orderDetailses);
        listStatus.setAdapter(orderStatusAdapter);
        listStatus.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row positions follow the order in setData: 0 is run (YXL), 1 is bad (GZL) and 2
                // is wait (DJL).
                mEquStatusPosition = position;
                // The list is redrawn right after the shared position changes, before the popup
                // closes.
                orderStatusAdapter.notifyDataSetChanged();
                popupWindow.dismiss();
                // Each branch sets state first, so EquEvent handling already uses the new mode. It
                // then refreshes the rate and labels and places a new fragment.
                if (position == 0) {
                    state = YXL;
                    getLvData(YXL);
                    selectState(YXL);
                    addFragment(EveryLvFragment.newInstance(YXL));
                    popupWindow.dismiss();
                } else if (position == 1) {
                    state = GZL;
                    selectState(GZL);
                    getLvData(GZL);
                    addFragment(EveryLvFragment.newInstance(GZL));
                    popupWindow.dismiss();
                } else if (position == 2) {
                    state = DJL;
                    selectState(DJL);
                    getLvData(DJL);
                    addFragment(EveryLvFragment.newInstance(DJL));
                    popupWindow.dismiss();
                }
            }
        });
        // The popup is focusable but not outside-touchable, so taps land inside it, where the
        // backdrop handles dismissal.
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setContentView(view);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        // Below API 24 the popup drops down from the title bar. From API 24 on, its height is the
        // screen height minus the bottom edge of the title bar on screen, and it is pinned to the
        // bottom. For example, a 1920-pixel screen with the bar ending at 200 gives a popup 1720
        // pixels tall, filling the area under the bar.
        if (Build.VERSION.SDK_INT < 24) {
            popupWindow.showAsDropDown(mTitleLayout);
        } else {
            Rect visibleFrame = new Rect();
            mTitleLayout.getGlobalVisibleRect(visibleFrame);
            int height = mTitleLayout.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            popupWindow.setHeight(height);
            popupWindow.showAtLocation(mTitleLayout, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Rebuilds the three rows in the fixed order run, bad, wait, which the position checks in
     * onItemClick rely on. Clearing first keeps the list at three rows when the popup is opened
     * again.
     */
    private void setData() {
        orderDetailses.clear();
        OrderDetails orderDetails1 = new OrderDetails();
        orderDetails1.setOrderNo(getString(R.string.run));
        OrderDetails orderDetails2 = new OrderDetails();
        orderDetails2.setOrderNo(getString(R.string.bad));
        OrderDetails orderDetails3 = new OrderDetails();
        orderDetails3.setOrderNo(getString(R.string.wait));
        orderDetailses.add(orderDetails1);
        orderDetailses.add(orderDetails2);
        orderDetailses.add(orderDetails3);
    }


}
