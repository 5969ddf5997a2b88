/*
 * Fills rows of a MallSortListItem category list with each item's name. The row whose index equals
 * the static SelectSort2Activity.mPosition is drawn as selected, with blue text, a visible bar and
 * a white background, and the rest get gray text, no bar and a gray_f8 background. Views come back
 * for reuse with their holder from the tag, so only the text and the selection look change per
 * bind.
 */
package com.pelratra.cosimApp.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.activity.SelectSort2Activity;
import com.pelratra.cosimApp.casicIndustrialMall.entity.MallSortListItem;
import com.pelratra.cosimApp.common.base.BaseListAdapter;

public class SortsLeft2Adapter extends BaseListAdapter<MallSortListItem> {

    /**
     * Ends up as the index of the last row bound, which depends on the order in which the list
     * draws rows and not on the selection.
     */
    public int mPosition;

    public SortsLeft2Adapter(Context context) {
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

        MallSortListItem item = getItem(position);
        mPosition = position;

        holder.sortItemTv.setText(item.getName());

        // Both branches set all three properties because a reused view keeps whatever look its
        // previous row had. With SelectSort2Activity.mPosition at 0, only the first row shows the
        // bar.
        if (position == SelectSort2Activity.mPosition) {
            holder.sortItemTv.setTextColor(getContext().getResources().getColor(R.color.blue));
            holder.tvBar.setVisibility(View.VISIBLE);
            convertView.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        } else {
            holder.tvBar.setVisibility(View.GONE);
            holder.sortItemTv.setTextColor(getContext().getResources().getColor(R.color.gray_66));
            convertView.setBackgroundColor(getContext().getResources().getColor(R.color.gray_f8));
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
