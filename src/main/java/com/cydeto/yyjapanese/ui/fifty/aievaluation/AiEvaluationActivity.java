/*
 * Shows a horizontally paged set of sound-mark evaluation cards above a remaining-count label. On
 * creation it fills groupIds through ARouter, sets up the pager and asks AiEvaluationViewModel to
 * load data; observers then push the loaded list into the fragment adapter and update the count
 * text. Tapping the free-count view fetches share content, and once sharing completes the view
 * model is asked to update the count. Page changes are broadcast as UiMessageUtils message 1002,
 * and the recording panel and volume icon are driven through public methods.
 */
package com.cydeto.yyjapanese.ui.fifty.aievaluation;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.UiMessageUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.stkouyu.SkEgnManager;
import com.cydeto.lib.base.activity.BaseViewModelActivity;
import com.cydeto.lib.base.adapter.BaseFragmentStateAdapter;
import com.cydeto.lib.widget.viewpager2.ScaleInTransformer;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.databinding.ActivityAiEvaluationBinding;
import com.cydeto.yyjapanese.entity.fifty.AiEvaluationSoundMark;
import com.cydeto.yyjapanese.ui.share.SharePopup;

@Route(path = "/fifty/ai_evaluation")
public class AiEvaluationActivity extends BaseViewModelActivity<ActivityAiEvaluationBinding, AiEvaluationViewModel> implements View.OnClickListener {


    String groupIds;

    /**
     * Volume icons indexed by level, so updateVolumeView accepts 0 to 6 only.
     */
    private final int[] images = new int[]{
            R.drawable.icon_fifty_record_volume_0,
            R.drawable.icon_fifty_record_volume_1,
            R.drawable.icon_fifty_record_volume_2,
            R.drawable.icon_fifty_record_volume_3,
            R.drawable.icon_fifty_record_volume_4,
            R.drawable.icon_fifty_record_volume_5,
            R.drawable.icon_fifty_record_volume_6
    };


    /**
     * Sends the selected page index under message id 1002 so listeners elsewhere learn which card
     * is current.
     */
    private final ViewPager2.OnPageChangeCallback callback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            UiMessageUtils.getInstance().send(1002, position);
        }

    };


    @Override
    protected void initStatusBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBarMarginTop(binding.titleBar)
                .init();
    }


    private final BaseFragmentStateAdapter<AiEvaluationSoundMark> fragmentStateAdapter = new BaseFragmentStateAdapter<AiEvaluationSoundMark>(this) {

        @Override
        public Fragment initFragment(int position) {
            // Each card gets its index, a label such as "2/5" for position 1 of five items, and
            // its own sound mark.
            return EvaluationFragment.getInstance(position, (position + 1) + "/" + dataList.size(), dataList.get(position));
        }
    };

    @Override
    protected void initViews() {
        // Must run before queryAiEvaluation below, which reads the injected groupIds.
        ARouter.getInstance().inject(this);
        // Shows a count of 0 until the first response arrives.
        binding.tvResidueNumber.setText(String.format(getString(R.string.residue_number), 0));

        binding.tvFreeGetNumber.setOnClickListener(this);

        int pageMargin = (int) getResources().getDimension(R.dimen.dp_9);

        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        compositePageTransformer.addTransformer(new MarginPageTransformer(pageMargin));
        compositePageTransformer.addTransformer(new ScaleInTransformer(0.9f));


        binding.vpEvaluation.setPageTransformer(compositePageTransformer);
        /// 设置内部 recyclerView 左右内边距，当前项显示居中
        RecyclerView recyclerView = (RecyclerView) binding.vpEvaluation.getChildAt(0);
        // Padding of three margins on each side with clipToPadding off keeps the current page
        // centred while the neighbouring pages show at the edges.
        recyclerView.setPadding(pageMargin * 3, 0, pageMargin * 3, 0);
        recyclerView.setClipToPadding(false);

        binding.vpEvaluation.setAdapter(fragmentStateAdapter);
        binding.vpEvaluation.registerOnPageChangeCallback(callback);
        viewModel.queryAiEvaluation(groupIds, UserManager.getInstance().getUserId());
    }

    @Override
    protected void initObserver() {
        super.initObserver();
        viewModel.soundMarksLive.observe(this, soundMarks -> {
            // The adapter's data is replaced wholesale and then redrawn.
            fragmentStateAdapter.replaceData(soundMarks);
            fragmentStateAdapter.notifyItemRangeChanged();
        });

        viewModel.residueNumberLive.observe(this, residueNumber -> binding.tvResidueNumber.setText(String.format(getString(R.string.residue_number), residueNumber)));

        viewModel.shareLive.observe(this, beans ->
                SharePopup.showSharePopup(AiEvaluationActivity.this, beans, () -> viewModel.updateCount("0")));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the activity listener held by the SkEgnManager instance obtained for this
        // activity.
        SkEgnManager.getInstance(this).clearActivityListener();
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_free_get_number) {
            viewModel.queryShareBean();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public AiEvaluationViewModel getViewModel() {
        return viewModel;
    }


    public void showRecordingView() {
        binding.llRecording.setVisibility(View.VISIBLE);
    }

    public void hideRecordingView() {
        binding.llRecording.setVisibility(View.GONE);
    }


    public void updateVolumeView(int volume) {
        binding.ivVolume.setImageResource(images[volume]);
    }

}
