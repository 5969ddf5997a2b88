/*
 * Shows the product sorts, one name per row. The row whose position equals
 * MallProductSortsActivity.mPosition gets orange text, a visible bar and a white background. Every
 * other row gets gray text, no bar and a light gray background. Rows are recycled through a holder
 * that is stored as the view's tag.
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
import com.pelratra.cosimApp.casicIndustrialMall.ui.MallProductSortsActivity;
import com.pelratra.cosimApp.common.base.BaseListAdapter;

import java.util.List;

/**
 * 商品类型列表
 */
public class MallSortsAdapter extends BaseListAdapter<MallSortListItem> {

    /**
     * Set to each position as it is drawn, so after a pass it holds the last row rendered, not the
     * selected one.
     */
    public int mPosition;

    public MallSortsAdapter(Context context, List<MallSortListItem> sortListItems) {
        super(context);
        addAll(sortListItems);
    }

    @Override
    public View getZkView(final int position, View convertView, ViewGroup parent) {
        MViewHolder holder;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.view_item_sort, null);

            holder = new MViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MViewHolder) convertView.getTag();
        }

        MallSortListItem item = getItem(position);
        mPosition = position;
        holder.sortItemTv.setText(item.getName());

        // Both branches set text color, bar visibility and background, so a recycled row never
        // keeps the highlight of its previous position. Selection is read from the activity's
        // static field at each bind, so a change only shows when rows are bound again.
        if (position == MallProductSortsActivity.mPosition) {
            holder.sortItemTv.setTextColor(getContext().getResources().getColor(R.color.orange_bg));
            holder.tvBar.setVisibility(View.VISIBLE);//显示指示色块
            convertView.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        } else {
            holder.tvBar.setVisibility(View.GONE);
            holder.sortItemTv.setTextColor(getContext().getResources().getColor(R.color.gray_66));
            convertView.setBackgroundColor(getContext().getResources().getColor(R.color.gray_f8));//灰色背景区分是否被选中

        }
        return convertView;
    }

    class MViewHolder {
        @BindView(R.id.tv_bar)
        TextView tvBar;//指示色块
        @BindView(R.id.sort_item_tv)
        TextView sortItemTv;

        MViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
