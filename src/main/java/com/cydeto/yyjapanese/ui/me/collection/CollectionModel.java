/*
 * Fetches the user's saved course list and cancels one saved timetable entry through the course
 * service, unwrapping each HttpResult and passing its data or error to the caller's callback. Both
 * requests are handed to addDataObserver from BaseModel together with a DataObserver. A successful
 * cancel also posts the "courseCollectionChange" bus event with false, which screens registered
 * for that tag use to reload.
 */
package com.cydeto.yyjapanese.ui.me.collection;

import com.blankj.utilcode.util.BusUtils;
import com.cydeto.lib.base.model.BaseModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.lib.http.observer.DataObserver;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.entity.HttpResult;
import com.cydeto.yyjapanese.entity.me.Collection;
import com.cydeto.yyjapanese.http.ApiManager;

import java.util.List;

/**
 * @Description 我的收藏
 */
public class CollectionModel extends BaseModel {

    /**
     * The listener is required here, because both callbacks call it without a null check.
     */
    public void getMyCollection(String loginToken, IHttpCallbackListener<List<Collection>> listener) {
        addDataObserver(ApiManager.getCourseService().getMyCollection(loginToken), new DataObserver<HttpResult<List<Collection>>>() {
            @Override
            protected void onResponse(HttpResult<List<Collection>> result) {
                listener.onSuccess(result.getData());
            }

            @Override
            protected void onFailed(ErrorResponse errorResponse) {
                listener.onFailed(errorResponse);
            }
        });
    }

    public void cancelCourseChapterCollection(String timetableId, IHttpCallbackListener<Object> listener) {
        // The token is read from UserManager at call time instead of coming in as a parameter,
        // unlike getMyCollection.
        addDataObserver(ApiManager.getCourseService().cancelCourseChapterCollection(UserManager.getInstance().getLoginToken(), timetableId),
                new DataObserver<HttpResult<Object>>() {
                    @Override
                    protected void onResponse(HttpResult<Object> result) {
                        // Posted before the listener runs, so bus subscribers such as
                        // MyCollectionActivity start their reload even when listener is null.
                        BusUtils.post("courseCollectionChange", false);
                        if (listener != null) {
                            listener.onSuccess(result.getData());
                        }
                    }

                    @Override
                    protected void onFailed(ErrorResponse errorResponse) {
                        // A failure posts no bus event, so nothing reloads unless the caller does
                        // it.
                        if (listener != null) {
                            listener.onFailed(errorResponse);
                        }
                    }
                });
    }
}
