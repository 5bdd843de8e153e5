/*
 * Builds the query for one page of works from followed authors, sends it with the current login
 * token, and passes the unwrapped list or the error to the listener. A null listener is allowed,
 * and the result is then dropped.
 */
package com.cydeto.yyjapanese.ui.ktv.play;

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

public class FocusPlayListModel extends BaseModel {


    public void queryFocusWorksList(String createTime, int page, int pageSize, final IHttpCallbackListener<List<Works>> listener) {
        // createTime is sent only when non-empty, so a request can omit it; current and size are
        // always sent as given.
        Map<String, Object> params = new HashMap<>(8);
        if (!StringUtils.isEmpty(createTime)) {
            params.put("createTime", createTime);
        }
        params.put("current", page);
        params.put("size", pageSize);

        String loginToken = UserManager.getInstance().getLoginToken();
        addDataObserver(ApiManager.getKaraokeService().queryFocusWorksList(loginToken, params), new DataObserver<HttpResult<List<Works>>>() {
            @Override
            protected void onResponse(HttpResult<List<Works>> data) {
                if (listener != null) {
                    listener.onSuccess(data.getData());
                }
            }

            @Override
            protected void onFailed(ErrorResponse error) {
                if (listener != null) {
                    listener.onFailed(error);
                }
            }
        });
    }

}
