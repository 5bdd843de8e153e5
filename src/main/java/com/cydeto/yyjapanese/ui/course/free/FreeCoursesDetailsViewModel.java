/*
 * Exposes the requests of the free-course detail screen to the view as LiveData. Each public query
 * shows the loading indicator and calls FreeCoursesDetailsModel or a separately held ShareModel.
 * In both callbacks it dismisses loading, then publishes either the data to its own LiveData or
 * the ErrorResponse to the inherited errorLive. ShareModel is created here rather than supplied as
 * the base class's model, so onCleared clears it explicitly.
 */
package com.cydeto.yyjapanese.ui.course.free;

import androidx.lifecycle.MutableLiveData;

import com.cydeto.lib.base.viewmodel.BaseViewModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.yyjapanese.entity.ShareContentBean;
import com.cydeto.yyjapanese.entity.course.FreeCourseDetail;
import com.cydeto.yyjapanese.model.ShareModel;

/**
 * @Description 免费精品课程详情ViewModel
 */
public class FreeCoursesDetailsViewModel extends BaseViewModel<FreeCoursesDetailsModel> {

    public int groupPosition;//当前展开分组
    public int childPosition;//当前展开子列表

    /**
     * Set by queryFreeCourseDetailData with the course detail, whose course list already has the
     * selected course first.
     */
    public final MutableLiveData<FreeCourseDetail> freeCourseDetailLive = new MutableLiveData<>();
    /**
     * Filled by queryChapterDetailData and kept apart from freeCourseDetailLive, so observers can
     * tell a chapter load from a course load.
     */
    public final MutableLiveData<FreeCourseDetail> chapterDetailLive = new MutableLiveData<>();
    /**
     * Receives true after a successful add and also after a successful cancel. It therefore
     * signals only that the collection state changed, not in which direction.
     */
    public final MutableLiveData<Boolean> isChangeLive = new MutableLiveData<>();
    public final MutableLiveData<ShareContentBean> shareLive = new MutableLiveData<>();

    private final ShareModel shareModel = new ShareModel();

    public void queryFreeCourseDetailData(String selectedCourseId, String freeCourseId) {
        showLoading(null);
        model.queryFreeCourseDetailData(selectedCourseId, freeCourseId, new IHttpCallbackListener<FreeCourseDetail>() {
            @Override
            public void onSuccess(FreeCourseDetail detail) {
                dismissLoading();
                freeCourseDetailLive.setValue(detail);
            }

            @Override
            public void onFailed(ErrorResponse response) {
                dismissLoading();
                errorLive.setValue(response);
            }
        });
    }

    public void queryChapterDetailData(String chapterId) {
        showLoading(null);
        model.queryChapterDetailData(chapterId, new IHttpCallbackListener<FreeCourseDetail>() {
            @Override
            public void onSuccess(FreeCourseDetail detail) {
                dismissLoading();
                chapterDetailLive.setValue(detail);
            }

            @Override
            public void onFailed(ErrorResponse response) {
                dismissLoading();
                errorLive.setValue(response);
            }
        });
    }

    public void addCourseChapterCollection(String chapterId) {
        showLoading(null);
        model.addCourseChapterCollection(chapterId, new IHttpCallbackListener<Object>() {
            @Override
            public void onSuccess(Object data) {
                dismissLoading();
                isChangeLive.setValue(true);
            }

            @Override
            public void onFailed(ErrorResponse response) {
                dismissLoading();
                errorLive.setValue(response);
            }
        });
    }

    public void cancelCourseChapterCollection(String chapterId) {
        showLoading(null);
        model.cancelCourseChapterCollection(chapterId, new IHttpCallbackListener<Object>() {
            @Override
            public void onSuccess(Object data) {
                dismissLoading();
                isChangeLive.setValue(true);
            }

            @Override
            public void onFailed(ErrorResponse response) {
                dismissLoading();
                errorLive.setValue(response);
            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Clears the ShareModel, which the base class does not know about, after the base cleanup
        // has run.
        shareModel.clear();
    }

    /**
     * The id is not sent with the request. Instead it is set on the returned bean as its works id
     * before the bean is published.
     */
    public void queryShareBean(String id) {
        showLoading(null);
        shareModel.queryShareBean(8, new IHttpCallbackListener<ShareContentBean>() {
            @Override
            public void onSuccess(ShareContentBean shareContentBean) {
                dismissLoading();
                shareContentBean.setWorksId(id);
                shareLive.setValue(shareContentBean);
            }

            @Override
            public void onFailed(ErrorResponse response) {
                dismissLoading();
                errorLive.setValue(response);
            }
        });
    }
}
