/*
 * Displays CompanyDataBean entries as ranked rows with a number, a title, an equipment count and
 * an online equipment count. The stored context supplies the color resources used while binding.
 * updateData replaces both the list and the context, then refreshes all rows. Each holder keeps
 * its number view's original colors, so binding can switch between gold and the default.
 */
package com.pelratra.cosimApp.add.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.entity.CompanyDataBean;

import java.util.List;

public class RvLinerAdapter extends RecyclerView.Adapter<RvLinerAdapter.ViewHolder> {

    private Context mContext;
    private List<CompanyDataBean> mData;

    public RvLinerAdapter( Context mContext,List<CompanyDataBean> mData) {
        this.mData = mData;
        this.mContext = mContext;
    }

    /**
     * Stores the caller's list itself, not a copy, and redraws all rows with notifyDataSetChanged.
     */
    public void updateData(Context mContext,List<CompanyDataBean> mData){
        this.mData = mData;
        this.mContext = mContext;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching keeps the row's layout parameters and
        // lets RecyclerView add the view.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_liner_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Positions 1, 2 and 3 get the gold number color, and all three branches set the same
        // color. Other positions restore the layout's default number color.
        if (position == 1){
            holder.mNumber.setTextColor(mContext.getResources().getColor(R.color.gold_ff));
        }else if (position == 2){
            holder.mNumber.setTextColor(mContext.getResources().getColor(R.color.gold_ff));
        }else if (position == 3){
            holder.mNumber.setTextColor(mContext.getResources().getColor(R.color.gold_ff));
        }else {
            // Holders are recycled: a holder that showed position 2 in gold would keep gold when
            // rebound at position 0 or 5 without this restore.
            holder.mNumber.setTextColor(holder.mDefaultNumberColors);
        }
        holder.mNumber.setText(mData.get(position).getNumber());
        holder.mTitle.setText(mData.get(position).getTitle());
        holder.mEqu.setText(mData.get(position).getEquNumber());
        holder.mOnlineEqu. setText(mData.get(position).getEquOnlineNumber());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mNumber, mTitle,mOnlineEqu,mEqu;
        ColorStateList mDefaultNumberColors;

        public ViewHolder(View itemView) {
            super(itemView);
            mNumber = (TextView) itemView.findViewById(R.id.m_number);
            // Captured right after lookup, before any binding changes it, so this holds the
            // layout's own color state list.
            mDefaultNumberColors = mNumber.getTextColors();
            mTitle = (TextView) itemView.findViewById(R.id.m_title);
            mOnlineEqu = (TextView) itemView.findViewById(R.id.m_online_equ);
            mEqu = (TextView)itemView.findViewById(R.id.m_equ);
        }
    }
}
