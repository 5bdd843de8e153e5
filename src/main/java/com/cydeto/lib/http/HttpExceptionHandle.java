/*
 * Maps a Throwable from a network call to an ErrorResponse whose obj is a Chinese user-facing
 * message. Retrofit HttpExceptions are classified by status code; other exceptions are matched by
 * type in a fixed order, and unmatched ones fall back to UNKNOWN plus the class name.
 */
package com.cydeto.lib.http;

import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;
import com.cydeto.lib.entity.ErrorResponse;

import java.io.EOFException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

public class HttpExceptionHandle {
    //对应HTTP的状态码
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int SERVICE_UNAVAILABLE = 503;

    /**
     * Every branch returns a new ErrorResponse. UnknownHostException is filed under TIMEOUT_ERROR,
     * as are connect and socket timeouts.
     */
    public static ErrorResponse handleException(Throwable e) {
        int statusCode = 0;
        if (e instanceof HttpException) {
            //HTTP错误
            HttpException httpException = (HttpException) e;
            // The status code is appended to each message, so a 404 yields HTTP_ERROR with the
            // not-found text followed by 404.
            statusCode = httpException.code();
            switch (statusCode) {
                case UNAUTHORIZED://4xx请求格式、语法、无权限
                    // Only 401 maps to TOKEN_ERROR, letting callers treat an authorisation failure
                    // apart from other HTTP errors.
                    return new ErrorResponse(ErrorResponse.TOKEN_ERROR, "操作未授权" + statusCode);
                case FORBIDDEN:
                    return new ErrorResponse(ErrorResponse.HTTP_ERROR, "请求被拒绝" + statusCode);
                case NOT_FOUND:
                    return new ErrorResponse(ErrorResponse.HTTP_ERROR, "资源不存在" + statusCode);
                case REQUEST_TIMEOUT:
                    return new ErrorResponse(ErrorResponse.HTTP_ERROR, "服务器执行超时" + statusCode);
                case INTERNAL_SERVER_ERROR:
                    return new ErrorResponse(ErrorResponse.HTTP_ERROR, "服务器内部错误" + statusCode);
                case SERVICE_UNAVAILABLE://5xx服务器不可用
                    return new ErrorResponse(ErrorResponse.HTTP_ERROR, "服务器不可用" + statusCode);
                // Any other status, such as 502, gets HTTP_ERROR with the generic network-error
                // text plus the code.
                default:
                    return new ErrorResponse(ErrorResponse.HTTP_ERROR, "网络错误" + statusCode);
            }
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException || e instanceof MalformedJsonException) {
            //解析错误
            return new ErrorResponse(ErrorResponse.PARSE_ERROR, "解析错误");
        } else if (e instanceof ConnectException) {
            //连接失败
            return new ErrorResponse(ErrorResponse.LINK_ERROR, "网络未连接，请检查网络设置");
        } else if (e instanceof SSLException) {
            //证书验证失败
            return new ErrorResponse(ErrorResponse.SSL_ERROR, "证书验证失败");
        } else if (e instanceof ConnectTimeoutException) {
            //连接超时
            return new ErrorResponse(ErrorResponse.TIMEOUT_ERROR, "连接超时");
        } else if (e instanceof SocketTimeoutException) {
            //响应超时
            return new ErrorResponse(ErrorResponse.TIMEOUT_ERROR, "响应超时");
        } else if (e instanceof UnknownHostException) {
            //主机地址未知
            return new ErrorResponse(ErrorResponse.TIMEOUT_ERROR, "网络错误:未知的主机");
        } else if (e instanceof EOFException) {
            // EOFException, signalling an unexpectedly ended stream, is reported under UNKNOWN
            // rather than a network category.
            return new ErrorResponse(ErrorResponse.UNKNOWN, "数据错误");
        } else {
            // Appending the class name keeps unclassified failures identifiable, for example an
            // IllegalStateException yields the unknown-error text followed by
            // java.lang.IllegalStateException.
            return new ErrorResponse(ErrorResponse.UNKNOWN, "未知错误" + e.getClass().getName());
        }
    }
}
