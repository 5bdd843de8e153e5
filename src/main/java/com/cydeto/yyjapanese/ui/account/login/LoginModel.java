/*
 * Login-screen data layer. Each method builds one request from ApiManager and subscribes through
 * addDataObserver, which unwraps HttpResult.getData into onSuccess or forwards the ErrorResponse
 * to onFailed. Account and SMS calls take ready-made request objects. The personality and
 * user-info calls read the login token from UserManager at call time, so they depend on a token
 * already being stored. Only the two personality methods check for a null listener.
 */
package com.cydeto.yyjapanese.ui.account.login;

import com.cydeto.lib.base.model.BaseModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.lib.http.observer.DataObserver;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.entity.HttpResult;
import com.cydeto.yyjapanese.entity.UserInfo;
import com.cydeto.yyjapanese.entity.login.LoginResult;
import com.cydeto.yyjapanese.entity.login.ReqCheckVerifyCode;
import com.cydeto.yyjapanese.entity.login.ReqGetVerifyCode;
import com.cydeto.yyjapanese.entity.login.ReqLogin;
import com.cydeto.yyjapanese.entity.me.PersonalizedGroup;
import com.cydeto.yyjapanese.http.ApiManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginModel extends BaseModel {

    //登录
    public void login(ReqLogin reqLogin, IHttpCallbackListener<LoginResult> listener) {
        addDataObserver(ApiManager.getAccountService().login(reqLogin), new DataObserver<HttpResult<LoginResult>>() {
            @Override
            protected void onResponse(HttpResult<LoginResult> result) {
                // Only the payload reaches the listener; the other fields of the HttpResult are
                // dropped.
                listener.onSuccess(result.getData());
            }

            @Override
            protected void onFailed(ErrorResponse response) {
                listener.onFailed(response);
            }
        });
    }

    //获取验证码
    public void getVerifyCode(ReqGetVerifyCode reqGetVerifyCode, IHttpCallbackListener<String> listener) {
        // Success passes on the String payload of the send-code response unchanged.
        addDataObserver(ApiManager.getSmsService().getVerifyCode(reqGetVerifyCode), new DataObserver<HttpResult<String>>() {
            @Override
            protected void onResponse(HttpResult<String> result) {
                listener.onSuccess(result.getData());
            }

            @Override
            protected void onFailed(ErrorResponse response) {
                listener.onFailed(response);
            }
        });
    }

    //验证验证码
    public void checkVerifyCode(ReqCheckVerifyCode reqCheckVerifyCode, IHttpCallbackListener<String> listener) {
        // Success passes the check result to the listener as a plain String, with no further
        // parsing here.
        addDataObserver(ApiManager.getSmsService().checkVerifyCode(reqCheckVerifyCode), new DataObserver<HttpResult<String>>() {
            @Override
            protected void onResponse(HttpResult<String> result) {
                listener.onSuccess(result.getData());
            }

            @Override
            protected void onFailed(ErrorResponse response) {
                listener.onFailed(response);
            }
        });
    }


    //用户信息
    public void getUserInfo(IHttpCallbackListener<UserInfo> listener) {
        // The token is read when the request is built, so a token stored after this call is not
        // used by this request.
        String token = UserManager.getInstance().getLoginToken();
        addDataObserver(ApiManager.getDrainageService().getUserInfo(token), new DataObserver<HttpResult<UserInfo>>() {
            @Override
            protected void onResponse(HttpResult<UserInfo> result) {
                listener.onSuccess(result.getData());
            }

            @Override
            protected void onFailed(ErrorResponse response) {
                listener.onFailed(response);
            }
        });
    }


    //性格筛选
    public void queryPersonalizedList(IHttpCallbackListener<List<PersonalizedGroup>> listener) {
        String loginToken = UserManager.getInstance().getLoginToken();
        // The token is sent as the request's authorisation value for the personality groups.
        addDataObserver(ApiManager.getDrainageService().queryPersonalizedList(loginToken), new DataObserver<HttpResult<List<PersonalizedGroup>>>() {
            @Override
            protected void onResponse(HttpResult<List<PersonalizedGroup>> result) {
                // With a null listener the request is still sent, but its result is dropped.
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

    //性格提交
    public void addPersonalized(String drainageTagIds, IHttpCallbackListener<UserInfo> listener) {
        String loginToken = UserManager.getInstance().getLoginToken();
        // The map holds the single entry drainageTagIds, with all chosen ids carried in one string
        // exactly as the caller built it.
        Map<String, Object> params = new HashMap<>(2);
        params.put("drainageTagIds", drainageTagIds);
        // Success returns a UserInfo to the listener; failure forwards the ErrorResponse
        // unchanged.
        addDataObserver(ApiManager.getDrainageService().addPersonalized(loginToken, params), new DataObserver<HttpResult<UserInfo>>() {
            @Override
            protected void onResponse(HttpResult<UserInfo> result) {
                if (listener != null) {
                    listener.onSuccess(result.getData());
                }
            }

            @Override
            protected void onFailed(ErrorResponse response) {
                // A null listener drops the error silently as well.
                if (listener != null) {
                    listener.onFailed(response);
                }
            }
        });
    }
}
