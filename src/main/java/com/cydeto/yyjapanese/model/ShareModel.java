/*
 * Wraps two service calls made with the login token: fetching share content for a share type,
 * optionally tied to a work, and updating a count chosen by a flag. Both pass the server data or
 * the error to the listener when one is given; otherwise the result is dropped.
 */
package com.cydeto.yyjapanese.model;

import com.cydeto.lib.base.model.BaseModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.lib.http.observer.DataObserver;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.entity.HttpResult;
import com.cydeto.yyjapanese.entity.ShareContentBean;
import com.cydeto.yyjapanese.http.ApiManager;

import java.util.HashMap;
import java.util.Map;

public class ShareModel extends BaseModel {
    /**
     * Same request with no work id; the service receives null for worksId.
     */
    public void queryShareBean(int shareType, IHttpCallbackListener<ShareContentBean> listener) {
        queryShareBean(shareType, null, listener);
    }

    public void queryShareBean(int shareType, String worksId, IHttpCallbackListener<ShareContentBean> listener) {
        addDataObserver(ApiManager.getDrainageService().queryShareBean(UserManager.getInstance().getLoginToken(), shareType, worksId),
                new DataObserver<HttpResult<ShareContentBean>>() {
            @Override
            protected void onResponse(HttpResult<ShareContentBean> data) {
                // The payload may itself be null and is passed to the listener unchanged.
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
     * 更新指定字段的评论数量
     * @param flag 评论类型
     */
    public void updateEvaluationCount(String flag, IHttpCallbackListener<Object> listener) {
        // The flag goes in the request body, while the token is a separate argument of the service
        // call.
        Map<String, Object> para = new HashMap<>(2);
        para.put("flag", flag);
        String token = UserManager.getInstance().getLoginToken();
        addDataObserver(ApiManager.getDrainageService().updateEvaluationCount(token, para),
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
}
