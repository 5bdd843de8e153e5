/*
 * Wraps two karaoke-service requests, each run through BaseModel.addDataObserver with a
 * DataObserver that forwards the result or ErrorResponse to an optional callback. settingWorksType
 * sends the login token, a works id and an operation code. On success it broadcasts the id and
 * operation through UiMessageUtils before calling back. queryWorksDetail fetches one Works,
 * attaching the token only when a user is logged in.
 */
package com.cydeto.yyjapanese.ui.ktv.play;

import android.os.Bundle;

import com.blankj.utilcode.util.UiMessageUtils;
import com.cydeto.lib.base.model.BaseModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.lib.http.observer.DataObserver;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.entity.HttpResult;
import com.cydeto.yyjapanese.entity.ktv.Works;
import com.cydeto.yyjapanese.http.ApiManager;

public class WorksDetailsPlayListModel extends BaseModel {

    public void settingWorksType(String worksId, int operation, IHttpCallbackListener<Object> listener) {
        DataObserver<HttpResult<Object>> observer = new DataObserver<HttpResult<Object>>() {
            @Override
            protected void onResponse(HttpResult<Object> results) {
                // The broadcast happens before the listener runs, so UiMessageUtils subscribers
                // for message id 1085 see the change first; a failed request broadcasts nothing.
                Bundle bundle = new Bundle();
                bundle.putString("worksId", worksId);
                // Carries the same worksId/operation pair that the adapter's updateWorksType
                // takes.
                bundle.putInt("operation", operation);
                UiMessageUtils.getInstance().send(1085, bundle);
                if (listener != null) {
                    listener.onSuccess(results.getData());
                }
            }

            @Override
            protected void onFailed(ErrorResponse errorResponse) {
                if (listener != null) {
                    listener.onFailed(errorResponse);
                }
            }
        };
        // Unlike queryWorksDetail, this reads the login token without checking isLogin first.
        addDataObserver(ApiManager.getKaraokeService().settingWorksType(UserManager.getInstance().getLoginToken(),
                worksId, operation), observer);
    }

    public void queryWorksDetail(String worksId, IHttpCallbackListener<Works> listener) {
        // Replaced by the real token only when logged in; otherwise the request is sent with this
        // initial value.
        String token ="";
        if(UserManager.getInstance().isLogin()){
            token = UserManager.getInstance().getLoginToken();
        }
        DataObserver<HttpResult<Works>> observer = new DataObserver<HttpResult<Works>>() {
            @Override
            protected void onResponse(HttpResult<Works> results) {
                if (listener != null) {
                    listener.onSuccess(results.getData());
                }
            }

            @Override
            protected void onFailed(ErrorResponse errorResponse) {
                if (listener != null) {
                    listener.onFailed(errorResponse);
                }
            }
        };

        addDataObserver(ApiManager.getKaraokeService().queryWorksDetail(token, worksId), observer);
    }
}
