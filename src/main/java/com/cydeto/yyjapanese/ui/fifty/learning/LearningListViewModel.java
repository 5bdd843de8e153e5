/*
 * Loads the learning list through the model, showing a loading state during the request, and
 * publishes the stage groups to stageGroupsLive or the error to errorLive.
 */
package com.cydeto.yyjapanese.ui.fifty.learning;

import androidx.lifecycle.MutableLiveData;

import com.cydeto.lib.base.viewmodel.BaseViewModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.yyjapanese.entity.fifty.FiftyLearning;
import com.cydeto.yyjapanese.entity.fifty.StageGroup;

import java.util.List;

public class LearningListViewModel extends BaseViewModel <LearningListModel> {

    public MutableLiveData<List<StageGroup>> stageGroupsLive = new MutableLiveData<>();

    /**
     * 50音复习学习列表/开篇列表
     */
    public void queryFiftySoundList() {
        showLoading(null);
        model.queryFiftySoundList(new IHttpCallbackListener<FiftyLearning>() {
            @Override
            public void onSuccess(FiftyLearning data) {
                dismissLoading();
                // Loading is dismissed on both paths; a null payload leaves stageGroupsLive
                // unchanged, so observers keep the previous list.
                if (data == null) return;
                stageGroupsLive.setValue(data.getStageList());
            }

            @Override
            public void onFailed(ErrorResponse errorRes) {
                dismissLoading();
                errorLive.setValue(errorRes);
            }
        });
    }
}
