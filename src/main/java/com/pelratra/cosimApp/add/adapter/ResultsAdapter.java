/*
 * Lists CityName entries, one name per row, in the view_record_item layout. A row is inflated with
 * no parent only when none is offered for reuse. Its holder is bound once and afterwards recovered
 * from the view tag.
 */
package com.pelratra.cosimApp.add.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.entity.CityName;
import com.pelratra.cosimApp.common.base.BaseListAdapter;

public class ResultsAdapter extends BaseListAdapter<CityName> {

    public ResultsAdapter(Context cxt) {
        super(cxt);
    }

    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {
        ViewHoler holer = null;
        if (convertView ==null){
            convertView = View.inflate(getContext(), R.layout.view_record_item, null);
            holer = new ViewHoler(convertView);
            convertView.setTag(holer);
        }else {
            holer = (ViewHoler) convertView.getTag();
        }
        CityName item = getItem(position);
        holer.tv.setText(item.getName());
        return convertView;
    }

    public class ViewHoler {
        TextView tv;

        ViewHoler(View view){
            // ButterKnife.bind fills tv through the matching ViewHoler binding class, which throws
            // if tv_content is missing from the row.
            ButterKnife.bind(this,view);
        }
    }

}
