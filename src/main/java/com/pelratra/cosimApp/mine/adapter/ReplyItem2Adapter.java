/*
 * Renders the messages of one feedback conversation. Each ReplyEntity row is marked as coming from
 * the platform or from the user, then shows its creation time and message. Rows are recycled
 * through a holder kept in the view tag.
 */
package com.pelratra.cosimApp.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.home.entity.ReplyEntity;

/**
 * 我的消息下辅助内容
 */

public class ReplyItem2Adapter extends BaseListAdapter<ReplyEntity> {

    public ReplyItem2Adapter(Context context) {
        super(context);
    }

    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {
        MyViewHolder holder;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_list_my_reply2, null);
            holder = new MyViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MyViewHolder) convertView.getTag();
        }
        ReplyEntity item = getItem(position);
        // Account must be non-null. An account containing the marker text gets the small logo, the
        // platform label and orange_bg color. Any other account gets the avatar, the "Me:" label
        // and blue_5C. Both branches set icon, label and color, so a recycled row carries nothing
        // over.
        if (item.getAccount().contains("航天云网APP")) {
            holder.littleImg.setImageResource(R.drawable.icon_little_logo);
            holder.headInfo.setText("星河平台:");
            holder.headInfo.setTextColor(getContext().getResources().getColor(R.color.orange_bg));
        } else {
            holder.headInfo.setText("我:");
            holder.littleImg.setImageResource(R.drawable.icon_little_avatar);
            holder.headInfo.setTextColor(getContext().getResources().getColor(R.color.blue_5C));
        }
        // createTime is shown exactly as the entity holds it, with no formatting. layoutOn is
        // bound but not changed here.
        holder.dateTime.setText(item.getCreateTime());
        holder.questionWord.setText(item.getMessage());
        return convertView;
    }

    class MyViewHolder {
        @BindView(R.id.little_img)
        ImageView littleImg;
        @BindView(R.id.head_info)
        TextView headInfo;
        @BindView(R.id.date_time)
        TextView dateTime;
        @BindView(R.id.layout_on)
        RelativeLayout layoutOn;
        @BindView(R.id.question_word)
        TextView questionWord;


        MyViewHolder(View msgView) {
            ButterKnife.bind(this, msgView);
        }
    }
}
