/*
 * Requests one page of Attention rows for a user with the login token, always sending relation 2.
 * The data or the ErrorResponse is forwarded to an optional listener through the observer given to
 * addDataObserver.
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

public class FansModel extends BaseModel {

    /**
     * A null or empty createTime leaves only four keys in the map: userId, relation, current and
     * size.
     */
    public void queryFocusOrFansList(String userId, String createTime, int current, int size, IHttpCallbackListener<List<Attention>> listener) {
        Map<String, Object> parameter = new HashMap<>(8);
        if (!StringUtils.isEmpty(createTime)) {
            parameter.put("createTime", createTime);
        }
        parameter.put("userId", userId);
        parameter.put("relation", 2);
        parameter.put("current", current);
        parameter.put("size", size);
        // Only result.getData() reaches onSuccess. With a null listener, both outcomes are
        // dropped.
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
}
