/*
 * Requests the practice count of one dialogue from the scene service and forwards either the count
 * or the error to an optional listener.
 */
package com.cydeto.yyjapanese.ui.fifty.scenedialogue.desc;

import com.cydeto.lib.base.model.BaseModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.lib.http.observer.DataObserver;
import com.cydeto.yyjapanese.entity.HttpResult;
import com.cydeto.yyjapanese.http.ApiManager;

public class RoleDescModel extends BaseModel {
    public void queryDialoguePracticeCount(String dialogueId, IHttpCallbackListener<Integer> listener){
        // No token is sent with this request, unlike the scene dialogue list request in DescModel.
        addDataObserver(ApiManager.getSceneService().queryDialoguePracticeCount(dialogueId), new DataObserver<HttpResult<Integer>>() {
            @Override
            protected void onResponse(HttpResult<Integer> response) {
                // A null listener is allowed: the request still runs and its result is dropped.
                if (listener != null){
                    listener.onSuccess(response.getData());
                }
            }

            @Override
            protected void onFailed(ErrorResponse error) {
                if (listener != null){
                    listener.onFailed(error);
                }
            }
        });
    }
}
