/*
 * Shows one scene's header and its dialogue catalogue, and opens a dialogue's intro page once that
 * dialogue's resources are on the device. The scene comes in as a Parcelable extra. initViews
 * fills the header and asks DescViewModel for the dialogue list, which initObserver renders.
 * Tapping a row either reuses the local folder or starts a download through a separately created
 * ResourceViewModel. A folder path on resourcePathLiveData then triggers navigation to the role
 * description route.
 */
package com.cydeto.yyjapanese.ui.fifty.scenedialogue.desc;

import com.alibaba.android.arouter.facade.annotation.Route;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.PathUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.activity.BaseViewModelActivity;
import com.cydeto.yyjapanese.databinding.ActivitySceneDescriptionBinding;
import com.cydeto.yyjapanese.entity.fifty.Scene;
import com.cydeto.yyjapanese.model.ResourceViewModel;

import java.io.File;

@Route(path = "/japanese/fifty/scene_dialogue_description")
public class SceneDescriptionActivity extends BaseViewModelActivity<ActivitySceneDescriptionBinding, DescViewModel> {

    Scene scene;


    private ResourceViewModel resourceViewModel = null;

    private final SceneCatalogueAdapter sceneCatalogueAdapter = new SceneCatalogueAdapter();


    @Override
    protected void initViewModel() {
        // resourceViewModel is scoped to this activity and must exist before initObserver
        // subscribes to its LiveData.
        resourceViewModel = new ViewModelProvider(this).get(ResourceViewModel.class);
        super.initViewModel();
    }

    @Override
    protected void initController() {
        // Injects scene from the intent; initViews reads it afterwards.
        ARouter.getInstance().inject(this);
        super.initController();
    }

    @Override
    protected void initStatusBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    protected void initViews() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // Same collapse fraction as on the role page: an offset of -100 over a range of 400
            // gives 0.25, leaving the subtitle at 0.75 opacity.
            float alpha = Math.abs(verticalOffset * 1.0F) / appBarLayout.getTotalScrollRange();
            binding.tvSubTitle.setAlpha(1.0f - alpha);

        });

        binding.toolbar.setNavigationOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.rvCatalogue.setLayoutManager(new LinearLayoutManager(this));
        sceneCatalogueAdapter.setOnItemClickListener((v, item, pos) -> {
            if (resourceViewModel.checkResource(item.getFileName())){
                String resourcePath = PathUtils.getExternalAppFilesPath() + File.separator + ResourceViewModel.DIALOGUE_RESOURCES_DIR + File.separator + item.getFileName() + File.separator;
                resourceViewModel.resourcePathLiveData.setValue(resourcePath);
            }else{
                // When checkResource reports no local folder, a download is started from the
                // dialogue's remote URL instead.
                resourceViewModel.downloadResource(item.getOssUrl());
            }
        });
        binding.rvCatalogue.setAdapter(sceneCatalogueAdapter);

        // Without the scene extra, the header stays empty and no list is requested.
        if (scene != null){
            binding.ivCover.setImageURI(scene.getCoverImg());
            binding.toolbarLayout.setTitle(scene.getName());
            binding.tvSubTitle.setText(scene.getIntroduction());

            viewModel.getDialogueList(scene.getId());
        }
    }

    @Override
    protected void initObserver() {
        super.initObserver();
        viewModel.dialogueListLiveData.observe(this, dialogues -> {
            sceneCatalogueAdapter.replaceData(dialogues);
            sceneCatalogueAdapter.notifyItemRangeChanged();
        });
        resourceViewModel.uiLive.observe(this, this::onUiChanged);
        resourceViewModel.errorLive.observe(this, this::onErrorChanged);
        // Each new path value opens the role description page, with the path passed as its
        // resourcePath extra.
        resourceViewModel.resourcePathLiveData.observe(this, s -> ARouter.getInstance().build("/fifty/scene_role_desc").withString("resourcePath", s).navigation());
    }


}
