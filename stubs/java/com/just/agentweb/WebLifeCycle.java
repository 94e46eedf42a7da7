// Stand-in for AgentWeb 4.x (com.just.agentweb), written for this project.
package com.just.agentweb;

/**
 * WebView 的生命周期, 这里只有销毁.
 */
public interface WebLifeCycle {

    void onDestroy();
}
