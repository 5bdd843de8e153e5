/*
 * Pages a list of Works through the inherited refresh and load-more flow, sending a fixed page
 * size of 10 and a createTime anchor with each query. The anchor comes from the first item of a
 * non-empty refresh result and is cleared whenever the page counter is reset. Besides paging, it
 * sends praise requests and view and share count updates for a work, and loads share content into
 * shareLive. Failures from praise and share lookups go to errorLive, and all three helper models
 * are cleared with the ViewModel.
 */
package com.cydeto.yyjapanese.ui.ktv.play;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.cydeto.lib.base.viewmodel.BaseRefreshViewModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.yyjapanese.entity.ShareContentBean;
import com.cydeto.yyjapanese.entity.ktv.Works;
import com.cydeto.yyjapanese.model.PraiseWorksModel;
import com.cydeto.yyjapanese.model.ShareModel;
import com.cydeto.yyjapanese.model.UpdateKtvWorksCountModel;

import java.util.List;

public class FocusPlayListViewModel extends BaseRefreshViewModel<FocusPlayListModel, Works> {

    private final PraiseWorksModel praiseWorksModel = new PraiseWorksModel();

    private final UpdateKtvWorksCountModel updateKtvWorksCountModel = new UpdateKtvWorksCountModel();

    /**
     * Sent as the page size in every query and passed to the handlers with each result.
     */
    private final int size = 10;

    /**
     * Anchor sent with every list query; it stays null until a refresh returns at least one item.
     */
    public String createTime = null;

    public final MutableLiveData<ShareContentBean> shareLive = new MutableLiveData<>();

    private final ShareModel shareModel = new ShareModel();

    @Override
    protected void resetCurrentPage() {
        super.resetCurrentPage();
        // After a page reset, the next query goes out with a null anchor.
        createTime = null;
    }

    @Override
    public void refresh() {
        super.refresh();
        model.queryFocusWorksList(createTime, currentPage, size, new IHttpCallbackListener<List<Works>>() {
            @Override
            public void onSuccess(List<Works> data) {
                // The handler gets the result before the anchor is updated, and the anchor only
                // affects later queries.
                refreshHandler(data, size);
                // An empty or null refresh result leaves the previous anchor unchanged.
                if (CollectionUtils.isNotEmpty(data)) {
                    // 取第一条数据排序字段为重新排序的值
                    createTime = data.get(0).getCreateTime();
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
        model.queryFocusWorksList(createTime, currentPage, size, new IHttpCallbackListener<List<Works>>() {
            @Override
            public void onSuccess(List<Works> data) {
                // 把加载到的关注作品数据广播出去
                UiMessageUtils.getInstance().send(1012, data);
                // The broadcast with code 1012 goes out before the paging handler runs, even when
                // the list is empty.
                loadMoreHandler(data, size);
            }

            @Override
            public void onFailed(ErrorResponse errorResponse) {
                loadMoreHandler(errorResponse);
            }
        });
    }

    public void praiseWorks(int type, String worksId) {
        // The loading indicator is dismissed on both success and failure.
        showLoading(null);
        praiseWorksModel.praiseWorks(type, worksId, new IHttpCallbackListener<Object>() {
            @Override
            public void onSuccess(Object data) {
                dismissLoading();
            }

            @Override
            public void onFailed(ErrorResponse errorResponse) {
                dismissLoading();
                errorLive.setValue(errorResponse);
            }
        });
    }

    public void updateWorksPlayCount(String worksId) {
        // No callback is passed, so this ViewModel never sees whether the count update succeeded
        // or failed.
        updateKtvWorksCountModel.updateWorksCount(worksId, 2, null);
    }

    public void updateWorksShareCount(String worksId) {
        updateKtvWorksCountModel.updateWorksCount(worksId, 4, null);
    }

    public void queryShareBean(final String worksId) {
        showLoading(null);
        shareModel.queryShareBean(11, worksId, new IHttpCallbackListener<ShareContentBean>() {
            @Override
            public void onSuccess(ShareContentBean data) {
                dismissLoading();
                // The final worksId is stored on the returned bean, so a shareLive observer knows
                // which work the content belongs to.
                data.setWorksId(worksId);
                shareLive.setValue(data);
            }

            @Override
            public void onFailed(ErrorResponse errorResponse) {
                dismissLoading();
                errorLive.setValue(errorResponse);
            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Each helper model is cleared here, after the base class cleanup.
        praiseWorksModel.clear();
        updateKtvWorksCountModel.clear();
        shareModel.clear();
    }
}
