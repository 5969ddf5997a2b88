/*
 * Shows a list of MallSortListItem entries, one name per row, using the fragment_view_item_sort
 * layout. A row's view and its MViewHolder are created together and kept in the view tag, so
 * recycled rows only update the text.
 */
package com.pelratra.cosimApp.casicIndustrialMall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicIndustrialMall.entity.MallSortListItem;
import com.pelratra.cosimApp.common.base.BaseListAdapter;

public class MallSortListAdapter extends BaseListAdapter<MallSortListItem> {
    public MallSortListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {
        MViewHolder holder;
        // A null convertView means inflate a new row and attach its holder. Otherwise the tag
        // already holds the holder.
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.fragment_view_item_sort, null);
            holder = new MViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MViewHolder) convertView.getTag();
        }
        MallSortListItem item = getItem(position);
        holder.sortItemTv.setText(item.getName());
        return convertView;
    }

    /**
     * Keeps the row's text view after the first lookup, which ButterKnife.bind performs in the
     * constructor.
     */
    class MViewHolder {
        @BindView(R.id.sort_item_tv)
        TextView sortItemTv;

        MViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
