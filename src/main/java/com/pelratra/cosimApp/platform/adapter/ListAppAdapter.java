/*
 * List adapter where each row is a ShortCut category with a title and a nested grid of its child
 * shortcuts. Each bind builds a fresh GridAppAdapter that holds only the active children, and a
 * grid tap reads the tapped child's URL from that grid's adapter to open the app info screen.
 */
package com.pelratra.cosimApp.platform.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.ui.AppsInfosNewActivity;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.home.view.AutoGridView;
import com.pelratra.cosimApp.platform.entity.ShortCut;

import java.util.ArrayList;
import java.util.List;

public class ListAppAdapter extends BaseListAdapter<ShortCut> {
    private GridAppAdapter gridAppAdapter;
    private List<ShortCut> quickApp;

    public ListAppAdapter(Context context) {
        super(context);
    }

    @Override
    public View getZkView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_view_list_frist, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ShortCut app = getItem(position);
        viewHolder.tvTitle.setText(app.getTypeNameCode());
        // These fields are overwritten for every row bound, so after binding they refer only to
        // the last row; the click handler does not rely on them.
        gridAppAdapter = new GridAppAdapter(getContext());
        quickApp = new ArrayList<>();
        //去除无效入口
        for (int i = 0; i < app.getShortCutList().size(); i++) {
            if (app.getShortCutList().get(i).getStatus() == 0) {
                quickApp.add(app.getShortCutList().get(i));
            }
        }
        gridAppAdapter.addAll(quickApp);
        viewHolder.gridView.setAdapter(gridAppAdapter);
        viewHolder.gridView.setTag(position);
        viewHolder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter is taken from the clicked grid itself, so the URL belongs to this
                // row's items even after other rows have been bound.
                String url = ((GridAppAdapter) parent.getAdapter()).getItem(position).getHttpUrl();
                getContext().startActivity(AppsInfosNewActivity.createIntent(getContext(), url));
            }
        });


        return convertView;
    }

    public class ViewHolder {
        @BindView(R.id.title_name)
        TextView tvTitle;
        @BindView(R.id.grid_view)
        AutoGridView gridView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
