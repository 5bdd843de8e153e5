/*
 * Request body pairing an entered verification code with its request key; both are fixed at
 * construction.
 */
package com.cydeto.yyjapanese.entity.login;

public class ReqCheckVerifyCode {

    private String verifyCode;
    private String verifyKey;

    public ReqCheckVerifyCode(String verifyCode, String verifyKey) {
        this.verifyCode = verifyCode;
        this.verifyKey = verifyKey;
    }
}
