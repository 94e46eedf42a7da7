/*
 * Describes one form POST: the listener that gets the parsed result, the base URL, the path, the
 * class the reply is parsed into and the form fields. HttpManager.doHttpDeal reads these values
 * and calls getObservable with a Retrofit built for getBaseUrl.
 */
package com.example.retrofitlibrary.api;

import android.app.Activity;

import com.example.retrofitlibrary.http.HttpPostService;
import com.example.retrofitlibrary.listener.HttpOnNextListener;
import com.google.gson.JsonElement;

import java.util.Map;

import retrofit2.Retrofit;
import rx.Observable;

/**
 * 注释：请求数据统一封装类
 */
public class BaseApi<T> {

    private HttpOnNextListener<T> listener;
    private String baseUrl;
    private String method;
    private Class<T> beanClass;
    private Map<String, String> map;

    public BaseApi(HttpOnNextListener<T> listener, Activity activity, String baseUrl, String method,
                   Class<T> beanClass) {
        this.listener = listener;
        this.baseUrl = baseUrl;
        this.method = method;
        this.beanClass = beanClass;
    }

    public void setMap(Map<String, String> map) {
        this.map = map;
    }

    public HttpOnNextListener<T> getListener() {
        return listener;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getMethod() {
        return method;
    }

    public Class<T> getBeanClass() {
        return beanClass;
    }

    /**
     * Runs on the io thread when doHttpDeal's request starts, so the map must be set before then
     * and left unchanged; method is resolved against the Retrofit base URL.
     */
    public Observable<JsonElement> getObservable(Retrofit retrofit) {
        return retrofit.create(HttpPostService.class).post(method, map);
    }
}
