/*
 * Wraps two service calls for sentence evaluation: uploading a new evaluation record and fetching
 * the records for one sentence. Each call is registered through addDataObserver, and the response
 * data or error is passed on to the caller's listener. Uploading always sends the stored login
 * token, while fetching sends an empty token when no user is logged in.
 */
package com.cydeto.yyjapanese.ui.fifty.scenedialogue.evaluation;

import com.cydeto.lib.base.model.BaseModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.lib.http.observer.DataObserver;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.entity.HttpResult;
import com.cydeto.yyjapanese.entity.fifty.EvaluationRecordResult;
import com.cydeto.yyjapanese.entity.fifty.ReqEvaluationRecord;
import com.cydeto.yyjapanese.http.ApiManager;

/**
 * 对话评估模型
 */
public class EvaluationModel extends BaseModel {

    public void submitEvaluationResult(ReqEvaluationRecord record, IHttpCallbackListener<Object> listener) {
        String token = UserManager.getInstance().getLoginToken();
        // The response's data object is handed to onSuccess as-is, and any failure goes to
        // onFailed.
        addDataObserver(ApiManager.getDrainageService().addEvaluationRecord(token, record), new DataObserver<HttpResult<Object>>() {
            @Override
            protected void onResponse(HttpResult<Object> t) {
                listener.onSuccess(t.getData());
            }

            @Override
            protected void onFailed(ErrorResponse errorResponse) {
                listener.onFailed(errorResponse);
            }
        });
    }

    public void getEvaluationRecord(String sentenceId, IHttpCallbackListener<EvaluationRecordResult> listener) {
        // The login state is checked first, so an empty token is sent for guests instead of
        // reading a token that is not there.
        final String token = UserManager.getInstance().isLogin() ? UserManager.getInstance().getLoginToken() : "";
        addDataObserver(ApiManager.getDrainageService().getSentenceEvaluationRecord(token, sentenceId), new DataObserver<HttpResult<EvaluationRecordResult>>() {
            @Override
            protected void onResponse(HttpResult<EvaluationRecordResult> t) {
                listener.onSuccess(t.getData());
            }

            @Override
            protected void onFailed(ErrorResponse errorResponse) {
                listener.onFailed(errorResponse);
            }
        });
    }
}
