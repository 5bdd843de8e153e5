/*
 * Requests one page of works liked by the current user from the karaoke service. It sends the
 * login token and the paging parameters, and passes the data or the error to an optional callback.
 */
package com.cydeto.yyjapanese.ui.ktv.me;

import com.blankj.utilcode.util.StringUtils;
import com.cydeto.lib.base.model.BaseModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.lib.http.observer.DataObserver;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.entity.HttpResult;
import com.cydeto.yyjapanese.entity.ktv.Works;
import com.cydeto.yyjapanese.http.ApiManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyLikeWorksListModel extends BaseModel {
    public void queryAuthorLikeList(String createTime, int current, int size, IHttpCallbackListener<List<Works>> callbackListener) {
        Map<String, Object> params = new HashMap<>(8);
        // An empty or null createTime leaves the key out of the request; current, size and userId
        // are always sent.
        if (!StringUtils.isEmpty(createTime)) params.put("createTime", createTime);
        params.put("current", current);
        params.put("size", size);
        params.put("userId", UserManager.getInstance().getUserId());
        addDataObserver(ApiManager.getKaraokeService().queryAuthorLikeList(UserManager.getInstance().getLoginToken(), params),
                new DataObserver<HttpResult<List<Works>>>() {
                    @Override
                    protected void onResponse(HttpResult<List<Works>> result) {
                        // Delivers the response's data field as is, so a null data field is passed
                        // on to onSuccess.
                        if (callbackListener != null) callbackListener.onSuccess(result.getData());
                    }

                    @Override
                    protected void onFailed(ErrorResponse response) {
                        if (callbackListener != null) callbackListener.onFailed(response);
                    }
                });
    }

}
