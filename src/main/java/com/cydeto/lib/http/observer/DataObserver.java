/*
 * Base RxJava observer that routes each emitted item and stream error into two callbacks:
 * onResponse for successful IHttpResult bodies, onFailed with an ErrorResponse otherwise.
 */
package com.cydeto.lib.http.observer;

import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.entity.IHttpResult;
import com.cydeto.lib.http.HttpExceptionHandle;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;

public abstract class DataObserver<T> extends DisposableObserver<T> {
    @Override
    public void onNext(@NonNull T httpResult) {
        // Items not implementing IHttpResult cannot be judged and fail as UNKNOWN_ERROR; failed
        // results become TOKEN_ERROR on token failure, else BUSINESS_ERROR carrying the result so
        // its message stays reachable.
        if (httpResult instanceof IHttpResult) {
            IHttpResult result = (IHttpResult) httpResult;
            if (result.isOk()) {
                onResponse(httpResult);
            } else {
                if (result.isTokenFailure()) {
                    onFailed(new ErrorResponse(ErrorResponse.TOKEN_ERROR));
                } else {
                    onFailed(new ErrorResponse(ErrorResponse.BUSINESS_ERROR, result));
                }
            }
        } else {
            onFailed(new ErrorResponse(ErrorResponse.UNKNOWN_ERROR));
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        onFailed(HttpExceptionHandle.handleException(e));
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onResponse(T httpResult);

    protected abstract void onFailed(ErrorResponse errorResponse);
}
