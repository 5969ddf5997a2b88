/*
 * Shows a list of EquInfoBean rows in a RecyclerView, followed by one extra footer row whose look
 * follows a load state. getItemCount reports the list size plus one, and getItemViewType marks the
 * last position as the footer. onCreateViewHolder and onBindViewHolder then build and fill either
 * a data row or the footer. The caller drives the footer through setLoadState with one of the
 * public state constants, and gets row taps through OnItemClickListener, which receives the
 * position stored in each row's tag during binding.
 */
package com.pelratra.cosimApp.add.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.entity.EquInfoBean;
import com.pelratra.cosimApp.common.utils.StringUtils;

import java.util.List;

public class LoadMoreWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Null until setOnItemClickListener is called; while it is null, onClick ignores taps on rows.
     */
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * Used in onBindViewHolder to load the status drawables and the icon padding dimension, so it
     * must be set before any row is bound.
     */
    private Context mContext;
    /**
     * Shared by reference with the caller; every position below size() maps to one data row, and
     * the footer sits at index size().
     */
    private List<EquInfoBean> mData;


    //条目类型
    private final int TYPE_ITEM = 1;
    //foot view type
    private final int TYPE_FOOTER = 2;
    //上拉加载更多
    public final int UP_PULL_MORE = 4;
    //正在加载中
    public final int LOADING = 1;
    //加载完成
    public final int LOADING_COMPLETE = 2;
    //加载到底
    public final int LOADING_END = 3;

    //当前加载状态，默认为加载完成
    private int loadState = 2;

    /**
     * Neither argument is checked; a null list fails on the first getItemCount call.
     */
    public LoadMoreWrapper(Context context, List<EquInfoBean> Data) {
        this.mData = Data;
        this.mContext = context;
    }

    /**
     * Only swaps the list and context and notifies nothing, so the caller has to call
     * notifyDataSetChanged, or setLoadState, which does, before the new data appears.
     */
    public void updateData(Context context, List<EquInfoBean> Data) {
        this.mData = Data;
        this.mContext = context;
    }


    /**
     * The footer is the position equal to size(): with 3 beans getItemCount is 4, so positions 0
     * to 2 are items and 3 is the footer; with an empty list, position 0 is the footer.
     */
    @Override
    public int getItemViewType(int position) {
        // 最后一个item设置为footerView
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * Only item views get this adapter as their click listener, so taps on the footer never reach
     * onClick.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_data_show_item, parent, false); //更改Item的显示样式
            view.setOnClickListener(this);
            return new RecyclerViewHolder(view);
        } else if (viewType == TYPE_FOOTER) {
            //创建footview
            View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_refresh_footer, parent, false);
            return new FootViewHolder(layout);
        }
        // Reached only for a view type other than the two that getItemViewType returns.
        return null;
    }

    /**
     * Reads the Integer position that onBindViewHolder stored in the row's tag and passes it on;
     * the unboxing relies on that tag having been set during binding.
     */
    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    //创建一个回调接口
    public interface OnItemClickListener {
        /**
         * The position is the adapter position at bind time, which is also the index into the data
         * list.
         */
        void onItemClick(View view, int position);
    }

    //在Activity里面adapter就调用这个方法设置点击监听 holder.itemView.setOnClickListener

    public void setOnItemClickListener(OnItemClickListener listener) {
        // Replaces any earlier listener; passing null turns row taps off.
        this.mOnItemClickListener = listener;
    }


    /**
     * Each field of a data row is written for both the present and the empty case, so a recycled
     * view never keeps text or icons from another bean.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String str;
        if (holder instanceof RecyclerViewHolder) {
            RecyclerViewHolder mHolder = (RecyclerViewHolder) holder;//holder是子类的对象需要向下转型
            mHolder.mTitle.setText(mData.get(position).getTitle());
            // Kjsc is read as a number, divided by 60 and capped at 24: "90" gives 1.5, which
            // StringUtils.getPriceDouble formats, while "1800" gives 30, which is over 24 and
            // shows "24.00". The literal "0" and an empty value both show "0.00" without parsing;
            // any other non-numeric text makes Double.valueOf throw NumberFormatException.
            if (!TextUtils.isEmpty(mData.get(position).getKjsc())) {
                if(mData.get(position).getKjsc().equals("0")){
                    mHolder.mTime.setText("0.00");
                }else {
                    str = StringUtils.getPriceDouble(Double.valueOf(mData.get(position).getKjsc()) / 60);
                    if(Double.valueOf(mData.get(position).getKjsc()) / 60>24){
                        str = "24.00";
                    }
                    mHolder.mTime.setText(str);
                }
            } else {
                mHolder.mTime.setText("0.00");
            }

            // An empty type still writes the "型号:" label, so the recycled row's old value is
            // replaced.
            if (!TextUtils.isEmpty(mData.get(position).getType())) {
                str = "型号:" + mData.get(position).getType();
                mHolder.mType.setText(str);
            } else {
                str = "型号:";
                mHolder.mType.setText(str);
            }

            if (!TextUtils.isEmpty(mData.get(position).getNumber())) {
                str = "编号:" + mData.get(position).getNumber();
                mHolder.mNumber.setText(str);
            } else {
                str = "编号";
                mHolder.mNumber.setText(str);
            }
            str = "状态";
            mHolder.mStatus.setText(str);
            Drawable drawable;
            // Each of the four known codes picks its own icon. An empty status uses the same icon
            // as "4000". Any other non-empty code clears the icon.
            if (!TextUtils.isEmpty(mData.get(position).getStatus())) {
                if (mData.get(position).getStatus().equals("1000")) {
                    drawable = mContext.getResources().getDrawable(R.drawable.icon_run_status);
                    mHolder.mStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                } else if (mData.get(position).getStatus().equals("3000")) {
                    drawable = mContext.getResources().getDrawable(R.drawable.icon_bad_status);
                    mHolder.mStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                } else if (mData.get(position).getStatus().equals("2000")) {
                    drawable = mContext.getResources().getDrawable(R.drawable.icon_wait_status);
                    mHolder.mStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                } else if (mData.get(position).getStatus().equals("4000")) {
                    drawable = mContext.getResources().getDrawable(R.drawable.icon_close_status);
                    mHolder.mStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                } else {
                    mHolder.mStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            } else {
                drawable = mContext.getResources().getDrawable(R.drawable.icon_close_status);
                mHolder.mStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            }
            // The label is written again after the icon is chosen, replacing the "状态" text set
            // above; the gap between text and icon comes from the ds_5 dimension resource.
            str = "状态:";
            mHolder.mStatus.setText(str);
            mHolder.mStatus.setCompoundDrawablePadding(mContext.getResources().getDimensionPixelOffset(R.dimen.ds_5));

            //将position保存在itemView的Tag中，以便点击时进行获取
            mHolder.itemView.setTag(position);
        } else if (holder instanceof FootViewHolder) {
            FootViewHolder mHolder = (FootViewHolder) holder;
            // LOADING shows the progress bar and loading text; LOADING_COMPLETE makes them
            // INVISIBLE, so they still take up space; LOADING_END shows only the end layout;
            // UP_PULL_MORE shows only the pull-up text. A value that matches no case leaves the
            // footer as it was.
            switch (loadState) {
                case LOADING: // 正在加载
                    mHolder.pbLoading.setVisibility(View.VISIBLE);
                    mHolder.tvLoading.setVisibility(View.VISIBLE);
                    mHolder.llEnd.setVisibility(View.GONE);
                    mHolder.tvUpPull.setVisibility(View.GONE);

                    break;
                case LOADING_COMPLETE: // 加载完成
                    mHolder.pbLoading.setVisibility(View.INVISIBLE);
                    mHolder.tvLoading.setVisibility(View.INVISIBLE);
                    mHolder.llEnd.setVisibility(View.GONE);
                    break;
                case LOADING_END: // 加载到底
                    mHolder.pbLoading.setVisibility(View.GONE);
                    mHolder.tvLoading.setVisibility(View.GONE);
                    mHolder.tvUpPull.setVisibility(View.GONE);
                    mHolder.llEnd.setVisibility(View.VISIBLE);
                    break;
                case UP_PULL_MORE: //上拉加载更多
                    mHolder.pbLoading.setVisibility(View.GONE);
                    mHolder.tvLoading.setVisibility(View.GONE);
                    mHolder.llEnd.setVisibility(View.GONE);
                    mHolder.tvUpPull.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }


    @Override
    public int getItemCount() {
        // The extra one is the footer row, so the count is never below 1, even for an empty list.
        return mData.size() + 1;
    }

    /**
     * Stores the new state and rebinds every visible row through notifyDataSetChanged, because
     * only the footer's binding reads loadState; pass LOADING, LOADING_COMPLETE, LOADING_END or
     * UP_PULL_MORE.
     */
    public void setLoadState(int state) {
        loadState = state;
        notifyDataSetChanged();
    }

    /**
     * Looks up the five text views of view_data_show_item once per created view, so binding does
     * not search the view tree again.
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

    /**
     * Holds the footer widgets from layout_refresh_footer that onBindViewHolder shows or hides for
     * each load state.
     */
    private class FootViewHolder extends RecyclerView.ViewHolder {
        ProgressBar pbLoading;
        TextView tvLoading;
        LinearLayout llEnd;
        TextView tvUpPull;

        FootViewHolder(View footView) {
            super(footView);
            pbLoading = (ProgressBar) footView.findViewById(R.id.pb_loading);
            tvLoading = (TextView) footView.findViewById(R.id.tv_loading);
            llEnd = (LinearLayout) footView.findViewById(R.id.ll_end);
            tvUpPull = (TextView) footView.findViewById(R.id.up_pull_more);
        }
    }
}
