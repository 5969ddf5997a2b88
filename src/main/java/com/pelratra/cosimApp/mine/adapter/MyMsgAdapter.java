/*
 * Renders the message list, where each MyMsg row shows its message text and its formatted send
 * time, both colored by read status. Rows are recycled through a holder kept in the view tag, so
 * views are bound only on first inflation.
 */
package com.pelratra.cosimApp.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.utils.DateUtils;
import com.pelratra.cosimApp.mine.entity.MyMsg;

/**
 * 我
 */
public class MyMsgAdapter extends BaseListAdapter<MyMsg> {


    /**
     * These adapter-level view fields are filled and cleared by MyMsgAdapter_ViewBinding.
     * getZkView works only through the row holder and does not read them.
     */
    TextView titleName;
    ImageView imgYes;
    private String appname;

    public MyMsgAdapter(Context context) {
        super(context);
    }

    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {
        MyViewHolder holder;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_view_my_msg, null);
            holder = new MyViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MyViewHolder) convertView.getTag();
        }
        MyMsg item = getItem(position);
        holder.title.setText(item.getMessageValue());
        // Status must be non-null here, because equals is called on it outside the try block.
        // Status "0" colors the text gray_23, and any other value colors it gray_8a.
        if (item.getStatus().equals("0")) {
            holder.title.setTextColor(getContext().getResources().getColor(R.color.gray_23));
        } else {
            holder.title.setTextColor(getContext().getResources().getColor(R.color.gray_8a));
        }
        // If formatting the send time throws, the exception is only printed. The time view then
        // keeps its earlier text and color, while the title has already been set.
        try {
            String dateStr = DateUtils.getStringByFormat(item.getSendTime(), "yyyy-MM-dd HH:mm:ss");
            holder.time.setText(dateStr);
            if (item.getStatus().equals("0")) {
                holder.time.setTextColor(getContext().getResources().getColor(R.color.gray_23));
            }else {
                holder.time.setTextColor(getContext().getResources().getColor(R.color.gray_8a));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    class MyViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.time)
        TextView time;

        MyViewHolder(View msgView) {
            ButterKnife.bind(this, msgView);
        }
    }
}
