/*
 * Loads the stage groups for the selection screen and publishes them on stageGroupsLive, which the
 * activity observes to build its tabs and list. A loading indicator is shown before the request
 * and dismissed on either outcome. Failures go to errorLive from the base class.
 */
package com.cydeto.yyjapanese.ui.fifty;

import androidx.lifecycle.MutableLiveData;

import com.cydeto.lib.base.viewmodel.BaseViewModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.yyjapanese.entity.fifty.FiftyLearning;
import com.cydeto.yyjapanese.entity.fifty.StageGroup;

import java.util.List;

public class FiftySelectViewModel extends BaseViewModel<FiftySelectModel> {

    public MutableLiveData<List<StageGroup>> stageGroupsLive = new MutableLiveData<>();

    public void queryFiftySoundList() {
        showLoading(null);
        model.queryFiftySoundList(new IHttpCallbackListener<FiftyLearning>() {
            @Override
            public void onSuccess(FiftyLearning response) {
                dismissLoading();
                // A null response emits nothing, so observers keep whatever value they last
                // received.
                if (response != null) {
                    stageGroupsLive.setValue(response.getStageList());
                }
            }

            @Override
            public void onFailed(ErrorResponse error) {
                dismissLoading();
                errorLive.setValue(error);
            }
        });
    }
}
