/*
 * Declares the Retrofit endpoints of the drainage service, a mix of user profile, personalized
 * tags, adverts, evaluation and learning records, follows, practice and sound mark data,
 * invitations, protocol and feedback. Each method returns an RxJava Observable that sends the
 * request when subscribed. Private calls pass the token as the Login-Token header. A @Query
 * argument that is null is left out of the URL. Account deletion uses @HTTP because Retrofit's
 * @DELETE does not accept a @Body.
 */
package com.cydeto.yyjapanese.http.api;

import com.cydeto.yyjapanese.entity.AdvertBean;
import com.cydeto.yyjapanese.entity.HttpResult;
import com.cydeto.yyjapanese.entity.ShareContentBean;
import com.cydeto.yyjapanese.entity.UploadKeyResult;
import com.cydeto.yyjapanese.entity.UserInfo;
import com.cydeto.yyjapanese.entity.fifty.AiEvaluation;
import com.cydeto.yyjapanese.entity.fifty.EvaluationRecordResult;
import com.cydeto.yyjapanese.entity.fifty.FiftyLearning;
import com.cydeto.yyjapanese.entity.fifty.LearningSituation;
import com.cydeto.yyjapanese.entity.fifty.PracticeTopic;
import com.cydeto.yyjapanese.entity.fifty.PrepareDetail;
import com.cydeto.yyjapanese.entity.fifty.ReqEvaluationRecord;
import com.cydeto.yyjapanese.entity.fifty.SoundMarkLearning;
import com.cydeto.yyjapanese.entity.home.LearningProgress;
import com.cydeto.yyjapanese.entity.ktv.Attention;
import com.cydeto.yyjapanese.entity.me.FeedbackType;
import com.cydeto.yyjapanese.entity.me.Identity;
import com.cydeto.yyjapanese.entity.me.PersonalizedGroup;
import com.cydeto.yyjapanese.entity.me.School;
import com.cydeto.yyjapanese.entity.me.SoftProtocol;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 导流接口（大杂烩）
 */
public interface DrainageService {

    /**
     * Each returned group carries its own PersonalizedChild list, plus the flags read by
     * isMultiple and isHaveImage.
     */
    @GET("private/drainage/tag/app")
    Observable<HttpResult<List<PersonalizedGroup>>> queryPersonalizedList(@Header("Login-Token") String token);

    /**
     * 编辑个性化标签
     */
    @POST("private/user/tag")
    Observable<HttpResult<UserInfo>> addPersonalized(@Header("Login-Token") String token, @Body Map<String, Object> map);

    /**
     * Needs no token. The seat id fills the path, and the result is a whole AdvertBean.
     */
    @GET("public/advert/seat/{advertSeatId}")
    Observable<HttpResult<AdvertBean>> queryAdvertData(@Path("advertSeatId") String advertSeatId);

    /**
     * This variant sends the token and returns the nested AdvertListBean, the same type as
     * queryGlobalAdvertData, rather than AdvertBean.
     */
    @GET("public/advert/seat/private/overall")
    Observable<HttpResult<AdvertBean.AdvertListBean>> queryLoginAdvertData(@Header("Login-Token") String token);

    /**
     * Sends no token and no parameters.
     */
    @GET("public/advert/seat/home/page")
    Observable<HttpResult<AdvertBean.AdvertListBean>> queryGlobalAdvertData();

    /**
     * 修改用户信息
     */
    @PUT("private/drainage/user")
    Observable<HttpResult<UserInfo>> updateUserInfo(@Header("Login-Token") String token, @Body UserInfo userInfo);

    /**
     * 修改用户头像
     */
    @PUT("private/drainage/user/self/{headImgKey}")
    Observable<HttpResult<UserInfo>> updateUserHead(@Header("Login-Token") String token, @Path("headImgKey") String headImgKey);


    /**
     * 获取用户信息
     */
    @GET("private/drainage/user/self")
    Observable<HttpResult<UserInfo>> getUserInfo(@Header("Login-Token") String token);

    /**
     * 注销用户账户
     */
    @HTTP(method = "DELETE", path = "private/drainage/user", hasBody = true)
    Observable<HttpResult<UserInfo>> accountCancellation(@Header("Login-Token") String token, @Body String jsonBody);

    /**
     * 获取头像上传 key
     */
    @GET("private/evaluate/upload/key")
    Observable<HttpResult<UploadKeyResult>> getUploadHeadKey(@Header("Login-Token") String token, @Query("type") int type);

    /**
     * 获取身份列表
     */
    @GET("private/drainage/user/identitys")
    Observable<HttpResult<List<Identity>>> queryIdentitysList(@Header("Login-Token") String token);

