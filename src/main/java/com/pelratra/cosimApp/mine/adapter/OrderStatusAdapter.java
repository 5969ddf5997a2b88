/*
 * Renders the order-status picker list, where each row shows an order number and one row is marked
 * as selected. The selected index is read from OrderManageActivity.mStatusPosition on every bind.
 * After that value changes, the selection repaints only when the adapter is told to redraw.
 */
package com.pelratra.cosimApp.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.home.entity.OrderDetails;
import com.pelratra.cosimApp.mine.ui.OrderManageActivity;

/**
 * 订单管理 订单状态适配器
 */
public class OrderStatusAdapter extends BaseListAdapter<OrderDetails> {


    /**
     * These adapter-level fields are filled and cleared by OrderStatusAdapter_ViewBinding.
     * getZkView uses the holder's own views instead.
     */
    TextView titleName;
    ImageView imgYes;
    private String appname;
    public int mPosition;

    public OrderStatusAdapter(Context context) {
        super(context);
    }

    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {
        MyViewHolder holder;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_view_order_status, null);
            holder = new MyViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MyViewHolder) convertView.getTag();
        }
        OrderDetails item = getItem(position);
        holder.titleName.setText(item.getOrderNo());

        // With mStatusPosition 2, row 2 gets blue text and a visible check, and every other row
        // gets gray_23 text with the check hidden. Both branches set both properties, so recycled
        // rows are fully reset. INVISIBLE keeps the check's space, so titles stay aligned.
        if (position == OrderManageActivity.mStatusPosition) {
            holder.titleName.setTextColor(getContext().getResources().getColor(R.color.blue));
            holder.imgYes.setVisibility(View.VISIBLE);
        } else {
            holder.titleName.setTextColor(getContext().getResources().getColor(R.color.gray_23));
            holder.imgYes.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    class MyViewHolder {
        @BindView(R.id.title_name)
        TextView titleName;
        @BindView(R.id.img_yes)
        ImageView imgYes;
        private String appname;

        MyViewHolder(View msgView) {
            ButterKnife.bind(this, msgView);
        }
    }
}
