/*
 * Requests a course detail by id through the course service and hands the unwrapped data, or the
 * error, to a listener; a null listener drops the result.
 */
package com.cydeto.yyjapanese.ui.course.famous;

import com.cydeto.lib.base.model.BaseModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.lib.http.observer.DataObserver;
import com.cydeto.yyjapanese.entity.HttpResult;
import com.cydeto.yyjapanese.entity.course.FamousTeacherCourseDetail;
import com.cydeto.yyjapanese.http.ApiManager;

public class FamousCourseDetailModel extends BaseModel {
    public void queryFamousTeacherCourseDetailData(String id, IHttpCallbackListener<FamousTeacherCourseDetail>
            listener) {
        addDataObserver(ApiManager.getCourseService().queryFamousTeacherCourseDetailData(id),
                new DataObserver<HttpResult<FamousTeacherCourseDetail>>() {
            @Override
            protected void onResponse(HttpResult<FamousTeacherCourseDetail> data) {
                if (listener != null) {
                    // Only the payload inside HttpResult reaches the listener; the wrapper itself
                    // is not passed on.
                    listener.onSuccess(data.getData());
                }
            }

            @Override
            protected void onFailed(ErrorResponse errorResponse) {
                if (listener != null) {
                    listener.onFailed(errorResponse);
                }
            }
        });
    }
}
