/*
 * Shows the logged-in user's profile (head image, nickname, age, gender, identity, school) and
 * lets each row open a picker or editor whose choice is passed to PersonalInfoViewModel. initViews
 * seeds userInfoLiveData from UserManager, and the observer in initObserver redraws every field
 * whenever the view model publishes it again. The head image change runs in a fixed order:
 * permission check, then getUploadKey, then the upload-key LiveData opens the crop picker, and the
 * cropped file goes to uploadHeadImage. Identity selection waits for identitysLive before showing
 * its popup, while school selection goes through another screen and returns through
 * onActivityResult.
 */
package com.cydeto.yyjapanese.ui.me.personal;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.activity.BaseViewModelActivity;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.databinding.ActivityPersonalInfoBinding;
import com.cydeto.yyjapanese.entity.UploadKeyResult;
import com.cydeto.yyjapanese.entity.UserInfo;
import com.cydeto.yyjapanese.entity.me.Identity;
import com.cydeto.yyjapanese.entity.me.School;
import com.cydeto.yyjapanese.glide.GlideEngine;
import com.cydeto.yyjapanese.widget.dialog.CommonDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * @描述 个人信息界面
 */
@Route(path = "/japanese/me/personal_info")
public class PersonalInfoActivity extends BaseViewModelActivity<ActivityPersonalInfoBinding, PersonalInfoViewModel>
        implements View.OnClickListener {

    /**
     * Links the navigation in selectSchool to the branch in onActivityResult, so both must use
     * this same value.
     */
    public final int SELECT_SCHOOL_REQUEST_CODE = 1000;

    @Override
    protected void initStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).init();
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.clHeadPortrait.setOnClickListener(this);
        binding.clNickname.setOnClickListener(this);
        binding.clAge.setOnClickListener(this);
        binding.clGender.setOnClickListener(this);
        binding.clIdentity.setOnClickListener(this);
        binding.clSchool.setOnClickListener(this);
        // LiveData delivers this value to the observer registered in initObserver once the
        // activity is active; the view model's success callbacks also need it non-null before they
        // merge any update.
        viewModel.userInfoLiveData.setValue(UserManager.getInstance().getUserInfo());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or one without data is ignored, so backing out of school selection
        // leaves the profile unchanged.
        if (resultCode == RESULT_OK && data != null){
            if (requestCode == SELECT_SCHOOL_REQUEST_CODE){// 选择学校
               // The "school" key must match the extra that the school selection screen puts in
               // its result intent.
               School school = (School) data.getSerializableExtra("school");
               viewModel.updateSchool(school);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.cl_head_portrait) {// 头像
            checkMediaPermission();
        } else if (view.getId() == R.id.cl_nickname) {// 昵称
            changeNickname();
        }else if (view.getId() == R.id.cl_age){// 年龄
            selectAge();
        }else if (view.getId() == R.id.cl_gender){// 性别
            selectSex();
        }else if (view.getId() == R.id.cl_identity){// 身份
            // This tap only starts the fetch; the popup appears later from the identitysLive
            // observer, once the list arrives.
            viewModel.queryIdentitysList();
        }else if (view.getId() == R.id.cl_school){// 学校选择
            selectSchool();
        }
        // Runs after whichever branch handled the click, so Sensors analytics records every click,
        // including views that match no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void initObserver() {
        super.initObserver();
        // Each new upload key opens the image picker, so the picker appears only after
        // getUploadKey succeeds.
        viewModel.uploadKeyResultMutableLiveData.observe(this, this::selectHeadImage);
        viewModel.userInfoLiveData.observe(this, data->{
            binding.ivHead.setImageURI(data.getHeadImg());
            binding.tvNickname.setText(data.getNick());
            binding.tvSchool.setText(data.getUniversityName());
            // The age is shown with the "岁" (years) suffix, so 18 becomes "18岁".
            binding.tvAge.setText(data.getAge() + "岁");
            binding.tvGender.setText(getSexStr(data));
            binding.tvIdentity.setText(data.getFirstIdentityName());
        });
        viewModel.identitysLive.observe(this, this::selectIdentity);
    }

    /**
     * Maps sex code 1 to the man string, 2 to the woman string, and any other value, such as 0, to
     * unknown; these match the codes offered in selectSex.
     */
    public String getSexStr(UserInfo userInfo){
        if (userInfo.getSex() == 1){
            return getString(R.string.man);
        }else if (userInfo.getSex() == 2){
            return getString(R.string.woman);
        }else{
            return getString(R.string.unknown);
        }
    }

    /**
     * 选择学校
     */
    private void selectSchool(){
        // Passes the current university id to the selection screen; its result comes back to
        // onActivityResult under SELECT_SCHOOL_REQUEST_CODE.
        ARouter.getInstance().build("/japanese/me/school_select")
                .withLong("schoolId", UserManager.getInstance().getUserInfo().getUniversityId())
                .navigation(this, SELECT_SCHOOL_REQUEST_CODE);
    }

    /**
     * 选择身份
     */
    private void selectIdentity(List<Identity> list){
        long identityId = UserManager.getInstance().getUserInfo().getFirstIdentityId();
        AtomicInteger integer = new AtomicInteger();
        int currIdentityIndex = -1;
        // peek counts each element the stream visits, and anyMatch stops at the first match, so
        // the count minus one is the match's index: ids [3, 7, 9] with current id 7 stop the
        // counter at 2, giving index 1. With no match the index stays -1.
        if (list.stream().peek((identity) -> integer.incrementAndGet()).anyMatch((identity) -> identity.getId() == identityId)){
            currIdentityIndex = integer.get() - 1;
        }
        new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .asCustom(new PersonalAttributeSelectPopup<Identity>(this,
                        new PersonalAttributeSelectPopup.PersonalAttribute<Identity>()
                                .setTitle("选择身份").setAttributeList(list)
                                .setSelectPosition(currIdentityIndex)
                                .setConversion((identity)-> identity.getName())
                                .setOnAttributeSelectListener((identity)->{
                                    // The chosen identity goes to the view model, which sends it
                                    // to the server and republishes the profile when the server
                                    // confirms.
                                    viewModel.updateIdentity(identity);
                                })))
                .show();
    }

    /**
     * 修改性别
     */
    private void selectSex(){
        // Only codes 1 and 2 are offered, so a stored sex with any other value leaves currSexIndex
        // at -1.
        List<SexBean> list = new ArrayList<>();
        list.add(new SexBean(1, "男"));
        list.add(new SexBean(2, "女"));
        int sex = UserManager.getInstance().getUserInfo().getSex();
        AtomicInteger sexIndex = new AtomicInteger();
        int currSexIndex = -1;
        // Same counting trick as selectIdentity: a stored sex of 2 stops the counter at 2, giving
        // index 1.
        if (list.stream().peek((sexBean) -> sexIndex.incrementAndGet()).anyMatch(sexBean -> sexBean.id == sex)){
            currSexIndex = sexIndex.get() - 1;
        }

        new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .asCustom(new PersonalAttributeSelectPopup<SexBean>(this,
                        new PersonalAttributeSelectPopup.PersonalAttribute<SexBean>()
                                .setTitle("选择性别").setAttributeList(list)
                                .setSelectPosition(currSexIndex)
                                .setConversion((sexBean)-> sexBean.name)
                                .setOnAttributeSelectListener((sexBean)->{
                                    viewModel.updateGender(sexBean.id);
                                })
                ))
                .show();
    }

    /**
     * 修改年龄
     */
    private void selectAge(){
        // Builds the 56 ages from 5 to 60 inclusive, so an age's index is age minus 5.
        int minAge = 5, maxAge = 60;
        List<Integer> list = new ArrayList<>();
        for (int i=minAge; i<=maxAge; i++){
            list.add(i);
        }
        int age = UserManager.getInstance().getUserInfo().getAge();
        AtomicInteger integer = new AtomicInteger();
        int currAgeIndex = -1;
        // With age 18, the counter reaches 14 at the match, giving index 13 (18 - 5); a stored age
        // outside 5 to 60 leaves -1.
        if (list.stream().peek((ageValue) -> integer.incrementAndGet()).anyMatch((ageValue) -> ageValue == age)){
            currAgeIndex = integer.get() - 1;
        }
        new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .asCustom(new PersonalAttributeSelectPopup<Integer>(this,
                        new PersonalAttributeSelectPopup.PersonalAttribute<Integer>()
                                .setIsSelectAge(true).setTitle("选择年龄")
                                .setAttributeList(list)
                                .setSelectPosition(currAgeIndex)
                                .setConversion((ageValue)-> String.valueOf(ageValue) + "岁")
                                .setOnAttributeSelectListener((age1)->{
                                    // age1 is the chosen Integer and is unboxed for updateAge.
                                    viewModel.updateAge(age1);
                                })
                ))
                .show();
    }

    /**
     * 修改昵称
     */
    private void changeNickname(){
        // Editing starts from the nickname currently shown, not from the cached user info. An
        // outside tap cannot close the popup, but the back key can.
        new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.TranslateFromRight)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .statusBarBgColor(Color.WHITE)
                .isLightStatusBar(true)
                .asCustom(new EditNicknamePopup(this, binding.tvNickname.getText().toString(),(nickname)->{
                    // The label changes before the server confirms; on success the
                    // userInfoLiveData observer writes it again from the merged user info.
                    binding.tvNickname.setText(nickname);
                    viewModel.updateNickname(nickname);
                })).show();
    }

    /**
     * 检查相册读取权限和相机权限
     */
    private void checkMediaPermission(){
        // When both permissions are already held, the request is skipped and the upload key is
        // fetched at once.
        if (XXPermissions.isGranted(this, Permission.MANAGE_EXTERNAL_STORAGE, Permission.CAMERA)){
            viewModel.getUploadKey();
            return;
        }
        XXPermissions.with(this)
                .permission(Permission.MANAGE_EXTERNAL_STORAGE, Permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is false when only some permissions were granted; both are needed,
                        // so this is handled the same as a denial.
                        if (all) {
                            viewModel.getUploadKey();
                        }else{
                            permissionDenied();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // The never flag is not checked, so every denial shows the same settings
                        // dialog.
                        permissionDenied();
                    }
                });
    }

    /**
     * 选择头像
     */
    private void selectHeadImage(UploadKeyResult uploadKeyResult){
        // 选择图片
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_Sina_style)// 主题样式
                .selectionMode(PictureConfig.SINGLE)// 单选
                .isSingleDirectReturn(true)// 单选直接返回
                .isCamera(true)// 显示相机图标
                .isEnableCrop(true)// 裁剪
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 强制竖屏
                .withAspectRatio(1, 1)//裁剪的比例
                .circleDimmedLayer(true)// 圆形裁剪
                .imageEngine(GlideEngine.createGlideEngine())//图片加载引擎
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (CollectionUtils.isNotEmpty(result)){
                            // Crop is enabled, so the cut path holds the cropped image; with
                            // single selection only the first entry matters.
                            String path = result.get(0).getCutPath();
                            // If the cropped file is missing, nothing is uploaded and no message
                            // is shown.
                            if (FileUtils.isFileExists(path)) {
                                File file = new File(path);
                                // uploadKeyResult is the key value that opened this picker,
                                // captured by the enclosing method.
                                viewModel.uploadHeadImage(uploadKeyResult, file);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Pairs a server sex code with the label shown in the gender popup.
     */
    public static class SexBean{
        private int id;// 性别id
        private String name;// 性别名称

        public SexBean(int id, String name){
            this.id = id;
            this.name = name;
        }
    }

    /**
     * 权限被拒绝
     */
    private void permissionDenied(){
        // Explains why gallery and camera access is needed; the left button only closes the
        // dialog, and the right button sends the user to system settings.
        CommonDialog dialog = new CommonDialog(this, getString(R.string.hint),
                "洋光日语需要使用您的相册读取和摄像头权限以便更换头像",
                getString(R.string.cancel), getString(R.string.yes));
        dialog.setLeftOnClickListener((view)->{
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        dialog.setRightOnClickListener((view)->{
            dialog.dismiss();
            // Opens this app's details page in system settings so the user can grant permissions
            // there; nothing here checks them again when the user returns.
            AppUtils.launchAppDetailsSettings();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(dialog)
                .show();
    }
}
