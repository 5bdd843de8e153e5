/*
 * Karaoke recording screen that gets a song package ready and then plays its original vocal and
 * accompaniment tracks in step while a camera or audio recording fragment is shown. The flow is:
 * inject parameters, check them in initViews, register the UiMessageUtils listener, request
 * permissions, then either assemble an already unzipped song folder or download it. The view
 * model's song LiveData then triggers initPlayer, which builds both MediaPlayers and opens the
 * camera fragment. After that, messages posted through UiMessageUtils drive start, pause, seek,
 * stop, vocal toggling, camera switching and leaving the screen. isStarted and isPause track
 * progress and gate what each message may do.
 */
package com.cydeto.yyjapanese.ui.ktv.record;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.blankj.utilcode.util.UriUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.cydeto.lib.base.activity.BaseViewModelActivity;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.databinding.ActivityKtvrecordBinding;
import com.cydeto.yyjapanese.entity.ktv.RecordResult;
import com.cydeto.yyjapanese.widget.dialog.CommonDialog;
import com.lxj.xpopup.XPopup;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Both players are always started, paused, sought and stopped together, and the accompaniment's
 * position and duration serve as the reference for the pair.
 */
@Route(path = "/japanese/ktv/record2")
public class KTVRecordActivity extends BaseViewModelActivity<ActivityKtvrecordBinding, KTVRecordViewModel> {

    /**
     * Vocal track; switching between original and accompaniment only sets its volume to 1 or 0 and
     * never pauses it, so it stays in sync with bgmPlayer.
     */
    private MediaPlayer originalPlayer = null;
    private MediaPlayer bgmPlayer = null;

    /**
     * Starts true because initPlayer opens the camera fragment first; CAMERA_ON_OFF reads this
     * flag to decide which way to switch.
     */
    private boolean isOpenCamera = true;
    /**
     * 是否原唱
     */
    private boolean isOriginalSing = true;
    /**
     * 是否准备开始，倒计时
     */
    private boolean isStarted;
    /**
     * 是否暂停
     */
    private boolean isPause;


    /**
     * Filled by the ARouter injector; it names both the download folder and the zip file, and an
     * empty value makes initViews stop early.
     */
    String fileName;

    String ossUrl;

    /**
     * Message ids handled by messageCallback; they only have to differ from each other and from
     * other ids posted through UiMessageUtils.
     */
    public static final int CAMERA_ON_OFF = 111;

    public static final int PLAYER_START = 222;

    public static final int PLAYER_PAUSE = 333;

    public static final int PLAYER_STOP = 444;

    public static final int PLAYER_SEEK = 555;

    public static final int PLAYER_ORIGINAL_SING = 666;

    public static final int FINISH = 1000;

    public static final int EXIT = 999;


    /**
     * Message ids not listed here are ignored. PLAYER_SEEK must carry a Long in milliseconds and
     * FINISH must carry a RecordResult, otherwise the casts throw.
     */
    private final UiMessageUtils.UiMessageCallback messageCallback = message -> {
        switch (message.getId()) {
            case CAMERA_ON_OFF:
                if (isOpenCamera) {
                    closeCamera();
                } else {
                    openCamera();
                }
                break;
            case PLAYER_START:
                prepareToStart();
                break;
            case PLAYER_PAUSE:
                pause();
                break;
            case PLAYER_STOP:
                stop();
                break;
            case PLAYER_ORIGINAL_SING:
                setOriginal();
                break;
            case PLAYER_SEEK:
                // The Long is narrowed to int, which is exact for any song shorter than about 24
                // days.
                seekBefore(((Long) message.getObject()).intValue());
                break;
            case FINISH:
                goToEdit(message.getObject());
                break;
            case EXIT:
                finish();
                break;
        }
    };

    @Override
    protected void initController() {
        // Runs first so that fileName and ossUrl hold the intent's values before the base
        // controller setup.
        ARouter.getInstance().inject(this);
        super.initController();
    }

    @Override
    protected void initStatusBar() {
        // Keeps the display awake for the whole recording, even when there is no touch input.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .init();
    }

    @Override
    protected void initViews() {
        // On bad parameters this returns before registering the listener or asking for
        // permissions, so the screen loads nothing.
        if (StringUtils.isEmpty(fileName) || StringUtils.isEmpty(ossUrl)) {
            ToastUtils.showShort("参数错误");
            return;
        }
        UiMessageUtils.getInstance().addListener(messageCallback);
        // 开始获取数据
        checkPermission();
    }

