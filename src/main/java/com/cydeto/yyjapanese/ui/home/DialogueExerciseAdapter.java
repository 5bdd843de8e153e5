/*
 * Home-page section with a horizontal strip of dialogue cards and a header that opens the scene
 * dialogue list. One inner ExerciseAdapter is reused for every bind; it gets the latest list and
 * the listener held by the outer adapter. The strip shows at most six cards. Tapping a card passes
 * that dialogue and its index to the OnDialogueClickListener.
 */
package com.cydeto.yyjapanese.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ClickUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.adapter.BaseAdapter;
import com.cydeto.lib.base.adapter.BaseObjectDelegateAdapter;
import com.cydeto.lib.base.adapter.holder.ViewHolder;
import com.cydeto.lib.widget.recyclerview.DefaultItemDecoration;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.databinding.ItemHomeDialogueExerciseBinding;
import com.cydeto.yyjapanese.databinding.ItemHomeDialogueExerciseCellBinding;
import com.cydeto.yyjapanese.entity.home.HomeDialogue;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DialogueExerciseAdapter extends BaseObjectDelegateAdapter<ItemHomeDialogueExerciseBinding, List<HomeDialogue>> {
    private OnDialogueClickListener listener;
    /**
     * Shared across binds, so rebinding replaces its data instead of creating a new inner adapter.
     */
    private final ExerciseAdapter exerciseAdapter = new ExerciseAdapter();

    @Override
    protected ItemHomeDialogueExerciseBinding initViewBinding(ViewGroup parent, int viewType) {
        return ItemHomeDialogueExerciseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    protected void initItemValues(ViewHolder<ItemHomeDialogueExerciseBinding> holder, List<HomeDialogue> item, int position) {
        // A new horizontal layout manager is set on each bind.
        holder.binding.rvDialogueExercise.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Item decorations add up on every call, so the spacing is added only when none is
        // present.
        if (holder.binding.rvDialogueExercise.getItemDecorationCount() <= 0) {
            holder.binding.rvDialogueExercise.addItemDecoration(new DefaultItemDecoration(
                    0,
                    (int) holder.itemView.getResources().getDimension(R.dimen.dp_14), 0));
        }
        // The listener is copied at bind time, so setting one after a bind only takes effect on
        // the next bind.
        exerciseAdapter.setOnDialogueClickListener(listener);
        exerciseAdapter.replaceData(item);
        holder.binding.rvDialogueExercise.setAdapter(exerciseAdapter);

        // Debouncing drops repeated taps in quick succession, so the route is not opened twice.
        ClickUtils.applySingleDebouncing(new View[]{holder.binding.rlDialoguePractice}, v -> {
            ARouter.getInstance().build("/japanese/fifty/scene_dialogue").navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setOnDialogueClickListener(OnDialogueClickListener listener) {
        this.listener = listener;
    }

    public interface OnDialogueClickListener {
        void onDialogueClick(HomeDialogue dialogueBean, int position);
    }

    /**
     * Binds the cards. Analytics properties are set first, then the text, the resized cover and
     * the count.
     */
    private static class ExerciseAdapter extends BaseAdapter<ItemHomeDialogueExerciseCellBinding, HomeDialogue> {
        private OnDialogueClickListener listener;

        @Override
        public int getItemCount() {
            // Caps the strip: 10 dialogues give 6 cards, while 4 give 4.
            if (dataList.size() > 6) {
                return 6;
            } else {
                return super.getItemCount();
            }
        }

        @Override
        protected ItemHomeDialogueExerciseCellBinding initViewBinding(ViewGroup parent, int viewType) {
            return ItemHomeDialogueExerciseCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }

        @Override
        protected void initItemValues(ViewHolder<ItemHomeDialogueExerciseCellBinding> holder, HomeDialogue item, int position) {
            // 埋点
            JSONObject properties = new JSONObject();
            try {
                // If the id can't be put, the exception is ignored and empty properties are
                // attached.
                properties.put("$business_id", item.getId());
            } catch (JSONException ignored) {
            }
            SensorsDataAPI.sharedInstance().setViewProperties(holder.itemView, properties);

            holder.binding.tvName.setText(item.getName());
            holder.binding.tvDescribe.setText(item.getSceneName());
            // The query string asks the image service for a 300x300 resized copy.
            holder.binding.ivCover.setImageURI(item.getDialogueIcon()
                    + "?x-oss-process=image/resize,h_300,w_300");
            holder.binding.tvNumber.setText(String.valueOf(item.getVirtualCount()));

            // position is the bound index, so the listener receives the card's place in the list.
            ClickUtils.applySingleDebouncing(new View[]{holder.itemView}, v -> {
                if (listener != null) {
                    listener.onDialogueClick(item, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        public void setOnDialogueClickListener(OnDialogueClickListener listener) {
            this.listener = listener;
        }
    }
}
