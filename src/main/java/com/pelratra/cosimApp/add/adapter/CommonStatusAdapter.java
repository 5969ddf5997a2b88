/*
 * Shows a list of selectable FieldEntity options, each as a name with a check mark. Each item's
 * selected flag decides the name colour and whether the check is visible. BaseListAdapter calls
 * getZkView for each row, and each row view keeps its MyViewHolder in its tag for reuse.
 */
package com.pelratra.cosimApp.add.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.entity.FieldEntity;
import com.pelratra.cosimApp.common.base.BaseListAdapter;

public class CommonStatusAdapter extends BaseListAdapter<FieldEntity> {
    private String appname;
    @BindView(R.id.img_yes)
    ImageView imgYes;
    public int mPosition;
    @BindView(R.id.title_name)
    TextView titleName;

    public CommonStatusAdapter(Context context) {
        super(context);
    }

    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {
        MyViewHolder holder;

        // A new row is inflated and its holder stored as the tag only when no recycled view is
        // passed in; a recycled view's tag is cast back to MyViewHolder.
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_view_order_status, null);
            holder = new MyViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MyViewHolder) convertView.getTag();
        }

        FieldEntity mallEntity = getItem(position);
        holder.titleName.setText(mallEntity.getName());
        // Both branches set colour and visibility, because a recycled row may still show the
        // previous item's selected look. INVISIBLE keeps the check's space, so unselected names
        // line up with selected ones.
        if (mallEntity.isSelected()) {
            holder.titleName.setTextColor(getContext().getResources().getColor(R.color.blue));
            holder.imgYes.setVisibility(View.VISIBLE);
        } else {
            holder.titleName.setTextColor(getContext().getResources().getColor(R.color.gray_23));
            holder.imgYes.setVisibility(View.INVISIBLE);

        }

        return convertView;
    }

    class MyViewHolder {
        @BindView(R.id.title_name)
        TextView titleName;
        @BindView(R.id.img_yes)
        ImageView imgYes;
        private String appname;

        MyViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
