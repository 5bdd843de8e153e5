/*
 * Draws a circular record button whose ring fills clockwise as recording time passes, and turns
 * touches into a small state machine of RecordStatus values reported to an OnStatusChangeListener.
 * A touch inside the circle moves INIT or PAUSE to PREPARE; the host then calls startRecording,
 * which runs progressAnimator from 0 to 360 degrees over maxTime. Pausing cancels that animator,
 * and its end listener stores the reached time and angle as a Sections entry, picks PAUSE or
 * COMPLETE, and shrinks the circle back with zoomOutAnimator. deleteSection rolls the ring back
 * one entry, setSections restores entries from saved times, and onDraw reads the shared radii,
 * progress and sections list on every invalidate.
 */
package com.cydeto.yyjapanese.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.cydeto.yyjapanese.R;

import java.util.ArrayList;
import java.util.List;

public class RecordButton extends View {
    /**
     * Sweeps 0 to 360 degrees linearly over maxTime ms, so its play time doubles as the recorded
     * duration in ms.
     */
    private ValueAnimator progressAnimator;
    /**
     * Full recording length in ms (default 10000); reaching it switches to COMPLETE and makes
     * changeRecordStatus return early.
     */
    private int maxTime;

    /**
     * Half the smaller side, set in onLayout; also the x and y of the centre, since every shape is
     * drawn at (viewRadius, viewRadius), so in a non-square view the button sits against the
     * top-left.
     */
    private float viewRadius = 0f;

    /**
     * Resting scale of the outer circle, clamped to at most 1; the circle grows by 1 - zoom of
     * viewRadius while recording, e.g. 0.8 gives a 0.2 growth.
     */
    private float zoom;
    private int zoomDuration;
    private float excircleRadius;
    private float innerCircleRadius;
    /**
     * Amount taken off viewRadius before scaling the inner circle, set to 0.4 of viewRadius.
     */
    private float distance;
    /**
     * Radius of the filled dot drawn in INIT, half of viewRadius.
     */
    private float prepareRadius;
    /**
     * Gap between the INIT dot and the inner edge of the ring stroke around it.
     */
    private float crevice;
    /**
     * Shortest allowed first segment in ms (default 1000); a shorter first segment is discarded
     * rather than kept as a section.
     */
    private int minRecordingTime;


    private int progressColor;
    private float progressStrokeWidth;

    private int innerCircleColor;

    private int excircleColor;

    private int rectangleColor;

    /**
     * Corner radius of the stop square drawn while RECORDING.
     */
    private float rectangleRadius;

    private int sectionsColor;
    /**
     * Sweep in degrees, not pixels, of each marker drawn where a section ends.
     */
    private float sectionsWidth;

    private int prepareExcircleColor;
    private int prepareInnerCircleColor;
    private float prepareExcircleStroke;

    /**
     * Selects which shapes onDraw paints and which hit radius onTouchEvent uses.
     */
    private RecordStatus recordStatus = RecordStatus.INIT;

    /**
     * Sweep of the progress arc in degrees, 0 to 360.
     */
    private float currentProgress;
    private Paint progressPaint;
    private Paint prepareExcirclePaint;
    private Paint prepareInnerCirclePaint;
    private Paint innerCirclePaint;
    private Paint excirclePaint;
    private ValueAnimator amplificationAnimator;
    private ValueAnimator zoomOutAnimator;
    private ValueAnimator prepareAnimator;
    /**
     * Recorded time in ms, clamped to maxTime; compared with maxTime and minRecordingTime to
     * decide COMPLETE and too-short segments.
     */
    private long currentPlayTime;
    private Paint sectionsPaint;
    /**
     * Ended segments in recording order; each holds a cumulative end time and arc angle, so the
     * last entry is the total so far.
     */
    private final List<Sections> sections = new ArrayList<>();
    /**
     * Animates the arc back from a deleted section's angle to the previous one over 500 ms.
     */
    private ValueAnimator sectionAnimator;
    private final RectF progressRectF = new RectF();
    private final RectF rectangleRectF = new RectF();
    private Paint rectanglePaint;
    private final RectF prepareExcircleRectF = new RectF();
    private OnStatusChangeListener onStatusChangeListener = null;

