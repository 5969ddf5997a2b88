/*
 * Renders a list of Category.category names and marks one row as selected. The selected index
 * lives in this adapter. setIndex stores it and asks the list to redraw. Each row then compares
 * its position with that index and picks either orange_bg text, a visible bar and a white
 * background, or gray_66 text, a hidden bar and a gray_f8 background.
 */
package com.pelratra.cosimApp.casicCloudManufacture.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.entity.Category;
import com.pelratra.cosimApp.common.base.BaseListAdapter;

import java.util.List;

public class Sorts2Adapter extends BaseListAdapter<Category.category> {

    /**
     * Overwritten with each row's position as it is built, so it holds whichever position was
     * rendered last, not the selection.
     */
    public int mPosition;
    private int mIndex = 0;//选中的位置

    public Sorts2Adapter(Context context, List<Category.category> items) {
        super(context);
        addAll(items);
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
        final Category.category sort = getItem(position);
        mPosition = position;
        vh.sortItemTv.setText(sort.getName());
        // Both branches set the text color, the bar visibility and the background, so a recycled
        // row never keeps an earlier row's highlight.
        if(position == mIndex){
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

    /**
     * Redrawing is needed because rows only restyle when getZkView runs again.
     */
    public void setIndex(int index) {
        this.mIndex = index;
        notifyDataSetChanged();
    }
}
