/*
 * Requests one page of an author's works from the karaoke service, sending the login token, and
 * passes the unwrapped data or the error to an optional listener. The query always carries
 * current, size, author and a fixed releaseStatus of 1. It adds createTime only when a non-empty
 * value is given, so a request without an anchor omits the key.
 */
package com.cydeto.yyjapanese.ui.ktv.me;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

public class TaPublicWorksListModel extends BaseModel {
    public void queryAuthorWorksList(@Nullable String createTime, @NonNull String personId, int currentPage, int size, @Nullable IHttpCallbackListener<List<Works>> listener) {
        Map<String, Object> map = new HashMap<>(8);

        // StringUtils.isEmpty treats null and "" alike, so neither is sent.
        if (!StringUtils.isEmpty(createTime)) map.put("createTime", createTime);
        map.put("current", currentPage);
        map.put("size", size);
        map.put("releaseStatus", 1);
        map.put("author", personId);

        addDataObserver(ApiManager.getKaraokeService().queryAuthorWorksList(UserManager.getInstance().getLoginToken(), map), new DataObserver<HttpResult<List<Works>>>() {
            @Override
            protected void onResponse(HttpResult<List<Works>> t) {
                // The listener gets the data inside the HttpResult wrapper, and a null listener
                // just drops the result.
                if (listener != null) listener.onSuccess(t.getData());
            }

            @Override
            protected void onFailed(ErrorResponse error) {
                // Errors are forwarded as the observer reports them, with no retry here.
                if (listener != null) listener.onFailed(error);
            }
        });

    }
}
