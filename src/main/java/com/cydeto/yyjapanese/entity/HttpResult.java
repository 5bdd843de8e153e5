/*
 * Generic response envelope carrying a status code, message, remark and a payload of type T. isOk
 * and isTokenFailure classify the code for the IHttpResult contract, so shared handling can branch
 * on success or an expired login without knowing T.
 */
package com.cydeto.yyjapanese.entity;

import com.cydeto.lib.entity.IHttpResult;

/**
 * 接口统一返回：code 200 成功，401 登录凭证失效（与 HTTP 401 同义），其他为业务错误。
 */
public class HttpResult<T> implements IHttpResult {
    private int code;
    private String msg;
    private String remark;
    private T data;

    @Override
    public boolean isOk() {
        // Any code other than 200 and 401, for example 500, makes both isOk and isTokenFailure
        // false and counts as a business error.
        return code == 200;
    }

    @Override
    public boolean isTokenFailure() {
        return code == 401;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
