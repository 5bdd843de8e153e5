/*
 * Draws a pill-shaped toggle switch: a rounded track filled with the checked or unchecked color,
 * and a circular knob whose center x moves between two end positions. init reads sizes, colors and
 * the initial state from styled attributes, then builds two 300 ms animators that share one update
 * listener. onLayout captures the view size and snaps the knob to the end that matches the current
 * state. setChecked recolors the track and starts the animator for the new state; each animation
 * frame stores the knob position and invalidates, so onDraw repaints. The animation end points
 * depend on the width captured in onLayout.
 */
package com.cydeto.yyjapanese.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.cydeto.yyjapanese.R;

public class AnimatorCheckBox extends View {

    private boolean checked;

    private RectF parentRectF = new RectF();
    private Paint parentPaint;

    private Paint childPaint;

    private float xChildPosition;
    private float parentWidth;
    private float parentHeight;

    private int checkedColor;
    private int uncheckedColor;
    private int childColor;

    private float childDiameter;
    private float intervalWidth;

    private ValueAnimator openAnimator = null;
    private ValueAnimator closedAnimator = null;

    /**
     * Shared by both animators: copies the current animated float into xChildPosition and requests
     * a redraw, so onDraw always reads the position from whichever animator is running.
     */
    private ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            xChildPosition = Float.parseFloat(valueAnimator.getAnimatedValue().toString());
            invalidate();
        }
    };


    public AnimatorCheckBox(Context context) {
        super(context);

        init(context, null, 0);
    }

    public AnimatorCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs, 0);
    }

    public AnimatorCheckBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {

        final Resources resources = getResources();
        // Attribute values are read by index into the styleable array; each falls back to a
        // dimension resource or a hard-coded ARGB color when the attribute is absent.
        final TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AnimatorCheckBoxStyle, defStyle, 0);
        if(ta != null) {
            childDiameter = ta.getDimension(3, resources.getDimension(R.dimen.dp_17));
            intervalWidth = ta.getDimension(4, resources.getDimension(R.dimen.dp_2));

            checkedColor = ta.getColor(1, 0xff42e884);
            uncheckedColor = ta.getColor(5, 0xfff3f2f2);
            childColor = ta.getColor(2, 0xffffffff);

            checked = ta.getBoolean(0, false);

            ta.recycle();
        }

        parentPaint = new Paint();
        parentPaint.setAntiAlias(true);
        parentPaint.setColor(checked? checkedColor: uncheckedColor);

        childPaint = new Paint();
        childPaint.setAntiAlias(true);
        childPaint.setColor(childColor);

        // Created with no values; open and closed set the start and end positions when they run,
        // because those positions depend on the measured width.
        openAnimator = ValueAnimator.ofFloat().setDuration(300);
        openAnimator.addUpdateListener(updateListener);

        closedAnimator = ValueAnimator.ofFloat().setDuration(300);
        closedAnimator.addUpdateListener(updateListener);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        parentWidth = getWidth();
        parentHeight = getHeight();

        // The knob center sits one radius plus the gap in from an edge. With a 17 dp knob and a 2
        // dp gap, that is 10.5 dp from the left when unchecked, and 39.5 dp when checked at a 50
        // dp width.
        if(checked) {
            xChildPosition = parentWidth - (childDiameter / 2f) - intervalWidth;
        } else {
            xChildPosition = (childDiameter / 2f) + intervalWidth;
        }

        parentRectF.left = 0;
        parentRectF.top = 0;
        parentRectF.right = parentWidth;
        parentRectF.bottom = parentHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A corner radius of half the height gives fully rounded ends; the knob below is centered
        // vertically with radius childDiameter / 2.
        canvas.drawRoundRect(parentRectF, parentHeight / 2f, parentHeight / 2f, parentPaint);

        canvas.drawCircle(xChildPosition, parentHeight / 2f, childDiameter / 2f, childPaint);
    }

    public void switchChecked() {

        setChecked(!checked);
    }

    public void setChecked(boolean checked) {

        if(this.checked == checked) {
            return;
        }

        // Branches on the old state: a checked box animates closed and an unchecked one animates
        // open; an unchanged value has already returned above without animating.
        if(this.checked) {
            closed();
        } else {
            open();
        }

        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }

    private void open() {

        parentPaint.setColor(checkedColor);

        // Animates from the unchecked end point to the checked one, while the track color switches
        // immediately instead of fading.
        openAnimator.setFloatValues((childDiameter / 2f) + intervalWidth, parentWidth - (childDiameter / 2f) - intervalWidth);
        openAnimator.start();
    }

    private void closed() {

        parentPaint.setColor(uncheckedColor);

        closedAnimator.setFloatValues(parentWidth - (childDiameter / 2f) - intervalWidth, (childDiameter / 2f) + intervalWidth);
        closedAnimator.start();
    }
}
