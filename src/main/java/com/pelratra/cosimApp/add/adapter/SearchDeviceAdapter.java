/*
 * Feeds a RecyclerView of EquInfoBean devices. Each row shows a number, a title, a model, a run
 * time capped at 24 and a status icon. An empty list shows as one placeholder row: getItemCount
 * reports 1 and getItemViewType reports VIEW_TYPE_EMPTY, so onCreateViewHolder inflates empty_view
 * and onBindViewHolder skips it. Item rows use the adapter itself as click listener. Binding
 * stores each row's position in its tag, and onClick reads that tag and forwards it to the
 * registered OnItemClickListener.
 */
package com.pelratra.cosimApp.add.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.entity.EquInfoBean;
import com.pelratra.cosimApp.common.utils.StringUtils;

import java.util.List;

public class SearchDeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{

    private List<EquInfoBean> mData;
    private Context mContext;
    /**
     * Stays null until setOnItemClickListener is called, and clicks before then are ignored.
     */
    private OnItemClickListener mOnItemClickListener = null;

        public static final int VIEW_TYPE_EMPTY = 0;
        public static final int VIEW_TYPE_ITEM = 1;

    public SearchDeviceAdapter(Context mContext,List<EquInfoBean> mData) {
        this.mData = mData;
        this.mContext = mContext;
    }

    public void updateData(Context mContext,List<EquInfoBean> mData){
        this.mData = mData;
        this.mContext = mContext;
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

        // RecyclerView.ViewHolder is abstract, so the placeholder uses an empty anonymous
        // subclass. It gets no click listener and no tag.
        if (viewType == VIEW_TYPE_EMPTY){
            View view = View.inflate(mContext, R.layout.empty_view, null);
            return new RecyclerView.ViewHolder(view){};
        }

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_data_show_item, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(v);
        // One listener serves all item rows. The clicked row is told apart by the position tag set
        // during binding.
        v.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            final MyViewHolder holder1 = (MyViewHolder) holder;
            holder1.mNumber.setText("编号:"+mData.get(position).getNumber());
            holder1.mTitle.setText(mData.get(position).getTitle());
            // getKjsc must hold a numeric string, because parseDouble throws on null or other
            // text. The value is divided by 60 and capped at 24. Example: "1800" gives 30, which
            // shows "24.00", while "90" gives 1.5, which is formatted by
            // StringUtils.getPriceDouble.
            if (Double.parseDouble(mData.get(position).getKjsc())/60 > 24){
                holder1.mTime.setText("24.00");
            }else {
                holder1.mTime.setText(StringUtils.getPriceDouble(Double.parseDouble(mData.get(position).getKjsc()) / 60));
            }

            // An empty or null model clears the text, so a recycled row does not keep another
            // device's model.
            if (!TextUtils.isEmpty(mData.get(position).getType())){
                holder1.mType.setText("型号:"+mData.get(position).getType());
            }else {
                holder1.mType.setText("");
            }
            // Status codes "1000", "2000", "3000" and "4000" pick the run, wait, bad and close
            // icons. An unknown non-empty code removes the icon, and an empty or null status shows
            // the close icon. The icon sits in the right-hand compound slot, after the label.
            if (!TextUtils.isEmpty(mData.get(position).getStatus())){
               if (mData.get(position).getStatus().equals("1000")){
                   Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_run_status);
                   holder1.mStatus.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);
               }else if (mData.get(position).getStatus().equals("3000")){
                   Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_bad_status);
                   holder1.mStatus.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);
               }else if (mData.get(position).getStatus().equals("2000")){
                   Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_wait_status);
                   holder1.mStatus.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);
               }else if (mData.get(position).getStatus().equals("4000")){
                   Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_close_status);
                   holder1.mStatus.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);
               }else {
                   holder1.mStatus.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
               }
            }else {
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_close_status);
                holder1.mStatus.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);
            }
            holder1.mStatus.setText("状态:");
            // ds_5 sets the gap between the label text and its icon.
            holder1.mStatus.setCompoundDrawablePadding(mContext.getResources().getDimensionPixelOffset(R.dimen.ds_5));

            // Boxed as an Integer, which onClick casts back before calling the listener.
            holder1.itemView.setTag(position);
        }

    }

    @Override
    public int getItemCount() {
        if (mData.size() == 0){
            return 1;
        }
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // position is not consulted; the type depends only on whether the list is empty.
        if (mData.size() == 0){
            return VIEW_TYPE_EMPTY;
        }
        return VIEW_TYPE_ITEM;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null){
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mNumber, mTitle,mType,mTime,mStatus;

        public MyViewHolder(View itemView) {
            super(itemView);
            mNumber = (TextView) itemView.findViewById(R.id.number);
            mTitle = (TextView) itemView.findViewById(R.id.title);
            mType = (TextView)itemView.findViewById(R.id.type);
            mTime = (TextView) itemView.findViewById(R.id.time);
            mStatus = (TextView) itemView.findViewById(R.id.status);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
