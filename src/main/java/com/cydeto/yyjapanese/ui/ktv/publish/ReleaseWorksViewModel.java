/*
 * Publishes a work in two network steps. First the cover and the video are uploaded together, then
 * the returned keys are sent through ReleaseWorksModel. Loading is shown when the upload starts
 * and dismissed on every path that ends the flow. Success is posted to isSubmitLive with the
 * server data, and each failure goes to errorLive.
 */
package com.cydeto.yyjapanese.ui.ktv.publish;

import androidx.lifecycle.MutableLiveData;

import com.cydeto.lib.base.viewmodel.BaseViewModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.model.FileUpload;
import com.cydeto.yyjapanese.model.FileUploadModel;

import java.util.ArrayList;
import java.util.List;

public class ReleaseWorksViewModel extends BaseViewModel<ReleaseWorksModel> {

    /**
     * Observed by the activity; any value set here means the whole publish finished.
     */
    public final MutableLiveData<Object> isSubmitLive = new MutableLiveData<>();

    /**
     * Kept as a field so onCleared can call clear on it when the view model is discarded.
     */
    private final FileUploadModel fileUploadModel = new FileUploadModel();

    public void publishedWorks(
            String songId,
            long opusDuration,
            int releaseStatus,
            String descriptions,
            String coverFilePath,
            String opusFilePath
    ) {

        List<FileUpload> uploads = new ArrayList<>();
        // Both uploads use type 3 and the current login token. The cover is added first and the
        // video second, and submitData reads the returned keys in that same order.
        uploads.add(new FileUpload(coverFilePath, 3, UserManager.getInstance().getLoginToken()));
        uploads.add(new FileUpload(opusFilePath, 3, UserManager.getInstance().getLoginToken()));

        uploadFiles(songId, opusDuration, releaseStatus, descriptions, uploads);
    }

    private void uploadFiles(
            String songId,
            long opusDuration,
            int releaseStatus,
            String descriptions,
            List<FileUpload> uploads
    ) {
        showLoading(null);

        fileUploadModel.uploadFiles(uploads, new IHttpCallbackListener<List<String>>() {
            @Override
            public void onSuccess(List<String> list) {

                // Exactly two keys are expected: index 0 is used as the cover key and index 1 as
                // the video key. Any other count ends the loading without submitting and without
                // reporting an error.
                if (list.size() == 2) {
                    submitData(
                            songId,
                            opusDuration,
                            releaseStatus,
                            descriptions,
                            list.get(0),
                            list.get(1)
                    );
                } else {
                    dismissLoading();
                }
            }

            @Override
            public void onFailed(ErrorResponse errorResponse) {
                dismissLoading();

                errorLive.setValue(errorResponse);
            }
        });
    }

    private void submitData(
            String songId,
            long opusDuration,
            int releaseStatus,
            String descriptions,
            String coverImgKey,
            String opusFileKey
    ) {
        model.publishedWorks(
                songId,
                opusDuration,
                releaseStatus,
                descriptions,
                coverImgKey,
                opusFileKey,
                new IHttpCallbackListener<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        // Loading is dismissed before the result is posted, so the indicator is
                        // closed when the activity's observer runs.
                        dismissLoading();

                        isSubmitLive.setValue(result);
                    }

                    @Override
                    public void onFailed(ErrorResponse errorResponse) {
                        dismissLoading();

                        errorLive.setValue(errorResponse);
                    }
                }
        );
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        fileUploadModel.clear();
    }
}
