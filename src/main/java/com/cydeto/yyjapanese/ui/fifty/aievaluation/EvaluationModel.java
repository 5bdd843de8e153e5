/*
 * Sends one evaluation record to the server together with the current login token. It passes the
 * response data, or the error, to an optional listener.
 */
package com.cydeto.yyjapanese.ui.fifty.aievaluation;

import com.cydeto.lib.base.model.BaseModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.lib.http.observer.DataObserver;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.entity.HttpResult;
import com.cydeto.yyjapanese.entity.fifty.ReqEvaluationRecord;
import com.cydeto.yyjapanese.http.ApiManager;

public class EvaluationModel extends BaseModel {
    /**
     * 新增评测记录
     *
     * @param reqEvaluationRecord 请求参数
     * @param callbackListener    回调监听
     */
    public void addEvaluationRecord(ReqEvaluationRecord reqEvaluationRecord, IHttpCallbackListener<Object> callbackListener) {
        //发起网络请求
        String loginToken = UserManager.getInstance().getLoginToken();
        // The listener may be null, in which case both the success result and the failure are
        // dropped.
        addDataObserver(ApiManager.getDrainageService().addEvaluationRecord(loginToken, reqEvaluationRecord), new DataObserver<HttpResult<Object>>() {
            @Override
            protected void onResponse(HttpResult<Object> response) {
                if (callbackListener != null) {
                    callbackListener.onSuccess(response.getData());
                }
            }

            @Override
            protected void onFailed(ErrorResponse errorResponse) {
                if (callbackListener != null) {
                    callbackListener.onFailed(errorResponse);
                }
            }
        });
    }
}
