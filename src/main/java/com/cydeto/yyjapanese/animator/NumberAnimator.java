/*
 * Animates a number linearly from a start value to a target over a set time and hands each frame's
 * value to a listener as a string rounded to a fixed count of decimal places. Callers chain the
 * setters, which parse strings into doubles, and then call startAnimation. When the run ends, the
 * listener gets the target value itself. stopAnimation removes every listener before cancelling,
 * so a stopped run sends no further values.
 */
package com.cydeto.yyjapanese.animator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import java.math.BigDecimal;

public class NumberAnimator {
    private Double startValue = Double.valueOf("0");
    /**
     * There is no default here: setTargetValue must run before startAnimation, which unboxes this
     * field.
     */
    private Double targetValue;
    private long duration = 1000;
    /**
     * Decimal places in each reported string; the default of 0 yields whole numbers.
     */
    private int scale = 0;
    private OnUpdateNumberListener listener = null;
    private ValueAnimator animator;

    public interface OnUpdateNumberListener {
        void onUpdateNumber(String number);
    }

    private static class DoubleEvaluator implements TypeEvaluator<Double> {
        @Override
        public Double evaluate(float fraction, Double startValue, Double endValue) {
            // Straight-line blend: going from 0 to 100 at fraction 0.25 gives 25.0.
            return startValue + fraction * (endValue - startValue);
        }
    }

    public NumberAnimator() {
    }

    public NumberAnimator setStartValue(String startValue) {
        // Double.parseDouble throws NumberFormatException for non-numeric text, so a bad string
        // fails here rather than at start.
        this.startValue = Double.parseDouble(startValue);
        return this;
    }

    public NumberAnimator setTargetValue(String targetValue) {
        this.targetValue = Double.parseDouble(targetValue);
        return this;
    }

    public NumberAnimator setDuration(long animDuration) {
        this.duration = animDuration;
        return this;
    }

    public NumberAnimator setScale(int scale) {
        this.scale = scale;
        return this;
    }


    public NumberAnimator setOnUpdateNumberListener(OnUpdateNumberListener onUpdateNumberListener) {
        this.listener = onUpdateNumberListener;
        return this;
    }

    public void startAnimation() {
        // Equal start and target values skip the animation entirely, so the listener is never
        // called, not even with the target.
        if (startValue.doubleValue() == targetValue.doubleValue()) {
            return;
        }
        animator = ObjectAnimator.ofObject(new DoubleEvaluator(), startValue, targetValue);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            Double animatedValueDouble = (Double) animation.getAnimatedValue();
            // Going through String.valueOf keeps the short decimal form of the double. Half-even
            // rounding at scale 0 turns 2.5 into 2 and 3.5 into 4.
            String valueString = new BigDecimal(String.valueOf(animatedValueDouble)).setScale(scale,
                    BigDecimal.ROUND_HALF_EVEN).toString();
            if (listener != null) {
                listener.onUpdateNumber(valueString);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The end event reports the target value itself, rounded the same way as each
                // frame.
                String valueString = new BigDecimal(String.valueOf(targetValue)).setScale(scale,
                        BigDecimal.ROUND_HALF_EVEN).toString();
                if (listener != null) {
                    listener.onUpdateNumber(valueString);
                }
            }
        });
        animator.start();
    }

    public void stopAnimation() {
        if (animator != null) {
            // Listeners are removed first so that cancel, which also ends the animator, cannot
            // report the target.
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

}
