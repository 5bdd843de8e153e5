/*
 * Exposes the course screen's data as LiveData. Each query method calls the CourseModel in the
 * inherited model field, and its callback stores the result in the matching field or puts the
 * ErrorResponse into the shared errorLive from the base class. Because setValue is used rather
 * than postValue, the model's callbacks must arrive on the main thread, as LiveData requires.
 */
package com.cydeto.yyjapanese.ui.course;

import androidx.lifecycle.MutableLiveData;

import com.cydeto.lib.base.viewmodel.BaseViewModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.entity.UiResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.yyjapanese.entity.AdvertBean;
import com.cydeto.yyjapanese.entity.course.CourseHome;
import com.cydeto.yyjapanese.entity.course.FamousTeacherCourse;
import com.cydeto.yyjapanese.entity.course.FamousTeacherSubscribe;
import com.cydeto.yyjapanese.entity.course.FreeCourse;

import java.util.List;

public class CourseViewModel extends BaseViewModel<CourseModel> {

    /**
     * There is one LiveData per query, and each holds exactly what the model delivered, with no
     * filtering or merging.
     */
    public final MutableLiveData<List<FamousTeacherCourse>> famousTeacherCoursesLive = new MutableLiveData<>();
    public final MutableLiveData<List<FreeCourse>> freeCoursesLive = new MutableLiveData<>();

    public final MutableLiveData<CourseHome> courseHomeLive = new MutableLiveData<>();

    public final MutableLiveData<List<FamousTeacherSubscribe>> subscribesLive = new MutableLiveData<>();

    public final MutableLiveData<List<AdvertBean.AdvertListBean>> advertListLive = new MutableLiveData<>();


    /**
     * Every query here reports failures through the same errorLive, so an observer of it cannot
     * tell which request failed.
     */
    public void queryCourseRelatedCount() {
        model.queryCourseRelatedCount(new IHttpCallbackListener<CourseHome>() {
            @Override
            public void onSuccess(CourseHome data) {
                courseHomeLive.setValue(data);
            }

            @Override
            public void onFailed(ErrorResponse error) {
                errorLive.setValue(error);
            }
        });
    }

    public void queryFamousTeacherSubscribeList() {
        model.queryFamousTeacherSubscribeList(new IHttpCallbackListener<List<FamousTeacherSubscribe>>() {
            @Override
            public void onSuccess(List<FamousTeacherSubscribe> data) {
                // uiLive gets UiResponse(6) on both success and failure, before the data or error
                // is set, so its observers are notified first either way. No other query here
                // touches uiLive.
                uiLive.setValue(new UiResponse(6));
                subscribesLive.setValue(data);
            }

            @Override
            public void onFailed(ErrorResponse error) {
                uiLive.setValue(new UiResponse(6));
                errorLive.setValue(error);
            }
        });
    }

    /**
     * Famous-teacher courses and free courses are queried separately, so each LiveData updates on
     * its own schedule.
     */
    public void queryFamousTeacherCourseList() {
        model.queryFamousTeacherCourseList(new IHttpCallbackListener<List<FamousTeacherCourse>>() {
            @Override
            public void onSuccess(List<FamousTeacherCourse> data) {
                famousTeacherCoursesLive.setValue(data);
            }

            @Override
            public void onFailed(ErrorResponse error) {
                errorLive.setValue(error);
            }
        });
    }

    public void queryFreeCourseList() {
        model.queryFreeCourseList(new IHttpCallbackListener<List<FreeCourse>>() {
            @Override
            public void onSuccess(List<FreeCourse> data) {
                freeCoursesLive.setValue(data);
            }

            @Override
            public void onFailed(ErrorResponse error) {
                errorLive.setValue(error);
            }
        });
    }

    /**
     * Delivers the advert list, which the model has already unwrapped from AdvertBean.
     */
    public void queryAdvertData() {
        model.queryAdvertData(new IHttpCallbackListener<List<AdvertBean.AdvertListBean>>() {
            @Override
            public void onSuccess(List<AdvertBean.AdvertListBean> data) {
                advertListLive.setValue(data);
            }

            @Override
            public void onFailed(ErrorResponse error) {
                errorLive.setValue(error);
            }
        });
    }

}
