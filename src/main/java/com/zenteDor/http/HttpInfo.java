/*
 * Mutable holder for one request's URL, JSON parameters, caller flag, parse class and method name,
 * which the OkHttp helpers build and hand back through HttpListener.sucCess.
 */
package com.zenteDor.http;

import org.json.JSONObject;

public class HttpInfo {
    String url;
    JSONObject json;
    /**
     * Caller-chosen number echoed to the listener with each result.
     */
    int flag;
    Class<?> classOfT;
    /**
     * The "POST" default survives only with the no-argument constructor; the other constructors
     * overwrite method.
     */
    String method="POST";

    public Class<?> getClassOfT() {
        return classOfT;
    }

    public int getFlag() {
        return flag;
    }

    public JSONObject getJson() {
        return json;
    }

    public String getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public void setClassOfT(Class<?> classOfT) {
        this.classOfT = classOfT;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setJson(JSONObject json) {
        this.json = json;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public HttpInfo(String url, JSONObject json, int flag, Class<?> classOfT, String method) {
        this.url = url;
        this.json = json;
        this.flag = flag;
        this.classOfT = classOfT;
        this.method = method;
    }

    /**
     * Leaves json null, as used for plain GET requests.
     */
    public HttpInfo(String url,  int flag, Class<?> classOfT, String method) {
        this.url = url;
        this.flag = flag;
        this.classOfT = classOfT;
        this.method = method;
    }

    public HttpInfo() {
    }
}
