/*
 * Lets response bodies report success, token failure and a message.
 */
package com.cydeto.lib.entity;

public interface IHttpResult {
    boolean isOk();
    boolean isTokenFailure();
    String getMsg();
}
