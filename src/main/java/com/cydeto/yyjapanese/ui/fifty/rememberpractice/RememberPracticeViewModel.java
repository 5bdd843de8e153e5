/*
 * Loads practice topics through the model and publishes them in topicListLive, which the practice
 * screen observes. Failures go to errorLive instead.
 */
package com.cydeto.yyjapanese.ui.fifty.rememberpractice;

import androidx.lifecycle.MutableLiveData;

import com.cydeto.lib.base.viewmodel.BaseViewModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.yyjapanese.entity.fifty.PracticeTopic;

import java.util.List;

public class RememberPracticeViewModel extends BaseViewModel<RememberPracticeModel> {
    /**
     * 题目
     */
    public MutableLiveData<List<PracticeTopic>> topicListLive = new MutableLiveData<>();

    /**
     * 查询练习数据
     *
     * @param wordIds 题目id集合
     */
    public void queryPracticeData(String wordIds) {
        // The loading indicator is shown here and dismissed in both the success and the failure
        // callback, so it does not stay up after a response.
        showLoading(null);
        model.queryPracticeData(wordIds, new IHttpCallbackListener<List<PracticeTopic>>() {
            @Override
            public void onSuccess(List<PracticeTopic> result) {
                dismissLoading();
                // setValue replaces the whole list, which makes the practice screen's observer
                // show the first topic.
                topicListLive.setValue(result);
            }

            @Override
            public void onFailed(ErrorResponse response) {
                dismissLoading();
                errorLive.setValue(response);
            }
        });
    }


}
