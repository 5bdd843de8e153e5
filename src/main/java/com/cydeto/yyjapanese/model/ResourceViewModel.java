package com.cydeto.yyjapanese.model;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.ejlchina.okhttps.Download;
import com.ejlchina.okhttps.OkHttps;
import com.cydeto.lib.base.model.BaseModel;
import com.cydeto.lib.base.viewmodel.BaseViewModel;
import com.cydeto.lib.entity.ErrorResponse;

import java.io.File;
import java.io.IOException;

/**
 * 下载资源
 */
public class ResourceViewModel extends BaseViewModel<BaseModel> {
    public static final String DIALOGUE_RESOURCES_DIR = "DialogueResource";
    public final MutableLiveData<String> resourcePathLiveData = new MutableLiveData<>();


    public void downloadResource(String url) {
        String downloadPath = PathUtils.getExternalAppDownloadPath();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Download.Ctrl>() {
            @Override
            public Download.Ctrl doInBackground() {
                return OkHttps.sync(url)
                        .get()
                        .getBody()
                        .stepRate(0.01) // 监听间隔 1%
                        .toFolder(downloadPath)
                        .setOnFailure(failure -> {
                            errorLive.postValue(new ErrorResponse(1008, "下载失败"));
                        })
                        .setOnSuccess(file -> {
                            // oldName is captured before renaming because it also names the unzip
                            // folder. For a download saved as lesson1, the zip becomes lesson1.zip
                            // and is unpacked into DialogueResource/lesson1/.
                            String oldName = file.getName();
                            boolean reName = FileUtils.rename(file.getPath(), oldName + ".zip");
                            if (reName) {
                                String zipPath = file.getPath() + ".zip";
                                if (FileUtils.isFileExists(zipPath)) {
                                    String unzipPath = PathUtils.getExternalAppFilesPath() + File.separator + DIALOGUE_RESOURCES_DIR + File.separator + oldName + File.separator;
                                    try {
                                        boolean isDir = FileUtils.createOrExistsDir(unzipPath);
                                        if (isDir) {
                                            // The path is posted only after unzipping, and the zip
                                            // is then deleted so only the unpacked folder remains.
                                            ZipUtils.unzipFile(zipPath, unzipPath);
                                            resourcePathLiveData.postValue(unzipPath);
                                            FileUtils.delete(zipPath);
                                            ThreadUtils.runOnUiThread(() -> dismissLoading());
                                        } else {
                                            reportUnzipError();
                                        }
                                    } catch (IOException ex) {
                                        reportUnzipError();
                                    }
                                } else {
                                    reportUnzipError();
                                }
                            } else {
                                reportUnzipError();
                            }
                        })
                        .start();
            }

            // SimpleTask delivers this on the main thread after doInBackground returns the
            // download controller, so the loading dialog appears once the download has been set
            // up.
            @Override
            public void onSuccess(Download.Ctrl result) {
                showLoading("资源加载中...");
            }
        });
    }

    /**
     * Dismisses loading on the main thread and reports code 1009 through errorLive. postValue lets
     * this run from a non-main thread.
     */
    private void reportUnzipError() {
        ThreadUtils.runOnUiThread(() -> dismissLoading());
        errorLive.postValue(new ErrorResponse(1009, "资源错误"));
    }

    /**
     * 检查资源是否存在
     * @return true - 存在， false - 不存在
     */
    public boolean checkResource(String resourceName) {
        // Builds the same path that downloadResource unzips into, so resourceName must match the
        // downloaded file name. Returns false when the path is missing or is a plain file.
        return FileUtils.isDir(new File(PathUtils.getExternalAppFilesPath() + File.separator + DIALOGUE_RESOURCES_DIR + File.separator + resourceName));
    }
}
