/*
 * Shows CtdEntity items in an adapter-backed list, each as one line of text with the item's name.
 * getZkView inflates view_record_item once per new row, keeps a ViewHoler in the view's tag, and
 * reuses that holder when the list hands back a recycled view; getItem and getContext come from
 * BaseListAdapter.
 */
package com.pelratra.cosimApp.add.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.entity.CtdEntity;
import com.pelratra.cosimApp.common.base.BaseListAdapter;

public class MoreCtdAdapter extends BaseListAdapter<CtdEntity> {
    public MoreCtdAdapter(Context context) {
        super(context);
    }

    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {
        ViewHoler holder;
        if (convertView == null) {
            // The view is inflated without a parent, so layout params from the layout root are not
            // applied.
            convertView = View.inflate(getContext(), R.layout.view_record_item, null);
            holder = new ViewHoler(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHoler) convertView.getTag();
        }
        CtdEntity ce = getItem(position);
        holder.tv.setText(ce.getName());
        return convertView;
    }

    /**
     * ButterKnife.bind fills tv from tv_content through the matching ViewBinding class.
     */
    public class ViewHoler {
        @BindView(R.id.tv_content)
        TextView tv;

        ViewHoler(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
