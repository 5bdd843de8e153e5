/*
 * Base ViewPager2 adapter that builds one fragment per data item through initFragment. Each item's
 * hashCode serves as its stable id, and containsItem checks ids against the current items. After
 * replaceData and a notify, the pager therefore keeps fragments for items that are still present
 * and drops the rest. Items must have distinct hash codes that stay fixed while they are in the
 * list.
 */
package com.cydeto.lib.base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFragmentStateAdapter<T> extends FragmentStateAdapter {

    protected final List<T> dataList = new ArrayList<>();
    private final List<Long> ids = new ArrayList<>();

    public BaseFragmentStateAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public BaseFragmentStateAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public BaseFragmentStateAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    /**
     * Each id a fragment is created for is recorded here. containsItem answers from the current data,
     * which decides which kept fragments stay valid after a data change. The record only grows.
     */
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        //存储使用过的id
        ids.add(getItemId(position));
        return initFragment(position);
    }

    @Override
    public long getItemId(int position) {
        // The int hashCode widens to long; two items with equal hash codes would share one id.
        return dataList.get(position).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        // Linear scan of the current items; an empty list contains nothing.
        for (T item : dataList) {
            if (item.hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * 对应位置的 Fragment
     *
     * @param position position
     * @return Fragment
     */
    abstract public Fragment initFragment(int position);


    public void replaceData(List<T> dataList) {
        this.dataList.clear();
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

    public void notifyItemRangeChanged() {
        notifyItemRangeChanged(0, getItemCount());
    }

    public void notifyItemRangeInserted(List<T> dataList) {
        if (!CollectionUtils.isEmpty(dataList)) {
            // Expects the new items to be appended already: with 4 items plus 2 added, the count
            // is 6 and positions 4 and 5 are reported.
            notifyItemRangeInserted(getItemCount() - dataList.size(), dataList.size());
        }
    }

}
