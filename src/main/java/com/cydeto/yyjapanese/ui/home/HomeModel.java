/*
 * Issues the four home-screen network requests, each through addDataObserver with a DataObserver
 * that unwraps the HttpResult and forwards the data or the ErrorResponse to an optional listener.
 * The services come from ApiManager: drainage for progress and adverts, scene for dialogues,
 * karaoke for song themes. A null listener still sends the request but drops the outcome.
 */
package com.cydeto.yyjapanese.ui.home;

import androidx.annotation.Nullable;

import com.cydeto.lib.base.model.BaseModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.lib.http.observer.DataObserver;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.entity.AdvertBean;
import com.cydeto.yyjapanese.entity.HttpResult;
import com.cydeto.yyjapanese.entity.home.HomeDialogue;
import com.cydeto.yyjapanese.entity.home.LearningProgress;
import com.cydeto.yyjapanese.entity.ktv.ThemeSquare;
import com.cydeto.yyjapanese.http.ApiManager;

import java.util.List;

/**
 * @desc 日语首页模型
 */
public class HomeModel extends BaseModel {

    /**
     * 获取学习进度数据
     *
     * @param listener 回调监听器
     */
    public void queryLearningDetail(@Nullable IHttpCallbackListener<LearningProgress> listener) {
        // Sends the current login token from UserManager; callers only invoke this when the user
        // is logged in.
        addDataObserver(ApiManager.getDrainageService()
                        .queryLearningDetail(UserManager.getInstance().getLoginToken()),
                new DataObserver<HttpResult<LearningProgress>>() {
                    @Override
                    protected void onResponse(HttpResult<LearningProgress> result) {
                        // Each callback checks the listener, so passing null is allowed and
                        // silently discards the result.
                        if (listener != null) {
                            // The payload is forwarded as returned, without a null check on
                            // getData.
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

    /**
     * 获取对话数据列表
     *
     * @param listener 回调监听器
     */
    public void queryHomeDialogueList(@Nullable IHttpCallbackListener<List<HomeDialogue>> listener) {
        // Takes no arguments; the full home dialogue list comes back in one response.
        addDataObserver(ApiManager.getSceneService()
                        .queryHomeDialogueList(),
                new DataObserver<HttpResult<List<HomeDialogue>>>() {
                    @Override
                    protected void onResponse(HttpResult<List<HomeDialogue>> result) {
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

    /**
     * 获取日语歌主题广场数据
     *
     * @param listener 数据回调监听器
     */
    public void queryHomeThemeSong(@Nullable IHttpCallbackListener<List<ThemeSquare>> listener) {
        // Always called with the boolean argument set to true.
        addDataObserver(ApiManager.getKaraokeService()
                        .queryHomeThemeSong(true),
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

    /**
     * 获取广告数据
     *
     * @param listener 数据回调监听器
     */
    public void queryAdvertData(@Nullable IHttpCallbackListener<List<AdvertBean.AdvertListBean>> listener) {
        // The fixed argument "2" matches the advert position named in
        // HomeViewModel.queryAdvertData.
        addDataObserver(ApiManager.getDrainageService()
                        .queryAdvertData("2"),
                new DataObserver<HttpResult<AdvertBean>>() {
                    @Override
                    protected void onResponse(HttpResult<AdvertBean> result) {
                        if (listener != null) {
                            // The response is a whole AdvertBean, but only its advert list goes to
                            // the listener, so the listener type differs from the response type.
                            listener.onSuccess(result.getData().getAdvertList());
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
