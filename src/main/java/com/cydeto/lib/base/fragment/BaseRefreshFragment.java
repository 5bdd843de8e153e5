/*
 * Adds pull-to-refresh and load-more to the view-model fragment. It wires an optional refresh
 * layout to the view model's refresh and loadMore, and turns the numbered UI states the view model
 * posts into loading/empty view visibility and refresh-layout finish calls. A refreshed page
 * arrives through refreshList and appended pages through loadList, each handed to an abstract
 * method the subclass implements. The layout and the loading/empty views are looked up by fixed
 * ids, and each use skips them when absent.
 */
package com.cydeto.lib.base.fragment;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.cydeto.lib.R;
import com.cydeto.lib.base.viewmodel.BaseRefreshViewModel;
import com.cydeto.lib.entity.UiResponse;

import java.util.List;

/**
 * 刷新Fragment基类
 *
 * @param <VB> VB
 * @param <VM> VM
 * @param <T> T
 */
public abstract class BaseRefreshFragment<VB extends ViewBinding, VM extends BaseRefreshViewModel<?, T>,T> extends BaseViewModelFragment<VB,VM> implements OnRefreshLoadMoreListener {

    /**
     * 刷新控件
     */
    protected RefreshLayout refreshLayout = null;

    /**
     * 初始化view
     */
    @Override
    protected void initViews() {
        // The layout is found first, so a subclass override that calls super before its own code
        // already sees refreshLayout set.
        initRefreshLayout();
        super.initViews();
    }

    /**
     * 刷新控件初始化
     */
    protected void initRefreshLayout(){
        // A layout without R.id.refresh_layout leaves the field null, and the cases below check
        // for that.
        refreshLayout = findViewById(R.id.refresh_layout);
        if (refreshLayout != null) {
            // 刷新列表 设置 刷新 监听
            refreshLayout.setOnRefreshLoadMoreListener(this);
        }
    }

    /**
     * 初始化 viewModel observer
     */
    @Override
    protected void initObserver() {
        super.initObserver();
        // 刷新数据列表 list. A refresh that ends while this page is stopped reaches it on return with
        // only the last ui state (empty/content), so its done state (6/8) is applied with the list.
        viewModel.refreshList.observe(this, list -> {
            // With pageSize 20, a page of 20 items makes isNextPage true, so 6 finishes the
            // refresh with load-more enabled; 12 items give 8, which disables it.
            onUiChanged(new UiResponse(viewModel.isNextPage ? 6 : 8));
            onRefreshListChanged(list);
        });
        // 追加数据列表 list
        viewModel.loadList.observe(this, this::onLoadListChanged);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The refresh layout calls these two on pull; the base view model's loadMore does nothing
        // until a subclass overrides it.
        viewModel.loadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        viewModel.refresh();
    }

    @Override
    protected void onUiChanged(UiResponse response) {
        // The base handles popup states 1 and 2 first; states 3 to 9 below only touch views in
        // this page's layout, which are found by id each time.
        super.onUiChanged(response);
        switch (response.type) {
            // 加载中
            case 3:
                setViewVisibility(findViewById(R.id.view_loading),View.VISIBLE);
                setViewVisibility(findViewById(R.id.view_empty),View.GONE);
                break;
            // 数据为空
            case 4:
                setViewVisibility(findViewById(R.id.view_empty),View.VISIBLE);
                setViewVisibility(findViewById(R.id.view_loading),View.GONE);
                break;
            // 有内容
            case 5:
                setViewVisibility(findViewById(R.id.view_empty),View.GONE);
                setViewVisibility(findViewById(R.id.view_loading),View.GONE);
                break;
            // 刷新完成,可追加
            case 6:
                // States 6 and 8 end a refresh and 7 and 9 end a load-more, each also setting
                // whether another load-more is allowed.
                if (refreshLayout != null){
                    refreshLayout.finishRefresh();
                    refreshLayout.setEnableLoadMore(true);
                }
                break;
            // 追加完成,可继续追加
            case 7:
                if (refreshLayout != null){
                    refreshLayout.finishLoadMore();
                    refreshLayout.setEnableLoadMore(true);
                }
                break;
            // 刷新完成,无下一页
            case 8:
                if (refreshLayout != null){
                    refreshLayout.finishRefresh();
                    refreshLayout.setEnableLoadMore(false);
                }
                break;
            // 追加完成,无下一页
            case 9:
                if (refreshLayout != null){
                    refreshLayout.finishLoadMore();
                    refreshLayout.setEnableLoadMore(false);
                }
                break;
            default:break;
        }
    }

    protected void setViewVisibility(View v,int visibility){
        // Absent views and views already in the requested state are skipped, so layouts lacking
        // the empty or loading view still work.
        if (v != null && v.getVisibility() != visibility) {
            v.setVisibility(visibility);
        }
    }

    /**
     * Receives the list from each successful refresh, which can be empty or null.
     */
    protected abstract void onRefreshListChanged(List<T> list);

    /**
     * Receives each appended page from loadMoreHandler, which can also be null.
     */
    protected abstract void onLoadListChanged(List<T> list);
}
