/*
 * Extends the binding fragment with a view model obtained by reflection from the second generic
 * argument. initController fetches the view model and subscribes to its UI-state and error
 * LiveData, and only then calls the inherited initViews. UI states 1 and 2 show or hide the
 * loading popup, and string error payloads become short toasts.
 */
package com.cydeto.lib.base.fragment;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.cydeto.lib.base.viewmodel.BaseViewModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.entity.UiResponse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * @param <VB> binding
 * @param <VM> viewModel
 */
public class BaseViewModelFragment<VB extends ViewBinding, VM extends BaseViewModel<?>> extends BaseFragment<VB> {

    /**
     * viewModel
     */
    protected VM viewModel = null;

    /**
     * 初始化
     */
    @Override
    protected void initController() {
        // The view model and its observers must exist before initViews, because subclass view
        // setup may use viewModel.
        initViewModel();
        super.initController();
    }

    /**
     * 初始化viewModel
     */
    protected void initViewModel() {
        // 反射获取泛型参数.[0] 为VB.[1]为VM
        Type[] types = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments();
        // The concrete class's direct superclass must carry the view model class as its second
        // argument, which BaseRefreshFragment also does. The provider is scoped to this fragment,
        // so the same instance comes back across configuration changes.
        viewModel = new ViewModelProvider(this).get((Class<VM>)types[1]);
        initObserver();
    }

    /**
     * 初始化Observer
     */
    protected void initObserver() {
        // viewModel uiLive.
        viewModel.uiLive.observe(this, this::onUiChanged);
        // viewModel errorLive.
        viewModel.errorLive.observe(this, this::onErrorChanged);
    }

    protected void onUiChanged(UiResponse response) {
        switch (response.type) {
            // 隐藏 loading
            case 2:
                dismissLoading();
                break;
            // 显示 loading
            case 1:
                // The hint is the text passed to the view model's showLoading.
                showLoading(response.hint);
                break;
            default:
                break;
        }
    }

    /**
     * errorLiveData Observer change.
     * @param errorResponse ErrorResponse
     */
    protected void onErrorChanged(ErrorResponse errorResponse) {
        // Payloads of other types are ignored here; subclasses override this to handle them.
        if (errorResponse.obj instanceof String) {
            ToastUtils.showShort((String) errorResponse.obj);
        }
    }
}
