/*
 * Pages through an author's public works 15 at a time. refresh and loadMore send the same query
 * with the current page and a createTime anchor, which comes from the first item of the last
 * successful refresh. resetCurrentPage clears the anchor so the next query omits it. Each page
 * that load-more loads is also broadcast under id 1024, the CALLBACK_ID the public list fragment
 * gives the play-list screen.
 */
package com.cydeto.yyjapanese.ui.ktv.me;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.cydeto.lib.base.viewmodel.BaseRefreshViewModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.yyjapanese.entity.ktv.Works;

import java.util.List;

public class TaPublicWorksListViewModel extends BaseRefreshViewModel<TaPublicWorksListModel, Works> {

    public String authorId;

    @Override
    public void refresh() {
        super.refresh();
        model.queryAuthorWorksList(createTime, authorId, currentPage, size, new IHttpCallbackListener<List<Works>>() {
            @Override
            public void onSuccess(List<Works> result) {
                refreshHandler(result, size);
                // An empty result keeps the old anchor. Otherwise the first item sets the anchor
                // that later loadMore calls send.
                if (CollectionUtils.isNotEmpty(result)) createTime = result.get(0).getCreateTime();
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
        model.queryAuthorWorksList(createTime, authorId, currentPage, size, new IHttpCallbackListener<List<Works>>() {
            @Override
            public void onSuccess(List<Works> result) {
                // The raw page is broadcast before loadMoreHandler runs, even when it is empty.
                UiMessageUtils.getInstance().send(1024, result);
                loadMoreHandler(result, size);
            }

            @Override
            public void onFailed(ErrorResponse error) {
                loadMoreHandler(error);
            }
        });
    }

    @Override
    protected void addCurrentPage(List<Works> list, int currentSize) {
        super.addCurrentPage(list, currentSize);
    }

    @Override
    protected void resetCurrentPage() {
        super.resetCurrentPage();
        createTime = null;
    }

    private String createTime = null;
    /**
     * Used both as the requested size and as the count the handlers compare each page against.
     */
    private final int size = 15;

}
