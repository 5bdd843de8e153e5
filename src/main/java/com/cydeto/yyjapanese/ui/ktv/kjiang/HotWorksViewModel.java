/*
 * Pages the hot works grid with a cursor. After each recorded page, the weight of its last work
 * becomes the next request's weight. Resetting the page clears it, so the next request starts from
 * the top. Every request asks for 10 works, and the same count goes to the base refresh and
 * load-more handlers.
 */
package com.cydeto.yyjapanese.ui.ktv.kjiang;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.cydeto.lib.base.viewmodel.BaseRefreshViewModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.yyjapanese.entity.ktv.Works;

import java.util.List;

public class HotWorksViewModel extends BaseRefreshViewModel<HotWorksModel, Works> {

    public String weight = null;
    private final int showCount = 10;

    @Override
    public void refresh() {
        super.refresh();
        model.queryHotWorksList(weight, currentPage, showCount, new IHttpCallbackListener<List<Works>>() {
            @Override
            public void onSuccess(List<Works> data) {
                refreshHandler(data, showCount);
            }

            @Override
            public void onFailed(ErrorResponse e) {
                refreshHandler(e);
            }
        });
    }

    @Override
    public void loadMore() {
        super.loadMore();
        model.queryHotWorksList(weight, currentPage, showCount, new IHttpCallbackListener<List<Works>>() {
            @Override
            public void onSuccess(List<Works> data) {
                // 1006: callback id passed to the play list page
                UiMessageUtils.getInstance().send(1006, data);
                // The new page is posted under 1006 before the base handler records it, so the
                // play-list page gets it on every successful load.
                loadMoreHandler(data, showCount);
            }

            @Override
            public void onFailed(ErrorResponse e) {
                loadMoreHandler(e);
            }
        });
    }

    @Override
    protected void resetCurrentPage() {
        super.resetCurrentPage();
        weight = null;
    }

    @Override
    protected void addCurrentPage(List<Works> list, int showCount) {
        super.addCurrentPage(list, showCount);
        // A null or empty page leaves the cursor where it was.
        if (CollectionUtils.isNotEmpty(list)) {
            weight = list.get(list.size() - 1).getWeight();
        }
    }
}
