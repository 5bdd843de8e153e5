/*
 * Shows a horizontal carousel of dialogue scenes and a "continue" panel for the last dialogue,
 * both filled from one scene request made through SceneDialogueViewModel. When the result arrives,
 * the observer toggles the panel and refills sceneList, which the inner FragmentStateAdapter reads
 * to build one SceneDialogueFragment per page. Tapping continue either publishes a local resource
 * path or asks ResourceViewModel to download the resource. Resource paths reach one observer,
 * which opens the role description screen. "View all" opens the grid screen.
 */
package com.cydeto.yyjapanese.ui.fifty.scenedialogue;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.activity.BaseViewModelActivity;
import com.cydeto.lib.widget.viewpager2.ScaleInTransformer;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.databinding.ActivitySceneDialogueBinding;
import com.cydeto.yyjapanese.entity.fifty.Scene;
import com.cydeto.yyjapanese.entity.fifty.SceneResult;
import com.cydeto.yyjapanese.model.ResourceViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/japanese/fifty/scene_dialogue")
public class SceneDialogueActivity extends BaseViewModelActivity<ActivitySceneDialogueBinding,
        SceneDialogueViewModel> implements View.OnClickListener {

    /**
     * The adapter holds no copy of its own; it reads sceneList on each call, so the list must be
     * changed in place and followed by a notify call.
     */
    private final SceneDialogueAdapter adapter = new SceneDialogueAdapter(this);
    private final List<Scene> sceneList = new ArrayList<>();
    /**
     * Separate from the base view model because it handles resource checking, downloading and the
     * resulting path; initObserver dereferences it, so it has to be assigned before that runs.
     */
    private ResourceViewModel resourceViewModel = null;

    @Override
    protected void initStatusBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .titleBarMarginTop(binding.titleBar)
                .init();
    }

    @Override
    protected void initViewModel() {
        // Assigned before delegating to the base so the field is already set for any setup that
        // follows.
        resourceViewModel = new ViewModelProvider(this).get(ResourceViewModel.class);
        super.initViewModel();
    }

    @Override
    protected void initViews() {
        // Pages are padded so the neighbouring scenes peek in at the sides
        float dp9 = getResources().getDimension(R.dimen.dp_9);
        // The margin keeps a gap between pages and the scale-in transformer shrinks pages toward
        // 0.9 as they move away from the centre.
        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new MarginPageTransformer((int) dp9));
        transformer.addTransformer(new ScaleInTransformer(0.9f));
        // ViewPager2 keeps its pages in an internal RecyclerView as child 0; padding that view,
        // with clipping off, lets the side pages draw into the padding.
        RecyclerView recyclerView = (RecyclerView) binding.vpScene.getChildAt(0);
        // The cast truncates before multiplying, so a dp_9 of 27.5 px gives 3 * 27 = 81 px of
        // padding on each side, not 82.5.
        recyclerView.setPadding(3 * (int) dp9, 0, 3 * (int) dp9, 0);
        recyclerView.setClipToPadding(false);

        binding.vpScene.setPageTransformer(transformer);
        binding.vpScene.setAdapter(adapter);

        // Debouncing drops rapid repeat taps, so one tap cannot start two downloads or two
        // navigations.
        ClickUtils.applySingleDebouncing(new View[]{binding.tvViewAll, binding.tvContinue}, this);

        // Passes 1 as the opening argument; the grid screen passes 0 to the same request.
        viewModel.getScene(1);
    }

    @Override
    protected void initObserver() {
        super.initObserver();
        viewModel.sceneResultMutableLiveData.observe(this, new Observer<SceneResult>() {
            @Override
            public void onChanged(SceneResult scene) {
                // An empty or null dialogue id hides the continue panel; otherwise it shows the
                // name of that dialogue.
                if (StringUtils.isEmpty(scene.getDialogueId())) {
                    binding.clContinue.setVisibility(View.GONE);
                } else {
                    binding.clContinue.setVisibility(View.VISIBLE);
                    binding.tvLastName.setText(scene.getDialogueName());
                }
                sceneList.clear();
                sceneList.addAll(scene.getSceneList());
                adapter.notifyDataSetChanged();
            }
        });

        resourceViewModel.uiLive.observe(this, this::onUiChanged);
        resourceViewModel.errorLive.observe(this, this::onErrorChanged);
        // Every path published here, whether set by onClick or by ResourceViewModel, leads to the
        // role description screen with that path.
        resourceViewModel.resourcePathLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String path) {
                ARouter.getInstance().build("/fifty/scene_role_desc")
                        .withString("resourcePath", path)
                        .navigation();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_continue) {
            // The value stays null until the first scene response arrives, so a tap before then
            // does nothing.
            SceneResult sceneResult = viewModel.sceneResultMutableLiveData.getValue();
            if (sceneResult != null) {
                if (resourceViewModel.checkResource(sceneResult.getFileName())) {
                    // Builds external app files path / DIALOGUE_RESOURCES_DIR / file name, ending
                    // with a separator, and publishes it so the path observer handles the
                    // navigation.
                    String path = PathUtils.getExternalAppFilesPath() + File.separator + ResourceViewModel.DIALOGUE_RESOURCES_DIR
                            + File.separator + sceneResult.getFileName() + File.separator;
                    resourceViewModel.resourcePathLiveData.setValue(path);
                } else {
                    resourceViewModel.downloadResource(sceneResult.getOssUrl());
                }
            }
        } else if (v.getId() == R.id.tv_view_all) {
            ARouter.getInstance().build("/japanese/fifty/scene_dialogue_grid")
                    .navigation();
        }
        // Runs for every click, after any routing above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private class SceneDialogueAdapter extends FragmentStateAdapter {

        public SceneDialogueAdapter(FragmentActivity activity) {
            super(activity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int i) {
            return SceneDialogueFragment.newInstance(sceneList.get(i));
        }

        @Override
        public int getItemCount() {
            return sceneList.size();
        }
    }
}
