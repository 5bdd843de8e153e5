/*
 * Home screen that stacks four section adapters (learning progress, adverts, dialogue practice,
 * song themes) into one RecyclerView through a vlayout DelegateAdapter and fills them from
 * HomeViewModel LiveData. Pull-to-refresh drives the loads: onRefresh fires the HomeViewModel
 * queries, each observer swaps the new data into its adapter, and the refresh animation stops when
 * a UiResponse of type 6 reaches onUiChanged. A fragment-scoped ResourceViewModel handles dialogue
 * clicks by checking for local files or downloading them, and navigation happens only when
 * resourcePathLiveData receives a path. A UiMessageUtils callback is registered in initViews and
 * removed in onDestroyView, and it reloads progress when message 1000 arrives.
 */
package com.cydeto.yyjapanese.ui.home;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.cydeto.lib.base.fragment.BaseViewModelFragment;
import com.cydeto.lib.entity.UiResponse;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.databinding.FragmentHomeBinding;
import com.cydeto.yyjapanese.entity.AdvertBean;
import com.cydeto.yyjapanese.model.ResourceViewModel;

import java.io.File;

/**
 * @desc 日语首页fragment
 */
public class HomeFragment extends BaseViewModelFragment<FragmentHomeBinding, HomeViewModel> implements OnRefreshListener {

    /**
     * 广告适配器
     */
    private final AdvertiseAdapter advertiseAdapter = new AdvertiseAdapter();

    /**
     * 功能适配器
     */
    private final FunctionAdapter functionAdapter = new FunctionAdapter();

    /**
     * 对话适配器
     */
    private final DialogueExerciseAdapter dialogueExerciseAdapter = new DialogueExerciseAdapter();

    /**
     * 日语歌适配器
     */
    private final JapaneseSongAdapter japaneseSongAdapter = new JapaneseSongAdapter();

    /**
     * Fragment-scoped through ViewModelProvider(this); stays null until initViewModel runs, and
     * initViews and initObserver both dereference it.
     */
    private ResourceViewModel resourceViewModel = null;

    /**
     * 自定义消息事件回调监听器
     */
    private final UiMessageUtils.UiMessageCallback uiCallback = message -> {
        // Runs for every UiMessageUtils message while registered, but only id 1000 reloads
        // learning progress; all other ids are ignored.
        if (message.getId() == 1000) {
            viewModel.queryLearningDetail();
        }
    };

    /**
     * Returns a new fragment with no arguments on every call.
     */
    public static HomeFragment getInstance() {
        return new HomeFragment();
    }

    @Override
    protected void initViewModel() {
        // Assigned before the base initialisation so resourceViewModel is already set when later
        // setup steps use it.
        resourceViewModel = new ViewModelProvider(this).get(ResourceViewModel.class);
        super.initViewModel();
    }

    @Override
    protected void initViews() {
        // Registered here and removed in onDestroyView, so the callback lives only as long as the
        // fragment's view.
        UiMessageUtils.getInstance().addListener(uiCallback);
        // 设置状态栏高度
        functionAdapter.setStatusBarHeight(ImmersionBar.getStatusBarHeight(this));
        // With a local copy, the path built is external-files/DIALOGUE_RESOURCES_DIR/fileName/
        // with a trailing separator, and the observer on resourcePathLiveData navigates. Without
        // one, only the download is started with the dialogue's ossUrl.
        dialogueExerciseAdapter.setOnDialogueClickListener((dialogue, position) -> {
            if (resourceViewModel.checkResource(dialogue.getFileName())) {
                //有资源直接进入
                String resourcePath = PathUtils.getExternalAppFilesPath() + File.separator + ResourceViewModel.DIALOGUE_RESOURCES_DIR + File.separator + dialogue.getFileName() + File.separator;
                // Setting the value does not navigate by itself; the resourcePathLiveData observer
                // in initObserver reacts to it and opens the scene route.
                resourceViewModel.resourcePathLiveData.setValue(resourcePath);
            } else { //没有资源先下载后进入
                //下载资源
                resourceViewModel.downloadResource(dialogue.getOssUrl());
            }
        });
        // Adapters are attached before the first refresh so the observers have sections to fill.
        initRecyclerView();
        binding.refreshLayout.setOnRefreshListener(this);
        // The listener is set first, so this first automatic refresh goes through onRefresh and
        // loads every section.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on each resume, giving a transparent status bar with light icons every time
        // the screen returns.
        ImmersionBar.with(this).statusBarDarkFont(false).transparentStatusBar().init();
        // 登录后才刷新学习进度
        if (UserManager.getInstance().isLogin()) {
            viewModel.queryLearningDetail();
        }
    }

