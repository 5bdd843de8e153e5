/*
 * Shows the intro page of one dialogue whose resources sit in a local folder: cover, title,
 * description, practice count and the non-side roles. The folder path arrives as an intent extra.
 * initViews asks RoleDescViewModel to parse that folder, and initObserver renders whatever the
 * view model publishes. The enter button forwards the parsed mapper to the scene-play route and
 * closes this page once navigation arrives.
 */
package com.cydeto.yyjapanese.ui.fifty.scenedialogue.desc;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.UriUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.activity.BaseViewModelActivity;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.databinding.ActivityRoleDescBinding;
import com.cydeto.yyjapanese.entity.fifty.Role;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

@Route(path = "/fifty/scene_role_desc")
public class RoleDescActivity extends BaseViewModelActivity<ActivityRoleDescBinding, RoleDescViewModel> implements View.OnClickListener {

    String resourcePath;

    private final RoleAdapter roleAdapter = new RoleAdapter(false);

    @Override
    protected void initController() {
        // Populates resourcePath from the intent; initViews passes that field to disposeResource,
        // so this has to run before it.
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
        // Debounced so that rapid taps on the enter button do not start the scene-play navigation
        // more than once.
        ClickUtils.applySingleDebouncing(binding.tvEnterInto, this);
        setSupportActionBar(binding.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // Fraction of the collapse: 0 when fully expanded and 1 when fully collapsed, because
            // verticalOffset runs from 0 down to minus the total scroll range. For example, an
            // offset of -150 with a range of 300 gives 0.5, so the description and watch count are
            // drawn at half opacity.
            float alpha = Math.abs(verticalOffset * 1.0F) / appBarLayout.getTotalScrollRange();
            binding.tvDescription.setAlpha(1.0f - alpha);
            binding.tvWatchNumber.setAlpha(1.0f - alpha);
        });

        binding.toolbar.setNavigationOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.rvRoleList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvRoleList.setAdapter(roleAdapter);

        // Parsing runs on an IO thread, and the results arrive later through mapperMutableLiveData
        // and countLive.
        viewModel.disposeResource(resourcePath);
    }

    @Override
    protected void initObserver() {
        super.initObserver();
        viewModel.mapperMutableLiveData.observe(this, dialogueResourceMapper -> {
            // 是否是浅色系
            boolean isLightStyle = dialogueResourceMapper.getDialogueInfo().getSceneMode() == 0;

            // Scene mode 0 selects the white arrow, title and description text; any other mode
            // uses black.
            binding.toolbar.setNavigationIcon(isLightStyle  ? R.drawable.vector_arrow_back_white : R.drawable.vector_arrow_back_black);
            binding.toolbarLayout.setCollapsedTitleTextColor(isLightStyle ? Color.WHITE : Color.BLACK);
            binding.tvDescription.setTextColor(isLightStyle ? Color.WHITE : Color.BLACK);

            binding.ivCover.setImageURI(UriUtils.file2Uri(FileUtils.getFileByPath(dialogueResourceMapper.getDialogueInfo().getCoverImg())));
            binding.toolbarLayout.setTitle(dialogueResourceMapper.getDialogueInfo().getName());
            binding.tvDescription.setText(dialogueResourceMapper.getDialogueInfo().getIntroduction());

            // Side roles are filtered out, so only non-side roles are listed.
            List<Role>  otherRole = dialogueResourceMapper.getRoleList().stream().filter(role -> !role.isSide()).collect(Collectors.toList());
            roleAdapter.replaceData(otherRole);
            roleAdapter.notifyItemRangeChanged();
        });

        // Filled by the practice-count request that disposeResource starts once the dialogue info
        // is parsed.
        viewModel.countLive.observe(this, count -> binding.tvWatchNumber.setText(String.valueOf(count)));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_enter_into){
            // The parsed mapper, with its file names already turned into full local paths, is
            // passed whole to the play route.
            ARouter.getInstance().build("/japanese/fifty/scene_play")
                    .withParcelable("resourceMapper", viewModel.mapperMutableLiveData.getValue())
                    .navigation(this, new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                            // This page closes only after navigation arrives, so a failed
                            // navigation leaves the user here.
                            finish();
                        }
                    });
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
