/*
 * Renders a delegate section holding a nested two-column grid of dub cells. There is no real data:
 * the constructor fills a list with seven empty strings for DubAdapter, whose cells bind nothing,
 * so the grid shows only the inflated cell layout. The grid manager and inner adapter are created
 * once and attached to the RecyclerView on every bind.
 */
package com.cydeto.yyjapanese.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cydeto.lib.base.adapter.BaseAdapter;
import com.cydeto.lib.base.adapter.BaseObjectDelegateAdapter;
import com.cydeto.lib.base.adapter.holder.ViewHolder;
import com.cydeto.lib.widget.recyclerview.DefaultItemDecoration;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.databinding.ItemHomeJapaneseDubBinding;
import com.cydeto.yyjapanese.databinding.ItemHomeJapaneseDubCellBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 日语配音Adapter
 */
public class JapaneseDubAdapter extends BaseObjectDelegateAdapter<ItemHomeJapaneseDubBinding, Object> {

    /**
     * RecyclerView分栏布局管理器
     */
    private final GridLayoutManager layoutManager;

    /**
     * 配音Adapter对象
     */
    private final DubAdapter dubAdapter;

    /**
     * Placeholder entries for the inner grid; the same list is passed to the DubAdapter
     * constructor and to replaceData.
     */
    private final List<String> data = new ArrayList<>();

    /**
     * The context builds the two-column grid manager; value is only handed to the base delegate
     * adapter.
     */
    public JapaneseDubAdapter(Context context, Object value) {
        super(value);
        // RecyclerView分栏布局管理器
        layoutManager = new GridLayoutManager(context, 2);

        // 配音Adapter对象
        dubAdapter = new DubAdapter(this.data);

        // 无真实数据, 填充占位数据
        data.add("");
        data.add("");
        data.add("");
        data.add("");
        data.add("");
        data.add("");
        data.add("");

        // The filled list is passed in so the grid shows seven placeholder cells.
        dubAdapter.replaceData(data);
    }

    @Override
    protected ItemHomeJapaneseDubBinding initViewBinding(ViewGroup parent, int viewType) {
        return ItemHomeJapaneseDubBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    /**
     * Binds the same layoutManager and dubAdapter instances each time instead of creating new
     * ones.
     */
    @Override
    protected void initItemValues(ViewHolder<ItemHomeJapaneseDubBinding> holder, Object data, int position) {
        // 设置分栏布局管理器
        holder.binding.rvJapaneseDub.setLayoutManager(layoutManager);
        // 添加分割线
        if (holder.binding.rvJapaneseDub.getItemDecorationCount() <= 0) {
            // Guarded by the count check so rebinding the section does not stack another spacing
            // decoration.
            holder.binding.rvJapaneseDub.addItemDecoration(new DefaultItemDecoration(
                    0,
                    (int) holder.itemView.getResources().getDimension(R.dimen.dp_14),
                    (int) holder.itemView.getResources().getDimension(R.dimen.dp_20)
            ));
        }
        // The single DubAdapter from the constructor is reused, so the placeholder list stays in
        // place across binds.
        holder.binding.rvJapaneseDub.setAdapter(dubAdapter);
    }

    /**
     * Inner grid adapter whose cells only inflate their layout.
     */
    static class DubAdapter extends BaseAdapter<ItemHomeJapaneseDubCellBinding, String> {

        public DubAdapter(List<String> data) {
            super(data);
        }

        @Override
        protected ItemHomeJapaneseDubCellBinding initViewBinding(ViewGroup parent, int viewType) {
            return ItemHomeJapaneseDubCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }

        /**
         * Left empty: the placeholder strings carry nothing to show.
         */
        @Override
        protected void initItemValues(ViewHolder<ItemHomeJapaneseDubCellBinding> holder, String data, int position) {

        }
    }
}
