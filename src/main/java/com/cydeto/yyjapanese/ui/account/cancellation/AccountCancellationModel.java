/*
 * Sends the account cancellation request, signed with keys kept in the current user's preference
 * store. On success it clears that store and then passes the result to the listener.
 */
package com.cydeto.yyjapanese.ui.account.cancellation;

import com.blankj.utilcode.util.SPUtils;
import com.cydeto.lib.base.model.BaseModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.lib.http.observer.DataObserver;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.entity.HttpResult;
import com.cydeto.yyjapanese.http.ApiManager;
import com.cydeto.yyjapanese.utils.RSA;

import java.util.HashMap;
import java.util.Map;

public class AccountCancellationModel extends BaseModel {

    /**
     * 账户注销
     *
     * @param listener : IHttpCallbackListener<Object>.
     */
    public void accountCancellation(IHttpCallbackListener<Object> listener) {
        String userId = UserManager.getInstance().getUserId();
        // Both values come from a preference store named after the user id, and that same store is
        // cleared after a successful response.
        String encrypt = SPUtils.getInstance(userId).getString("_device_cipher");
        String userPrivateKey = SPUtils.getInstance(userId).getString("_user_private_key");
        Map<String, Object> map = new HashMap<>(8);
        map.put("cipher", encrypt);
        map.put("content", "注销");
        // The signature is computed over the same literal that is sent as content, so the two must
        // change together.
        map.put("sign", RSA.sign("注销", userPrivateKey));

        // The login token is sent with the request, and the observer is registered through
        // addDataObserver from BaseModel.
        addDataObserver(ApiManager.getAccountService().accountCancellation(UserManager.getInstance().getLoginToken(), map), new DataObserver<HttpResult<Object>>() {
            @Override
            protected void onResponse(HttpResult<Object> response) {
                // 清空用户秘钥和密钥
                SPUtils.getInstance(userId).clear();
                if (listener != null) {
                    listener.onSuccess(response.getData());
                }
            }

            @Override
            protected void onFailed(ErrorResponse failedResponse) {
                if (listener != null) {
                    listener.onFailed(failedResponse);
                }
            }
        });
    }
}
