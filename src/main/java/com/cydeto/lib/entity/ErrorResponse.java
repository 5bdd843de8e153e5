/*
 * Carries a failure category code and an optional payload, such as a message string or a rejected
 * result object, from the HTTP layer to callers.
 */
package com.cydeto.lib.entity;

public class ErrorResponse {
    /**
     * Categories count up from 1001, so PARSE_ERROR is 1002 and UNKNOWN_ERROR is 1009.
     */
    public final static int UNKNOWN = 1001;

    public final static int PARSE_ERROR = UNKNOWN + 1;

    public final static int LINK_ERROR = UNKNOWN + 2;

    public final static int SSL_ERROR = UNKNOWN + 3;

    public final static int TIMEOUT_ERROR = UNKNOWN + 4;

    public final static int TOKEN_ERROR = UNKNOWN + 5;

    public final static int HTTP_ERROR = UNKNOWN + 6;

    public final static int BUSINESS_ERROR = UNKNOWN + 7;

    public final static int UNKNOWN_ERROR = UNKNOWN + 8;

    public int errorType;

    public Object obj = null;

    public ErrorResponse(int errorType) {
        this.errorType = errorType;
    }

    public ErrorResponse(int errorType, Object obj) {
        this.errorType = errorType;
        this.obj = obj;
    }

}
