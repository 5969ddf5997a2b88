/*
 * Feeds a sectioned list from MallSortListItem entries: each entry becomes a section whose header
 * shows its name, and the entries in its getItemList() become the rows under it, each showing its
 * own name. The sectioned base class asks for the section count and the per-section counts, then
 * calls back for header and row views by (section, position). Both kinds of view reuse a recycled
 * view through a holder kept in its tag. The constructor keeps the caller's list itself rather
 * than a copy, so every lookup reads its current contents.
 */
package com.pelratra.cosimApp.casicCloudManufacture.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.view.SectionedBaseAdapter;
import com.pelratra.cosimApp.casicIndustrialMall.entity.MallSortListItem;

import java.util.ArrayList;
import java.util.List;

public class SortRight2Adapter extends SectionedBaseAdapter {

    /**
     * The empty default is replaced by the constructor's argument; passing null makes every count
     * and lookup throw.
     */
    private List<MallSortListItem> list = new ArrayList<MallSortListItem>();
    private Context context;

    public SortRight2Adapter(Context context, List<MallSortListItem> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public Object getItem(int section, int position) {
        return list.get(section).getItemList().get(position);
    }

    @Override
    public long getItemId(int section, int position) {
        // Every row reports id 0, so item ids cannot tell rows apart.
        return 0;
    }

    @Override
    public int getSectionCount() {
        return list.size();
    }

    @Override
    public int getCountForSection(int section) {
        return list.get(section).getItemList().size();
    }

    @Override
    public View getItemView(int section, int position, View convertView, ViewGroup parent) {
        HeadViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.head_item_view, null);
            holder = new HeadViewHolder();
            holder.title = (TextView) convertView.findViewById(R.id.sort_item_tv);
            convertView.setTag(holder);
        } else {
            holder = (HeadViewHolder) convertView.getTag();
        }
        holder.title.setText(list.get(section).getItemList().get(position).getName());
        return convertView;
    }

    @Override
    public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.head_small_item_view, null);
            holder = new ViewHolder();
            holder.category = (TextView) convertView.findViewById(R.id.sort_item_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.category.setText(list.get(section).getName());
        return convertView;
    }

    public class ViewHolder {
        TextView category;
    }

    public class HeadViewHolder {
        TextView title;
    }

}
