/*
 * Declares the Retrofit endpoints for login and for deleting one's own account. Paths resolve
 * against the account base URL set in ApiManager, and only the deletion call sends the Login-Token
 * header.
 */
package com.cydeto.yyjapanese.http.api;

import com.cydeto.yyjapanese.entity.HttpResult;
import com.cydeto.yyjapanese.entity.login.LoginResult;
import com.cydeto.yyjapanese.entity.login.ReqLogin;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface AccountService {

    /**
     * 登录
     */
    @POST("login")
    Observable<HttpResult<LoginResult>> login(@Body ReqLogin body);

    /**
     * 账号注销
     */
    @POST("user/destroy/self")
    Observable<HttpResult<Object>> accountCancellation(@Header("Login-Token") String token, @Body Map<String, Object> map);

}
