/*
 * Base for plain list rows with a title, an optional icon and a per-row text color. bindItem asks
 * isHighlighted for each row and applies the highlight or normal color to match. A returned color
 * of 0 leaves the current text color unchanged.
 */
package com.selbedex.sdk.ui.dialog.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.selbedex.sdk.ui.R;
import com.selbedex.sdk.ui.dialog.base.BaseListAdapter;

/**
 * | -图标 --文字-- |
 *
 */
public abstract class NormalDialogListAdapter<DATA> extends BaseListAdapter<DATA> {

    public abstract CharSequence getTitle(DATA item);

    /**
     * Both color defaults return the same Content color, so highlighting shows no change until one
     * of them is overridden.
     */
    public int getNormalColor(BaseViewHolder holder, DATA item) {
        return holder.getContext().getColor(R.color.Content);
    }

    public int getHighlightColor(BaseViewHolder holder, DATA item) {
        return holder.getContext().getColor(R.color.Content);
    }

    public boolean isHighlighted(int position, DATA item) {
        return false;
    }

    /**
     * Empty by default, which leaves the icon view as the layout defines it.
     */
    public void bindIcon(ImageView icon, DATA item) {
    }

    @Override
    public void bindItem(BaseViewHolder holder, int position, DATA data) {
        TextView nameView = holder.findView(R.id.item_name);
        ImageView iconView = holder.findView(R.id.icon_iv);
        nameView.setText(getTitle(data));
        if (isHighlighted(position, data)) {
            int highColor = getHighlightColor(holder, data);
            if (highColor != 0) {
                nameView.setTextColor(highColor);
            }
        } else {
            int normalColor = getNormalColor(holder, data);
            if (normalColor != 0) {
                nameView.setTextColor(normalColor);
            }
        }
        bindIcon(iconView, data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ui_list_normal_item;
    }
}
