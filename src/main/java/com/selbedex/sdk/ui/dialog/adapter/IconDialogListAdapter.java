/*
 * Base for list rows showing an icon, a title and an optional tag label. Subclasses supply the
 * title and icon and may override getTag.
 */
package com.selbedex.sdk.ui.dialog.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.selbedex.sdk.ui.R;
import com.selbedex.sdk.ui.dialog.base.BaseListAdapter;

/**
 * 带图只带描述的item
 *
 */
public abstract class IconDialogListAdapter<DATA> extends BaseListAdapter<DATA> {

    public abstract CharSequence getTitle(DATA item);

    /**
     * The default null clears the tag view's text, so rows without a tag show it empty.
     */
    public CharSequence getTag(DATA item) {
        return null;
    }

    public abstract void bindIcon(ImageView icon, DATA item);


    @Override
    public void bindItem(BaseViewHolder holder, int position, DATA data) {
        ImageView iconView = holder.findView(R.id.item_icon);
        bindIcon(iconView, data);
        TextView nameView = holder.findView(R.id.item_name);
        nameView.setText(getTitle(data));
        TextView tagView = holder.findView(R.id.item_tag);
        tagView.setText(getTag(data));
    }

    @Override
    public int getLayoutId() {
        return R.layout.ui_list_icon_item;
    }
}
