/*
 * Wraps two karaoke-service calls for the profile screen; each is authorised with the login token
 * and reports through an optional callback.
 */
package com.cydeto.yyjapanese.ui.ktv.me;

import com.cydeto.lib.base.model.BaseModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.lib.http.observer.DataObserver;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.entity.HttpResult;
import com.cydeto.yyjapanese.entity.ktv.MyInfo;
import com.cydeto.yyjapanese.entity.ktv.Works;
import com.cydeto.yyjapanese.http.ApiManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyProductionModel extends BaseModel {
    /**
     * Fetches the current user's profile by user id; a non-null listener receives the unwrapped
     * MyInfo or the error.
     */
    public void queryMyInfoDetail(IHttpCallbackListener<MyInfo> listener) {
        addDataObserver(ApiManager.getKaraokeService().queryMyInfoDetail(UserManager.getInstance().getLoginToken(),UserManager.getInstance().getUserId()),
                new DataObserver<HttpResult<MyInfo>>() {
                    @Override
                    protected void onResponse(HttpResult<MyInfo> t) {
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

    /**
     * Sends the new introduction as the only body field. The response is declared as a list of
     * works, but the listener sees only an Object and MyProductionViewModel ignores it, so only
     * success or failure matters to callers.
     */
    public void editAuthorIntroduce(String introduction, IHttpCallbackListener<Object> listener) {
        Map<String, Object> map = new HashMap<>(2);
        map.put("introduction", introduction);
        addDataObserver(ApiManager.getKaraokeService().editAuthorIntroduce(UserManager.getInstance().getLoginToken(), map),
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
