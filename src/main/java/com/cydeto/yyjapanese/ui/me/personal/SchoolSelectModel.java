/*
 * Data layer for the school picker: it sends one paged school search request with the login token
 * and forwards the resulting list or the error to a callback.
 */
package com.cydeto.yyjapanese.ui.me.personal;

import com.cydeto.lib.base.model.BaseModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.lib.http.observer.DataObserver;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.entity.HttpResult;
import com.cydeto.yyjapanese.entity.me.School;
import com.cydeto.yyjapanese.http.ApiManager;

import java.util.List;

public class SchoolSelectModel extends BaseModel {


    public void querySchoolList(String name, long start, long pageSize, IHttpCallbackListener<List<School>> listener) {

        // Arguments go to the service in this order: token, start offset, page size, then name.
        // The name may be null when the user has not typed anything yet.
        addDataObserver(ApiManager.getDrainageService().querySchoolList(UserManager.getInstance().getLoginToken(), start, pageSize, name), new DataObserver<HttpResult<List<School>>>() {
            @Override
            protected void onResponse(HttpResult<List<School>> result) {
                // With a null listener, both the response and the failure are silently dropped.
                if (listener != null) {
                    listener.onSuccess(result.getData());
                }
            }

            @Override
            protected void onFailed(ErrorResponse error) {
                if (listener != null) {
                    listener.onFailed(error);
                }
            }
        });
    }
}
