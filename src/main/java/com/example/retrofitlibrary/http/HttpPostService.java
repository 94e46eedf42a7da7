/*
 * A form-encoded POST to a path given with each call and resolved against the base URL; each map
 * entry becomes one form field.
 */
package com.example.retrofitlibrary.http;

import com.google.gson.JsonElement;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;
import rx.Observable;

/**
 * 注释：表单POST请求
 */
public interface HttpPostService {

    @FormUrlEncoded
    @POST
    Observable<JsonElement> post(@Url String method, @FieldMap Map<String, String> fields);
}
