/*
 * Gives a screen an activity-scoped view model whose class is the second type argument of the
 * concrete class's direct superclass. initController creates it and attaches its observers before
 * the parent sets up the status bar, title and views. From then on, ui-state and error updates
 * drive the loading popup and toasts for as long as the screen lives.
 */
package com.cydeto.lib.base.activity;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.cydeto.lib.base.viewmodel.BaseViewModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.entity.IHttpResult;
import com.cydeto.lib.entity.UiResponse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class BaseViewModelActivity<VB extends ViewBinding, VM extends BaseViewModel<?>> extends BaseActivity<VB> {

    protected VM viewModel = null;

    @Override
    protected void initController() {
        initViewModel();
        super.initController();
    }

    @SuppressWarnings("unchecked")
    protected void initViewModel() {
        Type[] types = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments();
        Class<VM> viewModelClass = (Class<VM>) types[1];
        // A ViewModelProvider scoped to this activity returns the same instance after a
        // configuration change.
        viewModel = new ViewModelProvider(this).get(viewModelClass);
        initObserver();
    }

    /**
     * 初始化操作情况的监听
     */
    protected void initObserver() {
        viewModel.uiLive.observe(this, this::onUiChanged);
        viewModel.errorLive.observe(this, this::onErrorChanged);
    }

    /**
     * Only types 1 and 2 are handled here; subclasses extend the switch for the other types.
     */
    protected void onUiChanged(UiResponse response) {
        switch (response.type) {
            case 1://开始加载
                showLoading(response.hint);
                break;
            case 2://停止加载
                dismissLoading();
                break;
        }
    }

    protected void onErrorChanged(ErrorResponse response) {
        // 1006 shows nothing, and 1008 toasts the message only when obj is an IHttpResult. Any
        // other type toasts only when obj is a String, so other payloads show nothing.
        switch (response.errorType) {
            case 1006:
                break;
            case 1008:
                if (response.obj instanceof IHttpResult) {
                    IHttpResult result = (IHttpResult) response.obj;
                    ToastUtils.showShort(result.getMsg());
                }
                break;
            default:
                //noinspection ConstantConditions
                if (response.obj instanceof String) {
                    //noinspection ConstantConditions
                    ToastUtils.showShort(response.obj.toString());
                }
                break;
        }
    }
}
