/*
 * Base for list rows with an icon plus three text lines. Title, subtitle and description each come
 * from a subclass getter and are set on their own view, while bindIcon fills the image view. The
 * bound layout supplies all four ids looked up in bindItem.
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
public abstract class HeadDialogListAdapter<DATA> extends BaseListAdapter<DATA> {

    public abstract CharSequence getTitle(DATA item);

    public abstract CharSequence getSubtitle(DATA item);

    public abstract CharSequence getDescription(DATA item);

    public abstract void bindIcon(ImageView icon, DATA item);


    @Override
    public void bindItem(BaseViewHolder holder, int position, DATA data) {
        ImageView iconView = holder.findView(R.id.item_icon);
        bindIcon(iconView, data);
        TextView nameView = holder.findView(R.id.item_name);
        nameView.setText(getTitle(data));
        TextView subnameView = holder.findView(R.id.item_subname);
        subnameView.setText(getSubtitle(data));
        TextView desView = holder.findView(R.id.item_des);
        desView.setText(getDescription(data));
    }

    @Override
    public int getLayoutId() {
        return R.layout.ui_list_head_item;
    }
}
