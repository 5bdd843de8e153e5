package com.cydeto.yyjapanese.http.api;

import com.cydeto.yyjapanese.entity.HttpResult;
import com.cydeto.yyjapanese.entity.login.ReqCheckVerifyCode;
import com.cydeto.yyjapanese.entity.login.ReqGetVerifyCode;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 短信相关的接口
 */
public interface SmsService {

    /**
     * 获取验证码
     */
    @POST("sms/verify/")
    Observable<HttpResult<String>> getVerifyCode(@Body ReqGetVerifyCode req);

    /**
     * 校验验证码
     */
    @POST("sms/verify/check")
    Observable<HttpResult<String>> checkVerifyCode(@Body ReqCheckVerifyCode req);
}
