/*
 * Fills rows of a CloudSort category list with each item's name. Selection is read from the static
 * SelectSort2Activity.mPosition, the same value SortsLeft2Adapter reads, so both lists highlight
 * the same index. The selected row gets blue text, a visible bar and a white background, and the
 * others get gray text, no bar and a gray_f8 background.
 */
package com.pelratra.cosimApp.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.activity.SelectSort2Activity;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.home.entity.CloudSort;

public class SortsLeftAdapter extends BaseListAdapter<CloudSort> {

    /**
     * Set to the position of whichever row was bound last, so its value depends on drawing order
     * and does not mark the selected row.
     */
    public int mPosition;

    public SortsLeftAdapter(Context context) {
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

        CloudSort item = getItem(position);
        mPosition = position;

        holder.sortItemTv.setText(item.getName());
        // Every property is set in both branches, so a recycled row drops the selected look of its
        // earlier position. For example, with the static index at 3, only the row at position 3
        // turns white.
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
