/*
 * Fetches the kana learning list for the logged-in user and hands the result to a callback.
 */
package com.cydeto.yyjapanese.ui.fifty.learning;

import com.cydeto.lib.base.model.BaseModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.lib.http.observer.DataObserver;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.entity.HttpResult;
import com.cydeto.yyjapanese.entity.fifty.FiftyLearning;
import com.cydeto.yyjapanese.http.ApiManager;

public class LearningListModel extends BaseModel {

    /**
     * 50音复习学习列表/开篇列表
     * @param listener * 监听回调
     */
    public void queryFiftySoundList(final IHttpCallbackListener<FiftyLearning> listener) {
        // The request carries the current login token and a fixed argument of 1.
        addDataObserver(ApiManager.getDrainageService().queryFiftySoundList(UserManager.getInstance().getLoginToken(), 1),
                new DataObserver<HttpResult<FiftyLearning>>() {
            @Override
            protected void onResponse(HttpResult<FiftyLearning> result) {
                // Both paths check for a null listener; on success only the HttpResult's data is
                // passed on.
                if (listener != null) listener.onSuccess(result.getData());
            }

            @Override
            protected void onFailed(ErrorResponse errorRes) {
                if (listener != null) listener.onFailed(errorRes);
            }
        });
    }
}
