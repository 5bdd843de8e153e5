/*
 * Plays one preparation video picked by the routed id, shows its title and introduction, and lets
 * the user share it from the title bar. The views are set up with a player controller that has
 * prepare, complete, error, title and on-demand control layers, and then the details request is
 * sent. When the details arrive, the player is reset onto the new URL and started. The player
 * pauses and resumes with the activity and is released on destroy.
 */
package com.cydeto.yyjapanese.ui.fifty.learning;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cydeto.lib.base.activity.BaseViewModelActivity;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.databinding.ActivityLanguageCompositionBinding;
import com.cydeto.yyjapanese.ui.share.SharePopup;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;

@Route(path = "/japanese/fifty/language_composition")
public class LanguageCompositionActivity extends BaseViewModelActivity<ActivityLanguageCompositionBinding, LanguageCompositionViewModel> {

    long id;
    String title;

    private StandardVideoController controller = null;

    @Override
    protected void initController() {
        // 解析路由中的参数
        ARouter.getInstance().inject(this);
        super.initController();
    }

    @Override
    protected void initViews() {
        binding.titleBar.setTitle(title);
        //初始化视频控制器
        controller = new StandardVideoController(LanguageCompositionActivity.this);
        controller.setEnableOrientation(true);
        PrepareView prepareView = new PrepareView(this);//准备播放界面
        prepareView.setClickStart();
        controller.addControlComponent(prepareView);
        controller.addControlComponent(new CompleteView(this)); //自动完成播放界面
        controller.addControlComponent(new ErrorView(this)); //错误界面
        TitleView titleView = new TitleView(this);//标题
        controller.addControlComponent(titleView);
        controller.addControlComponent(new VodControlView(this));//点播底部控制栏
        binding.videoView.setVideoController(controller);//设置控制器
        binding.videoView.setScreenScaleType(3);//适配全屏
        viewModel.queryPrepareDetails(id);
    }

    @Override
    public void onRightClick(View v) {
        //查询分享内容
        viewModel.queryShareBean(6, String.valueOf(id));
    }

    @Override
    protected void initObserver() {
        super.initObserver();
        viewModel.prepareDetailLive.observe(this, data -> {
            String tiltle = getString(R.string.title_and_colon) + data.getVideoTitle();
            binding.tvTitle.setText(tiltle);
            binding.tvInstructions.setText(data.getVideoIntroduce());
            // Releasing before setUrl resets the player, so each delivered detail starts its own
            // URL from the beginning.
            binding.videoView.release();
            binding.videoView.setUrl(data.getVideo());
            binding.videoView.start();
        });
        viewModel.shareLive.observe(this, shareBean -> SharePopup.showSharePopup(this, shareBean));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume is requested only when playback is not already running.
        if (!binding.videoView.isPlaying()) binding.videoView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (binding.videoView.isPlaying()) binding.videoView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // controller is null only before initViews or after this cleanup, so the guard keeps a
        // second destroy path from dereferencing it.
        if (controller != null) {
            controller.removeAllViews();
            controller = null;
        }
        binding.videoView.release();
    }

    @Override
    public void onBackPressed() {
        // When the player handles back itself and returns true, the activity stays open. Otherwise
        // normal back handling closes it.
        if (binding.videoView.onBackPressed()) return;
        super.onBackPressed();
    }

}
