/*
 * Sends a dialogue learning record to the scene service, using the current user's login token and
 * the dialogue id. The response's data payload, or the error, is passed on to the caller's
 * callback.
 */
package com.cydeto.yyjapanese.ui.fifty.scenedialogue.play;

import com.cydeto.lib.base.model.BaseModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.lib.http.observer.DataObserver;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.entity.HttpResult;
import com.cydeto.yyjapanese.http.ApiManager;

import java.util.HashMap;
import java.util.Map;

public class ScenePlayModel extends BaseModel {

    public void addDialogueLearningRecord(String dialogueId, IHttpCallbackListener<Object> listener) {
        // The map carries a single "dialogueId" entry as the request body.
        Map<String, Object> param = new HashMap<>(2);
        param.put("dialogueId", dialogueId);
        // addDataObserver is inherited from BaseModel, which subscribes the observer to the
        // request.
        addDataObserver(ApiManager.getSceneService()
                        .addDialogueLearningRecord(UserManager.getInstance().getLoginToken(), param),
                new DataObserver<HttpResult<Object>>() {
                    @Override
                    protected void onResponse(HttpResult<Object> data) {
                        // Only the unwrapped data of the HttpResult goes to the caller; a null
                        // listener means the response is dropped.
                        if (listener != null) listener.onSuccess(data.getData());
                    }

                    @Override
                    protected void onFailed(ErrorResponse error) {
                        if (listener != null) listener.onFailed(error);
                    }
                });
    }
}
