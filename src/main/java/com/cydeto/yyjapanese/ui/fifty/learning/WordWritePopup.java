/*
 * Bottom popup with a handwriting canvas over an optional tracing background. The clear button
 * starts disabled, is enabled with the normal icon when the canvas is touched, and returns to the
 * disabled icon after clearing; the close icon dismisses the popup.
 */
package com.cydeto.yyjapanese.ui.fifty.learning;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TouchUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kyanogen.signatureview.SignatureView;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.yyjapanese.R;

/**
 * 手写框
 */
public class WordWritePopup extends BottomPopupView {

    private FloatingActionButton btClear;
    /**
     * Drawable resource for the tracing background; -1 leaves the layout's own image in place.
     */
    private final int facsimileBgId;

    /**
     * @param context * 上下文
     * @param facsimileBgId * 临摹背景id
     */
    public WordWritePopup(@NonNull Context context, int facsimileBgId) {
        super(context);
        this.facsimileBgId = facsimileBgId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        SignatureView signatureView = findViewById(R.id.signatureView);
        btClear = findViewById(R.id.bt_clear);
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Only the down event does work: it re-enables the clear button each time a stroke starts;
        // move and stop do nothing further.
        TouchUtils.setOnTouchListener(signatureView, new TouchUtils.OnTouchUtilsListener() {
            @Override
            public boolean onDown(View v, int downX, int downY, MotionEvent event) {
                btClear.setImageResource(R.drawable.icon_word_write_clear);
                btClear.setEnabled(true);
                return false;
            }

            @Override
            public boolean onMove(View v, int downX, int downY, int moveX, int moveY, int distanceX, int distanceY, int moveCount, MotionEvent event) {
                return false;
            }

            @Override
            public boolean onStop(View v, int downX, int downY, int upX, int upY, int moveX, int moveY, int moveCount, MotionEvent event) {
                return false;
            }
        });
        btClear.setOnClickListener(v -> {
            // Clearing also disables the button, so it stays inactive until the next touch on the
            // canvas.
            signatureView.clearCanvas();
            btClear.setImageResource(R.drawable.icon_eraser_disable);
            btClear.setEnabled(false);

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        if (facsimileBgId != -1) {
            ((ImageView) findViewById(R.id.iv_facsimile_bg)).setImageResource(facsimileBgId);
        }

        // Runs the clear handler once at creation so the popup opens with an empty canvas and the
        // disabled clear button.
        btClear.callOnClick();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_fifty_word_wirte;
    }
}
