/*
 * Pages Attention rows for one userId through AttentionModel, twenty rows per request, and hands
 * results and errors to the refresh and load-more handlers of BaseRefreshViewModel. The createTime
 * of the first row of a successful refresh is kept and sent with later requests until
 * resetCurrentPage clears it. Status changes go through a separate AttentionAuthorModel, with
 * loading shown during the call and failures published to errorLive.
 */
package com.cydeto.yyjapanese.ui.ktv.me;

import com.blankj.utilcode.util.CollectionUtils;
import com.cydeto.lib.base.viewmodel.BaseRefreshViewModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.yyjapanese.entity.ktv.Attention;
import com.cydeto.yyjapanese.model.AttentionAuthorModel;

import java.util.List;

public class AttentionViewModel extends BaseRefreshViewModel<AttentionModel, Attention> {

    public final AttentionAuthorModel attentionAuthorModel = new AttentionAuthorModel();
    public final int size;
    public String userId;
    public String createTime;

    public AttentionViewModel() {
        super();
        size = 20;
    }

    @Override
    public void refresh() {
        super.refresh();
        // createTime is read after refreshHandler runs, from index 0 of the new page. A null or
        // empty result leaves the previous value untouched.
        model.queryFocusOrFansList(userId, createTime, currentPage, size, new IHttpCallbackListener<List<Attention>>() {
            @Override
            public void onSuccess(List<Attention> result) {
                refreshHandler(result, size);
                if (CollectionUtils.isNotEmpty(result)) {
                    createTime = result.get(0).getCreateTime();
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
        // Sends the same createTime the refresh captured, so every appended page is requested
        // against that first-row value.
        model.queryFocusOrFansList(userId, createTime, currentPage, size, new IHttpCallbackListener<List<Attention>>() {
            @Override
            public void onSuccess(List<Attention> result) {
                loadMoreHandler(result, size);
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
    protected void addCurrentPage(List<Attention> result, int size) {
        super.addCurrentPage(result, size);
    }

    public void changeFocusStatus(String followId, int operation) {
        showLoading(null);
        // Success only dismisses the loading state and leaves the list data unchanged.
        attentionAuthorModel.changeFocusStatus(followId, operation, new IHttpCallbackListener<Object>() {

            @Override
            public void onSuccess(Object result) {
                dismissLoading();
            }

            @Override
            public void onFailed(ErrorResponse response) {
                dismissLoading();
                errorLive.setValue(response);
            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // attentionAuthorModel is a field created by this ViewModel, so it is cleared here next to
        // the base cleanup.
        attentionAuthorModel.clear();
    }
}
