/*
 * Builds rows for a list of Specification items in a pop window, showing each item's name. The row
 * whose index equals the static AppDetailsActivity.mPosition gets the pressed background and blue
 * text, and every other row gets the normal background and gray text. Changing that static value
 * and redrawing the list therefore moves the highlight.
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
import com.pelratra.cosimApp.home.entity.Specification;
import com.pelratra.cosimApp.home.ui.AppDetailsActivity;

/**
 * 应用详情适配器
 */

public class PopWindowAdapter extends BaseListAdapter<Specification> {

    public PopWindowAdapter(Context context) {
        super(context);
    }

    @Override
    public View getZkView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated and its holder stored in the view tag only when no view is passed in,
        // and a passed-in view gives back the holder stored earlier.
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_pop_window, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final Specification item = getItem(position);
        holder.itemTitle.setText(item.getName());

        // Both branches set the background and the text color, because a reused view can still
        // carry the highlight of the row it showed before.
        if (position == AppDetailsActivity.mPosition) {
            //选中状态
            holder.layout.setBackgroundResource(R.drawable.shape_pop_pressed);
            holder.itemTitle.setTextColor(getContext().getResources().getColor(R.color.blue));
        } else {
            holder.layout.setBackgroundResource(R.drawable.shape_pop_normal);
            holder.itemTitle.setTextColor(getContext().getResources().getColor(R.color.gray_23));
        }
        return convertView;
    }


    public class ViewHolder {
        TextView itemTitle;
        LinearLayout layout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
