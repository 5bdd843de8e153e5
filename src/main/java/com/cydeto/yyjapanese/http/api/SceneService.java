/*
 * Declares the Retrofit endpoints for scenes and dialogues: scene lists, recommended dialogues for
 * the home page, a scene's dialogue list, recording dialogue learning and reading a practice
 * count. Each returns an RxJava Observable that sends the request when subscribed.
 */
package com.cydeto.yyjapanese.http.api;

import com.cydeto.yyjapanese.entity.HttpResult;
import com.cydeto.yyjapanese.entity.fifty.Dialogue;
import com.cydeto.yyjapanese.entity.fifty.SceneResult;
import com.cydeto.yyjapanese.entity.home.HomeDialogue;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 场景相关的接口
 */
public interface SceneService {

    /**
     * 获取UI显示场景列表数据
     */
    @GET("private/scene/public/list")
    Observable<HttpResult<SceneResult>> getSceneList(@Header("Login-Token") String token, @Query("flag") int flag);

    /**
     * 获取首页推荐场景数据
     */
    @GET("public/dialogue/list")
    Observable<HttpResult<List<HomeDialogue>>> queryHomeDialogueList();

    /**
     * 获取场景对话列表
     */
    @GET("private/scene/public/{id}")
    Observable<HttpResult<List<Dialogue>>> getSceneDialogueList(@Header("Login-Token") String token, @Path("id") String id);

    /**
     * Records dialogue learning with a map body built by the caller and the token in the header.
     */
    @POST("private/user/dialogue")
    Observable<HttpResult<Object>> addDialogueLearningRecord(@Header("Login-Token") String token,
                                                             @Body Map<String, Object> map);

    /**
     * Needs no token. The dialogue id fills the path, and the count comes back as an Integer
     * payload.
     */
    @GET("public/dialogue/learn/count/{id}")
    Observable<HttpResult<Integer>> queryDialoguePracticeCount(@Path("id") String id);


}
