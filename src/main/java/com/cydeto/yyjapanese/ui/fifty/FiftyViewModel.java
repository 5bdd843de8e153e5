/*
 * Fetches the learning situation and publishes it on learningSituationLive; failures go to
 * errorLive.
 */
package com.cydeto.yyjapanese.ui.fifty;

import androidx.lifecycle.MutableLiveData;

import com.cydeto.lib.base.viewmodel.BaseViewModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.yyjapanese.entity.fifty.LearningSituation;

public class FiftyViewModel extends BaseViewModel<FiftyModel> {

    public MutableLiveData<LearningSituation> learningSituationLive = new MutableLiveData<>();

    public void queryLearningSituation() {
        model.queryLearningSituation(new IHttpCallbackListener<LearningSituation>() {
            @Override
            public void onSuccess(LearningSituation response) {
                // Unlike the selection view model, this one shows no loading indicator and passes
                // the response on even when it is null, so observers may receive null.
                learningSituationLive.setValue(response);
            }

            @Override
            public void onFailed(ErrorResponse error) {
                errorLive.setValue(error);
            }
        });
    }
}
