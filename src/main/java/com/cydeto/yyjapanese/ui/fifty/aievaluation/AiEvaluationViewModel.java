/*
 * Holds the evaluation screen's state in LiveData: the sound-mark list, the remaining evaluation
 * count and share content. Loads go through AiEvaluationModel and ShareModel; each shows a loading
 * indicator and clears it on success or failure, with failures posted to errorLive. Within this
 * class the count is changed by diminishingResidueNumber and the two server callbacks, each
 * working from whatever value was last set.
 */
package com.cydeto.yyjapanese.ui.fifty.aievaluation;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.CollectionUtils;
import com.cydeto.lib.base.viewmodel.BaseViewModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.yyjapanese.entity.ShareContentBean;
import com.cydeto.yyjapanese.entity.fifty.AiEvaluation;
import com.cydeto.yyjapanese.entity.fifty.AiEvaluationSoundMark;
import com.cydeto.yyjapanese.model.ShareModel;

import java.util.List;

public class AiEvaluationViewModel extends BaseViewModel<AiEvaluationModel> {


    public MutableLiveData<Integer> residueNumberLive = new MutableLiveData<>();
    public MutableLiveData<List<AiEvaluationSoundMark>> soundMarksLive = new MutableLiveData<>();

    public final MutableLiveData<ShareContentBean> shareLive = new MutableLiveData<>();

    private final ShareModel shareModel = new ShareModel();


    public int getResidueNumber() {
        // An unset count reads as 0.
        if (residueNumberLive.getValue() != null) {
            return residueNumberLive.getValue();
        }
        return 0;
    }

    public void diminishingResidueNumber() {
        // Takes one from the current count, e.g. 3 becomes 2.
        residueNumberLive.setValue(getResidueNumber() - 1);
    }

    public void queryAiEvaluation(String pictureGroupId, String userId) {
        showLoading(null);
        model.queryAiEvaluation(pictureGroupId, userId, new IHttpCallbackListener<AiEvaluation>() {
            @Override
            public void onSuccess(AiEvaluation data) {
                dismissLoading();
                // An empty or missing list leaves the previous list in place, while the count is
                // set regardless.
                if (!CollectionUtils.isEmpty(data.getSoundMarkData())) {
                    soundMarksLive.setValue(data.getSoundMarkData());
                }
                residueNumberLive.setValue(data.getEvaluateWordCount());
            }

            @Override
            public void onFailed(ErrorResponse error) {
                dismissLoading();
                errorLive.setValue(error);
            }
        });
    }

    public void queryShareBean() {
        showLoading(null);
        // Share content is requested with type 6.
        shareModel.queryShareBean(6, new IHttpCallbackListener<ShareContentBean>() {
            @Override
            public void onSuccess(ShareContentBean data) {
                dismissLoading();
                shareLive.setValue(data);
            }

            @Override
            public void onFailed(ErrorResponse error) {
                dismissLoading();
                errorLive.setValue(error);
            }
        });
    }

    public void updateCount(String clickType) {
        shareModel.updateEvaluationCount(clickType, new IHttpCallbackListener<Object>() {
            @Override
            public void onSuccess(Object data) {
                try {
                    // The reply must be a numeric String; for a current count of 3 and a reply of
                    // "2" the count becomes 5.
                    int count = Integer.parseInt((String) data);
                    // Zero or negative values, and replies that fail to cast or parse, leave the
                    // count unchanged.
                    if (count > 0) {
                        residueNumberLive.setValue(getResidueNumber() + count);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailed(ErrorResponse error) {
            }
        });
    }





    @Override
    protected void onCleared() {
        super.onCleared();
        // Clears the ShareModel too, since it is created here rather than supplied as the base
        // model.
        shareModel.clear();
    }
}
