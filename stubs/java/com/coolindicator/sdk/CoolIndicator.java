// Stand-in for CoolIndicator (not served here): only the members this app calls.
package com.coolindicator.sdk;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;

/** A thin horizontal loading bar: start() runs it towards 90 %, complete() fills and hides it. */
public class CoolIndicator extends ProgressBar {

    private ObjectAnimator animator;

    public CoolIndicator(Context context) {
        this(context, null);
    }

    public CoolIndicator(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(false);
        setVisibility(GONE);
    }

    public void start() {
        cancel();
        setProgress(0);
        setVisibility(VISIBLE);
        animator = ObjectAnimator.ofInt(this, "progress", 0, getMax() * 9 / 10);
        animator.setDuration(3000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    public void complete() {
        cancel();
        setProgress(getMax());
        setVisibility(GONE);
    }

    private void cancel() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancel();
        super.onDetachedFromWindow();
    }
}
