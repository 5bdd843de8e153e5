/*
 * Wraps each splash network call: it takes an observable from ApiManager's services, registers it
 * through addDataObserver with a DataObserver, and forwards either the unwrapped HttpResult data
 * or the ErrorResponse to the caller's listener. It keeps no state of its own. SplashViewModel
 * supplies the listeners and decides what each outcome means.
 */
package com.cydeto.yyjapanese.ui.splash;

import com.cydeto.lib.base.model.BaseModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.lib.http.observer.DataObserver;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.entity.HttpResult;
import com.cydeto.yyjapanese.entity.UserInfo;
import com.cydeto.yyjapanese.entity.login.LoginResult;
import com.cydeto.yyjapanese.entity.login.ReqLogin;
import com.cydeto.yyjapanese.entity.me.SoftProtocol;
import com.cydeto.yyjapanese.http.ApiManager;

import java.util.HashMap;
import java.util.Map;

public class SplashModel extends BaseModel {

    public void login(ReqLogin reqLogin,IHttpCallbackListener<LoginResult> httpCallbackListener){
        addDataObserver(ApiManager.getAccountService().login(reqLogin),new DataObserver<HttpResult<LoginResult>>(){

            @Override
            protected void onResponse(HttpResult<LoginResult> loginResultHttpResult) {
                // Only the data payload is passed on; the HttpResult wrapper is dropped here.
                httpCallbackListener.onSuccess(loginResultHttpResult.getData());
            }

            @Override
            protected void onFailed(ErrorResponse errorResponse) {
                httpCallbackListener.onFailed(errorResponse);
            }
        });
    }

    public void getUserInfo(IHttpCallbackListener<UserInfo> httpCallbackListener){
        // The cipher is read from UserManager at call time, so the request uses whatever session
        // was stored before it; in SplashViewModel that is the one just saved after login.
        String cipher = UserManager.getInstance().getLoginToken();
        addDataObserver(ApiManager.getDrainageService().getUserInfo(cipher),new DataObserver<HttpResult<UserInfo>>() {
            @Override
            protected void onResponse(HttpResult<UserInfo> userInfoHttpResult) {
                httpCallbackListener.onSuccess(userInfoHttpResult.getData());
            }

            @Override
            protected void onFailed(ErrorResponse errorResponse) {
                httpCallbackListener.onFailed(errorResponse);
            }
        });
    }

    public void querySoftProtocol(IHttpCallbackListener<SoftProtocol> httpCallbackListener){
        // Returns the current protocol version that the splash compares against the version the
        // user has accepted.
        addDataObserver(ApiManager.getDrainageService().queryCydetoProtocol(),new DataObserver<HttpResult<SoftProtocol>>(){
            @Override
            protected void onResponse(HttpResult<SoftProtocol> softProtocolBaseResponse) {
                httpCallbackListener.onSuccess(softProtocolBaseResponse.getData());
            }

            @Override
            protected void onFailed(ErrorResponse errorResponse) {
                httpCallbackListener.onFailed(errorResponse);
            }
        });
    }

    public void addInvitedRecord(String anchorId,IHttpCallbackListener<Object> listener){
        // Holds the single userInviteId entry sent as the request parameters.
        Map<String,Object> params = new HashMap<>(2);
        params.put("userInviteId",anchorId);
        addDataObserver(ApiManager.getDrainageService().addInvitedRecord(params),new DataObserver<HttpResult<Object>>(){

            @Override
            protected void onResponse(HttpResult<Object> objectHttpResult) {
                // The listener may be null, as SplashViewModel passes it, and then both the result
                // and any failure are ignored.
                if(listener != null){
                    listener.onSuccess(objectHttpResult.getData());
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
