/*
 * Connects the evaluation screen to two models: EvaluationModel saves evaluation records, and a
 * ShareModel owned by this ViewModel fetches share content and updates an evaluation count.
 * Results go out through LiveData (isAdd, shareLive and the inherited errorLive) for the screen to
 * observe. onCleared clears the ShareModel when the ViewModel is discarded.
 */
package com.cydeto.yyjapanese.ui.fifty.aievaluation;

import androidx.lifecycle.MutableLiveData;

import com.cydeto.lib.base.viewmodel.BaseViewModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.yyjapanese.entity.ShareContentBean;
import com.cydeto.yyjapanese.entity.fifty.ReqEvaluationRecord;
import com.cydeto.yyjapanese.model.ShareModel;

public class EvaluationViewModel extends BaseViewModel<EvaluationModel> {

    public MutableLiveData<Boolean> isAdd = new MutableLiveData<>();
    public final MutableLiveData<ShareContentBean> shareLive = new MutableLiveData<>();

    private final ShareModel shareModel = new ShareModel();

    /**
     * On success isAdd is set to true. A failure is dropped, so isAdd keeps its old value and
     * errorLive is not touched.
     */
    public void addEvaluationRecord(ReqEvaluationRecord evaluationRecord) {
        model.addEvaluationRecord(evaluationRecord, new IHttpCallbackListener<Object>() {
            @Override
            public void onSuccess(Object data) {
                isAdd.setValue(true);
            }

            @Override
            public void onFailed(ErrorResponse errorResponse) {
            }
        });
    }

    /**
     * The loading indicator is dismissed on both outcomes. On success the given id is written into
     * the bean as its works id before posting, because the share query itself receives only the
     * resource type.
     */
    public void queryShareBean(int resourceType, String id) {
        showLoading(null);
        shareModel.queryShareBean(resourceType, new IHttpCallbackListener<ShareContentBean>() {
            @Override
            public void onSuccess(ShareContentBean data) {
                dismissLoading();
                data.setWorksId(id);
                shareLive.setValue(data);
            }

            @Override
            public void onFailed(ErrorResponse errorResponse) {
                dismissLoading();
                errorLive.setValue(errorResponse);
            }
        });
    }

    /**
     * No callback is passed, so the outcome of this update never reaches the ViewModel.
     */
    public void updateCount(String id) {
        shareModel.updateEvaluationCount(id, null);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        shareModel.clear();
    }

}
