/*
 * Shows NewsInfoBean items in an adapter-backed list, each with a title, a time and an image.
 * getZkView inflates item_list_new_news_view once per new row and keeps a MyViewHolder in its tag
 * for reuse. The title field, set in the constructor or by setTitle, replaces every row's text
 * when it equals "活动专区".
 */
package com.pelratra.cosimApp.add.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.entity.NewsInfoBean;
import com.pelratra.cosimApp.add.utils.LogUtil;
import com.pelratra.cosimApp.common.base.BaseListAdapter;

public class NewsListNewAdapter extends BaseListAdapter<NewsInfoBean> {
    /**
     * Null is allowed; it is read only by the "活动专区" check in getZkView.
     */
    private String title;

    public NewsListNewAdapter(Context context, String title) {
        super(context);
        this.title = title;
        LogUtil.e(title);
    }
    /**
     * Only stores the value; rows already shown keep their text until they are bound again.
     */
    public void setTitle(String title){
        this.title = title;
    }

    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {
        MyViewHolder holder;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_list_new_news_view, null);
            holder = new MyViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MyViewHolder) convertView.getTag();
        }
        if (getItem(position).getTitle()!=null){
            holder.mTitle.setText(getItem(position).getTitle());
        } else {
            holder.mTitle.setText("");
        }
        // With title "活动专区", every row shows that string instead of its own title; any other
        // title, or null, keeps each item's own title.
        if (title!=null && title.equals("活动专区")) {
            holder.mTitle.setText(title);
        }
        holder.mTime.setText(getItem(position).getTime());
        // Glide shows icon_white_logo while loading and icon_bg_default2 if loading fails.
        Glide.with(getContext()).load(getItem(position).getImgurl()).placeholder(R.drawable.icon_white_logo).error(R.drawable.icon_bg_default2).into(holder.mImg);
        return convertView;
    }

    /**
     * ButterKnife.bind fills the three views through the matching ViewBinding class.
     */
    class MyViewHolder {
        @BindView(R.id.tv_title)
        TextView mTitle;
        @BindView(R.id.tv_time)
        TextView mTime;
        @BindView(R.id.iv_news_img)
        ImageView mImg;

        MyViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

}
