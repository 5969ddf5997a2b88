/*
 * Feeds a sectioned list whose sections are categories and whose rows are each category's
 * getFoodbeans entries. SectionedBaseAdapter sizes the list through getSectionCount and
 * getCountForSection. It then draws each category's name with getSectionHeaderView and each
 * entry's name with getItemView. Header views keep a ViewHolder and entry views keep a
 * HeadViewHolder, each stored as the tag of its own layout.
 */
package com.pelratra.cosimApp.casicCloudManufacture.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicCloudManufacture.entity.Category;
import com.pelratra.cosimApp.casicCloudManufacture.view.SectionedBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class ItemAdapter extends SectionedBaseAdapter {

    private Context context;
    private List<Category.category> cLists = new ArrayList<>();

    public ItemAdapter(Context context, List<Category.category> lists) {
        this.context = context;
        this.cLists = lists;
    }

    /**
     * Returns null for every slot, because rows are drawn straight from cLists.
     */
    @Override
    public Object getItem(int section, int position) {
        return null;
    }

    @Override
    public long getItemId(int section, int position) {
        return 0;
    }

    @Override
    public int getSectionCount() {
        return cLists.size();
    }

    @Override
    public int getCountForSection(int section) {
        // Example: categories with 3 and 0 entries give section counts of 3 and 0.
        return cLists.get(section).getFoodbeans().size();
    }

    @Override
    public View getItemView(int section, int position, View convertView, ViewGroup parent) {
        HeadViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.head_item_view, null);
            holder = new HeadViewHolder();
            // Both layouts use the id sort_item_tv, so it is the holder type, not the id, that
            // tells entry views and header views apart.
            holder.title = (TextView) convertView.findViewById(R.id.sort_item_tv);
            convertView.setTag(holder);
        } else {
            holder = (HeadViewHolder) convertView.getTag();
        }
        holder.title.setText(cLists.get(section).getFoodbeans().get(position).getName());
        return convertView;
    }

    @Override
    public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.head_small_item_view, null);
            holder = new ViewHolder();
            holder.category = (TextView) convertView.findViewById(R.id.sort_item_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.category.setText(cLists.get(section).getName());
        return convertView;
    }

    /**
     * Used for section headers; HeadViewHolder below serves entry rows.
     */
    public class ViewHolder {
        TextView category;
    }

    public class HeadViewHolder {
        TextView title;
    }
}
