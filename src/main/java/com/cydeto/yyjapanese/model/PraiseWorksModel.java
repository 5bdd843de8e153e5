/*
 * Likes or unlikes a karaoke work with the login token. On success it broadcasts the change under
 * UiMessageUtils message 1080 and then forwards the server data to the optional listener. Failures
 * go only to the listener.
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

import java.util.HashMap;

/**
 * 点赞作品
 */
public class PraiseWorksModel extends BaseModel {
    /**
     * 点赞
     * @param worksId   作品的id
     * operation  操作 1 - 点赞， 0 - 取消
     */
    public void praiseWorks(int operation, String worksId, IHttpCallbackListener<Object> listener) {
        // Only the work id goes in the body; the operation is passed as a separate argument of the
        // service call.
        HashMap<String, Object> para = new HashMap<>(2);
        para.put("opusId", worksId);
        addDataObserver(ApiManager.getKaraokeService().praiseWorks(UserManager.getInstance()
                .getLoginToken(), operation, para), new DataObserver<HttpResult<Object>>() {
            @Override
            protected void onResponse(HttpResult<Object> data) {
                // The broadcast is sent before the listener runs, even when there is no listener.
                // isLike is true only when operation is 1, so 0 or any other value gives false.
                Bundle bundle = new Bundle();
                bundle.putString("worksId", worksId);
                bundle.putBoolean("isLike",  operation == 1);
                UiMessageUtils.getInstance().send(1080, bundle);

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
