/*
 * Shows one group of kana sound marks for study. Each sound mark from the ViewModel becomes a
 * title and a FiftyWordFragment, shown in a ViewPager2 linked to a tab strip with a triangle
 * indicator. Selecting a page plays that page's audio, discards the user's own recording and loads
 * the item's memory picture and intro video. Holding the record button records through RecordPopup
 * until the finger lifts, and the file can then be replayed, with playStatus driving the play
 * button. learningStatusChange asks the ViewModel to save a learning record once every page
 * reports it has been learned.
 */
package com.cydeto.yyjapanese.ui.fifty.learning;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TouchUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.audio.Contract;
import com.cydeto.lib.audio.player.AudioPlayer;
import com.cydeto.lib.base.activity.BaseViewModelActivity;
import com.cydeto.lib.widget.viewpager2.ViewPagerHelper2;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.databinding.ActivityFiftyLearningBinding;
import com.cydeto.yyjapanese.entity.fifty.SoundMark;
import com.cydeto.yyjapanese.ui.fifty.RecordPopup;
import com.cydeto.yyjapanese.utils.MediaConvertUtils;
import com.cydeto.yyjapanese.widget.dialog.CommonDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.TriangularPagerIndicator;

import org.json.JSONException;
import org.json.JSONObject;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;

@Route(path = "/japanese/fifty/fifty_learning")
public class FiftyLearningActivity extends BaseViewModelActivity<ActivityFiftyLearningBinding, FiftyLearningViewModel> implements View.OnClickListener {

    /**
     * Filled by ARouter.inject in initViews, then used for the sound-mark query, the learning
     * record and the memory-practice screen.
     */
    @Autowired(name = "groupId")
    String groupId;

    /**
     * titles and fragmentList are parallel lists that are rebuilt together in initTitles. Both
     * adapters take their counts from titles while the pager takes fragments from fragmentList, so
     * the two must stay the same length.
     */
    private final List<String> titles = new ArrayList<>();
    private final List<Fragment> fragmentList = new ArrayList<>();
    private CommonNavigator commonNavigator = null;

    private final AudioPlayer audioPlayer = new AudioPlayer();
    /**
     * Set by the RecordPopup callback when a recording finishes. The file is deleted whenever the
     * play state moves to 2, and again in onDestroy.
     */
    private File recordFile;

    /**
     * True only from the start of a recording in showRecord until the finger lifts, so onStop
     * stops only a recording that actually began.
     */
    public boolean isStartRecording = false;
    /**
     * 记录播放状态，1:可播放，2:无录音，3:播放中
     */
    private int playStatus = -1;
    private PrepareView prepareView = null;

    @Override
    protected void initStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .titleBarMarginTop(binding.titleBar)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initViews() {
        // Injection must come first so that groupId is set before the query at the end of this
        // method.
        ARouter.getInstance().inject(this);

        if (recordPopup == null) {
            // A finished recording becomes replayable by switching the play button to state 1.
            recordPopup = new RecordPopup(FiftyLearningActivity.this, file -> {
                FiftyLearningActivity.this.recordFile = file;
                FiftyLearningActivity.this.recordPlayChange(1);
            });
        }

        // The play and write buttons ignore repeat clicks that come within 1000 ms.
        ClickUtils.applySingleDebouncing(new View[]{binding.flPlay, binding.flWrite}, 1000, this);
        // The record button uses raw touch events so that pressing starts recording and releasing
        // stops it.
        TouchUtils.setOnTouchListener(binding.flRecord, onTouchUtilsListener);

        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(navigatorAdapter);
        commonNavigator.setAdjustMode(true);
        binding.indicator.setNavigator(commonNavigator);
        ViewPagerHelper2.bind(binding.indicator, binding.vpWord);
        ViewPagerHelper2.clearOverScrollMode(binding.vpWord);
        binding.vpWord.registerOnPageChangeCallback(pageChangeCallback);
        binding.vpWord.setAdapter(fragmentStateAdapter);
        binding.flPlay.setEnabled(FileUtils.isFileExists(recordFile));
        // Starts in state 2: the play button is disabled until a recording exists.
        recordPlayChange(2);
        audioPlayer.addPlayerCallback(playerCallback);
        //播放器
        StandardVideoController controller = new StandardVideoController(this);
        controller.setEnableOrientation(true);
        prepareView = new PrepareView(this);//准备播放界面
        prepareView.setClickStart();
        controller.addControlComponent(prepareView);
        controller.addControlComponent(new CompleteView(this)); //自动完成播放界面
        controller.addControlComponent(new ErrorView(this)); //错误界面
        controller.addControlComponent(new TitleView(this)); //标题栏
        controller.addControlComponent(new VodControlView(this));//点播控制条
        binding.videoView.setVideoController(controller); //设置控制器
        binding.videoView.setScreenScaleType(3);//设置充满视频
        // The result arrives through soundMarksLive, which initObserver observes.
        viewModel.querySoundMarkLearning(groupId);
    }

