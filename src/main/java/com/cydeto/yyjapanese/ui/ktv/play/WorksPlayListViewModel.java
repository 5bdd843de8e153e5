/*
 * Holds the state for a paged list of works recorded for one song, plus the like, follow, share
 * and count actions done from that list. Refresh and load-more send the same query by songId and
 * currentPage, ten items per page, and pass the result or error to the base class handlers.
 * Praise, follow and share show a loading state, clear it when the request ends, and post any
 * error to errorLive. Play and share counts are sent without any callback.
 */
package com.cydeto.yyjapanese.ui.ktv.play;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.UiMessageUtils;
import com.cydeto.lib.base.viewmodel.BaseRefreshViewModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.yyjapanese.entity.ShareContentBean;
import com.cydeto.yyjapanese.entity.ktv.Works;
import com.cydeto.yyjapanese.model.AttentionAuthorModel;
import com.cydeto.yyjapanese.model.PraiseWorksModel;
import com.cydeto.yyjapanese.model.ShareModel;
import com.cydeto.yyjapanese.model.UpdateKtvWorksCountModel;

import java.util.List;

public class WorksPlayListViewModel extends BaseRefreshViewModel<WorksPlayListModel, Works> {

    private final PraiseWorksModel praiseWorksModel=new PraiseWorksModel();
    private final AttentionAuthorModel attentionAuthorModel=new AttentionAuthorModel();
    private final UpdateKtvWorksCountModel updateKtvWorksCountModel=new UpdateKtvWorksCountModel();
    /**
     * The page size is sent with every list request and is also passed to the base handlers with
     * each page of results.
     */
    private final int size=10;
    /**
     * Callers must set this public field before refresh or loadMore, because it is sent with the
     * query as it is.
     */
    public String songId;

    @Override
    public void refresh() {
        // The base refresh runs first, so the query uses the currentPage value the base class has
        // just set.
        super.refresh();
        model.queryKtvSongWorksList(songId, currentPage, size, new IHttpCallbackListener<List<Works>>() {
            @Override
            public void onSuccess(List<Works> t) {
                refreshHandler(t, size);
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
        model.queryKtvSongWorksList(songId, currentPage, size, new IHttpCallbackListener<List<Works>>() {

            @Override
            public void onSuccess(List<Works> t) {
                // Each loaded page is also broadcast through UiMessageUtils under id 1014, before
                // the base handler takes it, so other listeners get the same list.
                UiMessageUtils.getInstance().send(1014,t);
                loadMoreHandler(t, size);
            }

            @Override
            public void onFailed(ErrorResponse error) {
                loadMoreHandler(error);
            }
        });
    }

    public void praiseWorks(int type, String worksId) {
        showLoading(null);
        praiseWorksModel.praiseWorks(type, worksId, new IHttpCallbackListener<Object>() {
            @Override
            public void onSuccess(Object t) {
                // On success only the loading state is cleared, and nothing in this class is
                // updated.
                dismissLoading();
            }

            @Override
            public void onFailed(ErrorResponse error) {
                dismissLoading();
                errorLive.setValue(error);
            }
        });
    }

    public void changeFocusStatus(String authorId, int status) {
        showLoading(null);
        attentionAuthorModel.changeFocusStatus(authorId, status, new IHttpCallbackListener<Object>() {
            @Override
            public void onSuccess(Object t) {
                dismissLoading();
            }

            @Override
            public void onFailed(ErrorResponse error) {
                // On failure the loading state is cleared and the error is posted to errorLive,
                // as with praise and share.
                dismissLoading();
                errorLive.setValue(error);
            }
        });
    }

    public void updateWorksPlayCount(String worksId) {
        // With a null listener no loading state is shown and failures are not reported. Play
        // counts send code 2 and share counts send code 4.
        updateKtvWorksCountModel.updateWorksCount(worksId,2,null);
    }
    public void updateWorksShareCount(String worksId) {
        updateKtvWorksCountModel.updateWorksCount(worksId,4,null);
    }

    //分享
    public final MutableLiveData<ShareContentBean> shareLive=new MutableLiveData<>();
    private final ShareModel shareModel=new ShareModel();
    public void queryShareBean(String worksId) {
        showLoading(null);
        shareModel.queryShareBean(11, worksId, new IHttpCallbackListener<ShareContentBean>() {
            @Override
            public void onSuccess(ShareContentBean t) {
                dismissLoading();
                // The requested worksId is set on the result, so observers of shareLive know which
                // work the content is for.
                t.setWorksId(worksId);
                shareLive.setValue(t);
            }

            @Override
            public void onFailed(ErrorResponse error) {
                dismissLoading();
                errorLive.setValue(error);
            }
        });
    }
    @Override
    protected void onCleared() {
        super.onCleared();
        // Each of the four helper models made in this class is cleared when the ViewModel is
        // cleared.
        attentionAuthorModel.clear();
        praiseWorksModel.clear();
        updateKtvWorksCountModel.clear();
        shareModel.clear();
    }
}
