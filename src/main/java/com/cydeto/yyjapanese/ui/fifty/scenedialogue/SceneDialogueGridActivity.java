/*
 * Lists every scene in a two-column grid: initViews sets up the grid and asks
 * SceneDialogueViewModel for scenes with opening argument 0. The observer then hands the returned
 * scene list to SceneGridAdapter, which binds each cell and routes taps to the description screen.
 */
package com.cydeto.yyjapanese.ui.fifty.scenedialogue;

import com.alibaba.android.arouter.facade.annotation.Route;
import androidx.recyclerview.widget.GridLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.cydeto.lib.base.activity.BaseViewModelActivity;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.databinding.ActivitySceneDialogueGridBinding;
import com.cydeto.yyjapanese.utils.GridSpaceItemDecoration;

@Route(path = "/japanese/fifty/scene_dialogue_grid")
public class SceneDialogueGridActivity extends BaseViewModelActivity<ActivitySceneDialogueGridBinding,
        SceneDialogueViewModel> {

    private final SceneGridAdapter sceneGridAdapter = new SceneGridAdapter();

    @Override
    protected void initStatusBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .titleBarMarginTop(binding.titleBar)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initViews() {
        // The span count given to the decoration must match the GridLayoutManager's 2 columns, or
        // the computed spacing will not line up with the real columns; both gaps use dp_14.
        binding.rvScene.addItemDecoration(new GridSpaceItemDecoration(2,
                (int) getResources().getDimension(R.dimen.dp_14),
                (int) getResources().getDimension(R.dimen.dp_14)));
        binding.rvScene.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvScene.setAdapter(sceneGridAdapter);

        viewModel.getScene(0);
    }

    @Override
    protected void initObserver() {
        super.initObserver();
        viewModel.sceneResultMutableLiveData.observe(this, result -> {
            // Replaces the adapter's whole data set with the new list rather than appending to it.
            sceneGridAdapter.replaceData(result.getSceneList());
            sceneGridAdapter.notifyItemRangeChanged();
        });
    }
}
