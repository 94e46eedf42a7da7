// Stand-in for AgentWeb 4.x (com.just.agentweb), written for this project.
package com.just.agentweb;

import android.content.Context;
import android.webkit.WebView;

public class AgentWebConfig {

    /**
     * 清除应用内 WebView 的缓存(内存与磁盘).
     */
    public static void clearDiskCache(Context context) {
        WebView webView = new WebView(context);
        webView.clearCache(true);
        webView.destroy();
    }
}
