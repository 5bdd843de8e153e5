/*
 * Pages the user's released works, 15 per request, through MyPublicWorksListModel. A refresh
 * stores the createTime of the first returned work, and later load-more pages send it back as an
 * anchor. resetCurrentPage clears that anchor. currentPage itself comes from BaseRefreshViewModel.
 */
package com.cydeto.yyjapanese.ui.ktv.me;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.cydeto.lib.base.viewmodel.BaseRefreshViewModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.yyjapanese.entity.ktv.Works;

import java.util.List;

public class MyPublicWorksListViewModel extends BaseRefreshViewModel<MyPublicWorksListModel, Works> {
    private String createTime = null;
    /**
     * The page size is sent to the server and also passed to both result handlers.
     */
    private final int size = 15;

    @Override
    public void refresh() {
        super.refresh();

        model.queryAuthorWorksList(createTime, currentPage, size, new IHttpCallbackListener<List<Works>>() {
            @Override
            public void onSuccess(List<Works> works) {
                refreshHandler(works, size);

                if (CollectionUtils.isNotEmpty(works)) {
                    // The anchor is updated only for a non-empty result, after refreshHandler has
                    // run.
                    createTime = works.get(0).getCreateTime();
                }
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

        model.queryAuthorWorksList(createTime, currentPage, size, new IHttpCallbackListener<List<Works>>() {
            @Override
            public void onSuccess(List<Works> works) {
                // Each loaded page is broadcast under 1016, equal to the fragment's CALLBACK_ID,
                // before the base handler processes it.
                UiMessageUtils.getInstance().send(1016, works);

                loadMoreHandler(works, size);
            }

            @Override
            public void onFailed(ErrorResponse errorResponse) {
                loadMoreHandler(errorResponse);
            }
        });
    }

    @Override
    protected void resetCurrentPage() {
        super.resetCurrentPage();
        // Clearing the anchor makes the next query omit createTime.
        createTime = null;
    }

    @Override
    protected void addCurrentPage(List<Works> dataList, int offset) {
        super.addCurrentPage(dataList, offset);
    }
}
