/*
 * Queries one page of the signed-in user's released works from the karaoke service and hands the
 * resulting list or error to the caller's listener.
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

public class MyPublicWorksListModel extends BaseModel {

    /**
     * 查询用户作品列表
     */
    public void queryAuthorWorksList(String createTime, int current, int size, IHttpCallbackListener<List<Works>> listener) {
        Map<String, Object> params = new HashMap<>(8);
        // createTime is sent only when non-empty, so a query after a reset omits it.
        if (!StringUtils.isEmpty(createTime)) params.put("createTime", createTime);
        params.put("current", current);
        params.put("size", size);
        // releaseStatus is fixed at 1, and author is the current user id.
        params.put("releaseStatus", 1);
        String userId = UserManager.getInstance().getUserId();
        params.put("author", userId);
        // The login token is sent alongside the params, and addDataObserver from BaseModel runs
        // the request.
        addDataObserver(ApiManager.getKaraokeService().queryAuthorWorksList(UserManager.getInstance().getLoginToken(), params),
                new DataObserver<HttpResult<List<Works>>>() {
                    @Override
                    protected void onResponse(HttpResult<List<Works>> data) {
                        // With a null listener, the result or error is simply discarded.
                        if (listener != null) listener.onSuccess(data.getData());
                    }

                    @Override
                    protected void onFailed(ErrorResponse errorResponse) {
                        if (listener != null) listener.onFailed(errorResponse);
                    }
                });
    }
}
