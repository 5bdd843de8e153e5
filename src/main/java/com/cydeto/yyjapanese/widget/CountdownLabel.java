/*
 * Text label that counts down whole seconds, with a pop-in animation for each number and a
 * shrink-and-fade at the end. startCountDown runs a CountDownTimer of count seconds that ticks
 * every second; each tick shows the rounded remaining seconds and replays the scale-and-fade-in
 * animator. When the timer finishes, the end animator shrinks and fades the label, then clears the
 * text, resets the running flag and notifies the listener. The flag keeps a second call from
 * starting another timer until that end animation completes.
 */
package com.cydeto.yyjapanese.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CountdownLabel extends AppCompatTextView {

    public interface OnCountdownListener {

        void onCountdownFinish();
    }

    private int count = 3;

    private ObjectAnimator startAnimator;
    private ObjectAnimator endAnimator;

    private boolean isStart = false;

    private OnCountdownListener listener = null;

    public CountdownLabel(Context context) {
        super(context);

        init();
    }

    public CountdownLabel(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public CountdownLabel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {

        // Scale overshoots from 0.5 to 1.2 before settling at 1 while alpha fades in, over 500 ms.
        startAnimator = ObjectAnimator.ofPropertyValuesHolder(this, PropertyValuesHolder.ofFloat("scaleX", 0.5f, 1.2f, 1f),
                                                                    PropertyValuesHolder.ofFloat("scaleY", 0.5f, 1.2f, 1f),
                                                                    PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f)).setDuration(500);

        endAnimator = ObjectAnimator.ofPropertyValuesHolder(this, PropertyValuesHolder.ofFloat("scaleX", 1f, 0.2f),
                                                                  PropertyValuesHolder.ofFloat("scaleY", 1f, 0.2f),
                                                                  PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.2f)).setDuration(200);
        endAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                setText(null);
                isStart = false;

                if(listener != null) {
                    listener.onCountdownFinish();
                }
            }
        });
    }

    public void setOnCountdownListener(OnCountdownListener listener) {

        this.listener = listener;
    }

    public void setCount(int count) {

        // Read only when startCountDown builds the timer, so a change during a running countdown
        // applies to the next one.
        this.count = count;
    }

    public void startCountDown() {

        if(isStart) return;

        new CountDownTimer(count * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Rounding absorbs timer jitter: with count 3, a first tick at 2995 ms left gives
                // round(2.995) = 3 instead of truncating to 2.
                final String text = String.valueOf(Math.round(millisUntilFinished * 1f / 1000));
                setText(text);

                startAnimator.start();
            }

            @Override
            public void onFinish() {

                // The finish listener is not called here but from the end animator's completion
                // callback, after the shrink-and-fade.
                endAnimator.start();
            }
        }.start();

        isStart = true;
    }
}
