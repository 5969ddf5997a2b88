/*
 * Renders each ColEntity as a list row showing its name, using a holder so that recycled rows skip
 * inflation and view lookups. The final row is styled apart from the rest. Both branches set the
 * background and the gravity, so a reused view never keeps another row's styling.
 */
package com.pelratra.cosimApp.add.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.entity.ColEntity;
import com.pelratra.cosimApp.common.base.BaseListAdapter;

public class PointListAdapter extends BaseListAdapter<ColEntity>{


    public PointListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {
        MyViewHolder holder;
        // A row is inflated only when no view is offered for reuse. Its holder is stored as the
        // view's tag so later calls fetch it instead of binding again.
        if (convertView == null){
            convertView = getInflater().inflate(R.layout.item_view_piont_item,null);
            holder = new MyViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (MyViewHolder) convertView.getTag();
        }
        ColEntity item = getItem(position);
        holder.titleName.setText(item.getTemName());
        //最后一项使用单独的背景并居中显示
        if (position == getCount()-1){
            holder.layoutItem.setBackgroundColor(getContext().getResources().getColor(R.color.gray_ef));
            holder.titleName.setGravity(Gravity.CENTER);
        }else {
            // Example: with 5 items, position 4 gets gray_ef and centered text, and positions 0 to
            // 3 get white and START.
            holder.layoutItem.setBackgroundColor(getContext().getResources().getColor(R.color.white));
            holder.titleName.setGravity(Gravity.START);
        }
        return convertView;
    }

    class MyViewHolder{
        TextView titleName;
        ImageView imgYes;
        RelativeLayout layoutItem;
        MyViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
}
