/*
 * Sends a follow or unfollow request for a given user with the login token, and on success
 * broadcasts the new follow state through UiMessageUtils before handing the server data to the
 * listener, if any. Failures go only to the listener.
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
import java.util.Map;

/**
 * 关注作者
 */
public class AttentionAuthorModel extends BaseModel {

    /**
     * 关注
     * @param followId  用户或主播id
     * operation  操作 1 - 关注， 0 - 取消
     */
    public void changeFocusStatus(String followId, int operation, IHttpCallbackListener<Object> listener) {
        // The body carries the target id and the operation exactly as given; the operation value
        // is not checked here.
        Map<String, Object> para = new HashMap<>(4);
        para.put("followId", followId);
        para.put("operation", operation);
        addDataObserver(ApiManager.getDrainageService().changeFocusStatus(UserManager.getInstance()
                .getLoginToken(), para), new DataObserver<HttpResult<Object>>() {
            @Override
            protected void onResponse(HttpResult<Object> data) {
                // The broadcast under message 1081 is sent even when listener is null, so
                // subscribed screens still update. isAttention is true only for operation 1, so 0
                // or any other value is sent as false.
                Bundle bundle = new Bundle();
                bundle.putString("authorId", followId);
                bundle.putBoolean("isAttention",  operation == 1);
                UiMessageUtils.getInstance().send(1081, bundle);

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
