/*
 * Links the personal tab to its models: it starts requests for learning counts and share content,
 * publishes each result on its own LiveData, and sends failures to the inherited errorLive. The
 * learning query uses the MeModel held by the base class, while sharing uses a separate ShareModel
 * that this class creates and clears itself.
 */
package com.cydeto.yyjapanese.ui.me;

import androidx.lifecycle.MutableLiveData;

import com.cydeto.lib.base.viewmodel.BaseViewModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.yyjapanese.entity.ShareContentBean;
import com.cydeto.yyjapanese.entity.fifty.LearningSituation;
import com.cydeto.yyjapanese.model.ShareModel;

public class MeViewModel extends BaseViewModel<MeModel> {

    public MutableLiveData<LearningSituation> learningSituationLive = new MutableLiveData<>();

    public final MutableLiveData<ShareContentBean> shareLive = new MutableLiveData<>();

    private final ShareModel shareModel = new ShareModel();

    public void queryLearningSituation() {
        this.model.queryLearningSituation(new IHttpCallbackListener<LearningSituation>() {
            @Override
            public void onSuccess(LearningSituation learningSituation) {
                learningSituationLive.setValue(learningSituation);
            }

            @Override
            public void onFailed(ErrorResponse errorResponse) {
                errorLive.setValue(errorResponse);
            }
        });
    }


    public void queryShareBean() {
        // Shows a loading indicator that both callbacks dismiss before publishing, so success and
        // failure each close it.
        showLoading(null);
        shareModel.queryShareBean(6, new IHttpCallbackListener<ShareContentBean>() {
            @Override
            public void onSuccess(ShareContentBean shareContentBean) {
                dismissLoading();
                shareLive.setValue(shareContentBean);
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
        // ShareModel is created here rather than by the base class, so it is cleared here
        // alongside super.onCleared().
        shareModel.clear();
    }
}
