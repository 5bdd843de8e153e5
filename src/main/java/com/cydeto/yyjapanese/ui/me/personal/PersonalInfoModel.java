/*
 * Wraps the profile screen's HTTP calls to ApiManager's drainage service. Each method builds a
 * DataObserver that unwraps the HttpResult to its data and forwards either that data or the
 * ErrorResponse to the caller's IHttpCallbackListener, then registers the request through
 * BaseModel's addDataObserver. The caller passes the login token to three of the methods, while
 * queryIdentitysList reads the token from UserManager itself.
 */
package com.cydeto.yyjapanese.ui.me.personal;

import com.cydeto.lib.base.model.BaseModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.lib.http.observer.DataObserver;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.entity.HttpResult;
import com.cydeto.yyjapanese.entity.UploadKeyResult;
import com.cydeto.yyjapanese.entity.UserInfo;
import com.cydeto.yyjapanese.entity.me.Identity;
import com.cydeto.yyjapanese.http.ApiManager;

import java.util.List;

/**
 * @描述 个人信息model层
 */
public class PersonalInfoModel extends BaseModel {

    public PersonalInfoModel(){

    }

    /**
     * 获取头像上传的key
     */
    public void getUploadHeadKey(String token, IHttpCallbackListener<UploadKeyResult> iHttpCallbackListener){
        // Only data.getData() reaches the listener, so the HttpResult wrapper is dropped. Unlike
        // queryIdentitysList, this method calls the listener without a null check.
        DataObserver<HttpResult<UploadKeyResult>> observer = new DataObserver<HttpResult<UploadKeyResult>>() {
            @Override
            protected void onResponse(HttpResult<UploadKeyResult> data) {
                iHttpCallbackListener.onSuccess(data.getData());
            }

            @Override
            protected void onFailed(ErrorResponse errorResponse) {
                iHttpCallbackListener.onFailed(errorResponse);
            }
        };
        addDataObserver(ApiManager.getDrainageService().getUploadHeadKey(token, 1), observer);
    }

    /**
     * 修改用户头像
     */
    public void updateUserHeadImage(String token, String key, IHttpCallbackListener<UserInfo> iHttpCallbackListener){
        // The key is the storage key taken from an upload-key result; the view model keeps only
        // the head image from the UserInfo the server returns.
        DataObserver<HttpResult<UserInfo>> observer =
                new DataObserver<HttpResult<UserInfo>>() {
                    @Override
                    protected void onResponse(HttpResult<UserInfo> data) {
                        iHttpCallbackListener.onSuccess(data.getData());
                    }

                    @Override
                    protected void onFailed(ErrorResponse errorResponse) {
                        iHttpCallbackListener.onFailed(errorResponse);
                    }
                };
        addDataObserver(ApiManager.getDrainageService().updateUserHead(token, key), observer);
    }

    /**
     * 修改用户信息
     */
    public void updateUserInfo(String token, UserInfo userInfo, IHttpCallbackListener<UserInfo> iHttpCallbackListener){
        DataObserver<HttpResult<UserInfo>> observer =
                new DataObserver<HttpResult<UserInfo>>() {
                    @Override
                    protected void onResponse(HttpResult<UserInfo> data) {
                        iHttpCallbackListener.onSuccess(data.getData());
                    }

                    @Override
                    protected void onFailed(ErrorResponse errorResponse) {
                        iHttpCallbackListener.onFailed(errorResponse);
                    }
                };
        // Sends the whole UserInfo object, so every field set on it is submitted, not only the one
        // the user changed.
        addDataObserver(ApiManager.getDrainageService().updateUserInfo(token, userInfo), observer);
    }

    /**
     * 获取身份列表
     */
    public void queryIdentitysList(IHttpCallbackListener<List<Identity>> iHttpCallbackListener){
        DataObserver<HttpResult<List<Identity>>> observer =
                new DataObserver<HttpResult<List<Identity>>>() {
                    @Override
                    protected void onResponse(HttpResult<List<Identity>> data) {
                        // A null listener is allowed here, and the response is then dropped
                        // without notice.
                        if (iHttpCallbackListener != null){
                            iHttpCallbackListener.onSuccess(data.getData());
                        }
                    }

                    @Override
                    protected void onFailed(ErrorResponse errorResponse) {
                        if (iHttpCallbackListener != null){
                            iHttpCallbackListener.onFailed(errorResponse);
                        }
                    }
                };
        // The token is read from UserManager when the request is made, not passed in by the
        // caller.
        addDataObserver(ApiManager.getDrainageService().queryIdentitysList(
                UserManager.getInstance().getLoginToken()), observer);
    }

}