    @Override
    protected void initObserver() {
        super.initObserver();
        // initPlayer runs on every new song model value, which comes from either assemblySongModel
        // path.
        viewModel.songModelMutableLiveData.observe(this,
                songModel -> initPlayer());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Going to the background pauses only the audio and leaves isStarted and isPause
        // unchanged.
        if (originalPlayer != null && originalPlayer.isPlaying()) {
            originalPlayer.pause();
        }
        if (bgmPlayer != null && bgmPlayer.isPlaying()) {
            bgmPlayer.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UiMessageUtils.getInstance().removeListener(messageCallback);
        // Nulling the players lets the delayed start in prepareToStart see that the screen was
        // destroyed during the countdown.
        if (originalPlayer != null) {
            originalPlayer.release();
            originalPlayer = null;
        }
        if (bgmPlayer != null) {
            bgmPlayer.release();
            bgmPlayer = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed from the moment a start is requested until stop or a rewind to zero
        // clears isStarted.
        if (keyCode == KeyEvent.KEYCODE_BACK && isStarted) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 权限检查
     */
    private void checkPermission() {
        // All three permissions must be granted; a partial grant takes the same denial path as a
        // refusal.
        XXPermissions.with(this).permission(Permission.RECORD_AUDIO,
                Permission.CAMERA,
                Permission.MANAGE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            // An existing directory means the package was already downloaded and
                            // unzipped. For example, fileName "song1" is looked up as the "song1"
                            // folder in the app download directory, and the download is skipped
                            // when it is found.
                            String path = PathUtils.getExternalAppDownloadPath() + File.separator + fileName;
                            if (FileUtils.isDir(path)) {
                                viewModel.assemblySongModel(fileName);
                            } else {
                                viewModel.downloadResource(ossUrl, fileName);
                            }
                        } else {
                            permissionDenied();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        permissionDenied();
                    }
                });
    }

    /**
     * 权限被拒绝
     */
    private void permissionDenied() {
        // The left button dismisses and then closes the screen; the right button opens the app's
        // system settings page and leaves this screen open.
        CommonDialog dialog = new CommonDialog(this, getString(R.string.hint),
                getString(R.string.ktv_permission_hit), getString(R.string.cancel)
                , getString(R.string.yes));
        dialog.setLeftOnClickListener(v -> dialog.dismissWith(() -> this.finish()));
        dialog.setRightOnClickListener(v -> {
            dialog.dismiss();
            AppUtils.launchAppDetailsSettings();
        });
        new XPopup.Builder(this).asCustom(dialog).show();
    }

    /**
     * 开启摄像头
     */
    private void openCamera() {
        // 开启摄像头
        List<Fragment> fragments = FragmentUtils.getFragments(getSupportFragmentManager());

        // A new fragment is built on each switch, and the current song model is passed to it under
        // the "song" key.
        VideoRecordFragment videoRecordFragment = new VideoRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("song", viewModel.songModelMutableLiveData.getValue());
        videoRecordFragment.setArguments(bundle);

        // If the audio fragment is showing, it is swapped out with the rotate animation;
        // otherwise, as on the first call from initPlayer, the fragment is added to fl_container.
        if (fragments.stream().anyMatch(fragment -> fragment instanceof AudioRecordFragment)) {
            // 替换
            fragments.stream().filter(fragment -> (fragment instanceof AudioRecordFragment))
                    .findFirst().ifPresent(fragment ->
                            FragmentUtils.replace(fragment, videoRecordFragment,
                                    R.anim.fragment_rotate_enter, R.anim.fragment_retate_out));

        } else {
            // 添加
            FragmentUtils.add(getSupportFragmentManager(),
                    videoRecordFragment, R.id.fl_container);
        }
        // Set whichever branch ran, so the next CAMERA_ON_OFF goes the other way.
        isOpenCamera = true;
    }

    /**
     * 关闭攝像頭
     */
    private void closeCamera() {
        // Mirror of openCamera: it replaces a showing video fragment with an audio-only one, or
        // adds the audio fragment if none is showing.
        List<Fragment> fragments = FragmentUtils.getFragments(getSupportFragmentManager());

        AudioRecordFragment audioRecordFragment = new AudioRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("song", viewModel.songModelMutableLiveData.getValue());
        audioRecordFragment.setArguments(bundle);

        if (fragments.stream().anyMatch(fragment -> fragment instanceof VideoRecordFragment)) {
            // 替换
            fragments.stream().filter(fragment -> fragment instanceof VideoRecordFragment)
                    .findFirst().ifPresent(fragment -> FragmentUtils.replace(fragment,
                            audioRecordFragment, R.anim.fragment_rotate_enter, R.anim.fragment_retate_out));
        } else {
            FragmentUtils.add(getSupportFragmentManager(),
                    audioRecordFragment, R.id.fl_container);
        }
        isOpenCamera = false;
    }

    /**
     * 跳转到编辑页面
     */
    private void goToEdit(Object object) {
        // Passes both the recording result and the song model to the edit screen, and finishes
        // this screen only in onArrival, once the route has been reached.
        RecordResult recordResult = (RecordResult) object;
        ARouter.getInstance().build("/japanese/ktv/edit")
                .withSerializable("result", recordResult)
                .withSerializable("songModel", viewModel.songModelMutableLiveData.getValue())
                .navigation(this, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                        finish();
                    }
                });
    }

    /**
     * 初始化播放器
     */
    private void initPlayer() {
        // Guards against the LiveData being read before any song model was set.
        SongModel songModel = viewModel.songModelMutableLiveData.getValue();
        if (songModel == null) {
            return;
        }
        // Both the vocal and accompaniment files must exist; otherwise only a log line is written,
        // no players are created and the camera is never opened.
        if (FileUtils.isFile(songModel.getAudio()) && FileUtils.isFile(songModel.getAccompaniment())) {
            originalPlayer = MediaPlayer.create(this,
                    UriUtils.file2Uri(FileUtils.getFileByPath(songModel.getAudio())));
            bgmPlayer = MediaPlayer.create(this,
                    UriUtils.file2Uri(FileUtils.getFileByPath(songModel.getAccompaniment())));
        } else {
            LogUtils.e("File Path Error...." + songModel.getAudio() + "  " + songModel.getAccompaniment());
            return;
        }

        // Only the accompaniment's length is checked and stored, in milliseconds, on the same
        // SongModel object held by the LiveData and handed to the fragments.
        int duration = bgmPlayer.getDuration();

        if (duration > 0) {
            songModel.setSongDuration(duration);

            originalPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build());
            bgmPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build());

            originalPlayer.setLooping(false);
            bgmPlayer.setLooping(false);

            // The vocal starts silent if accompaniment mode was picked before the players existed.
            originalPlayer.setVolume(isOriginalSing ? 1f : 0, isOriginalSing ? 1f : 0);
            bgmPlayer.setVolume(1f, 1f);

            // The fragment is opened only when a positive duration was read, so a track with no
            // length never reaches recording.
            openCamera(); // 准备录制视频
        }
    }

    /**
     * 切换原唱和伴唱
     */
    public void setOriginal() {
        // This assumes initPlayer has already created originalPlayer.
        isOriginalSing = !isOriginalSing;
        originalPlayer.setVolume(isOriginalSing ? 1f : 0, !isOriginalSing ? 0 : 1f);
    }

    /**
     * 倒计时
     */
    private void prepareToStart() {
        // isStarted being true here means this is a resume after a pause rewind, so playback
        // continues at once without the countdown.
        if (isStarted) {
            // In accompaniment mode the vocal is audible for the first 3000 ms after resuming, the
            // same span pause rewinds, and is then muted again.
            originalPlayer.setVolume(1f, 1f);
            if (!isOriginalSing) {
                ThreadUtils.runOnUiThreadDelayed(() ->
                        originalPlayer.setVolume(0f, 0), 3000L);
            }
            originalPlayer.start();
            bgmPlayer.start();
        } else {
            // A fresh start waits 3000 ms for the countdown. The null check covers the screen
            // being destroyed while the countdown is pending.
            ThreadUtils.runOnUiThreadDelayed(() -> {
                if (originalPlayer == null || bgmPlayer == null) {
                    return;
                }
                originalPlayer.start();
                bgmPlayer.start();
            }, 3000L);
        }
        // Set as soon as a start is requested, so the back key is blocked during the countdown
        // too.
        isStarted = true;
        isPause = false;
    }

    /**
     * 暂停
     */
    private void pause() {
        // Pauses only when both players are running; the flags are updated in any case.
        if (originalPlayer.isPlaying() && bgmPlayer.isPlaying()) {
            originalPlayer.pause();
            bgmPlayer.pause();
        }
        isPause = true;
        // Rewinds 3000 ms so that resuming replays a short lead-in.
        if (isStarted) {
            seekBefore(3000);
        }
    }

    /**
     * 倒退时间
     */
    private void seekBefore(int current) {
        // Seeks are accepted only while a started session is paused, so PLAYER_SEEK sent during
        // playback is ignored.
        if (!isStarted || !isPause) {
            return;
        }
        // Uses bgmPlayer's position for both players. With position 10000 and current 3000, both
        // seek to 7000. With position 2000, both go to 0 and isStarted is cleared, so the next
        // PLAYER_START runs the 3000 ms countdown again.
        int position = bgmPlayer.getCurrentPosition();
        if (position <= current) {
            originalPlayer.seekTo(0);
            bgmPlayer.seekTo(0);
            isStarted = false;
        } else {
            originalPlayer.seekTo(position - current);
            bgmPlayer.seekTo(position - current);
        }
    }

    /**
     * 停止
     */
    private void stop() {
        // stop() leaves a MediaPlayer unable to start, so prepare() is called straight away to
        // make it playable from the beginning; a prepare failure is only printed.
        if (isStarted) {
            if (originalPlayer != null) {
                originalPlayer.stop();
                try {
                    originalPlayer.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bgmPlayer != null) {
                bgmPlayer.stop();
                try {
                    bgmPlayer.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Both flags are reset even if playback never started, leaving the screen ready for a
        // fresh countdown.
        isPause = false;
        isStarted = false;
    }


}
