/*
 * Reports count changes for karaoke songs and works. updateSongCount sends the login token with
 * the song id and field, while updateWorksCount sends only the work id and field. Both forward the
 * server data or the error to the listener when one is given.
 */
package com.cydeto.yyjapanese.model;

import android.os.Bundle;

import com.blankj.utilcode.util.UiMessageUtils;
import com.cydeto.lib.base.model.BaseModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.lib.http.observer.DataObserver;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.entity.HttpResult;
import com.cydeto.yyjapanese.http.ApiManager;

/**
 * K歌曲目及作品计数更新
 */
public class UpdateKtvWorksCountModel extends BaseModel {

    /**
     * 点赞转发等数据   曲目级别的数据
     */
    public void updateSongCount(String songId, int field, IHttpCallbackListener<Object> listener) {
        String token = UserManager.getInstance().getLoginToken();
        // The field value is sent exactly as given, with no check here.
        addDataObserver(ApiManager.getKaraokeService().updateSongCount(token, songId, field),
                new DataObserver<HttpResult<Object>>() {
                    @Override
                    protected void onResponse(HttpResult<Object> data) {
                        if (listener != null) {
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


    /**
     * 点赞转发等数据   作品相关数据
     */
    public void updateWorksCount(String opusId, int field, IHttpCallbackListener<Object> listener) {
        // Unlike updateSongCount, no login token is passed with this request.
        addDataObserver(ApiManager.getKaraokeService().updateWorksCount(opusId, field),
                new DataObserver<HttpResult<Object>>() {
                    @Override
                    protected void onResponse(HttpResult<Object> data) {
                        // Only field 4 triggers a broadcast: message 1100 carrying the work id,
                        // sent before the listener is called. Other field values only reach the
                        // listener.
                        if (field == 4) {
                            Bundle bundle = new Bundle();
                            bundle.putString("worksId", opusId);
                            UiMessageUtils.getInstance().send(1100, bundle);
                        }
                        if (listener != null) {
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
