/*
 * Runs every BaseApi request through one shared OkHttpClient, with 10-second connect and read
 * timeouts, and one Gson instance. doHttpDeal builds a Retrofit for the api's base URL, posts its
 * form and parses the JSON reply into the api's bean class. It then hands the result, or any
 * error, to the api's listener on the Android main thread.
 */
package com.example.retrofitlibrary.http;

import android.util.Log;

import com.example.retrofitlibrary.api.BaseApi;
import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 注释：http交互处理类
 */
public class HttpManager {

    private static final String TAG = "HttpManager";
    private static final HttpManager INSTANCE = new HttpManager();

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();
    private final Gson gson = new Gson();

    private HttpManager() {
    }

    public static HttpManager getInstance() {
        return INSTANCE;
    }

    /**
     * Every step before observeOn runs on an io thread: building Retrofit, the POST and the Gson
     * parse. A reply that doesn't fit getBeanClass therefore also reaches onError, and only the
     * listener calls run on the main thread.
     */
    public <T> void doHttpDeal(final BaseApi<T> api) {
        // 构建Retrofit也放进流里,地址错误同样走onError
        Observable.defer(() -> api.getObservable(new Retrofit.Builder()
                .client(client)
                .baseUrl(api.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()))
                .subscribeOn(Schedulers.io())
                .map(json -> gson.fromJson(json, api.getBeanClass()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<T>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The log gives the full address as the base URL followed by the path.
                        Log.e(TAG, api.getBaseUrl() + api.getMethod() + " failed", e);
                        api.getListener().onError(e);
                    }

                    @Override
                    public void onNext(T t) {
                        api.getListener().onNext(t);
                    }
                });
    }
}
