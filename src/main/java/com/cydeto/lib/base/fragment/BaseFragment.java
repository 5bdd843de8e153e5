/*
 * Base fragment that inflates its view binding by reflection and then runs a setup chain once the
 * view exists. onViewCreated calls initController, which by default calls initViews, and
 * subclasses extend either hook. onResume runs lazyInit the first time the fragment resumes while
 * not hidden. onDestroyView resets that flag and drops the binding, so a recreated view gets both
 * again. One loading popup is held in a field shared by showLoading and dismissLoading, and the
 * lifecycle callbacks also forward to an analytics tracking helper.
 */
package com.cydeto.lib.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;

/**
 * fragment 基类
 *
 * @param <VB> binding
 */
public class BaseFragment<VB extends ViewBinding> extends Fragment {
    /**
     * 绑定布局Binding
     */
    protected VB binding = null;
    /**
     * loading 视图
     */
    private LoadingPopupView loading = null;

    /**
     * 处理是否第一次加载
     */
    private boolean isLoaded = false;

    /**
     * 通过反射获取Binding,并返回Binding根视图
     *
     * @param inflater           inflater
     * @param container          父容器
     * @param savedInstanceState savedInstanceState
     * @return View
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 获取Generic参数class
        Class bindingClass = (Class) ((ParameterizedType) getClass().getGenericSuperclass())
                .getActualTypeArguments()[0];
        // 在子类调用对应的viewViewBinding.inflate(),返回binding实例
        try {
            // The concrete class's direct superclass must be parameterized with the binding class
            // first. inflate(LayoutInflater) is static on that class, so invoke gets null as its
            // target. No container is passed, so the root is not attached to a parent here.
            binding = (VB) bindingClass.getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        // This root becomes the fragment's view, which is what requireView in findViewById
        // returns.
        return binding.getRoot();
    }

    /**
     * 初始化控制类
     *
     * @param view               view
     * @param savedInstanceState savedInstanceState
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Subclass setup in initController finishes before the view-created event is tracked.
        initController();
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * 初始化控制
     */
    protected void initController() {
        initViews();
    }

    /**
     * 初始化view
     */
    protected void initViews() {
        //子类复写
    }

    /**
     * 懒加载
     */
    @Override
    public void onResume() {
        super.onResume();
        // A fragment added and then hidden skips this, and it gets lazyInit on a later resume
        // rather than when shown, because onHiddenChanged does not call it.
        if (!isLoaded && !isHidden()) {
            lazyInit();
            // The flag is set after lazyInit, so lazyInit runs at most once per view.
            isLoaded = true;
        }
        FragmentTrackHelper.trackFragmentResume(this);
    }

    /**
     * Hook for first-visible work; the base does nothing.
     */
    protected void lazyInit() {
        //子类复写
    }

    /**
     * 视图销毁时重置加载标记并释放binding
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the flag means a view recreated from the back stack runs lazyInit again on its
        // next resume.
        isLoaded = false;
        binding = null;
    }

    /**
     * 查找视图
     *
     * @param id 视图Id
     * @param <V> V
     * @return V View
     */
    protected <V extends View> V findViewById(int id) {
        // This resolves against the fragment's view, so it throws IllegalStateException before
        // onCreateView returns or after the view is destroyed.
        return requireView().findViewById(id);
    }

    /**
     * 加载动画显示
     *
     * @param hint 加载文字提示
     */
    protected void showLoading(String hint) {
        // The popup is skipped while the host activity is finishing or destroyed; requireActivity
        // throws if the fragment is detached.
        if (!requireActivity().isDestroyed() && !requireActivity().isFinishing()) {
            // Each call builds a new popup and overwrites the field, so only the latest one is
            // reachable by dismissLoading.
            loading = (LoadingPopupView) new XPopup.Builder(getContext())
                    .hasShadowBg(false) // 是否显示阴影背景
                    .dismissOnBackPressed(false) // 按返回键是否关闭弹窗
                    .dismissOnTouchOutside(false) // 是否触摸弹窗之外的区域关闭弹窗
                    .asLoading();
            loading.setTitle(hint);
            loading.show();
        }
    }

    /**
     * 隐藏loading 无需判断是否显示，显示才会触发
     */
    protected void dismissLoading() {
        // With nothing shown this does nothing, and clearing the field lets a later showLoading
        // start fresh.
        if (loading != null) {
            if (loading.isShow()) {
                loading.dismiss();
            }
            loading = null;
        }
    }

    /**
     * Fragment 因 show();hide();隐藏时触发
     *
     * @param hidden 隐藏标记
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
