/*
 * Holds the profile screen's state in three LiveData fields and turns user choices into server
 * updates through PersonalInfoModel. Each field update changes the UserInfo from UserManager and
 * sends it through updateUserInfo; on success the submitted fields are copied into
 * userInfoLiveData, published again and saved to UserManager. Changing the head image takes three
 * steps: fetch a signed upload key, post the file straight to the storage URL with OkHttps, then
 * send the key to the server. Failed model calls set errorLive, while failed uploads show a toast.
 */
package com.cydeto.yyjapanese.ui.me.personal;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ejlchina.okhttps.OkHttps;
import com.cydeto.lib.base.viewmodel.BaseViewModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.entity.UploadKeyResult;
import com.cydeto.yyjapanese.entity.UserInfo;
import com.cydeto.yyjapanese.entity.me.Identity;
import com.cydeto.yyjapanese.entity.me.School;

import java.io.File;
import java.util.List;

/**
 * @描述 个人信息viewmodel
 */
public class PersonalInfoViewModel extends BaseViewModel<PersonalInfoModel> {

    /**
     * Each value set here makes the activity open the image picker.
     */
    public final MutableLiveData<UploadKeyResult> uploadKeyResultMutableLiveData = new MutableLiveData<>();
    /**
     * Must be non-null for the success callbacks to apply any change; the activity seeds it in
     * initViews.
     */
    public final MutableLiveData<UserInfo> userInfoLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<Identity>> identitysLive = new MutableLiveData<>();

    public PersonalInfoViewModel(){

    }

    public void getUploadKey(){
        String token = UserManager.getInstance().getLoginToken();
        // Every showLoading here is matched by dismissLoading in both the success and the failure
        // callback.
        showLoading(null);
        model.getUploadHeadKey(token, new IHttpCallbackListener<UploadKeyResult>() {
            @Override
            public void onSuccess(UploadKeyResult data) {
                dismissLoading();
                uploadKeyResultMutableLiveData.setValue(data);
            }

            @Override
            public void onFailed(ErrorResponse errorResponse) {
                dismissLoading();
                errorLive.setValue(errorResponse);
            }
        });
    }

    /**
     * 上传头像到oss
     */
    public void uploadHeadImage(UploadKeyResult uploadKeyResult, File file){
        showLoading(null);
        // Posts a form with the signature, the key (taken from filePath), the access key id, the
        // policy and the file, all from the upload-key result. Both callbacks pass UI work to
        // ThreadUtils.runOnUiThread.
        OkHttps.async(uploadKeyResult.postUrl)
                .addBodyPara("signature", uploadKeyResult.postSignature)
                .addBodyPara("key", uploadKeyResult.filePath)
                .addBodyPara("OSSAccessKeyId", uploadKeyResult.accessKeyId)
                .addBodyPara("policy", uploadKeyResult.encodedPolicy)
                .addFilePara("file", file)
                .setOnException((e)->{
                    ThreadUtils.runOnUiThread(()->{
                        dismissLoading();
                        String message = "出错了，暂时无法修改头像";
                        ToastUtils.showShort(message);
                    });
                })
                .setOnResponse((response)->{
                    // Any 2xx status counts as success, for example 200 or 204. The loading
                    // indicator stays up, and updateUserHead dismisses it.
                    if (response.getStatus() >= 200 && response.getStatus() < 300){
                        // Sends uploadKeyResult.key, not the filePath used as the form key.
                        // updateUserHead does not call showLoading, so it relies on the one shown
                        // above.
                        updateUserHead(uploadKeyResult.key);
                    }else{
                        ThreadUtils.runOnUiThread(()->{
                            dismissLoading();
                            // The HTTP status is appended to the message, so a 403 gives
                            // "出错了，暂时无法修改头像403".
                            String message = "出错了，暂时无法修改头像" + response.getStatus();
                            ToastUtils.showShort(message);
                        });
                    }
                }).post();
    }

