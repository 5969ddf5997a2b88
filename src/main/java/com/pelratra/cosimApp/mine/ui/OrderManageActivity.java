/*
 * Shows the current user's orders in a swappable fragment, with a header that filters by status
 * and flips the time sort. The header sets two values, the status code held in status and the sort
 * flag tracked by isTime. Each change replaces the fragment with a new OrderManageFragment built
 * from both values. The status filter opens a full-screen popup list whose six row positions map
 * to fixed status codes. Picking a filter resets the time sort to "1", and the time header toggles
 * between "0" and "1" while keeping the current status.
 */
package com.pelratra.cosimApp.mine.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.base.BaseTitleActivity;
import com.pelratra.cosimApp.home.entity.OrderDetails;
import com.pelratra.cosimApp.mine.adapter.OrderStatusAdapter;
import com.pelratra.cosimApp.mine.fragment.OrderManageFragment;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class OrderManageActivity extends BaseTitleActivity {
    @BindView(R.id.order_status)
    TextView orderStatus;
    @BindView(R.id.status_right)
    ImageView statusRight;
    @BindView(R.id.layout_order_status)
    RelativeLayout layoutOrderStatus;
    @BindView(R.id.order_time)
    TextView orderTime;
    @BindView(R.id.time_right)
    ImageView timeRight;
    @BindView(R.id.layout_order_time)
    RelativeLayout layoutOrderTime;
    /**
     * Index of the status row picked last. It is public and static, so other classes can read it
     * without a reference to this activity. It outlives any single instance, which is why initView
     * sets it back to 0, the "all" row that matches the first load.
     */
    public static int mStatusPosition;
    @BindView(R.id.layout_order)
    LinearLayout layoutOrder;
    @BindView(R.id.fragment_content)
    FrameLayout fragmentContent;
    private ListView listView;
    private RelativeLayout rl;
    private View mView;
    private OrderStatusAdapter orderStatusAdapter;
    private PopupWindow popupWindow;
    /**
     * Filled once by setData; each entry carries only a display label in its orderNo field and
     * feeds the popup's adapter.
     */
    private List<OrderDetails> orderDetailses = new ArrayList<>();
    /**
     * Status code sent with every reload; "" is what the "all" row sends, and onItemClick rewrites
     * it on each pick.
     */
    private String status = "";
    /**
     * True while the next time-header tap should request sort "0"; it starts true because the
     * first load uses "1".
     */
    private boolean isTime = true;

    public static Intent createIntent(Context context) {
        return new Intent(context, OrderManageActivity.class);
    }

    @Override
    public void initView() {
        mStatusPosition = 0;
        /**
         * 订单管理
         */
        setTitleText(getString(R.string.mine_order_manage));
    }

    @Override
    public void initData() {
        // First load with no status filter and sort "1", matching the initial values of status and
        // isTime.
        switchFragment(OrderManageFragment.newIntance("", "1"));
        layoutOrderStatus.setOnClickListener(this);
        layoutOrderTime.setOnClickListener(this);
        setData();
    }

    /**
     * Row order here is the contract for onItemClick: position 0 is all, then payed, no_pay, no_s,
     * cancel, down_pay. Reordering these lines without changing the position branches would filter
     * by the wrong code.
     */
    private void setData() {
        OrderDetails orderDetails1 = new OrderDetails();
        orderDetails1.setOrderNo(getString(R.string.order_status_all));
        OrderDetails orderDetails2 = new OrderDetails();
        orderDetails2.setOrderNo(getString(R.string.order_status_payed));
        OrderDetails orderDetails3 = new OrderDetails();
        orderDetails3.setOrderNo(getString(R.string.order_status_no_pay));
        OrderDetails orderDetails4 = new OrderDetails();
        orderDetails4.setOrderNo(getString(R.string.order_status_no_s));
        OrderDetails orderDetails5 = new OrderDetails();
        orderDetails5.setOrderNo(getString(R.string.order_status_cancel));
        OrderDetails orderDetails6 = new OrderDetails();
        orderDetails6.setOrderNo(getString(R.string.order_status_down_pay));
        orderDetailses.add(orderDetails1);
        orderDetailses.add(orderDetails2);
        orderDetailses.add(orderDetails3);
        orderDetailses.add(orderDetails4);
        orderDetailses.add(orderDetails5);
        orderDetailses.add(orderDetails6);
    }

    private void switchFragment(Fragment targetFragment) {
        // This uses replace, so each call swaps out the fragment shown in fragment_content.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, targetFragment).commit();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.layout_order_status:
                setPopupWindow();
                break;
            case R.id.layout_order_time:
                //切换时间排序方向并重新加载列表
                if (isTime) {
                    orderTime.setTextColor(getResources().getColor(R.color.blue));
                    timeRight.setImageResource(R.drawable.icon_up_blue);
                    // Sort "0" is paired with the blue up arrow, and "1" with the gray down arrow
                    // in the else branch; status is reused so the filter survives the toggle.
                    switchFragment(OrderManageFragment.newIntance(status, "0"));
                    isTime = false;
                } else {
                    orderTime.setTextColor(getResources().getColor(R.color.gray_61));
                    timeRight.setImageResource(R.drawable.icon_down_order);
                    switchFragment(OrderManageFragment.newIntance(status, "1"));
                    isTime = true;
                }
                break;
        }
    }

    /**
     * Builds a new PopupWindow, view and adapter on every tap instead of reusing the previous
     * ones. It highlights the status header first, and the dismiss listener below undoes that.
     */
    private void setPopupWindow() {
        orderStatus.setTextColor(getResources().getColor(R.color.blue));
        statusRight.setImageResource(R.drawable.icon_up_blue);
        popupWindow = new PopupWindow(this);
        mView = LayoutInflater.from(this).inflate(R.layout.item_view_order_popupwindow, null);
        listView = (ListView) mView.findViewById(R.id.list_status);
        rl = (RelativeLayout) mView.findViewById(R.id.layout);
        // The half-transparent layout acts as a dimmed backdrop; tapping it closes the popup,
        // since outside touches are turned off below.
        rl.setAlpha((float) 0.5);
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Any dismissal, whether by backdrop tap or item pick, returns the status header to gray
        // with the down arrow.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                orderStatus.setTextColor(getResources().getColor(R.color.gray_61));
                statusRight.setImageResource(R.drawable.icon_down_order);
            }
        });
        orderStatusAdapter = new OrderStatusAdapter(this);
        orderStatusAdapter.addAll(orderDetailses);
        listView.setAdapter(orderStatusAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position must match the row order built in setData. The sort argument is
                // always "1" here, so isTime and the time header are reset to match.
                mStatusPosition = position;
                // Refreshes the rows after mStatusPosition changes, so views bound from it can
                // redraw before the popup closes.
                orderStatusAdapter.notifyDataSetChanged();
                popupWindow.dismiss();
                if (position == 0) {
                    switchFragment(OrderManageFragment.newIntance("", "1"));
                    status = "";
                    orderStatus.setText(getString(R.string.order_status_all));
                } else if (position == 1) {
                    switchFragment(OrderManageFragment.newIntance("0", "1"));
                    status = "0";
                    orderStatus.setText(getString(R.string.order_status_payed));
                } else if (position == 2) {
                    switchFragment(OrderManageFragment.newIntance("1", "1"));
                    status = "1";
                    orderStatus.setText(getString(R.string.order_status_no_pay));
                } else if (position == 3) {
                    switchFragment(OrderManageFragment.newIntance("2", "1"));
                    status = "2";
                    orderStatus.setText(getString(R.string.order_status_no_s));
                } else if (position == 4) {
                    switchFragment(OrderManageFragment.newIntance("-1", "1"));
                    status = "-1";
                    orderStatus.setText(getString(R.string.order_status_cancel));
                } else if (position == 5) {
                    switchFragment(OrderManageFragment.newIntance("3", "1"));
                    status = "3";
                    orderStatus.setText(getString(R.string.order_status_down_pay));
                }
                // Dismissing above ran the listener that grays the status header, so the highlight
                // is put back here after a pick.
                orderStatus.setTextColor(getResources().getColor(R.color.blue));
                statusRight.setImageResource(R.drawable.icon_up_blue);
                // The new fragment was requested with sort "1", so isTime and the time header go
                // back to their starting state to stay consistent with it.
                isTime = true;
                orderTime.setTextColor(getResources().getColor(R.color.gray_61));
                timeRight.setImageResource(R.drawable.icon_down_order);
            }
        });
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setContentView(mView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);// 设置PopupWindow外部区域是否可触摸
        popupWindow.setFocusable(true); //设置PopupWindow获得焦点
        // Below API 24 the popup drops under the header row. From 24 on, the popup is sized to the
        // space below the header's visible bottom edge and pinned to the screen bottom.
        if (Build.VERSION.SDK_INT < 24) {
            popupWindow.showAsDropDown(layoutOrder);
        } else {
            Rect frame = new Rect();
            layoutOrder.getGlobalVisibleRect(frame);
            // Example: heightPixels 1920 with the header's visible bottom at 400 gives h = 1520,
            // so the popup fills exactly the area under the header.
            int h = layoutOrder.getResources().getDisplayMetrics().heightPixels - frame.bottom;
            popupWindow.setHeight(h);

            //设置出现的位置
            popupWindow.showAtLocation(layoutOrder, Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_order_manage;
    }
}
