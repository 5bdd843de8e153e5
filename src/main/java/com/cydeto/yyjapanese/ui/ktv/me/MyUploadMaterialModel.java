/*
 * Loads the logged-in user's uploaded karaoke material one page at a time, and deletes one item of
 * that material, through the karaoke service. Each call sends the current login token and
 * registers its request with addDataObserver. An anonymous DataObserver turns the HttpResult into
 * listener callbacks: a response passes its unwrapped data to onSuccess, and a failure passes the
 * ErrorResponse to onFailed. A null listener does not stop the request; its outcome is simply
 * dropped.
 */
package com.cydeto.yyjapanese.ui.ktv.me;

import com.cydeto.lib.base.model.BaseModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.lib.http.observer.DataObserver;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.entity.HttpResult;
import com.cydeto.yyjapanese.entity.ktv.KtvSong;
import com.cydeto.yyjapanese.http.ApiManager;

import java.util.List;

public class MyUploadMaterialModel extends BaseModel {

    /**
     * currentPage and size go to the service unchanged, so the caller decides which page is loaded
     * and how long it is.
     */
    public void queryUploadMaterialList(int currentPage, int size, IHttpCallbackListener<List<KtvSong>> listener) {
        addDataObserver(ApiManager.getKaraokeService().queryUploadMaterialList(UserManager.getInstance().getLoginToken(), currentPage, size), new DataObserver<HttpResult<List<KtvSong>>>() {
            @Override
            protected void onResponse(HttpResult<List<KtvSong>> responseBody) {
                if (listener != null) {
                    // Only getData() reaches the listener, so callers never see the HttpResult
                    // wrapper.
                    listener.onSuccess(responseBody.getData());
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

    /**
     * The data returned on success is passed along as a plain Object.
     */
    public void deleteMaterial(String karaokeId, IHttpCallbackListener<Object> listener) {
        addDataObserver(ApiManager.getKaraokeService().deleteMaterial(UserManager.getInstance().getLoginToken(), karaokeId), new DataObserver<HttpResult<Object>>() {
            @Override
            protected void onResponse(HttpResult<Object> responseBody) {
                if (listener != null) {
                    listener.onSuccess(responseBody.getData());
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
