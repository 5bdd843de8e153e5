/*
 * A vlayout section that shows one item bound to a single data object. The count is fixed at 1 and
 * the layout helper is made for one item, so the row is shown even when data is null.
 * initItemValues must therefore cope with null.
 */
package com.cydeto.lib.base.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.cydeto.lib.base.adapter.holder.ViewHolder;

/**
 * RecylerView基础适配器
 *
 * @param <VB> ViewBinding
 * @param <T>  适配的数据类型对象
 */
public abstract class BaseObjectDelegateAdapter<VB extends ViewBinding, T> extends DelegateAdapter.Adapter<ViewHolder<VB>> {

    private T data;

    public BaseObjectDelegateAdapter() {
    }

    public BaseObjectDelegateAdapter(T data) {
        this.data = data;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return DefaultLayoutHelper.newHelper(1);
    }

    @NonNull
    @Override
    public ViewHolder<VB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder<>(initViewBinding(parent, viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<VB> holder, int position) {
        // Every bind passes the current data object, whatever the position.
        initItemValues(holder, data, position);
    }

    /**
     * 初始化 填充ViewBinding
     *
     * @param parent   RecylerView父布局
     * @param viewType viewType
     * @return 布局的ViewBinding对象
     */
    protected abstract VB initViewBinding(@NonNull ViewGroup parent, int viewType);

    /**
     * 初始化Item的值
     *
     * @param holder             ViewHolder 固定写法
     * @param t                  t 数据集合中对应的对象
     * @param position           position
     */
    protected abstract void initItemValues(@NonNull ViewHolder<VB> holder, T t, int position);



    public void replaceData(T data) {
        // Only stores the object; call notifyItemRangeChanged afterwards to rebind the row.
        this.data = data;
    }

    public void notifyItemRangeChanged() {
        // With the fixed count, this refreshes position 0 only.
        notifyItemRangeChanged(0, getItemCount());
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
