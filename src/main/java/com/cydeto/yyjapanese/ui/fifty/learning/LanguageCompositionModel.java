/*
 * Requests the preparation video details for an id from the drainage service, sending the current
 * login token, and passes the outcome to a callback.
 */
package com.cydeto.yyjapanese.ui.fifty.learning;

import com.cydeto.lib.base.model.BaseModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.lib.http.observer.DataObserver;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.entity.HttpResult;
import com.cydeto.yyjapanese.entity.fifty.PrepareDetail;
import com.cydeto.yyjapanese.http.ApiManager;

public class LanguageCompositionModel extends BaseModel {
    public void queryPrepareDetails(long id, IHttpCallbackListener<PrepareDetail> listener) {
        // The null checks let a caller pass no listener; the result is then dropped.
        addDataObserver(ApiManager.getDrainageService().queryPrepareDetails(UserManager.getInstance().getLoginToken(), id), new DataObserver<HttpResult<PrepareDetail>>() {
            @Override
            protected void onResponse(HttpResult<PrepareDetail> response) {
                // Only the data payload goes to the listener, not the HttpResult wrapper.
                if (listener != null) listener.onSuccess(response.getData());
            }

            @Override
            protected void onFailed(ErrorResponse error) {
                if (listener != null) listener.onFailed(error);
            }
        });
    }
}
