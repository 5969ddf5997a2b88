/*
 * Renders the user's feedback list, where each ReplyEntity row shows its feedback text, creation
 * time, an unread-count badge and a category label. Rows are recycled through a holder kept in the
 * view tag.
 */
package com.pelratra.cosimApp.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.utils.LogUtils;
import com.pelratra.cosimApp.home.entity.ReplyEntity;

/**
 * 我的消息 信息
 */
public class ReplyItemAdapter extends BaseListAdapter<ReplyEntity> {

    public ReplyItemAdapter(Context context) {
        super(context);
    }

    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {
        MyViewHolder holder;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_list_my_reply, null);
            holder = new MyViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MyViewHolder) convertView.getTag();
        }
        ReplyEntity item = getItem(position);
        holder.titleOn.setText(item.getFeedbackContent());
        holder.dateTime.setText(item.getCreateTime());
        // The badge shows only a non-empty count other than "0". A value of "3" makes it visible
        // with text 3, while null, "" or "0" hide it. INVISIBLE keeps its space, so the row layout
        // does not shift.
        if (!TextUtils.isEmpty(item.getUnRead()) && !item.getUnRead().equals("0")) {
            holder.unRead.setVisibility(View.VISIBLE);
            holder.unRead.setText(item.getUnRead());
        } else {
            holder.unRead.setVisibility(View.INVISIBLE);
        }
        // Logs the raw unread value each time a row is bound.
        LogUtils.i("unRead", item.getUnRead());
        // Category id must be non-null. "1", "2" and "3" select the question, product and
        // new-feature strings, and any other id leaves questionWord untouched.
        if (item.getFeedbackCategoryId().equals("1")) {
            holder.questionWord.setText(R.string.advise_question);
        } else if (item.getFeedbackCategoryId().equals("2")) {
            holder.questionWord.setText(R.string.advise_product);
        } else if (item.getFeedbackCategoryId().equals("3")) {
            holder.questionWord.setText(R.string.advise_new);
        }
        return convertView;
    }

    class MyViewHolder {
        @BindView(R.id.title_on)
        TextView titleOn;
        @BindView(R.id.question_word)
        TextView questionWord;
        @BindView(R.id.date_time)
        TextView dateTime;
        @BindView(R.id.jian_tou)
        ImageView jianTou;
        @BindView(R.id.un_read)
        TextView unRead;

        MyViewHolder(View msgView) {
            ButterKnife.bind(this, msgView);
        }
    }
}
