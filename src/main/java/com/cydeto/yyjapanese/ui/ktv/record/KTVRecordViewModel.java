/*
 * Gets a song package ready for the record screen. It downloads the package on an IO thread into
 * the app download directory, renames it to "<resourceName>.zip", unzips it into a folder of the
 * same name and deletes the zip. It then reads resources.json from that folder into a SongModel
 * and turns its file names into absolute paths. The model is published through
 * songModelMutableLiveData on the main thread, and the song's count is updated. Failures are
 * posted to errorLive with codes 1008 for the download and 1009 for unzipping.
 */
package com.cydeto.yyjapanese.ui.ktv.record;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.ejlchina.okhttps.Download;
import com.ejlchina.okhttps.OkHttps;
import com.cydeto.lib.base.model.BaseModel;
import com.cydeto.lib.base.viewmodel.BaseViewModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.yyjapanese.model.UpdateKtvWorksCountModel;

import java.io.File;
import java.io.IOException;

public class KTVRecordViewModel extends BaseViewModel<BaseModel> {

    public final MutableLiveData<SongModel> songModelMutableLiveData = new MutableLiveData<>();

    /**
     * Ends with a separator, so resource names are appended to it directly.
     */
    private final String DOWNLOAD_PATH = PathUtils.getExternalAppDownloadPath() + File.separator;

    private final UpdateKtvWorksCountModel updateKtvWorksCountModel = new UpdateKtvWorksCountModel();

    /**
     * 下载资源
     */
    public void downloadResource(String url,String resourceName) {
        // The download chain runs on the IO pool, and onSuccess shows the loading view once
        // start() has returned the download controller.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Download.Ctrl>() {
            @Override
            public Download.Ctrl doInBackground() {
                return OkHttps
                        .sync(url)
                        .get()
                        .getBody()
                        .stepRate(0.01)
                        .toFolder(DOWNLOAD_PATH)
                        .setOnFailure(failure -> errorLive.postValue(new ErrorResponse(1008, "下载失败")))
                        .setOnSuccess(file -> handleFile(file, resourceName))
                        .start();
            }

            @Override
            public void onSuccess(Download.Ctrl result) {
                // 开启下载，展示加载中的loading
                showLoading(null);
            }
        });
    }

    public void handleFile(File file, String resourceName) {

        // Example: a file downloaded to "/dl/x.bin" with resourceName "song1" gives zipPath
        // "/dl/song1.zip". A stale zip of that name is deleted first so the rename does not clash,
        // unless it is the downloaded file itself.
        String zipPath = file.getParent() + File.separator + resourceName + ".zip";
        if (FileUtils.isFile(zipPath) && !zipPath.equals(file.getPath())) {
            FileUtils.delete(zipPath);
        }
        // FileUtils.rename takes only the new file name and keeps the file in its directory, which
        // is why zipPath is built from the parent folder.
        if (FileUtils.rename(file.getPath(), resourceName + ".zip")) {
            if (FileUtils.isFile(zipPath)){
                String unzipPath = DOWNLOAD_PATH + resourceName + File.separator;
                try {
                    // 创建目录
                    if (FileUtils.createOrExistsDir(unzipPath)) {
                        // 开始解压
                        ZipUtils.unzipFile(zipPath, unzipPath);
                        // 删除zip包
                        FileUtils.delete(zipPath);
                        // The song is assembled only after the folder exists and the unzip has
                        // finished, so resources.json can be read.
                        assemblySongModel(resourceName);
                    }
                } catch (IOException e) {
                    // 异常
                    ThreadUtils.runOnUiThread(this::dismissLoading);
                    errorLive.postValue(new ErrorResponse(1009, "资源错误"));
                }
            }
        } else {
            // 重命名失败，结束加载
            ThreadUtils.runOnUiThread(this::dismissLoading);
        }
    }

    public void assemblySongModel(String resourceName) {
        String filePath = DOWNLOAD_PATH + resourceName + File.separator;
        String resourcesPath = filePath + "resources.json";
        // Without resources.json nothing is published, and the loading view is not dismissed here.
        if (FileUtils.isFile(resourcesPath)) {
            String resources = FileIOUtils.readFile2String(resourcesPath);
            SongModel songModel = GsonUtils.fromJson(resources, SongModel.class);
            // 音频
            songModel.setAudio(filePath + "media" + File.separator + songModel.getAudio());
            // 伴奏
            songModel.setAccompaniment(filePath + "media" + File.separator + songModel.getAccompaniment());
            // 封面
            songModel.setCoverImg(filePath + "img" + File.separator + songModel.getCoverImg());
            // 汉字歌词
            songModel.setLyricChinese(StringUtils.isEmpty(songModel.getLyricChinese()) ? null :
                    filePath + "media" + File.separator + songModel.getLyricChinese());
            // 日文歌词
            songModel.setLyricJapanese(StringUtils.isEmpty(songModel.getLyricJapanese()) ? null :
                    filePath + "media" + File.separator + songModel.getLyricJapanese());
            // 加载结束，切回主线程更新数据
            ThreadUtils.runOnUiThread(() -> {
                dismissLoading();
                songModelMutableLiveData.setValue(songModel);
                // Adds 1 to this song's count each time a package is assembled, including from an
                // already unzipped folder.
                updateKtvWorksCountModel.updateSongCount(songModel.getSongId(), 1, null);
            });
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Releases the count model's own work when the view model is discarded.
        updateKtvWorksCountModel.clear();
    }
}