    @Override
    protected void initObserver() {
        super.initObserver();
        // Each new list rebuilds every page, with hiragana titles because showKanaFifty is true.
        viewModel.soundMarksLive.observe(this, soundMarks -> initTitles(soundMarks, true));
        // Message 1003 is sent whatever value is posted, so any screen listening for it learns
        // that a learning record was saved.
        viewModel.isLearnedLive.observe(this, success -> UiMessageUtils.getInstance().send(1003));
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        // Tags the clicked view with an analytics element id, then opens memory practice and
        // passes the group id as "wordIds".
        JSONObject properties = new JSONObject();
        try {
            properties.put("$element_id", "title_bar_right_memory_practice");
        } catch (JSONException e) {
            //ignore
        }
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties);
        ARouter.getInstance().build("/japanese/fifty/remember_practice")
                .withString("wordIds", groupId)
                .navigation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The video is resumed only if it is not already playing; onPause below mirrors this by
        // pausing only a playing video.
        if (!binding.videoView.isPlaying()) {
            binding.videoView.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (binding.videoView.isPlaying()) {
            binding.videoView.pause();
        }
    }

    @Override
    public void onBackPressed() {
        // If the video view handles the back press itself, the activity stays open.
        if (binding.videoView.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Releases the audio player, the record popup, any leftover recording file and the video
        // player before the base class tears down.
        if (audioPlayer != null) {
            audioPlayer.removePlayerCallback(playerCallback);
            audioPlayer.release();
        }
        if (recordPopup != null) {
            recordPopup.release();
        }
        if (FileUtils.isFileExists(recordFile)) {
            FileUtils.delete(recordFile);
        }
        binding.videoView.release();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // In state 1 the recording plays, if its file still exists, and the button shows state 3.
        // Any other click stops the player and returns to state 1. In state 2 the button is
        // disabled, so this branch then serves to stop playback from state 3.
        if (view.getId() == R.id.fl_play) {
            if (playStatus == 1) {
                if (FileUtils.isFileExists(recordFile)) {
                    audioPlayer.play(recordFile.getPath());
                }
                recordPlayChange(3);
            } else {
                audioPlayer.stop();
                recordPlayChange(1);
            }
        } else if (view.getId() == R.id.fl_write) {
            showWriteWordBoard();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Memory image and intro video come from the sound mark at this position. The video player is
     * released before a new URL is set, and before the video area is hidden, so the previous
     * item's video cannot keep playing. The cover is requested from the image host resized to 500
     * by 500.
     */
    private void updateDeputyView(int position) {
        List<SoundMark> soundMarks = viewModel.soundMarksLive.getValue();
        if (soundMarks != null) {
            SoundMark soundMark = soundMarks.get(position);
            if (ObjectUtils.isNotEmpty(soundMark.getMemoryImg())) {
                Glide.with(binding.ivAssistUnderstand)
                        .load(soundMark.getMemoryImg())
                        .into(binding.ivAssistUnderstand);
                binding.rlAssistUnderstand.setVisibility(View.VISIBLE);
            } else {
                binding.rlAssistUnderstand.setVisibility(View.GONE);
            }
            if (ObjectUtils.isNotEmpty(soundMark.getIntroduceUrl())) {
                binding.videoView.release();//释放播放器
                binding.videoView.setUrl(soundMark.getIntroduceUrl());
                ImageView thumb = prepareView.findViewById(R.id.thumb);
                String coverUrl = soundMark.getIntroductionCover();
                if (!StringUtils.isEmpty(coverUrl)) {
                    Glide.with(thumb).load(coverUrl + "?x-oss-process=image/resize,h_500,w_500").into(thumb);
                }
                binding.llVideo.setVisibility(View.VISIBLE);
            } else {
                binding.videoView.release();//释放播放器
                binding.llVideo.setVisibility(View.GONE);
            }
        }
    }

    /**
     * showKanaFifty picks hiragana or katakana titles. The offscreen limit keeps every page alive:
     * for 5 pages it is 4, which covers all pages on either side of the current one. With 0 or 1
     * page it is 1, because ViewPager2 rejects a limit of 0. Both adapters are then told to reload
     * from the new lists.
     */
    private void initTitles(List<SoundMark> soundMarks, boolean showKanaFifty) {
        titles.clear();
        fragmentList.clear();
        soundMarks.forEach(item -> {
            titles.add(showKanaFifty ? item.getHiragana() : item.getKatakana());
            fragmentList.add(FiftyWordFragment.newInstance(item));
        });
        int pageLimit = fragmentList.size() > 1 ? fragmentList.size() - 1 : 1;
        binding.vpWord.setOffscreenPageLimit(pageLimit);
        fragmentStateAdapter.notifyDataSetChanged();
        commonNavigator.getAdapter().notifyDataSetChanged();
    }

    private RecordPopup recordPopup;

    /**
     * The left button only closes the dialog. The right button opens this app's system settings
     * page, where the user can grant the microphone permission.
     */
    private void permissionDenied() {
        CommonDialog dialog = new CommonDialog(this, getString(R.string.hint), getString(R.string.recording_permissions_hint),
                getString(R.string.cancel), getString(R.string.yes));
        dialog.setLeftOnClickListener(view -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        dialog.setRightOnClickListener(view -> {
            dialog.dismiss();
            AppUtils.launchAppDetailsSettings();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(dialog)
                .show();
    }

    /**
     * Both stop and error return the play button to state 1, so a recording that ended or failed
     * can be played again.
     */
    private final Contract.PlayerCallback playerCallback = new Contract.PlayerCallback() {
        @Override
        public void onStartPlay() {
        }

        @Override
        public void onPausePlay() {

        }

        @Override
        public void onStopPlay() {
            recordPlayChange(1);
        }

        @Override
        public void onPlayProgress(long currentPosition) {

        }

        @Override
        public void onSeek(long seekPosition) {

        }

        @Override
        public void onError(Throwable error) {
            recordPlayChange(1);
        }
    };

    private final TouchUtils.OnTouchUtilsListener onTouchUtilsListener = new TouchUtils.OnTouchUtilsListener() {
        @Override
        public boolean onDown(View v, int width, int height, MotionEvent motionEvent) {
            if (XXPermissions.isGranted(FiftyLearningActivity.this, "android.permission.RECORD_AUDIO")) {
                showRecord(v);
            } else {
                XXPermissions.with(FiftyLearningActivity.this)
                        .permission("android.permission.RECORD_AUDIO")
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (!all) {
                                    permissionDenied();
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                permissionDenied();
                            }
                        });
            }
            return true;
        }

        @Override
        public boolean onMove(View v, int top, int left, int right, int bottom, int mX, int mY, int uX, MotionEvent motionEvent) {
            return false;
        }

        @Override
        public boolean onStop(View v, int top, int left, int right, int bottom, int mX, int mY, int uX, MotionEvent motionEvent) {
            // Stops and hides the popup only if recording started on this press; after a
            // permission request nothing was started, so the release does nothing.
            if (isStartRecording) {
                if (recordPopup != null) {
                    recordPopup.stopRecord();
                    recordPopup.dismiss();
                }
                isStartRecording = false;
            }
            return true;
        }
    };

    /**
     * The audio plays only when the selected fragment is visible and is a FiftyWordFragment.
     */
    private void playTopicAudio(int index) {
        Fragment fragment = fragmentList.get(index);
        if (fragment.isVisible() && fragment instanceof FiftyWordFragment) {

            ((FiftyWordFragment) fragment).playTopicAudio();
        }
    }

    private void showWriteWordBoard() {

        // The current fragment's kana type picks the stroke image: 1 selects hiragana and 2
        // selects katakana. If neither applies, drawableId stays -1 when it is passed to
        // WordWritePopup. No board is shown when the current fragment is not visible.
        int page = binding.vpWord.getCurrentItem();
        int drawableId = -1;
        Fragment fragment = fragmentList.get(page);
        if (fragment.isVisible()) {
            if (fragment instanceof FiftyWordFragment) {
                FiftyWordFragment wordFragment = (FiftyWordFragment) fragment;
                SoundMark soundMark = wordFragment.getSoundMark();
                // 1: 平假名，2: 片假名
                if (wordFragment.currentType == 1) {
                    drawableId = MediaConvertUtils.id2HiraganaDrawableResourceId((int) soundMark.getId());
                }
                if (wordFragment.currentType == 2) {
                    drawableId = MediaConvertUtils.id2KatakanaDrawableResourceId((int) soundMark.getId());
                }
            }
            XPopup.Builder builder = new XPopup.Builder(this)
                    .popupAnimation(PopupAnimation.TranslateFromBottom)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .hasShadowBg(true)
                    .isLightStatusBar(false);
            builder.asCustom(new WordWritePopup(this, drawableId)).show();
        }
    }

    private void showRecord(View v) {
        // The popup sits 185dp lower, shows no shadow and cannot be closed by an outside touch or
        // the back key. Touches on the pressed view are let through, so the release can end the
        // recording. Recording starts right after the popup shows.
        new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.NoAnimation)
                .hasShadowBg(false)
                .isCenterHorizontal(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .notDismissWhenTouchInView(v)
                .isLightStatusBar(true)
                .offsetY((int) getResources().getDimension(R.dimen.dp_185))
                .asCustom(recordPopup)
                .show();
        recordPopup.startRecord();
        isStartRecording = true;
    }

    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {

        // On every page change the new item's audio plays, the user's own playback is stopped if
        // it is running, and state 2 deletes the recording so it does not carry over to the next
        // item. The picture and video area are then refreshed.
        @Override
        public void onPageSelected(int position) {
            LogUtils.e(String.valueOf(position));
            playTopicAudio(position);
            if (playStatus == 3) {
                audioPlayer.stop();
            }
            FiftyLearningActivity.this.recordPlayChange(2);
            updateDeputyView(position);
        }
    };

    /**
     * createFragment returns the stored instance instead of building a new one. Item ids are
     * identity hashes of those instances, so after initTitles replaces the list,
     * notifyDataSetChanged sees new ids and builds new pages rather than reusing old ones.
     */
    private final FragmentStateAdapter fragmentStateAdapter = new FragmentStateAdapter(this) {

        @Override
        public Fragment createFragment(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getItemCount() {
            return titles.size();
        }

        @Override
        public long getItemId(int position) {
            return System.identityHashCode(fragmentList.get(position));
        }

        @Override
        public boolean containsItem(long itemId) {
            return fragmentList.stream().anyMatch(fragment -> System.identityHashCode(fragment) == itemId);
        }
    };

    private final CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int index) {
            ColorTransitionPagerTitleView pagerTitleView = new ColorTransitionPagerTitleView(context);
            pagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.c222222));
            pagerTitleView.setNormalColor(ColorUtils.getColor(R.color.cd1d1d1));
            pagerTitleView.setText(FiftyLearningActivity.this.titles.get(index));
            pagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            pagerTitleView.setTextSize(23);
            // Tapping a title smooth-scrolls the pager to that page.
            pagerTitleView.setOnClickListener(v -> {
                binding.vpWord.setCurrentItem(index, true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            return pagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            TriangularPagerIndicator indicator = new TriangularPagerIndicator(context);
            // A line height of 0 leaves only the triangle visible under the selected title.
            indicator.setLineHeight(0);
            indicator.setLineColor(ColorUtils.getColor(R.color.white));
            indicator.setTriangleHeight((int) getResources().getDimension(R.dimen.dp_14));
            indicator.setTriangleWidth((int) getResources().getDimension(R.dimen.dp_24));
            return indicator;
        }
    };

    /**
     * Stores the new state and restyles the play button. State 2 also deletes the recording file,
     * so the play button and the file stay consistent.
     */
    private void recordPlayChange(int status) {
        playStatus = status;
        if (status == 1) {
            binding.flPlay.setEnabled(true);
            binding.flPlay.setBackgroundResource(R.drawable.layer_list_recording_play_btn);
        } else if (status == 2) {
            if (FileUtils.isFileExists(recordFile)) {
                FileUtils.delete(recordFile);
            }
            binding.flPlay.setEnabled(false);
            binding.flPlay.setBackgroundResource(R.drawable.layer_list_recording_play_invalid_btn);
        } else if (status == 3) {
            binding.flPlay.setEnabled(true);
            binding.flPlay.setBackgroundResource(R.drawable.layer_list_recording_playing_btn);
        }
    }

    /**
     * A learning record is requested only when isAllLearning holds. Because allMatch on an empty
     * list is true, a group with no pages also qualifies.
     */
    public void learningStatusChange() {
        if (isAllLearning()) {
            viewModel.addLearningRecord(groupId);
        }
    }

    public boolean isAllLearning() {
        return fragmentList.stream()
                .allMatch(fragment -> fragment instanceof FiftyWordFragment && ((FiftyWordFragment) fragment).isLearning);
    }

}
