/*
 * Drives paged loading of the newest-works list on top of the base refresh view model, requesting
 * pages of 10 at the base class's currentPage. After each non-empty refresh it records the first
 * work's createTime. Every later request, refresh or load, passes that value until
 * resetCurrentPage clears it. Results and errors go to the base handlers, and loadMore also
 * broadcasts each fetched page.
 */
package com.cydeto.yyjapanese.ui.ktv.kjiang;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.cydeto.lib.base.viewmodel.BaseRefreshViewModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.yyjapanese.entity.ktv.Works;

import java.util.List;

/**
 * 最新作品
 */
public class LatestWorksViewModel extends BaseRefreshViewModel<LatestWorksModel, Works> {

    public String createTime = null;
    private final int size = 10;

    @Override
    public void refresh() {
        super.refresh();

        model.queryLatestWorksList(createTime, currentPage, size, new IHttpCallbackListener<List<Works>>() {
            @Override
            public void onSuccess(List<Works> result) {
                refreshHandler(result, size);

                // An empty or null page keeps the previous createTime.
                if (CollectionUtils.isNotEmpty(result)) {
                    // 记录最新作品本次刷新最前面的一个时间
                    createTime = result.get(0).getCreateTime();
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

        model.queryLatestWorksList(createTime, currentPage, size, new IHttpCallbackListener<List<Works>>() {
            @Override
            public void onSuccess(List<Works> result) {
                // Sent under id 1010 before the base handler runs, even when the page is empty or
                // null.
                UiMessageUtils.getInstance().send(1010, result);
                loadMoreHandler(result, size);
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
        // Null makes the model leave createTime out of the next query.
        createTime = null;
    }
}
