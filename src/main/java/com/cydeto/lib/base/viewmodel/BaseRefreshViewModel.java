/*
 * Paging state for refreshable lists: the page counter, whether the first load is pending, and
 * whether another page exists. Subclasses start requests from refresh or loadMore and feed each
 * result or error into the matching handler. The handler sets isNextPage, advances currentPage,
 * posts numbered UI states on uiLive, then publishes the list on refreshList or loadList. A page
 * counts as full when it holds at least pageSize items.
 */
package com.cydeto.lib.base.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.CollectionUtils;
import com.cydeto.lib.base.model.BaseModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.entity.UiResponse;

import java.util.List;

/**
 * 刷新列表 model
 *
 * @param <M> M
 * @param <T> T
 */
public abstract class BaseRefreshViewModel<M extends BaseModel,T> extends BaseViewModel<M> {

    /**
     * 当前页码
     */
    protected int currentPage = 1;

    /**
     * 是否第一次加载
     */
    public boolean isFirst = false;

    /**
     * 是否有下一页
     */
    public boolean isNextPage = false;

    /**
     * 刷新后的list
     */
    public MutableLiveData<List<T>> refreshList = new MutableLiveData<>();

    /**
     * 追加的list
     */
    public MutableLiveData<List<T>> loadList = new MutableLiveData<>();

    /**
     * 刷新List
     */
    public void refresh() {
        // 重置页码
        resetCurrentPage();
        // isFirst starts false, so nothing is posted here unless it is set before the first
        // refresh.
        if (isFirst) {
            // 加载中
            uiLive.setValue(new UiResponse(3));
        }
    }

    /**
     * 刷新数据处理
     *
     * @param list List
     * @param pageSize pageSize
     */
    protected void refreshHandler(List<T> list,int pageSize) {
        // 先默认无下一页
        isNextPage = false;
        // A null list leaves isNextPage false and currentPage unchanged; CollectionUtils.isEmpty
        // treats null as empty, so it is reported as 4.
        if (list != null) {
            // 如果大于等于pageSize则有下一页
            if (list.size() >= pageSize) {
                // With pageSize 20, 20 items post 6 below, while 19 or 0 items post 8.
                isNextPage = true;
            }
            // 页面+1
            addCurrentPage(list,pageSize);
        }
        // 如果有下一页则告诉页面刷新完成,可继续追加
        if (isNextPage) {
            // The done state is posted before the empty/content state, so an observer that only
            // gets the latest value sees 4 or 5.
            uiLive.setValue(new UiResponse(6));
        }else {
            // 如果无下一页则告诉页面刷新完成,并告知无追加指令
            uiLive.setValue(new UiResponse(8));
        }
        // 看下是否是空的
        if (CollectionUtils.isEmpty(list)) {
            // 刷新数据为空
            uiLive.setValue(new UiResponse(4));
        }else {
            // 刷新数据有内容
            uiLive.setValue(new UiResponse(5));
        }
        // 是否首次加载完成
        if (isFirst) {
            // This is cleared only on success, so after an error the next refresh shows the
            // loading view again.
            isFirst = false;
        }
        // The list is published after all UI states and may be null.
        refreshList.setValue(list);
    }

    /**
     * 刷新错误处理
     *
     * @param errorResponse ErrorResponse
     */
    protected void refreshHandler(ErrorResponse errorResponse) {
        // A first-load error posts 5, which hides the loading and empty views. Any other refresh
        // error posts 6, which finishes the pull and enables load-more, with currentPage left at 1
        // from refresh.
        if (isFirst) {
            uiLive.setValue(new UiResponse(5));
        }else {
            uiLive.setValue(new UiResponse(6));
        }
        errorLive.setValue(errorResponse);
    }

    /**
     * 追加数据
     */
    public void loadMore() {}

    /**
     * 数据追加handler
     *
     * @param list List
     * @param pageSize pageSize
     */
    protected void loadMoreHandler(List<T> list,int pageSize) {
        // The page test matches refreshHandler, but only 7 or 9 is posted, so an empty append
        // never shows the empty view.
        isNextPage = false;
        if (list != null) {
            if (list.size() >= pageSize) {
                isNextPage = true;
            }
            addCurrentPage(list,pageSize);
        }
        // 如果有下一页则告诉页面追加完成,可继续追加
        if (isNextPage) {
            uiLive.setValue(new UiResponse(7));
        }else {
            uiLive.setValue(new UiResponse(9));
        }
        loadList.setValue(list);
    }

    /**
     * 将当前页面重置为1
     */
    protected void resetCurrentPage() {
        this.currentPage = 1;
    }

    /**
     * 页码+1
     *
     * @param list List
     * @param pageSize pageSize
     */
    protected void addCurrentPage(List<T> list,int pageSize) {
        // The counter advances by one per non-null result, so after refresh resets it to 1, the
        // first page makes it 2.
        this.currentPage +=1;
    }

    /**
     * 设置页码
     *
     * @param currentPage currentPage
     */
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * 数据追加错误处理
     *
     * @param errorResponse ErrorResponse
     */
    protected void loadMoreHandler(ErrorResponse errorResponse) {
        // Posting 7 finishes the load-more but keeps it enabled, so the user can pull again;
        // currentPage is not advanced.
        uiLive.setValue(new UiResponse(7));
        errorLive.setValue(errorResponse);
    }
}
