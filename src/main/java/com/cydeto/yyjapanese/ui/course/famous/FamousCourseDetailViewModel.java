/*
 * Holds the course detail and the share content as LiveData for the detail activity. Each query
 * shows a loading indicator. On success it dismisses the indicator and posts the data; on failure
 * it dismisses the indicator and posts the error to errorLive. The detail request goes through the
 * model, and the share request through a ShareModel this class creates itself.
 */
package com.cydeto.yyjapanese.ui.course.famous;

import androidx.lifecycle.MutableLiveData;

import com.cydeto.lib.base.viewmodel.BaseViewModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.yyjapanese.entity.ShareContentBean;
import com.cydeto.yyjapanese.entity.course.FamousTeacherCourseDetail;
import com.cydeto.yyjapanese.model.ShareModel;

public class FamousCourseDetailViewModel extends BaseViewModel<FamousCourseDetailModel> {

    public final MutableLiveData<FamousTeacherCourseDetail> courseDetailLive = new MutableLiveData<>();

    public final MutableLiveData<ShareContentBean> shareLive = new MutableLiveData<>();

    private final ShareModel shareModel = new ShareModel();

    public void queryFamousTeacherCourseDetailData(String id) {
        showLoading(null);
        model.queryFamousTeacherCourseDetailData(id, new IHttpCallbackListener<FamousTeacherCourseDetail>() {
            @Override
            public void onSuccess(FamousTeacherCourseDetail data) {
                dismissLoading();
                courseDetailLive.setValue(data);
            }

            @Override
            public void onFailed(ErrorResponse errorResponse) {
                dismissLoading();
                errorLive.setValue(errorResponse);
            }
        });
    }

    public void queryShareBean(String id) {
        showLoading(null);
        shareModel.queryShareBean(7, new IHttpCallbackListener<ShareContentBean>() {
            @Override
            public void onSuccess(ShareContentBean data) {
                dismissLoading();
                // The requested course id is written into worksId before posting, so the share
                // content handed to the popup carries this course's id.
                data.setWorksId(id);
                shareLive.setValue(data);
            }

            @Override
            public void onFailed(ErrorResponse errorResponse) {
                dismissLoading();
                errorLive.setValue(errorResponse);
            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // shareModel is created here rather than supplied, so it is cleared here along with the
        // base cleanup.
        shareModel.clear();
    }
}
