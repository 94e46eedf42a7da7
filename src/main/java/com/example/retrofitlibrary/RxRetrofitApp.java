package com.example.retrofitlibrary;

import android.app.Application;

/**
 * 注释：网络库初始化
 */
public class RxRetrofitApp {

    private static Application application;
    private static boolean debug;

    public static void init(Application app, boolean isDebug) {
        application = app;
        debug = isDebug;
    }
}
