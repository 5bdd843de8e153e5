/*
 * Bottom popup with two seek bars for voice and accompaniment volume, seeded from the constructor
 * values and reported back through OnVolumeChangeListener. The listener hears a change when a drag
 * ends or when the recommend button is tapped, never while a drag is under way. isRecommend keeps
 * the tip and the recommend button mutually exclusive, showing the tip only when both values are
 * 100.
 */
package com.cydeto.yyjapanese.ui.ktv.edit;

import android.content.Context;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.yyjapanese.R;

public class AdjustSoundPopup extends BottomPopupView {

    private TextView tv_use_recommend;
    private SeekBar sb_progress_person;
    private SeekBar sb_progress_accompaniment;
    private TextView tv_adjust_sound_tip;

    /**
     * Last values set on the bars or through the recommend button; these are what the listener
     * receives.
     */
    private int personalVolume;
    private int bgmVolume;
    private OnVolumeChangeListener listener;


    public AdjustSoundPopup(Context context, int personalVolume, int bgmVolume, OnVolumeChangeListener listener) {
        super(context);
        this.personalVolume = personalVolume;
        this.bgmVolume = bgmVolume;
        this.listener = listener;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        tv_use_recommend = findViewById(R.id.tv_use_recommend);
        sb_progress_person = findViewById(R.id.sb_progress_person);
        sb_progress_accompaniment = findViewById(R.id.sb_progress_accompaniment);
        tv_adjust_sound_tip = findViewById(R.id.tv_adjust_sound_tip);
        sb_progress_person.setProgress(personalVolume);
        sb_progress_accompaniment.setProgress(bgmVolume);


        // The recommend button forces both volumes to 100, shows the tip, hides itself and reports
        // the new pair.
        tv_use_recommend.setOnClickListener(v -> {
            personalVolume = 100;
            bgmVolume = 100;
            sb_progress_person.setProgress(100);
            sb_progress_accompaniment.setProgress(bgmVolume);
            tv_adjust_sound_tip.setVisibility(VISIBLE);
            v.setVisibility(GONE);

            if (listener != null) {
                listener.onChange(personalVolume, bgmVolume);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // With no listener the seek bars get no change handlers, so dragging moves the bars but
        // leaves both fields and the tip unchanged.
        if (listener != null) {
            sb_progress_person.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Reading the value on touch release gives one callback per drag instead of
                    // one per progress step.
                    personalVolume = seekBar.getProgress();
                    listener.onChange(personalVolume, bgmVolume);
                    isRecommend();
                    SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
                }
            });
            sb_progress_accompaniment.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    bgmVolume = seekBar.getProgress();
                    listener.onChange(personalVolume, bgmVolume);
                    isRecommend();
                    SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
                }
            });


        }
        // Sets the initial tip state; starting with 80 and 100 shows the recommend button and
        // hides the tip.
        isRecommend();
    }

    /**
     * 判断是不是推荐值
     */
    private void isRecommend() {
        if (personalVolume == 100 && bgmVolume == 100) {
            tv_adjust_sound_tip.setVisibility(VISIBLE);
            tv_use_recommend.setVisibility(GONE);
        } else {
            tv_adjust_sound_tip.setVisibility(GONE);
            tv_use_recommend.setVisibility(VISIBLE);
        }

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_adjust_sound;
    }

    /**
     * Receives voice and accompaniment together, so the caller always gets the full pair even when
     * only one bar moved.
     */
    public interface OnVolumeChangeListener {
        void onChange(int personalVolume, int bgmVolume);
    }

}
