/*
 * Fills rows of an AppMarket category list, each showing the item's name. The row whose index
 * equals the static SortActivity.mPosition is drawn as selected, with blue text, a visible bar and
 * a white background. Every other row gets gray text, a hidden bar and a light gray background,
 * and views are reused through the holder kept in the tag.
 */
package com.pelratra.cosimApp.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.home.entity.AppMarket;
import com.pelratra.cosimApp.home.ui.SortActivity;

public class SortsAdapter extends BaseListAdapter<AppMarket> {

    /**
     * Holds the index of the row most recently passed to getZkView, so it follows the order in
     * which rows are drawn and not the selection, which is read from SortActivity.mPosition.
     */
    public int mPosition;

    public SortsAdapter(Context context) {
        super(context);
    }

    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {
        MViewHolder holder;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.view_item_sort, null);
            holder = new MViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MViewHolder) convertView.getTag();
        }

        AppMarket item = getItem(position);
        mPosition = position;

        holder.sortItemTv.setText(item.getName());
        // Each branch sets the text color, the bar visibility and the background, since a recycled
        // view may still have the selected look. For example, with SortActivity.mPosition at 2,
        // only the row at index 2 is white with a bar.
        if (position == SortActivity.mPosition) {
            holder.sortItemTv.setTextColor(getContext().getResources().getColor(R.color.blue));
            holder.tvBar.setVisibility(View.VISIBLE);
            convertView.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        } else {
            holder.tvBar.setVisibility(View.GONE);
            holder.sortItemTv.setTextColor(getContext().getResources().getColor(R.color.gray_66));
            convertView.setBackgroundColor(getContext().getResources().getColor(R.color.gray_e8));
        }
        return convertView;
    }


    class MViewHolder {
        TextView tvBar;
        TextView sortItemTv;

        MViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
