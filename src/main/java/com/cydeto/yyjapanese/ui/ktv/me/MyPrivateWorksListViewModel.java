/*
 * Pages the private works list 15 at a time through MyPrivateWorksListModel, passing results to
 * the base refresh and load-more handlers. After a non-empty refresh, createTime is taken from the
 * first work and sent with later loadMore calls, so those pages are queried against the same
 * point; resetCurrentPage clears it back to null.
 */
package com.cydeto.yyjapanese.ui.ktv.me;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.cydeto.lib.base.viewmodel.BaseRefreshViewModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.yyjapanese.entity.ktv.Works;

import java.util.List;

public class MyPrivateWorksListViewModel extends BaseRefreshViewModel<MyPrivateWorksListModel, Works> {
    private final int size = 15;
    private String createTime = null;

    @Override
    public void refresh() {
        super.refresh();
        // Sends whatever createTime is stored at call time; an empty result leaves the stored
        // value unchanged.
        model.queryAuthorWorksList(createTime,currentPage, size, new IHttpCallbackListener<List<Works>>() {
            @Override
            public void onSuccess(List<Works> t) {
                refreshHandler(t, size);
                if (CollectionUtils.isNotEmpty(t)) {
                    createTime = t.get(0).getCreateTime();
                }
            }

            @Override
            public void onFailed(ErrorResponse response) {
                refreshHandler(response);
            }
        });
    }

    @Override
    public void loadMore() {
        super.loadMore();
        model.queryAuthorWorksList(createTime,currentPage, size, new IHttpCallbackListener<List<Works>>() {
            @Override
            public void onSuccess(List<Works> t) {
                // Posts the new page under 1018, the callbackId the fragment gives the play-list
                // route, before the base handler appends it.
                UiMessageUtils.getInstance().send(1018,t);
                loadMoreHandler(t, size);
            }

            @Override
            public void onFailed(ErrorResponse response) {
                loadMoreHandler(response);
            }
        });
    }

    @Override
    protected void resetCurrentPage() {
        super.resetCurrentPage();
        createTime = null;
    }

    @Override
    protected void addCurrentPage(List<Works> list, int pageSize) {
        super.addCurrentPage(list, pageSize);
    }
}
