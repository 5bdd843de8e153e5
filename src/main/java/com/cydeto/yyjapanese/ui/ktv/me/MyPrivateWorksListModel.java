/*
 * Builds the query for the current user's works with releaseStatus 0 and passes the server result
 * or error to a callback.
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

public class MyPrivateWorksListModel extends BaseModel {

    /**
     * createTime is sent only when non-empty, so a query made while it is null or empty omits it;
     * current and size select the page, author is always the logged-in user id, and the login
     * token goes with the request. A null listener means results are dropped; otherwise onSuccess
     * gets the unwrapped data list and onFailed gets the error.
     */
    public void queryAuthorWorksList(String createTime,int current, int size, IHttpCallbackListener<List<Works>> listener){
        Map<String, Object> params = new HashMap<>(8);
        if (!StringUtils.isEmpty(createTime)){
            params.put("createTime",createTime);
        }
        params.put("current", current);
        params.put("size", size);
        params.put("releaseStatus",0);
        params.put("author",UserManager.getInstance().getUserId());
        addDataObserver(ApiManager.getKaraokeService()
                        .queryAuthorWorksList(UserManager.getInstance().getLoginToken(), params),
                new DataObserver<HttpResult<List<Works>>>() {
                    @Override
                    protected void onResponse(HttpResult<List<Works>> t) {
                        if (listener != null) {
                            listener.onSuccess(t.getData());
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
