/*
 * Base for grid-style dialog items: each cell inflates the grid layout, shows the subclass's title
 * and hands the icon view to bindIcon, which fills it however it likes.
 */
package com.selbedex.sdk.ui.dialog.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.selbedex.sdk.ui.R;
import com.selbedex.sdk.ui.dialog.base.BaseListAdapter;

public abstract class GridDialogAdapter<DATA> extends BaseListAdapter<DATA> {


    public abstract CharSequence getTitle(DATA item);

    public abstract void bindIcon(ImageView imageView, DATA data);

    @Override
    public void bindItem(BaseViewHolder holder, int position, DATA data) {
        TextView nameView = holder.findView(R.id.item_name);
        nameView.setText(getTitle(data));
        ImageView iconView = holder.findView(R.id.item_icon);
        bindIcon(iconView, data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ui_grid_item;
    }
}
