/*
 * RecyclerView holder built from a view binding: the binding's root becomes the item view, and the
 * binding stays reachable for direct child access.
 */
package com.cydeto.lib.base.adapter.holder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * 持有ViewBinding的ViewHolder
 *
 * @param <VB> ViewBinding
 */
public class ViewHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {

    public final VB binding;

    public ViewHolder(@NonNull VB binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
