/*
 * Hosts a web page in a WebView, with the url and whether to show the title bar injected from
 * router parameters at the start of initViews. initViews wires the header buttons, the progress
 * indicator, a chrome client (page title, alerts as toasts), a download listener, a navigation
 * client and a JavaScript bridge handler, then loads the entry url. Back navigation from the left
 * button, onLeftClick and the hardware back key first walks the WebView history and only then
 * closes the screen. The entry url is also the reference host for the bridge, and onDestroy
 * detaches and destroys the WebView.
 */
package com.cydeto.yyjapanese.ui.web;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.activity.BaseActivity;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.databinding.ActivityWebViewBinding;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/japanese/web_view")
public class WebViewActivity extends BaseActivity<ActivityWebViewBinding> implements ScreenAutoTracker {

    /**
     * Router-injected entry address, loaded at the end of initViews and used as the reference host
     * by isSameHostAsEntry, which answers false when it is null.
     */
    @Autowired
    String url;
    /**
     * Defaults to true, so the title bar shows unless the route explicitly passes false.
     */
    @Autowired
    boolean isNeedTitleBar = true;

    @Override
    protected void initViews() {
        super.initViews();
        //注入路由参数
        ARouter.getInstance().inject(this);

        // Runs after injection, so the routed value rather than the field default decides whether
        // the header is hidden.
        if (!isNeedTitleBar) {
            binding.clHead.setVisibility(View.GONE);
        }

        // Steps back through page history while there is any and finishes only when none is left;
        // the click is reported to analytics after either branch.
        binding.ivLeft.setOnClickListener(view -> {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
            } else {
                finish();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Unlike the left button, close ignores page history and leaves at once.
        binding.ivClose.setOnClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // The indicator is only driven by start and complete in the client below, never by numeric
        // progress.
        binding.coolIndicator.setMax(100);
        // Settings are applied before the clients are set and before the first load, so the entry
        // page already runs with JavaScript enabled.
        initWebSetting();

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The header text follows each document title the page reports.
                binding.tvMiddle.setText(title);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // 以Toast代替js的alert弹框
                ToastUtils.showShort(message);
                // Cancelling the result and returning true marks the alert as handled, so WebView
                // shows no native dialog and the page's alert call returns.
                result.cancel();
                return true;
            }
        });
        // 设置下载listener
        binding.webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            // Downloads are not saved here; the url is handed to whichever browsable app can view
            // it.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            Uri uri = Uri.parse(url);
            intent.setData(uri);
            startActivity(intent);
        });

        binding.webView.setWebViewClient(new WebViewClient() {
            /**
             * 防止加载网页时调起系统浏览器
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // Schemes other than http and https, such as tel:, are sent to an external app
                // through ACTION_VIEW, and returning true stops the WebView from trying to load
                // them itself.
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        // 防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                        e.printStackTrace();
                    }
                    return true;
                } else {
                    // http and https links are loaded in this same WebView and reported to the
                    // analytics helper before false is returned.
                    view.loadUrl(url);
                    SensorsDataAutoTrackHelper.loadUrl2(view, url);//配合关联神策h5 sdk
                    return false;
                }
            }

            /**
             * 显示进度条
             */
            @Override
            public void onPageStarted(WebView view, String s, Bitmap bitmap) {
                super.onPageStarted(view, s, bitmap);
                // Each page start restarts the indicator, and onPageFinished completes it.
                binding.coolIndicator.start();
            }

            @Override
            public void onPageFinished(WebView view, String s) {
                super.onPageFinished(view, s);
                binding.coolIndicator.complete();
            }
        });

        //js调用安卓提供的方法
        binding.webView.registerHandler("getLastUserToken", (data, function) -> {
            LogUtils.e("js返回：" + data);
            if (isSameHostAsEntry(binding.webView.getUrl())) {
                function.onCallBack(UserManager.getLastUserToken());
            }
        });

        // The entry load comes last so every client and the bridge handler are registered before
        // the first page starts.
        binding.webView.loadUrl(url);
        SensorsDataAutoTrackHelper.loadUrl2(binding.webView, url);
    }

    /**
     * Returns false when either url is null or the page url has no host, as with an opaque uri
     * like about:blank, so such pages never match.
     */
    private boolean isSameHostAsEntry(String pageUrl) {
        if (pageUrl == null || url == null) {
            return false;
        }
        String pageHost = Uri.parse(pageUrl).getHost();
        return pageHost != null && pageHost.equalsIgnoreCase(Uri.parse(url).getHost());
    }

    @Override
    public void onLeftClick(View v) {
        // Same history-first rule as the left button; with no history it falls back to the base
        // class behaviour.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onLeftClick(v);
        }
    }

    /**
     * 初始化WebView设置，启用支持javascript
     */
    private void initWebSetting() {
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        //支持js弹窗
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // LOAD_NO_CACHE makes every load fetch from the network instead of using cached copies.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSupportZoom(false);//不支持缩放
        webSettings.setBuiltInZoomControls(true); // 显示放大缩小按钮
        webSettings.setTextZoom(100);//字体大小缩放
        webSettings.setDatabaseEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setBlockNetworkImage(false);// 是否阻塞加载网络图片  协议http or https
        webSettings.setAllowFileAccess(true); // 允许访问文件
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setUseWideViewPort(true);//支持viewport
        webSettings.setDomStorageEnabled(true);// 开启 DOM storage API 功能
        webSettings.setNeedInitialFocus(true);//当webview调用requestFocus时为webview设置节点
        webSettings.setDefaultTextEncodingName("utf-8");// 设置编码格式
        webSettings.setDefaultFontSize(16);
        webSettings.setMinimumFontSize(12);//设置 WebView 支持的最小字体大小
        webSettings.setGeolocationEnabled(true);

        // 混合模式
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    }

    /**
     * Consumes the back key while page history exists; otherwise the key goes to the default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Check if the key event was the Back button and if there's history
        if ((keyCode == KeyEvent.KEYCODE_BACK) && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        // If it wasn't the Back key or there's no web page history, bubble up to the default
        // system behavior (probably exit the activity)
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // clearCache(true) also removes disk cache files; the WebView is detached from its parent
        // before destroy is called.
        binding.webView.clearCache(true);
        ((ViewGroup) binding.webView.getParent()).removeView(binding.webView);
        binding.webView.destroy();
        super.onDestroy();
    }

    @Override
    public String getScreenUrl() {// 获取页面唯一标识 默认使用类名
        // The screen is identified for analytics by its fully qualified class name.
        return this.getClass().getName();
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {// 自定义页面浏览事件属性
        // Each page view event carries a single fixed "method" property.
        JSONObject properties = new JSONObject();
        properties.put("method", "我不知道");
        return properties;
    }
}
