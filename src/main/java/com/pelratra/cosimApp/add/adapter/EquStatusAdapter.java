/*
 * Lists the equipment states offered on EveryLvActivity's rate page and marks the chosen one. The
 * selection lives in the activity's static mEquStatusPosition, not in this adapter, which only
 * reads it while binding a row. So after the activity changes that field, the list has to be
 * redrawn for the highlight to move. An index that matches no row, such as -1 or one past the
 * last, leaves every row unmarked.
 */
package com.pelratra.cosimApp.add.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.ui.EveryLvActivity;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.home.entity.OrderDetails;

/**
 * 三率页面 设备状态选择适配器. Each row shows one state name (kept in OrderDetails.orderNo); the
 * row at EveryLvActivity.mEquStatusPosition is highlighted.
 */
public class EquStatusAdapter extends BaseListAdapter<OrderDetails> {

    public EquStatusAdapter(Context context) {
        super(context);
    }

    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {
        MyViewHolder holder;
        // A new row view is inflated and given its holder once. Later calls reuse convertView and
        // fetch the holder from its tag, so the view and its holder stay paired.
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_view_order_status, null);
            holder = new MyViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MyViewHolder) convertView.getTag();
        }
        holder.titleName.setText(getItem(position).getOrderNo());

        // Both branches set colour and tick, because a recycled row may still show the other
        // state.
        if (position == EveryLvActivity.mEquStatusPosition) {
            holder.titleName.setTextColor(getContext().getResources().getColor(R.color.blue));
            holder.imgYes.setVisibility(View.VISIBLE);
        } else {
            holder.titleName.setTextColor(getContext().getResources().getColor(R.color.gray_23));
            holder.imgYes.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    class MyViewHolder {
        TextView titleName;
        ImageView imgYes;

        MyViewHolder(View view) {
            titleName = (TextView) view.findViewById(R.id.title_name);
            imgYes = (ImageView) view.findViewById(R.id.img_yes);
        }
    }
}
