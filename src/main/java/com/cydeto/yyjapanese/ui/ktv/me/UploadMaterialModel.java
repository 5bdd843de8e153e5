/*
 * Wraps two karaoke-service requests behind IHttpCallbackListener: fetching the theme list and
 * posting the material form. Each request is registered through addDataObserver, and its response
 * or failure reaches the listener only when the listener is non-null. The upload builds a
 * string-keyed body from file keys and song metadata, and sends it with the current login token.
 * On success it broadcasts a UI message before notifying the listener.
 */
package com.cydeto.yyjapanese.ui.ktv.me;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.cydeto.lib.base.model.BaseModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.lib.http.observer.DataObserver;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.entity.HttpResult;
import com.cydeto.yyjapanese.entity.ktv.ThemeSquare;
import com.cydeto.yyjapanese.http.ApiManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UploadMaterialModel extends BaseModel {

    /**
     * Forwards result.getData() to the listener without checking it. Failures pass on the
     * ErrorResponse that DataObserver delivers.
     */
    public void queryHomeThemeSong(final IHttpCallbackListener<List<ThemeSquare>> listener) {
        addDataObserver(ApiManager.getKaraokeService().queryHomeThemeSong(false),
                new DataObserver<HttpResult<List<ThemeSquare>>>() {
                    @Override
                    protected void onResponse(HttpResult<List<ThemeSquare>> result) {
                        if (listener != null) {
                            listener.onSuccess(result.getData());
                        }
                    }

                    @Override
                    protected void onFailed(ErrorResponse error) {
                        if (listener != null) {
                            listener.onFailed(error);
                        }
                    }
                });
    }

    public void uploadMaterial(String songThemeIds,
                               String name,
                               String originalSinger,
                               String coverImgKey,
                               String audioKey,
                               String lyricJapaneseKey,
                               long songDuration,
                               String accompanimentKey,
                               String lyricChineseKey,
                               final IHttpCallbackListener<Object> listener) {
        // An initial capacity of 16 with the default load factor resizes only after 12 entries, so
        // the nine possible keys fit without a resize.
        Map<String, Object> data = new HashMap<>(16);
        data.put("songThemeIds", songThemeIds);
        data.put("name", name);
        data.put("originalSinger", originalSinger);
        data.put("coverImgKey", coverImgKey);
        data.put("audioKey", audioKey);
        data.put("lyricJapaneseKey", lyricJapaneseKey);
        data.put("songDuration", songDuration);
        data.put("accompanimentKey", accompanimentKey);
        // The Chinese lyrics key is put only when it is non-empty. Without Chinese lyrics the body
        // carries eight entries instead of nine.
        if (!StringUtils.isEmpty(lyricChineseKey)) {
            data.put("lyricChineseKey", lyricChineseKey);
        }

        // The login token is read at the moment of sending, so it reflects the user logged in at
        // that time.
        addDataObserver(ApiManager.getKaraokeService().uploadMaterial(UserManager.getInstance().getLoginToken(),
                data), new DataObserver<HttpResult<Object>>() {
            @Override
            protected void onResponse(HttpResult<Object> result) {
                // notify listening screens that the material upload finished
                UiMessageUtils.getInstance().send(1110);
                if (listener != null) {
                    listener.onSuccess(result.getData());
                }
            }

            @Override
            protected void onFailed(ErrorResponse error) {
                if (listener != null) {
                    listener.onFailed(error);
                }
            }
        });
    }
}
