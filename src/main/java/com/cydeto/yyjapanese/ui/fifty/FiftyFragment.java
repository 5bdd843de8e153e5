/*
 * Shows the learner's fifty-sounds statistics and routes to the learning, practice, evaluation and
 * dialogue screens. The statistics come from FiftyViewModel's learningSituationLive. They are
 * refreshed in onResume when a user is logged in, and again whenever a UI message with id 1000
 * arrives. The message listener is registered in initViews and removed in onDestroyView, so the
 * listener lives as long as the view does.
 */
package com.cydeto.yyjapanese.ui.fifty;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.UiMessageUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.fragment.BaseViewModelFragment;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.databinding.FragmentFiftyBinding;

/**
 * @Description 50音
 */
public class FiftyFragment extends BaseViewModelFragment<FragmentFiftyBinding, FiftyViewModel>
        implements View.OnClickListener {

    public static FiftyFragment getInstance() {
        return new FiftyFragment();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The back button stays hidden unless a host calls showLeftBack after this method has run.
        binding.titleBar.getLeftView().setVisibility(View.GONE);//默认隐藏返回，可复用activity及fragment
        //标题栏返回事件
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                // Back closes the whole host activity, not just this fragment.
                requireActivity().finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {

            }
        });
        binding.tvStartLearning.setOnClickListener(this);
        binding.llRememberPractice.setOnClickListener(this);
        binding.llAiEvaluation.setOnClickListener(this);
        binding.llSceneDialogue.setOnClickListener(this);
        UiMessageUtils.getInstance().addListener(uiCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this).statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .titleBarMarginTop(binding.titleBar)
                .init();//状态栏
        // The statistics are re-queried on every resume, so they refresh each time the fragment
        // returns to the foreground. Guests are skipped.
        if (UserManager.getInstance().isLogin()) {
            viewModel.queryLearningSituation();
        }
    }

    @Override
    protected void initObserver() {
        super.initObserver();
        viewModel.learningSituationLive.observe(this, situation -> {
            // Today's count and the remaining count share the number_unit format, while the
            // learning streak uses days_unit.
            binding.tvTodayLearningNum.setText(String.format(getString(R.string.number_unit), situation.getTodayCount()));
            binding.tvContinuousLearningNum.setText(String.format(getString(R.string.days_unit), situation.getContinuousDays()));
            binding.tvRemainingTermsNum.setText(String.format(getString(R.string.number_unit), situation.getSurplusCount()));
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_start_learning) {
            ARouter.getInstance().build("/japanese/fifty/fifty_learning_list").navigation();
        } else if (v.getId() == R.id.ll_remember_practice) {
            // Practice and evaluation open the same selection route and differ only in the type
            // extra: 1 here and 2 for AI evaluation.
            ARouter.getInstance().build("/japanese/fifty/fifty_select").withInt("type", 1).navigation();
        } else if (v.getId() == R.id.ll_ai_evaluation) {
            ARouter.getInstance().build("/japanese/fifty/fifty_select").withInt("type", 2).navigation();
        } else if (v.getId() == R.id.ll_scene_dialogue) {
            ARouter.getInstance().build("/japanese/fifty/scene_dialogue").navigation();
        }
        // Runs after any branch, including clicks on views whose id matches none of the four.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        UiMessageUtils.getInstance().removeListener(uiCallback);
    }

    /**
     * This field is initialised when the fragment is constructed, so it is already set when
     * initViews registers it. Passing the same field to removeListener unregisters that exact
     * instance.
     */
    private final UiMessageUtils.UiMessageCallback uiCallback = uiMessage -> {
        switch (uiMessage.getId()) {
            case 1000://更新学习数据
                viewModel.queryLearningSituation();
                break;
        }
    };

    /**
     * This touches binding, so it must be called only after the fragment's views exist.
     */
    public void showLeftBack() {
        binding.titleBar.getLeftView().setVisibility(View.VISIBLE);//可复用activity及fragment
    }

}
