/*
 * Bridges the model's callback to LiveData. A loading indicator is shown for the request; then
 * success sets isSuccessLive to true, and failure puts the error into the inherited errorLive.
 */
package com.cydeto.yyjapanese.ui.account.cancellation;

import androidx.lifecycle.MutableLiveData;

import com.cydeto.lib.base.viewmodel.BaseViewModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;

public class AccountCancellationViewModel extends BaseViewModel<AccountCancellationModel> {
    /**
     * 注销账号成功数据
     */
    public final MutableLiveData<Boolean> isSuccessLive = new MutableLiveData<>();

    /**
     * 账号注销
     */
    public void accountCancellation() {
        showLoading(null);
        model.accountCancellation(new IHttpCallbackListener<Object>() {
            @Override
            public void onSuccess(Object data) {
                // Both branches dismiss the loading indicator first, so it closes whatever the
                // outcome.
                dismissLoading();
                isSuccessLive.setValue(true);
            }

            @Override
            public void onFailed(ErrorResponse failedResponse) {
                dismissLoading();
                errorLive.setValue(failedResponse);
            }
        });
    }
}
