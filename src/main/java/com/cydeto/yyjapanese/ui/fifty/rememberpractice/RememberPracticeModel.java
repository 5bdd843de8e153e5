/*
 * Requests the practice topics for the given word ids, sending the logged-in user's token. It
 * hands either the result's data list or the error to the callback. The request is registered
 * through addDataObserver, and with a null listener the result is dropped.
 */
package com.cydeto.yyjapanese.ui.fifty.rememberpractice;

import com.cydeto.lib.base.model.BaseModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.lib.http.observer.DataObserver;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.entity.HttpResult;
import com.cydeto.yyjapanese.entity.fifty.PracticeTopic;
import com.cydeto.yyjapanese.http.ApiManager;

import java.util.List;

public class RememberPracticeModel extends BaseModel {

    /**
     * 查询练习数据
     *
     * @param wordIds 题目id集合
     * @param listener 请求结果回调
     */
    public void queryPracticeData(String wordIds, IHttpCallbackListener<List<PracticeTopic>> listener) {
        addDataObserver(
                ApiManager.getDrainageService().queryPracticeData(UserManager.getInstance().getLoginToken(), wordIds),
                new DataObserver<HttpResult<List<PracticeTopic>>>() {
                    @Override
                    protected void onResponse(HttpResult<List<PracticeTopic>> entity) {
                        // Only the list inside the HttpResult wrapper is passed on, and the view
                        // model stores it as is.
                        if(listener != null) listener.onSuccess(entity.getData());
                    }

                    @Override
                    protected void onFailed(ErrorResponse error) {
                        if(listener != null) listener.onFailed(error);
                    }
                });
    }
}
