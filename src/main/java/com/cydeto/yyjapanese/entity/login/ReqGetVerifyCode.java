/*
 * Request body for asking for a verification code, with public fields and the type constants used
 * for verifyType. The constant values are not contiguous: there is no 5 or 8.
 */
package com.cydeto.yyjapanese.entity.login;

public class ReqGetVerifyCode {

    //验证码类型说明1- 登录验证码；2- 修改密码验证码；3- 修改支付密码验证码；4- 新增信任设备验证码；6- 线程副本登录认证
    public static final int TYPE_LOGIN = 1;//1- 登录验证码；
    public static final int TYPE_ALTER_PASSWORD = 2;//2- 修改密码验证码；
    public static final int TYPE_ALTER_PAY_PASSWORD = 3;//3- 修改支付密码验证码；
    public static final int TYPE_ADD_TRUST_DEVICE = 4;//4- 新增信任设备验证码；
    public static final int TYPE_LOGIN_THREAD_PAR = 6;//6- 线程副本登录认证；
    public static final int TYPE_REBIND_PHONE = 7;//7- 更换手机号码；
    public static final int TYPE_ACCOUNT_CANCELLATION = 9;//9- 注销；

    public String mobileOrg;                      //手机区号
    public String mobile;                         //手机号码
    public int verifyType;                        //验证码类型
    public String verifyCode;                     //验证码
    public String token;
    public String userKey;

    /**
     * verifyCode and token stay null, and userKey is set to "1". Because the fields are public,
     * they can be assigned directly afterward.
     */
    public ReqGetVerifyCode(String mobileOrg, String mobile, int verifyType) {
        this.mobileOrg = mobileOrg;
        this.mobile = mobile;
        this.verifyType = verifyType;
        userKey = "1";
    }
}
