/*
 * Lists goods offered for exchange and lets the user pick one by checking its box. Checking builds
 * a selection event from that row's goods, posts it on the default EventBus for whatever screen
 * subscribes, and finishes the activity passed in, so a single check ends the selection screen.
 */
package com.pelratra.cosimApp.casicIndustrialMall.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.casicIndustrialMall.entity.ExChangeBean;
import com.pelratra.cosimApp.casicIndustrialMall.eventbus.ExSelectEvent;
import com.pelratra.cosimApp.common.base.BaseListAdapter;
import com.pelratra.cosimApp.common.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

public class ExChangeSelectAdapter extends BaseListAdapter<ExChangeBean> {
    /**
     * Screen closed right after a pick; supplied by the caller along with the context.
     */
    private Activity activity;

    public ExChangeSelectAdapter(Context context, Activity activity) {
        super(context);
        this.activity=activity;
    }

    @Override
    public View getZkView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.view_exchange_select, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ExChangeBean item = getItem(position);
        // The checkbox's position tag is how the listener finds the picked item in getmObjects()
        // when it fires.
        viewHolder.cbLeft.setTag(position);
        // The plain price label shows org_price and the old-price label shows depreciation_price,
        // each turned into text by concatenation.
        viewHolder.tvPrice.setText(item.getOrg_price()+"");
        viewHolder.tvPriceOld.setText(item.getDepreciation_price()+"");
        viewHolder.tvTitle.setText(item.getGoods_name());
        // A new listener replaces the previous one on each bind, so a recycled row reacts only for
        // its current position.
        viewHolder.cbLeft.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                // Only a change to checked acts; unchecking does nothing. Since the box is already
                // checked, setChecked(true) does not change its state.
                if(b){
                    compoundButton.setChecked(true);
                    ExSelectEvent event=new ExSelectEvent();
                    LogUtils.v("abcd",getmObjects().get(((Integer)compoundButton.getTag())).getGoods_name());
                    event.setGoods_name(getmObjects().get(((Integer)compoundButton.getTag())).getGoods_name());
                    event.setOrg_price(getmObjects().get(((Integer)compoundButton.getTag())).getOrg_price());
                    event.setDepreciation_price(getmObjects().get(((Integer)compoundButton.getTag())).getDepreciation_price());
                    event.setId(getmObjects().get(((Integer)compoundButton.getTag())).getId());
                    EventBus.getDefault().post(event);
                    activity.finish();
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.cb_left)
        CheckBox cbLeft;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.rl_layout_1)
        RelativeLayout rlLayout1;
        @BindView(R.id.tv_price_old)
        TextView tvPriceOld;

        ViewHolder(View view) {
            ButterKnife.bind(ViewHolder.this, view);
        }
    }
}
