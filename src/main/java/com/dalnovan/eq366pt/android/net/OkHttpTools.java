/*
 * Wraps one OkHttpClient with helpers that send JSON, form, multipart and plain GET requests to
 * paths joined onto HttpContants.BaseUrl. Each request carries the same four headers: the token
 * from MyApplication.ToKen (or an empty string), the device type, the version code and the version
 * name. The asynchronous methods read the reply as text and, when beanCls is given, parse it with
 * Gson. They then pass it to the one HttpListener given at construction: sucCess is posted to the
 * main looper, while fail is called straight from the OkHttp callback thread. The reqId passes
 * through unchanged so one listener can tell its calls apart.
 */
package com.dalnovan.eq366pt.android.net;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.zenteDor.http.HttpInfo;
import com.zenteDor.http.HttpListener;
import com.zenteDor.utiles.LogUtils;
import com.zenteDor.utiles.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Headers;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.dalnovan.eq366pt.android.BuildConfig;
import com.dalnovan.eq366pt.android.app.MyApplication;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class OkHttpTools {
/**
 * Media type for the JSON bodies built by SyncPost and post. It is an instance field, so each
 * OkHttpTools parses it once.
 */
public MediaType JSON = MediaType.parse("application/json; charset=utf-8");
	OkHttpClient client;
	Gson gson;
	HttpListener listener;
	/**
	 * Gives this instance its own client with 100 second read and write timeouts and a 60 second
	 * connect timeout. The listener stored here receives the callbacks of every asynchronous
	 * method of this instance.
	 */
	public OkHttpTools(HttpListener httpListener) {
		client = new OkHttpClient();
		client.setReadTimeout(100, TimeUnit.SECONDS);
		client.setWriteTimeout(100, TimeUnit.SECONDS);
		client.setConnectTimeout(60L, TimeUnit.SECONDS);
		gson = new GsonBuilder().create();
		this.listener=httpListener;
	}
	/**
	 * Blocks the calling thread on execute() and returns the raw body, or "" on an IOException, so
	 * a caller cannot tell an empty reply from a failed one. params must not be null, because its
	 * toString is used both for the log and for the body. On Android the network call must run off
	 * the main thread.
	 */
	public String SyncPost(final String path, final JSONObject params, final int reqId, final Class<?> beanCls) {
		LogUtils.e("postJson:"+params.toString()+path);
		RequestBody body = RequestBody.create(JSON, params.toString());
		Request request = new Request.Builder().url(HttpContants.BaseUrl + path).addHeader("accesstoken", !TextUtils.isEmpty(MyApplication.ToKen) ? MyApplication.ToKen : "").addHeader("deviceType", "Android").addHeader("versionCode", String.valueOf(BuildConfig.VERSION_CODE)).addHeader("versionName", BuildConfig.VERSION_NAME).post(body).build();
		try {
			Response response = client.newCall(request).execute();
			// Reads the whole body into a string whatever the HTTP status is, so error pages come
			// back the same way as good replies.
			return response.body().string();
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		}
	}
	/**
	 * Callback contract with one method that receives a string.
	 */
	public interface Uploadsuccess{
		void success(String s);
	}
	/** 表单提交 异步提交
	 * @param path       路径
	 * @param params      表单参数
	 * @param files      文件集合
	 * @param key       访问的文件字段名
	 * */
	public void formSubmit(final String path, JSONObject params, ArrayList<File> files, String key,final int reqId,final Class<?> beanCls){
		// Asynchronous multipart form post. JSON params become text parts and every file in files
		// becomes a file part.
		MultipartBuilder multipartBuilder = new MultipartBuilder();
		multipartBuilder.type(MultipartBuilder.FORM);
		if(params!=null){
			// Every key becomes a text part through getString, which also turns numbers and
			// booleans into text. A key whose lookup throws is skipped after its stack trace is
			// printed.
			Iterator<String> i=params.keys();
			while(i.hasNext()){
				String keyName=i.next();
				try {
					multipartBuilder.addFormDataPart(keyName, params.getString(keyName));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
		// 文件集合，可为空
		if (files != null) {
			// All files share the one field name key, each with its own file name, so the server
			// receives a repeated field. A null list sends only the text parts.
			for (int i = 0; i < files.size(); i++) {
				/*根据类型 以及文件名创建请求体*/
				RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i));
				multipartBuilder.addFormDataPart(key, files.get(i).getName(), body);
			}
		}
		/*获取请求体*/
		RequestBody requdestBody = multipartBuilder.build();
		Request request = new Request.Builder().url(HttpContants.BaseUrl + path).addHeader("accesstoken", !TextUtils.isEmpty(MyApplication.ToKen) ? MyApplication.ToKen : "").addHeader("deviceType", "Android").addHeader("versionCode", String.valueOf(BuildConfig.VERSION_CODE)).addHeader("versionName", BuildConfig.VERSION_NAME).post(requdestBody).build();
		// enqueue returns at once. Both callbacks below run on an OkHttp worker thread, not on the
		// caller's thread.
		client.newCall(request).enqueue(new Callback() {
			@Override
			public void onFailure(Request request, IOException e) {
				listener.fail(e.toString(), reqId);
			}
			@Override
			public void onResponse(Response response) throws IOException {
				final String result=response.body().string();
				LogUtils.e("HttpUtils-result:====>"+path+result);
				// Declared final and assigned exactly once on each branch so the Runnable below
				// can capture it.
				final Object resultBean;
				if (beanCls != null) {
					try {
						// On a parse failure the listener is told through fail with the reqId.
						resultBean = gson.fromJson(result, beanCls);
					} catch (Exception e) {
						Log.i("lbk", e.toString());
						// fail runs on the worker thread here, and the return skips the success
						// post entirely.
						listener.fail(e.toString(), reqId);
						return;
					}
				} else {
					resultBean = null;
				}
				// Posting to the main looper lets sucCess touch UI. Its HttpInfo carries an empty
				// JSONObject, not the submitted form fields.
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						listener.sucCess(result, reqId, resultBean,new HttpInfo(path,new JSONObject(),reqId,
								beanCls,"POST"));
					}
				});

			}
		});

	}
	/** 支付宝反回*/
	public void alipaysyn(final String path,String alipay_trade_app_pay_response, String sign , String sign_type, final int reqId,final Class<?> beanCls){

		// URL-encoded form made of exactly three named fields, each passed through as given.
		FormEncodingBuilder builder = new FormEncodingBuilder();
		builder.add("alipay_trade_app_pay_response", alipay_trade_app_pay_response);
		builder.add("sign", sign);
		builder.add("sign_type", sign_type);
	  final	RequestBody requestBody	=builder.build();
		Request request = new Request.Builder().url(HttpContants.BaseUrl + path).addHeader("accesstoken", !TextUtils.isEmpty(MyApplication.ToKen) ? MyApplication.ToKen : "").addHeader("deviceType", "Android").addHeader("versionCode", String.valueOf(BuildConfig.VERSION_CODE)).addHeader("versionName", BuildConfig.VERSION_NAME).post(requestBody).build();
		client.newCall(request).enqueue(new Callback() {
			@Override
			public void onFailure(Request request, IOException e) {
				// A transport failure is logged, reported through fail with the reqId, and
				// followed by a long toast.
				LogUtils.e("HttpUtils-fail:====>"+path+e.toString());
				listener.fail(e.toString(), reqId);
                ToastUtils.showLongToast(MyApplication.getInstance(),"网络繁忙");
			}

			@Override
			public void onResponse(Response response) throws IOException {
                // The outer try covers reading the body and posting to the main looper. Any error
                // there gets the "网络繁忙" toast and a fail call, while a Gson error is handled by
                // the inner catch with the "系统繁忙" toast.
                try {
                    final String result=response.body().string();
                    LogUtils.e("HttpUtils-result:====>"+path+result);
                    final Object resultBean;
                    if (beanCls != null) {
                        try {
                            resultBean = gson.fromJson(result, beanCls);
                        } catch (Exception e) {
                            listener.fail(e.toString(), reqId);
                            ToastUtils.showLongToast(MyApplication.getInstance(),"系统繁忙");
                            return;
                        }
                    } else {
                        resultBean = null;
                    }
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // HttpInfo is given null params here, unlike post, which passes its
                            // JSON params.
                            listener.sucCess(result, reqId, resultBean,new HttpInfo(path,null,reqId,
                                    beanCls,"POST"));
                        }
                    });
                }catch (Exception e){
                    ToastUtils.showLongToast(MyApplication.getInstance(),"网络繁忙");
                    LogUtils.e("HttpUtils-fail:====>"+path+e.toString());
                    listener.fail(e.toString(), reqId);
                }
			}
		});
		
	}
	/**
	 * Builds the query string by plain concatenation with no URL encoding. For example,
	 * {"page":1,"size":10} yields "?page=1&size=10&" in the order the keys iterator returns,
	 * ending with a trailing "&". Null params add nothing, not even "?".
	 */
	public void getHaveParam(final String path,final JSONObject params,final int reqId,final Class<?> beanCls){
		StringBuilder builder=new StringBuilder();
		if(params!=null){
			builder.append("?");
			Iterator<String> i=params.keys();
			while(i.hasNext()){
				String keyName=i.next();
				try {
					builder.append( keyName+"="+params.getString(keyName));
					builder.append("&");
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
		// Stripping BaseUrl from path first lets callers pass either a relative path or a full
		// URL. Both "a/b" and BaseUrl+"a/b" become BaseUrl+"a/b" plus the query.
		Request request = new Request.Builder().url(HttpContants.BaseUrl + path.replace(HttpContants.BaseUrl,"")+builder)
				.addHeader("accesstoken", !TextUtils.isEmpty(MyApplication.ToKen) ? MyApplication.ToKen : "")
                .addHeader("deviceType", "Android")
                .addHeader("versionCode", String.valueOf(BuildConfig.VERSION_CODE))
                .addHeader("versionName", BuildConfig.VERSION_NAME).build();
		
		client.newCall(request).enqueue(new Callback() {
			
			@Override
			public void onResponse(Response response) throws IOException {
				// Logs the body object's toString before string() consumes the body on the next
				// line.
				Log.i("lbk","----------------->>"+response.body().toString());
				final String result=response.body().string();
				LogUtils.e("HttpUtils-result:====>"+path+result);
				
				// Unlike the other asynchronous methods, a Gson failure here is swallowed: the
				// bean becomes null and sucCess is still delivered.
				Object parsedBean;
				if (beanCls != null) {
					try {
						parsedBean = gson.fromJson(result, beanCls);
					} catch (Exception e) {
						parsedBean = null;
					}
				} else {
					parsedBean = null;
				}
				// The final copy is needed because parsedBean is assigned on several branches and
				// cannot be captured by the Runnable.
				final Object resultBean = parsedBean;
				// Only the act of posting to the Handler is guarded. Exceptions thrown inside
				// run() happen later on the main thread and are not caught here.
				try{
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						// HttpInfo records the full URL without the query, together with the
						// original params object and "GET".
						listener.sucCess(result, reqId, resultBean,new HttpInfo(
                                HttpContants.BaseUrl + path,
								params, reqId, beanCls, "GET"));
					}
				});}catch(Exception e){
                    LogUtils.e("HttpUtils-fail:====>"+path+e.toString());
                    listener.fail(e.toString(), reqId);
                    ToastUtils.showLongToast(MyApplication.getInstance(),"网络繁忙");
                }
			}
			
			@Override
			public void onFailure(Request request, IOException e) {
				listener.fail(e.toString(), reqId);
			}
		});
	}
	/**
	 * 异步 post
	 *
	 * @param path
	 * @param params
	 * @param beanCls
	 * @param reqId
	 */
	public void post(final String path, final JSONObject params, final int reqId, final Class<?> beanCls) {
		// Asynchronous JSON post. params must not be null, because toString is called on it before
		// the request is built.
		LogUtils.e("postJson:"+params.toString()+path);
		RequestBody body = RequestBody.create(JSON, params.toString());
		Request request = new Request.Builder().url(HttpContants.BaseUrl + path).addHeader("accesstoken", !TextUtils.isEmpty(MyApplication.ToKen) ? MyApplication.ToKen : "").addHeader("deviceType", "Android").addHeader("versionCode", String.valueOf(BuildConfig.VERSION_CODE)).addHeader("versionName", BuildConfig.VERSION_NAME).post(body).build();
		client.newCall(request).enqueue(new Callback() {
			@Override
			public void onFailure(Request request, IOException e) {
                LogUtils.e("HttpUtils-fail:====>"+path+e.toString());
				listener.fail(e.toString(), reqId);
                ToastUtils.showLongToast(MyApplication.getInstance(),"网络繁忙");
			}

			@Override
			public void onResponse(Response response) throws IOException {
                // Errors while reading the body land in the outer catch, which only logs and shows
                // a toast. The listener gets neither fail nor sucCess in that case.
                try {
                    final String result=response.body().string();
                    LogUtils.e("HttpUtils-result:====>"+path+result);
                    final Object resultBean;
                    if (beanCls != null) {
                        try {
                            // A parse failure calls fail on the worker thread and returns, so
                            // sucCess is not posted.
                            resultBean = gson.fromJson(result, beanCls);
                        } catch (Exception e) {
                            listener.fail(e.toString(), reqId);
                            ToastUtils.showLongToast(MyApplication.getInstance(),"系统繁忙");
                            return;
                        }
                    } else {
                        resultBean = null;
                    }
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // This HttpInfo keeps the relative path and the posted params, while
                            // the upload methods store BaseUrl plus path.
                            listener.sucCess(result, reqId, resultBean,new HttpInfo(path,params,reqId,
                                    beanCls,"POST"));
                        }
                    });
                }catch (Exception e){
                    LogUtils.d("HttpUtils-result:====>"+path);
                    ToastUtils.showLongToast(MyApplication.getInstance(),"网络繁忙");
                }
			}
		});
	}
	/**
	 * 异步上传文件
	 *
	 * @param path
	 * @param file
	 * @param reqId
	 * @param beanCls
	 */
	public void upload(final String path, File file, final int reqId, final Class<?> beanCls) {
		// Sends one file as the only multipart part, with its Content-Disposition header written
		// by hand.
		LogUtils.e("postJson:"+file.toString()+"url"+path);

		MediaType mediaType = MediaType.parse("application/octet-stream");
		RequestBody fileBody = RequestBody.create(mediaType, file);
		// The part's field name is "file" and its content type comes from the octet-stream
		// fileBody.
		RequestBody requestBody = new MultipartBuilder().type(MultipartBuilder.FORM).addPart(Headers.of("Content-Disposition", "form-data; name=\"file\";" + "filename=\"" + file.getName()),fileBody).build();
		Request request = new Request.Builder().url(HttpContants.BaseUrl + path).addHeader("accesstoken", !TextUtils.isEmpty(MyApplication.ToKen) ? MyApplication.ToKen : "").addHeader("deviceType", "Android").addHeader("versionCode", String.valueOf(BuildConfig.VERSION_CODE)).addHeader("versionName", BuildConfig.VERSION_NAME).post(requestBody).build();
		client.newCall(request).enqueue(new Callback() {
			@Override
			public void onFailure(Request request, IOException e) {
				listener.fail(e.toString(), reqId);
			}

			@Override
			public void onResponse(Response response) throws IOException {
				final String result=response.body().string();
				LogUtils.e("HttpUtils-result:====>"+path+result);
				// The parse and dispatch below mirror formSubmit: a Gson failure goes to fail on
				// the worker thread, and success is posted to the main looper.
				final Object resultBean;
				if (beanCls != null) {
					try {
						resultBean = gson.fromJson(result, beanCls);
					} catch (Exception e) {
						listener.fail(e.toString(), reqId);
						return;
					}
				} else {
					resultBean = null;
				}
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						listener.sucCess(result, reqId, resultBean,new HttpInfo(HttpContants.BaseUrl +path,new JSONObject(),reqId,
								beanCls,"POST"));
					}
				});
			}
		});
	}
	/**
	 * 异步上传语音文件
	 *
	 * @param accessToken
	 * @param path
	 * @param file
	 * @param reqId
	 * @param beanCls
	 */
	public void upload(final String accessToken,final String path, File file, final int reqId, final Class<?> beanCls) {
		// Overload that also takes a token. It is sent as an "accesstoken" form field, while the
		// header of the same name still comes from MyApplication.ToKen.
		MediaType mediaType = MediaType.parse("multipart/form-data");
		RequestBody fileBody = RequestBody.create(mediaType, file);
		// The file travels under the field name "voice" with its own file name.
		RequestBody requestBody = new MultipartBuilder().type(MultipartBuilder.FORM).addFormDataPart("accesstoken",accessToken).addFormDataPart("voice",file.getName(),fileBody).build();
		Request request = new Request.Builder().url(HttpContants.BaseUrl + path).addHeader("accesstoken", !TextUtils.isEmpty(MyApplication.ToKen) ? MyApplication.ToKen : "").addHeader("deviceType", "Android").addHeader("versionCode", String.valueOf(BuildConfig.VERSION_CODE)).addHeader("versionName", BuildConfig.VERSION_NAME).post(requestBody).build();
		client.newCall(request).enqueue(new Callback() {
			@Override
			public void onFailure(Request request, IOException e) {
				listener.fail(e.toString(), reqId);
				LogUtils.e("HttpUtils-response:====>"+path+e.toString());
			}

			@Override
			public void onResponse(Response response) throws IOException {
				final String result=response.body().string();
				LogUtils.e("HttpUtils-result:====>"+path+result);
				// The Gson failure path returns right after fail, so no HttpInfo is built for it.
				final Object resultBean;
				if (beanCls != null) {
					try {
						resultBean = gson.fromJson(result, beanCls);
					} catch (Exception e) {
						Log.i("lbk", e.toString());
						listener.fail(e.toString(), reqId);
						return;
					}
				} else {
					resultBean = null;
				}
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						listener.sucCess(result, reqId, resultBean,new HttpInfo(
                                HttpContants.BaseUrl +path,new JSONObject(), reqId, beanCls,"POST"));
					}
				});
			}
		});
	}


	/**
	 * 异步 GET
	 *
	 * @param path
	 * @param reqId
	 * @param beanCls
	 */
	public void get(final String path,  final int reqId, final Class<?> beanCls) {
		// Plain GET with no query support. Any parameters must already be encoded in path.
		Request request = new Request.Builder().url(HttpContants.BaseUrl + path)
				.addHeader("accesstoken", !TextUtils.isEmpty(MyApplication.ToKen) ? MyApplication.ToKen : "")
				.addHeader("deviceType", "Android")
				.addHeader("versionCode", String.valueOf(BuildConfig.VERSION_CODE))
				.addHeader("versionName", BuildConfig.VERSION_NAME)
				.build();
		
		client.newCall(request).enqueue(new Callback() {
			@Override
			public void onFailure(Request request, IOException e) {
				Log.i("okhttpUtils","----------------->>"+path+e.toString());
				listener.fail(e.toString(), reqId);
			}
			@Override
			public void onResponse(Response response) throws IOException {

                // The body is read outside the try, so an IOException here escapes to OkHttp and
                // neither fail nor sucCess is called.
                final String result=response.body().string();
                LogUtils.e("HttpUtils-result:====>"+path+result);
				// 请求处理，主线程更新UI
                try{
				final Object resultBean;
				if (beanCls != null) {
					//解析
                    resultBean = gson.fromJson(result, beanCls);
				} else {
					resultBean = null;
				}
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // Uses the HttpInfo constructor without a params argument and records
                            // the relative path with "GET".
                            listener.sucCess(result, reqId, resultBean,new HttpInfo(path,reqId,beanCls,"GET"));
                        }
                    });}catch(Exception e){
                    LogUtils.e("HttpUtils-fail:====>"+path+e.toString());
                        listener.fail(e.toString(), reqId);
                    ToastUtils.showLongToast(MyApplication.getInstance(),"网络繁忙");
                    }
			}
		});
	}

	
}
