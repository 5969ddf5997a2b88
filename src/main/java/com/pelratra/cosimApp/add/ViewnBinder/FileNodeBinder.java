package com.pelratra.cosimApp.add.ViewnBinder;

import android.view.View;
import android.widget.TextView;

import com.pelratra.cosimApp.R;
import com.pelratra.cosimApp.add.entity.File;

import tellh.com.recyclertreeview_lib.TreeNode;
import tellh.com.recyclertreeview_lib.TreeViewBinder;

/**
 * Binds tree nodes holding a File (a device of the local sample tree) into the item_file layout,
 * showing its name.
 */
public class FileNodeBinder extends TreeViewBinder<FileNodeBinder.ViewHolder> {

    @Override
    public int getLayoutId() {
        return R.layout.item_file;
    }

    @Override
    public ViewHolder provideViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void bindView(ViewHolder holder, int position, TreeNode node) {
        // The node content must be a File; any other content type fails this cast.
        File file = (File) node.getContent();
        holder.tvName.setText(file.fileName);
    }

    public class ViewHolder extends TreeViewBinder.ViewHolder {
        public TextView tvName;

        public ViewHolder(View rootView) {
            super(rootView);
            this.tvName = (TextView) rootView.findViewById(R.id.tv_name);
        }
    }
}
