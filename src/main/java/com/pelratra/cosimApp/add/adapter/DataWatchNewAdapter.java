/*
 * Lists DataWatchBean items as three-column rows: a running number, then the item's T and V
 * values. BaseListAdapter calls getZkView for each row. Each row view keeps its MyViewHolder in
 * the tag, so recycled rows reuse the views already looked up.
 */
package com.pelratra.cosimApp.add.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.entity.DataWatchBean;
import com.pelratra.cosimApp.common.base.BaseListAdapter;

public class DataWatchNewAdapter extends BaseListAdapter<DataWatchBean> {
    public DataWatchNewAdapter(Context context) {
        super(context);
    }

    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {
        MyViewHolder holder;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.view_data_watch_item2, null);
            holder = new MyViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MyViewHolder) convertView.getTag();
        }

        // The number column is one-based, so the item at position 0 shows "1".
        holder.left.setText((position + 1) + "");
        // getItem is called once per column. Both calls return the same item for this position.
        holder.middle.setText(getItem(position).getT());
        holder.right.setText(getItem(position).getV());

        return convertView;
    }

    class MyViewHolder {
        @BindView(R.id.left)
        TextView left;
        @BindView(R.id.middle)
        TextView middle;
        @BindView(R.id.right)
        TextView right;

        MyViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
