/*
 * Holds the evaluation screen's server-backed state as LiveData: getEvaluationRecord loads past
 * records and seeds the remaining-evaluation count, submitEvaluationResult saves a new score and
 * lowers that count by one, updateCount adds the number the server returns, and queryShareBean
 * fetches share content. Failures of the first three reach the UI through errorLive; updateCount
 * ignores failures. The count only changes once getEvaluationRecord has seeded it.
 */
package com.cydeto.yyjapanese.ui.fifty.scenedialogue.evaluation;

import androidx.lifecycle.MutableLiveData;

import com.cydeto.lib.base.viewmodel.BaseViewModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.yyjapanese.entity.ShareContentBean;
import com.cydeto.yyjapanese.entity.fifty.EvaluationRecordResult;
import com.cydeto.yyjapanese.entity.fifty.EvaluationResult;
import com.cydeto.yyjapanese.entity.fifty.ReqEvaluationRecord;
import com.cydeto.yyjapanese.model.ShareModel;

public class EvaluationViewModel extends BaseViewModel<EvaluationModel> {

    public final MutableLiveData<ReqEvaluationRecord> evaluationResultLiveData = new MutableLiveData<>();

    public final MutableLiveData<EvaluationRecordResult> recordLiveData = new MutableLiveData<>();

    /**
     * Remaining evaluation count; stays null until getEvaluationRecord succeeds.
     */
    public final MutableLiveData<Integer> evaluationCountLiveData = new MutableLiveData<>();

    public final MutableLiveData<ShareContentBean> shareLive = new MutableLiveData<>();

    private final ShareModel shareModel = new ShareModel();

    /**
     * 保存评估成绩
     */
    public void submitEvaluationResult(String dialogueId,
                                       String roleDialogueId,
                                       EvaluationResult result) {
        showLoading(null);
        ReqEvaluationRecord reqEvaluationRecord = new ReqEvaluationRecord();
        reqEvaluationRecord.setEvaluateType(1);
        reqEvaluationRecord.setDialogueId(dialogueId);
        reqEvaluationRecord.setRoleDialogueId(roleDialogueId);
        // The stored score is the overall value of the evaluation result, and the audio URL is
        // saved with it so the attempt can be replayed.
        reqEvaluationRecord.setScore(result.getResult().getOverall());
        reqEvaluationRecord.setPronounceUrl(result.getAudioUrl());
        model.submitEvaluationResult(reqEvaluationRecord, new IHttpCallbackListener<Object>() {
            @Override
            public void onSuccess(Object o) {
                dismissLoading();
                // The request object itself is published, so observers get the submitted ids and
                // score without another fetch.
                evaluationResultLiveData.setValue(reqEvaluationRecord);
                Integer count = evaluationCountLiveData.getValue();
                // Decrements only once the count is loaded, e.g. 3 becomes 2; with no count yet
                // nothing is published.
                if (count != null) {
                    evaluationCountLiveData.setValue(count - 1);
                }
            }

            @Override
            public void onFailed(ErrorResponse errorResponse) {
                dismissLoading();
                errorLive.setValue(errorResponse);
            }
        });
    }

    /**
     * 获取评估记录
     */
    public void getEvaluationRecord(String dialogueId) {
        model.getEvaluationRecord(dialogueId, new IHttpCallbackListener<EvaluationRecordResult>() {
            @Override
            public void onSuccess(EvaluationRecordResult evaluationRecordResult) {
                recordLiveData.setValue(evaluationRecordResult);
                // Seeds the count that submitEvaluationResult and updateCount later adjust.
                evaluationCountLiveData.setValue(evaluationRecordResult.getEvaluateSentenceCount());
            }

            @Override
            public void onFailed(ErrorResponse errorResponse) {
                errorLive.setValue(errorResponse);
            }
        });
    }

    /**
     * 获取分享参数
     */
    public void queryShareBean(int worksType, String id) {
        showLoading(null);
        shareModel.queryShareBean(worksType, new IHttpCallbackListener<ShareContentBean>() {
            @Override
            public void onSuccess(ShareContentBean shareContentBean) {
                dismissLoading();
                // The share query sends only worksType, so the works id is attached here before
                // observers receive it.
                shareContentBean.setWorksId(id);
                shareLive.setValue(shareContentBean);
            }

            @Override
            public void onFailed(ErrorResponse errorResponse) {
                dismissLoading();
                errorLive.setValue(errorResponse);
            }
        });
    }

    /**
     * 更新剩余评估次数
     */
    public void updateCount() {
        shareModel.updateEvaluationCount("1", new IHttpCallbackListener<Object>() {
            @Override
            public void onSuccess(Object obj) {
                try {
                    // The server result must be a numeric String; any other type or text throws
                    // and is swallowed, leaving the count unchanged.
                    int add = Integer.parseInt((String) obj);
                    if (add > 0) {
                        // Only positive values are added, e.g. 2 left plus "3" gives 5; if the
                        // count was never loaded, unboxing null throws and the catch swallows it.
                        evaluationCountLiveData.setValue(evaluationCountLiveData.getValue() + add);
                    }
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onFailed(ErrorResponse errorResponse) {

            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // shareModel is created here instead of being the base model, so it is cleared here
        // together with the base cleanup.
        shareModel.clear();
    }
}
