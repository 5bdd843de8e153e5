/*
 * Bottom popup with three sliders that edit a beauty, whitening and redness level, each kept as a
 * float in the popup. The constructor seeds the fields, onCreate maps each field to a 0–100 slider
 * position, and releasing any slider turns its position back into a fraction and stores it. The
 * popup then reports all three current values to the AdjustBeautyCallback set as its callback.
 * Values are reported only when a drag ends, not while the thumb moves.
 */
package com.cydeto.yyjapanese.ui.ktv.record;

import android.content.Context;
import android.widget.SeekBar;

import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.yyjapanese.R;

public class AdjustBeautyPopup extends BottomPopupView {

    /**
     * Current levels as fractions. Each slider release overwrites only its own field, so every
     * callback also carries the latest values of the other two.
     */
    private float beauty;
    private float whiten;
    private float redden;

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_adjust_beauty;
    }

    public AdjustBeautyPopup(Context context, float beauty, float whiten, float redden) {
        super(context);
        this.beauty = beauty;
        this.whiten = whiten;
        this.redden = redden;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        SeekBar beautySeekBar = findViewById(R.id.sb_progress_beauty);
        // The fraction is scaled to slider units and truncated, e.g. 0.456 becomes progress 45.
        beautySeekBar.setProgress((int) (beauty * 100));

        SeekBar whiteningSeekBar = findViewById(R.id.sb_progress_whiten);
        whiteningSeekBar.setProgress((int) (whiten * 100));

        SeekBar reddenSeekBar = findViewById(R.id.sb_progress_redden);
        reddenSeekBar.setProgress((int) (redden * 100));

        // 使用局部变量保存 popupInfo.xPopupCallback 的引用
        final AdjustBeautyCallback callback = (AdjustBeautyCallback)popupInfo.xPopupCallback;

        // Progress changes are ignored mid-drag; only onStopTrackingTouch commits the value, so
        // one release produces one callback.
        beautySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Dividing by 100.0 keeps the fraction, e.g. progress 73 gives 0.73, where integer
                // division would give 0.
                beauty = (float)(seekBar.getProgress() / 100.0);
                callback.onChanged(beauty, whiten, redden);
                // Records the slider release as an analytics click after the callback has run.
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });

        whiteningSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                whiten = (float)(seekBar.getProgress() / 100.0);
                callback.onChanged(beauty, whiten, redden);
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });

        reddenSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                redden = (float)(seekBar.getProgress() / 100.0);
                callback.onChanged(beauty, whiten, redden);
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
    }
}
