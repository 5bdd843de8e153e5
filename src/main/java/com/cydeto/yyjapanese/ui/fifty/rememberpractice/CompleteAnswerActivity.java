/*
 * Shows the result of a practice run from the AnswerInfoBean passed in by route: an accuracy
 * percentage with a rating message, the right and wrong counts, and the elapsed time. Tapping the
 * share row asks ShareViewModel for share content. The shareLive observer then opens the share
 * popup with whatever content it delivers.
 */
package com.cydeto.yyjapanese.ui.fifty.rememberpractice;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.cydeto.lib.base.activity.BaseViewModelActivity;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.databinding.ActivityCompleteAnswerBinding;
import com.cydeto.yyjapanese.model.ShareViewModel;
import com.cydeto.yyjapanese.ui.share.SharePopup;
import com.cydeto.yyjapanese.utils.DateUtils;

@Route(path = "/japanese/fifty/complete_answer")
public class CompleteAnswerActivity extends BaseViewModelActivity<ActivityCompleteAnswerBinding, ShareViewModel>
        implements View.OnClickListener {
    @Autowired
    RememberPracticeActivity.AnswerInfoBean answerInfoBean;


    @Override
    protected void initStatusBar() {
        ImmersionBar.with(this)
                .titleBarMarginTop(binding.titleBar)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Injection must run before the bean is read below, because it is what fills
        // answerInfoBean from the intent extras.
        ARouter.getInstance().inject(this);
        binding.llResultsShare.setOnClickListener(this);

        // Multiplying by 1d forces floating division, and the cast then truncates: 2 right out of
        // 3 gives 66.67, which is shown as 66%.
        int accuracy = (int) (answerInfoBean.correctlyNum * 1d / answerInfoBean.answerTotalNum * 100);
        binding.tvAccuracyValue.setText(accuracy + "%");
        binding.tvPerformanceEvaluation.setText(getPerformanceStr(accuracy));

        binding.tvRightValue.setText(answerInfoBean.correctlyNum + getString(R.string.topic_word));
        binding.tvErrorValue.setText(answerInfoBean.wrongNum + getString(R.string.topic_word));

        // Both times are System.currentTimeMillis values stamped by the practice screen, so the
        // difference is in milliseconds.
        long timeDifference = answerInfoBean.completeAnswerTime - answerInfoBean.startAnswerTime;
        binding.tvAnswerTimeValue.setText(DateUtils.timeDifference2Str(timeDifference));

    }

    @Override
    protected void initObserver() {
        super.initObserver();

        //分享数据
        viewModel.shareLive.observe(this, shareContentBean -> {
            SharePopup.showSharePopup(this, shareContentBean);
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_results_share) {
            // 获取分享内容
            viewModel.queryShareBean(4);
        }
    }


    //根据正确率获取文案
    private String getPerformanceStr(int accuracy) {
        // Each threshold is an inclusive upper bound, checked in order: 30 falls in the first
        // band, 75 in the third, and anything over 80 in the last.
        if (accuracy <= 30) return "学习加油哇！";
        if (accuracy <= 60) return "再接再厉！";
        if (accuracy <= 80) return "学习不错哦~";
        return "真是太棒啦！";
    }


}
