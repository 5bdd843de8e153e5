/*
 * Adds pull-to-refresh and load-more paging on top of the view-model screen. Refresh and load-more
 * gestures from the refresh layout go to the view model's refresh and loadMore. Its refreshList
 * and loadList results come back to the two abstract handlers. Numeric ui states that reach
 * onUiChanged switch the loading and empty placeholder views and end the refresh layout's running
 * gesture, enabling or disabling further load-more.
 */
package com.cydeto.lib.base.activity;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.cydeto.lib.R;
import com.cydeto.lib.base.viewmodel.BaseRefreshViewModel;
import com.cydeto.lib.entity.UiResponse;

import java.util.List;

public abstract class BaseRefreshActivity<VB extends ViewBinding, VM extends BaseRefreshViewModel<?, T>, T> extends BaseViewModelActivity<VB, VM> implements OnRefreshLoadMoreListener {

    protected RefreshLayout refreshLayout = null;

    @Override
    protected void initViews() {
        // The refresh layout is looked up before the parent hook runs; until then refreshLayout is
        // null.
        initRefreshLayout();
        super.initViews();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void initObserver() {
        super.initObserver();
        // These observers are attached from initViewModel, before initViews has found the refresh
        // layout. The handlers must therefore cope with it being null.
        // A refresh that ends while this screen is stopped reaches it on return with only the last
        // ui state (empty/content), so its done state (6/8) is applied with the list.
        viewModel.refreshList.observe(this, (Observer<List<T>>) list -> {
            // Example: with isNextPage true the refresh ends as state 6 and load-more stays
            // enabled; with false it ends as 8 and load-more is switched off.
            onUiChanged(new UiResponse(viewModel.isNextPage ? 6 : 8));
            onRefreshListChanged(list);
        });
        // No done state is derived for loadList here; states 7 and 9 reach onUiChanged only
        // through uiLive.
        viewModel.loadList.observe(this, (Observer<List<T>>) this::onLoadListChanged);
    }


    @SuppressWarnings("unchecked")
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadMore();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        viewModel.refresh();
    }


    protected abstract void onRefreshListChanged(List<T> data);

    protected abstract void onLoadListChanged(List<T> data);

    @Override
    protected void onUiChanged(UiResponse response) {
        // States 1 and 2, the loading popup, are handled by the parent; this switch adds 3 to 9
        // and ignores anything else.
        super.onUiChanged(response);
        switch (response.type) {
            // 3 shows the loading placeholder, 4 shows the empty placeholder, and 5 hides both so
            // the content shows; placeholders missing from the layout are skipped.
            case 3:
                setViewVisibility(findViewById(R.id.view_loading), View.VISIBLE);
                setViewVisibility(findViewById(R.id.view_empty), View.GONE);
                break;
            case 4:
                setViewVisibility(findViewById(R.id.view_loading), View.GONE);
                setViewVisibility(findViewById(R.id.view_empty), View.VISIBLE);
                break;
            case 5:
                setViewVisibility(findViewById(R.id.view_loading), View.GONE);
                setViewVisibility(findViewById(R.id.view_empty), View.GONE);
                break;
            case 6://停止刷新
                // Null until initRefreshLayout has run, or for good when the layout has no
                // R.id.refresh_layout.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.setEnableLoadMore(true);
                }
                break;
            case 7://停止加载更多
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.setEnableLoadMore(true);
                }
                break;
            case 8://停止刷新  并移除加载更多
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.setEnableLoadMore(false);
                }
                break;
            case 9://停止加载更多  并移除加载更多
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.setEnableLoadMore(false);
                }
                break;
            default:
                break;
        }
    }

    protected void initRefreshLayout() {
        // Optional view: without it the screen still works, but no gestures reach onRefresh or
        // onLoadMore.
        refreshLayout = (RefreshLayout) findViewById(R.id.refresh_layout);
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshLoadMoreListener(this);
        }
    }

    private void setViewVisibility(View view, int visibility) {
        // Sets visibility only on a real change, and tolerates views absent from the layout.
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }
}
