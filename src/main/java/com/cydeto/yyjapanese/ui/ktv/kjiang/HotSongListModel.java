/*
 * Requests the hot song list from the karaoke service, passing 1 as its argument, through
 * BaseModel's addDataObserver. On a response, it unwraps the HttpResult and passes getData() to
 * the listener. On failure, it passes the ErrorResponse on unchanged. With a null listener, both
 * outcomes are dropped.
 */
package com.cydeto.yyjapanese.ui.ktv.kjiang;

import com.cydeto.lib.base.model.BaseModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.lib.http.observer.DataObserver;
import com.cydeto.yyjapanese.entity.HttpResult;
import com.cydeto.yyjapanese.entity.ktv.KtvSong;
import com.cydeto.yyjapanese.http.ApiManager;

import java.util.List;

public class HotSongListModel extends BaseModel {

    public void queryHotSongList(IHttpCallbackListener<List<KtvSong>> listener) {
        addDataObserver(ApiManager.getKaraokeService().queryHotSongList(1),
                new DataObserver<HttpResult<List<KtvSong>>>() {
                    @Override
                    protected void onResponse(HttpResult<List<KtvSong>> data) {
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
