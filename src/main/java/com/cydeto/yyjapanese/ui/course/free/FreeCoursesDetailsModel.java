/*
 * Sends the free-course requests for the course detail screen and hands each result to the
 * caller's IHttpCallbackListener. Every request goes through addDataObserver with a DataObserver
 * that forwards the HttpResult's data on success or the ErrorResponse on failure, and skips the
 * callback when the listener is null. The course query also reorders the returned course list so
 * the selected course comes first. The two collection calls post a courseCollectionChange bus
 * event before they notify the listener.
 */
package com.cydeto.yyjapanese.ui.course.free;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cydeto.lib.base.model.BaseModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.lib.http.observer.DataObserver;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.entity.HttpResult;
import com.cydeto.yyjapanese.entity.course.FreeCourseDetail;
import com.cydeto.yyjapanese.entity.course.FreeCourseInfo;
import com.cydeto.yyjapanese.event.IDataConversion;
import com.cydeto.yyjapanese.http.ApiManager;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * @Description 免费精品课程详情Model
 */
public class FreeCoursesDetailsModel extends BaseModel {

    /**
     * Fetches a course's detail and moves the entry whose id equals selectedCourseId to the front
     * of its course list before the data reaches the listener.
     */
    public void queryFreeCourseDetailData(String selectedCourseId, String freeCourseId, IHttpCallbackListener<FreeCourseDetail> listener) {
        // Without a login the request is still made, but it carries an empty token.
        String loginToken = UserManager.getInstance().isLogin() ? UserManager.getInstance().getLoginToken() : "";
        addDataObserver(ApiManager.getCourseService().queryFreeCourseDetailData(loginToken,freeCourseId)
                .map(result -> IDataConversion.dataConversion(result, detail -> {
                    if (ObjectUtils.isNotEmpty(detail)) {
                        List<FreeCourseInfo> freeCourseList = detail.getFreeCourseList();
                        // peek counts each element the stream pulls, and anyMatch stops at the
                        // first id match, so the count minus one is that element's position. With
                        // no match the index becomes -1. For example, with ids [A, B, C] and C
                        // selected, peek runs three times, which gives 3 - 1 = 2.
                        AtomicInteger index = new AtomicInteger();
                        index.set(freeCourseList.stream().peek(info -> {
                                    index.incrementAndGet();
                                }).anyMatch(info -> StringUtils.equals(info.getId(), selectedCourseId))
                                ? index.get() - 1 : -1);//精选课程对应的集合数组坐标
                        // Index 0 is already on top and -1 means not found, so only a positive
                        // index is swapped. A swap is not a move: it sends the former first entry
                        // to the chosen one's old slot, so [A, B, C] with C selected becomes [C,
                        // B, A].
                        if (index.get() > 0) {
                            Collections.swap(freeCourseList, index.get(), 0);//用来置顶精选课程
                            detail.setFreeCourseList(freeCourseList);
                        }
                    }
                    return detail;
                })), new DataObserver<HttpResult<FreeCourseDetail>>() {
            @Override
            protected void onResponse(HttpResult<FreeCourseDetail> result) {
                if (listener != null) {
                    listener.onSuccess(result.getData());
                }
            }

            @Override
            protected void onFailed(ErrorResponse response) {
                if (listener != null) {
                    listener.onFailed(response);
                }
            }
        });
    }

    /**
     * Calls the same detail endpoint as queryFreeCourseDetailData, passing chapterId as the second
     * argument, and delivers the result without reordering it.
     */
    public void queryChapterDetailData(String chapterId, IHttpCallbackListener<FreeCourseDetail> listener) {
        String loginToken = UserManager.getInstance().isLogin() ? UserManager.getInstance().getLoginToken() : "";
        addDataObserver(ApiManager.getCourseService().queryFreeCourseDetailData(loginToken,chapterId), new DataObserver<HttpResult<FreeCourseDetail>>() {
            @Override
            protected void onResponse(HttpResult<FreeCourseDetail> result) {
                if (listener != null) {
                    listener.onSuccess(result.getData());
                }
            }

            @Override
            protected void onFailed(ErrorResponse response) {
                if (listener != null) {
                    listener.onFailed(response);
                }
            }
        });
    }

    public void addCourseChapterCollection(String chapterId, IHttpCallbackListener<Object> listener) {
        addDataObserver(ApiManager.getCourseService().addCourseChapterCollection(UserManager.getInstance().getLoginToken(),chapterId), new DataObserver<HttpResult<Object>>() {
            @Override
            protected void onResponse(HttpResult<Object> result) {
                // The event goes out before the listener runs. true marks an added collection,
                // while the cancel path posts false.
                BusUtils.post("courseCollectionChange", true);
                if (listener != null) {
                    listener.onSuccess(result.getData());
                }
            }

            @Override
            protected void onFailed(ErrorResponse response) {
                if (listener != null) {
                    listener.onFailed(response);
                }
            }
        });
    }

    /**
     * Mirrors addCourseChapterCollection. As there, the token is read without a login check, and
     * the bus event is posted before the listener is called.
     */
    public void cancelCourseChapterCollection(String chapterId, IHttpCallbackListener<Object> listener) {
        addDataObserver(ApiManager.getCourseService().cancelCourseChapterCollection(UserManager.getInstance().getLoginToken(),chapterId), new DataObserver<HttpResult<Object>>() {
            @Override
            protected void onResponse(HttpResult<Object> result) {
                BusUtils.post("courseCollectionChange", false);
                if (listener != null) {
                    listener.onSuccess(result.getData());
                }
            }

            @Override
            protected void onFailed(ErrorResponse response) {
                if (listener != null) {
                    listener.onFailed(response);
                }
            }
        });
    }

}
