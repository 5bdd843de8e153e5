/*
 * Makes the learning screen's two network calls through ApiManager's drainage service, each sent
 * with the current login token. One loads a group's sound marks and the other saves a learning
 * record for a group. Each request is registered through addDataObserver, and its result data or
 * ErrorResponse is passed on to the listener. Every callback checks the listener for null first,
 * so callers may pass none.
 */
package com.cydeto.yyjapanese.ui.fifty.learning;

import com.cydeto.lib.base.model.BaseModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.lib.http.observer.DataObserver;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.entity.HttpResult;
import com.cydeto.yyjapanese.entity.fifty.SoundMarkLearning;
import com.cydeto.yyjapanese.http.ApiManager;

import java.util.HashMap;
import java.util.Map;

public class FiftyLearningModel extends BaseModel {

    /**
     * The group id goes straight to the query, and on success only the unwrapped data from
     * HttpResult reaches the listener.
     */
    public void querySoundMarkLearning(String groupId, IHttpCallbackListener<SoundMarkLearning> listener) {
        addDataObserver(ApiManager.getDrainageService().querySoundMarkLearning(UserManager.getInstance().getLoginToken(),
                groupId), new DataObserver<HttpResult<SoundMarkLearning>>() {
            @Override
            protected void onResponse(HttpResult<SoundMarkLearning> result) {
                if (listener != null) {
                    listener.onSuccess(result.getData());
                }
            }

            @Override
            protected void onFailed(ErrorResponse errorResponse) {
                if (listener != null) {
                    listener.onFailed(errorResponse);
                }
            }
        });
    }

    public void addLearningRecord(String groupId, IHttpCallbackListener<Object> listener) {
        // The request body is a map holding the single key "groupId". The success value passed on
        // is whatever data the server wraps in HttpResult.
        Map<String, Object> map = new HashMap<>(2);
        map.put("groupId", groupId);
        addDataObserver(ApiManager.getDrainageService().addLearningRecord(UserManager.getInstance().getLoginToken(),
                        map), new DataObserver<HttpResult<Object>>() {
            @Override
            protected void onResponse(HttpResult<Object> result) {
                if (listener != null) {
                    listener.onSuccess(result.getData());
                }
            }

            @Override
            protected void onFailed(ErrorResponse errorResponse) {
                if (listener != null) {
                    listener.onFailed(errorResponse);
                }
            }
        });
    }
}
