/*
 * Pages Attention rows for one userId through FansModel, twenty per request, and passes results
 * and errors to the refresh and load-more handlers of BaseRefreshViewModel. The first row's
 * createTime from a successful refresh is kept and sent with later requests until resetCurrentPage
 * sets it back to null. Follow changes use a separately owned AttentionAuthorModel, with a loading
 * state around the call.
 */
package com.cydeto.yyjapanese.ui.ktv.me;

import com.blankj.utilcode.util.CollectionUtils;
import com.cydeto.lib.base.viewmodel.BaseRefreshViewModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.yyjapanese.entity.ktv.Attention;
import com.cydeto.yyjapanese.model.AttentionAuthorModel;

import java.util.List;

public class FansViewModel extends BaseRefreshViewModel<FansModel, Attention> {

    public final AttentionAuthorModel attentionAuthorModel = new AttentionAuthorModel();
    /**
     * Set once to 20 in the constructor. It is used both as the request page size and as the size
     * argument passed to the handlers.
     */
    public final int size;
    public String userId;
    public String createTime;

    public FansViewModel() {
        super();
        size = 20;
    }

    @Override
    public void refresh() {
        super.refresh();
        model.queryFocusOrFansList(userId, createTime, currentPage, size, new IHttpCallbackListener<List<Attention>>() {
            @Override
            public void onSuccess(List<Attention> result) {
                refreshHandler(result, size);
                // Only a non-empty page replaces createTime; an empty page keeps the older value.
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
        attentionAuthorModel.changeFocusStatus(followId, operation, new IHttpCallbackListener<Object>() {

            @Override
            public void onSuccess(Object result) {
                dismissLoading();
            }

            @Override
            public void onFailed(ErrorResponse response) {
                dismissLoading();
                // Failures reach errorLive after loading is dismissed. Success changes no list
                // data.
                errorLive.setValue(response);
            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The AttentionAuthorModel field is owned here, so it is cleared together with the
        // ViewModel.
        attentionAuthorModel.clear();
    }
}
