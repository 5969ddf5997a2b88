/*
 * Lists an app's specifications in the detail page's spec popup and draws the chosen one as
 * selected. The selected index is the static AppsInfosNewActivity.mPosition, owned by the
 * activity; this adapter only reads it while binding. After the activity changes that field, the
 * list must be redrawn before the selected background moves. A stale index, for example one past
 * the last row, leaves every row drawn as normal.
 */
package com.pelratra.cosimApp.add.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.ui.AppsInfosNewActivity;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.home.entity.Specification;

/**
 * 应用详情 规格选择适配器. Each row shows a specification name; the row at
 * AppsInfosNewActivity.mPosition is drawn as selected.
 */
public class SpecPopupAdapter extends BaseListAdapter<Specification> {

    public SpecPopupAdapter(Context context) {
        super(context);
    }

    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Created once per row view. The holder travels in the view's tag, so reused rows skip
            // the findViewById lookups.
            convertView = getInflater().inflate(R.layout.item_pop_window, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.itemTitle.setText(getItem(position).getName());

        // Background and text colour are set in both branches, because a recycled row may still
        // show the other state.
        if (position == AppsInfosNewActivity.mPosition) {
            holder.layout.setBackgroundResource(R.drawable.shape_pop_pressed);
            holder.itemTitle.setTextColor(getContext().getResources().getColor(R.color.blue));
        } else {
            holder.layout.setBackgroundResource(R.drawable.shape_pop_normal);
            holder.itemTitle.setTextColor(getContext().getResources().getColor(R.color.gray_23));
        }
        return convertView;
    }

    class ViewHolder {
        TextView itemTitle;
        LinearLayout layout;

        ViewHolder(View view) {
            itemTitle = (TextView) view.findViewById(R.id.item_title);
            layout = (LinearLayout) view.findViewById(R.id.layout_item);
        }
    }
}
