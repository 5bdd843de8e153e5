/*
 * A read-only holder for the numeric error code of a failed one-key login.
 */
package com.cydeto.yyjapanese.entity.login;

/**
 * 一键登录失败信息（SDK 回调的 JSON）。
 */
public class OneKeyLoginError {
    private int code;

    public int getCode() {
        return code;
    }
}
