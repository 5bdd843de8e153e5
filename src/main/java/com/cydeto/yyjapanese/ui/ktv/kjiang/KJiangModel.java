/*
 * Requests the hot song list from the karaoke service, passing a fixed 0 argument, and relays the
 * list or the error to the listener when one is given.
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

public class KJiangModel extends BaseModel {

    public void queryHotSongList(IHttpCallbackListener<List<KtvSong>> listener) {
        addDataObserver(ApiManager.getKaraokeService().queryHotSongList(0), new DataObserver<HttpResult<List<KtvSong>>>() {
            @Override
            protected void onResponse(HttpResult<List<KtvSong>> result) {
                if (listener != null) listener.onSuccess(result.getData());
            }

            @Override
            protected void onFailed(ErrorResponse e) {
                // Failures reach the caller only through onFailed; nothing is thrown, and a null
                // listener drops the error.
                if (listener != null) listener.onFailed(e);
            }
        });
    }
}
