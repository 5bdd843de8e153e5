/*
 * Fetches the user's learning counts from the server with the current login token and hands the
 * result to a callback.
 */
package com.cydeto.yyjapanese.ui.me;

import com.cydeto.lib.base.model.BaseModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.lib.http.observer.DataObserver;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.entity.HttpResult;
import com.cydeto.yyjapanese.entity.fifty.LearningSituation;
import com.cydeto.yyjapanese.http.ApiManager;

public class MeModel extends BaseModel {

    public void queryLearningSituation(IHttpCallbackListener<LearningSituation> listener) {
        // addDataObserver from the base model runs the request; both outcomes are forwarded only
        // when a listener was given, so a null listener is allowed.
        addDataObserver(ApiManager.getDrainageService().queryLearningSituation(UserManager.getInstance().getLoginToken()), new DataObserver<HttpResult<LearningSituation>>() {
            @Override
            protected void onResponse(HttpResult<LearningSituation> httpResult) {
                if (listener != null) {
                    // Passes the unwrapped data field of the response, not the wrapper.
                    listener.onSuccess(httpResult.getData());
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
