/*
 * Loads the sound-mark groups for a category and records that a category was learned, exposing
 * each outcome through LiveData for a screen to observe. querySoundMarkLearning shows a loading
 * state, hides it on either outcome, then posts the group list or the error to errorLive.
 * addLearningRecord shows no loading state and posts true to isLearnedLive when the record
 * succeeds.
 */
package com.cydeto.yyjapanese.ui.fifty.learning;

import androidx.lifecycle.MutableLiveData;

import com.cydeto.lib.base.viewmodel.BaseViewModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.yyjapanese.entity.fifty.SoundMark;
import com.cydeto.yyjapanese.entity.fifty.SoundMarkLearning;

import java.util.List;

public class FiftyLearningViewModel extends BaseViewModel<FiftyLearningModel> {

    public MutableLiveData<List<SoundMark>> soundMarksLive = new MutableLiveData<>();
    public MutableLiveData<Boolean> isLearnedLive = new MutableLiveData<>();

    public void querySoundMarkLearning(String categoryCode) {
        showLoading(null);
        model.querySoundMarkLearning(categoryCode,new IHttpCallbackListener<SoundMarkLearning>() {
            @Override
            public void onSuccess(SoundMarkLearning data) {
                dismissLoading();
                // Only the group list from the response is published. setValue is valid only on
                // the main thread, so this relies on the model delivering its callbacks there.
                soundMarksLive.setValue(data.getSoundMarkGroupList());
            }

            @Override
            public void onFailed(ErrorResponse errorResponse) {
                dismissLoading();
                errorLive.setValue(errorResponse);
            }
        });
    }

    public void addLearningRecord(String categoryCode){
        model.addLearningRecord(categoryCode,new IHttpCallbackListener<Object>() {
            @Override
            public void onSuccess(Object data) {
                // The flag is set to true only when the server accepts the record.
                isLearnedLive.setValue(true);
            }

            @Override
            public void onFailed(ErrorResponse errorResponse) {

            }
        });
    }
}
