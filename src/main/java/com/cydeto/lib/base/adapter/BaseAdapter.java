/*
 * Base RecyclerView adapter that keeps its items in an internal list and inflates each row through
 * a view binding supplied by the subclass. Binding hands the row's item to initItemValues. If a
 * click listener is set, binding also attaches a debounced click handler that reports the click to
 * the analytics helper. The data methods only change the list, so callers must send the matching
 * notify call themselves, and two helpers are provided for that.
 */
package com.cydeto.lib.base.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CollectionUtils;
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
public abstract class BaseAdapter<VB extends ViewBinding, T> extends RecyclerView.Adapter<ViewHolder<VB>> {

    /**
     * Final backing list; replaceData and the add methods copy items into it instead of keeping
     * the caller's list.
     */
    protected final List<T> dataList = new ArrayList<>();
    private OnItemClickListener<T> onItemClickListener = null;

    public BaseAdapter() {
    }

    public BaseAdapter(List<T> dataList) {
        replaceData(dataList);
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @NonNull
    @Override
    public ViewHolder<VB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder<>(initViewBinding(parent, viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<VB> holder, int position) {
        // Yields null as the item when the list is empty.
        T itemObj = CollectionUtils.isEmpty(dataList) ? null : dataList.get(position);
        initItemValues(holder, itemObj, position);

        if (onItemClickListener != null) {
            // Single debouncing drops repeat taps in quick succession; the item and position are
            // the ones captured at bind time.
            ClickUtils.applySingleDebouncing(new View[]{holder.itemView}, v -> {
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


    /**
     * Returns the backing list itself, so edits through it change the adapter's contents without
     * any notify.
     */
    public List<T> getDataList() {
        return dataList;
    }


    public void replaceData(List<T> dataList) {
        this.dataList.clear();
        // A null list just leaves the adapter empty.
        if (dataList == null) {
            return;
        }
        this.dataList.addAll(dataList);
    }

    public void addAll(List<T> dataList) {
        if (CollectionUtils.isEmpty(dataList)) {
            return;
        }
        this.dataList.addAll(dataList);
    }

    public void add(int index,T data){
        this.dataList.add(index,data);
    }
    public void add( T data){
        this.dataList.add(data);
    }


    public void notifyItemRangeChanged() {
        notifyItemRangeChanged(0, getItemCount());
    }

    public void notifyItemRangeInserted(List<T> dataList) {
        if (!CollectionUtils.isEmpty(dataList)) {
            // Expects the items to be appended at the end already. Example: after 3 items are
            // added to 7, the count is 10 and positions 7 to 9 are reported.
            notifyItemRangeInserted(getItemCount() - dataList.size(), dataList.size());
        }
    }

}
