/*
 * List adapter for one section of a vlayout DelegateAdapter. Items live in an internal list, and
 * rows are inflated through a subclass view binding and filled by initItemValues. Unlike the plain
 * RecyclerView base, the click handler is an ordinary listener with no debouncing, and it also
 * reports each click to the analytics helper. replaceData only swaps the list, so callers notify
 * afterwards.
 */
package com.cydeto.lib.base.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.adapter.holder.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * RecylerView基础适配器
 *
 * @param <VB> ViewBinding
 * @param <T>  适配的数据类型对象
 */
public abstract class BaseListDelegateAdapter<VB extends ViewBinding, T> extends DelegateAdapter.Adapter<ViewHolder<VB>> {

    protected final List<T> dataList = new ArrayList<>();
    private OnItemClickListener<T> onItemClickListener = null;

    public BaseListDelegateAdapter() {
    }

    public BaseListDelegateAdapter(List<T> dataList) {
        replaceData(dataList);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The layout helper is built with the item count at the moment vlayout asks for it.
        return DefaultLayoutHelper.newHelper(dataList.size());
    }

    @NonNull
    @Override
    public ViewHolder<VB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder<>(initViewBinding(parent, viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // No empty-list guard: position must lie within dataList.
        T itemObj = dataList.get(position);
        initItemValues(holder, itemObj, position);
        if (onItemClickListener != null) {
            // Set only when a listener exists at bind time; the item and position are the ones
            // captured at bind time.
            holder.itemView.setOnClickListener(v -> {
                onItemClickListener.onItemClick(v, itemObj, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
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
     * @param itemObj            itemObj 数据集合中对应的对象
     * @param position           position
     */
    protected abstract void initItemValues(@NonNull ViewHolder<VB> holder, T itemObj, int position);

    /**
     * Item点击事件
     *
     * @param onItemClickListener onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void replaceData(List<T> dataList) {
        this.dataList.clear();
        // A null list leaves the adapter empty.
        if (dataList == null) {
            return;
        }
        this.dataList.addAll(dataList);
    }

    /**
     * Returns the backing list itself, not a copy.
     */
    public List<T> getDataList() {
        return dataList;
    }

    public void notifyItemRangeChanged() {
        // Rebinds every row from 0 to the current count without changing the count.
        notifyItemRangeChanged(0, getItemCount());
    }

}
