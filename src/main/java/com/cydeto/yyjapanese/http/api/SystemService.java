package com.cydeto.yyjapanese.http.api;

import com.cydeto.yyjapanese.entity.HttpResult;
import com.cydeto.yyjapanese.entity.VersionInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * 系统接口
 */
public interface SystemService {

    /**
     * 检查版本更新
     */
    @GET("app/{code}")
    Observable<HttpResult<VersionInfo>> checkUpdate(@Path("code") String projectCode);


}
