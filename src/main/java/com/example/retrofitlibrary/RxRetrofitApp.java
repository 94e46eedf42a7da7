package com.example.retrofitlibrary;

import android.app.Application;

/**
 * 注释：网络库初始化
 */
public class RxRetrofitApp {

    // HttpManager 自带 OkHttp 客户端, 这里无需保存任何设置
    public static void init(Application app, boolean isDebug) {
    }
}
