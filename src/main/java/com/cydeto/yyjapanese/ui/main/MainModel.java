/*
 * Wraps three network calls (update check, global advert and logged-in advert), each registered
 * with the base model through addDataObserver. A response unwraps HttpResult.getData() into
 * listener.onSuccess, and an error forwards the ErrorResponse to onFailed. With a null listener
 * the request still runs, but its result is dropped.
 */
package com.cydeto.yyjapanese.ui.main;

import com.cydeto.lib.base.model.BaseModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.lib.http.observer.DataObserver;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.entity.AdvertBean;
import com.cydeto.yyjapanese.entity.HttpResult;
import com.cydeto.yyjapanese.entity.VersionInfo;
import com.cydeto.yyjapanese.http.ApiManager;

public class MainModel extends BaseModel {
    public void checkUpdate(String appCode, IHttpCallbackListener<VersionInfo> listener) {
        // appCode is passed to the update service unchanged.
        addDataObserver(ApiManager.getSystemService().checkUpdate(appCode), new DataObserver<HttpResult<VersionInfo>>() {
            @Override
            protected void onResponse(HttpResult<VersionInfo> result) {
                // getData is passed through without a null check, so the listener must handle a
                // null payload.
                if (listener != null)
                    listener.onSuccess(result.getData());
            }

            @Override
            protected void onFailed(ErrorResponse response) {
                if (listener != null)
                    listener.onFailed(response);
            }
        });
    }

    public void queryGlobalAdvertData(IHttpCallbackListener<AdvertBean.AdvertListBean> listener) {
        // No token is sent, so this advert does not depend on a login.
        addDataObserver(ApiManager.getDrainageService().queryGlobalAdvertData(), new DataObserver<HttpResult<AdvertBean.AdvertListBean>>() {
            @Override
            protected void onResponse(HttpResult<AdvertBean.AdvertListBean> result) {
                if (listener != null)
                    listener.onSuccess(result.getData());
            }

            @Override
            protected void onFailed(ErrorResponse response) {
                if (listener != null)
                    listener.onFailed(response);
            }
        });
    }

    public void queryLoginAdvertData(IHttpCallbackListener<AdvertBean.AdvertListBean> listener) {
        // The login token is read when the call is made, so a login or logout before the call
        // changes which token is sent.
        addDataObserver(ApiManager.getDrainageService().queryLoginAdvertData(UserManager.getInstance().getLoginToken()), new DataObserver<HttpResult<AdvertBean.AdvertListBean>>() {
            @Override
            protected void onResponse(HttpResult<AdvertBean.AdvertListBean> result) {
                if (listener != null)
                    listener.onSuccess(result.getData());
            }

            @Override
            protected void onFailed(ErrorResponse response) {
                if (listener != null)
                    listener.onFailed(response);
            }
        });
    }
}
