/*
 * Builds the request parameters for two calls that carry the login token: a paged list query and a
 * status change. Each call goes to addDataObserver with an observer that forwards the outcome to
 * an optional IHttpCallbackListener. The list query always sends relation 1, which is the only
 * difference from the matching query in FansModel.
 */
package com.cydeto.yyjapanese.ui.ktv.me;

import com.blankj.utilcode.util.StringUtils;
import com.cydeto.lib.base.model.BaseModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.lib.http.observer.DataObserver;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.entity.HttpResult;
import com.cydeto.yyjapanese.entity.ktv.Attention;
import com.cydeto.yyjapanese.http.ApiManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttentionModel extends BaseModel {

    /**
     * createTime is optional. A null or empty value leaves the key out of the map, so the request
     * then carries only userId, relation, current and size. At most five entries are stored,
     * although the map is sized for eight.
     */
    public void queryFocusOrFansList(String userId, String createTime, int current, int size, IHttpCallbackListener<List<Attention>> listener) {
        Map<String, Object> parameter = new HashMap<>(8);
        if (!StringUtils.isEmpty(createTime)) {
            parameter.put("createTime", createTime);
        }
        parameter.put("userId", userId);
        parameter.put("relation", 1);
        parameter.put("current", current);
        parameter.put("size", size);
        // On success only result.getData() reaches the listener. With a null listener, both the
        // success and the failure are dropped silently.
        addDataObserver(ApiManager.getDrainageService().queryFocusOrFansList(UserManager.getInstance().getLoginToken(), parameter), new DataObserver<HttpResult<List<Attention>>>() {
            @Override
            protected void onResponse(HttpResult<List<Attention>> result) {
                if (null != listener) {
                    listener.onSuccess(result.getData());
                }
            }

            @Override
            protected void onFailed(ErrorResponse response) {
                if (null != listener) {
                    listener.onFailed(response);
                }
            }
        });
    }

    /**
     * followId and operation are passed through unchecked, together with the login token.
     */
    public void changeFocusStatus(String followId, int operation, IHttpCallbackListener<Object> listener) {
        Map<String, Object> parameter = new HashMap<>(4);
        parameter.put("followId", followId);
        parameter.put("operation", operation);
        addDataObserver(ApiManager.getDrainageService().changeFocusStatus(UserManager.getInstance().getLoginToken(), parameter), new DataObserver<HttpResult<Object>>() {
            @Override
            protected void onResponse(HttpResult<Object> result) {
                if (null != listener) {
                    listener.onSuccess(result.getData());
                }
            }

            @Override
            protected void onFailed(ErrorResponse response) {
                if (null != listener) {
                    listener.onFailed(response);
                }
            }
        });
    }
}
