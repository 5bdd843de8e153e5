/*
 * Drives paging for the liked-works list with a page size of 15. After a refresh it keeps the
 * first item's createTime, and both refresh and load-more send the current value with every
 * request. Each loaded-more page is also broadcast under id 1020 for the play-list screen.
 */
package com.cydeto.yyjapanese.ui.ktv.me;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.cydeto.lib.base.viewmodel.BaseRefreshViewModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.yyjapanese.entity.ktv.Works;

import java.util.List;

public class MyLikeWorksListViewModel extends BaseRefreshViewModel<MyLikeWorksListModel, Works> {
    private String createTime = null;
    private final int size = 15;

    @Override
    public void refresh() {
        super.refresh();
        model.queryAuthorLikeList(createTime, currentPage, size, new IHttpCallbackListener<List<Works>>() {
            @Override
            public void onSuccess(List<Works> list) {
                refreshHandler(list, size);
                if (CollectionUtils.isNotEmpty(list)) {
                    // Stores the first item's createTime only when the page is non-empty, so an
                    // empty result keeps the previous value.
                    createTime = list.get(0).getCreateTime();
                }
            }

            @Override
            public void onFailed(ErrorResponse error) {
                refreshHandler(error);
            }
        });
    }

    @Override
    public void loadMore() {
        super.loadMore();
        model.queryAuthorLikeList(createTime, currentPage, size, new IHttpCallbackListener<List<Works>>() {
            @Override
            public void onSuccess(List<Works> list) {
                // Broadcast before the base handler runs, using the same id that the fragment
                // passes as callbackId.
                UiMessageUtils.getInstance().send(1020, list);
                loadMoreHandler(list, size);
            }

            @Override
            public void onFailed(ErrorResponse error) {
                loadMoreHandler(error);
            }
        });
    }

    @Override
    protected void resetCurrentPage() {
        super.resetCurrentPage();
        // Clears the stored createTime so the next query is sent without it.
        createTime = null;
    }
}
