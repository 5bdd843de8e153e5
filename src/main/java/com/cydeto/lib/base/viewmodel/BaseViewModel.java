/*
 * Base view model that creates its model by reflection and exposes two LiveData streams the
 * fragments observe: numbered UI states and errors. showLoading and dismissLoading post states 1
 * and 2. onCleared clears the model's pending subscriptions before dropping it.
 */
package com.cydeto.lib.base.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cydeto.lib.base.model.BaseModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.entity.UiResponse;

import java.lang.reflect.ParameterizedType;

/**
 * viewModel基类
 *
 * @param <M> model
 */
public class BaseViewModel<M extends BaseModel> extends ViewModel {

    /**
     * ui 变化数据
     */
    public MutableLiveData<UiResponse> uiLive = new MutableLiveData<>();

    /**
     * 错误提示
     */
    public MutableLiveData<ErrorResponse> errorLive = new MutableLiveData<>();

    /**
     * model
     */
    protected M model = null;

    public BaseViewModel() {
        // The concrete class's direct superclass must have the model class as its first argument,
        // and newInstance needs an accessible no-argument constructor.
        Class classT = (Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            model = (M) classT.newInstance();
        } catch (IllegalAccessException | InstantiationException e) {
            e.printStackTrace();
        }
    }

    /**
     * loading
     *
     * @param hint 提示文字
     */
    protected void showLoading(String hint) {
        // setValue must run on the main thread, which is where BaseModel delivers results.
        uiLive.setValue(new UiResponse(1, hint));
    }

    /**
     * 隐藏 loading
     */
    protected void dismissLoading() {
        uiLive.setValue(new UiResponse(2));
    }

    /**
     * clear
     */
    @Override
    protected void onCleared() {
        // If reflection failed, model stays null and this check skips clear.
        if (model != null) {
            model.clear();
            model = null;
        }
        super.onCleared();
    }
}
