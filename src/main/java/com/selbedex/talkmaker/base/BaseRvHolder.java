/*
 * ViewHolder that uses a ViewBinding's root as the item view and keeps the binding so subclasses
 * can reach child views.
 */
package com.selbedex.talkmaker.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public class BaseRvHolder<T extends ViewBinding> extends RecyclerView.ViewHolder {


    public final T binding;

    public BaseRvHolder(@NonNull T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
