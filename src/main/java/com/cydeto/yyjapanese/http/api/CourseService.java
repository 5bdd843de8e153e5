/*
 * Declares the Retrofit endpoints for course data: home counts and collections, free and teacher
 * course lists with their details, adding and removing chapter collections, and teacher
 * appointment lists. Each call returns an RxJava Observable that sends the request when
 * subscribed. Calls that take a token send it as the Login-Token header, and the others send no
 * token.
 */
package com.cydeto.yyjapanese.http.api;

import com.cydeto.yyjapanese.entity.HttpResult;
import com.cydeto.yyjapanese.entity.course.CourseHome;
import com.cydeto.yyjapanese.entity.course.FamousTeacherCourse;
import com.cydeto.yyjapanese.entity.course.FamousTeacherCourseDetail;
import com.cydeto.yyjapanese.entity.course.FamousTeacherSubscribe;
import com.cydeto.yyjapanese.entity.course.FreeCourse;
import com.cydeto.yyjapanese.entity.course.FreeCourseDetail;
import com.cydeto.yyjapanese.entity.me.Collection;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 课程相关接口
 */
public interface CourseService {

    /**
     * Returns a CourseHome from the count path, the same type that queryCourseHomeData reads from
     * the collection root.
     */
    @GET("private/userCollection/count")
    Observable<HttpResult<CourseHome>> queryCourseRelatedCount(@Header("Login-Token") String token);

    /**
     * Returns the collected courses as a list of Collection entries, chosen by the token alone.
     */
    @GET("private/userCollection/course")
    Observable<HttpResult<List<Collection>>> getMyCollection(@Header("Login-Token") String token);

    @GET("private/userCollection")
    Observable<HttpResult<CourseHome>> queryCourseHomeData(@Header("Login-Token") String token);

    /**
     * Needs no token and no parameters; one entry's detail comes from
     * queryFamousTeacherCourseDetailData with its id.
     */
    @GET("private/course/public/teacher")
    Observable<HttpResult<List<FamousTeacherCourse>>> queryFamousTeacherCourseList();

    @GET("private/course/public/free")
    Observable<HttpResult<List<FreeCourse>>> queryFreeCourseList();

    /**
     * Unlike the teacher detail below, the free course detail sends the login token together with
     * the timetable id in the path.
     */
    @GET("private/course/public/free/{timetableId}")
    Observable<HttpResult<FreeCourseDetail>> queryFreeCourseDetailData(@Header("Login-Token") String token, @Path("timetableId") String timetableId);

    @GET("private/course/public/teacher/{id}")
    Observable<HttpResult<FamousTeacherCourseDetail>> queryFamousTeacherCourseDetailData(@Path("id") String id);

    /**
     * Adding and cancelling use the same path and differ only in HTTP method: POST here and DELETE
     * below.
     */
    @POST("private/userCollection/{timeTableId}")
    Observable<HttpResult<Object>> addCourseChapterCollection(@Header("Login-Token") String token,
                                                              @Path("timeTableId") String timeTableId);

    @DELETE("private/userCollection/{timeTableId}")
    Observable<HttpResult<Object>> cancelCourseChapterCollection(@Header("Login-Token") String token,
                                                                 @Path("timeTableId") String timeTableId);

    /**
     * Needs no token and takes no parameters.
     */
    @GET("private/appointment/public/list")
    Observable<HttpResult<List<FamousTeacherSubscribe>>> queryFamousTeacherSubscribeList();

}
