/*
 * Fetches the dialogue list of one scene from the scene service and hands either the list or the
 * error to a caller-supplied listener. The request is registered through addDataObserver from
 * BaseModel, so results come back through DataObserver's onResponse and onFailed.
 */
package com.cydeto.yyjapanese.ui.fifty.scenedialogue.desc;

import com.cydeto.lib.base.model.BaseModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.lib.http.observer.DataObserver;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.entity.HttpResult;
import com.cydeto.yyjapanese.entity.fifty.Dialogue;
import com.cydeto.yyjapanese.http.ApiManager;

import java.util.List;

public class DescModel extends BaseModel {

    public void getSceneDesc(String sceneId, IHttpCallbackListener<List<Dialogue>> listener){
        // A logged-out user sends an empty token rather than skipping the call, so the request is
        // still made.
        String token = UserManager.getInstance().isLogin() ? UserManager.getInstance().getLoginToken() : "";
        addDataObserver(ApiManager.getSceneService().getSceneDialogueList(token, sceneId), new DataObserver<HttpResult<List<Dialogue>>>() {
            @Override
            protected void onResponse(HttpResult<List<Dialogue>> response) {
                listener.onSuccess(response.getData());
            }

            @Override
            protected void onFailed(ErrorResponse error) {
                listener.onFailed(error);
            }
        });
    }

}
