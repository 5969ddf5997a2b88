/*
 * Shows a list of EquInfoBean rows in a RecyclerView with a single row type and no footer, so
 * getItemCount equals the list size and every position indexes the list directly. updateData swaps
 * the list and calls notifyDataSetChanged, so new data shows at once. Each bound row stores its
 * position in the view tag, and onClick hands that position to the registered OnItemClickListener.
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

import java.util.List;

public class LoadMoreWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private OnItemClickListener mOnItemClickListener = null;
    private Context mContext;
    /**
     * Held by reference; the rows read the caller's own list.
     */
    private List<EquInfoBean> mData;

    public LoadMoreWrapperAdapter(Context context, List<EquInfoBean> Data) {
        this.mData = Data;
        this.mContext = context;
    }

    /**
     * Rebinds all rows after the swap; a null list fails in the next getItemCount.
     */
    public void updateData(Context context, List<EquInfoBean> Data) {
        this.mData = Data;
        this.mContext = context;
        notifyDataSetChanged();

    }


    /**
     * Ignores viewType because only one row layout exists; each new row gets this adapter as its
     * click listener.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_data_show_item, parent, false); //更改Item的显示样式
            view.setOnClickListener(this);
            return new RecyclerViewHolder(view);
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored while no listener is set; otherwise the Integer tag written during
        // binding is unboxed and passed on.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    //创建一个回调接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    //在Activity里面adapter就调用这个方法设置点击监听 holder.itemView.setOnClickListener

    public void setOnItemClickListener(OnItemClickListener listener) {
        // Replaces any earlier listener; null turns taps off.
        this.mOnItemClickListener = listener;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RecyclerViewHolder) {
            RecyclerViewHolder mHolder = (RecyclerViewHolder) holder;//holder是子类的对象需要向下转型
            // String concatenation turns a null number or Kjsc into the text "null". Kjsc is shown
            // as stored, with no conversion, so "90" shows "90".
            mHolder.mNumber.setText("编号"+mData.get(position).getNumber());
            mHolder.mTitle.setText(mData.get(position).getTitle());
            mHolder.mTime.setText(""+mData.get(position).getKjsc());
            String str;

            // The type text is only set when present. Otherwise it is cleared, so a recycled row
            // does not keep the previous item's text.
            if (!TextUtils.isEmpty(mData.get(position).getType())) {
                mHolder.mType.setText("型号"+mData.get(position).getType());
            } else {
                mHolder.mType.setText("");
            }

            Drawable drawable;
            // The status label, icon and padding are only set when a status is present; otherwise
            // the label and icon are cleared. Unknown codes clear the icon.
            if (!TextUtils.isEmpty(mData.get(position).getStatus())) {
                // The codes "1000", "2000", "3000" and "4000" each pick their own drawable
                // resource, placed to the right of the text.
                if(mData.get(position).getStatus().equals("1000")){
                    drawable = mContext.getResources().getDrawable(R.drawable.icon_run_status);
                    mHolder.mStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                }else if(mData.get(position).getStatus().equals("3000")){
                    drawable = mContext.getResources().getDrawable(R.drawable.icon_bad_status);
                    mHolder.mStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                }else if(mData.get(position).getStatus().equals("2000")){
                    drawable = mContext.getResources().getDrawable(R.drawable.icon_wait_status);
                    mHolder.mStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                }else if(mData.get(position).getStatus().equals("4000")){
                    drawable = mContext.getResources().getDrawable(R.drawable.icon_close_status);
                    mHolder.mStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                }else{
                    mHolder.mStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            str = "状态:";
                mHolder.mStatus.setText(str);
                mHolder.mStatus.setCompoundDrawablePadding(mContext.getResources().getDimensionPixelOffset(R.dimen.ds_5));
            } else {
                mHolder.mStatus.setText("");
                mHolder.mStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }

            //将position保存在itemView的Tag中，以便点击时进行获取
            mHolder.itemView.setTag(position);
        }
    }


    @Override
    public int getItemCount() {
        // There is no footer here, so an empty list shows no rows at all.
        return mData.size();
    }


    /**
     * Caches the five text views of view_data_show_item so binding does not look them up again.
     */
    private class RecyclerViewHolder extends RecyclerView.ViewHolder {
        TextView mNumber;
        TextView mTitle;
        TextView mType;
        TextView mTime;
        TextView mStatus;
        RecyclerViewHolder(View itemView) {
            super(itemView);
            mNumber = itemView.findViewById(R.id.number);
            mTitle = itemView.findViewById(R.id.title);
            mType = itemView.findViewById(R.id.type);
            mTime = itemView.findViewById(R.id.time);
            mStatus = itemView.findViewById(R.id.status);
        }
    }
}
