/*
 * Video-player control overlay for a works detail screen: it inflates one layout holding a cover
 * image, a loading spinner, a play icon, a network warning with a continue button, a seek bar and
 * two action views that the host wires up. The player framework hands it a ControlWrapper through
 * attach and then calls onPlayStateChanged and setProgress. Until attach runs, taps on the view,
 * the seek bar and the continue button do nothing beyond the analytics click call. Play states
 * decide which overlays show and whether the seek bar is enabled. setProgress maps the position to
 * bar units, and the drag callbacks share the isDragging flag so periodic updates do not move the
 * thumb while the user holds it.
 */
package com.cydeto.yyjapanese.ui.ktv.play.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.ui.ktv.play.OnWorksPlayStateListener;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoViewManager;

public class WorksDetailPlayControlView extends FrameLayout implements IControlComponent, View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Set only by attach; every path that drives playback checks it for null and returns early
     * while it is unset.
     */
    private ControlWrapper controlWrapper;
    /**
     * True between onStartTrackingTouch and onStopTrackingTouch; while set, setProgress skips
     * updates so the thumb stays where the user holds it.
     */
    private boolean isDragging;

    private final ImageView ivPlayBtn;
    private final ImageView ivCoverImage;
    private final ProgressBar pbLoading;
    private final FrameLayout flNetWarning;
    /**
     * Public so the host can reach it; disabled at construction and enabled again only by play
     * states 3 or 4, or by setProgress with a positive duration.
     */
    public final SeekBar seekBar;
    /**
     * 过程对象
     */
    private OnWorksPlayStateListener listener = null;
    /**
     * Exposed to the host; its click handler is attached through setClickLlGotoRecordListener.
     */
    public final View llGotoRecord;
    public final View tvWorksSetting;

    /**
     * Inflates the layout into this view, looks up the children and wires the listeners; the other
     * two constructors repeat the same steps for inflation from XML.
     */
    public WorksDetailPlayControlView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        llGotoRecord = findViewById(R.id.ll_goto_record);
        tvWorksSetting = findViewById(R.id.tv_works_setting);
        ivPlayBtn = findViewById(R.id.iv_play_btn);
        ivCoverImage = findViewById(R.id.iv_cover_image);
        pbLoading = findViewById(R.id.pb_loading);
        flNetWarning = findViewById(R.id.fl_net_warning);
        TextView tvContinuePlay = findViewById(R.id.tv_continue_play);
        tvContinuePlay.setOnClickListener(this);

        //拖动进度条
        seekBar = findViewById(R.id.seek_bar);
        seekBar.setOnSeekBarChangeListener(this);
        // Starts disabled so the bar cannot be dragged before onPlayStateChanged or setProgress
        // enables it.
        seekBar.setEnabled(false);
        // A tap anywhere on the overlay toggles play once a wrapper is attached; the analytics
        // click call runs on both paths.
        this.setOnClickListener(v -> {
            if (null == controlWrapper) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            controlWrapper.togglePlay();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public WorksDetailPlayControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        llGotoRecord = findViewById(R.id.ll_goto_record);
        tvWorksSetting = findViewById(R.id.tv_works_setting);
        ivPlayBtn = findViewById(R.id.iv_play_btn);
        ivCoverImage = findViewById(R.id.iv_cover_image);
        pbLoading = findViewById(R.id.pb_loading);
        flNetWarning = findViewById(R.id.fl_net_warning);
        TextView tvContinuePlay = findViewById(R.id.tv_continue_play);
        tvContinuePlay.setOnClickListener(this);

        //拖动进度条
        seekBar = findViewById(R.id.seek_bar);
        seekBar.setOnSeekBarChangeListener(this);
        seekBar.setEnabled(false);
        this.setOnClickListener(v -> {
            if (null == controlWrapper) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            controlWrapper.togglePlay();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public WorksDetailPlayControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        llGotoRecord = findViewById(R.id.ll_goto_record);
        tvWorksSetting = findViewById(R.id.tv_works_setting);
        ivPlayBtn = findViewById(R.id.iv_play_btn);
        ivCoverImage = findViewById(R.id.iv_cover_image);
        pbLoading = findViewById(R.id.pb_loading);
        flNetWarning = findViewById(R.id.fl_net_warning);
        TextView tvContinuePlay = findViewById(R.id.tv_continue_play);
        tvContinuePlay.setOnClickListener(this);

        //拖动进度条
        seekBar = findViewById(R.id.seek_bar);
        seekBar.setOnSeekBarChangeListener(this);
        seekBar.setEnabled(false);
        this.setOnClickListener(v -> {
            if (null == controlWrapper) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            controlWrapper.togglePlay();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setCoverImage(String imageUrl) {
        Glide.with(ivCoverImage).load(imageUrl).into(ivCoverImage);
    }

    public void setClickLlGotoRecordListener(View.OnClickListener listener) {
        llGotoRecord.setOnClickListener(listener);
    }

    /**
     * Shows the settings view and attaches the listener only when isOwn is true; otherwise it is
     * hidden with GONE and any listener set earlier stays attached.
     */
    public void setClickTvWorksSettingListener(boolean isOwn,View.OnClickListener listener) {
        if(isOwn){
            tvWorksSetting.setVisibility(VISIBLE);
            tvWorksSetting.setOnClickListener(listener);
        }else{
            tvWorksSetting.setVisibility(GONE);
        }
    }

    /**
     * Receives only play states 1 and 7; with a null listener the callback is skipped.
     */
    public void setOnWorksPlayListener(OnWorksPlayStateListener listener){
        this.listener = listener;
    }

    // 获取布局文件
    protected int getLayoutId() {
        return R.layout.layout_works_details_play_control;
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
        // Only states 1 and 7 reach the listener, and they reach it before the overlays below
        // change.
        if (playState == 1 || playState == 7) {
            if(null != listener){
                listener.onWorksPlayState(playState);
            }
        }
        //变化播放状态
        switch (playState){
            // State 1 shows the cover and spinner and hides the play icon. States -1, 3, 5, 6 and
            // 7 hide everything, 0 shows the cover and play icon, 4 shows only the play icon, and
            // 8 shows only the network warning. Any other value leaves the overlays as they were.
            case 1:
                ivCoverImage.setVisibility(VISIBLE);
                pbLoading.setVisibility(VISIBLE);
                ivPlayBtn.setVisibility(GONE);
                flNetWarning.setVisibility(GONE);
                break;
            case -1:
            case 3:
            case 5:
            case 6:
            case 7:
                ivCoverImage.setVisibility(GONE);
                pbLoading.setVisibility(GONE);
                ivPlayBtn.setVisibility(GONE);
                flNetWarning.setVisibility(GONE);
                break;
            case 0:
                ivCoverImage.setVisibility(VISIBLE);
                pbLoading.setVisibility(GONE);
                ivPlayBtn.setVisibility(VISIBLE);
                flNetWarning.setVisibility(GONE);
                break;
            case 4:
                ivCoverImage.setVisibility(GONE);
                pbLoading.setVisibility(GONE);
                ivPlayBtn.setVisibility(VISIBLE);
                flNetWarning.setVisibility(GONE);
                break;
            case 8:
                ivCoverImage.setVisibility(GONE);
                pbLoading.setVisibility(GONE);
                ivPlayBtn.setVisibility(GONE);
                flNetWarning.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
        //是否可拖动进度条
        if(playState == 3 || playState == 4){
            // Seeking is allowed only in states 3 and 4; every other value disables the bar,
            // including values the switch above ignores.
            seekBar.setEnabled(true);
        } else {
            seekBar.setEnabled(false);
        }
        //播放进度条显示0
        if (playState == 0 || playState == 5) {
            // States 0 and 5 reset both the played and buffered marks to zero.
            seekBar.setProgress(0);
            seekBar.setSecondaryProgress(0);
        } else if (playState == 3) {
            if (null == controlWrapper) return;
            controlWrapper.startProgress();
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void setProgress(int duration, int position) {
        // Skipped before attach and during a drag.
        if (null == controlWrapper) return;
        if (isDragging) return;

        if (null != seekBar) {
            if (duration > 0) {
                seekBar.setEnabled(true);
                // Scales in floating point before truncating. For example, position 50000 of
                // duration 200000 with max 1000 gives 0.25 * 1000 = 250. Integer division of
                // position by duration would give 0.
                int pos = (int) (1.0 * position / duration * seekBar.getMax());
                seekBar.setProgress(pos);
            } else {
                // A zero or negative duration disables seeking, yet the buffered mark below is
                // still drawn.
                seekBar.setEnabled(false);
            }

            int percent = controlWrapper.getBufferedPercentage();
            // From 95 percent buffered, the buffered mark is pinned to the bar's maximum; below
            // that it is percent times ten, so 40 percent gives 400.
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
        // With no wrapper the drag is not tracked. Otherwise it pauses progress updates and the
        // wrapper's fade-out for the length of the drag.
        if (null == controlWrapper) return;
        isDragging = true;
        controlWrapper.stopProgress();
        controlWrapper.stopFadeOut();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Without a wrapper the drop is ignored; isDragging was never set in that case either.
        if (null == controlWrapper) {
            SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            return;
        }
        long duration = controlWrapper.getDuration();
        // Maps the bar back to a position using long arithmetic. For example, duration 240000,
        // progress 300 and max 1000 give 72000.
        long newPosition = (duration * seekBar.getProgress()) / this.seekBar.getMax();
        controlWrapper.seekTo((int) newPosition);
        // Cleared after the seek is issued; progress updates and fade-out then resume, undoing
        // onStartTrackingTouch.
        isDragging = false;
        controlWrapper.startProgress();
        controlWrapper.startFadeOut();
        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
    }

    @Override
    public void onClick(View v) {
        // Only the continue button is handled: it hides the warning, tells the VideoViewManager
        // singleton to allow play on mobile network, then starts playback.
        if(v.getId() == R.id.tv_continue_play){
            if (null == controlWrapper) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            flNetWarning.setVisibility(GONE);
            VideoViewManager.instance().setPlayOnMobileNetwork(true);
            controlWrapper.start();
        }
        // The analytics click call runs for every click, handled or not.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
