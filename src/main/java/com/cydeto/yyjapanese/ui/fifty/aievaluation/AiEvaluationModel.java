/*
 * Fetches AI evaluation data for a picture group through the drainage service, authenticating with
 * the stored login token, and forwards the unwrapped data or the error to the given listener. The
 * request is registered through BaseModel's addDataObserver.
 */
package com.cydeto.yyjapanese.ui.fifty.aievaluation;

import com.cydeto.lib.base.model.BaseModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.lib.http.observer.DataObserver;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.entity.HttpResult;
import com.cydeto.yyjapanese.entity.fifty.AiEvaluation;
import com.cydeto.yyjapanese.http.ApiManager;

public class AiEvaluationModel extends BaseModel {
    public void queryAiEvaluation(String pictureGroupId, String userId, IHttpCallbackListener<AiEvaluation> listener) {
        addDataObserver(ApiManager.getDrainageService().queryAiEvaluation(UserManager.getInstance().getLoginToken(), pictureGroupId), new DataObserver<HttpResult<AiEvaluation>>() {
            @Override
            protected void onResponse(HttpResult<AiEvaluation> t) {
                // A null listener is allowed; the result is then dropped.
                if (listener != null) {
                    listener.onSuccess(t.getData());
                }
            }

            @Override
            protected void onFailed(ErrorResponse error) {
                if (listener != null) {
                    listener.onFailed(error);
                }
            }
        });
    }
}