    @Override
    protected void initObserver() {
        super.initObserver();
        // The advert adapter holds a single AdvertBean, so the list is wrapped in a new bean
        // before it replaces the data.
        viewModel.advertListLive.observe(this, beanList -> {
            // 更新广告数据
            AdvertBean advert = new AdvertBean();
            advert.setAdvertList(beanList);
            advertiseAdapter.replaceData(advert);
            advertiseAdapter.notifyItemRangeChanged();
        });
        viewModel.themeSquareListLive.observe(this, data -> {
            japaneseSongAdapter.replaceData(data);
            japaneseSongAdapter.notifyItemRangeChanged();
        });
        viewModel.learningProgressLive.observe(this, data -> {
            functionAdapter.replaceData(data);
            functionAdapter.notifyItemRangeChanged();
        });
        viewModel.dialogueListLive.observe(this, data -> {
            dialogueExerciseAdapter.replaceData(data);
            dialogueExerciseAdapter.notifyItemRangeChanged();
        });
        // 对话下载完成观察者
        resourceViewModel.uiLive.observe(this, this::onUiChanged);
        resourceViewModel.errorLive.observe(this, this::onErrorChanged);
        // Each path posted opens the scene role description route, passing the dialogue's resource
        // folder as "resourcePath".
        resourceViewModel.resourcePathLiveData.observe(this, (resourcePath) -> {
            ARouter.getInstance()
                    .build("/fifty/scene_role_desc")
                    .withString("resourcePath", resourcePath)
                    .navigation();
        });
    }

    @Override
    public void onDestroyView() {
        // Removed before the base teardown so no message can reach a fragment whose view is gone.
        UiMessageUtils.getInstance().removeListener(uiCallback);
        super.onDestroyView();
    }

    @Override
    protected void onUiChanged(UiResponse uiResponse) {
        // 结束刷新动画
        if (uiResponse.type == 6) {
            // Type 6 is what HomeViewModel.queryHomeDialogueList posts when its request ends,
            // success or failure. finishRefresh is called only while the layout is refreshing;
            // every other type goes to the base handler.
            if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.finishRefresh();
            }
        } else {
            super.onUiChanged(uiResponse);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The requests run independently, but only the dialogue list query ends the refresh
        // animation.
        viewModel.queryHomeDialogueList();
        viewModel.queryHomeThemeSong();
        viewModel.queryAdvertData();
        // 登录后才刷新学习进度
        if (UserManager.getInstance().isLogin()) {
            // Progress needs the login token, so guests skip it here, as they do in onResume.
            viewModel.queryLearningDetail();
        }
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        // 布局管理器
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(requireContext());
        // 代理适配器
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        // 绑定适配器
        binding.rvHome.setLayoutManager(layoutManager);
        // 设置复用池
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        // A dedicated pool for this list; the sections share it through the one DelegateAdapter.
        binding.rvHome.setRecycledViewPool(viewPool);
        // With no item animator, notifyItemRangeChanged redraws the sections without change
        // animations.
        binding.rvHome.setItemAnimator(null);
        // 添加各个适配器
        delegateAdapter.addAdapter(functionAdapter);
        // Order of addAdapter sets the on-screen order: function, then advert, dialogue, and songs
        // last.
        delegateAdapter.addAdapter(advertiseAdapter);
        delegateAdapter.addAdapter(dialogueExerciseAdapter);
        // 添加日语ktv主题广场Adapter
        delegateAdapter.addAdapter(japaneseSongAdapter);
        // 设置Adapter
        binding.rvHome.setAdapter(delegateAdapter);
    }
}
