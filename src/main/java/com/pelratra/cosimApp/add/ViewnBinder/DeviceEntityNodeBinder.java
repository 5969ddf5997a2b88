/*
 * Renders a tree node whose content is a DeviceEntity as a single-line label in the item_file
 * layout. The tree library inflates the layout from getLayoutId, wraps it with provideViewHolder,
 * then calls bindView for each visible node.
 */
package com.pelratra.cosimApp.add.ViewnBinder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.entity.DeviceEntity;

import tellh.com.recyclertreeview_lib.TreeNode;
import tellh.com.recyclertreeview_lib.TreeViewBinder;

public class DeviceEntityNodeBinder extends TreeViewBinder<DeviceEntityNodeBinder.ViewHolder> {

    @Override
    public int getLayoutId() {
        return R.layout.item_file;
    }

    @Override
    public DeviceEntityNodeBinder.ViewHolder provideViewHolder(View view) {
        DeviceEntityNodeBinder.ViewHolder holder = new DeviceEntityNodeBinder.ViewHolder(view);

        return holder;
    }

    @Override
    public void bindView(DeviceEntityNodeBinder.ViewHolder viewHolder, int i, TreeNode treeNode) {
        // The cast assumes this binder only receives nodes whose content is a DeviceEntity; any
        // other content throws ClassCastException.
        DeviceEntity deviceEntity = (DeviceEntity) treeNode.getContent();
        // When both number and name are present, the label joins them with a dash: devnum "A01"
        // and name "Pump" give "A01-Pump". Otherwise only the name is shown, even if it is empty.
        if (!TextUtils.isEmpty(deviceEntity.getDevnum()) && !TextUtils.isEmpty(deviceEntity
                .getDevName())) {
            viewHolder.tvName.setText(deviceEntity.getDevnum() + "-" + deviceEntity.getDevName
                    ());
        } else {
            viewHolder.tvName.setText(deviceEntity.getDevName());
        }

    }


    /**
     * 子类继承TreeViewBinder，持有viewHolder，即可进行findViewById。
     */
    public class ViewHolder extends TreeViewBinder.ViewHolder {
        public TextView tvName;

        public ViewHolder(View rootView) {
            super(rootView);
            this.tvName = (TextView) rootView.findViewById(R.id.tv_name);
        }
    }
}
