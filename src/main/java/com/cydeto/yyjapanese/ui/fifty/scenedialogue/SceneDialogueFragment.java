/*
 * Shows one scene card in the carousel: newInstance packs a Scene into the arguments under the key
 * "scene", and initViews reads it back to fill the cover, learn count and title. Tapping the card
 * opens the scene description screen with the same Scene. If the arguments are missing or hold no
 * scene, the card stays unfilled and has no click handler.
 */
package com.cydeto.yyjapanese.ui.fifty.scenedialogue;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.fragment.BaseFragment;
import com.cydeto.yyjapanese.databinding.FragmentScenedialoguePageBinding;
import com.cydeto.yyjapanese.entity.fifty.Scene;

public class SceneDialogueFragment extends BaseFragment<FragmentScenedialoguePageBinding> {

    private Scene scene;

    /**
     * Passing the scene through arguments rather than a field keeps it available when the system
     * recreates the fragment.
     */
    public static SceneDialogueFragment newInstance(Scene scene) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("scene", scene);
        SceneDialogueFragment fragment = new SceneDialogueFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews() {
        if (getArguments() != null) {
            // Must use the same key as newInstance; a mismatch leaves scene null and the card
            // blank.
            scene = getArguments().getParcelable("scene");
        }
        if (scene != null) {
            binding.ivCover.setImageURI(scene.getCoverImg());
            binding.tvLearnCount.setText(String.valueOf(scene.getLearnCount()));
            binding.tvTitle.setText(scene.getName());
            binding.getRoot().setOnClickListener(v -> {
                ARouter.getInstance()
                        .build("/japanese/fifty/scene_dialogue_description")
                        .withParcelable("scene", scene)
                        .navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }
}
