package com.cydeto.yyjapanese.oss;

/**
 * Callbacks for a single upload. OssHelper always delivers them on the main thread.
 */
public interface OnOssListener {
    /**
     * 上传进度
     *
     * @param progress 进度
     */
    void onProgress(int progress);

    /**
     * 上传成功
     *
     * @param fileUrl 文件真实地址
     */
    void onSuccess(String fileUrl);

    /**
     * 上传失败
     */
    void onFailure();
}
