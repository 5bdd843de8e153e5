/*
 * Callback receiving either a response or an ErrorResponse describing the failure.
 */
package com.cydeto.lib.event;

import com.cydeto.lib.entity.ErrorResponse;

public interface IHttpCallbackListener<T> {
    void onSuccess(T response);

    void onFailed(ErrorResponse errorResponse);
}
