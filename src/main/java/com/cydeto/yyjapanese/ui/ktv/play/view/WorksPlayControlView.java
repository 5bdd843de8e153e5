/*
 * Video-player control overlay for works playback, driven by the player framework through attach,
 * onPlayStateChanged and setProgress. Play states set the visibility of the cover, spinner and
 * network warning, whether the seek bar is enabled, and the selected flag of the public play icon.
 * The host starts or pauses playback through start. start reads isCompleted, which records whether
 * the latest state was 5, to pick replay over toggling. Drags share an isDragging flag that holds
 * back progress updates until the thumb is released.
 */
package com.cydeto.yyjapanese.ui.ktv.play.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.ui.ktv.play.OnWorksPlayStateListener;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoViewManager;

public class WorksPlayControlView extends FrameLayout implements IControlComponent, View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Set by attach; most entry points return early while it is null.
     */
    private ControlWrapper controlWrapper;
    private boolean isDragging;
    /**
     * True only while the latest play state is 5; start reads it to choose replay over toggling.
     */
    private boolean isCompleted = false;
    /**
     * Public, and no listener is set on it in this class; its selected flag follows play state:
     * true in 3, false in 0, 4 and 5, and isPlaying in 6 and 7.
     */
    public final ImageView ivPlay;
    private final SimpleDraweeView ivCoverImage;
    private final ProgressBar pbLoading;
    private final FrameLayout flNetWarning;
    public final SeekBar seekBar;
    /**
     * Exposed to the host; this class only looks it up.
     */
    public final View root;

    /**
     * 过程对象
     */
    private OnWorksPlayStateListener listener = null;

    /**
     * Inflates the layout and wires the continue button and seek bar; the other constructors
     * repeat the same steps for inflation from XML.
     */
    public WorksPlayControlView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        ivCoverImage = findViewById(R.id.iv_cover_image);
        pbLoading = findViewById(R.id.pb_loading);
        flNetWarning = findViewById(R.id.fl_net_warning);
        View tvContinuePlay = findViewById(R.id.tv_continue_play);
        tvContinuePlay.setOnClickListener(this);
        root = findViewById(R.id.root);
        //拖动进度条
        seekBar = findViewById(R.id.seek_bar);
        seekBar.setOnSeekBarChangeListener(this);
        // Starts disabled until onPlayStateChanged or setProgress enables it.
        seekBar.setEnabled(false);
        ivPlay = findViewById(R.id.iv_play);
    }

    public WorksPlayControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        ivCoverImage = findViewById(R.id.iv_cover_image);
        pbLoading = findViewById(R.id.pb_loading);
        flNetWarning = findViewById(R.id.fl_net_warning);
        View tvContinuePlay = findViewById(R.id.tv_continue_play);
        tvContinuePlay.setOnClickListener(this);
        root = findViewById(R.id.root);
        //拖动进度条
        seekBar = findViewById(R.id.seek_bar);
        seekBar.setOnSeekBarChangeListener(this);
        seekBar.setEnabled(false);
        ivPlay = findViewById(R.id.iv_play);
    }

    public WorksPlayControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        ivCoverImage = findViewById(R.id.iv_cover_image);
        pbLoading = findViewById(R.id.pb_loading);
        flNetWarning = findViewById(R.id.fl_net_warning);
        View tvContinuePlay = findViewById(R.id.tv_continue_play);
        tvContinuePlay.setOnClickListener(this);
        root = findViewById(R.id.root);

        //拖动进度条
        seekBar = findViewById(R.id.seek_bar);
        seekBar.setOnSeekBarChangeListener(this);
        seekBar.setEnabled(false);
        ivPlay = findViewById(R.id.iv_play);
    }

    public void setCoverImage(String imageUrl) {
        // Passes the URL string to the Fresco view, which loads the image itself.
        ivCoverImage.setImageURI(imageUrl);
    }

    /**
     * Receives only play states 1 and 7.
     */
    public void setOnWorksPlayListener(OnWorksPlayStateListener listener){
        this.listener = listener;
    }

    // 获取布局文件
    protected int getLayoutId() {
        return R.layout.layout_works_play_control;
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        Log.d("WorksPlayControlView", "playState==>"+playState);
        if (playState == 1 || playState == 7) {
            if(null != listener){
                listener.onWorksPlayState(playState);
            }
        }
        //变化播放状态
        switch (playState){
            // State 1 shows the cover and spinner. States -1 and 3 to 7 hide every overlay, 0
            // shows only the cover, and 8 shows only the network warning. Other values change
            // nothing.
            case 1:
                ivCoverImage.setVisibility(VISIBLE);
                pbLoading.setVisibility(VISIBLE);
                flNetWarning.setVisibility(GONE);
                break;
            case -1:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                ivCoverImage.setVisibility(GONE);
                pbLoading.setVisibility(GONE);
                flNetWarning.setVisibility(GONE);
                break;
            case 0:
                ivCoverImage.setVisibility(VISIBLE);
                pbLoading.setVisibility(GONE);
                flNetWarning.setVisibility(GONE);
                break;
            case 8:
                ivCoverImage.setVisibility(GONE);
                pbLoading.setVisibility(GONE);
                flNetWarning.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
        //是否可拖动进度条
        if(playState == 3 || playState == 4){
            // Seeking is allowed only in states 3 and 4.
            seekBar.setEnabled(true);
        } else {
            seekBar.setEnabled(false);
        }
        //是否执行完
        isCompleted = playState == 5;
        // isCompleted is recomputed on every state, so any later state clears it before start
        // reads it. This switch resets the bar in 0 and 5, marks the icon selected in 3 and
        // unselected in 4, and in 6 and 7 mirrors the wrapper's isPlaying.
        switch (playState) {
            case 0:
            case 5:
                //播放进度条显示0
                seekBar.setProgress(0);
                seekBar.setSecondaryProgress(0);
                ivPlay.setSelected(false);
                break;
            case 3:
                ivPlay.setSelected(true);
                controlWrapper.startProgress();
                break;
            case 4:
                ivPlay.setSelected(false);
                break;
            case 6:
            case 7:
                if(controlWrapper == null)return;
                ivPlay.setSelected(controlWrapper.isPlaying());
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void setProgress(int duration, int position) {
        // Skipped before attach and while the user drags.
        if (null == controlWrapper) return;
        if (isDragging) return;

        if (null != seekBar) {
            if (duration > 0) {
                seekBar.setEnabled(true);
                // For example, position 30000 of duration 120000 with max 1000 gives 250; a zero
                // or negative duration disables the bar instead.
                int pos = (int) (1.0 * position / duration * seekBar.getMax());
                seekBar.setProgress(pos);
            } else {
                seekBar.setEnabled(false);
            }

            // From 95 percent buffered, the buffered mark is pinned to the maximum; otherwise it
            // is percent times ten, so 62 percent gives 620.
            int percent = controlWrapper.getBufferedPercentage();
            if(percent >= 95){
                seekBar.setSecondaryProgress(seekBar.getMax());
            } else {
                seekBar.setSecondaryProgress(percent * 10);
            }
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Marks the drag and pauses progress updates and fade-out, so the thumb stays under the
        // finger.
        if (null == controlWrapper) return;
        isDragging = true;
        controlWrapper.stopProgress();
        controlWrapper.stopFadeOut();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (null == controlWrapper) {
            SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            return;
        }
        long duration = controlWrapper.getDuration();
        // Maps the bar back to a position: duration 120000, progress 500 and max 1000 give 60000.
        long newPosition = (duration * seekBar.getProgress()) / this.seekBar.getMax();
        controlWrapper.seekTo((int) newPosition);
        // Cleared once the seek is issued; updates and fade-out then resume.
        isDragging = false;
        controlWrapper.startProgress();
        controlWrapper.startFadeOut();
        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
    }

    /**
     * 开始播放
     */
    public void start() {
        // When the latest state was 5 the wrapper replays with true; otherwise play is toggled.
        // Both paths do nothing before attach.
        if (isCompleted) {
            replay();
        } else {
            togglePlay();
        }
    }

    private void togglePlay() {
        if (null == controlWrapper) return;
        controlWrapper.togglePlay();
    }

    /**
     * 重新播放
     */
    private void replay(){
        if (null == controlWrapper) return;
        controlWrapper.replay(true);
    }

    @Override
    public void onClick(View v) {
        // Before attach every click only gets the analytics call. After that, only the continue
        // button is acted on: it hides the warning, allows playback on mobile network globally,
        // then starts playback.
        if (null == controlWrapper) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if(v.getId() == R.id.tv_continue_play){
            flNetWarning.setVisibility(GONE);
            VideoViewManager.instance().setPlayOnMobileNetwork(true);
            controlWrapper.start();
        }
        // The analytics click call runs for every click.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
