/*
 * Base for single-line dialog lists: each row inflates the centered item layout and shows only the
 * text that a subclass returns from getTitle.
 */
package com.selbedex.sdk.ui.dialog.adapter;

import android.widget.TextView;

import com.selbedex.sdk.ui.R;
import com.selbedex.sdk.ui.dialog.base.BaseListAdapter;

public abstract class CenterDialogListAdapter<DATA> extends BaseListAdapter<DATA> {

    public abstract CharSequence getTitle(DATA item);


    @Override
    public void bindItem(BaseViewHolder holder, int position, DATA data) {
        TextView nameView = holder.findView(R.id.item_name);
        nameView.setText(getTitle(data));
    }

    @Override
    public int getLayoutId() {
        return R.layout.ui_list_center_item;
    }
}
