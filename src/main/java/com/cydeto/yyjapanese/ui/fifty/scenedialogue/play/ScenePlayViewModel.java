/*
 * Backs the scene-play screen. It records that a dialogue was studied, and it loads share content
 * through a separate ShareModel. Share results arrive through shareLive and failures through the
 * inherited errorLive.
 */
package com.cydeto.yyjapanese.ui.fifty.scenedialogue.play;

import androidx.lifecycle.MutableLiveData;

import com.cydeto.lib.base.viewmodel.BaseViewModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.yyjapanese.entity.ShareContentBean;
import com.cydeto.yyjapanese.model.ShareModel;

public class ScenePlayViewModel extends BaseViewModel<ScenePlayModel> {
    public final MutableLiveData<ShareContentBean> shareLive = new MutableLiveData<>();
    private final ShareModel shareModel = new ShareModel();

    public void addDialogueLearningRecord(String dialogueId) {
        // The request is sent and its result ignored: success and failure callbacks do nothing, so
        // no loading state or error is shown.
        model.addDialogueLearningRecord(dialogueId, new IHttpCallbackListener<Object>() {
            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onFailed(ErrorResponse error) {

            }
        });
    }

    public void queryShareBean(String id) {
        // Every path through the callback ends in dismissLoading, so the indicator shown here is
        // always hidden again.
        showLoading(null);
        // The fixed argument 9 is the one passed to queryShareBean; the id parameter is not sent
        // with the request.
        shareModel.queryShareBean(9, new IHttpCallbackListener<ShareContentBean>() {
            @Override
            public void onSuccess(ShareContentBean data) {
                dismissLoading();
                // 设置作品ID
                data.setWorksId(id);
                shareLive.setValue(data);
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
        // shareModel is created here rather than being the base model, so it has to be cleared
        // here as well.
        shareModel.clear();
    }
}
