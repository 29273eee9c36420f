/*
 * Base for multi-select dialog lists. Each row shows a title, a subtitle and a checked or
 * unchecked icon. Tapping a row toggles its position in checkedPositions and redraws that row, and
 * the click still reaches the listener. Replacing the data clears every selection.
 */
package com.selbedex.sdk.ui.dialog.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selbedex.sdk.ui.R;
import com.selbedex.sdk.ui.dialog.base.BaseListAdapter;

import java.util.HashSet;
import java.util.List;

public abstract class CheckDialogListAdapter<DATA> extends BaseListAdapter<DATA> {
    public abstract CharSequence getTitle(DATA item);

    public abstract CharSequence getSubtitle(DATA item);

    /**
     * Holds selected row indexes, not items. They are cleared in setData because the old indexes
     * would point at new rows.
     */
    public HashSet<Integer> checkedPositions = new HashSet<>();

    @Override
    public void bindItem(BaseViewHolder holder, int position, DATA data) {
        ImageView iconView = holder.findView(R.id.item_icon);
        if (checkedPositions.contains(position)) {
            iconView.setImageResource(R.drawable.ui_icon_checked);
        } else {
            iconView.setImageResource(R.drawable.ui_icon_no_checked);
        }
        TextView nameView = holder.findView(R.id.item_name);
        nameView.setText(getTitle(data));
        TextView subnameView = holder.findView(R.id.item_subname);
        subnameView.setText(getSubtitle(data));
    }

    @Override

    public int getLayoutId() {
        return R.layout.ui_list_check_item;
    }

    @Override
    public boolean interceptItemClick(View view, int position, DATA data) {
        if (checkedPositions.contains(position)) {
            checkedPositions.remove(position);
        } else {
            checkedPositions.add(position);
        }
        notifyItemChanged(position);
        // Returning false lets BaseListAdapter pass the click on to the item listener after the
        // toggle. For example, tapping row 2 twice adds 2 and then removes it.
        return false;
    }

    @Override
    public void setData(List<DATA> items) {
        super.setData(items);
        checkedPositions.clear();
    }
}
