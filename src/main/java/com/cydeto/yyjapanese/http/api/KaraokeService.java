/*
 * Declares the Retrofit endpoints for karaoke: theme listings, author profiles and works lists,
 * work details, counters, likes, publishing, uploaded song material, comments and hot or latest
 * lists. Each returns an RxJava Observable that runs the request when subscribed. Calls with a
 * token send it as Login-Token. A map argument becomes query strings or the request body,
 * depending on its annotation.
 */
package com.cydeto.yyjapanese.http.api;

import com.cydeto.yyjapanese.entity.HttpResult;
import com.cydeto.yyjapanese.entity.ktv.KtvSong;
import com.cydeto.yyjapanese.entity.ktv.MyInfo;
import com.cydeto.yyjapanese.entity.ktv.ReqPutComment;
import com.cydeto.yyjapanese.entity.ktv.ThemeSquare;
import com.cydeto.yyjapanese.entity.ktv.WorkComment;
import com.cydeto.yyjapanese.entity.ktv.Works;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 卡拉ok接口
 */
public interface KaraokeService {

    /**
     * 查询主页主题
     */
    @GET("private/song/theme/public/show")
    Observable<HttpResult<List<ThemeSquare>>> queryHomeThemeSong(@Query("flag") boolean flag);

    /**
     * 查询主题广场
     */
    @GET("private/song/theme/public/square")
    Observable<HttpResult<List<ThemeSquare>>> queryThemeSquareList();

    /**
     * Sends the edits as a map body with PUT and expects a list of Works back.
     */
    @PUT("private/user/extend")
    Observable<HttpResult<List<Works>>> editAuthorIntroduce(@Header("Login-Token") String token, @Body Map<String, Object> map);

    /**
     * The user id fills the path, and the token goes in the header.
     */
    @GET("private/user/extend/public/{userId}")
    Observable<HttpResult<MyInfo>> queryMyInfoDetail(@Header("Login-Token") String token, @Path("userId") String userId);

    /**
     * Each map entry becomes a query parameter. Retrofit throws IllegalArgumentException for a
     * null key or value in a QueryMap, so callers must drop such entries first.
     */
    @GET("private/opus/public/list")
    Observable<HttpResult<List<Works>>> queryAuthorWorksList(@Header("Login-Token") String token, @QueryMap Map<String, Object> map);

    /**
     * Uses the same map handling as queryAuthorWorksList, on the likes path.
     */
    @GET("private/opus/public/user/like")
    Observable<HttpResult<List<Works>>> queryAuthorLikeList(@Header("Login-Token") String token, @QueryMap Map<String, Object> map);

    /**
     * Uses the same map handling, on the path for works of followed users.
     */
    @GET("private/opus/follow/opus")
    Observable<HttpResult<List<Works>>> queryFocusWorksList(@Header("Login-Token") String token, @QueryMap Map<String, Object> map);

    /**
     * Fetches one work's detail by its opus id, with the token in the header.
     */
    @GET("private/opus/public/details/{opusId}")
    Observable<HttpResult<Works>> queryWorksDetail(@Header("Login-Token") String token, @Path("opusId") String opusId);

    /**
     * Sends no token; field is an int query value passed through unchanged.
     */
    @GET("private/opus/public/browse/count/{opusId}")
    Observable<HttpResult<Object>> updateWorksCount(@Path("opusId") String opusId, @Query("field") int field);

    /**
     * Unlike updateWorksCount, this call sends the token, and the song id fills the path.
     */
    @GET("private/song/song/count/{songId}")
    Observable<HttpResult<Object>> updateSongCount(@Header("Login-Token") String token, @Path("songId") String songId, @Query("field") int field);

    /**
     * The int operation becomes a path segment, so each operation value hits a different URL; the
     * HashMap goes as the body.
     */
    @POST("private/user/like/{operation}")
    Observable<HttpResult<Object>> praiseWorks(@Header("Login-Token") String token, @Path("operation") int operation, @Body HashMap<String, Object> map);

    /**
     * The declared HashMap type means callers must pass a HashMap, not just any Map.
     */
    @POST("private/opus")
    Observable<HttpResult<Object>> publishedWorks(@Header("Login-Token") String token, @Body HashMap<String, Object> map);


    /**
     * Retrofit binds path values by name, so operation fills the first segment and opusId the
     * second, even though the parameters are declared in the other order.
     */
    @PUT("private/opus/{operation}/{opusId}")
    Observable<HttpResult<Object>> settingWorksType(@Header("Login-Token") String token, @Path("opusId") String opusId, @Path("operation") int operation);

    /**
     * This is a paged read: current and size go as query parameters on the same path that
     * uploadMaterial posts to.
     */
    @GET("private/song/upload")
    Observable<HttpResult<List<KtvSong>>> queryUploadMaterialList(@Header("Login-Token") String token, @Query("current") int current, @Query("size") int size);

    /**
     * Posts the material description as a map body to the path that queryUploadMaterialList reads.
     */
    @POST("private/song/upload")
    Observable<HttpResult<Object>> uploadMaterial(@Header("Login-Token") String token, @Body Map<String, Object> map);

    /**
     * Deletes one song by the id in the path, with the token in the header.
     */
    @DELETE("private/song/{songId}")
    Observable<HttpResult<Object>> deleteMaterial(@Header("Login-Token") String token, @Path("songId") String songId);


    /**
     * 根据主题/分类查询歌曲列表
     */
    @GET("private/song/public/{id}")
    Observable<HttpResult<List<Works>>> queryKtvSongWorksList(@Header("Login-Token") String token,
                                                              @Path("id") String words,
                                                              @Query("size") int size,
                                                              @Query("current") int current);

    /**
     * Declared with a raw HttpResult, so the payload has no type parameter and callers receive it
     * untyped.
     */
    @POST("private/comment")
    Observable<HttpResult> putComment(@Header("Login-Token") String token, @Body ReqPutComment requst);

    /**
     * Needs no token; comments for one opus id are paged by current and size.
     */
    @GET("private/comment/public/comment")
    Observable<HttpResult<List<WorkComment>>> getWorkComments(@Query("opusId") String opusId, @Query("current") int current, @Query("size") int size);

    /**
     * 推荐作品
     */
    @GET("private/opus/public/hot/opus")
    Observable<HttpResult<List<Works>>> queryHotWorksList(@QueryMap Map<String, Object> params);

    /**
     * Sends no token; params become query strings, as in queryHotWorksList.
     */
    @GET("private/opus/public/latest/opus")
    Observable<HttpResult<List<Works>>> queryLatestWorksList(@QueryMap Map<String, Object> params);

    /**
     * The int flag is the only parameter and is sent as a query value; no token is sent.
     */
    @GET("private/song/public/hot/songs")
    Observable<HttpResult<List<KtvSong>>> queryHotSongList(@Query("flag") int flag);

}
