/*
 * Same request helpers as OkHttpTools, with one client, read and write timeouts of 100 seconds and
 * a connect timeout of 120, a Gson parser and one HttpListener receiving every outcome. Calls are
 * enqueued, so results arrive on an OkHttp worker thread. A completed response goes to sucCess
 * with the raw text, the parsed classOfT object or null, and an HttpInfo, while I/O errors go to
 * fail with the caller's flag. Query values are escaped with Uri.encode in getHaveParam and
 * appended raw in postHaveGetParam.
 */
package com.zenteDor.http;

import android.net.Uri;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class OkHttpUtils {
    HttpListener listener;
    OkHttpClient client ;
    public MediaType JSON;
    Gson gson;
    /**
     * The listener set here receives the results of every call made through this instance,
     * whatever flag they carry.
     */
    public OkHttpUtils(HttpListener listener) {
        JSON = MediaType.parse("application/json; charset=utf-8");
        client = new OkHttpClient();
        client.setReadTimeout(100, TimeUnit.SECONDS);
        client.setWriteTimeout(100, TimeUnit.SECONDS);
        client.setConnectTimeout(120, TimeUnit.SECONDS);
        gson = new GsonBuilder().create();
        this.listener = listener;
    }

    /**
     * Sends url unchanged; pass a null classOfT to skip parsing and get null data.
     */
    public void get(final String url, final int flag, final Class<?> classOfT) {
        final Request request = new Request.Builder()
                .url(url)
                .build();
        // enqueue returns immediately; listener callbacks must hand any view work to the UI thread
        // themselves.
        client. newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure( Request request,  IOException e) {
                Log.i("okhttpUtils", "----------------->>" + url+e.toString());
                listener.fail(e.toString(), flag);
            }

            @Override
            public void onResponse( Response httpResponse) throws IOException {
                // Logs the body object, not its contents, leaving the body unread for string()
                // below.
                Log.i("okhttpUtils", "response----------------->>"+url+httpResponse.body().toString());

                Object data = null;
                String response = httpResponse.body().string();
                if (classOfT != null) {
                    // A parse failure here is logged and data stays null.
                    try {
                        data = gson.fromJson(response, classOfT);
                    } catch (Exception e) {
                        Log.i("okhttpUtils", e.toString());
                    }
                }

                // Runs for any completed response, error status codes included, with an HttpInfo
                // that has no JSON.
                listener.sucCess(response, flag, data, new HttpInfo(url, flag, classOfT, "GET"));
            }
        });
    }

    public void getHaveParam(final String url,
                             final JSONObject params, final int flag, final Class<?> classOfT) {
        //构造get请求
        StringBuilder urlBulider = new StringBuilder();
        if (params != null) {
            // Values are encoded, keys are appended unencoded, with a trailing "&": {"a":1} gives "?a=1&".
            urlBulider.append("?");
            Iterator it = params.keys();
            while (it.hasNext()) {
                String key = (String) it.next();
                String value = null;
                // A value that cannot be read makes the loop skip that key and continue.
                try {
                    value = params.getString(key);
                    // Uri.encode turns a space into %20, where URLEncoder in OkHttpTools gives
                    // "+": "a b" becomes "a%20b".
                    urlBulider.append(key + "=" + Uri.encode(value));
                    urlBulider.append("&");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
        // Null params leave the url as given.
        String newUrl = url + urlBulider;
        final Request request = new Request.Builder()
                .url(newUrl)
                .build();
        client. newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure( Request request,  IOException e) {
                // This failure path logs nothing before calling fail.
                listener.fail(e.toString(), flag);
            }

            @Override
            public void onResponse( Response httpResponse) throws IOException {
                Log.i("lbk", "----------------->>"+httpResponse.body().toString());
                Object data = null;
                String response = httpResponse.body().string();
                if (classOfT != null) {
                    try {
                        data = gson.fromJson(response, classOfT);
                    } catch (Exception e) {
                        Log.i("lbk", e.toString());
                    }
                }
                // HttpInfo stores the bare url and params, not newUrl.
                listener.sucCess(response, flag, data, new HttpInfo(url, params, flag, classOfT, "GET"));
            }
        });
    }

    /**
     * params must be non-null, since its toString() is the body.
     */
    public void post(final String url,  final JSONObject params, final int flag,
                     final  Class<?> classOfT) {
        //构造post请求
        RequestBody body = RequestBody.create(JSON, params.toString());
        // The url carries no query string in this method.
        final Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure( Request request,  IOException e) {
                Log.e("lbk", "HttpUtils:====>"+url+e.toString());
                // Connection, timeout or cancellation errors arrive here as an IOException,
                // reported by its toString() text.
                listener.fail(e.toString(), flag);
            }

            @Override
            public void onResponse(Response httpResponse) throws IOException {
                // The body text is read once; the two logs that follow print the Response and that
                // text.
                String response = httpResponse.body().string();
                Log.i("lbk", "HttpUtils:====>"+url+httpResponse);
                Log.i("lbk", "HttpUtils:====>"+url+response);
                Object data = null;
                if (classOfT != null) {
                    try {
                        data = gson.fromJson(response, classOfT);
                    } catch (Exception e) {

                        Log.i("lbk", e.toString());
                    }
                }
                // data is null whether classOfT was null or Gson threw.
                listener.sucCess(response, flag, data, new HttpInfo(url, params, flag, classOfT, "POST"));
            }
        });
    }


    /**
     * POSTs params as JSON to url plus a query built from paramsGet; either may be null.
     */
    public void postHaveGetParam(final String url,
                                 final JSONObject params, JSONObject paramsGet, final int flag, final Class<?> classOfT) {
        //构造post请求
        StringBuilder urlBulider = new StringBuilder();
        if (paramsGet != null) {
            urlBulider.append("?");
            Iterator it = paramsGet.keys();
            while (it.hasNext()) {
                String key = (String) it.next();
                String value = null;
                try {
                    value = paramsGet.getString(key);
                    // Unlike getHaveParam, values are appended without encoding: {"q":"a b"} gives
                    // "?q=a b&".
                    urlBulider.append(key + "=" + value);
                    urlBulider.append("&");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }

        // With null paramsGet nothing is appended.
        String newUrl = url + urlBulider;


        String data = "";
        // params may be null; the JSON body is then empty.
        if (params != null) {
            data = params.toString();
        }
        RequestBody body = RequestBody.create(JSON, data);
        final Request request = new Request.Builder()
                .url(newUrl)
                .post(body)
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure( Request request,  IOException e) {
                Log.e("okhttpUtils", "HttpUtils:====>"+url+e.toString());
                listener.fail(e.toString(), flag);
            }

            @Override
            public void onResponse(Response httpResponse) throws IOException {
                // The body is consumed here and cannot be read again from httpResponse.
                String response = httpResponse.body().string();
                Object data = null;
                if (classOfT != null) {
                    try {
                        data = gson.fromJson(response, classOfT);
                    } catch (Exception e) {

                        Log.i("lbk", e.toString());
                    }
                    // The response text is logged only when classOfT is given.
                    Log.i("okhttpUtils", "HttpUtils:onResponse====>"+url+response);
                }
                listener.sucCess(response, flag, data, new HttpInfo(url, params, flag, classOfT, "GET"));
            }
        });
    }
}
