/*
 * Turns MainModel callbacks into LiveData for MainActivity: version info, a failure flag, and
 * advert beans that both advert queries share. Advert errors go to the inherited errorLive; a
 * failed update check reaches errorLive only when the user started it.
 */
package com.cydeto.yyjapanese.ui.main;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.MetaDataUtils;
import com.cydeto.lib.base.viewmodel.BaseViewModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.yyjapanese.entity.AdvertBean;
import com.cydeto.yyjapanese.entity.VersionInfo;

public class MainViewModel extends BaseViewModel<MainModel> {
    public final MutableLiveData<VersionInfo> versionInfoMutableLiveData = new MutableLiveData<>();
    /**
     * Set to true after each failed update check; the activity treats this as "no update" and
     * continues.
     */
    public final MutableLiveData<Boolean> failedLive = new MutableLiveData<>();
    public final MutableLiveData<AdvertBean.AdvertListBean> advertLive = new MutableLiveData<>();
    
    public void checkUpdate(boolean isUserAction) {
        // The app code is read from the manifest meta-data key app_code.
        String appCode = MetaDataUtils.getMetaDataInApp("app_code");
        model.checkUpdate(appCode, new IHttpCallbackListener<VersionInfo>() {
            @Override
            public void onSuccess(VersionInfo versionInfo) {
                // postValue delivers the value on the main thread, because MainActivity starts
                // this check from an IO thread.
                versionInfoMutableLiveData.postValue(versionInfo);
            }

            @Override
            public void onFailed(ErrorResponse error) {
                // failedLive is set on every failure so the startup chain continues, while the
                // error itself is surfaced only for user-started checks.
                failedLive.setValue(true);
                if (isUserAction)
                    errorLive.postValue(error);
            }
        });
    }
    
    public void queryGlobalAdvertData(){
        model.queryGlobalAdvertData(new IHttpCallbackListener<AdvertBean.AdvertListBean>() {
            @Override
            public void onSuccess(AdvertBean.AdvertListBean advertBean) {
                // Both advert queries write the same LiveData, so the activity shows a popup for
                // either one.
                advertLive.setValue(advertBean);
            }

            @Override
            public void onFailed(ErrorResponse error) {
                errorLive.setValue(error);
            }
        });
    }

    public void queryLoginAdvertData(){
        model.queryLoginAdvertData(new IHttpCallbackListener<AdvertBean.AdvertListBean>() {
            @Override
            public void onSuccess(AdvertBean.AdvertListBean advertBean) {
                advertLive.setValue(advertBean);
            }

            @Override
            public void onFailed(ErrorResponse error) {
                errorLive.setValue(error);
            }
        });
    }
}
