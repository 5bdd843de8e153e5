/*
 * Drives the login screens. It builds login requests that carry a JSON description of the device
 * and a freshly generated RSA public key, and sends them through the model. On success it stores
 * the session, passes the server's terminal cipher and the matching private key to
 * UserManager.authDevice, and then fetches the user profile. The code login runs as check code,
 * then login, then profile, each step started from the previous step's success callback. Loading
 * is not dismissed between those steps. Results reach the view through the LiveData fields, and on
 * every failure loading is dismissed and the error is posted to errorLive.
 */
package com.cydeto.yyjapanese.ui.account.login;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cydeto.lib.base.viewmodel.BaseViewModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.entity.UserInfo;
import com.cydeto.yyjapanese.entity.login.DeviceInfo;
import com.cydeto.yyjapanese.entity.login.LoginResult;
import com.cydeto.yyjapanese.entity.login.ReqCheckVerifyCode;
import com.cydeto.yyjapanese.entity.login.ReqGetVerifyCode;
import com.cydeto.yyjapanese.entity.login.ReqLogin;
import com.cydeto.yyjapanese.entity.login.Terminal;
import com.cydeto.yyjapanese.entity.me.PersonalizedGroup;
import com.cydeto.yyjapanese.utils.RSA;

import java.util.List;
import java.util.Map;

public class LoginViewModel extends BaseViewModel<LoginModel> {

    /**
     * Receives the string the server returns for a verification-code request; the callback names
     * it key.
     */
    public final MutableLiveData<String> verifyCodeLiveData = new MutableLiveData<>();

    /**
     * Set whenever getUserInfo succeeds, after the profile has been saved through UserManager; at
     * the end of either login chain this is the success signal.
     */
    public final MutableLiveData<UserInfo> userInfoLiveData = new MutableLiveData<>();

    /**
     * 标签列表
     */
    public final MutableLiveData<List<PersonalizedGroup>> personalizedsLive = new MutableLiveData<>();

    /**
     * 点击提交
     */
    public final MutableLiveData<Boolean> isSubmitLive = new MutableLiveData<>();

    /**
     * Gathers the model, ABIs, Android ID, SDK level, manufacturer and tablet flag from
     * DeviceUtils; both logins serialize the result with Gson into the Terminal.
     */
    private DeviceInfo getDeviceInfo(){
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setModel(DeviceUtils.getModel());
        deviceInfo.setAbis(DeviceUtils.getABIs());
        deviceInfo.setAndroidId(DeviceUtils.getAndroidID());
        deviceInfo.setSdkInt(DeviceUtils.getSDKVersionCode());
        deviceInfo.setManufacturer(DeviceUtils.getManufacturer());
        deviceInfo.setTablet(DeviceUtils.isTablet());
        return deviceInfo;
    }

    /**
     * 使用账号密码登录APP
     *
     * @param mobileOrg 手机号或公司代码
     * @param password  密码
     */
    public void login(String mobileOrg, String password){
        //包装登录信息
        DeviceInfo deviceInfo = getDeviceInfo();
        // A new key pair is made for every login attempt, read from the map under "public" and
        // "private". The public half travels in the request as the terminal key, and the private
        // half stays in this call chain until it is passed to authDevice.
        Map<String, String> rasKey = RSA.genRSAKey();
        String terminalKey = rasKey.get("public");
        String privateKey = rasKey.get("private");
        // The first Terminal argument is null, and the device model is sent twice: on its own and
        // inside the JSON device description.
        Terminal terminal = new Terminal(null, DeviceUtils.getModel(), GsonUtils.toJson(deviceInfo), terminalKey);
        ReqLogin reqLogin = new ReqLogin(mobileOrg, password, terminal);
        showLoading(null);
        login(reqLogin,privateKey);
    }

    /**
     * 通过验证码登录
     */
    public void login(String mobileOrg, String phoneNumber, String verifyCode, String verifyCodeKey){
        // Same device and key preparation as the password login; only the ReqLogin constructor
        // differs, taking a phone number, code and code key instead of a password.
        DeviceInfo deviceInfo = getDeviceInfo();
        Map<String, String> rasKey = RSA.genRSAKey();
        String terminalKey = rasKey.get("public");
        String privateKey = rasKey.get("private");
        Terminal terminal = new Terminal(null, DeviceUtils.getModel(), GsonUtils.toJson(deviceInfo), terminalKey);
        ReqLogin reqLogin = new ReqLogin(mobileOrg, phoneNumber, verifyCode, verifyCodeKey, terminal);
        // No showLoading call here, because the private login shows loading itself before sending.
        login(reqLogin,privateKey);
    }