    public RecordButton(Context context) {
        super(context);
        init(context, null ,0);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public RecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Reads styled attributes by position in the RecordButtonStyle array, with hard-coded
     * defaults, then builds paints and animators; this order matters because the animators take
     * maxTime, zoom and zoomDuration from the values read here.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.RecordButtonStyle,
                defStyleAttr, 0
        );
        if (typedArray != null) {
            zoom = typedArray.getFloat(14, 0.8f);
            // Keeps the grow range 1 - zoom non-negative for the animators below.
            if (zoom > 1) {
                zoom = 1f;
            }
            zoomDuration = typedArray.getInt(15, 300);
            maxTime = typedArray.getInt(3, 10 * 1000);
            minRecordingTime = typedArray.getInt(4, 1000);
            progressColor = typedArray.getColor(8, 0xfff9415d);
            sectionsColor = typedArray.getColor(12, 0xffffffff);
            innerCircleColor = typedArray.getColor(2, 0xffffffff);
            excircleColor = typedArray.getColor(1, 0x80ffffff);
            rectangleColor = typedArray.getColor(10, 0xfff9415d);
            rectangleRadius = typedArray.getDimension(11, getResources().getDimension(R.dimen.dp_5));
            sectionsWidth = typedArray.getFloat(13, 6f);
            progressStrokeWidth = typedArray.getDimension(9, getResources().getDimension(R.dimen.dp_5));
            prepareExcircleColor = typedArray.getColor(5, 0xffffffff);
            prepareInnerCircleColor = typedArray.getColor(7, 0xfff9415d);
            prepareExcircleStroke = typedArray.getDimension(6, getResources().getDimension(R.dimen.dp_3));
            crevice = typedArray.getDimension(0, getResources().getDimension(R.dimen.dp_4));
            typedArray.recycle();
        }

