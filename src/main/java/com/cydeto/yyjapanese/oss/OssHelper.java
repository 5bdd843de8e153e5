/*
 * Uploads one local file to an object storage bucket through the Alibaba Cloud OSS SDK, then
 * reports progress, the resulting URL or a failure to an OnOssListener on the main thread. The
 * constructor builds the client from the upload key result. upload() starts an asynchronous put,
 * and its SDK callbacks only post messages to a main-looper Handler, which then calls the
 * listener. Each instance holds one task: cancel() stops it if upload() has started it, and drops
 * any messages still queued.
 */
package com.cydeto.yyjapanese.oss;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.cydeto.yyjapanese.app.App;
import com.cydeto.yyjapanese.entity.UploadKeyResult;

public class OssHelper {
    private final OSS oss;
    private final UploadKeyResult ossBean;
    private final String uploadFilePath;
    private final OnOssListener listener;

    /**
     * Message codes that tell handleMessage which listener method to call; they only need to
     * differ from each other.
     */
    private final int PROGRESS_HANDLER = 1001;
    private final int SUCCESS_HANDLER = 1002;
    private final int FAIL_HANDLER = 1003;

    private OSSAsyncTask<PutObjectResult> task;
    /**
     * Bound to the main looper, so the listener runs on the main thread whichever thread the SDK
     * calls back on. Each case skips the call when listener is null.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case PROGRESS_HANDLER:
                    // obj is the Integer percentage boxed in upload(); the cast unboxes it.
                    int progress = (int) msg.obj;
                    if (listener != null) {
                        listener.onProgress(progress);
                    }
                    break;

                case SUCCESS_HANDLER:
                    String fileUrl = (String) msg.obj;
                    if (listener != null) {
                        listener.onSuccess(fileUrl);
                    }
                    break;

                case FAIL_HANDLER:
                    if (listener != null) {
                        listener.onFailure();
                    }
                    break;
            }
        }
    };

    /**
     * Stores the upload target and listener and builds the client at once, so creating a helper
     * starts no transfer. The credential provider is built from three fields of the key result,
     * and the client gets the application context rather than an activity.
     */
    public OssHelper(UploadKeyResult bean, String filePath, OnOssListener listener) {
        this.ossBean = bean;
        uploadFilePath = filePath;
        this.listener = listener;

        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(bean.getAccessKeyId(),
                bean.getEncodedPolicy(), bean.getPostSignature());

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // Socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试2次

        // 系统属性cydeto.oss.endpoint可替换存储服务地址
        oss = new OSSClient(App.getAppContext(), System.getProperty("cydeto.oss.endpoint", "https://oss-cn-hangzhou.aliyuncs.com"), credentialProvider, conf);
    }

    /**
     * 开始上传
     */
    public void upload() {
        // The bucket comes from getPartition(), the object key from getFilePath(), and
        // uploadFilePath is the local file that is sent.
        PutObjectRequest put = new PutObjectRequest(ossBean.getPartition(), ossBean.getFilePath(), uploadFilePath);
        put.setProgressCallback((request, currentSize, totalSize) -> {
            // The percentage is truncated to int: 512 of 2048 bytes gives 0.25 * 100 = 25. A
            // progress message is posted for each SDK progress callback.
            handler.sendMessage(handler.obtainMessage(PROGRESS_HANDLER, (int) (currentSize * 1.0 / totalSize * 100)));
        });

        task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The URL is rebuilt from the key result, not taken from the put result; for
                // example, postUrl "p", partition "b" and path "f.jpg" give "p/b/f.jpg".
                String url = ossBean.getPostUrl() + "/" + ossBean.getPartition() + "/" + ossBean.getFilePath();
                Log.d(OssHelper.class.getSimpleName(), url);
                handler.sendMessage(handler.obtainMessage(SUCCESS_HANDLER, url));
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // Client and service errors are not told apart; the listener only learns that the
                // upload failed.
                handler.sendMessage(handler.obtainMessage(FAIL_HANDLER));
            }
        });
    }

    /**
     * 取消上传任务
     */
    public void cancel() {
        // task stays null until upload() runs, so cancelling before that only clears the queue.
        if (task != null) {
            task.cancel();
        }

        // Removing queued messages keeps a progress, success or failure that was already posted
        // from reaching the listener after cancellation.
        handler.removeMessages(PROGRESS_HANDLER);
        handler.removeMessages(SUCCESS_HANDLER);
        handler.removeMessages(FAIL_HANDLER);
    }
}
