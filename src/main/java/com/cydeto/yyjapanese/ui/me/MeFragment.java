/*
 * Shows the personal tab: a collapsing header with the user's name, avatar and phone, three
 * learning counts, and entries that route to other screens through ARouter. The view model
 * supplies learning counts and share content through LiveData, and the fragment renders each as it
 * arrives. onResume reloads user info and, when logged in, asks for fresh counts, so changes made
 * on other screens appear when the tab returns. onClick dispatches by view id: some entries open
 * directly and the rest first require a login.
 */
package com.cydeto.yyjapanese.ui.me;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.fragment.BaseViewModelFragment;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.databinding.FragmentMeBinding;
import com.cydeto.yyjapanese.entity.UserInfo;
import com.cydeto.yyjapanese.ui.share.SharePopup;

/**
 * 我的页面
 */
public class MeFragment extends BaseViewModelFragment<FragmentMeBinding, MeViewModel> implements View.OnClickListener {

    /**
     * Creates a plain instance with no arguments; the fragment reads all its data from UserManager
     * and the view model.
     */
    public static MeFragment getInstance() {
        return new MeFragment();
    }

    @Override
    protected void initViews() {
        // Pushes the collapsing layout down by the status bar height, because onResume makes the
        // status bar transparent and content would otherwise draw under it.
        ConstraintLayout.LayoutParams coordinatorLayoutParams = (ConstraintLayout.LayoutParams) binding.coordinatorLayout.getLayoutParams();
        coordinatorLayoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);
        binding.coordinatorLayout.setLayoutParams(coordinatorLayoutParams);
        binding.clPersonalInfo.setOnClickListener(this);
        binding.ivFavorites.setOnClickListener(this);
        binding.tvFavorites.setOnClickListener(this);
        binding.ivMyWork.setOnClickListener(this);
        binding.tvMyWork.setOnClickListener(this);
        binding.ivMyReservation.setOnClickListener(this);
        binding.tvMyReservation.setOnClickListener(this);
        binding.ivShareCydeto.setOnClickListener(this);
        binding.tvShareCydeto.setOnClickListener(this);
        binding.clSystemSettings.setOnClickListener(this);
        binding.clFeedback.setOnClickListener(this);
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // verticalOffset runs from 0 when expanded to minus the total scroll range when
            // collapsed, so ratio goes from 0 to 1; an offset of -150 over a range of 300 gives
            // 0.5, which fades the info block out and the title in, each to half.
            float ratio = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
            binding.clPersonalInfo.setAlpha(1 - ratio);
            binding.tvTitle.setAlpha(ratio);
        });
    }

    @Override
    protected void initObserver() {
        super.initObserver();
        viewModel.learningSituationLive.observe(this, learningSituation -> {
            binding.tvTodayLearningNum.setText(String.valueOf(learningSituation.getTodayCount()));
            binding.tvContinuousLearningNum.setText(String.valueOf(learningSituation.getContinuousDays()));
            binding.tvRemainingTermsNum.setText(String.valueOf(learningSituation.getSurplusCount()));
        });
        // Share content arrives after the share entry is tapped while logged in, and opens the
        // share popup.
        viewModel.shareLive.observe(this, shareContent-> {
            SharePopup.showSharePopup(requireContext(), shareContent);
        });
    }

    @Override
    public void onClick(View v) {
        // Order matters: the first five branches open without a login check, while every id that
        // reaches the login test, including share and my work, goes to the login screen when
        // logged out and passes the ktv home route as routerPath.
        if (v.getId() == R.id.cl_feedback) {
            ARouter.getInstance().build("/japanese/me/feedback").navigation();
        } else if (v.getId() == R.id.cl_system_settings) {
            ARouter.getInstance().build("/japanese/me/system_settings").navigation();
        } else if (v.getId() == R.id.cl_personal_info) {
            ARouter.getInstance().build("/japanese/me/personal_info").navigation();
        } else if (v.getId() == R.id.iv_favorites || v.getId() == R.id.tv_favorites) {
            ARouter.getInstance().build("/japanese/me/my_collection").navigation();
        } else if (v.getId() == R.id.iv_my_reservation || v.getId() == R.id.tv_my_reservation) {
            ARouter.getInstance().build("/japanese/me/my_subscribe").navigation();
        } else if (!UserManager.getInstance().isLogin()){
            ARouter.getInstance().build("/japanese/login")
                    .withString("routerPath", "/japanese/ktv/ktv_home")
                    .withTransition(R.anim.slide_in_bottom, R.anim.fake_anim)
                    .navigation(ActivityUtils.getTopActivity());
        } else if (v.getId() == R.id.iv_share_cydeto || v.getId() == R.id.tv_share_cydeto) {
            viewModel.queryShareBean();
        } else if (v.getId() == R.id.iv_my_work || v.getId() == R.id.tv_my_work) {
            ARouter.getInstance().build("/japanese/ktv/ktv_home").withInt("currentPosition", 2).navigation();
        }
        // Reports the click to Sensors Data analytics, whichever branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
        // When logged out, only the name text changes to the login prompt; when logged in, user
        // info is shown if present, and learning counts are refetched even when userInfo is null.
        if (!UserManager.getInstance().isLogin()) {
            binding.tvName.setText(R.string.login_account);
        } else {
            UserInfo userInfo = UserManager.getInstance().getUserInfo();
            if (userInfo != null) {
                binding.ivHead.setImageURI(userInfo.getHeadImg());
                binding.tvName.setText(userInfo.getNick());
                binding.tvPhone.setText(userInfo.getMobile());
            }
            viewModel.queryLearningSituation();
        }
    }
}
