/*
 * Builds the query for one page of newest works and forwards the outcome to the caller's listener.
 * current and size are always sent, and createTime only when it is non-empty. The request goes
 * through the base model's addDataObserver. On success the listener gets the response's data list,
 * and on failure it gets the error response, each only when a listener was given.
 */
package com.cydeto.yyjapanese.ui.ktv.kjiang;

import com.blankj.utilcode.util.StringUtils;
import com.cydeto.lib.base.model.BaseModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.lib.http.observer.DataObserver;
import com.cydeto.yyjapanese.entity.HttpResult;
import com.cydeto.yyjapanese.entity.ktv.Works;
import com.cydeto.yyjapanese.http.ApiManager;

import java.util.HashMap;
import java.util.List;

/**
 * 最新作品
 */
public class LatestWorksModel extends BaseModel {

    /**
     * 最新作品
     *
     * @param createTime 创建时间
     * @param current    页数
     * @param size       单页个数
     * @param listener   回调
     */
    public void queryLatestWorksList(String createTime, int current, int size, IHttpCallbackListener<List<Works>> listener) {
        HashMap<String, Object> params = new HashMap<>(8);
        // A null or empty createTime leaves the key out, so the request carries only current and
        // size.
        if (!StringUtils.isEmpty(createTime)) {
            params.put("createTime", createTime);
        }
        params.put("current", current);
        params.put("size", size);

        addDataObserver(ApiManager.getKaraokeService().queryLatestWorksList(params), new DataObserver<HttpResult<List<Works>>>() {
            @Override
            protected void onResponse(HttpResult<List<Works>> result) {
                if (listener != null) {
                    listener.onSuccess(result.getData());
                }
            }

            @Override
            protected void onFailed(ErrorResponse response) {
                if (listener != null) {
                    listener.onFailed(response);
                }
            }
        });
    }
}
