/*
 * Callbacks the OkHttp helpers call from their asynchronous response handlers.
 */
package com.zenteDor.http;

public interface HttpListener {
    void sucCess(String response, int flag, Object runData, HttpInfo httpInfo);

    void fail(String error, int flag);
}
