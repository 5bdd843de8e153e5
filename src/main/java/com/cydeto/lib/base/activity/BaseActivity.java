/*
 * Sets up every screen in a fixed order. onCreate inflates the view binding named by the first
 * type argument and makes its root the content view, then initController runs the status bar,
 * title bar and initViews hooks. The binding class is found by reflection on the concrete class's
 * direct generic superclass, so that class must extend a parameterized base with the binding type
 * first. One lazily built loading popup is shared by showLoading and dismissLoading, and the title
 * bar's left button closes the screen.
 */
package com.cydeto.lib.base.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.cydeto.lib.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public class BaseActivity<VB extends ViewBinding> extends AppCompatActivity implements OnTitleBarListener {

    protected VB binding;
    private LoadingPopupView loading = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView();
        // Runs after the content view is set, so findViewById in these hooks can see the binding's
        // views.
        initController();
    }


    /**
     * 初始化布局
     */
    private void initContentView() {
        initDataBinding();
        // binding stays null when the reflective inflate fails; then no content view is set and
        // later lookups such as the title bar find nothing.
        if (null != binding) {
            setContentView(binding.getRoot());
        }
    }

    /**
     * 查找对应的ViewBinding
     */
    private void initDataBinding() {
        //获取类的泛型类型
        Class mClass = (Class) ((ParameterizedType) getClass().getGenericSuperclass())
                .getActualTypeArguments()[0];
        try {
            //获取类的inflate 静态方法
            Method method = mClass.getMethod("inflate", LayoutInflater.class);
            //执行静态方法并赋值给binding
            binding = (VB) (method.invoke(null, getLayoutInflater()));
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }

    }

    protected void initController() {
        initStatusBar();
        initHeadTitle();
        initViews();
    }


    protected void initViews() {

    }

    /**
     * 沉浸式状态栏
     */
    protected void initStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    protected void initHeadTitle() {
        // The title bar is optional: layouts without R.id.title_bar get no listener and no back
        // handling.
        TitleBar titleBar = findViewById(R.id.title_bar);
        if (titleBar != null) {
            titleBar.setOnTitleBarListener(this);
        }
    }


    /**
     * 加载ing
     */
    protected void showLoading(final String title) {
        // Skipped while the activity is going away, so no popup is shown over a screen being torn
        // down.
        if (!isDestroyed() && !isFinishing()) {
            // Built once and reused; each later call only updates the title and shows the popup if
            // it is hidden.
            if (loading == null) {
                loading = new XPopup.Builder(this)
                        .hasShadowBg(false)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(false)
                        .asLoading();
            }

            loading.setTitle(title);
            if (!loading.isShow()) {
                loading.show();
            }
        }
    }

    protected void dismissLoading() {
        if (loading != null) {
            if (loading.isShow()) {
                loading.dismiss();
            }
            // Dropping the reference means the next showLoading builds a fresh popup.
            loading = null;
        }
    }

    @Override
    public void onLeftClick(View v) {
        if (!isDestroyed() && !isFinishing()) {
            finish();
        }
    }

    @Override
    public void onTitleClick(View v) {

    }

    @Override
    public void onRightClick(View v) {

    }
}
