/*
 * Base for text-only grid cells: instead of returning strings, subclasses write straight into the
 * cell's single name TextView through two hooks.
 */
package com.selbedex.sdk.ui.dialog.adapter;

import android.widget.TextView;

import com.selbedex.sdk.ui.R;
import com.selbedex.sdk.ui.dialog.base.BaseListAdapter;

public abstract class GridTextDialogAdapter<DATA> extends BaseListAdapter<DATA> {

    public abstract void bindTitle(TextView tv, DATA data);

    public abstract void bindDescription(TextView tv, DATA data);


    @Override
    public void bindItem(BaseViewHolder holder, int position, DATA data) {
        TextView nameView = holder.findView(R.id.item_name);
        // Both hooks receive the same view; description runs first and title second.
        bindDescription(nameView, data);
        bindTitle(nameView, data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ui_grid_text_item;
    }
}
