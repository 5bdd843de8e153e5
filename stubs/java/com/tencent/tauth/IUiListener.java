// Stand-in for the QQ SDK (not served here), an outside share service that is not rebuilt: only the members this app calls.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
