/*
 * Home-page header with learning progress and two entry points. The title is pushed down by the
 * status bar height the host sets first. The progress bar shows the learned count out of the total
 * from LearningProgress, or a default when there is no data. Left and right areas open the
 * fifty-sound and KTV screens, and each label just triggers its area's click.
 */
package com.cydeto.yyjapanese.ui.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ObjectUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.adapter.BaseObjectDelegateAdapter;
import com.cydeto.lib.base.adapter.holder.ViewHolder;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.databinding.ItemHomeFunctionBinding;
import com.cydeto.yyjapanese.entity.home.LearningProgress;

/**
 * @description 首页功能区模块
 */
public class FunctionAdapter extends BaseObjectDelegateAdapter<ItemHomeFunctionBinding, LearningProgress> {
    /**
     * Must be set before binding; it defaults to 0, which gives no extra top margin.
     */
    private int statusBarHeight;

    public void setStatusBarHeight(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
    }

    @Override
    protected ItemHomeFunctionBinding initViewBinding(ViewGroup parent, int viewType) {
        return ItemHomeFunctionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    protected void initItemValues(ViewHolder<ItemHomeFunctionBinding> holder, LearningProgress item, int position) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.binding.tvTitle.getLayoutParams();
        // The title's existing layout params are changed directly, so the margin depends on
        // statusBarHeight at bind time.
        params.topMargin = statusBarHeight;

        if (ObjectUtils.isNotEmpty(item)) {
            // 学习进度
            holder.binding.tvCurrentStudy.setText(item.getLastStageName());
            holder.binding.progress.setMaxValue(item.getSoundMarkCount());
            // With data, the maximum is the sound-mark count and the value is the learned count,
            // animated.
            holder.binding.progress.setProgress(item.getLearnedCount(), true);
        } else {
            holder.binding.tvCurrentStudy.setText(R.string.study_progress);
            // Without data the label falls back to a string resource and the bar shows 0 out of a
            // fixed 107, without animation.
            holder.binding.progress.setMaxValue(107);
            holder.binding.progress.setProgress(0);
        }

        // Shows the raw numbers, for example 12 of 107 as "12/107".
        holder.binding.progress.setQMUIProgressBarTextGenerator((qmuiProgressBar, value, maxValue) -> String.format("%d/%d", value, maxValue));

        holder.binding.clLeft.setOnClickListener(v -> {
            // 跳转到50音
            ARouter.getInstance().build("/japanese/fifty").navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        holder.binding.tvLearnFifty.setOnClickListener(v -> {
            // 跳转到50音
            holder.binding.clLeft.callOnClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        holder.binding.clRight.setOnClickListener(v -> {
            // 跳转到KTV
            ARouter.getInstance().build("/japanese/ktv/ktv_home")
                    .withInt("currentPosition", 0)
                    .navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        holder.binding.tvKtv.setOnClickListener(v -> {
            // 跳转到KTV
            holder.binding.clRight.callOnClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
