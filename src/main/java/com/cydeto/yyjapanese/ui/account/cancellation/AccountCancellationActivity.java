/*
 * Lets the signed-in user delete their account. The confirm button opens a confirmation popup, and
 * confirming calls the view model. An emission from isSuccessLive then shows a toast, logs the
 * user out and opens the login screen.
 */
package com.cydeto.yyjapanese.ui.account.cancellation;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.activity.BaseViewModelActivity;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.databinding.ActivityAccountCancellationBinding;

@Route(path = "/japanese/me/account_cancellation")
public class AccountCancellationActivity extends BaseViewModelActivity<ActivityAccountCancellationBinding, AccountCancellationViewModel> implements View.OnClickListener {
    @Override
    protected void initViews() {
        super.initViews();
        binding.tvConfirm.setOnClickListener(this);
    }

    @Override
    protected void initObserver() {
        super.initObserver();
        // The emitted value is not checked, so any emission counts as success. The flags start the
        // login screen in a new task and clear the old one, so the back button cannot return here.
        viewModel.isSuccessLive.observe(this, success -> {
            ToastUtils.showShort("账户注销成功");
            // 注销成功跳转
            UserManager.getInstance().logout();
            ARouter.getInstance().build("/japanese/login").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            secondaryConfirmation();
        }
        // Every click is reported to the analytics helper, after the handling above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void secondaryConfirmation() {
        // The fourth argument becomes the left button, so the left button reads 确定 and the right
        // one reads 取消.
        SecondaryConfirmationPopup popup = new SecondaryConfirmationPopup(this, "温馨提示", "您确定注销账号吗？", "确定", "取消");
        // Listeners are set before show() because the popup reads them in onCreate.
        popup.setRightClickListener(v -> {
            popup.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Only the left button starts the cancellation request; both buttons dismiss the popup
        // first.
        popup.setLeftClickListener(v -> {
            popup.dismiss();
            viewModel.accountCancellation();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        new XPopup.Builder(this).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).asCustom(popup).show();
    }
}
