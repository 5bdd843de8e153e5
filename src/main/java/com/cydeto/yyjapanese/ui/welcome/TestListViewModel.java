/*
 * Backs the test list with one source for both refresh and load-more: each first calls the base
 * implementation, then asks the model for a list. Success is passed to refreshHandler or
 * loadMoreHandler together with the value 10, and failure goes to their error overloads. Because
 * the model's list length varies from 0 to 15, consecutive calls can return different amounts.
 */
package com.cydeto.yyjapanese.ui.welcome;

import com.cydeto.lib.base.viewmodel.BaseRefreshViewModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;

import java.util.List;

public class TestListViewModel extends BaseRefreshViewModel<TestListModel, Object> {

    @Override
    public void refresh() {
        super.refresh();
        model.getSearchHotWord(new IHttpCallbackListener<List<Object>>() {
            @Override
            public void onSuccess(List<Object> listHttpResult) {
                // The list arrives on the main thread from the model's delayed post.
                refreshHandler(listHttpResult, 10);
            }

            @Override
            public void onFailed(ErrorResponse errorResponse) {
                refreshHandler(errorResponse);
            }
        });
    }

    @Override
    public void loadMore() {
        super.loadMore();
        model.getSearchHotWord(new IHttpCallbackListener<List<Object>>() {
            @Override
            public void onSuccess(List<Object> listHttpResult) {
                // Load-more reuses the same simulated source as refresh, so appended pages are
                // equally random in length.
                loadMoreHandler(listHttpResult, 10);
            }

            @Override
            public void onFailed(ErrorResponse errorResponse) {
                loadMoreHandler(errorResponse);
            }
        });
    }
}
