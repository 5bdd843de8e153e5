/*
 * Simulates a list source for the test screen. getSearchHotWord posts a random list of placeholder
 * strings to the listener after one second on the main thread and, separately, starts a hot-word
 * request whose observer callbacks have empty bodies. As a result, only the delayed list ever
 * reaches the listener, and its onFailed is never called from here.
 */
package com.cydeto.yyjapanese.ui.welcome;

import android.os.Handler;
import android.os.Looper;

import com.cydeto.lib.base.model.BaseModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.lib.http.observer.DataObserver;
import com.cydeto.yyjapanese.entity.HttpResult;
import com.cydeto.yyjapanese.event.IDataConversion;
import com.cydeto.yyjapanese.http.ApiManager;

import java.util.ArrayList;
import java.util.List;

public class TestListModel extends BaseModel {

    /**
     * 获取搜索热词
     */
    public void getSearchHotWord(IHttpCallbackListener<List<Object>> listener) {
        // A main-looper handler means onSuccess runs on the main thread about 1000 ms later; a
        // null listener is skipped.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (listener != null) {
                listener.onSuccess(getDataList());
            }
        }, 1000);


        // The conversion lambda returns null for the strings, and both observer callbacks are
        // empty, so this response does not affect what the listener receives.
        addDataObserver(ApiManager.getLearnService().getSearchHotWord()
                        .map(stringHttpResult -> IDataConversion.dataConversion(stringHttpResult, strings -> null)),
                new DataObserver<HttpResult<List<String>>>() {
                    @Override
                    protected void onFailed(ErrorResponse errorResponse) {

                    }

                    @Override
                    protected void onResponse(HttpResult<List<String>> listHttpResult) {

                    }
                });
    }

    /**
     * The count is 0, 5, 10 or 15: Math.random()*4 truncates to 0..3 and is then multiplied by 5,
     * so a random value of 0.6 gives 2.4, then 2, then 10 empty strings.
     */
    public List<Object> getDataList() {
        List<Object> list = new ArrayList<>();
        int num = ((int) (Math.random() * 4)) * 5;
        for (int i = 0; i < num; i++) {
            list.add("");
        }
        return list;
    }
}
