package com.pelratra.cosimApp.add.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.entity.DataWatchBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Table under a point's history chart: row number, reading time (createTime, the chart's x value)
 * and value. Empty until notifyData gives it a list.
 */
public class LinerWatch2Adapter extends RecyclerView.Adapter<LinerWatch2Adapter.ViewHolder> {

    private List<DataWatchBean> mData = new ArrayList<>();

    /**
     * Keeps the given list itself and redraws all rows. A null list shows no rows.
     */
    public void notifyData(List<DataWatchBean> data) {
        this.mData = data == null ? new ArrayList<DataWatchBean>() : data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_data_watch_item2, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Row numbers start at 1; as a String, since setText(int) would read a resource id.
        holder.left.setText((position + 1) + "");
        holder.middle.setText(mData.get(position).getCreateTime());
        holder.right.setText(mData.get(position).getV());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView left, middle, right;

        public ViewHolder(View itemView) {
            super(itemView);
            left = (TextView) itemView.findViewById(R.id.left);
            middle = (TextView) itemView.findViewById(R.id.middle);
            right = (TextView) itemView.findViewById(R.id.right);
        }
    }
}
