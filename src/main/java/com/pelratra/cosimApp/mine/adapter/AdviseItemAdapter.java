/*
 * Renders rows of the advice list, where each AdviseItem shows its type as a fixed label and its
 * detail text as the title. Rows are recycled, and the holder is kept in the view's tag so views
 * are bound only when a row is first inflated.
 */
package com.pelratra.cosimApp.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.mine.entity.AdviseItem;

/**
 * 意见反馈
 *
 */
public class AdviseItemAdapter extends BaseListAdapter<AdviseItem> {
    public AdviseItemAdapter(Context context) {
        super(context);
    }

    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {

        MyViewHolder holder;
        // A new row is inflated with no parent, and its holder is bound once and stored in the
        // tag. A recycled row gets its holder back from that tag.
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_list_mine_advise, null);
            holder = new MyViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MyViewHolder) convertView.getTag();
        }
        AdviseItem item = getItem(position);
        // Type 1 gives the problem-feedback label, 2 gives product improvement and 3 gives a
        // new-feature wish. Any other value leaves tvType untouched.
        if (item.getType() == 1) {
            holder.tvType.setText("问题反馈");
        } else if (item.getType() == 2) {
            holder.tvType.setText("产品改进");
        } else if (item.getType() == 3) {
            holder.tvType.setText("希望新增功能");
        }

        holder.tvTitle.setText(item.getDetail());

        return convertView;
    }

    class MyViewHolder {
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        MyViewHolder(View msgView) {
            ButterKnife.bind(this, msgView);
        }
    }
}
