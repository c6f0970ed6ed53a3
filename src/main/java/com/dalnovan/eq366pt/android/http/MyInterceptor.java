/*
 * OkHttp interceptor that adds the stored access token from MyApplication.ToKen and three client
 * headers (deviceType, VERSION_CODE, VERSION_NAME) to outgoing requests before passing them down
 * the chain. A non-form POST body is parsed as a JSON object, the token is merged in, and the body
 * is rewritten as JSON; a GET gets the token appended to its URL. If the body is not valid JSON
 * the exception is caught and the request goes on as built.
 */
package com.dalnovan.eq366pt.android.http;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dalnovan.eq366pt.android.BuildConfig;
import com.dalnovan.eq366pt.android.app.MyApplication;

import java.io.IOException;
import java.util.HashMap;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class MyInterceptor implements Interceptor {
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String method = request.method();
        try{
            if (method.equals("POST")) {
                RequestBody requestBody = request.body();
                HashMap map = new HashMap();
                if(requestBody instanceof FormBody){
                    for (int i = 0; i < ((FormBody) requestBody).size(); i++) {
                        map.put(((FormBody) requestBody).encodedName(i), ((FormBody) requestBody).encodedValue(i));
                    }
                }
                else{
                    Buffer buffer = new Buffer();
                    requestBody.writeTo(buffer);
                    String content = buffer.readUtf8();
                    // An empty body leaves the map empty, so the rebuilt body is {} or holds only
                    // the token.
                    if(!TextUtils.isEmpty(content)){
                        Gson gson = new Gson();
                        // The body must be a JSON object: {"mobile":"x"} with token "abc" becomes
                        // {"mobile":"x","accesstoken":"abc"}, replacing any accesstoken the caller
                        // sent; an array or malformed text throws JsonSyntaxException, caught
                        // below.
                        map = gson.fromJson(content, new TypeToken<HashMap<String, JsonElement>>(){}.getType());
                    }
                    if(!TextUtils.isEmpty(MyApplication.ToKen)){
                        map.put("accesstoken", MyApplication.ToKen);
                    }

                    Gson gson = new Gson();
                    String json = gson.toJson(map);
                    RequestBody newBody = RequestBody.create(JSON, json);
                    request = request.newBuilder().post(newBody)
                            .addHeader("deviceType", "Android").addHeader("VERSION_CODE", String.valueOf(BuildConfig.VERSION_CODE))
                            .addHeader("VERSION_NAME", BuildConfig.VERSION_NAME)
                            .build();
                }
            }
            else if(method.equals("GET")) {
                HttpUrl httpUrl = request.url();
                Set<String> set = httpUrl.queryParameterNames();
                String actionUrl = httpUrl.toString();
                //拼接url
                if(set.size() == 0){
                    // With no query yet the token starts one with "?", otherwise it joins the
                    // existing ones with "&", e.g. .../sum?source=a becomes
                    // .../sum?source=a&accesstoken=abc.
                    actionUrl += "?accesstoken=" + MyApplication.ToKen;
                }
                else{
                    actionUrl += "&accesstoken=" + MyApplication.ToKen;
                }
                request = request.newBuilder().addHeader("deviceType", "Android")
                        .addHeader("VERSION_CODE", String.valueOf(BuildConfig.VERSION_CODE))
                        .addHeader("VERSION_NAME", BuildConfig.VERSION_NAME)
                        .url(actionUrl).build();
            }
        }
        catch (JsonSyntaxException e){
            e.printStackTrace();
        }
        // Other methods and requests whose JSON failed to parse go on as the caller built them.
        return chain.proceed(request);
    }
}
