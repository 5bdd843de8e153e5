/*
 * Runs the upload screen's network work: it fetches themes into themeSquaresLive and performs a
 * two-stage submit. Submit first uploads the local files through FileUploadModel, then sends the
 * returned keys with the form fields through UploadMaterialModel. isSubmitLive is set only after
 * both stages succeed. A failure at either stage dismisses loading and posts the error to
 * errorLive, and onCleared clears the separately owned FileUploadModel.
 */
package com.cydeto.yyjapanese.ui.ktv.me;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.cydeto.lib.base.viewmodel.BaseViewModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.entity.ktv.ThemeSquare;
import com.cydeto.yyjapanese.model.FileUpload;
import com.cydeto.yyjapanese.model.FileUploadModel;

import java.util.ArrayList;
import java.util.List;

public class UploadMaterialViewModel extends BaseViewModel<UploadMaterialModel> {

    /**
     * Both are set with setValue, which must run on the main thread.
     */
    public final MutableLiveData<List<ThemeSquare>> themeSquaresLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isSubmitLive = new MutableLiveData<>();

    private final FileUploadModel fileUploadModel = new FileUploadModel();

    /**
     * Shows loading for the request; either outcome dismisses it before emitting the list or the
     * error.
     */
    public void queryHomeThemeSong() {
        showLoading(null);
        model.queryHomeThemeSong(new IHttpCallbackListener<List<ThemeSquare>>() {
            @Override
            public void onSuccess(List<ThemeSquare> list) {
                dismissLoading();
                themeSquaresLive.setValue(list);
            }

            @Override
            public void onFailed(ErrorResponse error) {
                dismissLoading();
                errorLive.setValue(error);
            }
        });
    }

    /**
     * Builds the upload list in a fixed order: cover, original track, accompaniment, Japanese
     * lyrics, then Chinese lyrics when present. uploadFiles reads the returned keys by those
     * positions.
     */
    public void uploadMaterial(String songThemeIds,
                               String name,
                               String originalSinger,
                               String coverImagePath,
                               String originalFilePath,
                               long songDuration,
                               String accompanyFilePath,
                               String japaneseLyricsPath,
                               String chineseLyricsPath) {

        List<FileUpload> uploadPaths = new ArrayList<>();
        String token = UserManager.getInstance().getLoginToken();
        // every material file is uploaded with upload type 3
        uploadPaths.add(new FileUpload(coverImagePath, 3, token));
        uploadPaths.add(new FileUpload(originalFilePath, 3, token));
        uploadPaths.add(new FileUpload(accompanyFilePath, 3, token));
        uploadPaths.add(new FileUpload(japaneseLyricsPath, 3, token));
        // An empty Chinese path is left out, giving four uploads instead of five.
        if (!StringUtils.isEmpty(chineseLyricsPath)) {
            uploadPaths.add(new FileUpload(chineseLyricsPath, 3, token));
        }
        uploadFiles(songThemeIds, name, originalSinger, songDuration, uploadPaths);
    }

    private void uploadFiles(String songThemeIds,
                             String name,
                             String originalSinger,
                             long songDuration,
                             List<FileUpload> uploadPaths) {
        // Loading stays visible across both stages. It is dismissed only by an upload failure or
        // by submitData's callbacks.
        showLoading(null);

        fileUploadModel.uploadFiles(uploadPaths, new IHttpCallbackListener<List<String>>() {
            @Override
            public void onSuccess(List<String> list) {
                // Keys are used only when one key came back per uploaded file. Position 0 is the
                // cover, 1 the original track, 2 the accompaniment, 3 the Japanese lyrics and 4
                // the Chinese lyrics. For example, five paths with five keys give a Chinese key at
                // index 4, while four paths leave it null.
                if (list.size() == uploadPaths.size()) {
                    String lyricChineseKey = null;
                    if (uploadPaths.size() >= 5) {
                        lyricChineseKey = list.get(4);
                    }

                    submitData(songThemeIds, name, originalSinger,
                            list.get(0), list.get(1), songDuration, list.get(2), list.get(3), lyricChineseKey);
                }
            }

            @Override
            public void onFailed(ErrorResponse error) {
                dismissLoading();
                errorLive.setValue(error);
            }
        });
    }

    /**
     * Passes the keys on in UploadMaterialModel's parameter order, where the Japanese lyrics key
     * comes before songDuration and the accompaniment key after it.
     */
    private void submitData(String songThemeIds,
                            String name,
                            String originalSinger,
                            String coverImgKey,
                            String audioKey,
                            long songDuration,
                            String accompanyKey,
                            String lyricJapaneseKey,
                            String lyricChineseKey) {

        model.uploadMaterial(songThemeIds,
                name,
                originalSinger,
                coverImgKey,
                audioKey,
                lyricJapaneseKey,
                songDuration,
                accompanyKey,
                lyricChineseKey, new IHttpCallbackListener<Object>() {
                    @Override
                    public void onSuccess(Object o) {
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
        // fileUploadModel is created here rather than being the base model, so it is cleared
        // explicitly alongside the base cleanup.
        fileUploadModel.clear();
    }
}
