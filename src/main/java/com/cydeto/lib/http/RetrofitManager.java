/*
 * Process-wide holder of one Retrofit instance that uses a shared OkHttpClient, Gson conversion
 * and RxJava 2 call adapters. init replaces the instance, and create builds service proxies from
 * whichever init ran last.
 */
package com.cydeto.lib.http;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit管理：init(baseUrl)指向某个服务后create出接口代理
 */
public class RetrofitManager {

    private static final RetrofitManager INSTANCE = new RetrofitManager();

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();
    private Retrofit retrofit;

    private RetrofitManager() {
    }

    public static RetrofitManager getInstance() {
        return INSTANCE;
    }

    /**
     * 系统属性cydeto.api.host设置时替换baseUrl的scheme+host+port，保留服务路径
     */
    public synchronized RetrofitManager init(String baseUrl) {
        String host = System.getProperty("cydeto.api.host");
        HttpUrl url = HttpUrl.parse(baseUrl);
        // A host given with trailing slashes loses them, and then the base URL's encoded path is
        // appended, so a base path of /api/v1/ survives the swap; an unparseable baseUrl is passed
        // on unchanged.
        if (host != null && !host.isEmpty() && url != null) {
            baseUrl = host.replaceAll("/+$", "") + url.encodedPath();
        }
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return this;
    }

    public synchronized <T> T create(Class<T> service) {
        // init must have been called first; before that, retrofit is null.
        return retrofit.create(service);
    }
}