    /**
     * 获取学校列表
     */
    @GET("private/drainage/user/school")
    Observable<HttpResult<List<School>>> querySchoolList(@Header("Login-Token") String token,
                                                         @Query("start") long start,
                                                         @Query("pageSize") long pageSize,
                                                         @Query("name") String keyword);

    /**
     * 创建评估记录
     */
    @POST("private/evaluate")
    Observable<HttpResult<Object>> addEvaluationRecord(@Header("Login-Token") String token, @Body ReqEvaluationRecord requst);

    /**
     * 查询句子评估记录
     */
    @GET("private/evaluate/public/sentence/{dialogueId}")
    Observable<HttpResult<EvaluationRecordResult>> getSentenceEvaluationRecord(@Header("Login-Token") String token, @Path("dialogueId") String dialogueId);


    /**
     * The map goes as the request body through the configured converter; the caller chooses its
     * keys, and nothing here limits them.
     */
    @POST("private/user/learn/record")
    Observable<HttpResult<Object>> addLearningRecord(@Header("Login-Token") String token, @Body Map<String, Object> params);

    /**
     * This path and the two statistics reads below start with user/learn/statistics rather than
     * private, with private placed in the middle.
     */
    @PUT("user/learn/statistics/private/evaluation/count")
    Observable<HttpResult<Object>> updateEvaluationCount(@Header("Login-Token") String token, @Body Map<String, Object> params);

    /**
     * The path ends in self, so the token alone selects whose LearningProgress comes back.
     */
    @GET("user/learn/statistics/private/self")
    Observable<HttpResult<LearningProgress>> queryLearningDetail(@Header("Login-Token") String token);

    @GET("user/learn/statistics/private/situation")
    Observable<HttpResult<LearningSituation>> queryLearningSituation(@Header("Login-Token") String token);


    /**
     * 添加关注/取消关注
     *
     * @param params 新增关注或取消关注
     */
    @POST("private/user/follow/unfollow")
    Observable<HttpResult<Object>> changeFocusStatus(@Header("Login-Token") String token, @Body Map<String, Object> params);

    /**
     * 查询关注/粉丝列表
     */
    @GET("private/user/follow")
    Observable<HttpResult<List<Attention>>> queryFocusOrFansList(@Header("Login-Token") String token, @QueryMap Map<String, Object> params);

    /**
     * All group ids travel in one groupIds query string, so the caller joins them before the call;
     * a null string drops the parameter.
     */
    @GET("private/topic")
    Observable<HttpResult<List<PracticeTopic>>> queryPracticeData(@Header("Login-Token") String token, @Query("groupIds") String groupIds);


    /**
     * Here the same kind of ids string fills a path segment instead of a query parameter.
     */
    @GET("private/sound/mark/evaluate/{groupIds}")
    Observable<HttpResult<AiEvaluation>> queryAiEvaluation(@Header("Login-Token") String token, @Path("groupIds") String groupIds);

    /**
     * The int flag is sent unchanged as the flag query parameter.
     */
    @GET("private/learn/project")
    Observable<HttpResult<FiftyLearning>> queryFiftySoundList(@Header("Login-Token") String token, @Query("flag") int flag);

    //入门发音

    @GET("private/introduce/{id}")
    Observable<HttpResult<PrepareDetail>> queryPrepareDetails(@Header("Login-Token") String token, @Path("id") long id);


    /**
     * Sends no Login-Token header, only the map body.
     */
    @POST("index/public/before")
    Observable<HttpResult<Object>> addInvitedRecord(@Body Map<String, Object> param);

    /**
     * The worksStatus argument is sent under the query name worksId, and entranceId under
     * inviteEntranceId; a null worksStatus leaves out worksId.
     */
    @GET("private/user/invite")
    Observable<HttpResult<ShareContentBean>> queryShareBean(@Header("Login-Token") String token,
                                                            @Query("inviteEntranceId") int entranceId,
                                                            @Query("worksId") String worksStatus);

    /**
     * Needs no token and no parameters.
     */
    @GET("public/treaty/app")
    Observable<HttpResult<SoftProtocol>> queryCydetoProtocol();

    /**
     * Returns FeedbackType entries, each with an id and a name.
     */
    @GET("private/feedback/type/app")
    Observable<HttpResult<List<FeedbackType>>> queryFeedbackTypeList(@Header("Login-Token") String token);

    /**
     * The feedback content travels in the map body, with keys set by the caller.
     */
    @POST("private/feedback")
    Observable<HttpResult<Object>> submitFeedback(@Header("Login-Token") String token, @Body Map<String, Object> param);

    //50音分级
    @GET("private/sound/mark/learn/{groupId}")
    Observable<HttpResult<SoundMarkLearning>> querySoundMarkLearning(@Header("Login-Token") String token, @Path("groupId") String groupId);
}
