/*
 * Shows NewsInfoBean rows, each with an image and a title, in a RecyclerView, followed by one
 * footer row whose widgets follow a load state. getItemCount is the list size plus one,
 * getItemViewType makes the last position the footer, and the holders are built and filled per
 * type. Callers set the footer state with setLoadState and the public constants, and get row taps,
 * with the bound position, through OnItemClickListener.
 */
package com.pelratra.cosimApp.add.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.entity.NewsInfoBean;
import com.pelratra.cosimApp.add.utils.LogUtil;

import java.util.List;

public class NewsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private OnItemClickListener mOnItemClickListener = null;
    private Context mContext;
    /**
     * Shared by reference with the caller; index size() is the footer.
     */
    private List<NewsInfoBean> mData;


    //条目类型
    private final int TYPE_ITEM = 1;
    //foot view type
    private final int TYPE_FOOTER = 2;
    //正在加载中
    public final int LOADING = 1;
    //加载完成
    public final int LOADING_COMPLETE = 2;
    //加载到底
    public final int LOADING_END = 3;

    //当前加载状态，默认为加载完成
    private int loadState = 2;

    /**
     * Logs the whole list with LogUtil.e; a null list throws here when toString is called.
     */
    public NewsListAdapter(Context context, List<NewsInfoBean> Data) {
       this.mData = Data;
        this.mContext = context;
        LogUtil.e(mData.toString());
    }

    /**
     * Only swaps references; the caller has to notify the adapter, for example through
     * setLoadState, before the rows change.
     */
    public void updateData(Context context, List<NewsInfoBean> Data) {
        this.mData = Data;
        this.mContext = context;
    }


    /**
     * With 5 news beans getItemCount is 6, so position 5 is the footer; an empty list shows only
     * the footer, at position 0.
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
     * Only item rows get this adapter as their click listener, so the footer never triggers
     * onClick.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_new_news_view, parent, false); //更改Item的显示样式
            view.setOnClickListener(this);
            return new RecyclerViewHolder(view);
        } else if (viewType == TYPE_FOOTER) {
            //创建footview
            View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_refresh_footer, parent, false);
            return new FootViewHolder(layout);
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        // The Integer tag was stored by onBindViewHolder for this row; it is unboxed and passed to
        // the listener, if one is set.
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
            // A null title clears the text, so a recycled row does not show an earlier
            // title.
            if (mData.get(position).getTitle()!=null){
                mHolder.mTitle.setText(mData.get(position).getTitle());
            } else {
                mHolder.mTitle.setText("");
            }
            // Glide loads the bean's image URL into the row's image view, using mContext.
            Glide.with(mContext).load(mData.get(position).getImgurl()).into(mHolder.mImg);
            //将position保存在itemView的Tag中，以便点击时进行获取
            mHolder.itemView.setTag(position);
        } else if (holder instanceof FootViewHolder) {
            FootViewHolder mHolder = (FootViewHolder) holder;
            // LOADING shows the progress bar and loading text; LOADING_COMPLETE makes them
            // INVISIBLE, so they still take up space; LOADING_END shows only the end layout. Any
            // other value leaves the footer unchanged.
            switch (loadState) {
                case LOADING: // 正在加载
                    mHolder.pbLoading.setVisibility(View.VISIBLE);
                    mHolder.tvLoading.setVisibility(View.VISIBLE);
                    mHolder.llEnd.setVisibility(View.GONE);
                    break;
                case LOADING_COMPLETE: // 加载完成
                    mHolder.pbLoading.setVisibility(View.INVISIBLE);
                    mHolder.tvLoading.setVisibility(View.INVISIBLE);
                    mHolder.llEnd.setVisibility(View.GONE);
                    break;
                case LOADING_END: // 加载到底
                    mHolder.pbLoading.setVisibility(View.GONE);
                    mHolder.tvLoading.setVisibility(View.GONE);
                    mHolder.llEnd.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }


    @Override
    public int getItemCount() {
        // The added row is the footer, so the count is at least 1.
        return mData.size() + 1;
    }

    /**
     * Stores the state and rebinds every row through notifyDataSetChanged, which also redraws the
     * footer.
     */
    public void setLoadState(int state) {
        loadState = state;
        notifyDataSetChanged();
    }

    /**
     * Looks up the title, time and image views of item_list_new_news_view once per created row.
     */
    private class RecyclerViewHolder extends RecyclerView.ViewHolder {
        TextView mTitle;
        TextView mTime;
        ImageView mImg;

        RecyclerViewHolder(View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.tv_title);
            mTime = itemView.findViewById(R.id.tv_time);
            mImg = itemView.findViewById(R.id.iv_news_img);
        }
    }

    /**
     * Holds the footer widgets from layout_refresh_footer that the load state shows or hides.
     */
    private class FootViewHolder extends RecyclerView.ViewHolder {
        ProgressBar pbLoading;
        TextView tvLoading;
        LinearLayout llEnd;

        FootViewHolder(View footView) {
            super(footView);
            pbLoading = (ProgressBar) footView.findViewById(R.id.pb_loading);
            tvLoading = (TextView) footView.findViewById(R.id.tv_loading);
            llEnd = (LinearLayout) footView.findViewById(R.id.ll_end);
        }
    }

}
