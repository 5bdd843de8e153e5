/*
 * Backs the works play-list screen by turning user actions into model requests and publishing the
 * results as LiveData. Like, follow, share-content and works-setting calls show a loading
 * indicator, dismiss it on either outcome, and push failures to errorLive. Share content goes to
 * shareLive, and fetched work details go to worksDetailLive paired with the list position they
 * were requested for. Play and share counters are sent without a callback. onCleared clears every
 * extra model this class creates.
 */
package com.cydeto.yyjapanese.ui.ktv.play;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.cydeto.lib.base.viewmodel.BaseViewModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.yyjapanese.entity.ShareContentBean;
import com.cydeto.yyjapanese.entity.ktv.Works;
import com.cydeto.yyjapanese.model.AttentionAuthorModel;
import com.cydeto.yyjapanese.model.PraiseWorksModel;
import com.cydeto.yyjapanese.model.ShareModel;
import com.cydeto.yyjapanese.model.UpdateKtvWorksCountModel;

public class WorksDetailsPlayListViewModel extends BaseViewModel<WorksDetailsPlayListModel> {
    /**
     * These models are created and owned here beside the base `model`, and each is cleared in
     * onCleared.
     */
    private final PraiseWorksModel praiseWorksModel = new PraiseWorksModel();
    private final AttentionAuthorModel attentionAuthorModel = new AttentionAuthorModel();
    private final UpdateKtvWorksCountModel updateKtvWorksCountModel = new UpdateKtvWorksCountModel();
    public final MutableLiveData<Bundle> worksDetailLive = new MutableLiveData<>();
    public final MutableLiveData<ShareContentBean> shareLive = new MutableLiveData<>();
    //分享model
    private final ShareModel shareModel = new ShareModel();

    public void praiseWorks(int type, String worksId) {
        showLoading(null);
        praiseWorksModel.praiseWorks(type, worksId, new IHttpCallbackListener<Object>() {
            @Override
            public void onSuccess(Object result) {
                dismissLoading();
            }

            @Override
            public void onFailed(ErrorResponse errorResponse) {
                dismissLoading();
                // MutableLiveData.setValue must run on the main thread, so these callbacks are
                // expected to arrive there.
                errorLive.setValue(errorResponse);
            }
        });
    }

    public void changeFocusStatus(String followId, int follow) {
        showLoading(null);
        attentionAuthorModel.changeFocusStatus(followId, follow, new IHttpCallbackListener<Object>() {
            @Override
            public void onSuccess(Object result) {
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
        // A null callback means success and failure are both ignored and no loading is shown,
        // unlike the other requests here.
        updateKtvWorksCountModel.updateWorksCount(worksId, 2, null);
    }

    public void updateWorksShareCount(String worksId) {
        updateKtvWorksCountModel.updateWorksCount(worksId, 4, null);
    }


    public void queryShareBean(final String worksId) {
        showLoading(null);
        shareModel.queryShareBean(11, worksId, new IHttpCallbackListener<ShareContentBean>() {
            @Override
            public void onSuccess(ShareContentBean result) {
                dismissLoading();
                // The works id is stamped onto the result so shareLive observers know which works
                // the content belongs to; a null result would throw here.
                result.setWorksId(worksId);
                shareLive.setValue(result);
            }

            @Override
            public void onFailed(ErrorResponse errorResponse) {
                dismissLoading();
                errorLive.setValue(errorResponse);
            }
        });
    }

    /**
     * Success only dismisses loading; the list itself changes through the model's UiMessageUtils
     * broadcast, not through LiveData here.
     */
    public void settingWorksType(String worksId, int operation) {
        showLoading(null);
        model.settingWorksType(worksId, operation, new IHttpCallbackListener<Object>() {
            @Override
            public void onSuccess(Object result) {
                dismissLoading();
            }

            @Override
            public void onFailed(ErrorResponse errorResponse) {
                dismissLoading();
                errorLive.setValue(errorResponse);
            }
        });
    }

    /**
     * Runs without a loading indicator and returns the caller's position with the result under
     * "position" and "works", so the observer can tell which item the fetched Works belongs to.
     */
    public void queryWorksDetail(String worksId, int position) {
        model.queryWorksDetail(worksId, new IHttpCallbackListener<Works>() {
            @Override
            public void onSuccess(Works result) {
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                bundle.putSerializable("works", result);
                worksDetailLive.setValue(bundle);
            }

            @Override
            public void onFailed(ErrorResponse errorResponse) {
                errorLive.setValue(errorResponse);
            }
        });
    }

    @Override
    protected void onCleared() {
        // Base cleanup runs first, then each of the four extra models is cleared.
        super.onCleared();
        attentionAuthorModel.clear();
        praiseWorksModel.clear();
        updateKtvWorksCountModel.clear();
        shareModel.clear();
    }
}
