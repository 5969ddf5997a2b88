/*
 * Shows ColEntity items as rows of name, value and rate, and formats the first row differently
 * from the rest. Position 0 shows the item's own value and rate as given. Every later row shows a
 * min ~ max range and a number followed by a percentage. BaseListAdapter calls getZkView for each
 * row, and rows reuse their LittleViewHolder through the view tag.
 */
package com.pelratra.cosimApp.add.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.entity.ColEntity;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.utils.NumberUtils;

public class EquPointAdapter extends BaseListAdapter<ColEntity> {
    public EquPointAdapter(Context context) {
        super(context);
    }

    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {
        LittleViewHolder holder;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.view_equ_point, null);
            holder = new LittleViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (LittleViewHolder) convertView.getTag();
        }
        ColEntity mallEntity = getItem(position);
        holder.mName.setText(mallEntity.getColName());
        // The choice depends only on list position, so whichever item sits at index 0 gets the
        // plain value and rate.
        if (position == 0) {
            holder.mValue.setText(mallEntity.getValue());
            holder.mLv.setText(mallEntity.getRate());
        } else {
            // For example, min 10 and max 20 give "10 ~ 20".
            holder.mValue.setText(mallEntity.getMinvalue() + " ~ " + mallEntity.getMaxvalue());
            // A missing number or rate shows "-", and so does a "-" in either one. These checks
            // also keep empty and "-" text away from the Double parse below.
            if (TextUtils.isEmpty(mallEntity.getNumber()) || TextUtils.isEmpty(mallEntity.getRate())) {
                holder.mLv.setText("-");
            } else {
                if (mallEntity.getNumber().equals("-") || mallEntity.getRate().equals("-")) {
                    holder.mLv.setText("-");
                } else {
                    // Double.valueOf throws NumberFormatException for any other non-numeric rate
                    // text. The parsed rate goes through NumberUtils.formatNumber with 2 and true,
                    // and is then shown as number(rate%).
                    double rate = NumberUtils.formatNumber(Double.valueOf(mallEntity.getRate()), 2, true);
                    holder.mLv.setText(mallEntity.getNumber() + "(" + rate + "%)");
                }
            }

        }
        return convertView;
    }

    class LittleViewHolder {
        @BindView(R.id.m_name)
        TextView mName;
        @BindView(R.id.m_value)
        TextView mValue;
        @BindView(R.id.m_lv)
        TextView mLv;

        LittleViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
