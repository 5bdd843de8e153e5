/*
 * Drives the feedback screen's data. It loads the type list into feedbacksLive, and it submits in
 * two stages: first it uploads the images through ImageUploadModel to get file keys, then it posts
 * the form with those keys. The loading indicator shown at the start of each flow stays up across
 * both stages. It is dismissed on the final success or on any failure, and the failure's
 * ErrorResponse goes to errorLive.
 */
package com.cydeto.yyjapanese.ui.me;

import androidx.lifecycle.MutableLiveData;

import com.cydeto.lib.base.viewmodel.BaseViewModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.entity.me.FeedbackType;
import com.cydeto.yyjapanese.model.ImageUploadModel;

import java.io.File;
import java.util.List;

public class FeedbackViewModel extends BaseViewModel<FeedbackModel> {

    public final MutableLiveData<List<FeedbackType>> feedbacksLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isSubmitLive = new MutableLiveData<>();
    /**
     * Created and owned here, and cleared in onCleared along with this view model.
     */
    public final ImageUploadModel imageUploadModel = new ImageUploadModel();

    public void queryFeedbackTypeList() {
        showLoading(null);
        model.queryFeedbackTypeList(new IHttpCallbackListener<List<FeedbackType>>() {
            @Override
            public void onSuccess(List<FeedbackType> type) {
                dismissLoading();
                feedbacksLive.setValue(type);
            }

            @Override
            public void onFailed(ErrorResponse error) {
                dismissLoading();
                errorLive.setValue(error);
            }
        });
    }

    public void submitFeedback(String types, String content, List<File> files) {
        showLoading(null);
        String token = UserManager.getInstance().isLogin() ? UserManager.getInstance().getLoginToken() : "";
        // The upload request carries the files, the fixed value 2 and the token, which is empty
        // when logged out.
        ImageUploadModel.ImageUpload imageUpload = new ImageUploadModel.ImageUpload(files, 2, token);
        // 上传图片，获取fileKey
        imageUploadModel.uploadImages(imageUpload, new IHttpCallbackListener<List<String>>() {
            // Loading stays visible here because submitData still has to run.
            @Override
            public void onSuccess(List<String> keys) {
                // 提交数据
                submitData(types, content, keys);
            }

            @Override
            public void onFailed(ErrorResponse error) {
                dismissLoading();
                errorLive.setValue(error);
            }
        });
    }

    /**
     * Runs only after a successful upload; its success sets isSubmitLive to true, which closes the
     * activity.
     */
    private void submitData(String types, String content, List<String> keys) {
        model.submitFeedback(types, content, keys, new IHttpCallbackListener<Object>() {
            @Override
            public void onSuccess(Object data) {
                dismissLoading();
                isSubmitLive.setValue(true);
            }

            @Override
            public void onFailed(ErrorResponse error) {
                dismissLoading();
                errorLive.setValue(error);
            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Clears the upload model as part of this view model's own cleanup.
        imageUploadModel.clear();
    }

}
