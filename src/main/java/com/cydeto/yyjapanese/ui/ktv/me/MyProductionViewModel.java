/*
 * Holds the profile and the last saved introduction as LiveData for MyProductionFragment, fetching
 * and editing through MyProductionModel and sending failures to the inherited errorLive.
 */
package com.cydeto.yyjapanese.ui.ktv.me;

import androidx.lifecycle.MutableLiveData;

import com.cydeto.lib.base.viewmodel.BaseViewModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.yyjapanese.entity.ktv.MyInfo;

public class MyProductionViewModel extends BaseViewModel<MyProductionModel> {
    public final MutableLiveData<MyInfo> myInfoLive = new MutableLiveData<>();
    public final MutableLiveData<String> editSuccessLive = new MutableLiveData<>();
    /**
     * Shows no loading indicator; success replaces myInfoLive, and failure leaves its value as it
     * was.
     */
    public void queryMyInfoDetail(){
        model.queryMyInfoDetail(new IHttpCallbackListener<MyInfo>() {
            @Override
            public void onSuccess(MyInfo t) {
                myInfoLive.setValue(t);
            }

            @Override
            public void onFailed(ErrorResponse response) {
                errorLive.setValue(response);
            }
        });
    }

    public void editAuthorIntroduce(String introduction){
        // The loading indicator is dismissed on both outcomes, and on success the submitted text,
        // not server data, is emitted.
        showLoading(null);
        model.editAuthorIntroduce(introduction, new IHttpCallbackListener<Object>() {
            @Override
            public void onSuccess(Object t) {
                dismissLoading();
                editSuccessLive.setValue(introduction);
            }

            @Override
            public void onFailed(ErrorResponse response) {
                dismissLoading();
                errorLive.setValue(response);
            }
        });
    }
}
