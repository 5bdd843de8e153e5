/*
 * Loads a scene's dialogue list through DescModel for SceneDescriptionActivity. It shows a loading
 * state while the request runs, then publishes the list to dialogueListLiveData or the error to
 * the inherited errorLive.
 */
package com.cydeto.yyjapanese.ui.fifty.scenedialogue.desc;

import androidx.lifecycle.MutableLiveData;

import com.cydeto.lib.base.viewmodel.BaseViewModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.yyjapanese.entity.fifty.Dialogue;

import java.util.List;

public class DescViewModel extends BaseViewModel<DescModel> {

    public final MutableLiveData<List<Dialogue>> dialogueListLiveData = new MutableLiveData<>();


    /**
     * Each call starts a fresh request, and the loading state is dismissed on both the success and
     * the failure path.
     */
    public void getDialogueList(String sceneId){
        showLoading(null);
        model.getSceneDesc(sceneId, new IHttpCallbackListener<List<Dialogue>>() {
            @Override
            public void onSuccess(List<Dialogue> response) {
                dialogueListLiveData.setValue(response);
                dismissLoading();
            }

            @Override
            public void onFailed(ErrorResponse error) {
                dismissLoading();
                errorLive.setValue(error);
            }
        });
    }
}
