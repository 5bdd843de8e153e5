/*
 * Declares one Retrofit GET for hot search words, which come back as a list of untyped objects; no
 * token is sent.
 */
package com.cydeto.yyjapanese.http.api;

import com.cydeto.yyjapanese.entity.HttpResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

/**
 * 学习接口
 */
public interface LearnService {

    @GET("hotword/app")
    Observable<HttpResult<List<Object>>> getSearchHotWord();

}
