/*
 * Wraps the service's two feedback calls: fetching the selectable feedback types and posting a
 * feedback entry. Each call registers a DataObserver through addDataObserver and forwards either
 * the response data or the ErrorResponse to the listener if one is given.
 */
package com.cydeto.yyjapanese.ui.me;

import com.blankj.utilcode.util.CollectionUtils;
import com.cydeto.lib.base.model.BaseModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.lib.http.observer.DataObserver;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.entity.HttpResult;
import com.cydeto.yyjapanese.entity.me.FeedbackType;
import com.cydeto.yyjapanese.http.ApiManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedbackModel extends BaseModel {

    public void queryFeedbackTypeList(IHttpCallbackListener<List<FeedbackType>> listener) {
        // The type-list request sends the stored login token directly, without the isLogin check
        // that submitFeedback uses.
        addDataObserver(ApiManager.getDrainageService().queryFeedbackTypeList(UserManager.getInstance().getLoginToken()), new DataObserver<HttpResult<List<FeedbackType>>>() {
            @Override
            protected void onResponse(HttpResult<List<FeedbackType>> httpResult) {
                if (listener != null) {
                    listener.onSuccess(httpResult.getData());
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

    public void submitFeedback(String types, String content, List<String> keys, IHttpCallbackListener<Object> listener) {
        // A logged-out user still submits, with an empty token.
        String token = UserManager.getInstance().isLogin() ? UserManager.getInstance().getLoginToken() : "";
        // The body holds content, feedbackTypes (the comma-joined id string) and, only when keys
        // exist, imgFileKeys.
        Map<String, Object> submit = new HashMap<>(8);
        submit.put("content", content);
        submit.put("feedbackTypes", types);
        // A null or empty key list leaves out imgFileKeys, so a text-only submission sends just
        // two fields.
        if (CollectionUtils.isNotEmpty(keys)) {
            submit.put("imgFileKeys", keys);
        }
        addDataObserver(ApiManager.getDrainageService().submitFeedback(token, submit), new DataObserver<HttpResult<Object>>() {
            @Override
            protected void onResponse(HttpResult<Object> httpResult) {
                if (listener != null) {
                    listener.onSuccess(httpResult.getData());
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
