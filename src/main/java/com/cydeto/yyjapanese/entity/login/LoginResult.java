/*
 * A read-only login response: the user id, the login credential, the phone number and the Terminal
 * record for the authorised device. All are exposed through getters only.
 */
package com.cydeto.yyjapanese.entity.login;

/**
 * 登录结果：cipher 为登录凭证，terminal 带回授权设备的加密信息。
 */
public class LoginResult {
    private long userId;
    private String cipher;
    private String mobile;
    private Terminal terminal;

    public long getUserId() {
        return userId;
    }

    public String getCipher() {
        return cipher;
    }

    public String getMobile() {
        return mobile;
    }

    public Terminal getTerminal() {
        return terminal;
    }
}