    /**
     * Shared by both public logins. It stores the session and authorizes the device with the
     * private key made for this same request before chaining into getUserInfo; the order matters
     * because the profile request comes after the session is saved.
     */
    private void login(ReqLogin reqLogin, String privateKey){
        showLoading(null);;
        model.login(reqLogin, new IHttpCallbackListener<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                //保存用户登录信息
                UserManager.getInstance().login(String.valueOf(loginResult.getUserId()), loginResult.getCipher());
                //授权设备
                UserManager.authDevice(String.valueOf(loginResult.getUserId()), loginResult.getTerminal().getCipher(), privateKey);
                // Loading stays visible here; getUserInfo's callbacks dismiss it, so login and
                // profile fetch appear as one step.
                getUserInfo();
            }

            @Override
            public void onFailed(ErrorResponse error) {
                dismissLoading();
                errorLive.setValue(error);
            }
        });
    }

    /**
     * 获取验证码
     *
     * @param dialCode    国家区号
     * @param phoneNumber 手机号
     * @param imgVerifyCode 图形验证码
     */
    public void getVerifyCode(String dialCode, String phoneNumber, String imgVerifyCode) {
        // The third argument is a fixed 1. An image code is attached only when it is non-null and
        // non-empty, otherwise verifyCode is left unset on the request.
        ReqGetVerifyCode reqGetVerifyCode = new ReqGetVerifyCode(dialCode, phoneNumber, 1);
        if (!StringUtils.isEmpty(imgVerifyCode)){
            reqGetVerifyCode.verifyCode = imgVerifyCode;
        }
        showLoading(null);
        model.getVerifyCode(reqGetVerifyCode, new IHttpCallbackListener<String>() {
            @Override
            public void onSuccess(String key) {
                dismissLoading();
                verifyCodeLiveData.setValue(key);
            }

            @Override
            public void onFailed(ErrorResponse error) {
                dismissLoading();
                errorLive.setValue(error);
            }
        });
    }

    /**
     * 校验验证码
     */
    public void checkVerifyCode(String mobileOrg, String phoneNumber, String verifyCode, String verifyCodeKey){
        // Only the code and its key go to the server here; mobileOrg and phoneNumber are held by
        // the callback for the login that follows.
        ReqCheckVerifyCode reqCheckVerifyCode = new ReqCheckVerifyCode(verifyCode, verifyCodeKey);
        showLoading(null);
        model.checkVerifyCode(reqCheckVerifyCode, new IHttpCallbackListener<String>() {
            @Override
            public void onSuccess(String result) {
                // The string returned by the check is passed as the verification code of the code
                // login, together with the original key; loading stays up into that login.
                login(mobileOrg, phoneNumber, result, verifyCodeKey);
            }

            @Override
            public void onFailed(ErrorResponse error) {
                dismissLoading();
                errorLive.setValue(error);
            }
        });
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo(){
        // Shows no loading of its own: in the login chain it is already visible, and both
        // callbacks dismiss it either way.
        model.getUserInfo(new IHttpCallbackListener<UserInfo>() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                dismissLoading();
                //保存用户信息
                UserManager.getInstance().saveUserInfo(userInfo);
                //成功事件
                userInfoLiveData.setValue(userInfo);
            }

            @Override
            public void onFailed(ErrorResponse error) {
                dismissLoading();
                errorLive.setValue(error);
            }
        });
    }

    /**
     * 获取个性化标签
     *
     */
    public void queryPersonalizedList() {
        showLoading(null);
        model.queryPersonalizedList(new IHttpCallbackListener<List<PersonalizedGroup>>() {
            @Override
            public void onSuccess(List<PersonalizedGroup> personalizedGroups) {
                dismissLoading();
                // The server's tag groups are posted unchanged.
                personalizedsLive.setValue(personalizedGroups);
            }

            @Override
            public void onFailed(ErrorResponse error) {
                dismissLoading();
                errorLive.setValue(error);
            }
        });
    }

    /**
     * 添加个性化标签
     *
     * @param personalizedId 个性化标签id
     */
    public void addPersonalized(String personalizedId){
        showLoading(null);
        model.addPersonalized(personalizedId, new IHttpCallbackListener<UserInfo>() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                dismissLoading();
                //覆盖标签基本信息
                UserInfo localUserInfo = UserManager.getInstance().getUserInfo();
                // Only the two identity fields from the response are copied onto the locally
                // stored profile, so the rest of it is kept. This needs a profile already saved,
                // because getUserInfo() is used without a null check. After saving, isSubmitLive
                // is set to true.
                localUserInfo.setIdentitys(userInfo.getIdentitys());
                localUserInfo.setIdentityName(userInfo.getIdentityName());
                //保存用户信息
                UserManager.getInstance().saveUserInfo(localUserInfo);
                //完成
                isSubmitLive.setValue(true);
            }

            @Override
            public void onFailed(ErrorResponse error) {
                dismissLoading();
                errorLive.setValue(error);
            }
        });
    }

}
