package com.cydeto.yyjapanese.ui.me.collection;

import androidx.lifecycle.MutableLiveData;

import com.cydeto.lib.base.viewmodel.BaseViewModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.entity.me.Collection;

import java.util.List;

/**
 * Exposes the collection list through listMutableLiveData. Failures of the list request go to
 * errorLive.
 */
public class CollectionViewModel extends BaseViewModel<CollectionModel> {

    public final MutableLiveData<List<Collection>> listMutableLiveData = new MutableLiveData<>();

    public void getMyCollection() {
        String loginToken = UserManager.getInstance().getLoginToken();
        model.getMyCollection(loginToken, new IHttpCallbackListener<List<Collection>>() {
            @Override
            public void onSuccess(List<Collection> data) {
                // LiveData.setValue only works on the main thread, so this relies on the observer
                // callback running there.
                listMutableLiveData.setValue(data);
            }

            @Override
            public void onFailed(ErrorResponse errorResponse) {
                errorLive.setValue(errorResponse);
            }
        });
    }

    /**
     * A failure is reported through errorLive and the list is reloaded so the row comes back. The
     * list reload after a successful cancel comes from the bus
     * event posted by the model.
     */
    public void cancelCollection(String timetableId) {
        model.cancelCourseChapterCollection(timetableId, new IHttpCallbackListener<Object>() {
            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onFailed(ErrorResponse errorResponse) {
                errorLive.setValue(errorResponse);
                getMyCollection();
            }
        });
    }
}
