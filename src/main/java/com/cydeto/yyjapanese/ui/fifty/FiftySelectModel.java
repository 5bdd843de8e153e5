/*
 * Requests the fifty-sound list from the drainage service, passing the login token and a fixed 0
 * argument. addDataObserver subscribes the request through the base model. onResponse forwards
 * response.getData() and onFailed forwards the error; each is skipped when no listener is given.
 */
package com.cydeto.yyjapanese.ui.fifty;

import com.cydeto.lib.base.model.BaseModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.lib.http.observer.DataObserver;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.entity.HttpResult;
import com.cydeto.yyjapanese.entity.fifty.FiftyLearning;
import com.cydeto.yyjapanese.http.ApiManager;

public class FiftySelectModel extends BaseModel {

    public void queryFiftySoundList(IHttpCallbackListener<FiftyLearning> listener) {
        addDataObserver(ApiManager.getDrainageService().queryFiftySoundList(UserManager.getInstance().getLoginToken(), 0), new DataObserver<HttpResult<FiftyLearning>>(){

            @Override
            protected void onResponse(HttpResult<FiftyLearning> response) {
                if (listener != null) {
                    listener.onSuccess(response.getData());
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
