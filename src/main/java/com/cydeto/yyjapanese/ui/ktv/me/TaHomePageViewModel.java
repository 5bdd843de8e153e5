/*
 * Backs an author's home page. queryMyInfoDetail fetches the profile through the base model and
 * publishes it on myInfoLive. changeFocusStatus sends a follow-status change through a separately
 * held AttentionAuthorModel while a loading indicator is shown. Failures from either call go to
 * the inherited errorLive.
 */
package com.cydeto.yyjapanese.ui.ktv.me;

import androidx.lifecycle.MutableLiveData;

import com.cydeto.lib.base.viewmodel.BaseViewModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.yyjapanese.entity.ktv.MyInfo;
import com.cydeto.yyjapanese.model.AttentionAuthorModel;

public class TaHomePageViewModel extends BaseViewModel<TaHomePageModel> {


    /**
     * This model is created here rather than supplied by the base class, so this view model
     * releases it itself in onCleared.
     */
    public final AttentionAuthorModel attentionAuthorModel = new AttentionAuthorModel();

    public final MutableLiveData<MyInfo> myInfoLive = new MutableLiveData<>();

    public void queryMyInfoDetail(String authorId) {

        model.queryMyInfoDetail(authorId, new IHttpCallbackListener<MyInfo>() {
            @Override
            public void onSuccess(MyInfo result) {
                // LiveData.setValue only works on the main thread, so this relies on the listener
                // being called there.
                myInfoLive.setValue(result);

            }

            @Override
            public void onFailed(ErrorResponse error) {
                errorLive.setValue(error);
            }
        });

    }

    public void changeFocusStatus(String authorId, int realStatus) {

        // The indicator is dismissed in both callbacks. The success result is ignored and nothing
        // is republished.
        showLoading(null);

        attentionAuthorModel.changeFocusStatus(authorId, realStatus, new IHttpCallbackListener<Object>() {
            @Override
            public void onSuccess(Object result) {
                dismissLoading();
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
        attentionAuthorModel.clear();
    }
}
