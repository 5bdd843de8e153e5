/*
 * Uploads a list of files one after another to OSS. uploadFiles wraps the list in a
 * FileUploadHelper. queryUploadFileKey then fetches upload keys for the current file, and
 * uploadFile starts an OssHelper with them. Each success records the key and loops back for the
 * next file until the helper reports all done, and then the listener receives the collected keys.
 * Any failure ends the chain through listener.onFailed, and every started OssHelper is kept so
 * clear can cancel it.
 */
package com.cydeto.yyjapanese.model;

import com.blankj.utilcode.util.CollectionUtils;
import com.cydeto.lib.base.model.BaseModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.lib.http.observer.DataObserver;
import com.cydeto.yyjapanese.entity.HttpResult;
import com.cydeto.yyjapanese.entity.UploadKeyResult;
import com.cydeto.yyjapanese.http.ApiManager;
import com.cydeto.yyjapanese.oss.OnOssListener;
import com.cydeto.yyjapanese.oss.OssHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件上传model
 */
public class FileUploadModel extends BaseModel {
    //上传任务持有集合，销毁时取消上传
    private final List<OssHelper> ossHelpers = new ArrayList<>();

    /**
     * 上传文件
     * @param uploadPath 上传文件路径集合
     * @param listener 回调
     */
    public void uploadFiles(List<FileUpload> uploadPath, IHttpCallbackListener<List<String>> listener) {
        // A null or empty list succeeds at once with null rather than an empty list, so the
        // listener must handle a null result.
        if (CollectionUtils.isEmpty(uploadPath)) {
            listener.onSuccess(null);
            return;
        }
        queryUploadFileKey(new FileUploadHelper(uploadPath), listener);
    }

    /**
     * 查询文件上传附带值
     */
    private void queryUploadFileKey(FileUploadHelper uploadHelper, IHttpCallbackListener<List<String>> listener) {
        // Token and type are read from the file at the helper's current index, so each file can
        // carry its own token and type.
        addDataObserver(ApiManager.getDrainageService().getUploadHeadKey(uploadHelper.getFileUpload().getToken(),
                uploadHelper.getFileUpload().getType()), new DataObserver<HttpResult<UploadKeyResult>>() {
            @Override
            protected void onResponse(HttpResult<UploadKeyResult> data) {
                // A response without key data is treated as a failure with code 1009.
                if (data.getData() == null) {
                    listener.onFailed(new ErrorResponse(1009));
                    return;
                }
                uploadFile(uploadHelper, data.getData(), listener);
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
    private void uploadFile(FileUploadHelper uploadHelper, UploadKeyResult result, IHttpCallbackListener<List<String>> listener) {
        OssHelper ossHelper = new OssHelper(result, uploadHelper.getFileUpload().getUploadPath(), new OnOssListener() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onFailure() {
                ErrorResponse response = new ErrorResponse(1009);
                response.obj = "文件上传失败";
                listener.onFailed(response);
            }

            @Override
            public void onSuccess(String path) {
                // The value recorded is the key from the upload-key response, not the path handed
                // to this callback.
                uploadHelper.addResultUrl(result.key);
                if (uploadHelper.isAllUploadsCompleted()) {
                    listener.onSuccess(uploadHelper.resultUrls);
                } else {
                    queryUploadFileKey(uploadHelper, listener);
                }
            }
        });
        ossHelper.upload();
        ossHelpers.add(ossHelper);
    }

    @Override
    public void clear() {
        super.clear();
        ossHelpers.forEach(OssHelper::cancel);
    }
}
