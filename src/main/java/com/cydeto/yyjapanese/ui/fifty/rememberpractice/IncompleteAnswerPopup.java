/*
 * A centered confirmation popup built on XPopup's CenterPopupView, shown while questions are still
 * unanswered. Its layout comes from getImplLayoutId, and onCreate wires the two buttons once that
 * view is inflated.
 */
package com.cydeto.yyjapanese.ui.fifty.rememberpractice;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.databinding.PopupIncompleteAnswerBinding;

/**
 * 未答完题弹出框：继续答题关闭弹窗，退出则关闭答题页面。
 */
public class IncompleteAnswerPopup extends CenterPopupView {

    public IncompleteAnswerPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_incomplete_answer;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds to the view already inflated from popup_incomplete_answer.
        PopupIncompleteAnswerBinding binding = PopupIncompleteAnswerBinding.bind(getPopupImplView());
        binding.tvContinue.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.tvExit.setOnClickListener(v -> {
            // finish runs in the callback after the dismiss completes. If the context is not an
            // Activity, the popup only closes.
            dismissWith(() -> {
                if (getContext() instanceof Activity) ((Activity) getContext()).finish();
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
