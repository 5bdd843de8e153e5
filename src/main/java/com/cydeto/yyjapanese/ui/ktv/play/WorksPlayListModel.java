/*
 * Loads one page of a song's works through the karaoke service, sending the login token, and
 * passes the list or the error to the listener. A null listener means the result is ignored.
 */
package com.cydeto.yyjapanese.ui.ktv.play;

import com.cydeto.lib.base.model.BaseModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.lib.http.observer.DataObserver;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.entity.HttpResult;
import com.cydeto.yyjapanese.entity.ktv.Works;
import com.cydeto.yyjapanese.http.ApiManager;

import java.util.List;

public class WorksPlayListModel extends BaseModel {

    /**
     * 获取歌曲作品
     *
     * @param songId  songId
     * @param page    page
     * @param size    size
     * @param listener listener
     */
    public void queryKtvSongWorksList(String songId, int page, int size, IHttpCallbackListener<List<Works>> listener) {
        // The service takes size before page, the reverse of this method's order. For example,
        // page 2 with size 10 is sent as (token, songId, 10, 2).
        addDataObserver(ApiManager.getKaraokeService().
                queryKtvSongWorksList(UserManager.getInstance().getLoginToken(),songId,size,page), new DataObserver<HttpResult<List<Works>>>() {
            @Override
            protected void onResponse(HttpResult<List<Works>> result) {
                if (listener != null) listener.onSuccess(result.getData());
            }

            @Override
            protected void onFailed(ErrorResponse errorResponse) {
                if (listener != null) listener.onFailed(errorResponse);
            }
        });
    }

}
