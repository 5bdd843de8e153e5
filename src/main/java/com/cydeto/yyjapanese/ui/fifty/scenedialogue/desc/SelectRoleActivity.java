/*
 * Lets the user pick at most two non-side roles of a scene dialogue to play, then opens the scene
 * play route. ARouter injection supplies the resource path, which initViews hands to the view
 * model for loading. The loaded mapper arrives through LiveData and fills the header and the role
 * list. Each role click flips the select flag on that role and on its sentences inside the same
 * mapper object. Pressing enter passes that object on.
 */
package com.cydeto.yyjapanese.ui.fifty.scenedialogue.desc;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.activity.BaseViewModelActivity;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.databinding.ActivitySelectRoleBinding;
import com.cydeto.yyjapanese.entity.fifty.Role;
import com.cydeto.yyjapanese.entity.fifty.Sentence;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * 扮演角色选择界面
 *
 */
@Deprecated
public class SelectRoleActivity extends BaseViewModelActivity<ActivitySelectRoleBinding, RoleDescViewModel> implements View.OnClickListener {
    /**
     * 资源存放地址
     */
    @Autowired
    String resourcePath;

    /**
     * 角色选择列表Adapter
     */
    private final RoleAdapter selectRoleListAdapter = new RoleAdapter(true);

    @Override
    protected void initController() {
        // Fills resourcePath from the route extras; initViews later passes it to the view model
        // and onClick forwards it to the play screen.
        ARouter.getInstance().inject(this);
        super.initController();
    }

    @Override
    protected void initStatusBar() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init();
    }

    @Override
    protected void initViews() {
        binding.tvEnterInto.setOnClickListener(this);

        // 返回按钮设置
        setSupportActionBar(binding.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // Maps the header's scroll offset to 0 when expanded and 1 when fully collapsed; e.g.
            // offset -150 with a range of 300 gives 0.5, so description and watch count fade to
            // half opacity.
            float progress = Math.abs(verticalOffset * 1f) / appBarLayout.getTotalScrollRange();
            binding.tvDescription.setAlpha(1 - progress);
            binding.tvWatchNumber.setAlpha(1 - progress);
        });
        binding.toolbar.setNavigationOnClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // 角色列表设置
        binding.rvRoleList.setLayoutManager(new LinearLayoutManager(this));
        // Role selection edits the flags inside the mapper object held by mapperMutableLiveData.
        // Because the sentences change in that same object, the play screen later receives them
        // already marked.
        selectRoleListAdapter.setOnItemClickListener((view, item, position) -> {
            // 为被扮演角色设置扮演
            if (viewModel.mapperMutableLiveData.getValue() != null) {
                List<Sentence> dialogueList = viewModel.mapperMutableLiveData.getValue().getRoleDialogueList();

                // Deselecting clears the flag on the role and on every sentence whose roleId
                // equals the role's id.
                if (item.isSelect()) {
                    item.setSelect(false);
                    selectRoleListAdapter.notifyItemChanged(position);
                    List<Sentence> sentenceList = dialogueList.stream().filter(sentence -> StringUtils.equals(sentence.getRoleId(), item.getId())).collect(Collectors.toList());
                    sentenceList.forEach(sentence -> sentence.setSelect(false));
                } else if (viewModel.mapperMutableLiveData.getValue().getRoleList().stream().filter(Role::isSelect).count() >= 2) {
                    ToastUtils.showShort("最多只能选择2个角色");
                } else {
                    item.setSelect(true);
                    List<Sentence> sentenceList = dialogueList.stream().filter(sentence -> StringUtils.equals(sentence.getRoleId(), item.getId())).collect(Collectors.toList());
                    sentenceList.forEach(sentence -> sentence.setSelect(true));
                    selectRoleListAdapter.notifyItemChanged(position);
                }

                // 解锁可操作按钮
                long selectCount = viewModel.mapperMutableLiveData.getValue().getRoleList().stream().filter(Role::isSelect).count();
                // Enter stays disabled until at least one role is selected; clearing the last
                // selection disables it again.
                binding.tvEnterInto.setEnabled(!(selectCount < 1));
            }
        });
        binding.rvRoleList.setAdapter(selectRoleListAdapter);
        // Starts loading; the result comes back through mapperMutableLiveData, observed in
        // initObserver.
        viewModel.disposeResource(resourcePath);
    }

    @Override
    protected void initObserver() {
        super.initObserver();
        viewModel.mapperMutableLiveData.observe(this, mapper -> {
            // 界面样式设计
            boolean isLightMode = mapper.getDialogueInfo().getSceneMode() == 0;
            binding.toolbar.setNavigationIcon(isLightMode ? R.drawable.vector_arrow_back_white : R.drawable.vector_arrow_back_black);
            binding.toolbarLayout.setCollapsedTitleTextColor(isLightMode ? Color.WHITE : Color.BLACK);
            binding.tvDescription.setTextColor(isLightMode ? Color.BLACK : Color.WHITE);

            binding.ivCover.setImageURI(UriUtils.file2Uri(FileUtils.getFileByPath(mapper.getDialogueInfo().getCoverImg())));
            binding.toolbarLayout.setTitle(mapper.getDialogueInfo().getName());
            binding.tvDescription.setText(mapper.getDialogueInfo().getIntroduction());

            // Side roles are kept out of the list, so only non-side roles can be clicked here.
            List<Role> list = mapper.getRoleList().stream().filter(item -> !item.isSide()).collect(Collectors.toList());
            selectRoleListAdapter.replaceData(list);
            selectRoleListAdapter.notifyItemRangeChanged();
        });

        // Shows the count published by the view model as plain text in the header.
        viewModel.countLive.observe(this, integer -> binding.tvWatchNumber.setText(String.valueOf(integer)));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_enter_into) {
            // Sends the current mapper, including the select flags set above, with the same
            // resource path to the play route.
            ARouter.getInstance().build("/japanese/fifty/scene_play").withParcelable("resourceMapper", viewModel.mapperMutableLiveData.getValue()).withString("resourcePath", resourcePath).navigation();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
