/*
 * Refresh-and-load list screen that feeds TestListViewModel results into a RecyclerView. initViews
 * sets a vertical linear layout manager and the inline adapter, then starts an automatic
 * pull-to-refresh. Refresh results replace the adapter's data in onRefreshListChanged, and
 * load-more results are appended in onLoadListChanged. Like TestAdapter, the inline adapter shows
 * only each row's position.
 */
package com.cydeto.yyjapanese.ui.welcome;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cydeto.lib.base.activity.BaseRefreshActivity;
import com.cydeto.lib.base.adapter.BaseAdapter;
import com.cydeto.lib.base.adapter.holder.ViewHolder;
import com.cydeto.yyjapanese.databinding.ActivityTestListBinding;
import com.cydeto.yyjapanese.databinding.ItemTestBinding;

import java.util.List;

public class TestListActivity extends BaseRefreshActivity<ActivityTestListBinding, TestListViewModel, Object> {

    /**
     * Created with the activity and attached to the RecyclerView in initViews; it is the only
     * holder of the displayed rows.
     */
    private final BaseAdapter<ItemTestBinding, Object> adapter = new BaseAdapter<ItemTestBinding, Object>(){

        @Override
        protected ItemTestBinding initViewBinding(ViewGroup viewGroup, int viewType) {
            return ItemTestBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        }

        @Override
        protected void initItemValues(ViewHolder<ItemTestBinding> holder, Object object, int position) {
            holder.binding.tvTest.setText(String.valueOf(position));
        }

    };

    /**
     * 初始化View
     */
    @Override
    protected void initViews() {
        super.initViews();
        //构造布局管理器
        binding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached before autoRefresh so the first result has somewhere to go.
        binding.refreshLayout.recyclerView.setAdapter(adapter);

        //自动下拉刷新
        binding.refreshLayout.refreshLayout.autoRefresh();
    }

    @Override
    protected void onRefreshListChanged(List<Object> refreshList) {
        //刷新数据
        adapter.replaceData(refreshList);
        // After replacing, the whole range is redrawn, since the new list may be longer or
        // shorter.
        adapter.notifyItemRangeChanged();
    }

    @Override
    protected void onLoadListChanged(List<Object> loadList) {
        adapter.addAll(loadList);
        // Appends, then notifies only the inserted range for the new items, leaving existing rows
        // as they are.
        adapter.notifyItemRangeInserted(loadList);
    }
}