    /**
     * 修改用户头像
     */
    public void updateUserHead(String key){
        String token = UserManager.getInstance().getLoginToken();
        model.updateUserHeadImage(token, key, new IHttpCallbackListener<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                dismissLoading();
                // Only the head image is taken from the response. If the LiveData is null, nothing
                // is saved and no toast is shown, although the server change has already
                // succeeded.
                if (userInfoLiveData.getValue() != null){
                    userInfoLiveData.getValue().setHeadImg(data.getHeadImg());
                    // Setting the same object again notifies observers after it was changed in
                    // place.
                    userInfoLiveData.setValue(userInfoLiveData.getValue());
                    UserManager.getInstance().saveUserInfo(userInfoLiveData.getValue());
                    ToastUtils.showShort("修改成功");
                }
            }

            @Override
            public void onFailed(ErrorResponse errorResponse) {
                dismissLoading();
                errorLive.setValue(errorResponse);
            }
        });
    }

    /**
     * 修改昵称
     */
    public void updateNickname(String nickname){
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        userInfo.setNick(nickname);
        updateUserInfo(userInfo);
    }

    /**
     * 修改学校
     */
    public void updateSchool(School school){
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        userInfo.setUniversityId(school.getId());
        userInfo.setUniversityName(school.getName());
        updateUserInfo(userInfo);
    }

    /**
     * 修改身份
     */
    public void updateIdentity(Identity identity){
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        // Stores the single identity id as a string in the identitys field, replacing whatever
        // value was there before.
        userInfo.setIdentitys(String.valueOf(identity.getId()));
        userInfo.setIdentityName(identity.getName());
        updateUserInfo(userInfo);
    }

    /**
     * 修改性别
     */
    public void updateGender(int sex){
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        userInfo.setSex(sex);
        updateUserInfo(userInfo);
    }

    /**
     * 修改年龄
     */
    public void updateAge(int age){
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        userInfo.setAge(age);
        updateUserInfo(userInfo);
    }

    /**
     * 修改用户个人信息
     */
    public void updateUserInfo(UserInfo userInfo){
        String token = UserManager.getInstance().getLoginToken();
        showLoading(null);
        model.updateUserInfo(token, userInfo, new IHttpCallbackListener<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                dismissLoading();
                // Copies the seven editable fields from the submitted userInfo, not from the
                // server's response data, which is not used.
                if (userInfoLiveData.getValue() != null){
                    userInfoLiveData.getValue().setNick(userInfo.getNick());
                    userInfoLiveData.getValue().setUniversityId(userInfo.getUniversityId());
                    userInfoLiveData.getValue().setUniversityName(userInfo.getUniversityName());
                    userInfoLiveData.getValue().setAge(userInfo.getAge());
                    userInfoLiveData.getValue().setSex(userInfo.getSex());
                    userInfoLiveData.getValue().setIdentitys(userInfo.getIdentitys());
                    userInfoLiveData.getValue().setIdentityName(userInfo.getIdentityName());
                    // Publishing the changed object again redraws the activity, and saving it
                    // keeps the cached user info in step with the screen.
                    userInfoLiveData.setValue(userInfoLiveData.getValue());
                    UserManager.getInstance().saveUserInfo(userInfoLiveData.getValue());
                    ToastUtils.showShort("修改成功");
                }
            }

            @Override
            public void onFailed(ErrorResponse errorResponse) {
                dismissLoading();
                errorLive.setValue(errorResponse);
            }
        });
    }

    /**
     * 获取身份列表
     */
    public void queryIdentitysList(){
        showLoading(null);
        model.queryIdentitysList(new IHttpCallbackListener<List<Identity>>() {
            @Override
            public void onSuccess(List<Identity> data) {
                dismissLoading();
                // Every list delivered here opens the identity popup in the activity.
                identitysLive.setValue(data);
            }

            @Override
            public void onFailed(ErrorResponse errorResponse) {
                dismissLoading();
                errorLive.setValue(errorResponse);
            }
        });
    }

}
