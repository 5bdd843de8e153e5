/*
 * Turns SplashModel callbacks into LiveData for SplashActivity. Login saves the session and then
 * loads the user profile, which is published on userInfoMutableLiveData, while any failure goes to
 * errorLive. The loading indicator shown at the start of login is dismissed on every final outcome
 * of that chain.
 */
package com.cydeto.yyjapanese.ui.splash;

import androidx.lifecycle.MutableLiveData;

import com.cydeto.lib.base.viewmodel.BaseViewModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.entity.UserInfo;
import com.cydeto.yyjapanese.entity.login.LoginResult;
import com.cydeto.yyjapanese.entity.login.ReqLogin;
import com.cydeto.yyjapanese.entity.me.SoftProtocol;

public class SplashViewModel extends BaseViewModel<SplashModel> {

    public MutableLiveData<UserInfo> userInfoMutableLiveData = new MutableLiveData<>();
    /**
     * Receives 0 when the protocol query fails, which the activity treats as no consent needed.
     */
    public MutableLiveData<Integer> softProtocolVersionLiveData = new MutableLiveData<>();

    public void login(String userKey) {
        ReqLogin reqLogin = new ReqLogin(userKey);
        showLoading(null);
        model.login(reqLogin, new IHttpCallbackListener<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                UserManager.getInstance().login(String.valueOf(loginResult.getUserId()), loginResult.getCipher());
                // The profile request runs only after the session is stored, since SplashModel
                // reads the token from UserManager at request time; the loading indicator stays
                // visible until that request finishes.
                getUserInfo();
            }

            @Override
            public void onFailed(ErrorResponse response) {
                dismissLoading();
                errorLive.setValue(response);
            }
        });
    }

    private void getUserInfo() {
        model.getUserInfo(new IHttpCallbackListener<UserInfo>() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                dismissLoading();
                UserManager.getInstance().saveUserInfo(userInfo);
                userInfoMutableLiveData.setValue(userInfo);
            }

            @Override
            public void onFailed(ErrorResponse response) {
                dismissLoading();
                errorLive.setValue(response);
            }
        });
    }

    public void querySoftProtocol(){
        model.querySoftProtocol(new IHttpCallbackListener<SoftProtocol>() {
            @Override
            public void onSuccess(SoftProtocol softProtocol) {
                softProtocolVersionLiveData.setValue(softProtocol.getVersion());
            }

            @Override
            public void onFailed(ErrorResponse response) {
                // Posting 0 rather than an error keeps startup moving when the protocol lookup
                // fails.
                softProtocolVersionLiveData.setValue(0);
            }
        });
    }

    public void addInvitedRecord(String anchorId){
        // The null listener means the outcome of this request is not reported back.
        model.addInvitedRecord(anchorId,null);
    }
}
