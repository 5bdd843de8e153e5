/*
 * Login request body covering SMS-code login, by area code and phone or by carrier, and login by
 * user id and password or by cipher alone. Each constructor fills only the fields its mode needs
 * and leaves the rest at their defaults.
 */
package com.cydeto.yyjapanese.entity.login;

public class ReqLogin {
    //==================================验证码登录===========================================
    private String mobileOrg;// 否 |手机区号
    private String mobile;// 否 |手机号码
    private String smsToken;// 否 |验证码
    private String smsVerifyKey;// 否 |验证码唯一请求key
    private String carrier;// 是| 国际号码登录参数
    private Terminal terminal;
    //===================================盛消登录===========================================
    private long userId; //1    ...|   用户id
    private String password;
    private String cipher; //1    ...|   登录盛消位标签

    /**
     * Sets only cipher; userId stays 0 and every other field stays null.
     */
    public ReqLogin(String cipher) {
        this.cipher = cipher;
    }

    /**
     * Leaves all SMS fields and terminal null.
     */
    public ReqLogin(long userId, String password, String cipher) {
        this.userId = userId;
        this.password = password;
        this.cipher = cipher;
    }

    public ReqLogin(String mobileOrg, String mobile, String smsToken, String smsVerifyKey, Terminal terminal) {
        this.mobileOrg = mobileOrg;
        this.mobile = mobile;
        this.smsToken = smsToken;
        this.smsVerifyKey = smsVerifyKey;
        this.terminal = terminal;
    }

    /**
     * Leaves mobile, mobileOrg and smsVerifyKey null; the code travels in smsToken together with
     * carrier.
     */
    public ReqLogin(String smsToken, String carrier,Terminal terminal) {
        this.smsToken = smsToken;
        this.carrier = carrier;
        this.terminal = terminal;
    }
}
