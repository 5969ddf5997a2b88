package com.pelratra.cosimApp.add.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.entity.DataWatchBean;

import java.util.List;

/**
 * Grid cells of a device's collection points: the point name over its latest value (top). A tap
 * reports the cell position, which callers use as the index into the same list.
 */
public class GridDataWatchAdapter extends RecyclerView.Adapter<GridDataWatchAdapter.ViewHolder> implements View.OnClickListener {

    private List<DataWatchBean> mData;
    private OnItemClickListener mOnItemClickListener;

    public GridDataWatchAdapter(List<DataWatchBean> mData) {
        this.mData = mData;
    }

    /**
     * Keeps the given list itself, not a copy, and redraws every cell.
     */
    public void updateData(List<DataWatchBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_gr_item, parent, false);
        v.setOnClickListener(this);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mName.setText(mData.get(position).getTemName());
        holder.mValue.setText(mData.get(position).getTop());
        // The position travels in the tag so the shared click listener knows which cell was hit.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mName, mValue;

        public ViewHolder(View itemView) {
            super(itemView);
            mName = (TextView) itemView.findViewById(R.id.gr_title);
            mValue = (TextView) itemView.findViewById(R.id.gr_number);
        }
    }
}
