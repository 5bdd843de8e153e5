/*
 * Text view that, once started, disables itself and counts down from 60 seconds by reposting a
 * Runnable each second. It then restores its previous text and re-enables itself; detaching from
 * the window ends the countdown early.
 */
package com.cydeto.lib.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 倒计时TextView：start()后不可点击并按秒显示剩余时间，结束后恢复原文字
 */
public class CountdownTextView extends AppCompatTextView {

    private static final int TOTAL_SECONDS = 60;

    private CharSequence originalText;
    private int remaining;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // The first run shows 60s at once, so the view shows 60s through 1s and stops one
            // second after showing 1s.
            if (remaining > 0) {
                setText(remaining + "s");
                remaining--;
                postDelayed(this, 1000L);
            } else {
                stop();
            }
        }
    };

    public CountdownTextView(Context context) {
        super(context);
    }

    public CountdownTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void start() {
        removeCallbacks(tick);
        // Restarting mid-countdown keeps the text saved at the first start instead of saving
        // something like 42s.
        if (originalText == null) {
            originalText = getText();
        }
        remaining = TOTAL_SECONDS;
        setEnabled(false);
        tick.run();
    }

    private void stop() {
        removeCallbacks(tick);
        if (originalText != null) {
            setText(originalText);
            originalText = null;
        }
        setEnabled(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
