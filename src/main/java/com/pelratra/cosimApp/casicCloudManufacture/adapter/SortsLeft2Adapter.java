/*
 * Shows MallSortListItem names in a single list and highlights the row whose position equals the
 * static SelectSort2Activity.mPosition. The selection is therefore state owned by another class:
 * whatever changes that field must also refresh this adapter, because rows only restyle when they
 * are rebuilt. Rows reuse their holder from the view tag.
 */
package com.pelratra.cosimApp.casicCloudManufacture.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.activity.SelectSort2Activity;
import com.pelratra.cosimApp.casicIndustrialMall.entity.MallSortListItem;
import com.pelratra.cosimApp.common.base.BaseListAdapter;

public class SortsLeft2Adapter extends BaseListAdapter<MallSortListItem> {

    /**
     * Set to each row's position while it is built, so it ends up holding the last rendered
     * position.
     */
    public int mPosition;

    /**
     * Starts empty; items must be added through the base adapter before any row shows.
     */
    public SortsLeft2Adapter(Context context) {
        super(context);
    }

    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {
        MViewHolder vh ;
        if(convertView == null){
            convertView = getInflater().inflate(R.layout.view_item_sort, null);
            vh = new MViewHolder(convertView);
            convertView.setTag(vh);
        }else{
            vh = (MViewHolder) convertView.getTag();
        }
        final MallSortListItem sort = getItem(position);
        mPosition = position;
        vh.sortItemTv.setText(sort.getName());
        // Each branch sets the color, the bar visibility and the background, so a reused row drops
        // any old highlight.
        if(position == SelectSort2Activity.mPosition){
            vh.sortItemTv.setTextColor(getContext().getResources().getColor(R.color.orange_bg));
            vh.tvBar.setVisibility(View.VISIBLE);
            convertView.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        }else{
            vh.tvBar.setVisibility(View.GONE);
            vh.sortItemTv.setTextColor(getContext().getResources().getColor(R.color.gray_66));
            convertView.setBackgroundColor(getContext().getResources().getColor(R.color.gray_f8));
        }
        return convertView;
    }

    class MViewHolder {
        @BindView(R.id.sort_item_tv)
        TextView sortItemTv;
        @BindView(R.id.tv_bar)
        TextView tvBar;

        MViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
