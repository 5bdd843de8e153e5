/*
 * Runs the scene request for both scene screens: it shows a loading state, calls the model, and on
 * either outcome hides the loading state before publishing. Success sets
 * sceneResultMutableLiveData and failure sets the inherited errorLive.
 */
package com.cydeto.yyjapanese.ui.fifty.scenedialogue;

import androidx.lifecycle.MutableLiveData;

import com.cydeto.lib.base.viewmodel.BaseViewModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.yyjapanese.entity.fifty.SceneResult;

public class SceneDialogueViewModel extends BaseViewModel<SceneDialogueModel> {
    /**
     * Both scene screens observe this; each screen gets its own view model, so they do not share
     * results.
     */
    public MutableLiveData<SceneResult> sceneResultMutableLiveData = new MutableLiveData<>();

    public void getScene(int opening) {
        showLoading(null);
        model.getScene(opening, new IHttpCallbackListener<SceneResult>() {
            @Override
            public void onSuccess(SceneResult data) {
                // Loading is dismissed before the value is set, so observers never see data while
                // the loading state is still showing.
                dismissLoading();
                sceneResultMutableLiveData.setValue(data);
            }

            @Override
            public void onFailed(ErrorResponse error) {
                dismissLoading();
                errorLive.setValue(error);
            }
        });
    }
}
