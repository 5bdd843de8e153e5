/*
 * Fetches the logged-in user's fifty-sounds learning statistics. It passes the HttpResult's data,
 * or the ErrorResponse on failure, to the listener, and skips the callback when the listener is
 * null.
 */
package com.cydeto.yyjapanese.ui.fifty;

import com.cydeto.lib.base.model.BaseModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.lib.http.observer.DataObserver;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.entity.HttpResult;
import com.cydeto.yyjapanese.entity.fifty.LearningSituation;
import com.cydeto.yyjapanese.http.ApiManager;

/**
 * @Description 50音Model
 */
public class FiftyModel extends BaseModel {

    public void queryLearningSituation(IHttpCallbackListener<LearningSituation> listener) {
        // The token is read without a login check. In FiftyFragment, the call from onResume runs
        // only for a logged-in user.
        addDataObserver(ApiManager.getDrainageService().queryLearningSituation(UserManager.getInstance().getLoginToken()), new DataObserver<HttpResult<LearningSituation>>() {
            @Override
            protected void onResponse(HttpResult<LearningSituation> result) {
                if (listener != null) {
                    listener.onSuccess(result.getData());
                }
            }

            @Override
            protected void onFailed(ErrorResponse response) {
                if (listener != null) {
                    listener.onFailed(response);
                }
            }
        });
    }

}
