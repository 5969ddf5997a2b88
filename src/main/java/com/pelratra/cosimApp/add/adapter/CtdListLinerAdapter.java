/*
 * RecyclerView adapter that lists CityName entries by organisation name and reports a click on a
 * row together with its position. Each row view gets this adapter as its click listener.
 * onBindViewHolder stores the row's position in the view tag, and onClick reads that tag back and
 * passes it to the listener set through setOnItemClickListener.
 */
package com.pelratra.cosimApp.add.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.entity.CityName;

import java.util.List;

public class CtdListLinerAdapter extends RecyclerView.Adapter<CtdListLinerAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    private List<CityName> mData;
    private OnItemClickListener mOnItemClickListener = null;

    public CtdListLinerAdapter(Context mContext, List<CityName> cityName) {

        this.mData = cityName;
        this.mContext = mContext;
    }

    /**
     * Swaps in a new list and redraws every row. The list must be non-null, because getItemCount
     * reads its size.
     */
    public void updateData(Context mContext, List<CityName> cityName) {

        this.mData = cityName;
        this.mContext = mContext;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_liner_city_list_item, parent, false);

        ViewHolder holder = new ViewHolder(view);

        // One listener object serves all rows, so a row is identified only by the tag set in
        // onBindViewHolder.
        view.setOnClickListener(this);

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.mTitle.setText((mData.get(position)).getOrgName());
        // The tag is rewritten on every bind, so a recycled view reports its current position
        // rather than the one it was created for.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {

        return mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTitle;

        public ViewHolder(View view) {
            super(view);

            mTitle = (TextView) view.findViewById(R.id.m_title);
        }
    }

    // 定义点击接口
    public interface OnItemClickListener {
        void onItemClick(View view, int i);
    }

    @Override
    public void onClick(View v) {
        // A click that arrives before a listener is set is ignored.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {

        this.mOnItemClickListener = onItemClickListener;
    }
}
