// Stand-in for the one-key login SDK (not served here), an outside sign-in service that is not rebuilt: only the members this app calls.
package com.rich.oauth.callback;

public interface PreLoginCallback {
    void onPreLoginSuccess();

    /** @param errorJson {"code":int,"msg":String} */
    void onPreLoginFailure(String errorJson);
}
