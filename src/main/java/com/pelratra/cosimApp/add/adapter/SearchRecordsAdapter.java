/*
 * A plain BaseAdapter listing search-history strings, one per row in view_record_item. A hand-made
 * holder caches the tv_content view through the view tag. The list is held by reference, not
 * copied.
 */
package com.pelratra.cosimApp.add.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelratra.cosimApp.R;

import java.util.List;

public class SearchRecordsAdapter extends BaseAdapter {

    private Context context;
    private List<String> lshistory;

    public SearchRecordsAdapter(Context context, List<String> lshistory ) {
        this.context = context;
        this.lshistory = lshistory;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are shown and nothing fails.
        return lshistory == null ? 0 : lshistory.size();
    }

    @Override
    public Object getItem(int position) {
        return lshistory.size()== 0 ? 0 : lshistory.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids do not stay stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHoler holer = null;
        if (convertView == null) {
            holer = new ViewHoler();
            // The row is inflated against the parent without attaching it, which keeps the
            // layout's parameters. The tv lookup runs only here, once per new row.
            convertView = LayoutInflater.from(context).inflate(R.layout.view_record_item,
                    parent, false);
            holer.tv = (TextView) convertView.findViewById(R.id.tv_content);
            convertView.setTag(holer);
        } else {
            holer = (ViewHoler) convertView.getTag();
        }
        String historyText = lshistory.get(position);
        holer.tv.setText(historyText);

        return convertView;
    }

    class ViewHoler {
        TextView tv;
    }

}
