/*
 * Turns HomeModel callbacks into LiveData that HomeFragment observes: one LiveData per home
 * section, with failures going to the inherited errorLive. Each query replaces its LiveData value
 * on success and leaves it unchanged on failure. Only queryHomeDialogueList also posts
 * UiResponse(6) on uiLive, which the fragment uses to stop the refresh animation. setValue is used
 * throughout, which LiveData allows only on the main thread.
 */
package com.cydeto.yyjapanese.ui.home;

import androidx.lifecycle.MutableLiveData;

import com.cydeto.lib.base.viewmodel.BaseViewModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.entity.UiResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.yyjapanese.entity.AdvertBean;
import com.cydeto.yyjapanese.entity.home.HomeDialogue;
import com.cydeto.yyjapanese.entity.home.LearningProgress;
import com.cydeto.yyjapanese.entity.ktv.ThemeSquare;

import java.util.List;

/**
 * @desc 日语首页ViewModel
 */
public class HomeViewModel extends BaseViewModel<HomeModel> {

    /**
     * 学习进度LiveData对象
     */
    public final MutableLiveData<LearningProgress> learningProgressLive = new MutableLiveData<>();

    /**
     * 对话列表LiveData对象
     */
    public final MutableLiveData<List<HomeDialogue>> dialogueListLive = new MutableLiveData<>();

    /**
     * 主题广场数据LiveData对象
     */
    public final MutableLiveData<List<ThemeSquare>> themeSquareListLive = new MutableLiveData<>();

    /**
     * 广告数据LiveData
     */
    public final MutableLiveData<List<AdvertBean.AdvertListBean>> advertListLive = new MutableLiveData<>();

    /**
     * 获取学习进度数据
     */
    public void queryLearningDetail() {
        // Success replaces the progress shown in the function section; failure leaves the previous
        // value and reports the error.
        model.queryLearningDetail(new IHttpCallbackListener<LearningProgress>() {
            @Override
            public void onSuccess(LearningProgress data) {
                learningProgressLive.setValue(data);
            }

            @Override
            public void onFailed(ErrorResponse error) {
                errorLive.setValue(error);
            }
        });
    }

    /**
     * 查询开口练习数据
     */
    public void queryHomeDialogueList() {
        // This query is the one that ends pull-to-refresh, so it posts type 6 on both success and
        // failure; otherwise a failed load would leave the spinner running.
        model.queryHomeDialogueList(new IHttpCallbackListener<List<HomeDialogue>>() {
            @Override
            public void onSuccess(List<HomeDialogue> listData) {
                // 结束刷新动画
                uiLive.setValue(new UiResponse(6));
                // 更新数据集
                dialogueListLive.setValue(listData);
            }

            // The refresh ends before the error is posted, the same order as on success, where it
            // ends before the list update.
            @Override
            public void onFailed(ErrorResponse error) {
                // 结束刷新动画
                uiLive.setValue(new UiResponse(6));
                errorLive.setValue(error);
            }
        });
    }

    /**
     * 查询日语歌主题广场
     */
    public void queryHomeThemeSong() {
        // On success the new theme list goes to the song section; on failure only errorLive
        // changes.
        model.queryHomeThemeSong(new IHttpCallbackListener<List<ThemeSquare>>() {
            @Override
            public void onSuccess(List<ThemeSquare> listData) {
                themeSquareListLive.setValue(listData);
            }

            @Override
            public void onFailed(ErrorResponse error) {
                errorLive.setValue(error);
            }
        });

    }

    /**
     * 查询广告数据 配置广告 position ：2
     */
    public void queryAdvertData() {
        // Receives the advert list already unwrapped by HomeModel; the fragment wraps it back into
        // an AdvertBean.
        model.queryAdvertData(new IHttpCallbackListener<List<AdvertBean.AdvertListBean>>() {
            @Override
            public void onSuccess(List<AdvertBean.AdvertListBean> data) {
                advertListLive.setValue(data);
            }

            @Override
            public void onFailed(ErrorResponse error) {
                errorLive.setValue(error);
            }
        });
    }
}
