/*
 * Lists the user's past evaluation attempts, one row per dialogue line with its text and score,
 * and highlights the row whose roleDialogueId matches recordId with an accent colour and a running
 * play animation. Tapping a row tells the listener to stop the current playback and then to play
 * that record, marks it as the playing row and redraws all rows. insertData puts a new attempt at
 * the top and drops any older attempt for the same line. The host sets isPlaying back to false and
 * refreshes to stop the animation.
 */
package com.cydeto.yyjapanese.ui.fifty.scenedialogue.evaluation;

import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.adapter.BaseAdapter;
import com.cydeto.lib.base.adapter.holder.ViewHolder;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.databinding.ItemMyDialogueEvaluationBinding;
import com.cydeto.yyjapanese.entity.fifty.EvaluationRecordResult;

import java.util.concurrent.atomic.AtomicInteger;

public class MyDialogueEvaluationAdapter
        extends BaseAdapter<ItemMyDialogueEvaluationBinding, EvaluationRecordResult.Record> {

    /**
     * roleDialogueId of the highlighted row; null until a row is tapped, so no row starts
     * highlighted.
     */
    private String recordId = null;
    public boolean isPlaying = false;

    private OnPlayPositionListener listener = null;

    public MyDialogueEvaluationAdapter() {

    }

    /**
     * Returns null for an empty list, so callers must check before use.
     */
    public EvaluationRecordResult.Record getFirstItem() {
        if (CollectionUtils.isNotEmpty(dataList)) {
            return dataList.get(0);
        }
        return null;
    }

    public void setOnPlayPositionListener(OnPlayPositionListener listener) {
        this.listener = listener;
    }

    @Override
    protected ItemMyDialogueEvaluationBinding initViewBinding(ViewGroup viewGroup, int i) {
        return ItemMyDialogueEvaluationBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
    }

    @Override
    protected void initItemValues(ViewHolder<ItemMyDialogueEvaluationBinding> viewHolder, EvaluationRecordResult.Record record, int i) {

        viewHolder.binding.tvEvaluationDialogue.setText(record.getSpeakContent());
        viewHolder.binding.tvScore.setText(record.getScore() + "分");
        if (StringUtils.equals(record.getRoleDialogueId(), recordId)) {
            viewHolder.binding.tvEvaluationDialogue.setTextColor(ColorUtils.getColor(R.color.cff4c87));
            viewHolder.binding.tvScore.setTextColor(ColorUtils.getColor(R.color.cff4c87));
            viewHolder.binding.ivPlayStatus.setVisibility(View.VISIBLE);

            // The status image's drawable must be an AnimationDrawable, or this cast throws.
            AnimationDrawable drawable = (AnimationDrawable) viewHolder.binding.ivPlayStatus.getDrawable();
            if (isPlaying) {
                // Skips start() while already running so a refresh does not restart the animation.
                if (!drawable.isRunning()) {
                    drawable.start();
                }
            } else {
                drawable.stop();
                drawable.setVisible(true, true);
            }
        } else {
            // Rows are recycled, so non-highlighted rows must hide and stop the animation a
            // previous binding may have started.
            viewHolder.binding.ivPlayStatus.setVisibility(View.GONE);
            AnimationDrawable drawable = (AnimationDrawable) viewHolder.binding.ivPlayStatus.getDrawable();
            drawable.stop();
            drawable.setVisible(true, true);
            viewHolder.binding.tvEvaluationDialogue.setTextColor(ColorUtils.getColor(R.color.c504f52));
            viewHolder.binding.tvScore.setTextColor(ColorUtils.getColor(R.color.c504f52));
        }
        viewHolder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // Stop is sent before play so the earlier playback ends before the new one begins.
                listener.onStopPlay(record , i);
                listener.onPlayPosition(record, i);
                // The listener is notified first, then this row is highlighted and marked playing,
                // and every row is redrawn so the old highlight clears.
                this.recordId = record.getRoleDialogueId();
                this.isPlaying = true;
                notifyItemRangeChanged();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void insertData(EvaluationRecordResult.Record record) {
        // peek counts each element anyMatch consumes before it stops at the first match, so a
        // match at position 2 leaves the counter at 3 and gives index 2; no match gives -1.
        AtomicInteger integer = new AtomicInteger();
        int index = dataList.stream().peek((it) -> integer.incrementAndGet())
                .anyMatch((t) -> StringUtils.equals(t.getRoleDialogueId(), record.getRoleDialogueId()))
                ? integer.get() - 1: - 1;
        if (index != -1) {
            dataList.remove(index);
        }
        // The new attempt always goes first, so the list keeps one entry per line, newest at the
        // top.
        dataList.add(0, record);
        notifyItemRangeChanged();
    }

    /**
     * Receives row taps; both methods get the tapped record and its adapter position.
     */
    public interface OnPlayPositionListener {

        void onStopPlay(EvaluationRecordResult.Record record, int position);

        void onPlayPosition(EvaluationRecordResult.Record record, int position);
    }
}
