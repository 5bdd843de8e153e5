/*
 * Fetches one page of hot works from the karaoke service and relays the works or the error to the
 * listener, doing nothing with the result when the listener is null.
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

public class HotWorksModel extends BaseModel {

    public void queryHotWorksList(String weight, int currentPage, int showCount, IHttpCallbackListener<List<Works>> listener) {
        // The first request has no cursor, so weight is omitted when null or empty. Later requests
        // send the last weight seen, and size sets the page length.
        HashMap<String, Object> params = new HashMap<>(8);
        if (!StringUtils.isEmpty(weight)) {
            params.put("weight", weight);
        }
        params.put("size", showCount);
        addDataObserver(ApiManager.getKaraokeService().queryHotWorksList(params), new DataObserver<HttpResult<List<Works>>>() {
            @Override
            protected void onResponse(HttpResult<List<Works>> result) {
                if (listener != null) {
                    listener.onSuccess(result.getData());
                }
            }

            @Override
            protected void onFailed(ErrorResponse e) {
                if (listener != null) {
                    listener.onFailed(e);
                }
            }
        });
    }
}