        initPaint();
        initValueAnimator();
    }

    /**
     * Creates one Paint per shape; the two ring paints stroke and the rest fill, and the section
     * markers reuse the progress stroke width so they span the full ring width.
     */
    private void initPaint() {
        prepareExcirclePaint = new Paint();
        prepareExcirclePaint.setColor(prepareExcircleColor);
        prepareExcirclePaint.setAntiAlias(true);
        prepareExcirclePaint.setStrokeWidth(prepareExcircleStroke);
        prepareExcirclePaint.setStyle(Paint.Style.STROKE);

        prepareInnerCirclePaint = new Paint();
        prepareInnerCirclePaint.setColor(prepareInnerCircleColor);
        prepareInnerCirclePaint.setAntiAlias(true);

        innerCirclePaint = new Paint();
        innerCirclePaint.setColor(innerCircleColor);
        innerCirclePaint.setAntiAlias(true);

        excirclePaint = new Paint();
        excirclePaint.setColor(excircleColor);
        excirclePaint.setAntiAlias(true);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(progressColor);
        progressPaint.setStrokeWidth(progressStrokeWidth);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        sectionsPaint = new Paint();
        sectionsPaint.setAntiAlias(true);
        sectionsPaint.setColor(sectionsColor);
        sectionsPaint.setStrokeWidth(progressStrokeWidth);
        sectionsPaint.setStyle(Paint.Style.STROKE);

        rectanglePaint = new Paint();
        rectanglePaint.setAntiAlias(true);
        rectanglePaint.setColor(rectangleColor);
    }

    /**
     * Builds the animators once; ranges and durations are fixed here from maxTime, zoom and
     * zoomDuration, which is why setMaxTime must update progressAnimator's duration itself.
     */
    public void initValueAnimator() {
        progressAnimator = ValueAnimator.ofFloat(0, 360);
        progressAnimator.setDuration(maxTime);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.addUpdateListener(animation -> {
            currentProgress = (float) animation.getAnimatedValue();
            // Clamped so currentPlayTime never exceeds maxTime, which the >= maxTime checks rely
            // on.
            currentPlayTime = animation.getCurrentPlayTime();
            if (currentPlayTime > maxTime) {
                currentPlayTime = maxTime;
            }
            invalidate();
        });
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // A first segment shorter than minRecordingTime is dropped: with the 1000 ms
                // default, stopping at 600 ms reports 600 and resets the arc to 0. Once any
                // section exists, every later segment is kept however short.
                if (sections.isEmpty() && currentPlayTime < minRecordingTime) {
                    if (onStatusChangeListener != null) {
                        onStatusChangeListener.onRecordTimeTooShortHint(currentPlayTime);
                    }
                    currentProgress = 0;
                    currentPlayTime = 0;
                } else {
                    sections.add(new Sections(currentPlayTime, currentProgress));
                    // Seeks the animator to the stored time so its position matches the last
                    // section.
                    progressAnimator.setCurrentPlayTime(currentPlayTime);
                }

                // A dropped segment leaves currentPlayTime at 0, so that path always ends in PAUSE
                // here.
                if (currentPlayTime >= maxTime) {
                    recordStatus = RecordStatus.COMPLETE;
                } else {
                    recordStatus = RecordStatus.PAUSE;
                }
                if (onStatusChangeListener != null) {
                    onStatusChangeListener.onRecordStatusChange(recordStatus);
                }
                // Shrinks the outer circle back to its resting zoom on both paths.
                zoomOutAnimator.start();
            }
        });
        // ratio runs from 0 to 1 - zoom, growing the outer radius from zoom to 1 of viewRadius
        // while the inner one shrinks; with viewRadius 100, distance 40 and zoom 0.8 that is outer
        // 80 to 100 and inner 48 to 36. On end it starts progressAnimator.
        amplificationAnimator = ValueAnimator.ofFloat(0, 1 - zoom).setDuration(zoomDuration);
        amplificationAnimator.addUpdateListener(animation -> {
            float ratio = Float.parseFloat(animation.getAnimatedValue().toString());
            excircleRadius = (zoom + ratio) * viewRadius;
            innerCircleRadius = (viewRadius - distance) * (zoom - ratio);
            // The arc rectangle follows the outer radius so the ring tracks the circle edge.
            setProgressRectF();
            invalidate();
        });
        amplificationAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                progressAnimator.start();
            }
        });

        // Mirror of the grow animation: ratio from 1 - zoom back to 0 returns the radii to their
        // resting values, e.g. 100 and 36 back to 80 and 48.
        zoomOutAnimator = ValueAnimator.ofFloat(1 - zoom, 0).setDuration(zoomDuration);
        zoomOutAnimator.addUpdateListener(animation -> {
            float ratio = Float.parseFloat(animation.getAnimatedValue().toString());
            excircleRadius = (zoom + ratio) * viewRadius;
            innerCircleRadius = (viewRadius - distance) * (zoom - ratio);
            setProgressRectF();
            invalidate();
        });
        // Same shrink, started when deleting the last section returns the button to INIT.
        prepareAnimator = ValueAnimator.ofFloat(1 - zoom, 0).setDuration(zoomDuration);
        prepareAnimator.addUpdateListener(animation -> {
            float ratio = Float.parseFloat(animation.getAnimatedValue().toString());
            excircleRadius = viewRadius * (ratio + zoom);
            innerCircleRadius = (viewRadius - distance) * (zoom - ratio);
            setProgressRectF();
            invalidate();
        });

        // The value range is set on each deleteSection call.
        sectionAnimator = ValueAnimator.ofFloat();
        sectionAnimator.setDuration(500);
        sectionAnimator.addUpdateListener(animation -> {
            currentProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
        sectionAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Only removing the last section returns to INIT; otherwise the state stays PAUSE.
                if (sections.isEmpty()) {
                    recordStatus = RecordStatus.INIT;
                    invalidate();
                    prepareAnimator.start();
                    if (onStatusChangeListener != null) {
                        onStatusChangeListener.onRecordStatusChange(recordStatus);
                    }
                }
            }
        });
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (viewRadius == 0f) {
            viewRadius = Math.min(getWidth(), getHeight()) / 2f;
            prepareRadius = viewRadius * 0.5f;
            distance = viewRadius * 0.4f;
            excircleRadius = zoom * viewRadius;
            innerCircleRadius = zoom * (viewRadius - distance);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (recordStatus == RecordStatus.INIT) {
            canvas.drawCircle(viewRadius, viewRadius, prepareRadius, prepareInnerCirclePaint);
            // The stroke is centred on the rect edge, so adding half the stroke leaves exactly
            // crevice between the dot and the stroke's inner edge.
            prepareExcircleRectF.left = viewRadius - prepareRadius - crevice - prepareExcircleStroke / 2;
            prepareExcircleRectF.top = viewRadius - prepareRadius - crevice - prepareExcircleStroke / 2;
            prepareExcircleRectF.right = viewRadius + prepareRadius + crevice + prepareExcircleStroke / 2;
            prepareExcircleRectF.bottom = viewRadius + prepareRadius + crevice + prepareExcircleStroke / 2;
            canvas.drawArc(prepareExcircleRectF, -90, 360, false, prepareExcirclePaint);
        } else {
            canvas.drawCircle(viewRadius, viewRadius, excircleRadius, excirclePaint);
            canvas.drawCircle(viewRadius, viewRadius, innerCircleRadius, innerCirclePaint);
            // Starts at 12 o'clock (-90 degrees) and sweeps clockwise by currentProgress.
            canvas.drawArc(progressRectF, -90, currentProgress, false, progressPaint);
            for (Sections section : sections) {
                // Each marker starts at its section's angle and extends sectionsWidth degrees
                // forward, drawn over the progress arc.
                canvas.drawArc(progressRectF, section.progress - 90, sectionsWidth, false, sectionsPaint);
            }

            if (recordStatus == RecordStatus.RECORDING) {
                // Square of side innerCircleRadius centred in the button, e.g. 36 wide when fully
                // grown with the sample sizes.
                rectangleRectF.left = viewRadius - innerCircleRadius / 2;
                rectangleRectF.top = viewRadius - innerCircleRadius / 2;
                rectangleRectF.right = viewRadius + innerCircleRadius / 2;
                rectangleRectF.bottom = viewRadius + innerCircleRadius / 2;

                canvas.drawRoundRect(rectangleRectF, rectangleRadius, rectangleRadius, rectanglePaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float x = event.getX();
            float y = event.getY();
            float circleRadius = 0;
            if (recordStatus == RecordStatus.INIT) {
                circleRadius = prepareRadius + crevice + prepareExcircleStroke / 2;
            } else if (recordStatus == RecordStatus.RECORDING) {
                circleRadius = excircleRadius;
            } else if (recordStatus == RecordStatus.PAUSE) {
                circleRadius = excircleRadius;
            }
            isInCircle(x, y, circleRadius);
        }
        return super.onTouchEvent(event);
    }

    private void isInCircle(float x, float y, float circleRadius) {
        // Compares squared distances to avoid a square root: centre 100 and touch (160, 180) give
        // 3600 + 6400 = 10000, just inside a radius of 100.
        float differenceSquare = (x - viewRadius) * (x - viewRadius) + (y - viewRadius) * (y - viewRadius);
        if (differenceSquare <= circleRadius * circleRadius) {
            changeRecordStatus();
        }
    }

    /**
     * Only the animator duration changes; angles already stored in sections are not recomputed.
     */
    public void setMaxTime(int maxTime) {
        this.maxTime = maxTime;
        progressAnimator.setDuration(maxTime);
    }

    public void setOnStatusChangeListener(OnStatusChangeListener onStatusChangeListener) {
        this.onStatusChangeListener = onStatusChangeListener;
    }

    /**
     * Ignored once the full time is recorded or while a resize animation runs, so a tap
     * mid-animation cannot change state. INIT and PAUSE only move to PREPARE and notify; recording
     * starts when startRecording is called, and PREPARE and COMPLETE leave the switch unchanged.
     */
    public void changeRecordStatus() {
        if (currentPlayTime >= maxTime) {
            return;
        }
        if (amplificationAnimator.isRunning() || zoomOutAnimator.isRunning() || prepareAnimator.isRunning()) {
            return;
        }
        switch (recordStatus) {
            case INIT:
            case PAUSE:
                recordStatus = RecordStatus.PREPARE;
                if (onStatusChangeListener != null) {
                    onStatusChangeListener.onRecordStatusChange(recordStatus);
                }
                break;
            case RECORDING:
                pause();
                break;

        }
    }

    /**
     * The cancel fires progressAnimator's end listener, which saves the section, sets PAUSE or
     * COMPLETE, notifies and shrinks the circle.
     */
    public void pause() {
        progressAnimator.cancel();
    }

    /**
     * progressAnimator is cancelled first because its end listener may add a section and start
     * zoomOutAnimator, which the later check can cancel and sections.clear removes. The listener
     * may receive PAUSE from that path, but the final INIT is not reported.
     */
    public void reset() {
        if (progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        if (amplificationAnimator.isRunning()) {
            amplificationAnimator.cancel();
        }
        if (zoomOutAnimator.isRunning()) {
            zoomOutAnimator.cancel();
        }
        if (prepareAnimator.isRunning()) {
            prepareAnimator.cancel();
        }
        if (sectionAnimator.isRunning()) {
            sectionAnimator.cancel();
        }
        recordStatus = RecordStatus.INIT;
        currentPlayTime = 0L;
        currentProgress = 0;
        progressAnimator.setCurrentPlayTime(0);
        sections.clear();
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        release();
    }

    /**
     * Listeners are removed before progressAnimator is cancelled, so that cancel saves no section,
     * starts no shrink and sends no callback.
     */
    public void release() {
        if (progressAnimator != null) {
            if (amplificationAnimator.isRunning()) {
                amplificationAnimator.cancel();
            }
            progressAnimator.removeAllUpdateListeners();
            progressAnimator.removeAllListeners();
            progressAnimator.cancel();
            progressAnimator = null;
        }
        if (zoomOutAnimator != null) {
            if (zoomOutAnimator.isRunning()) {
                zoomOutAnimator.cancel();
            }
            zoomOutAnimator.removeAllUpdateListeners();
            zoomOutAnimator.removeAllListeners();
            zoomOutAnimator = null;
        }
        if (prepareAnimator != null) {
            if (prepareAnimator.isRunning()) {
                prepareAnimator.cancel();
            }
            prepareAnimator.removeAllUpdateListeners();
            prepareAnimator.removeAllListeners();
            prepareAnimator = null;
        }
        if (sectionAnimator != null) {
            if (sectionAnimator.isRunning()) {
                sectionAnimator.cancel();
            }
            sectionAnimator.removeAllUpdateListeners();
            sectionAnimator.removeAllListeners();
            sectionAnimator = null;
        }
        if (onStatusChangeListener != null) {
            onStatusChangeListener = null;
        }
        sections.clear();
    }

    /**
     * Allowed only in PAUSE or COMPLETE with at least one section. The arc animates from the last
     * section's angle to the one before it, or to 0 with play time 0 when only one exists;
     * sections at 72 and 180 degrees animate 180 to 72 and seek progressAnimator to the first
     * section's end time.
     */
    public void deleteSection() {
        if (recordStatus != RecordStatus.PAUSE && recordStatus != RecordStatus.COMPLETE) {
            return;
        }

        if (sections.isEmpty()) {
            return;
        }

        float startP = sections.get(sections.size() - 1).progress;
        float endP = 0;
        long playTime = 0;
        if (sections.size() >= 2) {
            endP = sections.get(sections.size() - 2).progress;
            playTime = sections.get(sections.size() - 2).endTime;
        }

        sectionAnimator.setFloatValues(startP, endP);
        sectionAnimator.start();
        sections.remove(sections.size() - 1);
        progressAnimator.setCurrentPlayTime(playTime);

        // Drops COMPLETE to PAUSE without notifying the listener.
        if (recordStatus == RecordStatus.COMPLETE) {
            recordStatus = RecordStatus.PAUSE;
        }
    }

    /**
     * Acts only in PREPARE, the state a touch sets. Jumps straight to the fully grown radii that
     * the grow animation would reach, outer 100 and inner 60 × 0.6 = 36 with the sample sizes,
     * then starts progressAnimator.
     */
    public void startRecording() {
        if (recordStatus != RecordStatus.PREPARE) {
            return;
        }

        recordStatus = RecordStatus.RECORDING;
        if (onStatusChangeListener != null) {
            onStatusChangeListener.onRecordStatusChange(recordStatus);
        }

        excircleRadius = viewRadius;
        // zoom - (1 - zoom) is the inner factor at ratio 1 - zoom, the end of the grow range.
        innerCircleRadius = (viewRadius - distance) * (zoom - (1 - zoom));
        setProgressRectF();

        invalidate();
        progressAnimator.start();
    }

    /**
     * Insets by half the stroke so the stroked ring stays inside the outer circle; outer 100 with
     * a 10 px stroke gives a rect from 5 to 195.
     */
    private void setProgressRectF() {
        progressRectF.left = viewRadius - excircleRadius + progressStrokeWidth / 2;
        progressRectF.top = viewRadius - excircleRadius + progressStrokeWidth / 2;
        progressRectF.right = viewRadius + excircleRadius - progressStrokeWidth / 2;
        progressRectF.bottom = viewRadius + excircleRadius - progressStrokeWidth / 2;
    }

    /**
     * Linear map from ms to degrees, capped at 360: with maxTime 10000, 2500 ms gives 90.
     */
    public float currentPlayTime2Progress(long currentPlayTime) {
        float progress = currentPlayTime * 1f / maxTime * 360;
        if (progress > 360) {
            progress = 360;
        }
        return progress;
    }

    /**
     * Restores saved segments, only from INIT and only for a non-empty array; each value is a
     * cumulative end time in ms and the last becomes the current time. {2000, 5000} with maxTime
     * 10000 gives markers at 72 and 180 degrees and a 180-degree arc. Circles go to resting size
     * and the state to PAUSE or COMPLETE with no listener callback.
     */
    public void setSections(long[] sections) {
        if (recordStatus != RecordStatus.INIT) {
            return;
        }
        if (sections == null || sections.length == 0) {
            return;
        }
        this.sections.clear();
        for (long time : sections) {
            this.sections.add(new Sections(time, currentPlayTime2Progress(time)));
        }
        currentPlayTime = this.sections.get(this.sections.size() - 1).endTime;
        currentProgress = currentPlayTime2Progress(currentPlayTime);
        // Keeps the animator's position in step with the restored time.
        progressAnimator.setCurrentPlayTime(currentPlayTime);

        excircleRadius = viewRadius * zoom;
        innerCircleRadius = (viewRadius - distance) * zoom;
        setProgressRectF();
        if (currentPlayTime >= maxTime) {
            recordStatus = RecordStatus.COMPLETE;
        } else {
            recordStatus = RecordStatus.PAUSE;
        }
        invalidate();
    }

    /**
     * INIT shows the idle dot, PREPARE waits for startRecording, RECORDING runs the arc, PAUSE
     * holds stored sections and COMPLETE means maxTime is reached.
     */
    public enum RecordStatus {
        INIT,
        PREPARE,
        RECORDING,
        PAUSE,
        COMPLETE
    }

    /**
     * Receives state changes from touches, startRecording, segment ends and removal of the last
     * section, plus the too-short notice.
     */
    public interface OnStatusChangeListener {
        void onRecordStatusChange(RecordStatus status);

        /**
         * Called with the elapsed ms when a first segment is shorter than minRecordingTime.
         */
        void onRecordTimeTooShortHint(long currentTime);
    }

    /**
     * One recorded segment: endTime is cumulative ms from the start, progress the arc angle in
     * degrees at that time.
     */
    public static class Sections {
        public long endTime;
        public float progress;

        public Sections(long endTime, float progress) {
            this.endTime = endTime;
            this.progress = progress;
        }
    }
}
