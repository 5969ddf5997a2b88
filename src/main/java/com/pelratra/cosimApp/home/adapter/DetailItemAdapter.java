/*
 * Shows AppDetail items as a list of app names in which one row is highlighted. getZkView reuses
 * or inflates the row, sets the name, and compares the position with the static
 * AppDetailsActivity.clickItem. The matching row gets blue text and a visible lF marker; every
 * other row gets gray text with the marker hidden.
 */
package com.pelratra.cosimApp.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.home.entity.AppDetail;
import com.pelratra.cosimApp.home.ui.AppDetailsActivity;

public class DetailItemAdapter extends BaseListAdapter<AppDetail> {
    public DetailItemAdapter(Context context) {
        super(context);
    }

    @Override
    public View getZkView(int i, View view, ViewGroup viewGroup) {
        MViewHolder holder;
        if (view == null) {
            view = getInflater().inflate(R.layout.item_view_detail_item, null);
            holder = new MViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (MViewHolder) view.getTag();
        }
        AppDetail item = getItem(i);
        holder.fTitle.setText(item.getAppname());                //设置title名
        // Both branches set the color and the visibility because rows are reused. With clickItem
        // 2, a row first drawn at position 2 and later reused for position 5 must lose its
        // highlight.
        if(i == AppDetailsActivity.clickItem){
            holder.fTitle.setTextColor(getContext().getResources().getColor(R.color.blue));
            holder.lF.setVisibility(View.VISIBLE);
        } else{
            holder.fTitle.setTextColor(getContext().getResources().getColor(R.color.gray_33));
            // INVISIBLE hides the marker but keeps its space in the layout.
            holder.lF.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    class MViewHolder {
        TextView fTitle;
        TextView lF;
        LinearLayout detailAll;
        MViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
