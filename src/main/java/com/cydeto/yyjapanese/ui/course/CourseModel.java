/*
 * Wraps the course screen's network calls. Each public method takes a service call from
 * ApiManager, hands it with an anonymous DataObserver to the inherited addDataObserver, and relays
 * the outcome to the caller's IHttpCallbackListener. On success the HttpResult envelope is
 * unwrapped and only its data goes to the listener; on failure the ErrorResponse is passed on
 * unchanged. The model keeps no state of its own, so calls are independent and may run in any
 * order.
 */
package com.cydeto.yyjapanese.ui.course;

import com.cydeto.lib.base.model.BaseModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.lib.http.observer.DataObserver;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.entity.AdvertBean;
import com.cydeto.yyjapanese.entity.HttpResult;
import com.cydeto.yyjapanese.entity.course.CourseHome;
import com.cydeto.yyjapanese.entity.course.FamousTeacherCourse;
import com.cydeto.yyjapanese.entity.course.FamousTeacherSubscribe;
import com.cydeto.yyjapanese.entity.course.FreeCourse;
import com.cydeto.yyjapanese.http.ApiManager;

import java.util.List;

public class CourseModel extends BaseModel {

    /**
     * Fetches the famous-teacher course list. A null listener is allowed: the request still runs
     * and its result is dropped.
     */
    public void queryFamousTeacherCourseList(IHttpCallbackListener<List<FamousTeacherCourse>> listener) {
        addDataObserver(ApiManager.getCourseService().queryFamousTeacherCourseList(),
                new DataObserver<HttpResult<List<FamousTeacherCourse>>>() {

                    @Override
                    protected void onResponse(HttpResult<List<FamousTeacherCourse>> response) {
                        // Passes getData() through as is, so whatever list the envelope holds,
                        // empty included, reaches the listener without filtering.
                        if (null != listener) {
                            listener.onSuccess(response.getData());
                        }
                    }

                    @Override
                    protected void onFailed(ErrorResponse error) {
                        if (null != listener) {
                            listener.onFailed(error);
                        }
                    }
                });
    }

    /**
     * Same flow as the famous-teacher query, but for the free course list.
     */
    public void queryFreeCourseList(IHttpCallbackListener<List<FreeCourse>> listener) {
        addDataObserver(ApiManager.getCourseService().queryFreeCourseList(),
                new DataObserver<HttpResult<List<FreeCourse>>>() {

                    @Override
                    protected void onResponse(HttpResult<List<FreeCourse>> response) {
                        if (null != listener) {
                            listener.onSuccess(response.getData());
                        }
                    }

                    @Override
                    protected void onFailed(ErrorResponse error) {
                        if (null != listener) {
                            listener.onFailed(error);
                        }
                    }
                });
    }

    /**
     * Unlike the other queries, this one sends the current login token. The token is read from
     * UserManager when the method is called, so the request is made for whichever user is logged
     * in at that moment.
     */
    public void queryCourseRelatedCount(IHttpCallbackListener<CourseHome> listener) {
        addDataObserver(ApiManager.getCourseService().queryCourseRelatedCount(UserManager.getInstance().getLoginToken()),
                new DataObserver<HttpResult<CourseHome>>() {

                    @Override
                    protected void onResponse(HttpResult<CourseHome> response) {
                        if (null != listener) {
                            listener.onSuccess(response.getData());
                        }
                    }

                    @Override
                    protected void onFailed(ErrorResponse error) {
                        if (null != listener) {
                            listener.onFailed(error);
                        }
                    }
                });
    }


    /**
     * Fetches the famous-teacher subscription list, with the same success and failure relay as the
     * other queries.
     */
    public void queryFamousTeacherSubscribeList(IHttpCallbackListener<List<FamousTeacherSubscribe>> listener) {
        addDataObserver(ApiManager.getCourseService().queryFamousTeacherSubscribeList(),
                new DataObserver<HttpResult<List<FamousTeacherSubscribe>>>() {

                    @Override
                    protected void onResponse(HttpResult<List<FamousTeacherSubscribe>> response) {
                        if (null != listener) {
                            listener.onSuccess(response.getData());
                        }
                    }

                    @Override
                    protected void onFailed(ErrorResponse error) {
                        if (null != listener) {
                            listener.onFailed(error);
                        }
                    }
                });
    }

    //课程 - 广告位
    public void queryAdvertData(IHttpCallbackListener<List<AdvertBean.AdvertListBean>> listener) {
        // Requests advert data from the drainage service with the fixed argument "6". On success
        // it forwards only the advert list inside AdvertBean, not the whole bean, which is why the
        // listener's type differs from the observer's.
        addDataObserver(ApiManager.getDrainageService().queryAdvertData("6"),
                new DataObserver<HttpResult<AdvertBean>>() {

                    @Override
                    protected void onResponse(HttpResult<AdvertBean> response) {
                        if (null != listener) {
                            listener.onSuccess(response.getData().getAdvertList());
                        }
                    }

                    @Override
                    protected void onFailed(ErrorResponse error) {
                        if (null != listener) {
                            listener.onFailed(error);
                        }
                    }
                });
    }


}
