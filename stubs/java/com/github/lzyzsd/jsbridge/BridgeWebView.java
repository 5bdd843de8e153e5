// Stand-in for JsBridge (not served here): only the members this app calls.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A WebView whose page calls Java handlers through the object "WebViewJavascriptBridge":
 * WebViewJavascriptBridge.callHandler(name, data, callbackId). The handler's answer is sent back
 * by running window.WebViewJavascriptBridgeCallback(callbackId, data) in the page.
 */
public class BridgeWebView extends WebView {

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BridgeWebView(Context context) {
        this(context, null);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addJavascriptInterface(new JsInterface(), "WebViewJavascriptBridge");
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    public class JsInterface {
        /** Called from the page (on a background thread there); handlers run on the main thread. */
        @JavascriptInterface
        public void callHandler(String handlerName, String data, String callbackId) {
            Runnable call = () -> {
                BridgeHandler handler = handlers.get(handlerName);
                if (handler != null) {
                    handler.handler(data, answer -> {
                        if (callbackId != null) {
                            evaluateJavascript("window.WebViewJavascriptBridgeCallback && window.WebViewJavascriptBridgeCallback("
                                    + JSONObject.quote(callbackId) + "," + JSONObject.quote(answer) + ")", null);
                        }
                    });
                }
            };
            if (Looper.myLooper() == Looper.getMainLooper()) {
                call.run();
            } else {
                mainHandler.post(call);
            }
        }
    }
}
