/*
 * Shows a list of CloudSort entries as rows that display only each entry's name, using the base
 * list adapter's storage, item lookup and inflater. Rows are recycled: a new row is inflated and
 * its holder is stored as the view tag, while a reused row gets its holder back from that tag.
 */
package com.pelratra.cosimApp.casicCloudManufacture.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.home.entity.CloudSort;

import java.util.List;

public class SortGridAdapter extends BaseListAdapter<CloudSort>{

    public SortGridAdapter(Context context, List<CloudSort> items) {
        super(context);
        addAll(items);
    }

    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {
        MViewHolder vh ;
        if(convertView == null){
            // With a null parent, the root view's own layout_* attributes are not applied.
            convertView = getInflater().inflate(R.layout.fragment_view_item_sort, null);
            vh = new MViewHolder(convertView);
            convertView.setTag(vh);
        }else{
            vh = (MViewHolder) convertView.getTag();
        }
        final CloudSort sort = getItem(position);
        vh.sortItemTv.setText(sort.getName());
        return convertView;
    }

    class MViewHolder {
        @BindView(R.id.sort_item_tv)
        TextView sortItemTv;

        MViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
