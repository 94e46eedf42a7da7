package com.dranemex.ttzbcg.utils;

import android.widget.Toast;

import com.dranemex.ttzbcg.app.MyApplication;

public class ToastUtils {

    private static ToastUtils instance;

    public static synchronized ToastUtils getInstance() {
        if (instance == null) {
            instance = new ToastUtils();
        }
        return instance;
    }

    public void showToast(String text) {
        Toast.makeText(MyApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }
}
