/*
 * Lists product categories as rows and highlights the one whose position equals
 * ProductSortsActivity.mPosition. The list is added to the adapter once, at construction.
 * getZkView reuses recycled rows through MViewHolder and restyles each row on every bind.
 */
package com.pelratra.cosimApp.casicCloudManufacture.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.activity.ProductSortsActivity;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.home.entity.CloudSort;

import java.util.List;

public class OtherSortsAdapter extends BaseListAdapter<CloudSort> {

    /**
     * 最近一次绑定的项的位置
     */
    public int mPosition;

    public OtherSortsAdapter(Context context, List<CloudSort> list) {
        super(context);
        this.addAll(list);
    }
    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {
        MViewHolder vh;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.view_item_sort, null);
            vh = new MViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (MViewHolder) convertView.getTag();
        }

        CloudSort sort = getItem(position);

        mPosition = position;

        vh.sortItemTv.setText(sort.getName());

        // Selection is read from the activity's static mPosition, so the highlight moves only when
        // rows are bound again after it changes. The selected row gets orange text, a visible bar
        // and a white background; the others get gray text, a hidden bar and a gray_f8 background.
        if (mPosition == ProductSortsActivity.mPosition) {
            vh.sortItemTv.setTextColor(getContext().getResources().getColor(R.color.orange));
            vh.tvBar.setVisibility(View.VISIBLE);
            convertView.setBackgroundColor(getContext().getResources().getColor(R.color.white));

        } else {
            // Every property set in the selected branch is reset here, since a recycled row may
            // come from the highlighted item.
            vh.tvBar.setVisibility(View.GONE);
            vh.sortItemTv.setTextColor(getContext().getResources().getColor(R.color.gray_66));
            convertView.setBackgroundColor(getContext().getResources().getColor(R.color.gray_f8));

        }

        return convertView;
    }

    class MViewHolder {
        TextView tvBar;
        TextView sortItemTv;

        MViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
