/*
 * Sends the publish request for a work. The song id, duration, release status, description and the
 * two uploaded file keys go into a parameter map, which is posted with the login token through the
 * karaoke service. On a successful response it broadcasts UI message 1086 carrying the release
 * status and then passes the result data to the listener. Failures go only to the listener.
 */
package com.cydeto.yyjapanese.ui.ktv.publish;

import android.os.Bundle;

import com.blankj.utilcode.util.UiMessageUtils;
import com.cydeto.lib.base.model.BaseModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.lib.http.observer.DataObserver;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.entity.HttpResult;
import com.cydeto.yyjapanese.http.ApiManager;

import java.util.HashMap;

public class ReleaseWorksModel extends BaseModel {
    public void publishedWorks(
            String songId,
            long opusDuration,
            int releaseStatus,
            String descriptions,
            String coverImgKey,
            String opusFileKey,
            IHttpCallbackListener<Object> listener
    ) {
        // Six entries are stored, so the initial capacity of 16 holds them without resizing.
        HashMap<String, Object> params = new HashMap<>(16);
        params.put("songId", songId);
        params.put("opusDuration", opusDuration);
        params.put("releaseStatus", releaseStatus);
        params.put("descriptions", descriptions);
        params.put("coverImgKey", coverImgKey);
        params.put("opusFileKey", opusFileKey);

        addDataObserver(
                ApiManager.getKaraokeService().publishedWorks(
                        UserManager.getInstance().getLoginToken(),
                        params
                ), new DataObserver<HttpResult<Object>>() {
                    @Override
                    protected void onResponse(HttpResult<Object> result) {

                        // The broadcast goes out before the listener runs, so receivers of 1086
                        // get the status even when listener is null.
                        Bundle bundle = new Bundle();
                        bundle.putInt("releaseStatus", releaseStatus);

                        UiMessageUtils.getInstance().send(1086, bundle);

                        if (listener != null) {
                            listener.onSuccess(result.getData());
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
