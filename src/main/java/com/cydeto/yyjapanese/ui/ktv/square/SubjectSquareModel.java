/*
 * Fetches the theme-square list from the karaoke service and passes either the unwrapped list or
 * the error to the given listener. The request is registered through addDataObserver, and a null
 * listener lets it run while the result is dropped.
 */
package com.cydeto.yyjapanese.ui.ktv.square;

import com.cydeto.lib.base.model.BaseModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.lib.http.observer.DataObserver;
import com.cydeto.yyjapanese.entity.HttpResult;
import com.cydeto.yyjapanese.entity.ktv.ThemeSquare;
import com.cydeto.yyjapanese.http.ApiManager;

import java.util.List;

public class SubjectSquareModel extends BaseModel {

    public void queryThemeSquareList(IHttpCallbackListener<List<ThemeSquare>> listener) {
        addDataObserver(ApiManager.getKaraokeService().queryThemeSquareList(), new DataObserver<HttpResult<List<ThemeSquare>>>() {
            @Override
            protected void onResponse(HttpResult<List<ThemeSquare>> data) {
                if (listener != null) {
                    // Only the payload inside HttpResult is passed on.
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
