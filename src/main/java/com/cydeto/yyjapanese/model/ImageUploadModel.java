/*
 * Uploads image files one at a time as multipart form posts to a storage endpoint. For each file,
 * queryUploadImageKey asks the server for a post URL, signature, policy and key, using the token
 * and type held in ImageUpload. uploadImage then posts the file with those fields through OkHttps.
 * A 2xx status records the key and repeats the cycle for the next file, and the last success hands
 * every key to the listener. ImageUpload carries the shared progress state, and each posted task
 * is kept so clear can cancel it.
 */
package com.cydeto.yyjapanese.model;

import com.blankj.utilcode.util.CollectionUtils;
import com.ejlchina.okhttps.AHttpTask;
import com.ejlchina.okhttps.OkHttps;
import com.cydeto.lib.base.model.BaseModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.lib.http.HttpExceptionHandle;
import com.cydeto.lib.http.observer.DataObserver;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.app.App;
import com.cydeto.yyjapanese.entity.HttpResult;
import com.cydeto.yyjapanese.entity.UploadKeyResult;
import com.cydeto.yyjapanese.http.ApiManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片上传model
 */
public class ImageUploadModel extends BaseModel {

    private final List<AHttpTask> aHttpTasks = new ArrayList<>();

    /**
     * 上传文件
     * @param uploadFiles 上传文件路径集合
     * @param listener 回调
     */
    public void uploadImages(ImageUpload uploadFiles, IHttpCallbackListener<List<String>> listener) {
        // A null or empty file list succeeds at once with null.
        if (CollectionUtils.isEmpty(uploadFiles.files)) {
            listener.onSuccess(null);
            return;
        }
        queryUploadImageKey(uploadFiles, listener);
    }

    /**
     * 查询文件上传附带值
     */
    private void queryUploadImageKey(ImageUpload uploadFile, IHttpCallbackListener<List<String>> listener) {
        addDataObserver(ApiManager.getDrainageService().getUploadHeadKey(uploadFile.token, uploadFile.type),
                new DataObserver<HttpResult<UploadKeyResult>>() {
            @Override
            protected void onResponse(HttpResult<UploadKeyResult> httpResult) {
                if (httpResult.getData() == null) {
                    // Missing key data fails with code 1008, with the localized upload error hint
                    // as the message.
                    ErrorResponse response = new ErrorResponse(1008);
                    response.obj = App.getAppContext().getString(R.string.upload_image_error_hint);
                    listener.onFailed(response);
                    return;
                }
                uploadImage(uploadFile, httpResult.getData(), listener);
            }

            @Override
            protected void onFailed(ErrorResponse errorResponse) {
                listener.onFailed(errorResponse);
            }
        });
    }

    /**
     * 上传文件
     * @param result OSS的上传key值
     */
    private void uploadImage(ImageUpload uploadFile, UploadKeyResult result, IHttpCallbackListener<List<String>> listener) {
        // The form sends the signature, object key, access key id and policy from the key
        // response, plus the file part named file. Request exceptions become an ErrorResponse
        // through HttpExceptionHandle.
        AHttpTask task = OkHttps.async(result.postUrl)
                .addBodyPara("signature", result.postSignature)
                .addBodyPara("key", result.filePath)
                .addBodyPara("OSSAccessKeyId", result.accessKeyId)
                .addBodyPara("policy", result.encodedPolicy)
                .addFilePara("file", uploadFile.getUploadFile())
                .setOnException(e -> listener.onFailed(HttpExceptionHandle.handleException(e)))
                .setOnResponse(httpResponse -> {
                    // Any status outside 200 to 299 fails with code 1008. Its message is the hint
                    // followed by the status, so a 403 reply gives the hint with 403 appended.
                    if (httpResponse.getStatus() >= 200 && httpResponse.getStatus() < 300) {
                        uploadFile.addResultUrl(result.key);
                        if (uploadFile.isAllUploadsCompleted()) {
                            listener.onSuccess(uploadFile.resultUrls);
                        } else {
                            queryUploadImageKey(uploadFile, listener);
                        }
                    } else {
                        ErrorResponse response = new ErrorResponse(1008);
                        response.obj = App.getAppContext().getString(R.string.upload_image_error_hint) + httpResponse.getStatus();
                        listener.onFailed(response);
                    }
                });
        task.post();
        aHttpTasks.add(task);
    }

    @Override
    public void clear() {
        // Pending tasks are cancelled and the list is emptied before the base clear runs.
        aHttpTasks.forEach(task -> {
            if (task != null) {
                task.cancel();
            }
        });
        aHttpTasks.clear();
        super.clear();
    }

    /**
     * 图片上传数据
     */
    public static class ImageUpload {
        /**
         * resultUrls doubles as the cursor: its size is the index of the next file in files. For
         * that reason getUploadFile must only be called while isAllUploadsCompleted is false.
         */
        public final List<File> files = new ArrayList<>();
        public final List<String> resultUrls = new ArrayList<>();
        private final int type;
        private final String token;

        public ImageUpload(List<File> files, int type, String token) {
            this.files.addAll(files);
            this.type = type;
            this.token = token;
        }

        public File getUploadFile() {
            return files.get(resultUrls.size());
        }

        public void addResultUrl(String url) {
            resultUrls.add(url);
        }

        public boolean isAllUploadsCompleted() {
            return resultUrls.size() >= files.size();
        }
    }
}
