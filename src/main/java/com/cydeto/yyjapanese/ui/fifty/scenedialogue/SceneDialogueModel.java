/*
 * Fetches the scene list for a given opening value and hands the result to a callback. It sends
 * the login token when the user is logged in and an empty string otherwise. The request goes
 * through ApiManager's scene service, and addDataObserver attaches a DataObserver whose callbacks
 * forward either the unwrapped data or the error response to the listener.
 */
package com.cydeto.yyjapanese.ui.fifty.scenedialogue;

import com.cydeto.lib.base.model.BaseModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.lib.http.observer.DataObserver;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.entity.HttpResult;
import com.cydeto.yyjapanese.entity.fifty.SceneResult;
import com.cydeto.yyjapanese.http.ApiManager;

public class SceneDialogueModel extends BaseModel {

    public void getScene(int opening, IHttpCallbackListener<SceneResult> listener) {
        // Stays empty for logged-out users, so the request is still sent, just without a user
        // token.
        String token = "";
        if (UserManager.getInstance().isLogin()) {
            token = UserManager.getInstance().getLoginToken();
        }
        addDataObserver(ApiManager.getSceneService().getSceneList(token, opening),
                new DataObserver<HttpResult<SceneResult>>() {
                    @Override
                    protected void onResponse(HttpResult<SceneResult> response) {
                        // Forwards only the data inside the HttpResult wrapper, not the wrapper
                        // itself.
                        listener.onSuccess(response.getData());
                    }

                    @Override
                    protected void onFailed(ErrorResponse errorResponse) {
                        listener.onFailed(errorResponse);
                    }
                });
    }
}
