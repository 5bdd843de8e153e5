/*
 * ConstraintLayout that measures its height with the same constraint as its width.
 */
package com.cydeto.lib.widget.constraintlayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * 高度等于宽度的ConstraintLayout
 */
public class SquareConstraintLayout extends ConstraintLayout {

    public SquareConstraintLayout(Context context) {
        super(context);
    }

    public SquareConstraintLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareConstraintLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec for both dimensions makes height follow width; with an exact
        // width of 300 px the result is 300 × 300.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
