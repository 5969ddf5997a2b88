/*
 * Presents a two-level list for an ExpandableListView. Each Solution in data_list is a group
 * header showing its navigator name, and each entry of that Solution's getSolutionList() is a
 * child row with an image, a name and a description. Counts and items are read from data_list on
 * every call, so flashData only swaps the list reference and notifies the view. Both row types
 * reuse convertView and keep a ButterKnife-bound holder in its tag.
 */
package com.pelratra.cosimApp.cloud.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.home.entity.Solution;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：云应用列表适配器
 */
public class CloudAppsAdapter extends BaseExpandableListAdapter {

    /**
     * Read directly by every count, item and view method. The constructor and flashData store the
     * caller's list itself rather than a copy, so later changes to that list are seen by later
     * calls.
     */
    private List<Solution> data_list = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;

    public CloudAppsAdapter(Context context, List<Solution> solutionList) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        data_list = solutionList;
    }

    /**
     * notifyDataSetChanged makes the expandable list query the counts again and rebuild the
     * visible rows from the new list.
     */
    public void flashData(List<Solution> solutions) {
        this.data_list = solutions;
        notifyDataSetChanged();
    }


    @Override
    public int getGroupCount() {
        return data_list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Calling size() on a null getSolutionList() throws NullPointerException here, so every
        // group needs a non-null child list.
        return data_list.get(groupPosition).getSolutionList().size();
    }


    @Override
    public Object getGroup(int groupPosition) {
        return data_list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return data_list.get(groupPosition).getSolutionList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Ids are plain positions: group n has id n, while child ids restart at 0 in each group, so
     * the first children of groups 0 and 1 both get id 0.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        HolderViewFather holderViewFather = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_view_frist_item, null);
            holderViewFather = new HolderViewFather(convertView);
            convertView.setTag(holderViewFather);
        } else {
            holderViewFather = (CloudAppsAdapter.HolderViewFather) convertView.getTag();
        }

        // The arrow is set on every call because a recycled convertView may still show another
        // group's state. Expanded shows icon_up_normal and collapsed shows icon_down_pressed.
        if (isExpanded) {
            holderViewFather.imgEquipment.setImageResource(R.drawable.icon_up_normal);
        } else {
            holderViewFather.imgEquipment.setImageResource(R.drawable.icon_down_pressed);
        }

        holderViewFather.firstTitle.setText(data_list.get(groupPosition).getNavigatorname());

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        HolderViewChild holderViewChild = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_view_cloud_app, null);
            holderViewChild = new HolderViewChild(convertView);
            convertView.setTag(holderViewChild);
        } else {
            holderViewChild = (CloudAppsAdapter.HolderViewChild) convertView.getTag();
        }

        // The title view from the shared layout is never written here, so it keeps whatever the
        // layout gives it.
        holderViewChild.titleNew
                .setText(data_list.get(groupPosition).getSolutionList()
                        .get(childPosition).getNavigatorname());
        Log.i("TAG_TAG", data_list.get(groupPosition).getSolutionList()
                .get(childPosition).getNavigatorname());
        // Glide is only started when an image URL exists, with icon_default shown while it loads;
        // otherwise any pending load is cleared and icon_default is shown.
        if (data_list.get(groupPosition).getSolutionList()
                .get(childPosition).getImgUrl() != null) {
            // RESOURCE keeps only the decoded, transformed image in the disk cache, not the
            // downloaded source data.
            Glide.with(context).load(data_list.get(groupPosition).getSolutionList()
                    .get(childPosition).getImgUrl()).placeholder(R.drawable.icon_default)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(holderViewChild.img);
        } else {
            // A recycled row may still have a request running for an earlier child's URL. Clearing
            // it stops that load from finishing later and replacing the default icon.
            Glide.with(context).clear(holderViewChild.img);
            holderViewChild.img.setImageResource(R.drawable.icon_default);
        }


        holderViewChild.info.setText(data_list.get(groupPosition).getSolutionList()
                .get(childPosition).getDescription());

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the list deliver click events for every child row.
        return true;
    }


    /**
     * Holds one child row's views. ButterKnife.bind fills them through
     * CloudAppsAdapter$HolderViewChild_ViewBinding and throws if any id is missing from the row
     * layout.
     */
    public class HolderViewChild {
        ImageView img;
        TextView title;
        TextView titleNew;
        TextView info;
        ImageView right;

        HolderViewChild(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds one group header's views, filled by ButterKnife.bind through
     * CloudAppsAdapter$HolderViewFather_ViewBinding.
     */
    public class HolderViewFather {
        TextView firstTitle;
        ImageView imgEquipment;
        RelativeLayout layoutEquipment;

        HolderViewFather(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
