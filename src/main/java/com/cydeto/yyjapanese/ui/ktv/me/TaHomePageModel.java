/*
 * Fetches the profile details for a given userId and forwards the unwrapped MyInfo or the
 * ErrorResponse to the listener, skipping the callback when the listener is null.
 */
package com.cydeto.yyjapanese.ui.ktv.me;

import com.cydeto.lib.base.model.BaseModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.lib.http.observer.DataObserver;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.entity.HttpResult;
import com.cydeto.yyjapanese.entity.ktv.MyInfo;
import com.cydeto.yyjapanese.http.ApiManager;

public class TaHomePageModel extends BaseModel {

    public void queryMyInfoDetail(String userId, IHttpCallbackListener<MyInfo> listener) {
        // When nobody is logged in, an empty string is sent in place of a token instead of calling
        // getLoginToken.
        String token = UserManager.getInstance().isLogin() ? UserManager.getInstance().getLoginToken():"";
        addDataObserver(ApiManager.getKaraokeService().queryMyInfoDetail(token, userId), new DataObserver<HttpResult<MyInfo>>() {
            @Override
            protected void onResponse(HttpResult<MyInfo> responseBody) {
                if(listener != null){
                    listener.onSuccess(responseBody.getData());
                }
            }

            @Override
            protected void onFailed(ErrorResponse errorResponse) {
                if(listener != null){
                    listener.onFailed(errorResponse);
                }
            }
        });
    }
}
