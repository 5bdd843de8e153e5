/*
 * Runs the feedback screen: the user picks one or more feedback types, writes a description with a
 * live length counter, attaches up to six images and submits. The view model loads the type list
 * at startup, and the observer fills the type grid with it. On submit, the activity checks that a
 * type is chosen and the text is not blank. It then passes the type ids, the text and the
 * compressed image files to the view model, and closes once isSubmitLive turns true. Images come
 * from a gallery picker that is handed the current selection, so it opens with those images
 * already chosen.
 */
package com.cydeto.yyjapanese.ui.me;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.pm.ActivityInfo;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.activity.BaseViewModelActivity;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.databinding.ActivityFeedbackBinding;
import com.cydeto.yyjapanese.glide.GlideEngine;
import com.cydeto.yyjapanese.utils.GridSpaceItemDecoration;

import java.util.List;

/**
 * Describe：问题反馈
 */
@Route(path = "/japanese/me/feedback")
public class FeedbackActivity extends BaseViewModelActivity<ActivityFeedbackBinding, FeedbackViewModel> implements View.OnClickListener {

    private FeedbackTypeAdapter feedbackTypeAdapter;
    private ImageSelectAdapter imageSelectAdapter;
    /**
     * One cap shared by the hint text, the adapter's add slot and the picker's maximum, so
     * changing it here keeps all three in step.
     */
    private final int maxCount = 6;

    @Override
    protected void initViews() {
        super.initViews();
        binding.tvSubmit.setOnClickListener(this);
        binding.tvMaxAddImage.setText(String.format(getString(R.string.max_add_image), maxCount));

        binding.etFeedbackInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the characters typed so far against 200; s.length() counts spaces too,
                // unlike the trimmed check at submit.
                changeFeedbackInfoLength(s.length());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Draws the counter once before any typing, so it reads 0/200 from the start.
        changeFeedbackInfoLength(0);

        binding.rvFeedbackType.setLayoutManager(new GridLayoutManager(this, 3));
        // The same dimension sets both horizontal and vertical spacing in each 3-column grid.
        int span = getResources().getDimensionPixelOffset(R.dimen.dp_15);
        binding.rvFeedbackType.addItemDecoration(new GridSpaceItemDecoration(3, span, span));
        // With no item animator, notifyItemChanged on a toggled type redraws the cell without a
        // change animation.
        binding.rvFeedbackType.setItemAnimator(null);
        feedbackTypeAdapter = new FeedbackTypeAdapter();
        binding.rvFeedbackType.setAdapter(feedbackTypeAdapter);

        imageSelectAdapter = new ImageSelectAdapter(maxCount);
        // Only the add slot reacts; taps on an image cell do nothing here.
        imageSelectAdapter.setOnClickListener(new ImageSelectAdapter.OnClickListener() {
            @Override
            public void onClick(View view, int position) {

            }

            @Override
            public void onClickAdd() {
                pictureImage();
            }
        });
        binding.rvFeedbackImage.setItemAnimator(null);
        binding.rvFeedbackImage.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvFeedbackImage.addItemDecoration(new GridSpaceItemDecoration(3, span, span));
        binding.rvFeedbackImage.setAdapter(imageSelectAdapter);

        // The load starts only after both adapters exist, so the observer has a grid to fill.
        viewModel.queryFeedbackTypeList();
    }

    @Override
    protected void initObserver() {
        super.initObserver();
        // Each list the view model emits replaces the grid's data as a whole.
        viewModel.feedbacksLive.observe(this, feedbackTypes -> {
            feedbackTypeAdapter.replaceData(feedbackTypes);
            feedbackTypeAdapter.notifyItemRangeChanged();
        });
        viewModel.isSubmitLive.observe(this, aBoolean -> {
            // A true value shows a success toast and closes the screen.
            if (aBoolean) {
                ToastUtils.showShort(R.string.data_submit_success);
                finish();
            }
        });
    }

    private void changeFeedbackInfoLength(int length) {
        // Builds the counter from two colored spans, e.g. length 35 shows a dark 35 followed by a
        // grey /200.
        SpanUtils.with(binding.tvFeedbackInfoMaxNum)
                .append(String.valueOf(length))
                .setForegroundColor(getColor(R.color.c222222))
                .append("/200")
                .setForegroundColor(getColor(R.color.c999999))
                .create();
    }

    private void pictureImage() {
        // Opens a multi-select image gallery with the camera and compression on and cropping off;
        // passing the adapter's list as selectionData preselects those images, so the result is
        // the full new selection.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_Sina_style)
                .selectionMode(PictureConfig.MULTIPLE)
                .selectionData(imageSelectAdapter.getDataList())
                .maxSelectNum(maxCount)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isCamera(true)
                .isEnableCrop(false)
                .isCompress(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // An empty result leaves the current images untouched; a non-empty one
                        // replaces them entirely rather than appending.
                        if (CollectionUtils.isNotEmpty(result)) {
                            imageSelectAdapter.replaceData(result);
                            imageSelectAdapter.notifyItemRangeChanged();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void onClick(View view) {
        // Checks the type selection first and then the trimmed text; each failure shows a hint,
        // records the click and returns before any request.
        if (view.getId() == R.id.tv_submit) {
            String typeIds = feedbackTypeAdapter.getTypeIds();
            if (StringUtils.isEmpty(typeIds)) {
                ToastUtils.showShort(R.string.feedback_type_no_empty_hint);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            String content = binding.etFeedbackInfo.getText().toString().trim();
            if (StringUtils.isEmpty(content)) {
                ToastUtils.showShort(R.string.feedback_content_no_empty_hint);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // Passes files rather than keys because the view model uploads the images before
            // submitting the form.
            viewModel.submitFeedback(typeIds, content, imageSelectAdapter.getUploadImageFiles());
        }
        // Records the click for a valid submit and for any other view id; the early returns record
        // it before leaving.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
