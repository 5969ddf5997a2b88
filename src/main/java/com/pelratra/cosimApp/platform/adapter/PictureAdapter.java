/*
 * Grid adapter for a list of NewsEntity pictures that always ends with an extra add cell, except
 * when the list holds 300 entries. Picture cells show an image and title, and the add cell shows
 * only an icon, which is hidden once the list size equals upLoadNum. Selection and shape are
 * stored for callers but not used in drawing.
 */
package com.pelratra.cosimApp.platform.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.home.entity.NewsEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 在数据集合的最后一个位置添加一个"+"的图标item
 */
public class PictureAdapter extends BaseAdapter {

    private Activity context;

    /**
     * -1 means no cell selected; the value is only stored and returned.
     */
    private int selectedPosition = -1;

    private LayoutInflater inflater;
    /**
     * Picture count at which the trailing add cell loses its icon; 3 unless the two-argument
     * constructor sets it.
     */
    private int upLoadNum = 3;
    private List<NewsEntity> appList = new ArrayList<>();
    private boolean shape;

    public PictureAdapter(Activity context, int upLoadNum) {
        this.context = context;
        this.upLoadNum = upLoadNum;
        inflater = LayoutInflater.from(context);
    }

    public PictureAdapter(Activity context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * The given list is stored as passed, not copied, so later changes to it show up the next time
     * the grid redraws.
     */
    public PictureAdapter(Activity context, List<NewsEntity> apps) {
        this.context = context;
        this.appList = apps;
        inflater = LayoutInflater.from(context);
    }

    public boolean isShape() {
        return shape;
    }

    public void setShape(boolean shape) {
        this.shape = shape;
    }

    @Override
    public int getCount() {
        // One cell per picture plus the add cell, except at 300 pictures where no add cell is
        // counted: 2 pictures give 3 cells, 300 give 300.
        return appList.size() == 300 ? 300 : appList.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_gv_ofen_app, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.image = (ImageView) convertView
                    .findViewById(R.id.iv_app);
            viewHolder.title = (TextView) convertView
                    .findViewById(R.id.tv_title);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Reset on every bind because a recycled cell may have had its image hidden as a full add
        // cell.
        viewHolder.image.setVisibility(View.VISIBLE);
        //设置资源
        if (position == appList.size()) {
            viewHolder.image.setImageResource(R.drawable.icon_add_normal);
            viewHolder.title.setVisibility(View.GONE);
            // When the list already holds upLoadNum pictures the add cell stays but shows nothing:
            // with upLoadNum 3 and 3 pictures, the fourth cell has no icon and no title.
            if (position == upLoadNum) {
                viewHolder.image.setVisibility(View.GONE);

            }
        } else {
            // A null URL shows the default work icon directly instead of starting a Glide load.
            if (appList.get(position).getUrl() == null) {
                viewHolder.image.setImageResource(R.drawable.icon_work_default);
            } else {
                Glide.with(context).load(appList.get(position).getUrl()).placeholder(R.drawable.icon_default).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(viewHolder.image);
            }

            viewHolder.title.setVisibility(View.VISIBLE);
            viewHolder.title.setText(appList.get(position).getTitle());
        }
        return convertView;
    }

    public class ViewHolder {
        public ImageView image;
        public TextView title;
    }

}
