/*
 * Loads share content for a share type through ShareModel. Loading shows until the reply arrives,
 * and then the content goes to shareLive or the error goes to errorLive.
 */
package com.cydeto.yyjapanese.model;

import androidx.lifecycle.MutableLiveData;

import com.cydeto.lib.base.viewmodel.BaseViewModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.yyjapanese.entity.ShareContentBean;

public class ShareViewModel extends BaseViewModel<ShareModel> {
    public final MutableLiveData<ShareContentBean> shareLive = new MutableLiveData<>();

    public void queryShareBean(int shareType) {
        showLoading(null);
        model.queryShareBean(shareType, new IHttpCallbackListener<ShareContentBean>() {
            @Override
            public void onSuccess(ShareContentBean data) {
                // Loading is dismissed on both paths, so the indicator closes whether the request
                // succeeds or fails.
                dismissLoading();
                shareLive.setValue(data);
            }

            @Override
            public void onFailed(ErrorResponse errorResponse) {
                dismissLoading();
                errorLive.setValue(errorResponse);
            }
        });
    }
}
