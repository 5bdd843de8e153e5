/*
 * Backs the video screen. It loads preparation details through its model and share content through
 * a separately held ShareModel, then posts each result or the error into LiveData. Both calls show
 * a loading state and dismiss it on either outcome before the value is posted. This class creates
 * shareModel itself instead of receiving it as the base model, so onCleared clears it by hand.
 */
package com.cydeto.yyjapanese.ui.fifty.learning;

import androidx.lifecycle.MutableLiveData;

import com.cydeto.lib.base.viewmodel.BaseViewModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.yyjapanese.entity.ShareContentBean;
import com.cydeto.yyjapanese.entity.fifty.PrepareDetail;
import com.cydeto.yyjapanese.model.ShareModel;

public class LanguageCompositionViewModel extends BaseViewModel<LanguageCompositionModel> {

    public MutableLiveData<PrepareDetail> prepareDetailLive = new MutableLiveData<>();

    //分享内容
    public final MutableLiveData<ShareContentBean> shareLive = new MutableLiveData<>();
    //分享Model
    private final ShareModel shareModel = new ShareModel();

    public void queryPrepareDetails(long id) {
        showLoading(null);
        model.queryPrepareDetails(id, new IHttpCallbackListener<PrepareDetail>() {
            @Override
            public void onSuccess(PrepareDetail data) {
                dismissLoading();
                prepareDetailLive.setValue(data);
            }

            @Override
            public void onFailed(ErrorResponse errorResponse) {
                dismissLoading();
                errorLive.setValue(errorResponse);
            }
        });
    }

    /**
     * @param type 查询分享内容的类型
     * @param id   作品id
     */
    public void queryShareBean(int type, String id) {
        // The share request sends only type to ShareModel; id is used only once the response
        // arrives.
        showLoading(null);
        shareModel.queryShareBean(type, new IHttpCallbackListener<ShareContentBean>() {
            @Override
            public void onSuccess(ShareContentBean shareContentBean) {
                dismissLoading();
                // The caller's id is stamped onto the share content before observers receive it,
                // because ShareModel was never given it.
                shareContentBean.setWorksId(id);
                shareLive.setValue(shareContentBean);
            }

            @Override
            public void onFailed(ErrorResponse errorResponse){
                dismissLoading();
                errorLive.setValue(errorResponse);
            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // shareModel is cleared here along with the view model, since the base class only knows
        // about model.
        shareModel.clear();
    }
}
