/*
 * Fills list rows with equipment details: the organisation name, the name and the id. The
 * organisation name is underlined and, when clicked, opens that company's page.
 */
package com.pelratra.cosimApp.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.entity.EquDetails;
import com.pelratra.cosimApp.add.ui.CompanyGeneralActivity;
import com.pelratra.cosimApp.common.base.BaseListAdapter;

public class EverylvAdapter extends BaseListAdapter<EquDetails> {
    public EverylvAdapter(Context context) {
        super(context);
    }

    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {
        MyViewHolder holder = null;
        // A holder is inflated and tagged only for a new row; recycled rows reuse the holder
        // stored in the view's tag.
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.adapter_layout_every_lv, null);
            holder = new MyViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MyViewHolder) convertView.getTag();
        }
        final EquDetails item = getItem(position);
        // Underline, text and listener are all set again on every bind, because a recycled row
        // still carries the previous item's state.
        holder.equCtd.getPaint().setUnderlineText(true);                                             //添加下划线
        String dateString = item.getSysOrgName();
        holder.equCtd.setText(dateString);
        holder.equName.setText(item.getName());
        holder.equId.setText(item.getId());
        holder.equCtd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The captured final item makes the click open the company of this row's own item,
                // passing its org name and its org id as a string.
                getContext().startActivity(CompanyGeneralActivity.createIntent(getContext(), item.getSysOrgName(),String.valueOf(item.getOrgId())));
            }
        });
        return convertView;
    }

    class MyViewHolder {
        ImageView name;
        TextView equName;
        TextView id;
        TextView equId;
        TextView ctd;
        TextView equCtd;

        MyViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
