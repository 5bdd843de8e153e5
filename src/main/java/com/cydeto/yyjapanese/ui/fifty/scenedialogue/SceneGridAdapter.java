/*
 * Binds Scene items into grid cells for the all-scenes screen. initViewBinding inflates a cell
 * layout per view holder, and initItemValues fills the cover, title and learn count and sets a
 * click handler that opens the scene description screen with that scene.
 */
package com.cydeto.yyjapanese.ui.fifty.scenedialogue;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.adapter.BaseAdapter;
import com.cydeto.lib.base.adapter.holder.ViewHolder;
import com.cydeto.yyjapanese.databinding.ItemSceneGridBinding;
import com.cydeto.yyjapanese.entity.fifty.Scene;

public class SceneGridAdapter extends BaseAdapter<ItemSceneGridBinding,
        Scene> {
    @Override
    protected ItemSceneGridBinding initViewBinding(ViewGroup viewGroup, int viewType) {
        // The layout is inflated with the parent for layout parameters but not attached, because
        // the RecyclerView attaches item views itself.
        return ItemSceneGridBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
    }

    @Override
    protected void initItemValues(ViewHolder<ItemSceneGridBinding> holder, Scene data, int position) {
        holder.binding.ivCover.setImageURI(data.getCoverImg());
        holder.binding.tvTitle.setText(data.getName());
        holder.binding.tvLearnCount.setText(String.valueOf(data.getLearnCount()));
        // Set again on every bind, so a recycled cell's listener always carries the scene now
        // shown rather than the scene from an earlier position.
        holder.itemView.setOnClickListener(v -> {
            ARouter.getInstance()
                    .build("/japanese/fifty/scene_dialogue_description")
                    .withParcelable("scene", data)
                    .navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
