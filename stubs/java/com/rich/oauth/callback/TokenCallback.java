// Stand-in for the one-key login SDK (not served here), an outside sign-in service that is not rebuilt: only the members this app calls.
package com.rich.oauth.callback;

public interface TokenCallback {
    void onTokenSuccessResult(String token, String accessCode);

    /** @param errorJson {"code":int,"msg":String} */
    void onTokenFailureResult(String errorJson);

    void onOtherLoginWayResult();

    void onBackPressedListener();
}
