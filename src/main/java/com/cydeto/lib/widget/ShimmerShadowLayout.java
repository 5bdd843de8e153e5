/*
 * FrameLayout that draws a moving translucent white band over its children. The gradient is
 * rebuilt at each size change, and a repeating 1.5-second linear animator feeds progress from 0 to
 * 1. dispatchDraw shifts the gradient by progress and paints it over the whole view; stopping or
 * detaching ends the animation.
 */
package com.cydeto.lib.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * 在子View上方绘制一道左右移动的高光，startAnimation()开始，stopAnimation()停止
 */
public class ShimmerShadowLayout extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private LinearGradient gradient;
    private ValueAnimator animator;
    private float progress;

    public ShimmerShadowLayout(Context context) {
        this(context, null);
    }

    public ShimmerShadowLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShimmerShadowLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The band is half the view width; CLAMP extends its transparent end colors, so the rest
        // of the rectangle stays clear. A zero width leaves no gradient, and nothing is drawn.
        gradient = w > 0 ? new LinearGradient(0, 0, w / 2f, 0,
                new int[]{0x00FFFFFF, 0x66FFFFFF, 0x00FFFFFF}, null, Shader.TileMode.CLAMP) : null;
        paint.setShader(gradient);
    }

    public void startAnimation() {
        // A second start while the animation is running is ignored.
        if (animator != null) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1500L);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
            invalidate();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawing after the children puts the band on top of them.
        super.dispatchDraw(canvas);
        if (animator != null && gradient != null) {
            float w = getWidth();
            // 高光带宽w/2，从左侧外移动到右侧外
            matrix.setTranslate(-w / 2f + progress * w * 1.5f, 0);
            gradient.setLocalMatrix(matrix);
            canvas.drawRect(0, 0, w, getHeight(), paint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }
}
